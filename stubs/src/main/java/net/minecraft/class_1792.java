// Stand-in for Minecraft's Item (class_1792): an item id and how much damage it can take.
package net.minecraft;

public class class_1792 {
    public final String id;

    public class_1792(String id) {
        this.id = id;
    }

    /** "diamond_sword" is named "Diamond Sword". */
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() { };
    }
}
