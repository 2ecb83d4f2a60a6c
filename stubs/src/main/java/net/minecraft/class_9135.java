// Stand-in for Minecraft's PacketCodecs (stubs/).
package net.minecraft;

public class class_9135 {
    public static final class_9139<java.util.Queue<Object>, Integer> field_48550 = new class_9139<>() {
        // Queues the boxed Integer itself rather than writing its bytes.
        public void encode(java.util.Queue<Object> buf, Integer v) { buf.add(v); }
        public Integer decode(java.util.Queue<Object> buf) { return (Integer) buf.remove(); }
    };
}
