// Stand-in for Minecraft's Items (class_1802): the item registry, looked up by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    private static final Map<String, class_1792> ITEMS = new HashMap<>();
    public static final class_1792 field_8288 = byId("totem_of_undying");

    public static class_1792 byId(String id) {
        return ITEMS.computeIfAbsent(id, class_1792::new);
    }
}
