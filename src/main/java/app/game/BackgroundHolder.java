/*
 * Loads the current game background and a fixed tulle image, each as a drawable wrapping a Texture
 * read from an internal file. The background file is chosen from the numeric style in the shared
 * settings. setBackgroundStyle stores a new number and swaps the texture, and dispose frees both
 * textures. The drawables are handed out by reference, so a caller that kept the old background
 * drawable holds a disposed texture after a style change.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import com.badlogic.gdx.graphics.Texture;

/**
 * Хранитель текущего фона игры и тюли.
 *
 * Читает номер фона из [Preferences.getBackground], загружает соответствующий `TextureRegionDrawable`.
 * Обеспечивает доступ к фону и тюли для отрисовки в игре.
 */
public class BackgroundHolder implements Disposable {

    private final Preferences settings;
    private final TextureRegionDrawable tulle;
    /**
     * Not final because setBackgroundStyle replaces it; it holds a drawable from construction
     * onward.
     */
    private TextureRegionDrawable background;

    public BackgroundHolder(Preferences settings) {
        this.settings = settings;
        // settings must be assigned first, since createBackground reads it.
        background = createBackground();
        tulle = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("tulle.png"))));
    }

    private TextureRegionDrawable createBackground() {
        TextureRegionDrawable background;
        // Styles 2 to 12 load background_N.jpg. Any other value, such as 0, 1, -1 or 13, falls to
        // the default and loads background_1.jpg. Each call reads a new Texture from disk, so
        // whoever holds the previous one must dispose it.
        switch (settings.getBackground()) {
            case 2: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_2.jpg"))));
                break;
            }
            case 3: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_3.jpg"))));
                break;
            }
            case 4: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_4.jpg"))));
                break;
            }
            case 5: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_5.jpg"))));
                break;
            }
            case 6: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_6.jpg"))));
                break;
            }
            case 7: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_7.jpg"))));
                break;
            }
            case 8: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_8.jpg"))));
                break;
            }
            case 9: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_9.jpg"))));
                break;
            }
            case 10: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_10.jpg"))));
                break;
            }
            case 11: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_11.jpg"))));
                break;
            }
            case 12: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_12.jpg"))));
                break;
            }
            default: {
                background = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("background_1.jpg"))));
            }
        }
        return background;
    }

    @Override
    public void dispose() {
        // A drawable has no dispose of its own, so the Texture under each region is released
        // directly; neither drawable may be drawn afterwards.
        background.getRegion().getTexture().dispose();
        tulle.getRegion().getTexture().dispose();
    }

    public TextureRegionDrawable getBackground() {
        return background;
    }

    public TextureRegionDrawable getTulleDrawable() {
        return tulle;
    }

    public void setBackgroundStyle(int style) {
        // The texture is reloaded only when the stored number changes, so passing the current
        // value keeps the existing drawable. The old texture is released, and the new value is
        // stored before createBackground reads it.
        if (settings.getBackground() != style) {
            settings.setBackground(style);
            // Released before the new one is loaded, so at most one background texture is held at
            // a time.
            background.getRegion().getTexture().dispose();
            background = createBackground();
        }
    }
}
