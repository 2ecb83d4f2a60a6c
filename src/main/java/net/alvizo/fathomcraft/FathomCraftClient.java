/*
 * Sets up client-only rendering, effects and input for the mod. It gives the illusion door a
 * cutout render layer and binds the magazine collectible's renderer. Once the client has started,
 * it adds the VHS post pipeline and hooks the step before post-processing to feed the pipeline a
 * survival flag and draw the bodycam overlay. Per-tick and HUD callbacks drive the dialogue and
 * flashlight managers, and a client command builds dialogue lines from typed text.
 */
package net.alvizo.fathomcraft;

import com.mojang.brigadier.arguments.StringArgumentType;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.framebuffer.AdvancedFbo;
import foundry.veil.api.client.render.framebuffer.VeilFramebuffers;
import foundry.veil.api.client.render.post.PostProcessingManager;
import foundry.veil.api.client.render.shader.uniform.ShaderUniformAccess;
import foundry.veil.platform.VeilEventPlatform;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.alvizo.fathomcraft.block.ModBlockEntities;
import net.alvizo.fathomcraft.block.ModBlocks;
import net.alvizo.fathomcraft.client.BodycamHudOverlay;
import net.alvizo.fathomcraft.client.FlashlightManager;
import net.alvizo.fathomcraft.client.dialogue.DialogueLine;
import net.alvizo.fathomcraft.client.dialogue.DialogueManager;
import net.alvizo.fathomcraft.client.particle.BulletImpactParticle;
import net.alvizo.fathomcraft.client.renderer.MagazineCollectibleRenderer;
import net.alvizo.fathomcraft.particle.ModParticles;
import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_276;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5616;
import net.minecraft.class_746;

public class FathomCraftClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // With the cutout layer, fully transparent pixels of the door texture are left out instead
        // of drawn as solid.
        BlockRenderLayerMap.INSTANCE.putBlock(
                ModBlocks.ILLUSION_DOOR,
                class_1921.method_23581()
        );
        class_5616.method_32144(
                ModBlockEntities.MAGAZINE_COLLECTIBLE_BLOCK_ENTITY_TYPE,
                MagazineCollectibleRenderer::new
        );
        // The post-processing setup waits for CLIENT_STARTED, since it fetches Veil's renderer and
        // its post manager inside this callback.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            PostProcessingManager postManager = VeilRenderSystem.renderer().getPostProcessingManager();
            class_2960 vhsPipelineId = class_2960.method_60655(FathomCraft.MOD_ID, "vhs");
            postManager.add(vhsPipelineId);
            VeilEventPlatform.INSTANCE.preVeilPostProcessing((pipelineName, pipeline, context) -> {
                // The hook fires for every post pipeline, so only the VHS one is handled here.
                if (vhsPipelineId.equals(pipelineName)) {
                    class_746 player = class_310.method_1551().field_1724;
                    if (player != null) {
                        // Gives 1.0 only when the player is neither in creative nor in spectator,
                        // so survival and adventure both count as survival.
                        float isSurvival = (!player.method_7337() && !player.method_7325()) ? 1.0f : 0.0f;
                        ShaderUniformAccess uniform = pipeline.getUniform("uIsSurvival");
                        // A pipeline that does not declare the uniform returns null and is simply
                        // left unchanged.
                        if (uniform != null) {
                            uniform.setFloat(isSurvival);
                        }
                    }
                    class_310 mc = class_310.method_1551();
                    // The overlay is skipped with no player or when the HUD is hidden.
                    if (mc.field_1724 != null && !mc.field_1690.field_1842) {
                        class_276 mainFb = mc.method_1522();
                        // The main framebuffer is bound while the overlay is drawn, so it ends up
                        // in the image the VHS pass then processes.
                        mainFb.method_1235(false);
                        BodycamHudOverlay.render(mc);
                        // Veil's post framebuffer is bound again afterwards so the pipeline writes
                        // where it expects; if it is missing, the main framebuffer stays bound.
                        AdvancedFbo postFb = VeilRenderSystem.renderer().getFramebufferManager().getFramebuffer(VeilFramebuffers.POST);
                        if (postFb != null) {
                            postFb.bind(false);
                        }
                    }
                }
            });
        });
        FlashlightManager.init();
        ParticleFactoryRegistry.getInstance().register(
                ModParticles.BULLET_IMPACT,
                BulletImpactParticle.Factory::new
        );

        // On écoute la fin de chaque tour de cerveau (20 fois par seconde)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both managers need a player, which is absent while no world is loaded.
            if (client.field_1724 != null) {
                DialogueManager.tick(client);
                FlashlightManager.tick(client);
            }
        });

        // On écoute quand Minecraft a envie de dessiner l'écran
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            // The partial tick is passed so the dialogue can be drawn between ticks.
            DialogueManager.render(context, tickCounter.method_60637(false));
        });

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // The speaker is one word or a quoted string, and the message takes the rest of the
            // input; for example, /dialogue Guard Halt | Who goes there? gives two yellow lines,
            // "Halt" and "Who goes there?".
            dispatcher.register(ClientCommandManager.literal("dialogue")
                    .then(ClientCommandManager.argument("speaker", StringArgumentType.string())
                            .then(ClientCommandManager.argument("message", StringArgumentType.greedyString())
                                    .executes((context) -> {
                                        String speaker = StringArgumentType.getString(context, "speaker");
                                        String fullMessage = StringArgumentType.getString(context, "message");

                                        // On découpe le texte dès que Minecraft voit la barre verticale "|"
                                        String[] parts = fullMessage.split("\\|");

                                        List<DialogueLine> lines = new ArrayList<>();
                                        // Each piece becomes its own line, so "a||b" also yields
                                        // an empty middle line.
                                        for (String part : parts) {
                                            // On utilise "part.trim()" pour enlever les espaces inutiles autour de la barre
                                            lines.add(new DialogueLine(speaker, part.trim(), class_124.field_1054));
                                        }

                                        DialogueManager.startDialogue(lines);
                                        // Returning 1 tells Brigadier the command succeeded.
                                        return 1;
                                    })
                            )
                    )
            );
        });
    }
}
