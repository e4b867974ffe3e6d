/*
 * Defines a tameable bird mob on top of class_1453 that adds a numbered variant, its own
 * attributes, sounds and right-click handling, and GeckoLib animations. The variant lives in the
 * synced data tracker: it is registered with default 1, randomized on spawn, saved to and restored
 * from NBT, and clamped to 1..5 on every read and write. The song flag recorded in method_6006 and
 * the entity's sitting and motion state feed animationPredicate, which the single controller from
 * registerControllers polls to pick a looping clip.
 */
package net.welvovex.pigeonpost.common.entity;

import java.util.Set;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1360;
import net.minecraft.class_1453;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.welvovex.pigeonpost.registry.SoundRegistry;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PigeonEntity extends class_1453 implements GeoEntity {
    /**
     * Tracked integer holding the variant, so both sides see the same value; every write shown
     * keeps it inside 1..5.
     */
    private static final class_2940<Integer> PIGEON_VARIANT = class_2945.method_12791(PigeonEntity.class, class_2943.field_13327);

    /**
     * Items accepted by the healing branch of method_5992. Membership is by item alone, so any
     * count or NBT on the held stack qualifies.
     */
    private static final Set<class_1792> TAMING_ITEMS = Set.of(class_1802.field_8317, class_1802.field_8188, class_1802.field_8706, class_1802.field_8309);

    /**
     * Clip names must match the animation file; each one loops for as long as the predicate keeps
     * selecting it.
     */
    private static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.pigeon.fall_flight");
    private static final RawAnimation DANCE = RawAnimation.begin().thenLoop("animation.pigeon.dance");
    private static final RawAnimation SIT = RawAnimation.begin().thenLoop("animation.pigeon.on_stand");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.pigeon.walk");
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Mirrors the last value passed to method_6006 and is read by animationPredicate to choose the
     * dance clip.
     */
    private boolean pigeonSongPlaying;

    public PigeonEntity(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() {
        // Goals are filtered only after super has registered them; filtering first would find
        // nothing to drop.
        super.method_5959();
        // Drop the class_1360 goals inherited from the parrot.
        field_6201.method_35113(goal -> goal instanceof class_1360);
    }

    /**
     * Starts from class_1453's attribute builder and sets three base values on top of it.
     */
    public static class_5132.class_5133 createPigeonAttributes() {
        return class_1453.method_26889()
                .method_26868(class_5134.field_23716, 5.0)
                .method_26868(class_5134.field_23720, 0.42)
                .method_26868(class_5134.field_23719, 0.14);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The default 1 lies inside the 1..5 range, so a pigeon that is neither spawned through
        // method_5943 nor loaded from NBT still reads a valid variant.
        field_6011.method_12784(PIGEON_VARIANT, 1);
    }

    public int getPigeonVariant(){
        // Clamps on read as well, so a tracked 0 reads as 1 and a tracked 9 reads as 5.
        return Math.max(1, Math.min(5, field_6011.method_12789(PIGEON_VARIANT)));
    }

    public void setPigeonVariant(int coloration){
        // Same clamp on write: a loaded value of 7 is stored as 5.
        field_6011.method_12778(PIGEON_VARIANT, Math.max(1, Math.min(5, coloration)));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // method_43048(5) yields 0..4, and adding 1 gives each variant 1..5 an equal chance. The
        // variant is set before super runs.
        this.setPigeonVariant(this.field_5974.method_43048(5)+1);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writes the clamped value under PigeonVariant, the key method_5749 reads back.
        nbt.method_10569("PigeonVariant", this.getPigeonVariant());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Without the key the current variant is left unchanged; an out-of-range stored number is
        // clamped by the setter.
        if (nbt.method_10545("PigeonVariant")) {
            this.setPigeonVariant(nbt.method_10550("PigeonVariant"));
        }
    }

    @Override
    public void method_6006(class_2338 songPosition, boolean playing) {
        super.method_6006(songPosition, playing);
        // Recorded after the inherited handling, so the dance clip follows the same on/off signal.
        this.pigeonSongPlaying = playing;
    }

    public boolean isPigeonSongPlaying() {
        return this.pigeonSongPlaying;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Healing branch: it needs method_6181, a held item from TAMING_ITEMS and method_6032
        // below method_6063. At full value the click skips this branch and falls through to the
        // later branches or super.
        if (this.method_6181() && TAMING_ITEMS.contains(stack.method_7909()) && this.method_6032() < this.method_6063()) {
            // The item is consumed unless the player's abilities have field_7477 set.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            // Heals a flat 1.5 per accepted item, however large the shortfall.
            this.method_6025(1.5F);
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (this.method_6181() && this.method_6171(player)) {
            if (player.method_5715()) {
                if (!player.method_5626(this)) {
                    // Clears the method_6172 flag before mounting, so the SIT clip is not chosen
                    // while the pigeon is carried.
                    this.method_24346(false);
                    // If the plain mount attempt fails, method_5873 retries with true as its
                    // second argument.
                    if (!this.method_5804(player)){
                        this.method_5873(player, true);
                    }
                    this.field_5985 = true;
                }
                // A handled result is returned even when the player already carries the pigeon, so
                // the click never reaches the toggle or super.
                return class_1269.method_29236(this.method_37908().field_9236);
            }

            if (this.method_24828()) {
                // The toggle runs only on the server; the client just reports success so the click
                // is not passed on.
                if (!this.method_37908().field_9236) {
                    this.method_24346(!this.method_6172());
                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
        }

        // Everything not handled above uses the inherited behaviour, for example a click from a
        // non-owner or an owner's non-sneaking click while method_24828 is false.
        return super.method_5992(player, hand);
    }

    @Override
    protected void method_6087(class_1297 entity){
        // Players are excluded from the inherited method_6087; every other entity still goes
        // through it.
        if(!(entity instanceof class_1657)){
            super.method_6087(entity);
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Always false and never calls super, so the inherited fall handling is skipped entirely.
        return false;
    }

    @Override
    public double method_5678() {
        return 0.5D;
    }

    @Override
    public class_3414 method_5994() {
        // All three sound hooks return the same idle sound.
        return SoundRegistry.PIGEON_IDLE;
    }

    protected class_3414 method_6011(class_1282 source) {
        return SoundRegistry.PIGEON_IDLE;
    }

    protected class_3414 method_6002() {
        return SoundRegistry.PIGEON_IDLE;
    }

    private PlayState animationPredicate(AnimationState<PigeonEntity> event) {
        // The checks run in priority order: method_6581 first, then the song, then sitting, then
        // movement. A pigeon that is both sitting and near a playing song dances. When none of
        // them hold, the controller stops.
        if (this.method_6581()) {
            return event.setAndContinue(FLY);
        }
        if (this.pigeonSongPlaying) {
            return event.setAndContinue(DANCE);
        }
        if (this.method_6172()) {
            return event.setAndContinue(SIT);
        }
        if (event.isMoving()) {
            return event.setAndContinue(WALK);
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 makes clips switch at once whenever the predicate picks a
        // different one.
        controllers.add(new AnimationController<PigeonEntity>(this, "controller", 0, this::animationPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the single cache created at construction, where GeckoLib keeps this instance's
        // animation state.
        return this.animationCache;
    }

    public Object method_47827() {
        return super.method_6584();
    }
}
