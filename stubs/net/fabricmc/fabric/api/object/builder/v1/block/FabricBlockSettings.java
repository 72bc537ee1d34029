package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;

import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Stand-in for Fabric API's FabricBlockSettings. */
public class FabricBlockSettings extends class_4970.class_2251 {

    private FabricBlockSettings(class_4970.class_2251 other) {
        super(other);
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        // This stub copies only collision, opacity and luminance; Fabric API copies every setting
        // of the block.
        return new FabricBlockSettings(block.settings);
    }

    public FabricBlockSettings noCollision() {
        collidable = false;
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        opaque = false;
        return this;
    }

    public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
        this.luminance = luminance;
        return this;
    }
}
