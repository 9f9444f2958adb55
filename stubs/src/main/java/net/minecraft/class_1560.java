// Stand-in for Minecraft's EndermanEntity (class_1560): a hostile mob.
package net.minecraft;

public class class_1560 extends class_1588 {
}
