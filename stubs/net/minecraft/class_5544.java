package net.minecraft;

/** Stand-in for Minecraft 1.20.1's CandleBlock (class_5544). */
public class class_5544 extends class_2248 {

    public class_5544(class_4970.class_2251 settings) {
        super(settings);
    }
}
