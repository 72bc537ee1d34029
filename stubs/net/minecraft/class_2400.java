package net.minecraft;

/** Stand-in for Minecraft 1.20.1's DefaultParticleType (class_2400); its id is where it is registered. */
public class class_2400 {
}
