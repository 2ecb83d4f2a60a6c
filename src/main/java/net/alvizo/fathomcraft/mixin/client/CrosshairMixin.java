/*
 * Replaces crosshair drawing entirely: every call draws a 1-pixel texture at screen center and
 * then cancels the original. When the client is aimed at a magazine collectible block, it also
 * draws a white square outline of radius 6 around the center, with the magazine item's name under
 * it.
 */
package net.alvizo.fathomcraft.mixin.client;

import net.alvizo.fathomcraft.block.ModBlocks;
import net.alvizo.fathomcraft.item.ModItems;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class CrosshairMixin {

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void replaceCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;
        
        int size = 1;
        // With size 1, size / 2 is 0 in integer math, so the texture sits exactly on the center
        // pixel.
        int x = centerX - size / 2;
        int y = centerY - size / 2;
        
        context.method_25293(
                class_2960.method_60655("fathomcraft", "textures/item/crossair.png"),
                x, y, size, size, 0.0F, 0.0F, 64, 64, 64, 64
        );

        class_310 mc = class_310.method_1551();
        // The outline and name appear only for a block hit with a world loaded. The cast
        // to class_3965 depends on that type check.
        if (mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) mc.field_1765;
            if (mc.field_1687 != null) {
                class_2680 state = mc.field_1687.method_8320(blockHit.method_17777());
                if (state.method_27852(ModBlocks.MAGAZINE_COLLECTIBLE)) {
                    int radius = 6;
                    int color = -1; 
                    // The four 1-pixel fills form the outline. Top and bottom span x from
                    // centerX-5 to centerX+6, and the sides span y from centerY-5 to centerY+5, so
                    // the four corner pixels stay empty. A color of -1 is opaque white.
                    context.method_25294(centerX - radius + 1, centerY - radius, centerX + radius, centerY - radius + 1, color);
                    context.method_25294(centerX - radius + 1, centerY + radius - 1, centerX + radius, centerY + radius, color);
                    context.method_25294(centerX - radius, centerY - radius + 1, centerX - radius + 1, centerY + radius - 1, color);
                    context.method_25294(centerX + radius - 1, centerY - radius + 1, centerX + radius, centerY + radius - 1, color);
                    
                    // An exception from reading or drawing the name is printed and swallowed, so
                    // the cancel below still runs.
                    try {
                        String name = ModItems.MAGAZINE.method_7848().getString();
                        int textWidth = mc.field_1772.method_1727(name);
                        // The name is centered by subtracting half its width and sits at centerY +
                        // 10, which is 4 pixels below the outline's bottom edge.
                        context.method_51433(mc.field_1772, name, centerX - textWidth / 2, centerY + radius + 4, -1, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Because nothing returns before this point, the vanilla crosshair never draws.
        ci.cancel();
    }
}
