/*
 * When a bonded partner is found at a squared distance below 100, gives both players two effects
 * and messages the partner. It then gives the user one shorter effect. Unless field_7477 of the
 * user's method_31549() is set, it removes one potion and hands over a class_1802.field_8469
 * stack.
 */
package com.galvavex.item;

import com.galvavex.data.PartnerManager;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Love potion item - temporary effects for couples
 */
public class LovePotionItem extends class_1792 {

    public LovePotionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world,
                                              class_1657 user,
                                              class_1268 hand) {
        if (!world.field_9236 && user instanceof class_3222 player) {
            PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());

            if (bond != null) {
                class_3222 partner = PartnerManager.getPartnerPlayer(player);
                if (partner != null) {
                    // Check if partner is nearby (squared distance, within 10 blocks)
                    double distanceSquared = player.method_5858(partner);
                    // The test is strictly below 100, so at exactly 10 blocks the buff is skipped.
                    // A missing or distant partner gets no message.
                    if (distanceSquared < 100) {
                        // Apply love buff to both
                        partner.method_6092(new class_1293(class_1294.field_5924, 600, 1));
                        partner.method_6092(new class_1293(class_1294.field_5926, 1200, 0));
                        player.method_6092(new class_1293(class_1294.field_5924, 600, 1));
                        player.method_6092(new class_1293(class_1294.field_5926, 1200, 0));
                        partner.method_7353(class_2561.method_43470("§d❤ You feel the love from " + player.method_5477().getString() + "! ❤"), false);
                    }
                }
            }

            // Consume the potion
            player.method_6092(new class_1293(class_1294.field_5924, 300, 0));
            // The swap happens even when no partner got the buff, so using the potion alone still
            // spends it.
            if (!player.method_31549().field_7477) {
                user.method_5998(hand).method_7934(1);
                player.method_7270(new class_1799(class_1802.field_8469));
            }

            return class_1271.method_22427(user.method_5998(hand));
        }

        return class_1271.method_22430(user.method_5998(hand));
    }

    /**
     * Returns the given stack unchanged.
     */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world,
                                  class_1309 user) {
        return stack;
    }
}
