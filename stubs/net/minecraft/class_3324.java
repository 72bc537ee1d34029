package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft 1.20.1's PlayerManager (class_3324): the online players. */
public final class class_3324 {
    /**
     * Public here, while Minecraft's PlayerManager keeps its player list private.
     */
    public final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14566(String name) {
        return players.stream().filter(p -> p.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.uuid.equals(uuid)).findFirst().orElse(null);
    }
}
