// Stand-in for Minecraft's attribute.
package net.minecraft;

public record class_1320(double base) {
}
