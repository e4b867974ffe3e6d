// Stand-in for Slot.
package net.minecraft;

public record class_1735(class_1277 inventory, int index, int x, int y) {
    public class_1799 method_7677() { return inventory.method_5438(index); }
}
