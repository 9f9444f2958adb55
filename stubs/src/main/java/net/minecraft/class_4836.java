// Stand-in for Minecraft's PiglinEntity (class_4836): a hostile mob.
package net.minecraft;

public class class_4836 extends class_1588 {
}
