/*
 * A GeckoLib model that binds MagazineCollectibleBlockEntity to its geometry, texture and
 * animation resources in the fathomcraft namespace. The block entity argument is ignored, so every
 * instance renders with the same files, and the texture is read from the item texture folder.
 */
package net.alvizo.fathomcraft.client.model;

import net.alvizo.fathomcraft.block.MagazineCollectibleBlockEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class MagazineCollectibleModel extends GeoModel<MagazineCollectibleBlockEntity> {
    @Override
    public class_2960 getModelResource(MagazineCollectibleBlockEntity object) {
        return class_2960.method_60655("fathomcraft", "geo/magazine_utility.geo.json");
    }

    @Override
    public class_2960 getTextureResource(MagazineCollectibleBlockEntity object) {
        return class_2960.method_60655("fathomcraft", "textures/item/magazine.png");
    }

    @Override
    public class_2960 getAnimationResource(MagazineCollectibleBlockEntity object) {
        return class_2960.method_60655("fathomcraft", "animations/magazine.animation.json");
    }
}
