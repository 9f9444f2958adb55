// Stand-in for Minecraft's IronGolemEntity (class_1439): a mob that is neither hostile nor an animal.
package net.minecraft;

public class class_1439 extends class_1308 {
}
