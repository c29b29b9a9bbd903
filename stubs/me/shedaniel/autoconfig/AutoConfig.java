// Stand-in for AutoConfig: registers a config class, loading it through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> void register(
			Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
		T config = serializer.apply(configClass.getAnnotation(Config.class), configClass).load();
		// A second register replaces the holder here, where AutoConfig throws.
		HOLDERS.put(configClass, () -> config);
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		return (ConfigHolder<T>) HOLDERS.get(configClass);
	}
}
