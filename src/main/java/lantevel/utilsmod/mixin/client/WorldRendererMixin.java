package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import lantevel.utilsmod.config.ModConfig;

/**
 * With CUSTOM_OUTLINE_COLOR on, the block outline is drawn in OUTLINE_COLOR instead of the game's own
 * colour.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererMixin {

    @ModifyVariable(method = "drawBlockOutline", at = @At("HEAD"), argsOnly = true)
    private int customOutlineColor(int color) {
        return ModConfig.CUSTOM_OUTLINE_COLOR ? ModConfig.OUTLINE_COLOR : color;
    }
}
