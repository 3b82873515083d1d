/*
 * A Group holding the card views played to the current trick. onSetTableCard moves a card's view
 * from the screen's shared map into this group, at a fixed spot around the world centre for the
 * seat that played it, and then schedules the screen's nextTurn. onTableCardsTaken slides every
 * child toward the taking seat while halving its scale. Only the first child's sequence ends with
 * the callback that clears the group and calls collectTrick. Both screen callbacks run later from
 * the actors' actions, not inside these calls.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.math.Interpolation;

import jallalor.Card;
import jallalor.Seat;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

import app.screens.GameScreen;

public class TableCardsLayout extends Group {
    private final GameScreen mScreen;
    /**
     * Both callbacks are built once in the constructor and reused for every card and every trick.
     */
    private final Runnable mPostCardAdd;
    private final Runnable mPostCardsTaken;

    public TableCardsLayout(GameScreen screen) {
        mScreen = screen;
        mPostCardAdd = screen::nextTurn;
        // reset runs before collectTrick so the table is already empty when the screen moves on.
        mPostCardsTaken = () -> {
            reset();
            screen.collectTrick();
        };
    }

    /**
     * Builds a new half-second move plus shrink to half size toward the taker's side; each actor
     * needs its own instance, because an action belongs to a single actor. With a 1280 by 720
     * world, LEFT goes to (-160, 480), FRONT to (640, 720), RIGHT to (1280, 480) and USER to (560,
     * -240).
     */
    private ParallelAction getParallelTakenAction(Seat seat) {
        switch (seat) {
            case LEFT:
                return Actions.parallel(
                        Actions.moveTo(-160f, mScreen.getGame().getWorldHeight() / 2 + 120f, 0.5f),
                        Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.pow2In));
            case FRONT:
                return Actions.parallel(
                        Actions.moveTo(mScreen.getGame().getWorldWidth() / 2, mScreen.getGame().getWorldHeight(), 0.5f),
                        Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.pow2In));
            case RIGHT:
                return Actions.parallel(
                        Actions.moveTo(mScreen.getGame().getWorldWidth(), mScreen.getGame().getWorldHeight() / 2 + 120f, 0.5f),
                        Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.pow2In));
            case USER:
            default:
                return Actions.parallel(
                        Actions.moveTo(mScreen.getGame().getWorldWidth() / 2 - 80f,
                                -240f, 0.5f),
                        Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.pow2In));
        }
    }

    /**
     * A card with no entry in the screen's view map is ignored, and then nextTurn is never
     * scheduled for it.
     */
    public void onSetTableCard(Seat seat, Card card) {
        if (mScreen.getCardViews().containsKey(card)) {
            CardView cardView = mScreen.getCardViews().get(card);
            // Scale is reset because a view reused from an earlier trick may still be at the half
            // scale left by the take animation.
            cardView.setScale(1f, 1f);
            switch (seat) {
                case USER:
                    // With a 1280 by 720 world the spots are USER (560, 120), LEFT (480, 240),
                    // FRONT (560, 360) and RIGHT (640, 240).
                    cardView.setPosition(
                            mScreen.getGame().getWorldWidth() / 2 - 80f,
                            mScreen.getGame().getWorldHeight() / 2 - 240f);
                    break;
                case LEFT:
                    cardView.setPosition(
                            mScreen.getGame().getWorldWidth() / 2 - 160f,
                            mScreen.getGame().getWorldHeight() / 2 - 120f);
                    break;
                case FRONT:
                    cardView.setPosition(
                            mScreen.getGame().getWorldWidth() / 2 - 80f,
                            mScreen.getGame().getWorldHeight() / 2);
                    break;
                case RIGHT:
                    cardView.setPosition(
                            mScreen.getGame().getWorldWidth() / 2,
                            mScreen.getGame().getWorldHeight() / 2 - 120f);
                    break;
                default:
                    break;
            }
            cardView.savePosition();
            addActor(cardView);
            // nextTurn runs 0.4 s after the card is placed, driven by the view's own actions.
            cardView.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(mPostCardAdd)));
        }
    }

    /**
     * A delay outside 0..3 becomes 1 s, and 0 becomes 0.1 s. With no children, nothing is animated
     * and collectTrick never runs.
     */
    public void onTableCardsTaken(Seat seat, int delaySeconds) {
        if (delaySeconds < 0 || delaySeconds > 3) {
            delaySeconds = 1;
        }
        // aNum marks the first child, the only one given the callback, so reset and collectTrick
        // run once per trick.
        int aNum = 0;
        for (Actor actor : getChildren()) {
            if (aNum == 0) {
                // Example: delaySeconds 2 fires the callback after 2.5 s, and delaySeconds 0 fires
                // it after 0.6 s.
                actor.addAction(Actions.sequence(
                        Actions.delay((delaySeconds > 0) ? delaySeconds : 0.1f),
                        getParallelTakenAction(seat),
                        Actions.run(mPostCardsTaken)));
            } else {
                actor.addAction(Actions.sequence(
                        Actions.delay((delaySeconds > 0) ? delaySeconds : 0.1f),
                        getParallelTakenAction(seat)));
            }
            aNum++;
        }
    }

    public void reset() {
        clear();
    }
}
