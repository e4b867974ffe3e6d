// Stand-in for PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();
    /**
     * Always adds a new entry, unlike Minecraft's class_1661, which first merges into matching
     * stacks.
     */
    public void method_7398(class_1799 stack) { field_7547.add(stack); }
}
