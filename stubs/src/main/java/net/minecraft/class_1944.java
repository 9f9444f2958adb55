// Stand-in for Minecraft's LightType (class_1944): only block light is kept here.
package net.minecraft;

public enum class_1944 {
    field_9282
}
