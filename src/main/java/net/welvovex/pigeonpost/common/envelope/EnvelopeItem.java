/*
 * Implements an item that carries up to three stacks and a block position in its own NBT. Items go
 * in through addItem: method_31565 pulls from the clicked slot's stack, and method_31566 pulls
 * from otherStack. When otherStack is empty, method_31566 instead unpacks the envelope into the
 * player's inventory and swaps one envelope for paper. readInventory and writeInventory convert
 * between the Items tag and a temporary three-slot inventory, so every change is a read, modify
 * and write of that tag. Using the item on the server sends the hand and the address to that
 * player, and the tooltip and fill bar show the address and the contents.
 */
package net.welvovex.pigeonpost.common.envelope;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.welvovex.pigeonpost.PigeonPost;

import org.jetbrains.annotations.Nullable;

public class EnvelopeItem extends class_1792 {
    /**
     * Items holds the class_2499 produced by writeInventory, and Address holds a long read with
     * method_10537.
     */
    private static final String ITEMS_KEY = "Items";
    private static final String ADDRESS_KEY = "Address";
    /**
     * Slot count of the stored inventory. The fill bar below divides by it too.
     */
    private static final int SIZE = 3;

    public EnvelopeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean hasStoredItems(class_1799 stack) {
        // True only when Items exists with type field_33259 and has at least one element of type
        // field_33260. writeInventory removes the key rather than storing an empty list, so this
        // tracks whether anything is inside.
        return stack.method_7985() && stack.method_7969().method_10573(ITEMS_KEY, class_2520.field_33259) && !stack.method_7969().method_10554(ITEMS_KEY, class_2520.field_33260).isEmpty();
    }

    public static boolean hasAddress(class_1799 stack) {
        // Checks both the key and its type, so a value of another type counts as no address.
        return stack.method_7985() && stack.method_7969().method_10573(ADDRESS_KEY, class_2520.field_33254);
    }

    public static class_2338 getAddress(class_1799 stack) {
        // Callers check hasAddress first, as the tooltip does. method_7948 creates a tag if the
        // stack has none.
        return class_2338.method_10092(stack.method_7948().method_10537(ADDRESS_KEY));
    }

    public static class_2499 copyStoredItemsNbt(class_1799 stack) {
        // Returns a new list with each element copied, so callers can change it without touching
        // the envelope's own tag. The list is empty when nothing is stored.
        class_2499 listNbt = new class_2499();
        if (!hasStoredItems(stack)) return listNbt;

        class_2499 nbtCompounds = stack.method_7969().method_10554(ITEMS_KEY, class_2520.field_33260);
        for (int i = 0; i < nbtCompounds.size(); i++) {
            listNbt.add(nbtCompounds.method_10602(i).method_10553());
        }
        return listNbt;
    }

    @Override
    public boolean method_31565(class_1799 envelopeStack, class_1735 slot, class_5536 clickType, class_1657 player) {
        // Only clickType field_27014 is handled; any other click returns false and is left
        // unhandled here.
        if (clickType != class_5536.field_27014) return false;

        class_1799 otherStack = slot.method_7677();
        // Empty slots are refused, and so are other envelopes (method_31574 on this item), so
        // envelopes never nest.
        if (otherStack.method_7960() || otherStack.method_31574(this)) return false;

        return addItem(envelopeStack, otherStack);
    }

    @Override
    public boolean method_31566(class_1799 envelopeStack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (clickType != class_5536.field_27014) return false;

        // An empty otherStack leaves nothing to insert, so this click empties the envelope
        // instead.
        if (otherStack.method_7960()) {
            return unpackEnvelope(envelopeStack, player);
        }

        if (otherStack.method_31574(this)) return false;

        return addItem(envelopeStack, otherStack);
    }

    private static boolean addItem(class_1799 envelopeStack, class_1799 otherStack) {
        class_1277 inventory = readInventory(envelopeStack);
        int otherStackCount = otherStack.method_7947();
        // A copy is offered so the inventory can take just part of it, and the original is then
        // shrunk by the difference. Example: 10 offered with room for 4 leaves a remainder of 6,
        // so 4 are taken from otherStack.
        class_1799 remainder = inventory.method_5491(otherStack.method_7972());

        int amountAdded = otherStackCount - remainder.method_7947();
        // Nothing fit, so it returns before writing and leaves both stacks and the tag untouched.
        if (amountAdded <= 0) return false;

        otherStack.method_7934(amountAdded);
        // The inventory is a temporary copy, so without this write-back the items taken from
        // otherStack would be lost.
        writeInventory(envelopeStack, inventory);
        return true;
    }

    private static boolean unpackEnvelope(class_1799 envelopeStack, class_1657 player) {
        // An envelope with no stored items is neither unpacked nor turned into paper.
        if (!hasStoredItems(envelopeStack)) return false;

        class_1277 inventory = readInventory(envelopeStack);
        for (int i = 0; i < inventory.method_5439(); i++) {
            // method_5441 takes each stack out of the temporary inventory, and each non-empty one
            // is passed to method_7398 on the player's inventory.
            class_1799 itemStack = inventory.method_5441(i);
            if (itemStack.method_7960()) continue;

            player.method_31548().method_7398(itemStack);
        }

        // The key is removed directly rather than through writeInventory, because every slot has
        // already been handed out.
        envelopeStack.method_7948().method_10551(ITEMS_KEY);

        // Replace envelope with 1x paper
        envelopeStack.method_7934(1);
        player.method_31548().method_7398(new class_1799(class_1802.field_8407));

        return true;
    }

    private static class_1277 readInventory(class_1799 envelopeStack) {
        // Always SIZE slots; a missing or wrongly typed Items key yields an empty inventory.
        class_1277 inventory = new class_1277(SIZE);
        if (envelopeStack.method_7985() && envelopeStack.method_7969().method_10573(ITEMS_KEY, class_2520.field_33259)) {
            inventory.method_7659(envelopeStack.method_7969().method_10554(ITEMS_KEY, class_2520.field_33260));
        }

        return inventory;
    }

    private static void writeInventory(class_1799 envelopeStack, class_1277 inventory) {
        class_2499 nbtList = inventory.method_7660();
        class_2487 nbt = envelopeStack.method_7948();

        // An empty list removes the key instead of being stored, which keeps hasStoredItems and
        // the fill bar false for an emptied envelope.
        if (nbtList.isEmpty()) {
            nbt.method_10551(ITEMS_KEY);
        } else {
            nbt.method_10566(ITEMS_KEY, nbtList);
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Runs only on the server and only for class_3222 users. The buffer holds the hand first
        // and then the address long, so it has to be read back in that order.
        if (!world.field_9236 && user instanceof class_3222 player) {
            class_2540 buf = PacketByteBufs.create();
            buf.method_10817(hand);
            buf.writeLong(stack.method_7948().method_10537(ADDRESS_KEY));
            ServerPlayNetworking.send(player, PigeonPost.OPEN_ENVELOPE_PACKET, buf);
        }

        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        // Shows the x, y and z of the unpacked position, or a fixed empty-address line when there
        // is none.
        if (hasAddress(stack)) {
            class_2338 addressPos = getAddress(stack);
            tooltip.add(class_2561.method_43469("item.pigeonpost.envelope.address.valid", addressPos.method_10263(), addressPos.method_10264(), addressPos.method_10260()).method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43471("item.pigeonpost.envelope.address.empty").method_27692(class_124.field_1080));
        }

        if (hasStoredItems(stack)) {
            class_1277 inventory = readInventory(stack);
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 itemStack = inventory.method_5438(i);
                if (itemStack.method_7960()) continue;
                // One line for each non-empty slot, indented two spaces and followed by the count,
                // for example a name followed by " x3".
                tooltip.add(class_2561.method_43470("  ").method_10852(itemStack.method_7964()).method_10852(class_2561.method_43470(" x" + itemStack.method_7947())).method_27692(class_124.field_1063));
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar shows only while something is stored.
        return hasStoredItems(stack);
    }

    @Override
    public int method_31569(class_1799 stack) {
        class_1277 inventory = readInventory(stack);
        int occupiedSlots = 0;

        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 itemStack = inventory.method_5438(i);
            if (itemStack.method_7960()) continue;
            occupiedSlots++;
        }
        // Occupied slots are scaled to 13 steps and rounded: 1 slot gives 4.33, so 4; 2 give 8.67,
        // so 9; 3 give 13. The min caps the result at 13.
        return Math.min(13, Math.round(13.0f * occupiedSlots / SIZE));
    }

    @Override
    public int method_31571(class_1799 stack) {
        // Fixed colour, independent of the contents.
        return 0xD8C4A1;
    }
}
