/*
 * Checks that StyleSwitcher's language choice changes its texts and carries over to a new
 * instance. Gdx.app is swapped for a reflective proxy whose only working call is getPreferences,
 * which returns a Preferences proxy backed by the store map. The value setLanguage writes is
 * therefore read back by the next StyleSwitcher, and restore puts the earlier Gdx.app back after
 * each test.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class StyleSwitcherTest {
    /**
     * Captured when the test instance is built, before the test replaces Gdx.app.
     */
    private final Application previous = Gdx.app;
    private final Map<Object, Object> store = new HashMap<>();

    /** Gdx.app whose preferences live in a map; every other call does nothing. */
    private Application app() {
        Object prefs = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.badlogic.gdx.Preferences.class}, (self, m, a) -> {
                    // Any put method stores its key and value and returns the proxy itself,
                    // matching the Preferences put methods that return the preferences for
                    // chaining.
                    if (m.getName().startsWith("put")) {
                        store.put(a[0], a[1]);
                        return self;
                    }
                    // Get methods return the stored value or their second argument as the default;
                    // any other call, such as flush, returns null.
                    return m.getName().startsWith("get") ? store.getOrDefault(a[0], a[1]) : null;
                });
        // Every Application method except getPreferences returns null on this proxy.
        return (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Application.class}, (self, m, a) ->
                        m.getName().equals("getPreferences") ? prefs : null);
    }

    @After
    public void restore() {
        Gdx.app = previous;
    }

    @Test
    public void setLanguageSwitchesTipsAndRulesTogetherAndIsKept() {
        Gdx.app = app();
        // The store is empty here, so the first texts come from whatever default the switcher
        // reads with.
        StyleSwitcher texts = new StyleSwitcher(new Preferences());
        assertEquals("Victory", texts.victory());
        assertEquals("Tramp", texts.trumpTitle());

        texts.setLanguage(2);
        assertEquals("Жеңіс", texts.victory());
        assertEquals("Көзір", texts.trumpTitle());
        assertEquals("Сіздің жүрісіңізді күтеміз", texts.turnMessage(1));

        texts.setLanguage(0);
        assertEquals("Победа", texts.victory());
        assertEquals("Козырь", texts.trumpTitle());
        // A new start reads the stored choice.
        assertEquals("Общее", new StyleSwitcher(new Preferences()).generalTitle());
    }
}
