// Stand-in for AnimatableManager.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager<T extends GeoEntity> {
    private final Map<String, AnimationController<?>> animationControllers = new LinkedHashMap<>();
    public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar(animationControllers)); }

    public Map<String, AnimationController<T>> getAnimationControllers() { return (Map) animationControllers; }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) { for (AnimationController<?> controller : controllers) this.controllers.put(controller.getName(), controller); return this; }
    }
}
