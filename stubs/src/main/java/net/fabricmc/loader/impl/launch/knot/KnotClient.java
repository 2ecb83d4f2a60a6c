// Stand-in for Fabric Loader's client launcher (stubs/): boots Knot and starts the stand-in game through it.
package net.fabricmc.loader.impl.launch.knot;

public class KnotClient {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = Knot.boot();
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
