package com.galvavex;

import com.galvavex.block.GalvaVexBlocks;
import com.galvavex.command.GalvaVexCommands;
import com.galvavex.data.PartnerManager;
import com.galvavex.event.DateNightEvents;
import com.galvavex.item.GalvaVexItems;
import com.galvavex.world.CherryBlossomBiome;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for dedicated servers only. All content is registered here, before the lifecycle
 * hook at the end is attached.
 */
public final class GalvaVexMod implements DedicatedServerModInitializer {

    public static final String MOD_ID = "galvavex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Particle types are created when the class loads but are only usable once registered under
     * their ids in onInitializeServer.
     */
    public static final class_2400 HEART_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 CHERRY_PETAL_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 SPARKLE_PARTICLE = FabricParticleTypes.simple();

    @Override
    public void onInitializeServer() {
        LOGGER.info("GalvaVex initializing - Made for two! <3");

        // Register particles
        class_2378.method_10230(class_7923.field_41180, new class_2960(MOD_ID, "heart"), HEART_PARTICLE);
        // Each particle id is built the same way as id(), so "cherry_petal" becomes
        // galvavex:cherry_petal.
        class_2378.method_10230(class_7923.field_41180, new class_2960(MOD_ID, "cherry_petal"), CHERRY_PETAL_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, new class_2960(MOD_ID, "sparkle"), SPARKLE_PARTICLE);

        // Register content
        GalvaVexItems.register();
        // The first call here loads GalvaVexBlocks, and its static fields register every block
        // and block item at that moment; register() itself only fills creative tabs.
        GalvaVexBlocks.register();
        CherryBlossomBiome.register();

        // Register commands
        GalvaVexCommands.register();

        // Register event handlers
        DateNightEvents.register();

        // Register server lifecycle
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            // Partner data is written once, after the server has stopped.
            PartnerManager.saveAll();
        });

        LOGGER.info("GalvaVex loaded successfully! Find your Player 2!");
    }

    /**
     * Builds a namespaced id under MOD_ID, for example id("heart") gives galvavex:heart.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
