// Stand-in for Fabric Loader's annotation that marks code for one environment.
package net.fabricmc.api;

/**
 * Nothing strips code marked for the other side, as Fabric Loader does.
 */
public @interface Environment {
	EnvType value();
}
