// Stand-in for Minecraft's NBT compound, of whole numbers.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Integer> {
}
