// Stand-in for GeckoLib's AnimationController (stubs/): a named controller; a triggered animation plays once, else the handler picks one.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private String triggered, current;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerable.put(name, animation); return this; }

    public String getName() { return name; }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerable.get(animName);
        if (animation != null) triggered = animation.name;
        return animation != null;
    }

    void setAnimation(RawAnimation animation) { current = animation.name; }

    /**
     * A triggered animation here lasts for a single call and is then cleared, whereas GeckoLib
     * keeps playing it until it finishes before the handler picks again.
     */
    public String getCurrentAnimation() {
        current = triggered;
        triggered = null;
        if (current == null) handler.handle(new AnimationState<>(this));
        return current;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
