// Stand-in for Fabric API's LayeredDrawerWrapper: places a layer among the HUD's layers.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2960;
import net.minecraft.class_9080;

public interface LayeredDrawerWrapper {
    LayeredDrawerWrapper attachLayerAfter(class_2960 after, class_2960 identifier, class_9080.class_9081 layer);
}
