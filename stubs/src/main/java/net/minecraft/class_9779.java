// Stand-in for Minecraft's RenderTickCounter (class_9779): handed to the HUD each frame, read by nothing here.
package net.minecraft;

public class class_9779 {
}
