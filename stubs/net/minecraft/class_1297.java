// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011 = new class_2945();
    public boolean field_5985;
    private final class_1937 world;
    private class_1297 passenger;
    private boolean onGround, sneaking;
    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; method_5693(); }
    protected void method_5693() { }
    public void method_5652(class_2487 nbt) { }
    public void method_5749(class_2487 nbt) { }
    public class_1937 method_37908() { return world; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5626(class_1297 passenger) { return this.passenger == passenger; }
    public boolean method_5804(class_1297 entity) { return method_5873(entity, false); }
    /**
     * Holds a single passenger, and a forced mount replaces it, unlike Minecraft's class_1297,
     * which keeps a list of passengers.
     */
    public boolean method_5873(class_1297 entity, boolean force) { if (!force && entity.passenger != null) return false; entity.passenger = this; return true; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return fallDistance > 3.0F; }
    public double method_5678() { return 0.0D; }
}
