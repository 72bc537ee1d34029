package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BiomeEffects (class_4763) and its Builder (class_4764): the colours set. */
public record class_4763(int fogColor, int waterColor, int waterFogColor, int skyColor, int foliageColor, int grassColor) {

    public static class class_4764 {
        private int fogColor;
        private int waterColor;
        private int waterFogColor;
        private int skyColor;
        private int foliageColor;
        private int grassColor;

        public class_4764 method_24392(int color) {
            fogColor = color;
            return this;
        }

        public class_4764 method_24395(int color) {
            waterColor = color;
            return this;
        }

        public class_4764 method_24397(int color) {
            waterFogColor = color;
            return this;
        }

        public class_4764 method_30820(int color) {
            skyColor = color;
            return this;
        }

        public class_4764 method_30821(int color) {
            foliageColor = color;
            return this;
        }

        public class_4764 method_30822(int color) {
            grassColor = color;
            return this;
        }

        /**
         * Unset colours become 0 here; Minecraft throws for a missing fog, water, water fog or sky
         * colour and leaves foliage and grass unset.
         */
        public class_4763 method_24391() {
            return new class_4763(fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor);
        }
    }
}
