// Stand-in for LevelZ's skill levels of a player.
package net.levelz.stats;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class PlayerStatsManager {
    private final class_1657 playerEntity;
    private final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);

    public PlayerStatsManager(class_1657 playerEntity) { this.playerEntity = playerEntity; }

    public int getSkillLevel(Skill skill) { return levels.getOrDefault(skill, 0); }

    public void setSkillLevel(Skill skill, int level) { levels.put(skill, level); }

    public void readNbt(class_2487 nbt) {
        for (Skill skill : Skill.values()) levels.put(skill, nbt.getOrDefault(skill.name(), 0));
    }
}
