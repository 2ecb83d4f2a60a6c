// Stand-in for GeckoLib's RawAnimation (stubs/): the name of the animation to play (looped or once).
package software.bernie.geckolib.animation;

public final class RawAnimation {
    String name;

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String animationName) { name = animationName; return this; }

    public RawAnimation thenPlay(String animationName) { name = animationName; return this; }
}
