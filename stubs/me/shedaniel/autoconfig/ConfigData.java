// Stand-in for AutoConfig's marker type for config classes.
package me.shedaniel.autoconfig;

/**
 * Lacks AutoConfig's validatePostLoad hook, so nothing validates after loading.
 */
public interface ConfigData {
}
