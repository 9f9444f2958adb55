// Stand-in for Minecraft's RenderLayer (class_1921): only names the texture a GUI draw call uses; nothing is rendered.
package net.minecraft;

public record class_1921(class_2960 texture) {
}
