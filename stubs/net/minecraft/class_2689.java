package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's StateManager (class_2689) and its Builder (class_2690), which collects a block's properties. */
public final class class_2689 {

    public static final class class_2690<O, S> {
        final List<class_2746> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2746... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
