/*
 * Builds a hidden, non-touchable 70×120 image of one card, named by card.shortName() and drawn
 * with the small atlas region for card.key().
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Card;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SmallCardView extends Image {

    public SmallCardView(final AtlasRegions atlas, final Card card) {
        setName(card.shortName());
        setDrawable(new TextureRegionDrawable(atlas.getSmallRegion(card.key())));
        setBounds(0f, 0f, 70f, 120f);
        setTouchable(Touchable.disabled);
        setVisible(false);
    }

}
