package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SoundCategory (class_3419). */
public enum class_3419 {
    field_15248;

    @Override
    public String toString() {
        return "players";
    }
}
