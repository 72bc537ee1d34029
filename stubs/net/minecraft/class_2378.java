package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's Registry (class_2378): values stored under their ids, one value an id. */
public final class class_2378<T> {
    private final Map<String, T> byId = new HashMap<>();
    private final Map<T, String> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.putIfAbsent(id.toString(), entry) != null) {
            throw new IllegalStateException("Duplicate id " + id);
        }
        registry.ids.put(entry, id.toString());
        return entry;
    }

    /** The value under an id such as galvavex:bouquet, or null. */
    public T get(String id) {
        return byId.get(id);
    }

    public String idOf(T value) {
        return ids.get(value);
    }
}
