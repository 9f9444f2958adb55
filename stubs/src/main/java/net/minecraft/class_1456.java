// Stand-in for Minecraft's PolarBearEntity (class_1456): an animal.
package net.minecraft;

public class class_1456 extends class_1429 {
}
