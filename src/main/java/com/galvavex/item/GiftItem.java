/*
 * Turns a held gift into a message to the user's bonded partner. Work happens only when field_9236
 * is false and the user is a class_3222. Without a bond, or when getPartnerPlayer returns null,
 * the user gets a message and nothing is consumed. Otherwise both players get particles, messages
 * and a sound, the bond's giftCount rises, quest progress is reported, and one item is removed.
 * getGiftName picks the wording by comparing the stack with the GalvaVexItems fields.
 */
package com.galvavex.item;

import com.galvavex.data.CoupleQuests;
import com.galvavex.data.PartnerManager;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Gift item that can be given to a partner
 */
public class GiftItem extends class_1792 {

    public GiftItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world,
                                              class_1657 user,
                                              class_1268 hand) {
        if (!world.field_9236 && user instanceof class_3222 player) {
            PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());

            if (bond == null) {
                // No partner - show cute message
                player.method_7353(class_2561.method_43470("§cYou need a partner to give this gift! Use /partner request <player> first."), false);
                return class_1271.method_22431(user.method_5998(hand));
            }

            class_3222 partner = PartnerManager.getPartnerPlayer(player);
            if (partner == null) {
                player.method_7353(class_2561.method_43470("§cYour partner is not online!"), false);
                return class_1271.method_22431(user.method_5998(hand));
            }

            // Gift sent! Give particles and effects
            spawnGiftParticles(player.method_51469(), player);
            spawnGiftParticles(partner.method_51469(), partner);

            // Send message
            String giftName = getGiftName(user.method_5998(hand));
            partner.method_7353(class_2561.method_43470("§d❤ " + player.method_5477().getString() + " sent you a " + giftName + "! ❤"), false);
            player.method_7353(class_2561.method_43470("§aYou sent a " + giftName + " to " + partner.method_5477().getString() + "!"), false);

            // Play a sound for both players, each in their own world
            world.method_8396(null, player.method_24515(), class_3417.field_26980, class_3419.field_15248, 1.0f, 1.2f);
            partner.method_51469().method_8396(null, partner.method_24515(), class_3417.field_26980, class_3419.field_15248, 1.0f, 1.2f);

            // Update quest progress
            bond.giftCount++;
            // The same event is reported under both "gift" and "gifts".
            CoupleQuests.checkQuestProgress(player, "gift", 1);
            CoupleQuests.checkQuestProgress(player, "gifts", 1);

            // Consume the gift
            user.method_5998(hand).method_7934(1);

            // This stack is read after the shrink and may be empty once the last item is given.
            return class_1271.method_22427(user.method_5998(hand));
        }

        return class_1271.method_22430(user.method_5998(hand));
    }

    private void spawnGiftParticles(class_3218 world, class_1657 player) {
        // Spawns fifteen particles. x and z come from (method_43058() - 0.5) * 1.5, and y from
        // method_43058() * 2.0 above the player.
        for (int i = 0; i < 15; i++) {
            double offsetX = (world.field_9229.method_43058() - 0.5) * 1.5;
            double offsetY = world.field_9229.method_43058() * 2.0;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 1.5;
            world.method_14199(class_2398.field_11201,
                    player.method_23317() + offsetX, player.method_23318() + offsetY, player.method_23321() + offsetZ,
                    1, 0, 0, 0, 0);
        }
    }

    /**
     * Tests the items in order with method_31574. Every GiftItem field in GalvaVexItems has a
     * case, so "gift" covers any other stack.
     */
    private String getGiftName(class_1799 stack) {
        if (stack.method_31574(GalvaVexItems.BOUQUET)) {
            return "beautiful bouquet";
        } else if (stack.method_31574(GalvaVexItems.LOVE_LETTER)) {
            return "love letter";
        } else if (stack.method_31574(GalvaVexItems.CHOCOLATE_BOX)) {
            return "box of chocolates";
        } else if (stack.method_31574(GalvaVexItems.TEDDY_BEAR)) {
            return "cute teddy bear";
        } else if (stack.method_31574(GalvaVexItems.RING_BOX)) {
            return "special ring";
        } else if (stack.method_31574(GalvaVexItems.ROSE)) {
            return "lovely rose";
        }
        return "gift";
    }
}
