/*
 * Fixed-size 160x240 image showing the default card back for one card, named with the card's short
 * name and ignoring touches.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.Texture;

import app.game.AtlasRegions;

import jallalor.Card;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CardBackView extends Image {

    private final Card mCard;

    public CardBackView(AtlasRegions atlasRegions, Card card) {
        mCard = card;
        setName(card.shortName());
        setBounds(0, 0, 160f, 240f);
        setTouchable(Touchable.disabled);

        updateTexture(atlasRegions);
    }

    public Card getCard() {
        return mCard;
    }

    /**
     * Can be called again to swap this view to the current default back region.
     */
    public void updateTexture(AtlasRegions atlasRegions) {
        TextureRegion region = atlasRegions.getDefaultBackRegion();

        // The filter is set on the whole texture, so it applies to every region that shares it.
        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        setDrawable(new TextureRegionDrawable(region));
    }
}
