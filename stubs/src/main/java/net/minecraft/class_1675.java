// Stand-in for Minecraft's ProjectileUtil (stubs/): the nearest entity in the box whose grown box the segment crosses.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18077(class_1937 world, class_1297 except, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
        class_3966 best = null;
        for (class_1297 e : world.entities) {
            if (e == except || !predicate.test(e) || !e.method_5829().method_994(box)) continue;
            class_243 hit = e.method_5829().method_1014(0.3).method_992(min, max).orElse(null);
            if (hit != null && (best == null || hit.method_1020(min).method_1033() < best.method_17784().method_1020(min).method_1033())) best = new class_3966(e, hit);
        }
        return best;
    }
}
