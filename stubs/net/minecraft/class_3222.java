// Stand-in for Minecraft's server player, which LevelZ gives its stats.
package net.minecraft;

import net.levelz.access.PlayerStatsManagerAccess;
import net.levelz.stats.PlayerStatsManager;

public class class_3222 extends class_1657 implements PlayerStatsManagerAccess {
    private final PlayerStatsManager stats = new PlayerStatsManager(this);

    public PlayerStatsManager getPlayerStatsManager() { return stats; }
}
