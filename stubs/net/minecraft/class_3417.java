package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): the sound GalvaVex plays, by id. */
public final class class_3417 {
    public static final class_2960 field_26980 = new class_2960("minecraft", "field_26980");
}
