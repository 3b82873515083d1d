// Stands in for libGDX's Sound (com.badlogic.gdx.audio.Sound) under the name the code uses.
package audio;

import com.badlogic.gdx.audio.Sound;

public class SoundEffect {
    private final Sound sound;

    public SoundEffect(Sound sound) {
        this.sound = sound;
    }

    public long play(float volume) {
        return sound.play(volume);
    }

    public void dispose() {
        sound.dispose();
    }
}
