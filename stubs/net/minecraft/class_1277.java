// Stand-in for SimpleInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1277 {
    private final class_1799[] stacks;
    public class_1277(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.field_8037); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public class_1799 method_5441(int slot) { class_1799 stack = stacks[slot]; stacks[slot] = class_1799.field_8037; return stack; }

    public class_1799 method_5491(class_1799 stack) {
        class_1799 left = stack.method_7972();
        for (class_1799 held : stacks) {
            // Merges only when neither stack has NBT, unlike Minecraft's class_1277, which also
            // merges stacks whose NBT is equal.
            if (!held.method_7960() && held.item == left.item && held.nbt == null && left.nbt == null) {
                int moved = Math.min(left.count, left.item.maxCount - held.count);
                held.count += moved;
                left.count -= moved;
            }
        }
        for (int i = 0; i < stacks.length && !left.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = left;
                left = class_1799.field_8037;
            }
        }
        return left;
    }

    public void method_7659(class_2499 list) { for (int i = 0; i < list.size(); i++) method_5491(class_1799.method_7915(list.method_10602(i))); }
    public class_2499 method_7660() { class_2499 list = new class_2499(); for (class_1799 stack : stacks) if (!stack.method_7960()) list.add(stack.method_7953(new class_2487())); return list; }
}
