// Stand-in for Minecraft's ItemGroup (stubs/): a title, an icon and the entries its collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    public final Supplier<class_1799> icon;
    private final class_7914 collector;

    class_1761(class_7913 b) { title = b.title; icon = b.icon; collector = b.collector; }
    /**
     * Runs the collector afresh with a null context each call; Minecraft caches entries after an
     * update.
     */
    public List<class_1799> entries() { List<class_1799> list = new ArrayList<>(); collector.accept(null, i -> list.add(new class_1799(i))); return list; }

    public interface class_7704 { void method_45421(class_1935 item); }
    public interface class_7914 { void accept(Object context, class_7704 entries); }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 collector;
        public class_7913 method_47317(class_7914 c) { collector = c; return this; }
        public class_7913 method_47320(Supplier<class_1799> i) { icon = i; return this; }
        public class_7913 method_47321(class_2561 t) { title = t; return this; }
        public class_1761 method_47324() { return new class_1761(this); }
    }
}
