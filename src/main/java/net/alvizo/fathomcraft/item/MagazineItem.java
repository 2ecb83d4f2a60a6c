/*
 * Plain item type for magazines, adding nothing to its base.
 */
package net.alvizo.fathomcraft.item;

import net.minecraft.class_1792;

public class MagazineItem extends class_1792 {
    public MagazineItem(class_1793 settings) {
        super(settings);
    }
}
