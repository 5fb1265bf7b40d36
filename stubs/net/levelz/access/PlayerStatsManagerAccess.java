// Stand-in for LevelZ's access to a player's stats.
package net.levelz.access;

import net.levelz.stats.PlayerStatsManager;

public interface PlayerStatsManagerAccess {
    PlayerStatsManager getPlayerStatsManager();
}
