/*
 * Draws a body-camera style HUD over the screen. It shows a device label, a blinking red dot
 * beside REC, the current local date and time, and, while a HandWithGunItem is in the main hand,
 * an ammo line. It swaps in its own orthographic projection and model-view before drawing.
 * Afterwards it restores the projection and model-view and turns depth back on, and the restore
 * steps mirror the setup steps.
 */
package net.alvizo.fathomcraft.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.alvizo.fathomcraft.component.ModDataComponentTypes;
import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.alvizo.fathomcraft.item.ModItems;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public class BodycamHudOverlay {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String DEVICE_ID = "AXON BODY 3 X819345";

    public static void render(class_310 client) {
        class_327 textRenderer = client.field_1772;
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        class_4597.class_4598 immediate = client.method_22940().method_23000();
        class_332 context = new class_332(client, immediate);

        // Configuration OpenGL globale
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // On stocke la matrice 3D (existante)
        Matrix4f backupProj = new Matrix4f(RenderSystem.getProjectionMatrix());

        // On crée la matrice 2D
        Matrix4f ortho = new Matrix4f().setOrtho(0, width, height, 0, 1000, 3000);
        // Maps screen pixels directly, with the top-left at (0, 0) and y growing downward. The
        // -2000 model-view shift below puts drawn elements inside the 1000–3000 depth range.
        RenderSystem.setProjectionMatrix(ortho, RenderSystem.getVertexSorting());

        // On sauvegarde la troisième matrice (ModelView)
        RenderSystem.getModelViewStack().pushMatrix();
        RenderSystem.getModelViewStack().identity();
        // The push above is paired with the popMatrix in the restore block. Without the pop, the
        // model-view stack would grow every frame.
        RenderSystem.getModelViewStack().translate(0, 0, -2000);
        RenderSystem.applyModelViewMatrix(); // Application immédiate

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // --- DESSIN ---
        context.method_51433(textRenderer, DEVICE_ID, 10, 10, 0xFFFFFFFF, false);
        // Blinks once per second: the value is true when the millisecond remainder is 501–999. A
        // clock ending in 567 shows the dot, and one ending in 200 hides it.
        boolean isRedVisible = (System.currentTimeMillis() % 1000) > 500;
        if (isRedVisible) {
            // A 6×6 square just left of the REC label, running from x width-50 to width-44 and
            // from y 11 to 17.
            context.method_25294(width - 50, 11, width - 44, 17, 0xFFFF0000);
        }
        context.method_51433(textRenderer, "REC", width - 40, 10, 0xFFFFFFFF, false);
        String timestamp = LocalDateTime.now().format(FORMATTER);
        int timestampWidth = textRenderer.method_1727(timestamp);
        // Right-aligns the timestamp 10 px from the edge. For a width of 854 and a text width of
        // 114, it starts at x 730.
        context.method_51433(textRenderer, timestamp, width - timestampWidth - 10, 22, 0xFFFFFFFF, false);

        if (client.field_1724 != null && client.field_1724.method_6047().method_7909() instanceof HandWithGunItem) {
            // Reads the held stack's AMMO component, defaulting to 0 when it is absent.
            int clipAmmo = client.field_1724.method_6047().method_57825(ModDataComponentTypes.AMMO, 0);
            int magazinesCount = 0;
            // Every inventory slot is scanned and the counts of matching stacks are summed, so two
            // stacks of 2 magazines count as 4.
            for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                if (client.field_1724.method_31548().method_5438(i).method_31574(ModItems.MAGAZINE)) {
                    magazinesCount += client.field_1724.method_31548().method_5438(i).method_7947();
                }
            }

            int clipSize = 9;
            // Spare ammo multiplies the magazine count by the fixed clipSize. Three magazines with
            // 5 rounds loaded show "AMMO: 5 / 27".
            int totalSpareAmmo = (magazinesCount * clipSize);

            String ammoText = "AMMO: " + clipAmmo + " / " + totalSpareAmmo;
            int ammoWidth = textRenderer.method_1727(ammoText);

            context.method_51433(textRenderer, ammoText, width - ammoWidth - 10, height - 20, 0xFFFFFFFF, false);
        }

        // Flushes the buffered text and fill now, so they are drawn with the temporary matrices
        // rather than the restored ones.
        context.method_51452();

        // --- RESTAURATION COMPLÈTE ---
        // 1. On remet l'ancienne matrice de projection
        RenderSystem.setProjectionMatrix(backupProj, RenderSystem.getVertexSorting());
        // 2. On remet l'ancienne matrice de vue (ModelView)
        RenderSystem.getModelViewStack().popMatrix();
        RenderSystem.applyModelViewMatrix();

        // 3. On réactive la profondeur pour le jeu section 3D
        RenderSystem.enableDepthTest();
        // Depth test and depth writing are switched back on unconditionally, not returned to
        // whatever they were before the call.
        RenderSystem.depthMask(true);
    }
}
