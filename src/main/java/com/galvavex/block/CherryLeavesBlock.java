/*
 * Leaf block that, each time this display hook runs, may spawn one drifting particle just beneath
 * itself, then always hands over to the parent leaf behaviour.
 */
package com.galvavex.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Cherry leaves with falling petal particles.
 */
public class CherryLeavesBlock extends class_2397 {

    public CherryLeavesBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world,
                            class_2338 pos, class_5819 random) {
        // method_43048(10) yields one of ten values, so only about one call in ten spawns a
        // particle.
        if (random.method_43048(10) == 0) {
            class_2338 below = pos.method_10074();
            if (world.method_22347(below)) {
                // The particle starts at a random x and z inside the block, 0.1 below it, falling
                // at 0.05 and drifting sideways by less than 0.05 each way, since (r - 0.5) * 0.1
                // with r in [0, 1) lies in [-0.05, 0.05).
                world.method_8406(class_2398.field_43379,
                        pos.method_10263() + random.method_43058(),
                        pos.method_10264() - 0.1,
                        pos.method_10260() + random.method_43058(),
                        (random.method_43058() - 0.5) * 0.1,
                        -0.05,
                        (random.method_43058() - 0.5) * 0.1);
            }
        }
        super.method_9496(state, world, pos, random);
    }
}
