package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Blocks (class_2246): the vanilla blocks GalvaVex copies settings from. */
public final class class_2246 {
    public static final class_2248 field_10431 = register("oak_log");
    public static final class_2248 field_10126 = register("oak_wood");
    public static final class_2248 field_10519 = register("stripped_oak_log");
    public static final class_2248 field_10250 = register("stripped_oak_wood");
    public static final class_2248 field_10161 = register("oak_planks");
    public static final class_2248 field_10503 = register("oak_leaves");
    public static final class_2248 field_10394 = register("oak_sapling");
    public static final class_2248 field_27099 = register("candle");
    public static final class_2248 field_23985 = register("chain");
    public static final class_2248 field_10121 = register("oak_sign");
    public static final class_2248 field_10446 = register("white_wool");
    public static final class_2248 field_16541 = register("lantern");
    public static final class_2248 field_10003 = register("rose_bush");
    public static final class_2248 field_10449 = register("poppy");
    public static final class_2248 field_10069 = register("red_bed");
    public static final class_2248 field_10620 = register("oak_fence");
    public static final class_2248 field_10149 = register("oak_door");

    /**
     * Each block gets default settings here (collidable, opaque, unlit), unlike vanilla leaves,
     * saplings, signs and lanterns.
     */
    private static class_2248 register(String name) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name),
                new class_2248(new class_4970.class_2251()));
    }
}
