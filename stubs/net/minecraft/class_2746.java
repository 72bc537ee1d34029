package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BooleanProperty (class_2746); a state's value starts as false. */
public final class class_2746 {
    private final String name;

    class_2746(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
