/*
 * Abstract 160x240 image for the six of a suit chosen by the subclass, switchable between its face
 * and the current default back. The face drawable is fixed at construction; updateTexture rebuilds
 * the back drawable, and mFace decides which of the two displayFace shows.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.Texture;

import app.game.AtlasRegions;

import jallalor.Suit;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public abstract class CardSixView extends Image {

    private final Suit mSuit;
    private final TextureRegionDrawable mCardDrawable;
    private TextureRegionDrawable mCardBackDrawable;

    private boolean mFace;

    private float mLeft;
    private float mTop;

    public CardSixView(AtlasRegions atlasRegions) {
        setBounds(0, 0, 160f, 240f);
        setTouchable(Touchable.disabled);
        // Origin at the centre of the 160x240 bounds, so rotation and scaling pivot there.
        setOrigin(80f, 120f);

        // getSuit runs from this constructor before subclass fields exist, so implementations must
        // return a constant.
        mSuit = getSuit();

        // Clubs and diamonds start face-up; hearts and spades start showing the back.
        mFace = mSuit == Suit.CLUBS || mSuit == Suit.DIAMONDS;

        final TextureRegion region = atlasRegions.getSixRegion(mSuit);

        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        mCardDrawable = new TextureRegionDrawable(region);

        updateTexture(atlasRegions);
    }

    protected abstract Suit getSuit();

    public void displayFace(boolean face) {
        mFace = face;
        if(mFace) {
            setDrawable(mCardDrawable);
        } else {
            setDrawable(mCardBackDrawable);
        }
    }

    public void saveLeft(float left) {
        mLeft = left;
    }

    public void saveTop(float top) {
        mTop = top;
    }

    public void updateTexture(AtlasRegions atlasRegions) {
        final TextureRegion region = atlasRegions.getDefaultBackRegion();

        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mCardBackDrawable = new TextureRegionDrawable(region);

        // Reapplies the current side, so a face-down six picks up the new back at once.
        displayFace(mFace);
    }
}
