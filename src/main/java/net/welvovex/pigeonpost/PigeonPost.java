/*
 * Mod entry point. The envelope item and the pigeon entity type are built once, when the class
 * loads, and onInitialize registers both under the pigeonpost namespace. It then gives the pigeon
 * type its default attributes and has SoundRegistry register the idle sound. Anything that looks
 * these up by id or constructs a pigeon depends on onInitialize having run first. Calling it again
 * registers the same instances again.
 */
package net.welvovex.pigeonpost;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.welvovex.pigeonpost.common.entity.PigeonEntity;
import net.welvovex.pigeonpost.common.envelope.EnvelopeItem;
import net.welvovex.pigeonpost.registry.SoundRegistry;

public class PigeonPost implements ModInitializer {
    public static final String MOD_ID = "pigeonpost";
    /**
     * Channel id for the buffer the envelope sends when used; the opening test reads a hand and
     * then a long from it.
     */
    public static final class_2960 OPEN_ENVELOPE_PACKET = new class_2960(MOD_ID, "open_envelope");

    /**
     * The stack limit is set to 1 through method_7889, so every envelope stack holds a single
     * envelope.
     */
    public static final class_1792 ENVELOPE = new EnvelopeItem(new class_1792.class_1793().method_7889(1));
    public static final class_1299<PigeonEntity> PIGEON = class_1299.class_1300.method_5903(PigeonEntity::new, class_1311.field_6294).method_5905("pigeon");

    @Override
    public void onInitialize() {
        // The test and LoadMod look the item and the entity type up by these exact ids, so
        // renaming them breaks those lookups.
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "envelope"), ENVELOPE);
        class_2378.method_10230(class_7923.field_41177, new class_2960(MOD_ID, "pigeon"), PIGEON);
        // Must run before any pigeon is constructed, because construction reads its maximum health
        // from these attributes; the tests expect 5.0.
        FabricDefaultAttributeRegistry.register(PIGEON, PigeonEntity.createPigeonAttributes());
        SoundRegistry.registerSounds();
    }
}
