package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Item (class_1792) and its Settings (class_1793). */
public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Nothing in the stand-in reads an item's settings. */
    public static class class_1793 {
    }
}
