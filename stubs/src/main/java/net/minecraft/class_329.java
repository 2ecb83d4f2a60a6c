// Stand-in for Minecraft's InGameHud (stubs/): draws its parts in order, then the HUD callbacks.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        method_1759(context, tickCounter);
        method_1760(context);
        method_1754(context, context.method_51421() / 2 - 91);
        method_1741(context);
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) callback.onHudRender(context, tickCounter);
    }
    private void method_1736(class_332 context, class_9779 tickCounter) { context.method_52706(class_2960.method_60656("hud/crosshair"), context.method_51421() / 2 - 7, context.method_51443() / 2 - 7, 15, 15); }
    private void method_1759(class_332 context, class_9779 tickCounter) {
        int x = context.method_51421() / 2 - 91, y = context.method_51443() - 22;
        class_1661 inv = class_310.method_1551().field_1724.method_31548();
        context.method_52706(class_2960.method_60656("hud/hotbar"), x, y, 182, 22);
        context.method_52706(class_2960.method_60656("hud/hotbar_selection"), x - 1 + inv.field_7545 * 20, y - 1, 24, 23);
        for (int i = 0; i < 9; i++) if (!inv.method_5438(i).method_7960()) context.method_51427(inv.method_5438(i), x + 3 + i * 20, y + 3);
    }
    /**
     * One full heart at a fixed spot here; Minecraft draws a row matching the player's health.
     */
    private void method_1760(class_332 context) { context.method_52706(class_2960.method_60656("hud/heart/full"), context.method_51421() / 2 - 91, context.method_51443() - 39, 9, 9); }
    private void method_1754(class_332 context, int x) { context.method_52706(class_2960.method_60656("hud/experience_bar_background"), x, context.method_51443() - 29, 182, 5); }
    /**
     * Drawn every frame here; Minecraft shows mount health only while riding a living mount.
     */
    private void method_1741(class_332 context) { context.method_52706(class_2960.method_60656("hud/heart/vehicle_full"), context.method_51421() / 2 + 82, context.method_51443() - 39, 9, 9); }
}
