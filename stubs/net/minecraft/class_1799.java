package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item and a count. */
public final class class_1799 {
    public final class_1792 item;
    public int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    @Override
    public String toString() {
        // Prints id then count, as minecraft:glass_bottle x1, where Minecraft prints the count
        // first.
        return class_7923.field_41178.idOf(item) + " x" + count;
    }
}
