package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Properties (class_2741). */
public final class class_2741 {
    public static final class_2746 field_12548 = new class_2746("lit");
}
