/*
 * Lets a bonded player start the "hold_hands" emote through PartnerManager.startEmote with a
 * partner within 5 blocks, messaging both players. The held stack is never reduced.
 */
package com.galvavex.item;

import com.galvavex.data.PartnerManager;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Partner bracelet item that can be used to hold hands
 */
public class PartnerBraceletItem extends class_1792 {

    public PartnerBraceletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world,
                                              class_1657 user,
                                              class_1268 hand) {
        if (!world.field_9236 && user instanceof class_3222 player) {
            PartnerManager.PartnerBond existingBond = PartnerManager.getBond(player.method_5667());
            if (existingBond != null) {
                class_3222 partner = PartnerManager.getPartnerPlayer(player);
                // When getPartnerPlayer returns null, nothing is sent and control falls through to
                // the final return.
                if (partner != null) {
                    // Check if partner is close enough (within 5 blocks)
                    double distance = Math.sqrt(player.method_5858(partner));
                    // The limit is inclusive: a squared distance of 25 gives 5.0 and passes, while
                    // 26 is refused.
                    if (distance <= 5.0) {
                        player.method_7353(class_2561.method_43470("§dYou hold hands with " + partner.method_5477().getString() + "!"), false);
                        partner.method_7353(class_2561.method_43470("§d" + player.method_5477().getString() + " holds your hand!"), false);
                        PartnerManager.startEmote(player, partner, "hold_hands");
                        // Only this path returns method_22427. Every refusal ends at the last
                        // line.
                        return class_1271.method_22427(user.method_5998(hand));
                    } else {
                        player.method_7353(class_2561.method_43470("§cGet closer to your partner to hold hands!"), false);
                    }
                }
            } else {
                player.method_7353(class_2561.method_43470("§cYou need a partner first! Use /partner request <player>"), false);
            }
        }
        return class_1271.method_22430(user.method_5998(hand));
    }
}
