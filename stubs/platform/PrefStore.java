// Stands in for libGDX's Preferences under the names the code uses: getInt/putInt are
// getInteger/putInteger.
package platform;

import com.badlogic.gdx.Preferences;

public class PrefStore {
    private final Preferences preferences;

    public PrefStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInteger(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.putInteger(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
    }

    public void flush() {
        preferences.flush();
    }
}
