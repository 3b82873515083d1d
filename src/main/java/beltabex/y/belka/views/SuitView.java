/*
 * An Image that shows one suit's texture region from the atlas, looked up by the suit's getName(),
 * with the suit kept for getSuit().
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Suit;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SuitView extends Image {
    private final Suit mSuit;

    public SuitView(AtlasRegions atlasRegions, Suit suit) {
        super();
        mSuit = suit;
        setName(suit.toString());
        TextureRegionDrawable suitDrawable = new TextureRegionDrawable(atlasRegions.getNamedRegion(suit.getName()));
        setDrawable(suitDrawable);
        // Placed at the origin at 160 by 240 and made untouchable, so touches go to the actors
        // beneath it.
        setBounds(0, 0, 160f, 240f);
        setTouchable(Touchable.disabled);
    }

    public Suit getSuit() {
        return mSuit;
    }

}
