/*
 * Replaces the vanilla hotbar for non-creative players with a two-slot bar. It cancels the
 * original, feeds the player to HotbarAnimationState, and draws everything shifted down by that
 * state's slide offset. Only the first 42 pixels of the full hotbar texture are shown. The
 * selection frame is clamped to the two slots, and the items in slots 0 and 1 are drawn faintly.
 */
package net.alvizo.fathomcraft.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.alvizo.fathomcraft.client.HotbarAnimationState;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HotbarRenderMixin {

    private static final int TWO_SLOT_WIDTH = 42;
    private static final int HOTBAR_HEIGHT = 22;
    private static final int FULL_HOTBAR_WIDTH = 182;

    private static final class_2960 HOTBAR_TEXTURE = class_2960.method_60656("hud/hotbar");
    private static final class_2960 HOTBAR_SELECTION_TEXTURE = class_2960.method_60656("hud/hotbar_selection");

    /**
     * Cancels before the hidden check, so a fully hidden bar draws nothing. With no player or for
     * creative players, the original runs instead.
     */
    @Inject(method = "method_1759", at = @At("HEAD"), cancellable = true)
    private void renderTwoSlotHotbar(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        
        if (player == null) return;

        if (player.method_7337()) return;

        ci.cancel();

        // Both state calls run on every frame the bar is replaced, even when it ends up fully
        // hidden, so the animation keeps advancing.
        HotbarAnimationState.checkForChanges(player);
        HotbarAnimationState.update();

        if (HotbarAnimationState.isFullyHidden()) return;

        float slideOffset = HotbarAnimationState.getSlideOffset();
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Example: on a screen 320 wide and 240 high, hotbarX = (320 - 42) / 2 = 139 and hotbarY =
        // 240 - 22 = 218.
        int hotbarX = (screenWidth - TWO_SLOT_WIDTH) / 2;
        int hotbarY = screenHeight - HOTBAR_HEIGHT;

        context.method_51448().method_22903();
        context.method_51448().method_46416(0, slideOffset, 0);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // An alpha of 0.1 makes the bar texture nearly transparent. The selection frame drawn next
        // keeps this color, because it is not changed until the items.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.1f);
        // The rectangle adds slideOffset itself to match the translated drawing. The full 182-wide
        // texture is drawn inside it, so only its first 42 pixels, covering the first two slots,
        // show through.
        context.method_44379(hotbarX, (int)(hotbarY + slideOffset), hotbarX + TWO_SLOT_WIDTH, (int)(hotbarY + HOTBAR_HEIGHT + slideOffset));
        context.method_52706(HOTBAR_TEXTURE, hotbarX, hotbarY, FULL_HOTBAR_WIDTH, HOTBAR_HEIGHT);
        context.method_44380();

        // The selected index is capped at 1, so any higher slot puts the frame over the second
        // slot. Slots are 20 pixels apart, and the frame starts 1 pixel left of and above the bar;
        // for example, index 5 gives selectionX = hotbarX + 19.
        int selectedSlot = Math.min(player.method_31548().field_7545, 1);
        int selectionX = hotbarX - 1 + (selectedSlot * 20);
        int selectionY = hotbarY - 1;
        context.method_52706(HOTBAR_SELECTION_TEXTURE, selectionX, selectionY, 24, 24);

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.3f);
        context.method_51448().method_22903();
        // The second push lifts the items by 200 on z, above the bar and frame drawn at the first
        // level.
        context.method_51448().method_46416(0, 0, 200.0f); 

        for (int slot = 0; slot < 2; slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (!stack.method_7960()) {
                // Each item sits 3 pixels inside its 20-pixel slot. Blend and color are set again
                // per item, and depth writes are turned off only while the item and its overlay
                // draw.
                int itemX = hotbarX + 3 + (slot * 20);
                int itemY = hotbarY + 3;
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.3f);
                RenderSystem.depthMask(false); 
                context.method_51427(stack, itemX, itemY);
                context.method_51431(client.field_1772, stack, itemX, itemY);
                RenderSystem.depthMask(true);
            }
        }

        // Two pops match the two pushes above. Dropping either leaves the matrix stack
        // unbalanced for later HUD drawing.
        context.method_51448().method_22909();
        context.method_51448().method_22909();

        // Resetting to opaque white and disabling blend stops the 0.3 alpha from dimming whatever
        // the HUD draws next.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
