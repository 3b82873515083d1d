// Stands in for the phone: where Android starts beltabex.y.belka.AndroidLauncher, this start runs
// the real GameController on libGDX's desktop backend (LWJGL3) in a 1920x1080 window, answered by
// DesktopCallbacks.
package desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.game.GameController;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Belka");
        config.setWindowedMode(1920, 1080);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new GameController(new DesktopCallbacks()), config);
    }
}
