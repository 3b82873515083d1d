/*
 * Lays out an opponent's face-down cards inside one Group, reusing CardBackView actors held in
 * GameScreen's card-to-view map. onSetCards rebuilds the group from a card list and onCardMoved
 * drops one card; both then ask the subclass to place each remaining view by its position in
 * mCardVies.
 */
package beltabex.y.belka.views;

import jallalor.Card;
import jallalor.CardList;

import com.badlogic.gdx.scenes.scene2d.Group;

import app.screens.GameScreen;

import java.util.ArrayList;
import java.util.List;

public abstract class AICardsLayout extends Group {

    protected final GameScreen mScreen;

    protected static final int ROTATE_OFFSET = 20;

    protected final List<CardBackView> mCardVies;

    public AICardsLayout(GameScreen screen) {
        mScreen = screen;
        mCardVies = new ArrayList<>();
    }

    protected abstract void setPositionCard(CardBackView view, int index);

    public void onCardMoved(Card card) {

        CardBackView removeView = null;

        // Matches by reference, so only the exact Card object passed in is removed.
        for(CardBackView backView : mCardVies) {
            if(backView.getCard() == card) {
                removeView = backView;
                break;
            }
        }

        if(removeView != null) {
            mCardVies.remove(removeView);
            removeActor(removeView);
        }

        // Re-indexing closes the gap: removing index 1 of three views moves the old index 2 to 1.
        int index = 0;
        for(CardBackView cardView : mCardVies) {
            setPositionCard(cardView, index);
            index++;
        }
    }

    public void onSetCards(CardList cards) {
        clear();
        mCardVies.clear();

        for(Card card: cards) {
            // Cards with no view in the map are skipped, so indices count only displayed views.
            if(mScreen.getCardBackViews().containsKey(card)) {
                CardBackView view = mScreen.getCardBackViews().get(card);
                view.setScale(1f, 1f);
                view.setRotation(0f);
                mCardVies.add(view);
                addActor(view);
            }
        }

        int index = 0;
        for(CardBackView view : mCardVies) {
            setPositionCard(view, index);
            index++;
        }
    }

    public void reset() {
        mCardVies.clear();
        clear();
    }
}
