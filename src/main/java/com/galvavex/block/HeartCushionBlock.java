/*
 * Block that, when a server player steps on it, looks up that player's bond and partner through
 * PartnerManager. If both exist and the partner is close, it sends a burst of particles at the
 * block's centre.
 */
package com.galvavex.block;

import com.galvavex.data.PartnerManager;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

/**
 * Heart cushion - shows hearts when a player steps on it with their partner close by.
 */
public class HeartCushionBlock extends class_2248 {

    public HeartCushionBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        if (!world.field_9236 && entity instanceof class_3222 player) {
            PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
            // Each null check stops early, so no bond or no partner player means no particles, yet
            // super still runs.
            if (bond != null) {
                class_3222 partner = PartnerManager.getPartnerPlayer(player);
                if (partner != null) {
                    // method_5858 gives the squared distance, so the root is taken first; squared
                    // 8 gives about 2.83 and passes, while squared 9 gives exactly 3.0 and fails
                    // the strict check.
                    double distance = Math.sqrt(player.method_5858(partner));
                    if (distance < 3.0) {
                        class_3218 serverWorld = (class_3218) world;
                        serverWorld.method_14199(class_2398.field_11201,
                                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                5, 0.5, 0.5, 0.5, 0.0);
                    }
                }
            }
        }
        super.method_9591(world, pos, state, entity);
    }
}
