// Stand-in for Minecraft's VoxelShapes (stubs/).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    /**
     * Only concatenates box lists, so overlaps and duplicates stay, unlike Minecraft, which merges
     * shapes.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> boxes = new ArrayList<>(first.boxes());
        for (class_265 s : others) boxes.addAll(s.boxes());
        return new class_265(boxes);
    }
    public static class_265 method_1077() { return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1))); }
}
