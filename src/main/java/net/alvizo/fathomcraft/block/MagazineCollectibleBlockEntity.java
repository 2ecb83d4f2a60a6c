/*
 * Gives the magazine collectible block a block entity that GeckoLib can render. The animation
 * cache is created per instance and no controllers are registered, so the model is shown without
 * animation.
 */
package net.alvizo.fathomcraft.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MagazineCollectibleBlockEntity extends class_2586 implements GeoBlockEntity {
    /**
     * GeckoLib stores this block entity's animation state in the cache returned below.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MagazineCollectibleBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MAGAZINE_COLLECTIBLE_BLOCK_ENTITY_TYPE, pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // On n'a pas besoin d'animation.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
