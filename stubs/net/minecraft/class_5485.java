package net.minecraft;

/** Stand-in for Minecraft 1.20.1's GenerationSettings (class_5485) and its LookupBackedBuilder (class_5495). */
public record class_5485(class_7871<?> placedFeatures, class_7871<?> carvers) {

    public static class class_5495 {
        private final class_7871<?> placedFeatures;
        private final class_7871<?> carvers;

        public class_5495(class_7871<?> placedFeatures, class_7871<?> carvers) {
            this.placedFeatures = placedFeatures;
            this.carvers = carvers;
        }

        /**
         * Records no features or carvers, unlike Minecraft.
         */
        public class_5485 method_46671() {
            return new class_5485(placedFeatures, carvers);
        }
    }
}
