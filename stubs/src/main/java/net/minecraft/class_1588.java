// Stand-in for Minecraft's HostileEntity (class_1588): a hostile mob, such as a zombie or a creeper.
package net.minecraft;

public class class_1588 extends class_1308 {
}
