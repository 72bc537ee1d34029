/*
 * Calls DateNightEvents.startPicnic and consumes one basket only when the picnic started and
 * field_7477 of the player's method_31549() is not set.
 */
package com.galvavex.item;

import com.galvavex.event.DateNightEvents;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Picnic basket item for starting picnic date night
 */
public class PicnicBasketItem extends class_1792 {

    public PicnicBasketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world,
                                              class_1657 user,
                                              class_1268 hand) {
        if (!world.field_9236 && user instanceof class_3222 player) {
            // If startPicnic refused because of distance, it has already messaged the player, so
            // this adds a second line. For a missing bond or partner, this is the only message.
            if (DateNightEvents.startPicnic(player)) {
                if (!player.method_31549().field_7477) {
                    user.method_5998(hand).method_7934(1);
                }
                return class_1271.method_22427(user.method_5998(hand));
            } else {
                player.method_7353(class_2561.method_43470("§cYou need a partner nearby to start a picnic!"), false);
                return class_1271.method_22431(user.method_5998(hand));
            }
        }

        return class_1271.method_22430(user.method_5998(hand));
    }
}
