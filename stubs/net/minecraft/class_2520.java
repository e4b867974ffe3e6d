// Stand-in for NbtElement.
package net.minecraft;

public interface class_2520 {
    byte field_33254 = 4, field_33259 = 9, field_33260 = 10;
    class_2520 method_10707();
}
