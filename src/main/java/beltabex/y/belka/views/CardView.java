/*
 * Image of a player's card that can be dragged and sent back. The touch listener records where
 * inside the card it was grabbed, move keeps that point under the finger, savePosition or
 * runSavePosition record a resting spot, and animationReturn slides back to it. setAlpha dims
 * unselected cards, and mAlpha remembers the current state so fades are not queued repeatedly.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.math.Interpolation;

import app.game.AtlasRegions;

import jallalor.Card;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CardView extends Image {

    protected final Card mCard;

    private float mSavedX;
    private float mSavedY;

    /**
     * Grab offset in the card's local coordinates; zero while the card is not held.
     */
    private float mTouchedX;
    private float mTouchedY;

    private boolean mAlpha;

    public CardView(AtlasRegions atlasRegions, Card card) {
        mCard = card;
        setName(card.shortName());
        setBounds(0, 0, 160f, 240f);
        setTouchable(Touchable.disabled);

        updateTexture(atlasRegions);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                mTouchedX = x;
                mTouchedY = y;

                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mTouchedX = 0f;
                mTouchedY = 0f;
            }
        });
    }

    public boolean canMove() {
        return mCard.isSelected();
    }

    public void reset() {
        mSavedX = 0f;
        mSavedY = 0f;

        mTouchedX = 0f;
        mTouchedY = 0f;

        mAlpha = false;

        addAction(Actions.alpha(1f));
    }

    public Card getCard() {
        return mCard;
    }

    /**
     * Grabbed at (30, 50) with the finger at (400, 300), the card moves to (370, 250).
     */
    public void move(float curX, float curY) {
        setPosition(curX - mTouchedX, curY - mTouchedY);
    }

    public void setAlpha(boolean alpha, boolean necessarily) {
        // Dimming applies only when alpha is true and necessarily is false; necessarily set to
        // true, or alpha false, restores full opacity.
        if(!necessarily && alpha) {

            if(getCard().isSelected()) {
                if(mAlpha) {
                    addAction(Actions.alpha(1f, 0.2f));
                    mAlpha = false;
                }
            } else {
                if(!mAlpha) {
                    addAction(Actions.alpha(0.5f, 0.2f));
                    mAlpha = true;
                }
            }

        } else {
            if (mAlpha) {
                addAction(Actions.alpha(1f, 0.2f));
                mAlpha = false;
            }
        }
    }

    public void updateTexture(AtlasRegions atlasRegions) {
        TextureRegion region = null;
        boolean numberRank = mCard.rank().isNumberRank();

        // Number ranks use plain atlas regions, other ranks themed ones; a null region leaves the
        // current drawable in place.
        if(numberRank) {
            region = atlasRegions.getRegion(mCard.key());
        } else {
            region = atlasRegions.getThemedRegion(mCard.key());
        }

        if(region != null) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            setDrawable(new TextureRegionDrawable(region));
        }
    }

    /**
     * The Runnable form lets the save run at a chosen step of an action sequence instead of
     * immediately.
     */
    public Runnable runSavePosition() {
        return () -> {
            mSavedX = getX();
            mSavedY = getY();
        };
    }

    public void savePosition() {
        mSavedX = getX();
        mSavedY = getY();
    }

    public void animationReturn(Runnable runnable) {
        addAction(Actions.sequence(Actions.moveTo(mSavedX, mSavedY, 0.2f, Interpolation.pow2Out), Actions.run(runnable)));
    }
}
