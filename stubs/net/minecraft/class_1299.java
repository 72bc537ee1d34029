package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EntityType (class_1299): the types GalvaVex spawns in its biome, by id. */
public final class class_1299 {
    public static final class_2960 field_6093 = new class_2960("minecraft", "field_6093");
    public static final class_2960 field_6132 = new class_2960("minecraft", "field_6132");
    public static final class_2960 field_6085 = new class_2960("minecraft", "field_6085");
    public static final class_2960 field_6140 = new class_2960("minecraft", "field_6140");
}
