// Stand-in for Minecraft's InGameHud (class_329): draws its layers in order, the mods' own among them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper;

public class class_329 {
    private final class_310 client;
    private final List<class_2960> ids = new ArrayList<>();
    private final List<class_9080.class_9081> layers = new ArrayList<>();

    public class_329(class_310 client) {
        this.client = client;
    }

    /** Builds the game's layers, then lets the mods attach theirs. */
    public void initLayers() {
        ids.addAll(List.of(IdentifiedLayer.MISC_OVERLAYS, IdentifiedLayer.CROSSHAIR, IdentifiedLayer.DEBUG));
        layers.add((context, tickCounter) -> { });
        layers.add(this::renderCrosshair);
        layers.add((context, tickCounter) -> {
            if (client.debugEnabled) {
                client.debugHud.render(context);
            }
        });
        HudLayerRegistrationCallback.EVENT.invoker().register(new LayeredDrawerWrapper() {
            @Override
            public LayeredDrawerWrapper attachLayerAfter(class_2960 after, class_2960 id, class_9080.class_9081 layer) {
                int index = ids.indexOf(after) + 1;
                ids.add(index, id);
                layers.add(index, layer);
                return this;
            }
        });
    }

    public void render(class_332 context, class_9779 tickCounter) {
        layers.forEach(layer -> layer.render(context, tickCounter));
    }

    /**
     * The game's own crosshair texture, centred, and under it the attack cooldown while it recovers. Only in first
     * person and not for a spectator; hidden while F3 is open, as the game draws axes then.
     */
    private void renderCrosshair(class_332 context, class_9779 tickCounter) {
        if (client.perspective != 0 || client.spectator || client.debugEnabled) {
            return;
        }
        context.method_52706(class_1921::new, sprite("hud/crosshair"), (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 15, 15);
        float progress = client.field_1724.getAttackCooldownProgress();
        if (progress < 1.0F) {
            int x = context.method_51421() / 2 - 8;
            int y = context.method_51443() / 2 - 7 + 16;
            context.method_52706(class_1921::new, sprite("hud/crosshair_attack_indicator_background"), x, y, 16, 4);
            context.method_52706(class_1921::new, sprite("hud/crosshair_attack_indicator_progress"), x, y, (int) (progress * 17.0F), 4);
        }
    }

    private static class_2960 sprite(String path) {
        return class_2960.method_60655("minecraft", path);
    }
}
