package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's SpawnSettings (class_5483), its SpawnEntry (class_1964) and Builder (class_5496). */
public record class_5483(Map<class_1311, List<class_5483.class_1964>> spawners) {

    public record class_1964(class_2960 type, int weight, int minGroupSize, int maxGroupSize) {
    }

    public static class class_5496 {
        private final Map<class_1311, List<class_1964>> spawners = new LinkedHashMap<>();

        public class_5496 method_31011(class_1311 group, class_1964 entry) {
            spawners.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
            return this;
        }

        /**
         * Shares the builder's map, so later additions show; Minecraft builds an immutable copy.
         */
        public class_5483 method_31007() {
            return new class_5483(spawners);
        }
    }
}
