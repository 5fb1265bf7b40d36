// Stand-in for Minecraft's world.
package net.minecraft;

public class class_1937 {
    public boolean field_9236;
}
