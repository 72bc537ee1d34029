package net.minecraft;

/** Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): effects and the main hand. */
public abstract class class_1309 extends class_1297 {
    public class_1799 mainHand = new class_1799(class_1802.field_8162);

    public boolean method_6092(class_1293 effect) {
        System.out.println("effect " + name + " " + effect);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }
}
