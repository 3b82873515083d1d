/*
 * Runs the card table view. An EventForwarder built on the game model calls this screen back with
 * game events, and each callback hands its data to one of the layouts that draw the table, hands,
 * trump, points and dialogs. The user's moves go the other way: a stage listener lets a card be
 * dragged only after onUserTurn(USER). A card released above y 360, or held still for 0.8 s, is
 * sent to the forwarder through offerCard. One view of each kind per card is built up front and
 * shared with the layouts through the getters, while two timer tasks drive hold-to-play and the
 * idle dialogs.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;

import app.game.GameController;

import game.view.EventForwarder;

import jallalor.Card;
import jallalor.CardList;
import jallalor.RoundMode;
import jallalor.RoundResult;
import jallalor.Seat;
import jallalor.Suit;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import com.badlogic.gdx.math.MathUtils;

import java.util.HashMap;
import java.util.Map;

import beltabex.y.belka.views.CardBackView;
import beltabex.y.belka.views.CardView;
import beltabex.y.belka.views.DialogsLayout;
import beltabex.y.belka.views.FrontAICardsLayout;
import beltabex.y.belka.views.LastRoundLayout;
import beltabex.y.belka.views.LeftAICardsLayout;
import beltabex.y.belka.views.PlayerSuitLayout;
import beltabex.y.belka.views.PointsLayout;
import beltabex.y.belka.views.RightAICardsLayout;
import beltabex.y.belka.views.SmallCardView;
import beltabex.y.belka.views.TableCardsLayout;
import beltabex.y.belka.views.TrampLayout;
import beltabex.y.belka.views.UserCardsLayout;


public class GameScreen extends BaseScreen implements EventForwarder.Listener {
    /**
     * USER_WAITING_MOVE allows a drag to start, USER_MOVING means a card is held, and SYS_ACTIONS
     * blocks new drags while the game acts.
     */
    public enum TurnState {
        USER_WAITING_MOVE,
        USER_MOVING,
        SYS_ACTIONS
    }

    /**
     * Touches start no drag until onUserTurn(USER) switches to USER_WAITING_MOVE.
     */
    private TurnState state = TurnState.SYS_ACTIONS;

    /**
     * The card view under the current drag, or null when no drag is in progress; touchDown sets it
     * and touchUp clears it after the drop.
     */
    private CardView draggedCard;

    /**
     * True from the touchDown that starts a drag until its touchUp; dropCheck only plays the card
     * while this is true.
     */
    private boolean touchActive;

    /**
     * Stays true while the pointer remains within 20 px of the touchDown point (startX, startY) on
     * both axes. Once cleared, it stays false until the next drag starts.
     */
    private boolean nearStart;
    private float startX;
    private float startY;
    /**
     * Set once dropCheck has resolved the current drag, after which touchDragged ignores further
     * movement.
     */
    private boolean moveHandled;

    /**
     * The slider value cached by refreshTitle and passed on in onTrickWon.
     */
    private int takeCardsDelay;

    /**
     * Built in the constructor with this screen as its listener. Game actions go out through it,
     * and game events come back through the Listener methods below.
     */
    private final EventForwarder controller;

    /**
     * Each map holds one view per card from controller.getCards(), built once in the constructor.
     * refreshTitle updates the textures of the first two maps' views in place rather than
     * replacing the views.
     */
    private final Map<Card, CardView> userCardViews;
    private final Map<Card, CardBackView> cardBackViews;
    private final Map<Card, SmallCardView> smallCardViews;

    private final LastRoundLayout lastRoundLayout;
    private final TableCardsLayout tableCardsLayout;
    private final PointsLayout pointsLayout;
    private final UserCardsLayout userCardsLayout;
    private final LeftAICardsLayout leftCardsLayout;
    private final FrontAICardsLayout frontCardsLayout;
    private final RightAICardsLayout rightCardsLayout;
    private final TrampLayout trampLayout;
    private final PlayerSuitLayout suitLayout;
    private final DialogsLayout dialogsLayout;

    // Plays the held card when it stays pressed near its start point long enough.
    private final Timer.Task dropCheck = new Timer.Task() {
        @Override
        public void run() {
            // All three conditions must hold: the touch is still down, it never left the 20 px
            // box, and no drop has happened yet.
            if (touchActive && nearStart && !moveHandled) {
                moveHandled = true;
                if (draggedCard != null) {
                    // The state changes before offerCard, so a touch during the game's response
                    // cannot start a new drag.
                    state = TurnState.SYS_ACTIONS;
                    controller.offerCard(draggedCard.getCard());
                }
            }
        }
    };

    private final Timer.Task dialogTimer = new Timer.Task() {
        @Override
        public void run() {
            // MathUtils.random(2) returns 0, 1 or 2, so one of three message variants is shown by
            // a random seat.
            dialogsLayout.onDialog(Seat.randomSeat(), appState.getStyleSwitcher().turnMessage(MathUtils.random(2)));
            // Rescheduling from inside run repeats the dialog every 13 s until onCardTaken(USER)
            // or dispose cancels it.
            Timer.schedule(dialogTimer, 13);
        }
    };

    public GameScreen(GameController gameController) {
        super(gameController);
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.debug("touchDown", "mState = " + state);

                // Only a touch landing on a movable CardView while input is enabled starts a drag;
                // other touches are still consumed.
                if (event.getTarget() != null) {
                    if (event.getTarget() instanceof CardView) {
                        final CardView targetCardView = (CardView) event.getTarget();
                        if (state == TurnState.USER_WAITING_MOVE && targetCardView.canMove()) {
                            draggedCard = targetCardView;
                            // Brings the held card above the rest of the hand; the return
                            // animation later restores the order through updateZIndex.
                            draggedCard.toFront();
                            state = TurnState.USER_MOVING;
                            touchActive = true;
                            nearStart = true;
                            startX = x;
                            startY = y;
                            moveHandled = false;
                            // The libGDX Timer does not accept scheduling a task that is still
                            // pending, so the task is scheduled only when idle.
                            if (!dropCheck.isScheduled()) {
                                Timer.schedule(dropCheck, 0.8f);
                            }
                        }
                    }
                }
                // Returning true for every touch makes the stage send the matching drag and up
                // events to this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (moveHandled) {
                    return;
                }
                if (state == TurnState.USER_MOVING && null != draggedCard) {
                    // Leaving the box cancels hold-to-play. For example, a drag from (100, 100) to
                    // (125, 105) is 25 px off on x, so isNear fails and dropCheck is cancelled.
                    if (nearStart && !isNear(x, y, startX, startY)) {
                        dropCheck.cancel();
                        nearStart = false;
                    }
                    draggedCard.move(x, y);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (state == TurnState.USER_MOVING && null != draggedCard) {
                    touchActive = false;
                    if (nearStart && !isNear(x, y, startX, startY)) {
                        nearStart = false;
                    }
                    // The pending hold timer is cancelled on every release, so it cannot play the
                    // card after the finger is lifted.
                    dropCheck.cancel();
                    if (!moveHandled) {
                        // Released above the hand: play the card, otherwise put it back.
                        if (y > 360) {
                            state = TurnState.SYS_ACTIONS;
                            controller.offerCard(draggedCard.getCard());
                        } else {
                            state = TurnState.USER_WAITING_MOVE;
                            draggedCard.animationReturn(userCardsLayout::updateZIndex);
                        }
                    }
                    draggedCard = null;
                }
            }
        });

        // The forwarder receives this screen before the layouts below are assigned; onEyes checks
        // pointsLayout for null, which covers a call arriving in that window.
        controller = new EventForwarder(appState.getGameModel(), this);
        userCardViews = new HashMap();
        cardBackViews = new HashMap();
        smallCardViews = new HashMap();
        for (Card card : controller.getCards()) {
            userCardViews.put(card, new CardView(appState.getAtlasRegions(), card));
            cardBackViews.put(card, new CardBackView(appState.getAtlasRegions(), card));
            smallCardViews.put(card, new SmallCardView(appState.getAtlasRegions(), card));
        }

        lastRoundLayout = new LastRoundLayout(this);
        tableCardsLayout = new TableCardsLayout(this);
        pointsLayout = new PointsLayout(this);

        userCardsLayout = new UserCardsLayout(this);
        leftCardsLayout = new LeftAICardsLayout(this);
        frontCardsLayout = new FrontAICardsLayout(this);
        rightCardsLayout = new RightAICardsLayout(this);
        trampLayout = new TrampLayout(this);

        suitLayout = new PlayerSuitLayout(this);
        dialogsLayout = new DialogsLayout(this);

        // Stage children draw in the order they were added, so the dialogs end up over everything
        // and the user's hand over the AI hands and table cards.
        stage.addActor(pointsLayout);
        stage.addActor(lastRoundLayout);
        stage.addActor(trampLayout);
        stage.addActor(tableCardsLayout);
        stage.addActor(leftCardsLayout);
        stage.addActor(frontCardsLayout);
        stage.addActor(rightCardsLayout);
        stage.addActor(userCardsLayout);
        stage.addActor(suitLayout);
        stage.addActor(dialogsLayout);
    }

    private boolean isNear(final float x, final float y, final float x2, final float y2) {
        // Both axis distances must be strictly under 20, giving a square rather than a circle:
        // (19, 19) away counts as near, (20, 0) does not.
        return Math.abs(x - x2) < 20 && Math.abs(y - y2) < 20;
    }

    private void goBack() {
        appState.showScreen(ScreenId.MENU);
    }

    public Map<Card, CardBackView> getCardBackViews() {
        return cardBackViews;
    }

    public Map<Card, CardView> getCardViews() {
        return userCardViews;
    }

    public GameController getGame() {
        return appState;
    }

    public Map<Card, SmallCardView> getSmallCardViews() {
        return smallCardViews;
    }

    public StageSize getStageSize() {
        // A new record holding the current stage size is made on each call.
        return new StageSize(stage.getWidth(), stage.getHeight());
    }

    public record StageSize(float width, float height) {
    }

    /**
     * Drops any held card and returns to SYS_ACTIONS. Input stays off until the next
     * onUserTurn(USER).
     */
    public void reset() {
        // The timers keep running; if dropCheck fires now, it only sets moveHandled, because
        // draggedCard is null.
        draggedCard = null;
        state = TurnState.SYS_ACTIONS;

        tableCardsLayout.reset();
        userCardsLayout.reset();
        leftCardsLayout.reset();
        frontCardsLayout.reset();
        rightCardsLayout.reset();
        lastRoundLayout.reset();
        pointsLayout.reset();
        dialogsLayout.reset();
        suitLayout.hide();

        // The user card views are built once and reused across rounds, so each one is reset here
        // as well.
        for (CardView cardView : userCardViews.values()) {
            cardView.reset();
        }
    }

    public void startRound() {
        controller.startRound();
    }

    public void nextTurn() {
        controller.nextTurn();
    }

    public void collectTrick() {
        controller.collectTrick();
    }

    @Override
    public void onEyes(int blackEyes, int redEyes, int blackPoints, int redPoints, boolean eggs) {
        // The eggs sound plays even when pointsLayout is still null; only the layout update is
        // guarded.
        if (eggs) {
            appState.playEggsSound();
        }
        if (null != pointsLayout) {
            pointsLayout.onPointsEyes(blackEyes, redEyes, blackPoints, redPoints, eggs);
        }
    }

    @Override
    public void onTrickWon(Seat player) {
        // Uses the delay cached by the last refreshTitle, so a changed setting applies once
        // refreshTitle has run again.
        tableCardsLayout.onTableCardsTaken(player, takeCardsDelay);
    }

    @Override
    public void onCardPlayed(Seat player, Card card) {
        appState.playCardMoveSound();
        tableCardsLayout.onSetTableCard(player, card);
    }

    @Override
    public void onTrumpChanged(Suit suit) {
        trampLayout.onSetSuit(suit);
    }

    @Override
    public void onRoundResult(RoundResult result) {
        appState.showMenuWithResult(result);
    }

    @Override
    public void onTrickCardsChanged(Map trickCards) {
        lastRoundLayout.onShowLastRound(trickCards);
    }

    @Override
    public void onHandChanged(Seat player, CardList cards) {
        // A seat with no case here changes nothing.
        switch (player) {
            case USER:
                userCardsLayout.onSetCards(cards);
                break;
            case LEFT:
                leftCardsLayout.onSetCards(cards);
                break;
            case FRONT:
                frontCardsLayout.onSetCards(cards);
                break;
            case RIGHT:
                rightCardsLayout.onSetCards(cards);
                break;
        }
    }

    @Override
    public void onCardTaken(Seat player, Card card) {
        switch (player) {
            case USER:
                // The user's card leaving the hand stops the idle dialogs; the next
                // onUserTurn(USER) starts them again after 5 s.
                dialogTimer.cancel();
                userCardsLayout.onCardMoved(card);
                break;
            case LEFT:
                leftCardsLayout.onCardMoved(card);
                break;
            case FRONT:
                frontCardsLayout.onCardMoved(card);
                break;
            case RIGHT:
                rightCardsLayout.onCardMoved(card);
                break;
        }
    }

    @Override
    public void onRoundMode(boolean eggs,boolean userAhead, RoundMode roundMode) {
        // eggs wins over userAhead. userAhead then picks FRONT rather than RIGHT as speaker.
        // Other round modes show no dialog.
        if (eggs) {
            dialogsLayout.onDialog(Seat.LEFT, appState.getStyleSwitcher().equalScoreTitle(MathUtils.random(2)));
        } else {
            if (userAhead) {
                // For example, with eggs false and userAhead true, NORMAL shows a winMessage from
                // FRONT; the same mode with userAhead false shows it from RIGHT.
                switch (roundMode) {
                    case NORMAL:
                        dialogsLayout.onDialog(Seat.FRONT, appState.getStyleSwitcher().winMessage(MathUtils.random(2)));
                        break;
                    case NO_SAVIOR:
                        dialogsLayout.onDialog(Seat.FRONT, appState.getStyleSwitcher().winWithoutSaveMessage(MathUtils.random(2)));
                        break;
                }
            } else {
                switch (roundMode) {
                    case NORMAL:
                        dialogsLayout.onDialog(Seat.RIGHT, appState.getStyleSwitcher().winMessage(MathUtils.random(2)));
                        break;
                    case NO_SAVIOR:
                        dialogsLayout.onDialog(Seat.RIGHT, appState.getStyleSwitcher().winWithoutSaveMessage(MathUtils.random(2)));
                        break;
                }
            }
        }
    }

    @Override
    public void dispose() {
        // The idle dialogs stop and the forwarder is unsubscribed before the base screen's resources.
        dialogTimer.cancel();
        controller.unsubscribe();
        super.dispose();
    }

    @Override
    public void onTrumpChosen(Seat player, Suit suit) {
        suitLayout.onPlayerSuit(player, suit);
    }

    @Override
    public void onUserTurn(Seat player) {
        // Only the user's turn enables input. The first idle dialog comes 5 s later, then one
        // every 13 s.
        if (player == Seat.USER) {
            state = TurnState.USER_WAITING_MOVE;
            // Checking isScheduled keeps repeated user turns from restarting the countdown and
            // from scheduling the task twice.
            if (!dialogTimer.isScheduled()) {
                Timer.schedule(dialogTimer, 5);
            }
            userCardsLayout.onCanMoveCard();
        }
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    public void onGameOver() {
        // Only the table cards, the last trick and the suit marker are cleared; hands and points
        // stay as they are.
        lastRoundLayout.reset();
        tableCardsLayout.reset();
        suitLayout.hide();
    }

    @Override
    public void refreshTitle() {
        super.refreshTitle();
        // Card faces and backs are reloaded from the current atlas regions, so a changed style or
        // card back shows without rebuilding the views.
        for (CardView cardView : userCardViews.values()) {
            cardView.updateTexture(appState.getAtlasRegions());
        }
        for (CardBackView cardView : cardBackViews.values()) {
            cardView.updateTexture(appState.getAtlasRegions());
        }
        pointsLayout.updateTextures(appState.getAtlasRegions());
        // The settings are read each time refreshTitle runs, so the display toggles apply without
        // recreating the screen.
        userCardsLayout.setMoveAlphaOff(appState.getSettings().isMoveAlphaOff());
        dialogsLayout.setDialogsOff(appState.getSettings().isDialogOff());
        if (null != lastRoundLayout) {
            if (appState.getSettings().isLastRoundOff()) {
                lastRoundLayout.hide();
            } else {
                lastRoundLayout.show();
            }
        }
        takeCardsDelay = appState.getSettings().getTakeCardsDelay();
    }

    @Override
    protected Runnable getBackAction() {
        return () -> goBack();
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // These eight layouts fade in together over 0.2 s; trampLayout and suitLayout are not
        // faded.
        tableCardsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        userCardsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        leftCardsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        frontCardsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        rightCardsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        lastRoundLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        dialogsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
        pointsLayout.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f)));
    }

    @Override
    protected void fadeOutAndRun(final Runnable action) {
        super.fadeOutAndRun(action);
        // Every layout fades out over the same 0.1 s, and only pointsLayout's sequence runs the
        // action, so it fires once all of them have faded.
        tableCardsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        userCardsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        leftCardsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        frontCardsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        rightCardsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        lastRoundLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        dialogsLayout.addAction(Actions.fadeOut(0.1f, Interpolation.pow2Out));
        pointsLayout.addAction(Actions.sequence(Actions.fadeOut(0.1f, Interpolation.pow2Out), Actions.run(action)));
    }

    @Override
    protected boolean hasBackButton() {
        // No back button is shown, though getBackAction still leads to the menu.
        return false;
    }
}
