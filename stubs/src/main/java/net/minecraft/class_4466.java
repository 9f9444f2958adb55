// Stand-in for Minecraft's BeeEntity (class_4466): an animal.
package net.minecraft;

public class class_4466 extends class_1429 {
}
