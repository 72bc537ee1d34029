package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ParticleTypes (class_2398): the vanilla particles GalvaVex spawns. */
public final class class_2398 {
    /**
     * Registers only four particles, while Minecraft's ParticleTypes registers every vanilla one.
     */
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11207 = register("end_rod");
    public static final class_2400 field_11248 = register("firework");
    public static final class_2400 field_43379 = register("cherry_leaves");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", name), new class_2400());
    }
}
