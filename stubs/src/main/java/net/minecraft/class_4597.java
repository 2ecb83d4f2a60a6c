// Stand-in for Minecraft's VertexConsumerProvider (stubs/): its vertices are printed, one line each, with their colour.
package net.minecraft;

import net.minecraft.client.main.Main;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private String line;

        @Override public class_4588 getBuffer(class_1921 layer) {
            return new class_4588() {
                public class_4588 method_22912(float x, float y, float z) { method_22994(); line = "vertex " + layer + " " + new class_243(x, y, z); return this; }
                public class_4588 method_22915(float r, float g, float b, float a) { line += " alpha " + Main.f(a); return this; }
            };
        }
        /**
         * Prints the last pending vertex, where Minecraft's Immediate draws its buffered layers
         * instead.
         */
        public void method_22994() { if (line != null) Main.out(line); line = null; }
    }
}
