// Stand-in for Minecraft's ClientWorld (stubs/): also keeps the particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.client.main.Main;

public class class_638 extends class_1937 {
    public final List<class_703> particles = new ArrayList<>();

    public class_638() { super(true); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        class_707 factory = ParticleFactoryRegistry.getInstance().factory((class_2396<?>) effect);
        Main.out("particle " + class_7923.field_41180.getId(effect) + " at " + new class_243(x, y, z) + " velocity " + new class_243(vx, vy, vz));
        // Kept on the world here, where Minecraft hands new particles to its particle manager.
        if (factory != null) particles.add(factory.method_3090(effect, this, x, y, z, vx, vy, vz));
    }

    @Override public void tick() {
        super.tick();
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> { if (p.dead) Main.out("particle gone"); return p.dead; });
    }
}
