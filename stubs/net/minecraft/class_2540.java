// Stand-in for PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2540(ByteBuf parent) {
    /**
     * Writes the ordinal as a four-byte int, where Minecraft's class_2540 writes a VarInt.
     */
    public class_2540 method_10817(Enum<?> instance) { parent.writeInt(instance.ordinal()); return this; }
    public <T extends Enum<T>> T method_10818(Class<T> enumClass) { return enumClass.getEnumConstants()[parent.readInt()]; }
    public class_2540 writeLong(long value) { parent.writeLong(value); return this; }
    public long readLong() { return parent.readLong(); }
}
