/*
 * Defines the gun item as a geckolib animatable with an "idle" loop and a triggerable "shoot"
 * animation. Its tooltip shows the ammo count stored in the AMMO data component, out of 9.
 * Rendering goes through a provider that creates one HandWithGunRenderer lazily and reuses it, so
 * that renderer's per-frame flash-light state persists across frames.
 */
package net.alvizo.fathomcraft.item;

import java.util.List;
import java.util.function.Consumer;

import net.alvizo.fathomcraft.client.renderer.HandWithGunRenderer;
import net.alvizo.fathomcraft.component.ModDataComponentTypes;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HandWithGunItem extends class_1792 implements GeoItem {

    /**
     * Holds geckolib's per-instance animation state for this item; it is returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HandWithGunItem(class_1792.class_1793 settings) {
        super(settings);
        // Register this item so its animatable instance can be found by its unique ID
        // during server-client synchronisation.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Zero transition ticks, so animations switch without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, state ->
                // Loop "idle" as the resting state; "shoot" is played on trigger.
                state.setAndContinue(RawAnimation.begin().thenLoop("idle"))
        ).triggerableAnim("shoot", RawAnimation.begin().thenPlay("shoot")));
    }


    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Answers false for every block state, world, position and player passed in.
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Falls back to 0 when the stack has no AMMO component; the 9 in the tooltip matches the
        // default set on registration, so a stack holding 4 shows "Munitions: 4 / 9".
        int ammo = stack.method_57825(ModDataComponentTypes.AMMO, 0);
        tooltip.add(
                class_2561.method_43470("Munitions: " + ammo + " / 9")
                        .method_27692(class_124.field_1080)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // The anonymous provider caches its renderer in a field, so getGeoItemRenderer returns the
        // same instance on every call after the first.
        consumer.accept(new GeoRenderProvider() {
            private HandWithGunRenderer renderer;

            @Override
            public GeoItemRenderer<?> getGeoItemRenderer() {
                if (renderer == null)
                    renderer = new HandWithGunRenderer();
                return renderer;
            }
        });
    }
}
