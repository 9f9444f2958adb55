// Stand-in for Minecraft's main class: starts the client, calls the mods' entrypoints and plays typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1429;
import net.minecraft.class_1439;
import net.minecraft.class_1456;
import net.minecraft.class_1473;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2663;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4466;
import net.minecraft.class_4836;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public final class Main {
    private static final PrintStream NOWHERE = new PrintStream(OutputStream.nullOutputStream());

    /**
     * Unlike Minecraft's main class, which parses launch arguments and runs the game loop, this
     * plays a script. Each non-blank line that does not start with # is echoed after "> " and run
     * as one command. A bad number, unknown name or missing argument prints an error line, and the
     * script goes on.
     */
    public static void run(List<String> modIds, List<String> entrypoints, BufferedReader in, PrintStream out) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        for (String modId : modIds) {
            // Only each listed mod's en_us file is read into the shared language table, once at
            // start, whereas Minecraft loads languages through its resource manager and can reload
            // them.
            try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                if (lang != null) {
                    JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        }
        class_310 client = new class_310(out);
        // Each entrypoint is created and run here, in list order; in the game, Fabric Loader does
        // this rather than Minecraft's main class.
        for (String entrypoint : entrypoints) {
            ((ClientModInitializer) Class.forName(entrypoint, true, loader).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        client.inGameHud.initLayers();
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            try {
                command(client, line, out);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                out.println("error: " + line + ": " + e.getMessage());
            }
        }
    }

    private static void command(class_310 client, String line, PrintStream out) {
        String[] args = line.split("\\s+");
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();
        switch (args[0]) {
            case "player" -> {
                if (args.length == 1) {
                    out.printf("player %s %s %s food %d%s%s%s%n", player.method_23317(), player.method_23318(), player.method_23321(),
                            player.method_7344().method_7586(), player.method_5715() ? " sneaking" : "",
                            player.method_5681() ? " swimming" : "", player.isSprinting() ? " sprinting" : "");
                } else {
                    player.setPosition(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
                }
            }
            case "food" -> player.method_7344().setFoodLevel(Integer.parseInt(args[1]));
            case "sneak" -> player.setSneaking(onOff(args[1]));
            case "swim" -> player.setSwimming(onOff(args[1]));
            case "spectator" -> client.spectator = onOff(args[1]);
            case "attack" -> player.lastAttackedTicks = 0;
            case "time" -> client.field_1687.timeOfDay = Long.parseLong(args[1]);
            case "light" -> client.field_1687.blockLight.put(player.method_24515(), Integer.parseInt(args[1]));
            case "mob" -> {
                class_1297 mob = mob(args[1]);
                mob.setPosition(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
                client.field_1687.addEntity(mob);
            }
            case "item" -> inventory.setStack(Integer.parseInt(args[1]), stack(args));
            case "target" -> client.targetedBlock = args[1].equals("none") ? null
                    : new class_2338(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
            case "key" -> {
                key(client, keyCode(args[1]), true);
                key(client, keyCode(args[1]), false);
            }
            case "hold" -> key(client, keyCode(args[1]), true);
            case "unhold" -> key(client, keyCode(args[1]), false);
            case "type" -> line.substring(4).strip().chars().forEach(chr -> {
                if (client.field_1755 != null) {
                    client.field_1755.method_25400((char) chr, 0);
                }
            });
            case "click", "drag", "release" -> mouse(client, args);
            case "tick" -> {
                for (int i = count(args); i > 0; i--) {
                    client.tick();
                }
            }
            // Frames are drawn only when asked, and only the last of a run is printed; the others
            // still count toward the frame rate, unlike the game's continuous drawing.
            case "frame" -> {
                for (int i = count(args); i > 0; i--) {
                    client.render(i == 1 ? out : NOWHERE);
                }
            }
            case "tooltip" -> {
                class_1799 stack = inventory.method_5438(Integer.parseInt(args[1]));
                if (stack.isEmpty()) {
                    out.println("tooltip: empty");
                } else {
                    stack.getTooltip(class_1792.class_9635.DEFAULT, player, class_1836.ADVANCED)
                            .forEach(text -> out.println("tooltip " + text.describe(0xFFFFFF)));
                }
            }
            case "inventory" -> {
                for (int slot = 0; slot < inventory.method_5439(); slot++) {
                    class_1799 stack = inventory.method_5438(slot);
                    if (!stack.isEmpty()) {
                        out.println("slot " + slot + " " + stack.getItem().id + (stack.method_7963() ? " " + stack.method_7919() + "/" + stack.method_7936() : ""));
                    }
                }
            }
            case "totem" -> {
                // The server's part: the held totem is used up, then the client is told.
                if (!player.method_6079().method_31574(class_1802.field_8288)) {
                    out.println("error: no totem in the offhand");
                    return;
                }
                inventory.setStack(40, class_1799.EMPTY);
                client.networkHandler.onEntityStatus(new class_2663(player, (byte) 35));
            }
            default -> out.println("error: unknown command " + args[0]);
        }
    }

    private static int count(String[] args) {
        return args.length > 1 ? Integer.parseInt(args[1]) : 1;
    }

    private static boolean onOff(String value) {
        if (!value.equals("on") && !value.equals("off")) {
            throw new IllegalArgumentException("on or off");
        }
        return value.equals("on");
    }

    private static class_1297 mob(String name) {
        return switch (name) {
            case "zombie", "creeper" -> new class_1588();
            case "enderman" -> new class_1560();
            case "piglin" -> new class_4836();
            case "cow" -> new class_1429();
            case "wolf" -> new class_1493(false);
            case "tamed_wolf" -> new class_1493(true);
            case "bee" -> new class_4466();
            case "polar_bear" -> new class_1456();
            case "iron_golem" -> new class_1439();
            case "snow_golem" -> new class_1473();
            case "villager" -> new class_1646();
            default -> throw new IllegalArgumentException("unknown mob " + name);
        };
    }

    /** item SLOT ID [DAMAGE/MAX], or item SLOT empty. */
    private static class_1799 stack(String[] args) {
        if (args[2].equals("empty")) {
            return class_1799.EMPTY;
        }
        String[] damage = args.length > 3 ? args[3].split("/") : new String[] {"0", "0"};
        return new class_1799(class_1802.byId(args[2]), Integer.parseInt(damage[0]), Integer.parseInt(damage[1]));
    }

    /** A key goes to the open screen if there is one; else F3 toggles the debug screen, F5 the perspective, and the key bindings see it. */
    private static void key(class_310 client, int code, boolean down) {
        // Unlike Minecraft, the screen gets no key releases; a release goes on to the key bindings
        // instead.
        if (down && client.field_1755 != null) {
            client.field_1755.method_25404(code, 0, 0);
            return;
        }
        if (down && code == GLFW.GLFW_KEY_F3) {
            client.debugEnabled = !client.debugEnabled;
        }
        if (down && code == GLFW.GLFW_KEY_F5) {
            client.perspective = (client.perspective + 1) % 3;
        }
        class_304.onKey(code, down);
    }

    private static int keyCode(String name) {
        String key = name.toUpperCase(Locale.ROOT);
        if (key.length() == 1) {
            return key.charAt(0);
        }
        if (key.matches("F\\d+")) {
            return GLFW.GLFW_KEY_F1 + Integer.parseInt(key.substring(1)) - 1;
        }
        return switch (key) {
            case "ESC", "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
            case "ENTER" -> GLFW.GLFW_KEY_ENTER;
            case "TAB" -> GLFW.GLFW_KEY_TAB;
            case "SPACE" -> GLFW.GLFW_KEY_SPACE;
            case "UP" -> GLFW.GLFW_KEY_UP;
            case "DOWN" -> GLFW.GLFW_KEY_DOWN;
            case "LEFT" -> GLFW.GLFW_KEY_LEFT;
            case "RIGHT" -> GLFW.GLFW_KEY_RIGHT;
            default -> throw new IllegalArgumentException("unknown key " + name);
        };
    }

    /** The left button, at a position on the scaled screen. */
    private static void mouse(class_310 client, String[] args) {
        int x = Integer.parseInt(args[1]);
        int y = Integer.parseInt(args[2]);
        int deltaX = x - client.mouseX;
        int deltaY = y - client.mouseY;
        client.mouseX = x;
        client.mouseY = y;
        if (client.field_1755 == null) {
            return;
        }
        switch (args[0]) {
            case "click" -> client.field_1755.method_25402(x, y, 0);
            case "drag" -> client.field_1755.method_25403(x, y, 0, deltaX, deltaY);
            default -> client.field_1755.method_25406(x, y, 0);
        }
    }
}
