/*
 * Keeps the mod's settings in one public static field and stores them as pretty-printed JSON in
 * the loader's config directory. load either replaces that field with the parsed file or writes
 * the defaults when no file exists. Read or parse errors are only logged and leave the current
 * values in place.
 */
package com.tordator.sortilegexarchonxlevelz.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.tordator.sortilegexarchonxlevelz.SortilegeArchonLevelZ;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("ArchonZ.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ModConfig config = new ModConfig();

    public static void load() {
        // On first launch, this creates the file from the defaults.
        if (!Files.exists(CONFIG_FILE)) { save(); return; }
        try (BufferedReader reader = Files.newBufferedReader(CONFIG_FILE)) {
            // Eine leere Datei liefert null; dann bleiben die Standardwerte
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            if (loaded != null) config = loaded;
        } catch (IOException | JsonParseException e) { SortilegeArchonLevelZ.LOGGER.error("Konnte Config-Datei nicht lesen: ", e); }
    }

    public static void save() {
        try {
            // Creating the parent directory first keeps the write from failing when the directory
            // is absent.
            Files.createDirectories(CONFIG_FILE.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_FILE)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) { SortilegeArchonLevelZ.LOGGER.error("Fehler beim Speichern der Config-Datei: ", e); }
    }
}
