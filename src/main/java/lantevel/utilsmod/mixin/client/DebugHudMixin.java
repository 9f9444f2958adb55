/*
 * When ModConfig.SIMPLIFIED_DEBUG_ENABLED is set, it replaces the drawing of both debug text
 * columns with a filtered version. Each handler runs at the head of the original draw method and
 * fetches that column's lines through method_1835 or method_1839. It drops every line that matches
 * none of its keywords, then cancels the original draw. renderLines then draws what is left on a
 * translucent background: the left column starts 2 px from the left edge, and the right column is
 * right-aligned 2 px from the right edge. The flag is read on every call, so a change applies on
 * the next draw.
 */
package lantevel.utilsmod.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
@Mixin(class_340.class)
public class DebugHudMixin {

    /**
     * Serves as both the vertical step between lines and the background height, so the backgrounds
     * of consecutive lines touch with no gap.
     */
    private static final int LINE_HEIGHT = 10;
    private static final int LINE_SPACING = 0;
    private static final int BACKGROUND_COLOR = 0x26FFFFFF; // Полупрозрачный белый

    @Inject(method = "drawLeftText", at = @At("HEAD"), cancellable = true)
    private void simplifyLeftText(class_332 context, CallbackInfo ci) {
        // Returning without cancelling lets the original method draw the full, unfiltered text.
        if (!ModConfig.SIMPLIFIED_DEBUG_ENABLED) return;

        List<String> lines = ((class_340) (Object) this).method_1835();
        // removeIf changes the list returned by method_1835, and blank spacer lines are dropped
        // because they contain no keyword.
        lines.removeIf(line -> !isAllowedLeftLine(line));

        // Cancelling stops the original body, so the unfiltered lines are not drawn as well.
        ci.cancel();
        renderLines(context, lines, true);
    }

    @Inject(method = "drawRightText", at = @At("HEAD"), cancellable = true)
    private void simplifyRightText(class_332 context, CallbackInfo ci) {
        if (!ModConfig.SIMPLIFIED_DEBUG_ENABLED) return;

        List<String> lines = ((class_340) (Object) this).method_1839();
        lines.removeIf(line -> !isAllowedRightLine(line));

        ci.cancel();
        renderLines(context, lines, false);
    }

    private boolean isAllowedLeftLine(String line) {
        // Matching is case-sensitive. A line is kept if any keyword appears anywhere in it, except
        // "Minecraft", which must begin the line.
        return line.startsWith("Minecraft") ||
                line.contains("fps") ||
                line.contains("Server") ||
                line.contains("minecraft:") ||
                line.contains("XYZ:") ||
                line.contains("Block:") ||
                line.contains("Chunk:") ||
                line.contains("Client Light:") ||
                line.contains("Biome:") ||
                line.contains("Sounds:");
    }

    private boolean isAllowedRightLine(String line) {
        return line.contains("Mem:") ||
                line.contains("CPU:") ||
                line.contains("Display:") ||
                line.contains("NVIDIA") ||
                line.contains("AMD") ||
                line.contains("Intel") ||
                line.contains("Targeted Block:");
    }

    private void renderLines(class_332 context, List<String> lines, boolean leftAligned) {
        class_310 client = class_310.method_1551();
        // For the right column, x is the right edge that each line is aligned against, not its
        // start.
        int x = leftAligned ? 2 : context.method_51421() - 2;
        int y = 2;

        for (String line : lines) {
            int textWidth = client.field_1772.method_1727(line);
            // For example, with a width of 320 and text 50 px wide, x is 318 and bgX is 268, so
            // the text spans 268 to 318.
            int bgX = leftAligned ? x : x - textWidth;

            // The background extends 1 px past the text on the left, right and top. With
            // LINE_HEIGHT 10 it spans y-1 to y+9.
            context.method_25294(
                    bgX - 1,
                    y - 1,
                    bgX + textWidth + 1,
                    y + LINE_HEIGHT - 1,
                    BACKGROUND_COLOR
            );

            if (leftAligned) {
                context.method_51433(client.field_1772, line, x, y, 0xFFFFFF, false);
            } else {
                context.method_51433(client.field_1772, line, x - textWidth, y, 0xFFFFFF, false);
            }

            y += LINE_HEIGHT;
        }
    }
}
