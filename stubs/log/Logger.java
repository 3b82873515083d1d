// Stands in for libGDX's Gdx.app logging under the name the code uses: instance.debug hands on to
// the current Gdx.app.debug.
package log;

import com.badlogic.gdx.Gdx;

public class Logger {
    public static final Logger instance = new Logger();

    public void debug(String tag, String message) {
        Gdx.app.debug(tag, message);
    }
}
