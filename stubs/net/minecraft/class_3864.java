package net.minecraft;

/**
 * Stand-in for Minecraft 1.20.1's DefaultBiomeFeatures (class_3864). The vanilla feature sets are
 * world-generation data that the stand-in does not have, so each adds nothing.
 */
public final class class_3864 {
    public static void method_16983(class_5485.class_5495 builder) {
    }

    public static void method_32236(class_5485.class_5495 builder) {
    }

    public static void method_17004(class_5485.class_5495 builder) {
    }

    public static void method_17005(class_5485.class_5495 builder) {
    }

    public static void method_16996(class_5485.class_5495 builder) {
    }

    public static void method_38568(class_5485.class_5495 builder) {
    }

    public static void method_17010(class_5485.class_5495 builder) {
    }

    public static void method_16977(class_5485.class_5495 builder) {
    }

    public static void method_16979(class_5485.class_5495 builder) {
    }

    public static void method_16982(class_5485.class_5495 builder) {
    }

    public static void method_16984(class_5485.class_5495 builder) {
    }
}
