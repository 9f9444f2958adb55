// Stand-in for Minecraft's SnowGolemEntity (class_1473): a mob that is neither hostile nor an animal.
package net.minecraft;

public class class_1473 extends class_1308 {
}
