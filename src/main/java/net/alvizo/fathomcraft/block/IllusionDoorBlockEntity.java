package net.alvizo.fathomcraft.block;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_7225;

/**
 * Per-door state. Both flags only ever go from false to true and are saved with the world.
 */
public class IllusionDoorBlockEntity extends class_2586 {

    // --- Flags sauvegardés dans le fichier du monde (NBT) ---
    private boolean hasBeenOpened = false;
    private boolean hasPassedThrough = false;

    public IllusionDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ILLUSION_DOOR_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * Le tick appelé à chaque tick du monde.
     */

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, IllusionDoorBlockEntity entity) {
        // Les clients ne font pas la logique serveur
        if (world.field_9236) return;

        // On ignore la partie du haut ('upper') de la porte
        if (state.method_28501().contains(class_2323.field_10946) && state.method_11654(class_2323.field_10946) == class_2756.field_12609) {
            return;
        }

        // On note si la porte a été ouverte
        if (state.method_28501().contains(class_2323.field_10945) && state.method_11654(class_2323.field_10945)) {
            // The open state latches. Closing the door again does not clear it.
            entity.hasBeenOpened = true;
            entity.method_5431();
        }

        if (entity.hasBeenOpened) {
            // Boîte couvrant les deux blocs de la porte (y et y + 1)
            class_238 doorBox = new class_238(pos).method_991(new class_238(pos.method_10084()));

            // On cherche les joueurs (hors spectateurs) autour de cette zone (portée de 16 blocs)
            class_238 searchBox = doorBox.method_1014(16.0D);
            // Players are gathered within 16 blocks of the two-block door box.
            List<class_1657> players = world.method_18467(class_1657.class, searchBox);

            boolean isBeingLookedAt = false;
            boolean isAnyoneTooClose = false;
            // The centre sits at the door's mid-height, one block above the lower half.
            class_243 doorCenter = new class_243(pos.method_10263() + 0.5D, pos.method_10264() + 1.0D, pos.method_10260() + 0.5D);

            for (class_1657 player : players) {
                // Vérification du passage
                if (!entity.hasPassedThrough && player.method_5829().method_994(doorBox)) {
                    entity.hasPassedThrough = true;
                    entity.method_5431();
                }

                // Proximité (2 blocs au carré = 4.0)
                double distanceSq = player.method_5707(doorCenter);
                // 4.0 is 2 blocks squared.
                if (distanceSq < 4.0D) {
                    isAnyoneTooClose = true;
                }

                if (isLookingAt(player, doorCenter)) {
                    isBeingLookedAt = true;
                }
            }

            // The door stays while anyone is within 2 blocks or looking at it. A single observer
            // keeps it in place.
            if (entity.hasPassedThrough && !isBeingLookedAt && !isAnyoneTooClose) {
                transformIntoWall(world, pos, state);
            }
        }
    }


    /**
     * Dot product of two unit vectors. Above 0.2 means within about 78 degrees of the look
     * direction. Walls in between are ignored.
     */
    private static boolean isLookingAt(class_1657 player, class_243 pos) {
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5720();
        class_243 dirToDoor = pos.method_1020(eyePos).method_1029();
        double dotProduct = lookVec.method_1026(dirToDoor);
        return dotProduct > 0.2D;
    }

    private static void transformIntoWall(class_1937 world, class_2338 pos, class_2680 state) {
        class_2338 topPos = pos.method_10084();
        class_2680 topState = world.method_8320(topPos);

        // On cherche quel est le mur collé à cette porte pour le copier !
        class_2680 targetState = class_2246.field_10161.method_9564(); // Matériau de secours si mur dans le vide

        // On fouille aux 4 côtés autour de la porte
        for (class_2350 dir : new class_2350[] {class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039}) {
            class_2338 neighborPos = pos.method_10093(dir);
            class_2680 neighborState = world.method_8320(neighborPos);

            // Si ce bloc autour est un vrai bloc solide (comme les murs en bois/bricks du bunker)
            if (neighborState.method_26234(world, neighborPos)) {
                targetState = neighborState; // On l'enregistre comme étant la bonne texture !
                break; // Ok monsieur, la texture est trouvée, on arrête de chercher
            }
        }

        // 1. On remplace la partie du haut de la porte
        int flags = 3;
        // The top is replaced only if it is still the illusion door, so another block above is
        // never overwritten. Flag 16 keeps the lower half from breaking (with its drop) as a door
        // half left alone before it is replaced below.
        if (topState.method_27852(ModBlocks.ILLUSION_DOOR)) {
            world.method_8652(topPos, targetState, flags | 16);
        }

        // 2. On remplace le bas de la porte par notre mur importé
        world.method_8652(pos, targetState, flags);
    }

    // --- Gestion de la sauvegarde de fichier (NBT) ---

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10556("hasBeenOpened", this.hasBeenOpened);
        nbt.method_10556("hasPassedThrough", this.hasPassedThrough);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Missing keys read as false, so older saves start unopened.
        this.hasBeenOpened = nbt.method_10577("hasBeenOpened");
        this.hasPassedThrough = nbt.method_10577("hasPassedThrough");
    }

}
