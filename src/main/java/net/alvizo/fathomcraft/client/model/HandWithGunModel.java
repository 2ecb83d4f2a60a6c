/*
 * A GeckoLib model that gives HandWithGunItem its geometry, texture and animation files in the
 * fathomcraft namespace. Each getter returns a fixed path whatever the animatable instance, so
 * every such item shares one set of resources.
 */
package net.alvizo.fathomcraft.client.model;

import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class HandWithGunModel extends GeoModel<HandWithGunItem> {
    @Override
    public class_2960 getModelResource(HandWithGunItem animatable) {
        return class_2960.method_60655("fathomcraft", "geo/hand_withgun.geo.json");
    }

    @Override
    public class_2960 getTextureResource(HandWithGunItem animatable) {
        return class_2960.method_60655("fathomcraft", "textures/item/hand_withgun.png");
    }

    @Override
    public class_2960 getAnimationResource(HandWithGunItem animatable) {
        return class_2960.method_60655("fathomcraft", "animations/hand_withgun.animation.json");
    }
}
