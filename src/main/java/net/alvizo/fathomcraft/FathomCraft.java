/*
 * Sets up the mod on the server side by calling each registration helper, then registering two
 * client-to-server packets that turn a shot or reload request into changes to the held gun. Both
 * handlers hand their work to the server thread, read the main-hand stack, and use the AMMO
 * component on that stack as the shared round count. A shot spends one round, plays the gun
 * animation and damages the nearest hit entity. A reload refills the count to 9 from one magazine
 * found in the inventory.
 */
package net.alvizo.fathomcraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.alvizo.fathomcraft.block.ModBlockEntities;
import net.alvizo.fathomcraft.block.ModBlocks;
import net.alvizo.fathomcraft.component.ModDataComponentTypes;
import net.alvizo.fathomcraft.item.HandWithGunItem;
import net.alvizo.fathomcraft.item.ModItemGroups;
import net.alvizo.fathomcraft.item.ModItems;
import net.alvizo.fathomcraft.networking.ReloadPayload;
import net.alvizo.fathomcraft.networking.ShootPayload;
import net.alvizo.fathomcraft.particle.ModParticles;
import net.alvizo.fathomcraft.sound.ModSounds;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.animatable.GeoItem;

public class FathomCraft implements ModInitializer {
    public static final String MOD_ID = "fathomcraft";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitialize() {
        ModItemGroups.registerModItemGroups();
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerModBlockEntities();
        ModSounds.registerModSounds();
        ModParticles.registerParticles();
        ModDataComponentTypes.registerDataComponentTypes();

        // The payload type and its codec are registered before the receiver, because an
        // unregistered payload id cannot be decoded or handled.
        PayloadTypeRegistry.playC2S().register(ShootPayload.ID, ShootPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ShootPayload.ID, (payload, context) -> {
            // Packets arrive on the network thread, so the work is queued on the server thread,
            // where stacks, entities and the world may be changed.
            context.server().execute(() -> {
                class_3222 player = context.player();
                if (player != null) {
                    class_1792 heldItem = player.method_6047().method_7909();
                    if (heldItem instanceof HandWithGunItem gunItem) {
                        class_1799 stack = player.method_6047();
                        // A stack without the component reads as 0, so a gun that has never been
                        // loaded cannot fire.
                        int ammo = stack.method_57825(ModDataComponentTypes.AMMO, 0);

                        if (ammo > 0) {
                            // The round is spent before the animation and hit test, so a shot that
                            // hits nothing still costs ammo.
                            stack.method_57379(ModDataComponentTypes.AMMO, ammo - 1);

                            long instanceId = GeoItem.getId(stack);
                            gunItem.triggerAnim(player, instanceId, "controller", "shoot");

                            // Raycast pour les dégâts
                            class_243 eyePos = player.method_5836(1.0f);
                            class_243 lookVec = player.method_5828(1.0f);
                            // The ray runs 50 blocks from the eye along the look direction, and
                            // stops at the first block it meets, so walls stop the bullet.
                            class_243 traceEnd = player.method_5745(50.0, 1.0f, false).method_17784();
                            // The player's box is stretched 50 blocks along the look vector and
                            // grown by 1 on every side, so any entity near the ray falls inside
                            // the search area.
                            class_238 box = player.method_5829().method_18804(lookVec.method_1021(50.0)).method_1014(1.0);

                            // Only the nearest entity whose box crosses the segment from the eyes
                            // to the block hit point counts, and the filter drops spectators and
                            // entities that cannot be hit.
                            class_3966 hit = class_1675.method_18077(player.method_37908(), player, eyePos, traceEnd, box,
                                    e -> !e.method_7325() && e.method_5863());
                            if (hit != null && hit.method_17783() == class_239.class_240.field_1331) {
                                class_1297 hitEntity = hit.method_17782();
                                if (hitEntity instanceof class_1309 livingEntity) {
                                    // Only living entities take the 4.0 damage, charged as an
                                    // attack by this player; a non-living nearest target still
                                    // absorbs the shot.
                                    livingEntity.method_5643(player.method_48923().method_48802(player), 4.0f);
                                }
                            }
                        }
                    }
                }
            });
        });

        PayloadTypeRegistry.playC2S().register(ReloadPayload.ID, ReloadPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ReloadPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                if (player != null && player.method_6047().method_7909() instanceof HandWithGunItem) {
                    class_1799 stack = player.method_6047();
                    int currentAmmo = stack.method_57825(ModDataComponentTypes.AMMO, 0);

                    // A full gun skips the search, so no magazine is used; at 3 rounds, reloading
                    // sets 9, not 12.
                    if (currentAmmo < 9) {
                        // Recherche d'un chargeur dans l'inventaire
                        for (int i = 0; i < player.method_31548().method_5439(); i++) {
                            class_1799 invStack = player.method_31548().method_5438(i);
                            if (invStack.method_31574(ModItems.MAGAZINE)) {
                                invStack.method_7934(1);
                                stack.method_57379(ModDataComponentTypes.AMMO, 9);
                                player.method_5783(class_3417.field_15131, 1.0f, 1.2f);
                                break;
                            }
                        }
                    }
                }
            });
        });

        LOGGER.info("Hello Fabric world (fathomcraft) !");
    }
}
