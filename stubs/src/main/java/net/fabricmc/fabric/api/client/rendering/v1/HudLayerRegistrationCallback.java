// Stand-in for Fabric API's HudLayerRegistrationCallback: lets mods attach layers when the HUD is built.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public interface HudLayerRegistrationCallback {
    Event<HudLayerRegistrationCallback> EVENT = new Event<>(listeners -> layeredDrawer -> {
        for (HudLayerRegistrationCallback listener : listeners) {
            listener.register(layeredDrawer);
        }
    });

    void register(LayeredDrawerWrapper layeredDrawer);
}
