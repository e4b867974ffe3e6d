// Stand-in for GoalSelector.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

public class class_1355 {
    private final Set<class_1352> goals = new HashSet<>();
    /**
     * Ignores the priority, which Minecraft's class_1355 keeps and uses to order goals.
     */
    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }
    public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(predicate); }
    public Set<class_1352> method_35115() { return goals; }
}
