// Stand-in for GeckoLib's AnimatableManager: made for one animatable instance, it asks the animatable to register its
// animation controllers (no animation is played here).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar());
    }

    public static final class ControllerRegistrar {
    }
}
