/*
 * Creates and registers three fathomcraft sound events in static field initialisers, so they are
 * registered when the class first loads. registerModSounds only logs a message, and calling it
 * forces that load.
 */
package net.alvizo.fathomcraft.sound;

import net.alvizo.fathomcraft.FathomCraft;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 PLAYER_FOOTSTEP = registerSoundEvent("player.footstep");
    public static final class_3414 SPEECHWRITTEN = registerSoundEvent("speechwritten");
    public static final class_3414 BULLET = registerSoundEvent("bullet");

    /**
     * Builds the id from the name, so "bullet" becomes fathomcraft:bullet. It returns what the
     * registry call returns, so each field holds the registered event.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655("fathomcraft", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerModSounds() {
        // Charge la classe, ce qui enregistre les sons statiques
        FathomCraft.LOGGER.info("Registering Mod Sounds for fathomcraft");
    }
}
