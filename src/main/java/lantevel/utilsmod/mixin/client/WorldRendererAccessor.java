/*
 * Mixin-generated accessor that exposes class_761's world field as a class_638, read by casting a
 * class_761 instance to this interface.
 */
package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public interface WorldRendererAccessor {
    @Accessor("world")
    class_638 getWorld();
}
