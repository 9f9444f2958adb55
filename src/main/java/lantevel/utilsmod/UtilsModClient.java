/*
 * Wires the client side of the mod together at startup. It attaches one HUD layer after the misc
 * overlays, and on each draw that layer calls six HUD renderers with positions read from the
 * static ModConfig fields. It then loads those fields from disk through ConfigManager and
 * registers two key bindings, on U and F6. An end-of-tick handler runs the AutoTotem and
 * AutoSprint updates and opens ConfigScreen or HUDConfigScreen when their key fires. ModConfig is
 * the shared state: whatever the loader or the screens write there is what the layer and features
 * read.
 */
package lantevel.utilsmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import lantevel.utilsmod.config.ConfigManager;
import lantevel.utilsmod.config.ConfigScreen;
import lantevel.utilsmod.config.HUDConfigScreen;
import lantevel.utilsmod.config.ModConfig;
import lantevel.utilsmod.features.AutoSprint;
import lantevel.utilsmod.features.AutoTotem;
import lantevel.utilsmod.features.CoordinatesHUD;
import lantevel.utilsmod.features.FPSHUD;
import lantevel.utilsmod.features.GameTimeHUD;
import lantevel.utilsmod.features.LightLevelHUD;
import lantevel.utilsmod.features.MobCounterHUD;
import lantevel.utilsmod.features.RealTimeHUD;

@Environment(EnvType.CLIENT)
public class UtilsModClient implements ClientModInitializer {
    /**
     * Kept in static fields so the tick handler registered below can poll the bindings returned by
     * KeyBindingHelper.
     */
    private static class_304 configKey;
    private static class_304 hudConfigKey;
    public static final String MOD_ID = "utilsmod";
    private static final class_2960 HUD_LAYER = class_2960.method_60655(MOD_ID, "hud-example-layer");
    @Override
    public void onInitializeClient() {
        HudLayerRegistrationCallback.EVENT.register((layeredDrawer) -> {
            layeredDrawer.attachLayerAfter(
                    IdentifiedLayer.MISC_OVERLAYS,
                    HUD_LAYER,
                    (context, tickCounter) -> {
                        // Positions are read from ModConfig on every draw rather than captured
                        // once, so any change to these fields shows on the next frame without
                        // registering the layer again.
                        FPSHUD.render(context, ModConfig.FPS_POS_X, ModConfig.FPS_POS_Y);
                        CoordinatesHUD.render(context, ModConfig.COORDINATES_POS_X, ModConfig.COORDINATES_POS_Y);
                        RealTimeHUD.render(context, ModConfig.REAL_TIME_POS_X, ModConfig.REAL_TIME_POS_Y);
                        GameTimeHUD.render(context, ModConfig.GAME_TIME_POS_X, ModConfig.GAME_TIME_POS_Y);
                        LightLevelHUD.render(context, ModConfig.LIGHT_LEVEL_POS_X, ModConfig.LIGHT_LEVEL_POS_Y);
                        MobCounterHUD.render(context, ModConfig.MOB_COUNTER_POS_X, ModConfig.MOB_COUNTER_POS_Y);
                    }
            );
        });
        ConfigManager.load();

        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.utilsmod.open_config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_U,
                "category.utilsmod"
        ));
        hudConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "options.utilsmod.hud_config_title",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F6,
                "category.utilsmod"
        ));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if (client == null) {
                return;
            }

            // Both feature updates run on every end-of-tick callback, before the key checks, so
            // they still run on a tick that opens a screen.
            AutoTotem.update();

            AutoSprint.update();
            // A screen opens only when method_1436 returns true and client.field_1724 is non-null;
            // otherwise the tick ends with no screen change.
            if (configKey.method_1436() && client.field_1724 != null) {
                client.method_1507(ConfigScreen.create(client.field_1755));
            }
            if (hudConfigKey.method_1436() && client.field_1724 != null) {
                client.method_1507(new HUDConfigScreen());
            }
        });
    }
}
