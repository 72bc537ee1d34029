package net.minecraft;

/** Stand-in for Minecraft 1.20.1's RegistryEntryLookup (class_7871): a lookup into one registry. */
public record class_7871<T>(class_5321<?> registry) {
}
