package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Biome (class_1959) and its Builder (class_1960): keeps what is set. */
public record class_1959(boolean precipitation, float temperature, float downfall, class_4763 effects,
                         class_5483 spawnSettings, class_5485 generationSettings) {

    public static class class_1960 {
        private boolean precipitation;
        private float temperature;
        private float downfall;
        private class_4763 effects;
        private class_5483 spawnSettings;
        private class_5485 generationSettings;

        public class_1960 method_48164(boolean precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public class_1960 method_8747(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public class_1960 method_8727(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public class_1960 method_24379(class_4763 effects) {
            this.effects = effects;
            return this;
        }

        public class_1960 method_30974(class_5483 spawnSettings) {
            this.spawnSettings = spawnSettings;
            return this;
        }

        public class_1960 method_30973(class_5485 generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /**
         * Unset fields stay false, zero or null here, whereas Minecraft's builder throws when a
         * required one is missing.
         */
        public class_1959 method_30972() {
            return new class_1959(precipitation, temperature, downfall, effects, spawnSettings, generationSettings);
        }
    }
}
