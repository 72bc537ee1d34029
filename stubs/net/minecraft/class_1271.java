package net.minecraft;

/** Stand-in for Minecraft 1.20.1's TypedActionResult (class_1271): how an item use ended, and the stack. */
public final class class_1271<T> {
    public final String result;
    public final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>("success", value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>("fail", value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>("pass", value);
    }
}
