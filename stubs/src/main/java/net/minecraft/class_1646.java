// Stand-in for Minecraft's VillagerEntity (class_1646): a mob that is neither hostile nor an animal.
package net.minecraft;

public class class_1646 extends class_1308 {
}
