// Stand-in for Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8317 = register("wheat_seeds");
    public static final class_1792 field_8188 = register("melon_seeds");
    public static final class_1792 field_8706 = register("pumpkin_seeds");
    public static final class_1792 field_8309 = register("beetroot_seeds");
    public static final class_1792 field_8407 = register("paper");
    private static class_1792 register(String id) { return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793())); }
}
