package com.tordator.sortilegexarchonxlevelz.config;

/**
 * A key left out of the file keeps its default. Zero or negative disables the bonus.
 */
public class ModConfig {
    // Standardmäßig bekommen wir +2 Max Mana pro Alchemy-Level
    public double manaPerAlchemyLevel = 2.0;
}
