/*
 * Mod entry point. It loads the JSON config first, then registers a server join listener that
 * recalculates each joining player's max-mana bonus from their current alchemy level.
 */
package com.tordator.sortilegexarchonxlevelz;

import com.tordator.sortilegexarchonxlevelz.config.ConfigManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SortilegeArchonLevelZ implements ModInitializer {
	public static final String MOD_ID = "sortilegexarchonxlevelz";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Config laden
		ConfigManager.load();
		LOGGER.info("Sortilege Archon x LevelZ Bridge geladen!");

		// Event beim Beitreten: Setzt das Mana neu, basierend auf dem aktuellen Alchemy-Level
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// The bonus is recomputed from the current config on every join, so a changed
			// per-level value takes effect at the next login.
			ManaScaleHandler.refreshFromPlayer(handler.field_14140);
		});
	}
}
