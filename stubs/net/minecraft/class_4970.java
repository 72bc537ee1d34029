package net.minecraft;

import java.util.function.ToIntFunction;

/** Stand-in for Minecraft 1.20.1's AbstractBlock (class_4970) and its Settings (class_2251). */
public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Only three settings here; Minecraft's also include hardness, sound and more.
     */
    public static class class_2251 {
        public boolean collidable = true;
        protected boolean opaque = true;
        protected ToIntFunction<class_2680> luminance = state -> 0;

        /** Copies another block's settings. */
        protected class_2251(class_2251 other) {
            collidable = other.collidable;
            opaque = other.opaque;
            luminance = other.luminance;
        }

        public class_2251() {
        }
    }
}
