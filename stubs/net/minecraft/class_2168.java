package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.20.1's ServerCommandSource (class_2168): who typed a command. */
public final class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    /** The player is null for the console. */
    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) {
            player.method_7353(feedback.get(), false);
        } else {
            System.out.println("[Server] " + feedback.get());
        }
    }
}
