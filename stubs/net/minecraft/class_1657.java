// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 {
    private final class_1937 world = new class_1937();
    private final Map<class_1320, class_1324> attributes = new HashMap<>();

    public class_1937 method_37908() { return world; }

    /**
     * Creates missing instances, whereas Minecraft returns null instead.
     */
    public class_1324 method_5996(class_1320 attribute) { return attributes.computeIfAbsent(attribute, class_1324::new); }
}
