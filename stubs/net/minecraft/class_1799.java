// Stand-in for ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    final class_1792 item;
    int count;
    class_2487 nbt;
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public static class_1799 method_7915(class_2487 nbt) { return new class_1799((class_1792) nbt.get("id"), nbt.method_10550("Count")); }
    /**
     * Saves only the item object and the count, unlike Minecraft's class_1799, which writes the
     * item id and also the stack's own compound.
     */
    public class_2487 method_7953(class_2487 nbt) { nbt.put("id", item); nbt.method_10569("Count", count); return nbt; }
    public boolean method_7985() { return nbt != null; }
    public class_2487 method_7969() { return nbt; }
    public class_2487 method_7948() { if (nbt == null) nbt = new class_2487(); return nbt; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int amount) { count -= amount; }
    public class_2561 method_7964() { return class_2561.method_43471("item." + class_7923.field_41178.method_10221(item).toString().replace(':', '.')); }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item, count); if (nbt != null) copy.nbt = nbt.method_10553(); return copy; }
}
