package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): an offline-mode player. */
public class class_3222 extends class_1657 {

    public class_3222(class_3218 world, String name, double x, double y, double z) {
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.name = name;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    /**
     * Sets the fields and prints; Minecraft also moves the player between worlds and sends the
     * position to the client.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        System.out.println(name + " is at " + x + " " + y + " " + z + " facing " + yaw + " " + pitch);
    }
}
