// Stands in for libGDX's Gdx.app logging under the names the code uses: every field is the same
// logger, and each call hands on to the current Gdx.app.
package logging;

import com.badlogic.gdx.Gdx;

public class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger output = INSTANCE, logger = INSTANCE, out = INSTANCE, sink = INSTANCE,
            log = INSTANCE, instance = INSTANCE;

    public void log(String tag, String message) {
        Gdx.app.log(tag, message);
    }

    public void debug(String tag, String message) {
        Gdx.app.debug(tag, message);
    }

    public void error(String tag, String message) {
        Gdx.app.error(tag, message);
    }

    public void error(String tag, String message, Throwable exception) {
        Gdx.app.error(tag, message, exception);
    }
}
