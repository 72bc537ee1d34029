package net.minecraft;

/** Stand-in for Minecraft 1.20.1's StatusEffectInstance (class_1293): effect id, duration in ticks, amplifier. */
public record class_1293(class_2960 effect, int duration, int amplifier) {

    @Override
    public String toString() {
        return effect + " " + duration + " " + amplifier;
    }
}
