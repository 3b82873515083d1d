// Stands in for libGDX's Gdx under the names the code uses: write, info and log are Gdx.app.log,
// debug is Gdx.app.debug, get (as assets.get) is Gdx.files.internal. Every field is the same
// object, and each call hands on to the current Gdx.app / Gdx.files.
package util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger output = INSTANCE, log = INSTANCE, assets = INSTANCE;

    public void write(String tag, String message) {
        Gdx.app.log(tag, message);
    }

    public void info(String tag, String message) {
        Gdx.app.log(tag, message);
    }

    public void log(String tag, String message) {
        Gdx.app.log(tag, message);
    }

    public void debug(String tag, String message) {
        Gdx.app.debug(tag, message);
    }

    public FileHandle get(String path) {
        return Gdx.files.internal(path);
    }
}
