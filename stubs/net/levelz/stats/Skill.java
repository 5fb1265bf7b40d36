// Stand-in for LevelZ's skills.
package net.levelz.stats;

public enum Skill {
    ALCHEMY, MINING
}
