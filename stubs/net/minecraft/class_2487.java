// Stand-in for NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> implements class_2520 {
    public boolean method_10545(String key) { return containsKey(key); }
    /**
     * Knows only the int, long, list and compound types here; Minecraft's class_2487 also accepts
     * 99 to match any number type.
     */
    public boolean method_10573(String key, int type) { Object value = get(key); return type == (value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof class_2499 ? 9 : value instanceof class_2487 ? 10 : 0); }
    public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 list ? list : new class_2499(); }
    public void method_10566(String key, class_2520 element) { put(key, element); }
    public void method_10569(String key, int value) { put(key, value); }
    public int method_10550(String key) { return get(key) instanceof Integer value ? value : 0; }
    public void method_10544(String key, long value) { put(key, value); }
    public long method_10537(String key) { return get(key) instanceof Long value ? value : 0L; }
    public void method_10551(String key) { remove(key); }
    public class_2487 method_10553() { class_2487 copy = new class_2487(); forEach((key, value) -> copy.put(key, value instanceof class_2520 element ? element.method_10707() : value)); return copy; }
    public class_2520 method_10707() { return method_10553(); }
}
