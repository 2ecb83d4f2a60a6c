package net.alvizo.fathomcraft;

import java.util.ArrayList;
import java.util.List;
import net.alvizo.fathomcraft.client.dialogue.DialogueManager;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/**
 * Base of the tests: one stand-in game, started once through the mod's entrypoints, driven by console lines.
 */
public abstract class Game {
    static {
        try {
            Main.boot();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs console lines and returns what they printed. */
    protected static List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) out.addAll(Main.run(line));
        return out;
    }

    protected static class_746 player() { return Main.client.field_1724; }

    @BeforeEach
    void resetWorld() {
        for (String key : List.of("ENTER", "UP", "DOWN", "R", "F")) run("release " + key);
        GLFW.KEYS_DOWN.clear();
        for (class_2338 pos : new ArrayList<>(class_1937.BLOCKS.keySet())) Main.client.method_1576().world.method_8650(pos, false);
        Main.client.method_1576().world.entities.removeIf(e -> !(e instanceof class_1657));
        Main.client.field_1687.particles.clear();
        for (int i = 0; i < 36; i++) player().method_31548().method_5447(i, class_1799.field_8037);
        player().method_31548().field_7545 = 0;
        Main.client.field_1690.field_1842 = false;
        // No dialogue open; a creative frame settles the mouse smoothing and the weapon sway.
        DialogueManager.startDialogue(List.of());
        run("/tp 0 0 0 0 0", "/gamemode creative", "frame");
        run("/gamemode survival", "/tp 0 0 0 0 0", "tick 30");
    }
}
