/*
 * Runs a Veil area light mounted on the camera and toggled by a key. init binds a key that
 * defaults to F and hooks world rendering. tick handles key presses and, while the light is on,
 * picks a brightness target each client tick. The render hook then places the light in front of
 * the camera each frame and eases the brightness toward that target. All state is static and
 * shared between these client callbacks.
 */
package net.alvizo.fathomcraft.client;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4184;

import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

public class FlashlightManager {
    // ── Brightness ────────────────────────────────────────────────────────────
    private static final float BASE_BRIGHTNESS = 4.0f;

    // Slow sinusoidal brightness drift around the base value.
    private static final double DRIFT_AMPLITUDE = 0.03;   // ±3 %
    private static final double DRIFT_FREQ      = 0.07;   // radians per tick

    // ── Realistic flicker ────────────────────────────────────────────────────
    // Probability per tick of triggering a short flicker burst
    private static final double FLICKER_CHANCE = 0.03;

    /**
     * flickerMultiplier is the smoothed value applied to brightness, and flickerTarget is the goal
     * set by tickFlicker. flickerTicksLeft counts down an active dip.
     */
    private static float flickerMultiplier = 1.0f;
    private static float flickerTarget     = 1.0f;
    private static int   flickerTicksLeft  = 0;

    // Tick counter driving the sinusoidal drift
    private static long noiseTick = 0L;

    private static class_304 toggleKey;
    /**
     * Created on the first enable and kept across toggles. lightHandle is dropped on disable and
     * re-added later from this same data.
     */
    private static AreaLightData lightData;
    private static LightRenderHandle<AreaLightData> lightHandle;
    private static boolean enabled = false;

    public static void init() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.fathomcraft.flashlight",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F,
                "category.fathomcraft"
        ));

        // Register world render event to sync light position with camera
        WorldRenderEvents.START.register(context -> {
            // lightHandle is set only after lightData exists, so a non-null handle also means
            // updateLightPosition has lightData to work with.
            if (enabled && lightHandle != null) {
                updateLightPosition(class_310.method_1551());
            }
        });
    }

    /** Called every client tick. */
    public static void tick(class_310 client) {
        // Each queued press is consumed and flips the state, so two presses in one tick end where
        // they started.
        while (toggleKey.method_1436()) {
            enabled = !enabled;
            if (client.field_1724 != null) {
                HotbarAnimationState.triggerShow();
                client.field_1724.method_7353(
                        class_2561.method_43470("Flashlight: " + (enabled ? "ON" : "OFF")), true);
            }
            updateLightState();
        }
        if (enabled) {
            tickFlicker();
        }
    }

    // ── Flicker update ────────────────────────────────────────────────────────
    private static void tickFlicker() {
        noiseTick++;

        // A running dip counts down first, and when it reaches 0 the target returns to 1. While a
        // dip runs, no new dip or drift target is chosen.
        if (flickerTicksLeft > 0) {
            flickerTicksLeft--;
            if (flickerTicksLeft == 0) {
                flickerTarget = 1.0f; // flicker burst over, return to normal
            }
        } else if (Math.random() < FLICKER_CHANCE) {
            // Short burst: 1–2 ticks
            flickerTicksLeft = 1 + (int)(Math.random() * 2);
            flickerTarget = 0.70f + (float)(Math.random() * 0.20f); // dips to 70–90 %
        } else {
            // Gentle sinusoidal drift around full brightness
            flickerTarget = (float)(1.0 + DRIFT_AMPLITUDE * Math.sin(noiseTick * DRIFT_FREQ));
        }
    }

    private static void updateLightState() {
        if (enabled) {
            if (lightData == null) {
                lightData = new AreaLightData();
                lightData.setColor(1.0f, 0.98f, 0.92f);
                lightData.setBrightness(BASE_BRIGHTNESS);
                lightData.setAngle((float) Math.toRadians(60.0));
                lightData.setDistance(20.0f);
                lightData.setSize(0.0, 0.0);
            }
            // A handle that exists but is no longer valid is replaced by adding the same lightData
            // again.
            if (lightHandle == null || !lightHandle.isValid()) {
                lightHandle = VeilRenderSystem.renderer().getLightRenderer().addLight(lightData);
            }
        } else {
            // Only the handle is freed. lightData, noiseTick and the flicker values keep their
            // values for the next enable.
            if (lightHandle != null) {
                lightHandle.free();
                lightHandle = null;
            }
        }
    }

    private static void updateLightPosition(class_310 client) {
        // Skips the frame when there is no renderer or no camera.
        if (client.field_1773 == null || client.field_1773.method_19418() == null) return;

        class_4184 camera = client.field_1773.method_19418();
        float radPitch = (float) Math.toRadians(camera.method_19329());
        float radYaw   = (float) Math.toRadians(camera.method_19330());

        // Builds a forward unit vector from pitch and yaw. Yaw 0 with pitch 0 gives (0, 0, 1), yaw
        // 90 gives (-1, 0, 0), and pitch 90 gives (0, -1, 0).
        float f = (float) Math.cos(radPitch);
        float x = -(float) Math.sin(radYaw) * f;
        float y = -(float) Math.sin(radPitch);
        float z =  (float) Math.cos(radYaw) * f;

        class_243 camPos = camera.method_19326();
        // Places the light 1.2 blocks along that vector, just in front of the camera.
        lightData.getPosition().set(
                camPos.field_1352 + x * 1.2,
                camPos.field_1351 + y * 1.2,
                camPos.field_1350 + z * 1.2
        );
        // Negate direction: lookAlong fires -Z, so negating gives +Z = forward
        lightData.getOrientation().identity().lookAlong(
                new Vector3f(-x, -y, -z), new Vector3f(0, 1, 0));

        // Smooth the flicker: fast dimming (0.55), slow recovery (0.12)
        float lerpSpeed = (flickerTarget < flickerMultiplier) ? 0.55f : 0.12f;
        // Runs once per rendered frame, not once per tick, so higher frame rates converge faster.
        // Moving from 1.0 toward a 0.8 target, one frame gives 1.0 + (0.8 - 1.0) × 0.55 = 0.89,
        // which is a brightness of 3.56.
        flickerMultiplier += (flickerTarget - flickerMultiplier) * lerpSpeed;
        lightData.setBrightness(BASE_BRIGHTNESS * flickerMultiplier);

        // Flags the changed position, orientation and brightness for the renderer.
        lightHandle.markDirty();
    }
}
