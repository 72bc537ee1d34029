package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

/** Stand-in for Minecraft 1.20.1's MinecraftServer: one overworld and the player manager. */
public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    public final class_3218 overworld = new class_3218(this);

    public class_3324 method_3760() {
        return playerManager;
    }
}
