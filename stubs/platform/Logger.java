// Stands in for libGDX's Gdx.app under the name the code uses: write is log, getStore is
// getPreferences. Each call hands on to the current Gdx.app.
package platform;

import com.badlogic.gdx.Gdx;

public class Logger {
    public static final Logger log = new Logger();

    public void write(String tag, String message) {
        Gdx.app.log(tag, message);
    }

    public PrefStore getStore(String name) {
        return new PrefStore(Gdx.app.getPreferences(name));
    }
}
