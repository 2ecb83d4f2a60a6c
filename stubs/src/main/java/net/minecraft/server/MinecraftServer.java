// Stand-in for Minecraft's integrated server (stubs/): its world, its player and the tasks queued for its next tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final class_1937 world = new class_1937(false);
    public class_3222 player;
    private final List<Runnable> tasks = new ArrayList<>();

    public void execute(Runnable task) { tasks.add(task); }
    public void tick() {
        List<Runnable> run = new ArrayList<>(tasks);
        tasks.clear();
        run.forEach(Runnable::run);
        world.tick();
    }
}
