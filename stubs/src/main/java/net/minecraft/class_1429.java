// Stand-in for Minecraft's AnimalEntity (class_1429): an animal, such as a cow.
package net.minecraft;

public class class_1429 extends class_1308 {
}
