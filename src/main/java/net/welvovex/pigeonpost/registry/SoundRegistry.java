/*
 * Creates the pigeon idle sound event with id pigeonpost:pigeon_idle and registers it under that
 * same id, so lookups by the id return this very instance.
 */
package net.welvovex.pigeonpost.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.welvovex.pigeonpost.PigeonPost;

public class SoundRegistry {
    public static final class_3414 PIGEON_IDLE = class_3414.method_47908(new class_2960(PigeonPost.MOD_ID, "pigeon_idle"));

    public static void registerSounds() {
        class_2378.method_10230(class_7923.field_41172, PIGEON_IDLE.method_14833(), PIGEON_IDLE);
    }
}
