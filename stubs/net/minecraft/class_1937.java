package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.20.1's World (class_1937): blocks placed from the console, time, random, particles and sounds. */
public abstract class class_1937 {
    public boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public final MinecraftServer server;
    /** Every position not in this map holds air. */
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public long time;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    public long method_8532() {
        return time;
    }

    public boolean method_22347(class_2338 pos) {
        return !blocks.containsKey(pos);
    }

    public void method_8406(class_2400 particle, double x, double y, double z, double vx, double vy, double vz) {
        System.out.println("particle " + class_7923.field_41180.idOf(particle) + " at " + x + " " + y + " " + z);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " " + category + " at " + pos);
    }
}
