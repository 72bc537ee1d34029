package com.galvavex.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Rose bush block; its settings come from GalvaVexBlocks.
 */
public class RoseBlock extends class_2248 {

    public RoseBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
