package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.20.1's ServerWorld (class_3218): the overworld, which prints the particles it spawns. */
public class class_3218 extends class_1937 {

    public class_3218(MinecraftServer server) {
        super(server);
    }

    public int method_14199(class_2400 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        System.out.println("particle " + class_7923.field_41180.idOf(particle) + " x" + count + " at " + x + " " + y + " " + z);
        return count;
    }
}
