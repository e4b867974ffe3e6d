// Stand-in for ParrotEntity and its parents.
package net.minecraft;

public class class_1453 extends class_1297 {
    public final class_1355 field_6201 = new class_1355();
    private final float maxHealth;
    private float health;
    private class_1657 owner;
    private boolean sitting;

    public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
        health = maxHealth = (float) class_5135.method_26873(type).method_26864(class_5134.field_23716);
        if (!world.field_9236) method_5959();
    }
    protected void method_5959() { field_6201.method_6277(2, new class_1360()); field_6201.method_6277(3, new class_1352()); }
    public static class_5132.class_5133 method_26889() { return new class_5132.class_5133(); }
    /**
     * Returns entityData and changes nothing, unlike Minecraft's class_1453, which also picks a
     * random variant.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) { return entityData; }
    /**
     * Empty here, while Minecraft's class_1453 records the song position and whether a song plays.
     */
    public void method_6006(class_2338 songPosition, boolean playing) { }
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_6170(class_1657 player) { owner = player; }
    public boolean method_6181() { return owner != null; }
    public boolean method_6171(class_1297 entity) { return entity == owner; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public boolean method_6172() { return sitting; }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public float method_6063() { return maxHealth; }
    public void method_6025(float amount) { health = Math.min(health + amount, maxHealth); }
    protected void method_6087(class_1297 entity) { }
    public class_3414 method_5994() { return null; }
    public boolean method_6581() { return !method_24828(); }
    public int method_6584() { return 0; }
}
