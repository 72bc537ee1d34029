package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Registerable (class_7891): the context the host hands to a registry bootstrap. */
public final class class_7891<T> {

    public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registry) {
        return new class_7871<>(registry);
    }
}
