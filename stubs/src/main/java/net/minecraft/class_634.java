// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): handles the packets the stand-in server sends.
package net.minecraft;

public class class_634 {
    private final class_310 client;

    public class_634(class_310 client) {
        this.client = client;
    }

    /** Status 35 on an entity: it used a totem of undying; the game shows the totem rising. */
    public void onEntityStatus(class_2663 packet) {
        class_1297 entity = packet.method_11469(client.field_1687);
        if (entity == client.field_1724 && packet.method_11470() == 35) {
            client.out.println("totem animation");
        }
    }
}
