// Stand-in for Minecraft's MinecraftClient (class_310): the client with its player, world, HUD, screens, ticks and frames.
package net.minecraft;

import java.io.PrintStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    /** Where the game prints what it draws. */
    public final PrintStream out;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_634 networkHandler = new class_634(this);
    public final class_761 worldRenderer = new class_761(field_1687);
    public final class_340 debugHud = new class_340(this);
    public final class_329 inGameHud = new class_329(this);
    public class_437 field_1755;
    public class_2338 targetedBlock;
    public boolean debugEnabled;
    /** 0 first person, 1 third person from behind, 2 from the front (F5 goes round them). */
    public int perspective;
    public boolean spectator;
    /**
     * A fixed scaled size, unlike Minecraft, which takes it from the window and the GUI scale.
     */
    public final int width = 320;
    public final int height = 240;
    public int mouseX;
    public int mouseY;
    private int fps;
    private int framesThisSecond;
    private long ticks;

    public class_310(PrintStream out) {
        this.out = out;
        instance = this;
        field_1724.setPosition(0.5, 64, 0.5);
        field_1687.addEntity(field_1724);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * This only records the screen and gives it the size and font, unlike Minecraft, which also
     * closes the old screen and initialises the new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22789 = width;
            screen.field_22790 = height;
            screen.field_22793 = field_1772;
        }
    }

    /** Frames drawn during the last whole second of ticks (20 ticks). */
    public int method_47599() {
        return fps;
    }

    public void tick() {
        field_1687.timeOfDay++;
        field_1724.lastAttackedTicks++;
        if (++ticks % 20 == 0) {
            fps = framesThisSecond;
            framesThisSecond = 0;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void render(PrintStream out) {
        framesThisSecond++;
        class_332 context = new class_332(out, width, height);
        worldRenderer.render(out, targetedBlock, field_1724);
        inGameHud.render(context, new class_9779());
        if (field_1755 != null) {
            field_1755.method_25394(context, mouseX, mouseY, 1.0F);
        }
    }
}
