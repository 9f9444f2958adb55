/*
 * A Mixin injection at the head of class_970's render method. It reads the static
 * ModConfig.HIDE_ARMOR flag on every call, so a config change takes effect on the next render.
 * Cancelling at the head returns before any of the method body runs.
 */
package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lantevel.utilsmod.config.ModConfig;

/**
 * With HIDE_ARMOR on, the armour renderer returns before drawing anything.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {

    /**
     * cancellable = true is required for ci.cancel(); Mixin throws if cancel() is called from a
     * callback that is not cancellable.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void hideArmor(CallbackInfo ci) {
        if (ModConfig.HIDE_ARMOR) {
            ci.cancel();
        }
    }
}
