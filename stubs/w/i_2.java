// Stands in for libGDX's Gdx under its shrunk name: d is input (f = setInputProcessor,
// b = setCatchKey), a is app (a = error). Each call hands on to the current Gdx.input / Gdx.app.
package w;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

public class i_2 {
    public static final Input d = new Input();
    public static final App a = new App();

    public static class Input {
        public void f(InputProcessor processor) {
            Gdx.input.setInputProcessor(processor);
        }

        public void b(int keycode, boolean catchKey) {
            Gdx.input.setCatchKey(keycode, catchKey);
        }
    }

    public static class App {
        public void a(String tag, String message) {
            Gdx.app.error(tag, message);
        }
    }
}
