// Stand-in for AutoConfig's Gson serializer: config/<name>.json in the working directory.
package me.shedaniel.autoconfig.serializer;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private final Path file;
	private final Class<T> configClass;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		// Resolved against the working directory, not the loader's config directory as in
		// AutoConfig.
		this.file = Path.of("config", definition.name() + ".json");
		this.configClass = configClass;
	}

	/** Reads the file, or writes the defaults there when it is missing. */
	public T load() {
		try {
			if (Files.exists(file)) return GSON.fromJson(Files.readString(file), configClass);
			T config = configClass.getDeclaredConstructor().newInstance();
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(config));
			return config;
		} catch (Exception e) {
			throw new RuntimeException("Cannot load " + file, e);
		}
	}
}
