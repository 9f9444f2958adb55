/*
 * Lets the user drag six HUD readouts to new screen positions and then stores those positions.
 * Each position starts as a copy of the ModConfig value. A press of button 0 in method_25402
 * hit-tests each element's text box in a fixed order and records which element was grabbed and
 * where inside it the pointer sits. method_25403 then moves only the grabbed element, clamped to
 * the screen, and method_25406 clears every grab flag. method_25394 draws each element at the
 * working positions, and F6 runs method_25419, which copies them back into ModConfig and calls
 * ConfigManager.save().
 */
package lantevel.utilsmod.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

import lantevel.utilsmod.features.CoordinatesHUD;
import lantevel.utilsmod.features.FPSHUD;
import lantevel.utilsmod.features.GameTimeHUD;
import lantevel.utilsmod.features.LightLevelHUD;
import lantevel.utilsmod.features.MobCounterHUD;
import lantevel.utilsmod.features.RealTimeHUD;

@Environment(EnvType.CLIENT)
public class HUDConfigScreen extends class_437 {
    /**
     * Working copies of each element's position, read from ModConfig once when the screen is
     * built; ModConfig sees changes only when method_25419 writes them back.
     */
    private int fpsPosX = ModConfig.FPS_POS_X;
    private int fpsPosY = ModConfig.FPS_POS_Y;
    /**
     * Set by a hit in method_25402 and cleared by method_25406; the offset pair next to each flag
     * holds the pointer's distance from the element's top-left corner at grab time, so the element
     * keeps that distance while dragged instead of jumping to put its corner under the pointer.
     */
    private boolean draggingFps = false;
    private int fpsDragOffsetX;
    private int fpsDragOffsetY;
    private int coordPosX = ModConfig.COORDINATES_POS_X;
    private int coordPosY = ModConfig.COORDINATES_POS_Y;
    private boolean draggingCoord = false;
    private int coordDragOffsetX;
    private int coordDragOffsetY;
    private int realTimePosX = ModConfig.REAL_TIME_POS_X;
    private int realTimePosY = ModConfig.REAL_TIME_POS_Y;
    private boolean draggingRealTime = false;
    private int realTimeDragOffsetX;
    private int realTimeDragOffsetY;
    private int gameTimePosX = ModConfig.GAME_TIME_POS_X;
    private int gameTimePosY = ModConfig.GAME_TIME_POS_Y;
    private boolean draggingGameTime = false;
    private int gameTimeDragOffsetX;
    private int gameTimeDragOffsetY;
    private int lightLevelPosX = ModConfig.LIGHT_LEVEL_POS_X;
    private int lightLevelPosY = ModConfig.LIGHT_LEVEL_POS_Y;
    private boolean draggingLightLevel = false;
    private int lightLevelDragOffsetX;
    private int lightLevelDragOffsetY;
    private int mobCounterPosX = ModConfig.MOB_COUNTER_POS_X;
    private int mobCounterPosY = ModConfig.MOB_COUNTER_POS_Y;
    private boolean draggingMobCounter = false;
    private int mobCounterDragOffsetX;
    private int mobCounterDragOffsetY;

    public HUDConfigScreen() {
        super(class_2561.method_43471("options.utilsmod.hud_config_title"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Fills the field_22789 by field_22790 area with 0x80000000 before super and the elements
        // draw, so the elements appear on top of it.
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0x80000000, 0x80000000);
        super.method_25394(context, mouseX, mouseY, delta);

        // Elements draw at the working positions, so a drag shows at once without touching
        // ModConfig.
        FPSHUD.render(context, fpsPosX, fpsPosY);
        CoordinatesHUD.render(context, coordPosX, coordPosY);
        RealTimeHUD.render(context, realTimePosX, realTimePosY);
        GameTimeHUD.render(context, gameTimePosX, gameTimePosY);
        LightLevelHUD.render(context, lightLevelPosX, lightLevelPosY);
        MobCounterHUD.render(context, mobCounterPosX, mobCounterPosY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Tests run in a fixed order and the first hit returns, so where boxes overlap the earlier
        // element wins; other buttons and misses fall through to super.
        if (button == 0) {
            // Hit box runs from the position across the method_1727 width of the live text and
            // down field_2000, with inclusive edges; for example position (5, 5), width 40, height
            // 9: a press at (20, 8) is inside and stores offset (15, 3).
            String fpsText = "FPS: " + class_310.method_1551().method_47599();
            int fpsWidth = field_22793.method_1727(fpsText);
            int fpsHeight = field_22793.field_2000;
            if (mouseX >= fpsPosX && mouseX <= fpsPosX + fpsWidth &&
                    mouseY >= fpsPosY && mouseY <= fpsPosY + fpsHeight) {
                draggingFps = true;
                fpsDragOffsetX = (int)(mouseX - fpsPosX);
                fpsDragOffsetY = (int)(mouseY - fpsPosY);
                return true;
            }

            class_310 client = class_310.method_1551();
            // With field_1724 null there are no values to measure, so the coordinates element
            // cannot be grabbed.
            if (client.field_1724 != null) {
                String coordText = String.format("X: %d Y: %d Z: %d",
                        (int)client.field_1724.method_23317(),
                        (int)client.field_1724.method_23318(),
                        (int)client.field_1724.method_23321());
                int coordWidth = field_22793.method_1727(coordText);
                int coordHeight = field_22793.field_2000;
                if (mouseX >= coordPosX && mouseX <= coordPosX + coordWidth &&
                        mouseY >= coordPosY && mouseY <= coordPosY + coordHeight) {
                    draggingCoord = true;
                    coordDragOffsetX = (int)(mouseX - coordPosX);
                    coordDragOffsetY = (int)(mouseY - coordPosY);
                    return true;
                }
            }

            // A fixed sample text sizes this box, so its width does not follow the time actually
            // shown.
            String realTimeText = "Real Time: 12:34:56";
            int realTimeWidth = field_22793.method_1727(realTimeText);
            int realTimeHeight = field_22793.field_2000;
            if (mouseX >= realTimePosX && mouseX <= realTimePosX + realTimeWidth &&
                    mouseY >= realTimePosY && mouseY <= realTimePosY + realTimeHeight) {
                draggingRealTime = true;
                realTimeDragOffsetX = (int)(mouseX - realTimePosX);
                realTimeDragOffsetY = (int)(mouseY - realTimePosY);
                return true;
            }

            String gameTimeText = "Game Time: 12:34";
            int gameTimeWidth = field_22793.method_1727(gameTimeText);
            int gameTimeHeight = field_22793.field_2000;
            if (mouseX >= gameTimePosX && mouseX <= gameTimePosX + gameTimeWidth &&
                    mouseY >= gameTimePosY && mouseY <= gameTimePosY + gameTimeHeight) {
                draggingGameTime = true;
                gameTimeDragOffsetX = (int)(mouseX - gameTimePosX);
                gameTimeDragOffsetY = (int)(mouseY - gameTimePosY);
                return true;
            }

            // The light level and mob counter boxes are tested only when their ModConfig setting
            // is on; with MOB_COUNTER_TYPE set to OFF the mob counter cannot be grabbed.
            if (ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED) {
                String lightLevelText = "Light: 15";
                int lightLevelWidth = field_22793.method_1727(lightLevelText);
                int lightLevelHeight = field_22793.field_2000;
                if (mouseX >= lightLevelPosX && mouseX <= lightLevelPosX + lightLevelWidth &&
                        mouseY >= lightLevelPosY && mouseY <= lightLevelPosY + lightLevelHeight) {
                    draggingLightLevel = true;
                    lightLevelDragOffsetX = (int)(mouseX - lightLevelPosX);
                    lightLevelDragOffsetY = (int)(mouseY - lightLevelPosY);
                    return true;
                }
            }

            if (ModConfig.MOB_COUNTER_TYPE != ModConfig.MobType.OFF) {
                String mobCounterText = "Mobs nearby: 5";
                int mobCounterWidth = field_22793.method_1727(mobCounterText);
                int mobCounterHeight = field_22793.field_2000;
                if (mouseX >= mobCounterPosX && mouseX <= mobCounterPosX + mobCounterWidth &&
                        mouseY >= mobCounterPosY && mouseY <= mobCounterPosY + mobCounterHeight) {
                    draggingMobCounter = true;
                    mobCounterDragOffsetX = (int)(mouseX - mobCounterPosX);
                    mobCounterDragOffsetY = (int)(mouseY - mobCounterPosY);
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // New position is the pointer minus the grab offset, clamped between 0 and the screen size
        // minus the text size; for example field_22789 400, width 40, offset 10, pointer x 390
        // gives 380, capped to 360. Flags are checked in this order, so only the first one set
        // moves.
        if (draggingFps) {
            // The clamp width comes from a fixed sample rather than the live FPS text used in the
            // hit test, so the right-hand limit stays the same as the value changes.
            int textWidth = field_22793.method_1727("FPS: 120");
            int textHeight = field_22793.field_2000;
            fpsPosX = Math.max(0, Math.min((int)mouseX - fpsDragOffsetX, field_22789 - textWidth));
            fpsPosY = Math.max(0, Math.min((int)mouseY - fpsDragOffsetY, field_22790 - textHeight));
            return true;
        }

        if (draggingCoord) {
            String coordText = "X: 100 Y: 64 Z: 200";
            int textWidth = field_22793.method_1727(coordText);
            int textHeight = field_22793.field_2000;
            coordPosX = Math.max(0, Math.min((int)mouseX - coordDragOffsetX, field_22789 - textWidth));
            coordPosY = Math.max(0, Math.min((int)mouseY - coordDragOffsetY, field_22790 - textHeight));
            return true;
        }

        if (draggingRealTime) {
            int textWidth = field_22793.method_1727("Real Time: 12:34:56");
            realTimePosX = Math.max(0, Math.min((int)mouseX - realTimeDragOffsetX, field_22789 - textWidth));
            realTimePosY = Math.max(0, Math.min((int)mouseY - realTimeDragOffsetY, field_22790 - field_22793.field_2000));
            return true;
        }

        if (draggingGameTime) {
            int textWidth = field_22793.method_1727("Game Time: 12:34");
            gameTimePosX = Math.max(0, Math.min((int)mouseX - gameTimeDragOffsetX, field_22789 - textWidth));
            gameTimePosY = Math.max(0, Math.min((int)mouseY - gameTimeDragOffsetY, field_22790 - field_22793.field_2000));
            return true;
        }

        if (draggingLightLevel) {
            int textWidth = field_22793.method_1727("Light: 15");
            lightLevelPosX = Math.max(0, Math.min((int)mouseX - lightLevelDragOffsetX, field_22789 - textWidth));
            lightLevelPosY = Math.max(0, Math.min((int)mouseY - lightLevelDragOffsetY, field_22790 - field_22793.field_2000));
            return true;
        }

        if (draggingMobCounter) {
            int textWidth = field_22793.method_1727("Mobs nearby: 5");
            mobCounterPosX = Math.max(0, Math.min((int)mouseX - mobCounterDragOffsetX, field_22789 - textWidth));
            mobCounterPosY = Math.max(0, Math.min((int)mouseY - mobCounterDragOffsetY, field_22790 - field_22793.field_2000));
            return true;
        }

        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Clears every flag whichever button was released, which ends any drag.
        draggingFps = draggingCoord = draggingGameTime = draggingRealTime = draggingLightLevel = draggingMobCounter = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // F6 saves and closes through method_25419 and consumes the key; other keys go to super.
        if (keyCode == GLFW.GLFW_KEY_F6) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Positions are written into ModConfig before ConfigManager.save() is called, and
        // super.method_25419 runs only after both.
        ModConfig.FPS_POS_X = this.fpsPosX;
        ModConfig.FPS_POS_Y = this.fpsPosY;
        ModConfig.COORDINATES_POS_X = this.coordPosX;
        ModConfig.COORDINATES_POS_Y = this.coordPosY;
        ModConfig.REAL_TIME_POS_X = this.realTimePosX;
        ModConfig.REAL_TIME_POS_Y = this.realTimePosY;
        ModConfig.GAME_TIME_POS_X = this.gameTimePosX;
        ModConfig.GAME_TIME_POS_Y = this.gameTimePosY;
        ModConfig.LIGHT_LEVEL_POS_X = this.lightLevelPosX;
        ModConfig.LIGHT_LEVEL_POS_Y = this.lightLevelPosY;
        ModConfig.MOB_COUNTER_POS_X = this.mobCounterPosX;
        ModConfig.MOB_COUNTER_POS_Y = this.mobCounterPosY;
        ConfigManager.save();
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
