/*
 * Creates the mod's items as static fields, each registered through registerItem when the class
 * initializes, and then lists them in three item groups. Because the fields are static
 * initializers, the first reference to the class, such as a call to register(), registers every
 * item before the group listeners are added. GiftItem, LovePotionItem, PartnerBraceletItem and
 * PicnicBasketItem supply use behavior. HEART_CRYSTAL and CHERRY_PETALS are plain class_1792.
 */
package com.galvavex.item;

import com.galvavex.GalvaVexMod;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Registry for all GalvaVex custom items
 */
public final class GalvaVexItems {

    // === GIFT ITEMS ===

    public static final class_1792 BOUQUET = registerItem("bouquet", new GiftItem(
            new FabricItemSettings()
                    .maxCount(1)
                    .rarity(class_1814.field_8903)
    ));

    /**
     * Stacks to 16 and sets no rarity. Each use through GiftItem spends one letter.
     */
    public static final class_1792 LOVE_LETTER = registerItem("love_letter", new GiftItem(
            new FabricItemSettings()
                    .maxCount(16)
    ));

    public static final class_1792 CHOCOLATE_BOX = registerItem("chocolate_box", new GiftItem(
            new FabricItemSettings()
                    .maxCount(1)
                    .rarity(class_1814.field_8907)
    ));

    public static final class_1792 TEDDY_BEAR = registerItem("teddy_bear", new GiftItem(
            new FabricItemSettings()
                    .maxCount(1)
                    .rarity(class_1814.field_8903)
    ));

    public static final class_1792 RING_BOX = registerItem("ring_box", new GiftItem(
            new FabricItemSettings()
                    .maxCount(1)
                    .rarity(class_1814.field_8904)
    ));

    // === SPECIAL ITEMS ===

    public static final class_1792 LOVE_POTION = registerItem("love_potion", new LovePotionItem(
            new FabricItemSettings()
                    .maxCount(1)
                    .rarity(class_1814.field_8907)
    ));

    /**
     * A plain class_1792, so using it runs no custom action here.
     */
    public static final class_1792 HEART_CRYSTAL = registerItem("heart_crystal", new class_1792(
            new FabricItemSettings()
                    .maxCount(16)
                    .rarity(class_1814.field_8903)
    ));

    public static final class_1792 CHERRY_PETALS = registerItem("cherry_petals", new class_1792(
            new FabricItemSettings()
    ));

    // === COUPLE ITEMS ===

    public static final class_1792 PARTNER_BRACELET = registerItem("partner_bracelet", new PartnerBraceletItem(
            new FabricItemSettings()
                    .maxCount(2)
                    .rarity(class_1814.field_8907)
    ));

    /**
     * Stacks to 1. Using it calls DateNightEvents.startPicnic through PicnicBasketItem.
     */
    public static final class_1792 PICNIC_BASKET = registerItem("picnic_basket", new PicnicBasketItem(
            new FabricItemSettings()
                    .maxCount(1)
    ));

    // === ROSES ===

    public static final class_1792 ROSE = registerItem("rose", new GiftItem(
            new FabricItemSettings()
                    .maxCount(16)
                    .rarity(class_1814.field_8906)
    ));

    // === HELPER METHOD ===

    private static class_1792 registerItem(String name, class_1792 item) {
        // GiftItem compares stacks against these fields, so each field must hold the instance that
        // was registered under MOD_ID and its name.
        return class_2378.method_10230(class_7923.field_41178, new class_2960(GalvaVexMod.MOD_ID, name), item);
    }

    // === REGISTRATION ===

    public static void register() {
        // Add items to item groups
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            // Registers a callback for class_7706.field_41060. The callback adds these items in
            // the order written.
            content.method_45421(PARTNER_BRACELET);
            content.method_45421(HEART_CRYSTAL);
            content.method_45421(LOVE_POTION);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(content -> {
            content.method_45421(CHOCOLATE_BOX);
            content.method_45421(PICNIC_BASKET);
        });

        // Across the three groups, each item field appears exactly once.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.method_45421(BOUQUET);
            content.method_45421(LOVE_LETTER);
            content.method_45421(TEDDY_BEAR);
            content.method_45421(RING_BOX);
            content.method_45421(CHERRY_PETALS);
            content.method_45421(ROSE);
        });

        GalvaVexMod.LOGGER.info("GalvaVex items registered!");
    }
}
