// Stand-in for AnimationController.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;

    /**
     * The animatable and transitionTickTime are ignored here; GeckoLib's controller uses the tick
     * time to blend between animations.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) { this.name = name; this.stateHandler = animationHandler; }
    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }

    public void process(AnimationState<T> state) { currentRawAnimation = stateHandler.handle(state) == PlayState.STOP ? null : state.animation; }

    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
