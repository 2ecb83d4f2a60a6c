// Stand-in for Fabric API's ParticleFactoryRegistry (stubs/): the game asks factory(type) for a type's particle factory.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new HashMap<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) { pending.put(type, factory); }

    public class_707<?> factory(class_2396<?> type) {
        PendingParticleFactory<?> p = pending.get(type);
        if (p == null) return null;
        return factories.computeIfAbsent(type, t -> {
            class_2960 id = class_7923.field_41180.getId(type);
            class_2960 file = class_2960.method_60655(id.namespace(), "particles/" + id.path() + ".json");
            if (!file.exists()) throw new IllegalStateException("missing asset " + file);
            // The factory gets an empty anonymous provider with no sprites, unlike Fabric API,
            // whose provider hands over the particle's loaded sprites.
            return p.create(new FabricSpriteProvider() {});
        });
    }

    public interface PendingParticleFactory<T extends class_2394> { class_707<T> create(FabricSpriteProvider provider); }
}
