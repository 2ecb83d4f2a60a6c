/*
 * Exercises the gun. An attack casts a ray that sparks the first struck block face and damages the
 * first mob on the line, and each shot spends one of nine rounds. R reloads from a magazine, with
 * cooldowns between actions, and the gun cannot mine or be dropped in survival. Frames draw its
 * model, muzzle flash and light, hotbar icon, impact particles and camera recoil.
 */
package net.alvizo.fathomcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;
import net.alvizo.fathomcraft.client.CameraRecoilState;
import net.alvizo.fathomcraft.client.MuzzleFlashState;
import org.junit.jupiter.api.Test;

class GunTest extends Game {
    /**
     * SHOT is the gunshot sound at volume 0.5 and pitch 1.0; RELOAD is the reload payload line.
     */
    private static final String GUN = "/give fathomcraft:hand_withgun", SHOT = "sound fathomcraft:bullet 0.5 1.0", RELOAD = "payload fathomcraft:reload";

    private static List<String> only(List<String> lines, String start) { return lines.stream().filter(l -> l.startsWith(start)).toList(); }

    @Test
    void shootSparksTheStruckFaceAndDealsFourToTheFirstMobOnTheRay() {
        run(GUN, "/tp 0.5 0 0.5 0 0", "/setblock 0 1 9 fathomcraft:red_brick");
        // The second word of the summon output names the mob, for matching the damage line.
        String near = run("/summon 0.5 0 5").get(0).split(" ")[1];
        run("/summon 0.5 0 7");
        // Only the nearer mob, at z 5, is hit: 4 damage leaves 16 health. The spark lies on the
        // brick's near face at z 9, at eye height 1.62.
        assertEquals(List.of(SHOT, "payload fathomcraft:shoot", "particle fathomcraft:bullet_impact at 0.50 1.62 9.00 velocity 2.00 0.00 0.00",
                "animation controller/shoot triggered (client)", "animation controller/shoot triggered (server)",
                "damage 4.0 to " + near + " from player, health 16.0"), run("attack"));
        // One shot leaves 8 of 9 rounds in the ammo component.
        assertTrue(run("inventory").contains("slot 0: fathomcraft:hand_withgun x1 fathomcraft:ammo=8"));
        // Five ticks clear the shot cooldown; a brick at z 3 then stands in front of both mobs.
        run("tick 5", "/setblock 0 1 3 fathomcraft:red_brick");
        List<String> walled = run("attack");
        // The wall takes the spark at z 3, and no mob is damaged.
        assertTrue(walled.contains("particle fathomcraft:bullet_impact at 0.50 1.62 3.00 velocity 2.00 0.00 0.00") && only(walled, "damage").isEmpty(), walled::toString);
    }

    @Test
    void attackWithTheGunNeverSwingsNorBreaksTheBlockThatAnEmptyHandBreaks() {
        run("/setblock 0 1 3 fathomcraft:red_brick");
        // With an empty hand, an attack swings at the brick and starts breaking it.
        assertEquals(List.of("swing at block 0 1 3", "breaking block 0 1 3"), run("attack"));
        run(GUN);
        List<String> out = run("attack");
        assertTrue(out.contains(SHOT) && only(out, "swing").isEmpty() && only(out, "breaking").isEmpty(), out::toString);
        // An attack within the cooldown prints nothing.
        assertEquals(List.of(), run("attack"));
    }

    @Test
    void theGunFiresAgainFiveTicksAfterAShotAndTwentyAfterAReloadRequest() {
        run(GUN, "attack", "tick 3");
        assertEquals(List.of(), run("attack"));
        assertEquals(SHOT, run("attack").get(0));
        // A reload request this soon after the shot is refused too.
        assertEquals(List.of(), run("press R"));
        assertEquals(List.of(RELOAD), run("tick 4", "press R"));
        // After the reload request, eighteen ticks and an attack are still too soon to fire.
        assertEquals(List.of(), run("tick 18", "attack"));
        assertEquals(SHOT, run("attack").get(0));
    }

    @Test
    void anEmptyGunClicksAndSendsNothing() {
        run(GUN);
        // Nine shots, five ticks apart, empty the nine-round gun.
        for (int i = 0; i < 9; i++) run("attack", "tick 5");
        // The empty gun only plays the dispenser fail sound and sends no shoot payload.
        assertEquals(List.of("sound minecraft:block.dispenser.fail 0.5 2.0"), run("attack"));
    }

    @Test
    void rReloadsNineFromAMagazineAnywhereInTheInventory() {
        run(GUN, "attack", "tick 5", "/give fathomcraft:magazine 2");
        // Reload brings the ammo from 8 back to 9 and uses one of the two magazines.
        assertEquals(List.of(RELOAD, "sound minecraft:block.iron_trapdoor.close 1.0 1.2"), run("press R"));
        List<String> inventory = run("inventory");
        assertTrue(inventory.containsAll(List.of("slot 0: fathomcraft:hand_withgun x1 fathomcraft:ammo=9", "slot 9: fathomcraft:magazine x1")), inventory::toString);
    }

    @Test
    void reloadWithAFullGunOrWithoutAMagazineChangesNothing() {
        run(GUN, "/give fathomcraft:magazine");
        // A full gun ignores R and leaves the magazine alone.
        assertEquals(List.of(), run("press R"));
        assertTrue(run("inventory").contains("slot 9: fathomcraft:magazine x1"));
        // Resets the world so the second case starts clean.
        resetWorld();
        run(GUN, "attack", "tick 5", "hold R");
        // Holding R without a magazine sends two requests in 21 ticks, yet the ammo stays at 8.
        assertEquals(List.of(RELOAD, RELOAD), run("tick 21"));
        assertTrue(run("inventory").contains("slot 0: fathomcraft:hand_withgun x1 fathomcraft:ammo=8"));
    }

    @Test
    void theGunShowsItsAmmoInGrayAndCannotMineABlock() {
        run(GUN, "/setblock 0 1 3 fathomcraft:red_brick");
        // The tooltip shows loaded rounds over the nine-round capacity, in gray.
        assertEquals(List.of("tooltip \"Hand with Gun\"", "tooltip \"Munitions: 9 / 9\" [gray]"), run("tooltip"));
        // The server refuses to break the brick while the gun is held.
        assertEquals(List.of("block not broken"), run("server break 0 1 3"));
        run("attack");
        assertEquals("tooltip \"Munitions: 8 / 9\" [gray]", run("tooltip").get(1));
    }

    @Test
    void inSurvivalClientAndServerKeepTheGunWhileOtherItemsAndCreativeDrop() {
        run("/give fathomcraft:red_brick");
        assertEquals(List.of("drop action sent", "dropped 1 fathomcraft:red_brick"), run("drop"));
        run(GUN);
        // The gun is kept on both the client drop action and the server drop.
        assertEquals(List.of("nothing dropped"), run("drop"));
        assertEquals(List.of("nothing dropped"), run("server drop"));
        run("/gamemode creative");
        // In creative the Q key drops the gun.
        assertEquals(List.of("drop action sent", "dropped 1 fathomcraft:hand_withgun"), run("press Q"));
    }

    @Test
    void frameDrawsTheModelWithFlashAndLightAtTheNeckAndAFlatQuadInTheHotbar() throws InterruptedException {
        // Clears recoil so the hand stays at its rest offset for the lookup below.
        CameraRecoilState.reset();
        run(GUN, "/tp 10 0 -20 0 0", "frame");
        MuzzleFlashState.trigger();
        List<String> out = run("frame");
        // The geo model line must come right after the hand line.
        int hand = out.indexOf(only(out, "hand fathomcraft:hand_withgun at 0.56").get(0));
        assertEquals("geo model fathomcraft:geo/hand_withgun.geo.json texture fathomcraft:textures/item/hand_withgun.png bones neck at -0.56 -0.62 1.02 animation controller/idle", out.get(hand + 1));
        // The flash light sits in world space near the neck bone, one light per flash.
        assertEquals(1, only(out, "light added point (9.44, 1.31, -18.42) color (1.00, 1.00, 1.00) radius ").size(), out::toString);
        // Four vertices make one flash quad in the eyes layer.
        assertEquals(4, only(out, "vertex eyes fathomcraft:textures/particle/muzzle_flash.png").size());
        assertEquals(1, only(out, "geo model").size());
        String[] slot = only(out, "item fathomcraft:hand_withgun at ").get(0).split(" ")[3].split(",");
        List<String> quad = only(out, "vertex entity_translucent fathomcraft:textures/item/gun_hotbar.png ");
        String[] low = quad.get(0).split(" "), high = quad.get(2).split(" ");
        // Four vertices span 16 pixels on each axis from the slot: the first vertex is at the
        // slot's x and 16 pixels below the third, whose y is the slot's y.
        assertEquals(List.of(4, slot[0] + ".00", (Integer.parseInt(slot[0]) + 16) + ".00", Integer.parseInt(slot[1]), 16),
                List.of(quad.size(), low[3], high[3], Math.round(Float.parseFloat(high[4])), Math.round(Float.parseFloat(low[4]) - Float.parseFloat(high[4]))));
        // The flash runs on wall time, so a 61 ms wait lets the next frame free the light and draw
        // no flash.
        Thread.sleep(61);
        out = run("frame");
        assertTrue(only(out, "light added").isEmpty() && only(out, "light freed point (9.44, 1.31, -18.42)").size() == 1 && only(out, "vertex eyes").isEmpty(), out::toString);
    }

    @Test
    void impactParticleLiesOnTheStruckFaceFadesOverItsLastTwentyTicksAndGoesAfterAHundred() {
        // Fires once straight down at the brick below, then forward at the brick at z 9.
        run(GUN, "/setblock 0 0 0 fathomcraft:red_brick", "/setblock 0 4 9 fathomcraft:red_brick", "/tp 0.5 3 0.5 0 90", "attack", "tick 4", "/tp 0.5 3 0.5 0 0", "attack");
        String v = "vertex particle_sheet_translucent ";
        List<String> corners = List.of("-0.12 -3.61 -0.12", "0.12 -3.61 -0.12", "0.12 -3.61 0.12", "-0.12 -3.61 0.12", "0.12 -0.12 8.49", "-0.12 -0.12 8.49", "-0.12 0.12 8.49", "0.12 0.12 8.49");
        // Vertices are relative to the camera at 0.5 4.62 0.5. The top face at y 1 gives -3.62,
        // drawn at -3.61, and the face at z 9 gives 8.5, drawn at 8.49, so each 0.24-wide quad
        // sits a hundredth off its face.
        assertEquals(IntStream.range(0, 8).mapToObj(i -> v + corners.get(i) + " alpha 1.00").toList(), only(run("frame"), v));
        // The older particle is at alpha 0.50 and the newer at 0.75, halfway and a quarter of the
        // way through the 20-tick fade.
        assertEquals(IntStream.range(0, 8).mapToObj(i -> v + corners.get(i) + (i < 4 ? " alpha 0.50" : " alpha 0.75")).toList(), only(run("tick 84", "frame"), v));
        assertEquals(List.of(), run("tick 10"));
        // The older particle goes on this tick, leaving the newer one's four vertices.
        assertEquals(List.of("particle gone"), run("tick"));
        assertEquals(4, only(run("frame"), v).size());
    }

    @Test
    void aShotStartsTheFlashAndTurnsTheNextFramesCameraWhichShrinksBackToNone() {
        // Recoil starts at zero, so the still line is the baseline.
        CameraRecoilState.reset();
        run(GUN);
        String still = only(run("frame"), "camera").get(0);
        run("attack");
        assertTrue(MuzzleFlashState.isFlashActive());
        List<String> cameras = IntStream.range(0, 40).mapToObj(i -> only(run("frame"), "camera").get(0)).toList();
        // The first frame pitches up 1.20 and the next 0.96, 0.8 of the previous value.
        assertTrue(cameras.get(0).contains(" pitch -1.20 roll ") && cameras.get(1).contains(" pitch -0.96 roll "), cameras::toString);
        // By the fortieth frame the camera matches the line from before the shot.
        assertEquals(still, cameras.get(39));
    }
}
