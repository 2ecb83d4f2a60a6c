// Stand-in for GeckoLib's AnimationState (stubs/): what a controller's handler sets the animation through.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final AnimationController<T> controller;

    AnimationState(AnimationController<T> controller) { this.controller = controller; }

    public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
