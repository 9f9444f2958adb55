// Stand-in for Minecraft's MobEntity (class_1308): a mob; zombies, creepers and cows are made from its kinds below.
package net.minecraft;

public class class_1308 extends class_1297 {
}
