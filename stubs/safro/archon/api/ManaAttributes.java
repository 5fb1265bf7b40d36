// Stand-in for Archon's attributes.
package safro.archon.api;

import net.minecraft.class_1320;

public class ManaAttributes {
    public static final class_1320 MAX_MANA = new class_1320(100);
}
