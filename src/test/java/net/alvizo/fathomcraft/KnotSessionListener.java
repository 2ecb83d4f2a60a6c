package net.alvizo.fathomcraft;

import net.fabricmc.loader.impl.launch.knot.Knot;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the stand-in loader before discovery, so the test classes are loaded with the mod's mixins applied.
 */
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.boot());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
