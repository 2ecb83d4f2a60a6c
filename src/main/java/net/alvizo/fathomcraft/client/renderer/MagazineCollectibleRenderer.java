/*
 * Draws the magazine collectible block entity with geckolib, using MagazineCollectibleModel for
 * its geometry.
 */
package net.alvizo.fathomcraft.client.renderer;

import net.alvizo.fathomcraft.block.MagazineCollectibleBlockEntity;
import net.alvizo.fathomcraft.client.model.MagazineCollectibleModel;
import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MagazineCollectibleRenderer extends GeoBlockRenderer<MagazineCollectibleBlockEntity> {
    public MagazineCollectibleRenderer(class_5614.class_5615 context) {
        super(new MagazineCollectibleModel());
    }
}
