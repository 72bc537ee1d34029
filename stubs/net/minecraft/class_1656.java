package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerAbilities (class_1656): the creative-mode flag. */
public final class class_1656 {
    public boolean field_7477;
}
