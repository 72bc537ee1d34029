/*
 * Defines a custom grove biome through two independent pieces: a registry key built from the mod
 * id and the path "cherry_grove", and a factory that gathers mob spawns, generation features,
 * colour effects and climate values into one biome object. The factory takes a registry context so
 * it can look up placed features and carvers. register() does not use either piece; it only writes
 * a log line.
 */
package com.galvavex.world;

import com.galvavex.GalvaVexMod;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_3864;
import net.minecraft.class_4763;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public final class CherryBlossomBiome {
    
    // Biome registry key
    public static final class_5321<class_1959> CHERRY_GROVE = class_5321.method_29179(
            class_7924.field_41236, 
            new class_2960(GalvaVexMod.MOD_ID, "cherry_grove"));
    
    /**
     * Only logs a message; the key above is created when the class loads, not by this call.
     */
    public static void register() {
        GalvaVexMod.LOGGER.info("Cherry Blossom biome registered!");
    }
    
    // Biome definition using builder
    public static class_1959 createCherryGroveBiome(class_7891<class_1959> context) {
        // Spawn entries collect in this builder and become the biome's spawn settings only when
        // method_31007 runs in the final build chain.
        class_5483.class_5496 spawnSettings = new class_5483.class_5496();
        
        // Passive mob spawns
        spawnSettings.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6093, 10, 4, 4));
        spawnSettings.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6132, 10, 4, 4));
        spawnSettings.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6085, 8, 4, 4));
        spawnSettings.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_6140, 4, 2, 3));
        
        // Feature placement from placed features and configured carvers
        class_5485.class_5495 generationSettings = new class_5485.class_5495(
                context.method_46799(class_7924.field_41245),
                context.method_46799(class_7924.field_41238)
        );
        
        // Default vanilla feature sets
        class_3864.method_16983(generationSettings);
        // Each helper call adds to the same generation builder in turn, so that builder has to
        // exist before these calls, and all of them must run before it is built at the return.
        class_3864.method_32236(generationSettings);
        class_3864.method_17004(generationSettings);
        class_3864.method_17005(generationSettings);
        class_3864.method_16996(generationSettings);
        class_3864.method_38568(generationSettings);
        class_3864.method_17010(generationSettings);
        class_3864.method_16977(generationSettings);
        class_3864.method_16979(generationSettings);
        class_3864.method_16982(generationSettings);
        class_3864.method_16984(generationSettings);
        
        // Each colour is a packed 0xRRGGBB integer passed without an alpha byte.
        class_4763 effects = new class_4763.class_4764()
                .method_24392(0xFFC0CB)       // Pink fog
                .method_24395(0x9BBCFF)       // Light blue water
                .method_24397(0x9BBCFF)       // Light blue water fog
                .method_30820(0xFFD1DC)       // Light pink sky
                .method_30821(0xFFB7C5)       // Pink foliage
                .method_30822(0xFFC0CB)       // Pink grass
                .method_24391();
        
        // The boolean and the two floats (0.7, then 0.8) set the precipitation flag and the
        // climate numbers. The spawn and generation builders are read only here, so anything added
        // to them later is ignored.
        return new class_1959.class_1960()
                .method_48164(true)
                .method_8747(0.7f)
                .method_8727(0.8f)
                .method_24379(effects)
                .method_30974(spawnSettings.method_31007())
                .method_30973(generationSettings.method_46671())
                .method_30972();
    }
}
