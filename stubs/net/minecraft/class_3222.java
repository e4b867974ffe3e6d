// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3222 extends class_1657 {
    /**
     * Not part of Minecraft's class_3222; it keeps the last buffer that ServerPlayNetworking.send
     * passed for each channel.
     */
    public final Map<class_2960, class_2540> sentPackets = new HashMap<>();
    public class_3222(class_1937 world) { super(world); }
}
