// Stand-in for Minecraft's attribute instance.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new HashMap<>();

    public class_1324(class_1320 attribute) { this.attribute = attribute; }

    public class_1322 method_6199(UUID id) { return modifiers.get(id); }

    public void method_6200(UUID id) { modifiers.remove(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied");
    }

    /**
     * Sums every amount regardless of operation, whereas Minecraft applies each operation and
     * clamps the result.
     */
    public double method_6194() { return attribute.base() + modifiers.values().stream().mapToDouble(m -> m.amount).sum(); }
}
