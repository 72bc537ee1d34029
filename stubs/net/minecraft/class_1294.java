package net.minecraft;

/** Stand-in for Minecraft 1.20.1's StatusEffects (class_1294): the effects GalvaVex gives, by id. */
public final class class_1294 {
    public static final class_2960 field_5924 = new class_2960("minecraft", "regeneration");
    public static final class_2960 field_5926 = new class_2960("minecraft", "luck");
}
