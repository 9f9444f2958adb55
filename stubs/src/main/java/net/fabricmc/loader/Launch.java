// Stand-in for Fabric Loader: reads fabric.mod.json, applies the mods' mixins with the real Mixin library and starts the game.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Typed commands come from standard input, one a line, and what they produce goes to standard output.
 */
public final class Launch {
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    /**
     * One start of the game. Each start loads the game and the mods anew, so nothing but the files
     * carries over from an earlier one.
     */
    public static synchronized void run(BufferedReader in, PrintStream out) throws Exception {
        List<String> modIds = new ArrayList<>();
        List<String> entrypoints = new ArrayList<>();
        List<String> mixinConfigs = new ArrayList<>();
        for (URL url : Collections.list(Launch.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            modIds.add(mod.get("id").getAsString());
            if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has("client")) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    entrypoints.add(entrypoint.isJsonObject() ? entrypoint.getAsJsonObject().get("value").getAsString() : entrypoint.getAsString());
                }
            }
            if (mod.has("mixins")) {
                mod.getAsJsonArray("mixins").forEach(config -> mixinConfigs.add(config.getAsString()));
            }
        }
        if (transformer == null) {
            transformer = LoaderMixinService.start(mixinConfigs);
        }
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        ClassLoader loader = new TransformingClassLoader(Launch.class.getClassLoader(), transformer);
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Class.forName("net.minecraft.client.main.Main", true, loader)
                    .getMethod("run", List.class, List.class, BufferedReader.class, PrintStream.class)
                    .invoke(null, modIds, entrypoints, in, out);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception cause ? cause : e;
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }
}
