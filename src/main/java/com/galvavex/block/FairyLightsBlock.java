/*
 * Block with a LIT state property defaulting to true. When a server player steps on it, it sends
 * particles above the block, then runs the parent stepped-on logic.
 */
package com.galvavex.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

/**
 * Fairy lights that emit warm light.
 */
public class FairyLightsBlock extends class_2248 {

    public static final class_2746 LIT = class_2741.field_12548;

    public FairyLightsBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(LIT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // LIT has to be added to the state builder here, because the constructor's default state
        // sets it.
        builder.method_11667(LIT);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Only the server side with a server player gets particles; when field_9236 is true they
        // are skipped, but super still runs.
        if (!world.field_9236 && entity instanceof class_3222) {
            class_3218 serverWorld = (class_3218) world;
            // Three calls, each with count 1 and spread 0.3, give three particles around a point
            // half a block above the top face.
            for (int i = 0; i < 3; i++) {
                serverWorld.method_14199(class_2398.field_11207,
                        pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5,
                        1, 0.3, 0.3, 0.3, 0.0);
            }
        }
        super.method_9591(world, pos, state, entity);
    }
}
