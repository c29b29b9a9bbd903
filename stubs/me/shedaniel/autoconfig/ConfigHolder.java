// Stand-in for AutoConfig's holder of a registered config.
package me.shedaniel.autoconfig;

/**
 * Only getConfig here; AutoConfig's holder also saves and reloads.
 */
public interface ConfigHolder<T extends ConfigData> {
	T getConfig();
}
