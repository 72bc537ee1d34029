package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Block (class_2248): state manager, default state and the block hooks GalvaVex overrides. */
public class class_2248 extends class_4970 implements class_1935 {
    class_1792 item;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        defaultState = new class_2680(this, builder.properties);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    /**
     * Gives null when no block item was made for the block, where Minecraft gives air.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }
}
