// Stand-in for Fabric API's IdentifiedLayer: the ids of the game's own HUD layers.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2960;

public interface IdentifiedLayer {
    class_2960 MISC_OVERLAYS = class_2960.method_60655("minecraft", "misc_overlays");
    class_2960 CROSSHAIR = class_2960.method_60655("minecraft", "crosshair");
    class_2960 DEBUG = class_2960.method_60655("minecraft", "debug");
}
