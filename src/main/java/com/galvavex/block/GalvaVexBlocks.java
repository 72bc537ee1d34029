/*
 * Declares the mod's blocks as static fields whose initializers call registerBlock. Each block and
 * its block item are therefore registered, in declaration order, as soon as the class is first
 * loaded. Each block takes settings copied from a vanilla block, sometimes with a fixed light
 * level, no collision or non-opaque rendering added. register() registers nothing itself; it adds
 * listeners that append the blocks to two creative tabs when those tabs are filled.
 */
package com.galvavex.block;

import com.galvavex.GalvaVexMod;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5544;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Static initialisation finishes before any static method body runs. So every field below is
 * already registered and non-null when register() or its listeners read them.
 */
public final class GalvaVexBlocks {

    // Cherry Wood Blocks
    public static final class_2248 CHERRY_LOG = registerBlock("cherry_log",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10431)));

    /**
     * copyOf takes over settings such as hardness and sound, not the source block's class, so the
     * plain class_2248 fields behave as simple blocks.
     */
    public static final class_2248 CHERRY_WOOD = registerBlock("cherry_wood",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10126)));

    public static final class_2248 STRIPPED_CHERRY_LOG = registerBlock("stripped_cherry_log",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10519)));

    public static final class_2248 STRIPPED_CHERRY_WOOD = registerBlock("stripped_cherry_wood",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10250)));

    public static final class_2248 CHERRY_PLANKS = registerBlock("cherry_planks",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10161)));

    /**
     * The leaves use CherryLeavesBlock for its petal particles, and noCollision lets entities move
     * through them.
     */
    public static final class_2248 CHERRY_LEAVES = registerBlock("cherry_leaves",
            new CherryLeavesBlock(FabricBlockSettings.copyOf(class_2246.field_10503).noCollision().nonOpaque()));

    public static final class_2248 CHERRY_SAPLING = registerBlock("cherry_sapling",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10394)));

    // Decoration Blocks
    public static final class_2248 ROMANTIC_CANDLE = registerBlock("romantic_candle",
            new class_5544(FabricBlockSettings.copyOf(class_2246.field_27099).luminance(s -> 10)));

    /**
     * The luminance lambda ignores its state argument, so fairy lights give level 12 whether LIT
     * is true or false.
     */
    public static final class_2248 FAIRY_LIGHTS = registerBlock("fairy_lights",
            new FairyLightsBlock(FabricBlockSettings.copyOf(class_2246.field_23985).luminance(s -> 12)));

    public static final class_2248 LOVE_SIGN = registerBlock("love_sign",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10121)));

    /**
     * Non-opaque is added on top of the copied field_10446 settings. The cushion keeps its
     * collision, so a player stands on it and its stepped-on hook runs.
     */
    public static final class_2248 HEART_CUSHION = registerBlock("heart_cushion",
            new HeartCushionBlock(FabricBlockSettings.copyOf(class_2246.field_10446).nonOpaque()));

    public static final class_2248 LANTERN_JAPANESE = registerBlock("lantern_japanese",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_16541).luminance(s -> 15)));

    public static final class_2248 FLOWER_ARCH = registerBlock("flower_arch",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10003).noCollision()));

    public static final class_2248 ROSE_BUSH = registerBlock("rose_bush",
            new RoseBlock(FabricBlockSettings.copyOf(class_2246.field_10449).noCollision().nonOpaque()));

    public static final class_2248 HEART_LAMP = registerBlock("heart_lamp",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_16541).luminance(s -> 14)));

    public static final class_2248 LOVE_BED = registerBlock("love_bed",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10069)));

    /**
     * The rug copies the same field_10446 settings as HEART_CUSHION but drops collision, so
     * entities pass through it.
     */
    public static final class_2248 COZY_RUG = registerBlock("cozy_rug",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10446).noCollision().nonOpaque()));

    public static final class_2248 ROMANTIC_TABLE = registerBlock("romantic_table",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10620)));

    public static final class_2248 HEART_DOOR = registerBlock("heart_door",
            new class_2248(FabricBlockSettings.copyOf(class_2246.field_10149)));

    /**
     * Same class_5544 and copied settings as ROMANTIC_CANDLE; only the fixed light level differs,
     * 12 here against 10.
     */
    public static final class_2248 CANDLE_HOLDER = registerBlock("candle_holder",
            new class_5544(FabricBlockSettings.copyOf(class_2246.field_27099).luminance(s -> 12)));

    /**
     * Registers the block and a class_1747 wrapping it under the same galvavex id. It returns the
     * block so each field can be assigned in one expression.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The block goes in first, then a class_1747 for it, both under the same id; for example
        // "love_sign" becomes galvavex:love_sign in both registries.
        class_2378.method_10230(class_7923.field_41175, new class_2960(GalvaVexMod.MOD_ID, name), block);
        class_2378.method_10230(class_7923.field_41178, new class_2960(GalvaVexMod.MOD_ID, name),
                new class_1747(block, new FabricItemSettings()));
        return block;
    }

    /**
     * Only adds listeners. The lambdas run later, when the matching tab's entries are built, and
     * add the blocks' items in the order written.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> {
            content.method_45421(CHERRY_LOG);
            content.method_45421(CHERRY_WOOD);
            content.method_45421(STRIPPED_CHERRY_LOG);
            content.method_45421(STRIPPED_CHERRY_WOOD);
            content.method_45421(CHERRY_PLANKS);
            content.method_45421(CHERRY_LEAVES);
            content.method_45421(CHERRY_SAPLING);
        });

        // Each field declared above appears in exactly one of these two listeners: the seven
        // cherry blocks in the first and the thirteen decorations here.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(ROMANTIC_CANDLE);
            content.method_45421(FAIRY_LIGHTS);
            content.method_45421(LOVE_SIGN);
            content.method_45421(HEART_CUSHION);
            content.method_45421(LANTERN_JAPANESE);
            content.method_45421(FLOWER_ARCH);
            content.method_45421(ROSE_BUSH);
            content.method_45421(HEART_LAMP);
            content.method_45421(LOVE_BED);
            content.method_45421(COZY_RUG);
            content.method_45421(ROMANTIC_TABLE);
            content.method_45421(HEART_DOOR);
            content.method_45421(CANDLE_HOLDER);
        });

        GalvaVexMod.LOGGER.info("GalvaVex blocks registered!");
    }
}
