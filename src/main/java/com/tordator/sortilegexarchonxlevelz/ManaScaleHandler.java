package com.tordator.sortilegexarchonxlevelz;

import com.tordator.sortilegexarchonxlevelz.config.ConfigManager;

import java.util.UUID;

import net.levelz.access.PlayerStatsManagerAccess;
import net.levelz.stats.Skill;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;

import safro.archon.api.ManaAttributes;

public class ManaScaleHandler {

    // Konstante UUID für unseren Bonus (damit wir ihn wiederfinden und ersetzen können)
    private static final UUID ALCHEMY_MANA_ID = UUID.fromString("a1b2c3d4-e5f6-7890-1234-56789abcdef0");
    private static final String MODIFIER_NAME = "LevelZ Alchemy Mana Bonus";

    /**
     * Diese Methode berechnet und setzt das Mana-Max basierend auf dem Alchemy-Level.
     * Sie wird vom Mixin aufgerufen, wenn das Skill-Level gesetzt oder geladen wird.
     */
    public static void updateManaBonus(class_1657 player, int alchemyLevel) {
        // Only runs with a player and a world, and is skipped when field_9236 is set, so repeated
        // calls from any path are harmless.
        if (player == null || player.method_37908() == null || player.method_37908().field_9236) return;

        class_1324 manaAttribute = player.method_5996(ManaAttributes.MAX_MANA);
        if (manaAttribute == null) return;

        // 1. Alten Bonus entfernen (falls vorhanden)
        // Wir prüfen, ob WIR den Bonus schon gesetzt haben, um ihn zu ersetzen.
        if (manaAttribute.method_6199(ALCHEMY_MANA_ID) != null) {
            manaAttribute.method_6200(ALCHEMY_MANA_ID);
        }

        // 2. Neuen Wert berechnen
        double manaBonus = ConfigManager.config.manaPerAlchemyLevel;

        // At level 0, or with a zero or negative config value, no modifier is added, which leaves
        // the bonus removed.
        if (alchemyLevel > 0 && manaBonus > 0) {
            // For example, level 10 with 2.0 per level gives +20.0.
            double totalBonus = alchemyLevel * manaBonus;

            // 3. Modifier erstellen
            // Wir benutzen hier "ADD" (Addition), damit es additiv zum Basiswert ist

            class_1322 modifier = new class_1322(
                    ALCHEMY_MANA_ID,
                    MODIFIER_NAME,
                    totalBonus,
                    class_1322.class_1323.field_6328
            );

            manaAttribute.method_26837(modifier);
        }
    }

    /**
     * Hilfsmethode, um beim Betreten des Servers alles zu synchronisieren.
     */
    public static void refreshFromPlayer(class_1657 player) {
        // Players without LevelZ stats are skipped.
        if (player instanceof PlayerStatsManagerAccess access) {
            int level = access.getPlayerStatsManager().getSkillLevel(Skill.ALCHEMY);
            updateManaBonus(player, level);
        }
    }
}
