// Stand-in for RawAnimation.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public record RawAnimation(List<String> stages) {
    public static RawAnimation begin() { return new RawAnimation(new ArrayList<>()); }
    /**
     * Records only names, without GeckoLib's per-stage loop setting.
     */
    public RawAnimation thenLoop(String animationName) { stages.add(animationName); return this; }
}
