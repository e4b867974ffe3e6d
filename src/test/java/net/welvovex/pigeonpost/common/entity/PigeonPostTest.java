/*
 * Checks the pigeon entity and the envelope item after the mod initializer has filled the
 * registries. JUnit builds a fresh instance for each test. Each test therefore starts with a
 * server-side owner, a pigeon tamed by that owner and standing on ground, and one envelope stack
 * with no NBT. Envelope tests drive the item through click, which applies a cursor stack to that
 * shared envelope. They then read the outcome from counts, the owner's inventory, sent packets or
 * tooltips.
 */
package net.welvovex.pigeonpost.common.entity;

import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1802.*;
import static net.welvovex.pigeonpost.registry.SoundRegistry.PIGEON_IDLE;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;
import net.welvovex.pigeonpost.PigeonPost;
import net.welvovex.pigeonpost.common.envelope.EnvelopeItem;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.*;

class PigeonPostTest {
    final class_3222 owner = new class_3222(new class_1937(false));
    /**
     * Field initializers run in order. This one runs the mod initializer through tamedPigeon, so
     * it must stay ahead of item, whose lookup by pigeonpost:envelope depends on that
     * registration.
     */
    final PigeonEntity pigeon = tamedPigeon(false);
    final class_1792 item = class_7923.field_41178.method_10223(new class_2960("pigeonpost", "envelope"));
    final class_1799 envelope = new class_1799(item);

    /**
     * Each call reruns the mod initializer, so it works before item is set. The flag chooses a
     * client-side or server-side world, and the new pigeon is tamed by owner and marked as on
     * ground.
     */
    PigeonEntity tamedPigeon(boolean client) {
        new PigeonPost().onInitialize();
        var pigeon = (PigeonEntity) class_7923.field_41177.method_10223(new class_2960("pigeonpost", "pigeon")).method_5883(new class_1937(client));
        pigeon.method_6170(owner);
        pigeon.method_24830(true);
        return pigeon;
    }

    /**
     * Applies cursor to the shared envelope as a field_27014 click with no slot and no stack
     * reference, and returns whatever the envelope item's method_31566 returns.
     */
    boolean click(class_1799 cursor) {
        return item.method_31566(envelope, cursor, null, class_5536.field_27014, owner, null);
    }

    @Test
    void loading() {
        // Max health 5.0 comes from the attributes PigeonPost registers for the pigeon type.
        assertEquals(5.0F, pigeon.method_6063());
        assertSame(PIGEON_IDLE, class_7923.field_41172.method_10223(new class_2960("pigeonpost", "pigeon_idle")));
    }

    @Test
    void variant() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            // Rerolls the variant 200 times and expects exactly 1 to 5 to appear. If the five were
            // equally likely, the chance that one never shows would be about 5 × 0.8^200, near
            // 2e-19.
            pigeon.method_5943(null, null, class_3730.field_16462, null, null);
            seen.add(pigeon.getPigeonVariant());
        }
        assertEquals(Set.of(1, 2, 3, 4, 5), seen);
    }

    @Test
    void saving() {
        var nbt = new class_2487();
        // Saves variant 4, changes it to 1, then loads the saved compound and afterwards an empty
        // one. Ending at 4 shows that loading restores the variant and an empty compound leaves it
        // unchanged.
        pigeon.setPigeonVariant(4);
        pigeon.method_5652(nbt);
        pigeon.setPigeonVariant(1);
        pigeon.method_5749(nbt);
        pigeon.method_5749(new class_2487());
        assertEquals(4, pigeon.getPigeonVariant());
    }

    @Test
    void feeding() {
        // Health must go from 1.0 to 2.5 after one interaction with two field_8317 in the main
        // hand, and exactly one of them must remain.
        pigeon.method_6033(1.0F);
        owner.method_6122(field_5808, new class_1799(field_8317, 2));
        pigeon.method_5992(owner, field_5808);
        assertEquals(2.5F, pigeon.method_6032());
        assertEquals(1, owner.method_5998(field_5808).method_7947());
    }

    @Test
    void perching() {
        // The owner sneaks and already carries another player, so a non-forced mount would be
        // refused; the pigeon must still end up as the owner's passenger.
        owner.method_5660(true);
        new class_1657(null).method_5804(owner);
        pigeon.method_5992(owner, field_5808);
        assertTrue(owner.method_5626(pigeon));
    }

    @Test
    void sitting() {
        // On a client-side world the interaction must answer field_5812; on the server-side pigeon
        // the same interaction must make it sit.
        assertEquals(class_1269.field_5812, tamedPigeon(true).method_5992(owner, field_5808));
        pigeon.method_5992(owner, field_5808);
        assertTrue(pigeon.method_6172());
    }

    @Test
    void dancing() {
        // A null song position must still switch the song state on.
        pigeon.method_6006(null, true);
        assertTrue(pigeon.isPigeonSongPlaying());
    }

    @Test
    void animations() {
        // The controller named controller under manager id 0 must pick the looping on_stand
        // animation once the pigeon sits.
        var controller = pigeon.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
        pigeon.method_24346(true);
        controller.process(new AnimationState<>(pigeon, 0, 0, 0, true));
        assertEquals(RawAnimation.begin().thenLoop("animation.pigeon.on_stand"), controller.getCurrentRawAnimation());
    }

    @Test
    void parrotRules() {
        // The parent's goal setup adds two goals, yet exactly one must remain. A 20-block fall
        // must report false, whereas the parent's method_5747 reports true above 3.0. The ambient
        // sound must be the registered idle event.
        assertEquals(1, pigeon.field_6201.method_35115().size());
        assertFalse(pigeon.method_5747(20.0F, 1.0F, null));
        assertSame(PIGEON_IDLE, pigeon.method_6011(null));
    }

    @Test
    void packing() {
        // Loads 60 field_8317 through a slot click and adds one field_8188 and one field_8706 by
        // cursor clicks. It then offers 10 more field_8317 twice: the first offer must succeed,
        // the second must fail, and 6 must be left on the cursor.
        var inventory = new class_1277(1);
        inventory.method_5491(new class_1799(field_8317, 60));
        item.method_31565(envelope, new class_1735(inventory, 0, 0, 0), class_5536.field_27014, owner);
        click(new class_1799(field_8188, 1));
        click(new class_1799(field_8706, 1));
        var cursor = new class_1799(field_8317, 10);
        assertTrue(click(cursor));
        assertFalse(click(cursor));
        assertEquals(6, cursor.method_7947());
    }

    @Test
    void unpacking() {
        // Packs 5 field_8317 and then clicks with an empty cursor. The contents must reach the
        // owner's inventory as two entries, and the envelope stack itself must become empty.
        click(new class_1799(field_8317, 5));
        click(class_1799.field_8037);
        assertEquals(2, owner.method_31548().field_7547.size());
        assertTrue(envelope.method_7960());
    }

    @Test
    void opening() {
        // The owner holds the envelope with an Address of 42. Using it must send a buffer on
        // OPEN_ENVELOPE_PACKET holding the hand first and then the address, which is why the reads
        // follow that order.
        owner.method_6122(field_5808, envelope);
        envelope.method_7948().method_10544("Address", 42L);
        item.method_7836(owner.method_37908(), owner, field_5808);
        var buf = owner.sentPackets.get(PigeonPost.OPEN_ENVELOPE_PACKET);
        assertEquals(field_5808, buf.method_10818(class_1268.class));
        assertEquals(42L, buf.readLong());
    }

    @Test
    void tooltip() {
        var tooltip = new ArrayList<class_2561>();
        click(new class_1799(field_8317, 3));
        item.method_7851(envelope, null, tooltip, null);
        assertEquals("  item.minecraft.wheat_seeds x3", tooltip.get(1).getString());
    }

    @Test
    void itemBar() {
        // One packed field_8317 must give an item bar step of 4.
        click(new class_1799(field_8317, 1));
        assertEquals(4, item.method_31569(envelope));
    }

    @Test
    void helpers() {
        // Three items of a single kind must come back from copyStoredItemsNbt as one entry.
        click(new class_1799(field_8317, 3));
        assertEquals(1, EnvelopeItem.copyStoredItemsNbt(envelope).size());
    }
}
