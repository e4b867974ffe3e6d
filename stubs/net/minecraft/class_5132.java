// Stand-in for DefaultAttributeContainer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<class_1320, Double> instances) {
    /**
     * A missing attribute throws NullPointerException here, not Minecraft's
     * IllegalArgumentException.
     */
    public double method_26864(class_1320 attribute) { return instances.get(attribute); }

    public static class class_5133 extends HashMap<class_1320, Double> {
        public class_5133 method_26868(class_1320 attribute, double baseValue) { put(attribute, baseValue); return this; }
        public class_5132 method_26866() { return new class_5132(this); }
    }
}
