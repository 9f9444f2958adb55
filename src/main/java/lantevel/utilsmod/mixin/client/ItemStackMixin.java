/*
 * After getTooltip builds its list, it inserts the remaining durability as a coloured percentage
 * line, directly below the tooltip's first line. It only does this when SHOW_DURABILITY_PERCENTAGE
 * is on and method_7963 holds.
 */
package lantevel.utilsmod.mixin.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @Inject(
            method = "getTooltip",
            at = @At("RETURN"),
            cancellable = true
    )
    private void modifyDurabilityTooltip(
            class_1792.class_9635 context,
            class_1657 player,
            class_1836 type,
            CallbackInfoReturnable<List<class_2561>> cir
    ) {
        if (!ModConfig.SHOW_DURABILITY_PERCENTAGE) return;

        List<class_2561> tooltip = cir.getReturnValue();
        class_1799 stack = (class_1799) (Object) this;

        // The isEmpty check matters because add(1, ...) on an empty list would throw
        // IndexOutOfBoundsException.
        if (stack.method_7963() && !tooltip.isEmpty()) {
            // Расчет процента (сохраняем дробь)
            int maxDamage = stack.method_7936();
            int remainingDurability = maxDamage - stack.method_7919();
            // The 100.0 forces floating-point division. For example, a max of 250 with 200 damage
            // leaves 50, which gives 20.0.
            double percent = (remainingDurability * 100.0) / maxDamage;

            // Выбираем цвет на основе неокругленного процента
            int color;
            // The bounds are strict, so exactly 50.0 is yellow and exactly 20.0 (as above) is red.
            if (percent > 50) {
                color = 0x00FF00;
            } else if (percent > 20) {
                color = 0xFFFF00;
            } else {
                color = 0xFF0000;
            }

            // Форматируем процент для отображения (одна цифра после запятой)
            class_2561 percentText = class_2561.method_43470(String.format("%.1f%%", percent))
                    .method_27694(style -> style.method_36139(color));

            tooltip.add(1, percentText);
        }

        // Setting the return value needs cancellable = true on the injection.
        cir.setReturnValue(tooltip);
    }
}
