/*
 * Lays out the user's hand as a horizontal row of card views taken from the screen's shared map.
 * mCardViews and mCards hold the same cards in the same order. onSetCards rebuilds both and places
 * the views at once, while onCardMoved drops a played card and slides the rest into recentred
 * slots. After each move, onCanMoveCard sets every view's alpha from two inputs: whether any
 * remaining card is playable, and the mMoveAlphaOff flag.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.math.Interpolation;

import jallalor.Card;
import jallalor.CardList;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.screens.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class UserCardsLayout extends Group {
    private final GameScreen mScreen;
    private final List<CardView> mCardViews;
    private final CardList mCards;
    private boolean mMoveAlphaOff;

    public UserCardsLayout(GameScreen gameScreen) {
        mScreen = gameScreen;
        mCardViews = new ArrayList<>();
        mCards = new CardList();
    }

    private void setPositionViews(List<CardView> views, boolean animate) {
        // Slots are 160 apart and centred: 5 cards in a 1280-wide world give startX (1280 - 800) /
        // 2 = 240, so x = 240, 400, 560, 720, 880, all at y = 0.
        int startX = (views.size() * 160);
        startX = (int) (mScreen.getGame().getWorldWidth() - startX) / 2;
        int offset = 0;
        for (CardView cardView : views) {
            if (animate) {
                cardView.addAction(Actions.sequence(
                        Actions.moveTo(
                                offset * 160 + startX,
                                0, 0.2f, Interpolation.pow2Out),
                        Actions.run(cardView.runSavePosition())
                ));
            } else {
                cardView.setPosition(offset * 160 + startX, 0);
                cardView.savePosition();
            }
            offset++;
        }
    }

    public void onCanMoveCard() {
        boolean playable = mCards.anyPlayable();
        for (CardView cardView : mCardViews) {
            cardView.setAlpha(playable, mMoveAlphaOff);
        }
    }

    public void onCardMoved(Card card) {
        CardView viewToRemove = null;
        for (CardView actor : mCardViews) {
            // Matches by reference, so only the same Card instance used in onSetCards is found.
            if (actor.getCard() == card) {
                viewToRemove = actor;
                break;
            }
        }
        if (viewToRemove != null) {
            mCardViews.remove(viewToRemove);
            mCards.remove(card);
            removeActor(viewToRemove);
        }
        setPositionViews(mCardViews, true);
        onCanMoveCard();
    }

    public void onSetCards(CardList cards) {
        clear();
        mCardViews.clear();
        mCards.clear();
        for (Card card : cards) {
            // Cards with no view in the screen's map are skipped in both lists, which keeps the
            // lists aligned.
            if (mScreen.getCardViews().containsKey(card)) {
                CardView view = mScreen.getCardViews().get(card);
                view.setTouchable(Touchable.enabled);
                view.setScale(1f, 1f);
                mCardViews.add(view);
                mCards.add(card);
                addActor(view);
            }
        }
        setPositionViews(mCardViews, false);
    }

    public void reset() {
        mCardViews.clear();
        clear();
    }

    public void setMoveAlphaOff(boolean moveAlphaOff) {
        mMoveAlphaOff = moveAlphaOff;
        onCanMoveCard();
    }

    /**
     * Z order follows list order, so each card draws over the one to its left.
     */
    public void updateZIndex() {
        int counter = 0;
        for (CardView actor : mCardViews) {
            actor.setZIndex(counter);
            counter++;
        }
    }
}
