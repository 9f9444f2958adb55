// Stand-in for Minecraft's World (class_1937): time of day, block light and the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public long timeOfDay;
    public final Map<class_2338, Integer> blockLight = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();

    public long method_8532() {
        return timeOfDay;
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        // The light type is ignored and unset positions read 0; the game keeps sky light and block
        // light apart.
        return blockLight.getOrDefault(pos, 0);
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public class_1297 getEntityById(int id) {
        return entities.stream().filter(entity -> entity.id == id).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
