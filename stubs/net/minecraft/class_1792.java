// Stand-in for Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    final int maxCount;
    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) { return false; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>(class_1269.field_5811, user.method_5998(hand)); }
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { }
    public boolean method_31567(class_1799 stack) { return false; }
    /**
     * Always 13 here, while Minecraft's class_1792 derives the step from the stack's damage.
     */
    public int method_31569(class_1799 stack) { return 13; }
    public int method_31571(class_1799 stack) { return 0xFFFFFF; }

    public static class class_1793 {
        private int maxCount = 64;
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
