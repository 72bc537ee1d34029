/*
 * The keys pair minecraft:root with the path, as the game's keys do, but two are typed over
 * Object.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.20.1's RegistryKeys (class_7924): the world-generation registries GalvaVex names. */
public final class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
    public static final class_5321<class_2378<Object>> field_41245 = of("worldgen/placed_feature");
    public static final class_5321<class_2378<Object>> field_41238 = of("worldgen/configured_carver");

    private static <T> class_5321<class_2378<T>> of(String path) {
        return new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", path));
    }
}
