/*
 * Looks up texture regions in one atlas, loaded from "cards.pack" when the object is built, by
 * name and, where given, by index. Some lookups take the index from the shared settings (card
 * style, card back), so the region follows the user's choice. dispose releases the atlas and logs
 * any failure rather than rethrowing it.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import jallalor.Rank;
import jallalor.Suit;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;


/**
 * Набор текстурных регионов для карт, бэков, фонов и элементов экрана.
 *
 * Находит регионы через [TextureAtlas], предоставляя методы для получения нужных [TextureRegion].
 */
public class AtlasRegions implements Disposable {

    private final Preferences settings;
    private final TextureAtlas atlas;

    public AtlasRegions(Preferences settings) {
        this.settings = settings;
        this.atlas = new TextureAtlas("cards.pack");
    }

    @Override
    public void dispose() {
        try {
            atlas.dispose();
        } catch (Exception e) {
            Gdx.app.error("ATLAS", e.toString());
        }
    }

    public TextureRegion getCardBackRegion(int index) {
        return atlas.findRegion("back", index);
    }

    public TextureRegion getBackgroundSmallRegion(int index) {
        return atlas.findRegion("background_small", index);
    }

    public TextureRegion getCardRegion(Rank rank, Suit suit, int index) {
        String name = String.format("%s_%s", rank.getName(), suit.getName());
        // Number ranks ignore the index and look up the region with index -1, which in libGDX is a
        // region packed without a numeric suffix, so one image serves every style. Other ranks use
        // the given index.
        return rank.isNumberRank()
                ? atlas.findRegion(name, -1)
                : atlas.findRegion(name, index);
    }

    public TextureRegion getThemedRegion(String name) {
        return atlas.findRegion(name, settings.getCards());
    }

    public TextureRegion getDefaultBackRegion() {
        return atlas.findRegion("back", settings.getCardBack());
    }

    public TextureRegion getEggsRegion() {
        return atlas.findRegion("eggs");
    }

    public TextureRegion getRegion(String name) {
        // Matches only a region whose index is -1, while getNamedRegion below returns the first
        // region with that name whatever its index.
        return atlas.findRegion(name, -1);
    }

    public TextureRegion getSixRegion(Suit suit) {
        String name = String.format("%s_%s", "six", suit.getName());
        return atlas.findRegion(name, -1);
    }

    public TextureRegion getSmallRegion(String name) {
        return atlas.findRegion(String.format("%s_small", name));
    }

    public TextureRegion getNamedRegion(String name) {
        return atlas.findRegion(name);
    }
}
