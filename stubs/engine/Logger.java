// Stands in for libGDX's Gdx under the name the code uses: app, files and graphics are Gdx's own
// static fields, read at each call; audio hands out the sounds as audio.SoundEffect.
package engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import audio.SoundEffect;

public class Logger extends Gdx {
    public static final Audio audio = new Audio();

    public static class Audio {
        public SoundEffect newSound(FileHandle file) {
            return new SoundEffect(Gdx.audio.newSound(file));
        }
    }
}
