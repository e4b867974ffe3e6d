// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    /**
     * Unlike Minecraft, stacks held in hands are kept here separately from the inventory's
     * selected slot.
     */
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public class_1657(class_1937 world) { super(null, world); }
    public class_1656 method_31549() { return abilities; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
