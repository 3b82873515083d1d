/*
 * A Group that shows at most one suit image at a time. Views for hearts, spades, diamonds and
 * clubs are built once and reused, all placed 320 right of the world centre at half height.
 */
package beltabex.y.belka.views;

import jallalor.Suit;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.screens.GameScreen;

import java.util.HashMap;
import java.util.Map;

public class TrampLayout extends Group {
    private final GameScreen mScreen;
    private final Map<Suit, SuitView> mSuitViewMap;

    public TrampLayout(GameScreen gameScreen) {
        mScreen = gameScreen;
        mSuitViewMap = new HashMap<>();
        mSuitViewMap.put(Suit.HEARTS, createSuitView(Suit.HEARTS));
        mSuitViewMap.put(Suit.SPADES, createSuitView(Suit.SPADES));
        mSuitViewMap.put(Suit.DIAMONDS, createSuitView(Suit.DIAMONDS));
        mSuitViewMap.put(Suit.CLUBS, createSuitView(Suit.CLUBS));
    }

    private SuitView createSuitView(Suit suit) {
        SuitView view = new SuitView(mScreen.getGame().getAtlasRegions(), suit);
        view.setTouchable(Touchable.disabled);
        view.setVisible(true);
        view.setPosition(
                mScreen.getGame().getWorldWidth() / 2 + 320f,
                mScreen.getGame().getWorldHeight() / 2);
        return view;
    }

    private void createTrampView(Suit suit) {
        if (mSuitViewMap.containsKey(suit)) {
            SuitView suitView = mSuitViewMap.get(suit);
            addActor(suitView);
            // Alpha is set to 0.7 and then faded to full over 0.3 s, so a reused view always
            // restarts from 0.7.
            suitView.addAction(Actions.sequence(Actions.alpha(0.7f), Actions.fadeIn(0.3f)));
        }
    }

    public void onSetSuit(Suit suit) {
        // The group is emptied first, so the previous suit disappears; a suit with no view leaves
        // the group empty.
        clear();
        createTrampView(suit);
    }

    public void removeAll() {
        clear();
    }
}
