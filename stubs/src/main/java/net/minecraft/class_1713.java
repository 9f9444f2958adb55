// Stand-in for Minecraft's SlotActionType (class_1713): only SWAP.
package net.minecraft;

public enum class_1713 {
    field_7791
}
