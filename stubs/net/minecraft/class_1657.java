package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): chat, abilities and items given. */
public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[" + name + "] " + message);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7270(class_1799 stack) {
        System.out.println("give " + name + " " + stack);
        return true;
    }
}
