/*
 * Shows the end-of-round result with two face-up sixes in fixed places at the top-left, two
 * movable sixes stacked over them, a black and a red points button near the centre, and an eggs
 * card. onPointsEyes logs the values and toggles the eggs card. It then slides and tilts each
 * movable six by its eyes count, and fades both points buttons in for four seconds and out again.
 * When the black button's sequence ends, mPostShowPoints hides both buttons and calls startRound
 * on the screen. reset puts the sixes back at rest, and when a points sequence is still pending it
 * cancels it, so startRound does not fire.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.Gdx;
import app.game.AtlasRegions;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.screens.GameScreen;


public class PointsLayout extends Group {

    private static final String TAG = "UI";
    private static final String TAG_PREFIX = "( PointView ) => ";

    /**
     * True while the eggs card is shown or fading in; showEggs animates only when the requested
     * state differs from this flag, so repeated calls with the same value do not restart a fade.
     */
    private boolean mEggs;

    private final PointBlackButton mCardPointViewBlack;
    private final PointRedButton mCardPointViewRed;
    private final CardEggsView mCardEggsView;

    private final CardSixViewSpades mCardSixViewSpades;
    private final CardSixViewHearts mCardSixViewHearts;

    private final GameScreen mScreen;

    public PointsLayout(GameScreen screen) {
        mScreen = screen;

        // The face-up clubs and diamonds sixes are added first, so they are drawn beneath the
        // spades and hearts sixes that are later added at the same spots (left 0 and 240, top
        // worldHeight - 240) and cover them until moved.
        addCardSixViewClubs();
        addCardSixViewDiamonds();

        mCardPointViewBlack = createBlackPoints();
        mCardPointViewRed = createRedPoints();
        mCardEggsView = createEggsView();
        // The final six fields are assigned last, so setBlackEyes and setRedEyes must not be
        // reached from anything earlier in the constructor.
        mCardSixViewSpades = getCardSixViewSpades();
        mCardSixViewHearts = getCardSixViewHearts();
    }

    private void addCardSixViewClubs() {
        final CardSixViewClubs down = new CardSixViewClubs(mScreen.getGame().getAtlasRegions());
        down.displayFace(true);
        setSixViewPosition(down, 0f, mScreen.getGame().getWorldHeight() - 240f);
        addActor(down);
    }

    private void addCardSixViewDiamonds() {
        final CardSixViewDiamonds up = new CardSixViewDiamonds(mScreen.getGame().getAtlasRegions());
        up.displayFace(true);
        setSixViewPosition(up, 240f, mScreen.getGame().getWorldHeight() - 240f);
        addActor(up);
    }

    private PointBlackButton createBlackPoints() {
        final PointBlackButton black = mScreen.createPointBlackButton();
        // Black sits 160 left of the horizontal centre and red starts at the centre, both 120
        // below mid-height; with a world width of 1920 black lands at x 800 and red at x 960.
        black.setPosition(mScreen.getGame().getWorldWidth() / 2f - 160f, mScreen.getGame().getWorldHeight() / 2f - 120f);
        // An instant alpha(0) action hides the button from its first act until showPoints fades it
        // in.
        black.addAction(Actions.alpha(0));
        addActor(black);
        return black;
    }

    private CardEggsView createEggsView() {
        final CardEggsView eggs = new CardEggsView(mScreen.getGame().getAtlasRegions());
        // The eggs card sits 320 right of centre and 300 below mid-height and starts hidden the
        // same way as the buttons.
        eggs.setPosition(mScreen.getGame().getWorldWidth() / 2f + 320f, mScreen.getGame().getWorldHeight() / 2f - 300f);
        eggs.addAction(Actions.alpha(0));
        addActor(eggs);
        return eggs;
    }

    private PointRedButton createRedPoints() {
        final PointRedButton red = mScreen.createPointRedButton();
        red.setPosition(mScreen.getGame().getWorldWidth() / 2f, mScreen.getGame().getWorldHeight() / 2f - 120f);
        red.addAction(Actions.alpha(0));
        addActor(red);
        return red;
    }

    /**
     * Creates a new face-down hearts six at left 240, over the diamonds, adds it to the group and
     * returns it for the final field.
     */
    private CardSixViewHearts getCardSixViewHearts() {
        final CardSixViewHearts hearts = new CardSixViewHearts(mScreen.getGame().getAtlasRegions());
        hearts.displayFace(false);
        setSixViewPosition(hearts, 240f, mScreen.getGame().getWorldHeight() - 240f);
        addActor(hearts);
        return hearts;
    }

    /**
     * Creates a new face-down spades six at left 0, over the clubs, adds it to the group and
     * returns it for the final field.
     */
    private CardSixViewSpades getCardSixViewSpades() {
        final CardSixViewSpades spades = new CardSixViewSpades(mScreen.getGame().getAtlasRegions());
        spades.displayFace(false);
        setSixViewPosition(spades, 0f, mScreen.getGame().getWorldHeight() - 240f);
        addActor(spades);
        return spades;
    }

    /**
     * For 6 eyes or more the spades face is shown and count becomes eyes - 6; count chooses how
     * far the card drops below its rest top and whether it tilts -45°. For eyes 9, the face shows,
     * count is 3, and the card drops 120 and tilts. A count of 0 restores the rest top and
     * rotation 0, which is what reset relies on; any count outside 0..5 (negative, or eyes of 12
     * or more) drops it 216.
     */
    private void setBlackEyes(final int eyes) {
        int count = eyes;
        if (count >= 6) count = count - 6;

        float top = mScreen.getGame().getWorldHeight() - 240f;
        float rot = 0f;
        // The face choice uses the raw eyes value, not the reduced count.
        mCardSixViewSpades.displayFace(eyes >= 6);
        switch (count) {
            case 0:
                break;
            case 1:
                top -= 48f;
                rot = -45f;
                break;
            case 2:
                top -= 72f;
                break;
            case 3:
                top -= 120f;
                rot = -45f;
                break;
            case 4:
                top -= 144f;
                break;
            case 5:
                top -= 168f;
                rot = -45f;
                break;
            default:
                top -= 216f;
                break;
        }

        Actor a = mCardSixViewSpades;

        // Only y and rotation change; x stays where the card is, and both animate together over
        // 0.5 s.
        a.addAction(
                Actions.parallel(
                        Actions.moveTo(a.getX(), top, 0.5f),
                        Actions.rotateTo(rot, 0.5f)
                )
        );
    }

    /**
     * Same drop and tilt table as setBlackEyes, applied to the hearts six; for eyes 5 the face
     * stays hidden and the card drops 168 with a -45° tilt.
     */
    private void setRedEyes(final int eyes) {
        int count = eyes;
        if (count >= 6) count = count - 6;

        float top = mScreen.getGame().getWorldHeight() - 240f;
        float rot = 0f;
        mCardSixViewHearts.displayFace(eyes >= 6);
        switch (count) {
            case 0:
                break;
            case 1:
                top -= 48f;
                rot = -45f;
                break;
            case 2:
                top -= 72f;
                break;
            case 3:
                top -= 120f;
                rot = -45f;
                break;
            case 4:
                top -= 144f;
                break;
            case 5:
                top -= 168f;
                rot = -45f;
                break;
            default:
                top -= 216f;
                break;
        }

        Actor a = mCardSixViewHearts;
        a.addAction(
                Actions.parallel(
                        Actions.moveTo(a.getX(), top, 0.5f),
                        Actions.rotateTo(rot, 0.5f)
                )
        );
    }


    /**
     * Places the card and also hands the same left and top to the card through saveLeft and
     * saveTop.
     */
    private void setSixViewPosition(final CardSixView card, final float left, final float top) {
        card.setPosition(left, top);
        card.saveLeft(left);
        card.saveTop(top);
    }

    private void showEggs(boolean show) {
        if (show) {
            if (!mEggs) {
                // Setting alpha before the fade makes the fade start from a known opacity, even if
                // an earlier fade has not finished.
                mCardEggsView.addAction(
                        Actions.sequence(
                                Actions.alpha(0f),
                                Actions.fadeIn(0.2f)
                        )
                );
                mEggs = true;
            }
        }
        else {
            if (mEggs) {
                mCardEggsView.addAction(
                        Actions.sequence(
                                Actions.alpha(1f),
                                Actions.fadeOut(0.2f)
                        )
                );
                mEggs = false;
            }
        }
    }

    private void showPoints(final int blackEyes, final int redEyes, int blackPoints, int redPoints, final boolean eggs) {
        Gdx.app.debug(TAG, TAG_PREFIX + "blackEyes -> " + blackEyes);
        Gdx.app.debug(TAG, TAG_PREFIX + "redEyes -> " + redEyes);
        Gdx.app.debug(TAG, TAG_PREFIX + "blackPoints -> " + blackPoints);
        Gdx.app.debug(TAG, TAG_PREFIX + "redPoints -> " + redPoints);
        Gdx.app.debug(TAG, TAG_PREFIX + "eggs -> " + eggs);

        // The eggs card and both sixes start animating at once, alongside the points fade.
        showEggs(eggs);
        setBlackEyes(blackEyes);
        setRedEyes(redEyes);

        mCardPointViewBlack.setText(blackPoints + "");
        mCardPointViewRed.setText(redPoints + "");

        // Only the black button's sequence ends in mPostShowPoints, so startRound runs once per
        // call, about 4.4 s later (0.2 fade-in + 4 delay + 0.2 fade-out).
        mCardPointViewBlack.addAction(
                Actions.sequence(
                        Actions.alpha(0f),
                        Actions.fadeIn(0.2f),
                        Actions.delay(4f),
                        Actions.fadeOut(0.2f),
                        Actions.run(mPostShowPoints)
                )
        );

        // The red sequence has no callback; its alpha(1f) sets full opacity just before the
        // fade-out starts.
        mCardPointViewRed.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.fadeIn(0.2f),
                Actions.delay(4f),
                Actions.alpha(1f),
                Actions.fadeOut(0.2f)
        ));

        Gdx.app.debug(TAG, TAG_PREFIX + "showPoints END");

    }

    /**
     * Runs at the end of the black sequence; it hides both buttons instantly and then asks the
     * screen to start the next round.
     */
    private final Runnable mPostShowPoints = new Runnable() {
        @Override
        public void run() {
            Gdx.app.debug(TAG, TAG_PREFIX + "mPostShowPoints");
            mCardPointViewBlack.addAction(Actions.alpha(0f));
            mCardPointViewRed.addAction(Actions.alpha(0f));
            mScreen.startRound();
        }
    };

    /**
     * При получении очков и глазков после окончании раунда
     */
    public void onPointsEyes(final int blackEyes, final int redEyes, final int blackPoints, final int redPoints, final boolean eggs) {
        // Any Throwable from showPoints is logged under the UI tag and not rethrown; if it happens
        // before the black sequence is added, startRound is not reached from here.
        try {
            showPoints(blackEyes, redEyes, blackPoints, redPoints, eggs);
        }
        catch (Throwable t) {
            Gdx.app.error(TAG, TAG_PREFIX + " -> onPointsEyes()", t);
        }
    }

    /**
     * Moves both sixes back to their rest position and hides the eggs. Clearing a pending points
     * sequence also drops its mPostShowPoints, so startRound is not called for it. The text is
     * cleared only in that case.
     */
    public void reset() {
        showEggs(false);
        setBlackEyes(0);
        setRedEyes(0);
        if (mCardPointViewBlack.hasActions()) {
            mCardPointViewBlack.clearActions();
            // clearActions also stops any fade in progress, so an instant alpha(0) is queued to
            // hide the button at whatever opacity it had.
            mCardPointViewBlack.addAction(Actions.alpha(0f));
            mCardPointViewBlack.setText("");
        }
        if (mCardPointViewRed.hasActions()) {
            mCardPointViewRed.clearActions();
            mCardPointViewRed.addAction(Actions.alpha(0f));
            mCardPointViewRed.setText("");
        }
    }

    /**
     * Only the two movable sixes, which are kept in fields, get the new atlas; the face-up clubs
     * and diamonds sixes and the eggs card keep their regions.
     */
    public void updateTextures(final AtlasRegions atlas) {
        mCardSixViewSpades.updateTexture(atlas);
        mCardSixViewHearts.updateTexture(atlas);
    }

}
