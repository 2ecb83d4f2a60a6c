// Stand-in for Fabric Loader's Knot (stubs/): reads fabric.mod.json, boots Mixin and defines the game, the mod and the stand-ins through the mixin transformer.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Knot extends ClassLoader {
    public static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "com.llamalad7.mixinextras.",
            "com.google.", "org.slf4j.", "org.junit.", "junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.fabricmc.loader."};
    static Knot loader;
    static IMixinTransformer transformer;

    private Knot(ClassLoader parent) { super(parent); }

    public static synchronized ClassLoader boot() throws Exception {
        if (loader != null) return loader;
        // Only the one fabric.mod.json on the class path is read, unlike Fabric Loader, which
        // discovers every mod.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : mod.getAsJsonObject("entrypoints").entrySet()) {
            List<String> names = new ArrayList<>();
            // Only each entry's value string is kept; the adapter field that Fabric Loader honours
            // is dropped.
            e.getValue().getAsJsonArray().forEach(v -> names.add(v.isJsonObject() ? v.getAsJsonObject().get("value").getAsString() : v.getAsString()));
            ENTRYPOINTS.put(e.getKey(), names);
        }
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(m -> Mixins.addConfiguration(m.isJsonObject() ? m.getAsJsonObject().get("config").getAsString() : m.getAsString()));
        transformer = ((KnotMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        // The side is always client here, whereas Fabric Loader takes it from the launch
        // environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return loader = new Knot(Knot.class.getClassLoader());
    }

    static InputStream resource(String name) throws IOException {
        InputStream in = Knot.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IOException("missing " + name);
        return in;
    }

    static byte[] bytes(String name) throws IOException {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) { return in == null ? null : in.readAllBytes(); }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) return c;
            try {
                byte[] b = bytes(name);
                if (b == null) return super.loadClass(name, resolve);
                b = transformer.transformClassBytes(name, name, b);
                return defineClass(name, b, 0, b.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
