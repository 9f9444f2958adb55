package lantevel.utilsmod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launch;

/** Starts the stand-in game with the mod, as ./run does, and returns what the typed commands printed. */
public final class GameSession {
    public static final Path CONFIG = Path.of("config/utilsmod.json");

    public static String play(String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launch.run(new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Starts with this config file, or with none for null. */
    public static String playWithConfig(String json, String... commands) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (json != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, json);
        }
        return play(commands);
    }
}
