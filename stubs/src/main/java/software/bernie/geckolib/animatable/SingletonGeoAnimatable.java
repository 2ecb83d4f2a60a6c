// Stand-in for GeckoLib's SingletonGeoAnimatable (stubs/): one animatable object, animation instances chosen by id.
package software.bernie.geckolib.animatable;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_1297;
import net.minecraft.client.main.Main;
import software.bernie.geckolib.animation.AnimationController;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED = new HashSet<>();

    static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.add(animatable); }

    /**
     * Unlike GeckoLib, which sends a packet from the server side to clients, this stub triggers
     * the controller directly on whichever side calls it and prints the result.
     */
    default void triggerAnim(class_1297 relatedEntity, long instanceId, String controllerName, String animName) {
        AnimationController<?> controller = getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().get(controllerName);
        if (controller != null && controller.tryTriggerAnimation(animName))
            Main.out("animation " + controllerName + "/" + animName + " triggered (" + (relatedEntity.method_37908().field_9236 ? "client" : "server") + ")");
    }
}
