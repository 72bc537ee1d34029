/*
 * Both setters ignore their argument here, unlike Fabric API's.
 */
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

/** Stand-in for Fabric API's FabricItemSettings. */
public class FabricItemSettings extends class_1792.class_1793 {

    public FabricItemSettings maxCount(int maxCount) {
        return this;
    }

    public FabricItemSettings rarity(class_1814 rarity) {
        return this;
    }
}
