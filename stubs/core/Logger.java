// Stands in for libGDX's Gdx under the name the code uses: files is Gdx's own static field;
// sounds.playMenuMusic() (the main menu's back action) ends the app with Gdx.app.exit().
package core;

import com.badlogic.gdx.Gdx;

public class Logger extends Gdx {
    public static final Sounds sounds = new Sounds();

    public static class Sounds {
        public void playMenuMusic() {
            Gdx.app.exit();
        }
    }
}
