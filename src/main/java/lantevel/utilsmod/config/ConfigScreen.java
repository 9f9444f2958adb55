/*
 * Builds the client-side settings screen for the mod with the YetAnotherConfigLib builder API.
 * create puts together two categories, each made by its own method, and passes the result to
 * generateScreen along with the caller's parent screen. Every option is bound to a public static
 * field of ModConfig through a getter lambda and a setter lambda, so the screen reads and writes
 * that shared state directly. ConfigManager::save is registered as the save action. Boolean
 * toggles share createBooleanOption, while integer sliders, enum selectors and colour pickers are
 * built inline, some of them splitting or repacking a single packed ARGB int.
 */
package lantevel.utilsmod.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import java.awt.Color;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Restricted to the client environment for the Fabric loader, since it only builds a screen. It
 * keeps no state of its own; all option values live in ModConfig's static fields.
 */
@Environment(EnvType.CLIENT)
public class ConfigScreen {
    /**
     * Builds a fresh config model and screen on every call, so each opening reflects the ModConfig
     * values current at that moment. parentScreen is passed to generateScreen unchanged.
     */
    public static class_437 create(class_437 parentScreen) {
        // The order of the category calls sets the order of the tabs: main first, then HUD. The
        // title and every option name are given as plain key strings to class_2561.method_43471. A
        // mistyped key is therefore not caught at compile time. The save action runs after the
        // bindings' setters have written into ModConfig, so ConfigManager.save sees the edited
        // fields.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("options.utilsmod.title"))

                .category(createMainCategory())
                .category(createHudCategory())

                .save(ConfigManager::save)
                .build()
                .generateScreen(parentScreen);
    }

    /**
     * Builds the first category with three groups: automation toggles, block outline settings, and
     * visual settings. The outline group has one toggle plus four sliders that together edit a
     * single packed int, ModConfig.OUTLINE_COLOR. The bytes are laid out as alpha in bits 24–31,
     * red in 16–23, green in 8–15 and blue in 0–7. The visual group pairs a toggle with an enum
     * selector for CrosshairType. That selector defaults to DEFAULT and labels each constant with
     * "utilsmod.crosshair." plus its lowercased name, so DEFAULT is shown through the key
     * utilsmod.crosshair.default.
     */
    private static ConfigCategory createMainCategory() {
        // Each channel getter shifts its byte down and masks it with 0xFF. The mask matters most
        // for alpha, because >> is sign-extending. Take OUTLINE_COLOR = 0x80FF0000: shifting right
        // by 24 gives 0xFFFFFF80, and the mask turns that into 128. Each setter clears only its
        // own byte before OR-ing the new value in. For example, setting alpha to 200 keeps
        // 0x00FF0000 and ORs in 200<<24 = 0xC8000000, giving 0xC8FF0000. The other three channels
        // survive unchanged. The slider range of 0–255 keeps newVal within one byte, so the shift
        // cannot spill into a neighbouring channel. Every channel's default is 255.
        return ConfigCategory.createBuilder()
                .name(class_2561.method_43471("options.utilsmod.category.main"))

                .group(OptionGroup.createBuilder()
                        .name(class_2561.method_43471("options.utilsmod.group.automation"))
                        .option(createBooleanOption(
                                "options.utilsmod.auto_totem",
                                "options.utilsmod.auto_totem.tooltip",
                                () -> ModConfig.AUTO_TOTEM,

                                newVal -> ModConfig.AUTO_TOTEM = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.auto_sprint",
                                "options.utilsmod.auto_sprint.tooltip",
                                () -> ModConfig.AUTO_SPRINT,

                                newVal -> ModConfig.AUTO_SPRINT = newVal
                        ))
                        .build())

                .group(OptionGroup.createBuilder()
                        .name(class_2561.method_43471("options.utilsmod.group.block_outline"))
                        .option(createBooleanOption(
                                "options.utilsmod.custom_outline_color",
                                "options.utilsmod.custom_outline_color.tooltip",
                                () -> ModConfig.CUSTOM_OUTLINE_COLOR,

                                newVal -> ModConfig.CUSTOM_OUTLINE_COLOR = newVal
                        ))
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.outline_alpha"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.outline_alpha.tooltip")))
                                .binding(255,
                                        () -> (ModConfig.OUTLINE_COLOR >> 24) & 0xFF,

                                        newVal -> ModConfig.OUTLINE_COLOR = (ModConfig.OUTLINE_COLOR & 0x00FFFFFF) | (newVal << 24)
                                )
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                        .range(0, 255)
                                        .step(1)
                                        .formatValue(value -> class_2561.method_30163(String.valueOf(value))))
                                .build())
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.outline_red"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.outline_red.tooltip")))
                                .binding(255,
                                        () -> (ModConfig.OUTLINE_COLOR >> 16) & 0xFF,
                                        newVal -> ModConfig.OUTLINE_COLOR = (ModConfig.OUTLINE_COLOR & 0xFF00FFFF) | (newVal << 16))
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 255).step(1).formatValue(value -> class_2561.method_30163(String.valueOf(value))))
                                .build())
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.outline_green"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.outline_green.tooltip")))
                                .binding(255,
                                        () -> (ModConfig.OUTLINE_COLOR >> 8) & 0xFF,
                                        newVal -> ModConfig.OUTLINE_COLOR = (ModConfig.OUTLINE_COLOR & 0xFFFF00FF) | (newVal << 8))
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 255).step(1).formatValue(value -> class_2561.method_30163(String.valueOf(value))))
                                .build())
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.outline_blue"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.outline_blue.tooltip")))
                                .binding(255,
                                        () -> ModConfig.OUTLINE_COLOR & 0xFF,
                                        newVal -> ModConfig.OUTLINE_COLOR = (ModConfig.OUTLINE_COLOR & 0xFFFFFF00) | newVal)
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 255).step(1).formatValue(value -> class_2561.method_30163(String.valueOf(value))))
                                .build())
                        .build())

                .group(OptionGroup.createBuilder()
                        .name(class_2561.method_43471("options.utilsmod.group.visual"))
                        .option(createBooleanOption(
                                "options.utilsmod.hide_armor",
                                "options.utilsmod.hide_armor.tooltip",
                                () -> ModConfig.HIDE_ARMOR,
                                (newVal) -> ModConfig.HIDE_ARMOR = newVal
                        ))
                        .option(Option.<ModConfig.CrosshairType>createBuilder()
                                .name(class_2561.method_43471("utilsmod.config.crosshair"))
                                .description(OptionDescription.of(class_2561.method_43471("utilsmod.config.crosshair.tooltip")))
                                .binding(
                                        ModConfig.CrosshairType.DEFAULT,
                                        () -> ModConfig.SELECTED_CROSSHAIR,
                                        val -> ModConfig.SELECTED_CROSSHAIR = val
                                )
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(ModConfig.CrosshairType.class)
                                        .formatValue(value -> class_2561.method_43471(
                                                "utilsmod.crosshair." + value.name().toLowerCase())))
                                .build())
                        .build())

                .build();
    }

    /**
     * Builds the HUD category as one group, in this order: display toggles, a mob counter radius
     * slider, a mob type selector, background and text colour pickers, and two further toggles.
     * The radius slider runs from 1 to 64 in steps of 1 and defaults to 16. Its value is written
     * into MOB_COUNTER_RADIUS unchanged. The mob type selector defaults to ALL. It labels each
     * constant with "options.utilsmod.mob_type." plus its lowercased name, so ALL maps to
     * options.utilsmod.mob_type.all.
     */
    private static ConfigCategory createHudCategory() {
        // The three colour options treat alpha differently. For the background colour, new
        // Color(int, true) reads alpha from the top byte and allowAlpha(true) exposes it in the
        // picker. getRGB returns the full ARGB value, so the stored value is exactly what was
        // picked; the default 0x80000000 is black at alpha 128. The label and value colours
        // instead drop alpha in the getter with & 0x00FFFFFF, and new Color(int) treats the colour
        // as fully opaque. Their setters force the top byte to 0xFF, so picking 0x336699 stores
        // 0xFF336699.
        return ConfigCategory.createBuilder()
                .name(class_2561.method_43471("options.utilsmod.category.hud"))

                .group(OptionGroup.createBuilder()
                        .name(class_2561.method_43471("options.utilsmod.group.hud"))
                        .option(createBooleanOption(
                                "options.utilsmod.fps_display",
                                "options.utilsmod.fps_display.tooltip",
                                () -> ModConfig.FPS_DISPLAY_ENABLED,
                                newVal -> ModConfig.FPS_DISPLAY_ENABLED = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.coordinates_display",
                                "options.utilsmod.coordinates_display.tooltip",
                                () -> ModConfig.COORDINATES_DISPLAY_ENABLED,
                                newVal -> ModConfig.COORDINATES_DISPLAY_ENABLED = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.real_time_display",
                                "options.utilsmod.real_time_display.tooltip",
                                () -> ModConfig.REAL_TIME_DISPLAY_ENABLED,
                                newVal -> ModConfig.REAL_TIME_DISPLAY_ENABLED = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.game_time_display",
                                "options.utilsmod.game_time_display.tooltip",
                                () -> ModConfig.GAME_TIME_DISPLAY_ENABLED,
                                newVal -> ModConfig.GAME_TIME_DISPLAY_ENABLED = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.show_durability_percentage",
                                "options.utilsmod.show_durability_percentage.tooltip",
                                () -> ModConfig.SHOW_DURABILITY_PERCENTAGE,
                                newVal -> ModConfig.SHOW_DURABILITY_PERCENTAGE = newVal
                        ))
                        .option(createBooleanOption(
                                "options.utilsmod.light_level_display",
                                "options.utilsmod.light_level_display.tooltip",
                                () -> ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED,
                                newVal -> ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED = newVal
                        ))
                        .option(Option.<Integer>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.mob_counter_radius"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.mob_counter_radius.tooltip")))
                                .binding(16,
                                        () -> ModConfig.MOB_COUNTER_RADIUS,
                                        newVal -> ModConfig.MOB_COUNTER_RADIUS = newVal
                                )
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                        .range(1, 64)
                                        .step(1)
                                        .formatValue(value -> class_2561.method_30163(String.valueOf(value))))
                                .build())
                        .option(Option.<ModConfig.MobType>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.mob_counter_type"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.mob_counter_type.tooltip")))
                                .binding(ModConfig.MobType.ALL,
                                        () -> ModConfig.MOB_COUNTER_TYPE,
                                        newVal -> ModConfig.MOB_COUNTER_TYPE = newVal)
                                .controller(opt -> EnumControllerBuilder.create(opt)
                                        .enumClass(ModConfig.MobType.class)
                                        .formatValue(value -> class_2561.method_43471(
                                                "options.utilsmod.mob_type." + value.name().toLowerCase()
                                        )))
                                .build())
                        .option(createBooleanOption(
                                "options.utilsmod.hud_background_enabled",
                                "options.utilsmod.hud_background_enabled.tooltip",
                                () -> ModConfig.HUD_BACKGROUND_ENABLED,
                                newVal -> ModConfig.HUD_BACKGROUND_ENABLED = newVal
                        ))
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.hud_background_color"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.hud_background_color.tooltip")))
                                .binding(
                                        new Color(0x80000000, true),
                                        () -> new Color(ModConfig.HUD_BACKGROUND_COLOR, true),
                                        newVal -> ModConfig.HUD_BACKGROUND_COLOR = newVal.getRGB()
                                )
                                .controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(true))
                                .build())
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.hud_label_color"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.hud_label_color.tooltip")))
                                .binding(
                                        new Color(0xFFFFFF),
                                        () -> new Color(ModConfig.HUD_LABEL_COLOR & 0x00FFFFFF),
                                        newVal -> ModConfig.HUD_LABEL_COLOR = 0xFF000000 | (newVal.getRGB() & 0x00FFFFFF)
                                )
                                .controller(ColorControllerBuilder::create)
                                .build())
                        .option(Option.<Color>createBuilder()
                                .name(class_2561.method_43471("options.utilsmod.hud_value_color"))
                                .description(OptionDescription.of(class_2561.method_43471("options.utilsmod.hud_value_color.tooltip")))
                                .binding(
                                        new Color(0xFFFFFF),
                                        () -> new Color(ModConfig.HUD_VALUE_COLOR & 0x00FFFFFF),
                                        newVal -> ModConfig.HUD_VALUE_COLOR = 0xFF000000 | (newVal.getRGB() & 0x00FFFFFF)
                                )
                                .controller(ColorControllerBuilder::create)
                                .build())
                        .option(createBooleanOption(
                                "options.utilsmod.simplified_debug",
                                "options.utilsmod.simplified_debug.tooltip",
                                () -> ModConfig.SIMPLIFIED_DEBUG_ENABLED,
                                (newVal) -> ModConfig.SIMPLIFIED_DEBUG_ENABLED = newVal
                                ))
                        .option(createBooleanOption(
                                ":)",
                                "options.utilsmod.null_option.tooltip",
                                () -> ModConfig.NULL,
                                newVal -> ModConfig.NULL = newVal
                        ))
                        .build())

                .build();
    }

    /**
     * Creates an on/off option from a name key, a tooltip key, and a getter and setter pair that
     * read and write one ModConfig field. All plain boolean toggles in both categories go through
     * this helper, so changing their look or default rule here affects every one of them.
     */
    private static Option<Boolean> createBooleanOption(
            String nameKey,
            String tooltipKey,
            Supplier<Boolean> getter,
            Consumer<Boolean> setter
    ) {
        // The binding's default is getter.get(), evaluated once when the option is built. The
        // default is therefore the field's value at the moment the screen was created, not a fixed
        // constant. The value text shows the key options.utilsmod.enabled styled with
        // class_124.field_1060 when true, and options.utilsmod.disabled styled with
        // class_124.field_1061 when false. Both styles are applied through method_27692, and
        // coloured(true) is set on the controller.
        return Option.<Boolean>createBuilder()
                .name(class_2561.method_43471(nameKey))
                .description(OptionDescription.of(class_2561.method_43471(tooltipKey)))
                .binding(
                        getter.get(),
                        getter,
                        setter
                )
                .controller(opt -> BooleanControllerBuilder.create(opt)
                        .formatValue((Boolean value) ->
                                value
                                        ? class_2561.method_43471("options.utilsmod.enabled")
                                        .method_27692(class_124.field_1060)
                                        : class_2561.method_43471("options.utilsmod.disabled")
                                        .method_27692(class_124.field_1061))
                        .coloured(true))
                .build();
    }
}
