package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ItemGroups (class_7706): the creative tabs GalvaVex fills, by id. */
public final class class_7706 {
    public static final class_2960 field_40195 = new class_2960("minecraft", "field_40195");
    public static final class_2960 field_40197 = new class_2960("minecraft", "field_40197");
    public static final class_2960 field_41060 = new class_2960("minecraft", "field_41060");
    public static final class_2960 field_41061 = new class_2960("minecraft", "field_41061");
    public static final class_2960 field_41062 = new class_2960("minecraft", "field_41062");
}
