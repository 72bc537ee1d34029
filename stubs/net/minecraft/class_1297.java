/*
 * Keeps entity state in plain fields, while Minecraft's Entity holds its position in a private
 * vector changed only through its setters.
 */
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.20.1's Entity (class_1297): identity, world, position and facing. */
public abstract class class_1297 {
    UUID uuid;
    String name;
    class_1937 world;
    public double x;
    public double y;
    public double z;
    float yaw;
    float pitch;

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Squared distance between the two positions. */
    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
