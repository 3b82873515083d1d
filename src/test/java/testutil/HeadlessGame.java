package testutil;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs test code on libGDX's headless backend, on the application thread as the game runs: a
 * 1920x1080 screen, a GL20 stand-in, and preferences in a fresh temporary directory.
 */
public final class HeadlessGame {

    private HeadlessGame() {
    }

    /** Runs body inside the application's create() and rethrows what it threw. */
    public static void run(Runnable body) throws Throwable {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The headless preferences take their directory relative to the user's home.
        config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                .relativize(Files.createTempDirectory("prefs")) + "/";
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                Gdx.gl = Gdx.gl20 = gl20();
                Gdx.graphics = new MockGraphics() {
                    @Override
                    public int getWidth() {
                        return 1920;
                    }

                    @Override
                    public int getHeight() {
                        return 1080;
                    }
                };
                try {
                    body.run();
                } catch (Throwable t) {
                    failure[0] = t;
                }
                done.countDown();
            }
        }, config);
        boolean finished = done.await(2, TimeUnit.MINUTES);
        app.exit();
        if (failure[0] != null) throw failure[0];
        if (!finished) throw new AssertionError("the headless application did not finish");
    }

    /**
     * A GL20 that draws nothing: shader compile and program link status report success, glGen*
     * and glCreate* hand out 1, every other call answers 0, false or "".
     */
    public static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0,
                                pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    if (type == String.class) return "";
                    return null;
                });
    }
}
