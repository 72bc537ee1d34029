package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's BlockState (class_2680): a block and the values of the properties it added. */
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values = new LinkedHashMap<>();

    class_2680(class_2248 block, Iterable<class_2746> properties) {
        this.block = block;
        properties.forEach(property -> values.put(property, false));
    }

    public class_2680 method_11657(class_2746 property, Boolean value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        // Builds a new object on each call with no equals, where Minecraft returns one shared
        // state for each set of values.
        class_2680 state = new class_2680(block, values.keySet());
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    @Override
    public String toString() {
        String id = class_7923.field_41175.idOf(block);
        return values.isEmpty() ? id : id + values.toString().replace('{', '[').replace('}', ']');
    }
}
