package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lantevel.utilsmod.features.AutoTotem;

/**
 * Status 35 for the client's own player means it just used a totem of undying. AutoTotem then swaps
 * the next one into the offhand on the following tick.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "onEntityStatus", at = @At("TAIL"))
    private void onTotemUsed(class_2663 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (packet.method_11470() == 35 && client.field_1687 != null
                && packet.method_11469(client.field_1687) == client.field_1724) {
            AutoTotem.setTotemJustUsed(true);
        }
    }
}
