/*
 * Plays real games against the bots on the headless backend, moving the user's cards only through
 * touch events on the card views. The first test follows one game: a dragged lead, the bots'
 * answers and the trick being taken, a card played by holding it still, the deal's points, the end
 * on the menu with the result stored, the finish dialog and the ad request. The second test plays
 * three whole games, flips the rule toggles after the first, and listens between the model and the
 * table. It checks that every played card was marked and that each game is counted. playOn is the
 * frame loop both tests share.
 */
package app.screens;

import static app.screens.ScreensTest.DT;
import static app.screens.ScreensTest.all;
import static app.screens.ScreensTest.prefs;
import static app.screens.ScreensTest.read;
import static app.screens.ScreensTest.stage;
import static app.screens.ScreensTest.start;
import static app.screens.ScreensTest.step;
import static app.screens.ScreensTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.game.GameController;
import testutil.Phone;

import beltabex.y.belka.views.CardView;
import beltabex.y.belka.views.FinishDialog;
import beltabex.y.belka.views.PointBlackButton;
import beltabex.y.belka.views.PointRedButton;
import beltabex.y.belka.views.TableCardsLayout;
import beltabex.y.belka.views.UserCardsLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.view.EventForwarder;

import jallalor.Card;
import jallalor.CardList;
import jallalor.GameModel;
import jallalor.Player;
import jallalor.RoundMode;
import jallalor.RoundResult;
import jallalor.Seat;
import jallalor.Suit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import testutil.HeadlessGame;

/** The game table with the real model and bots: the user's cards go through the table's touch handling. */
public class GameTableTest {

    /**
     * Unseeded, so each run picks different legal cards and the games vary between runs.
     */
    private final Random random = new Random();

    /** One of the cards the user may play now, or null while it is not the user's turn. */
    private CardView playable(UserCardsLayout hand) {
        // The hand's children are cast to CardView; canMove picks out the cards that may be played
        // now.
        List<CardView> movable = new ArrayList<>();
        for (Actor view : hand.getChildren()) {
            if (((CardView) view).canMove()) movable.add((CardView) view);
        }
        // Picks a random card among the movable ones; an empty list means it is not the user's
        // turn.
        return movable.isEmpty() ? null : movable.get(random.nextInt(movable.size()));
    }

    /** Drags the card from its middle to well above the hand and lets go. */
    private static void drag(CardView card) {
        // touch expects stage coordinates, so the local point is converted first.
        Vector2 at = card.localToStageCoordinates(new Vector2(80, 120));
        touch(card, InputEvent.Type.touchDown, at.x, at.y);
        // Stage y 600 is the target for both the drag and the release, and x stays at the card's
        // own position.
        touch(card, InputEvent.Type.touchDragged, at.x, 600);
        touch(card, InputEvent.Type.touchUp, at.x, 600);
    }

    /** One frame of play: the user drags a card when it is their turn. */
    private void playOn(GameController game, UserCardsLayout hand, int[] frames) {
        CardView card = playable(hand);
        if (card != null) drag(card);
        // One frame is stepped whether or not a card was played, so bots and timers advance either
        // way.
        step(game, DT);
        // frames is an array so the count survives across calls; 100000 frames at DT 1/60 is about
        // 1667 s, roughly 28 minutes of game time, before the game counts as stuck.
        if (++frames[0] > 100000) fail("the game did not end");
    }

    @Test
    public void userPlaysByDragAndHoldBotsAnswerTricksArePaidAndTheGameEndsOnTheMenu() throws Throwable {
        HeadlessGame.run(() -> {
            Phone phone = new Phone();
            GameController game = start(phone);
            // This 2 s wait is the delay the trick timing below counts on.
            game.getSettings().setTakeCardsDelay(2);
            game.startNewGame();
            TableCardsLayout table = all(stage(game).getRoot(), TableCardsLayout.class).get(0);
            UserCardsLayout hand = all(stage(game).getRoot(), UserCardsLayout.class).get(0);

            // the user leads the first deal; the bots answer a card each 0.4 s after the last
            CardView first = playable(hand);
            // The user leads, so playable is expected to return a card here.
            drag(first);
            assertSame(table, first.getParent());
            // A fresh hand holds 8 cards, so one played leaves 7.
            assertEquals(7, hand.getChildren().size);
            // Three bot answers at 0.4 s each take 1.2 s, which fits within the 1.6 s stepped.
            step(game, 1.6f);
            assertEquals(4, table.getChildren().size);
            // The four trick cards are copied out so they can be followed after they leave the
            // table.
            Actor[] trick = table.getChildren().toArray(Actor.class);
            // taken 0.4 s after the last card, a 2 s delay and a 0.5 s flight
            step(game, 1.8f);
            // At 1.6 + 1.8 = 3.4 s the cards are still there: with the last card near 1.2 s,
            // taking starts around 1.2 + 0.4 + 2 = 3.6 s.
            assertSame(table, trick[0].getParent());
            step(game, 1.6f);
            // By 3.4 + 1.6 = 5.0 s the flight that ends near 3.6 + 0.5 = 4.1 s is done, and no
            // trick card is left on the table.
            for (Actor card : trick) assertNotSame(table, card.getParent());

            // held still, a card is played by the 0.8 s drop check
            int[] frames = {0};
            // In the loop below, playOn finds no playable card either, so it only steps frames
            // until the user's turn comes.
            CardView held;
            while ((held = playable(hand)) == null) playOn(game, hand, frames);
            Vector2 at = held.localToStageCoordinates(new Vector2(80, 120));
            // Only touchDown is sent, with no drag, so the card stays put and the drop check
            // decides.
            touch(held, InputEvent.Type.touchDown, at.x, at.y);
            // the check runs on libGDX's Timer thread in real time: wait for it, up to 5 s
            for (int i = 0; i < 50 && held.getParent() != table; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                // Each wait also steps a frame, so anything the timer posted to the app runs
                // through executeRunnables.
                step(game, DT);
            }
            assertSame(table, held.getParent());
            // The release is sent after the card is already on the table, to end the touch.
            touch(held, InputEvent.Type.touchUp, at.x, at.y);

            // the deal's points: all 120 between the two colours
            PointBlackButton black = all(stage(game).getRoot(), PointBlackButton.class).get(0);
            PointRedButton red = all(stage(game).getRoot(), PointRedButton.class).get(0);
            while (black.getText().length() == 0) playOn(game, hand, frames);
            // The labels stay empty until the deal is scored, which the loop above waits for; for
            // example, a black 75 needs a red 45.
            assertEquals(120, Integer.parseInt(black.getText().toString()) + Integer.parseInt(red.getText().toString()));

            while (!(game.getScreen() instanceof MainMenuScreen)) playOn(game, hand, frames);
            // One game is stored as exactly one win or one loss under the Pref keys, and the
            // settings' win count must match the stored one.
            int wins = prefs().getInteger("pref_wins");
            assertEquals(1, wins + prefs().getInteger("pref_loses"));
            assertEquals(wins, game.getSettings().getWins());
            FinishDialog finish = all(stage(game).getRoot(), FinishDialog.class).get(0);
            List<String> texts = new ArrayList<>();
            for (Label label : all(finish, Label.class)) texts.add(label.getText().toString());
            // The expected title follows the stored result: the victory text for a win, the defeat
            // text otherwise.
            String title = wins == 1 ? game.getStyleSwitcher().victory() : game.getStyleSwitcher().defeat();
            assertTrue(texts + " " + title, texts.contains(title));
            // the finish dialog closes after 5 s, then the message screen asks the host for its ad
            step(game, 5.1f);
            assertNull(finish.getStage());
            assertTrue(game.getScreen() instanceof MessageScreen);
            // After 1.1 s more, phone.calls must hold exactly one showAd, and the menu is back.
            step(game, 1.1f);
            assertEquals(List.of("showAd"), phone.calls);
            assertTrue(game.getScreen() instanceof MainMenuScreen);
        });
    }

    @Test
    public void wholeGamesWithTheBotsRunToTheEndWithLegalCardsAndAreCounted() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            // A zero take delay removes the wait before a trick is taken, so whole games need
            // fewer frames.
            game.getSettings().setTakeCardsDelay(0);
            game.resumeGame();
            GameModel model = game.getGameModel();
            // The table's EventForwarder is read from the screen's private controller field, so
            // the listeners below can pass each event on to it after looking at it.
            EventForwarder forwarder = (EventForwarder) read(game.getScreen(), "controller");
            // watch the model's events on their way to the table
            List<String> illegal = new ArrayList<>();
            int[] eyes = new int[2];
            RoundMode[] mode = new RoundMode[1];
            for (Seat seat : Seat.values()) {
                // Each replacement listener passes every call on to the forwarder, so the table
                // still gets the events.
                model.getPlayer(seat).setListener(new Player.PlayerListener() {
                    public void onHandChanged(Seat s, CardList hand) { forwarder.onHandChanged(s, hand); }
                    public void onUserTurn(Seat s) { forwarder.onUserTurn(s); }
                    public void onCardTaken(Seat s, Card card) {
                        // the played card is still marked as the rules marked the hand for this turn
                        if (!card.isSelected()) illegal.add(s + " " + card.shortName());
                        forwarder.onCardTaken(s, card);
                    }
                });
            }
            // Keeps the last eye counts of each side for the end-of-game check.
            model.getScoreboard().setListener((blackEyes, redEyes, blackPoints, redPoints, eggs) -> {
                eyes[0] = blackEyes;
                eyes[1] = redEyes;
                forwarder.onEyes(blackEyes, redEyes, blackPoints, redPoints, eggs);
            });
            model.setListener(new GameModel.GameListener() {
                public void onRoundResult(RoundResult result) { forwarder.onRoundResult(result); }
                public void onTrumpChosen(Seat seat, Suit suit) { forwarder.onTrumpChosen(seat, suit); }
                public void onGameOver() { forwarder.onGameOver(); }
                // Keeps the last round mode, which is needed to tell a naked ending from an ending
                // by eyes.
                public void onRoundMode(boolean eggs, boolean userMore, RoundMode roundMode) {
                    mode[0] = roundMode;
                    forwarder.onRoundMode(eggs, userMore, roundMode);
                }
            });

            UserCardsLayout hand = all(stage(game).getRoot(), UserCardsLayout.class).get(0);
            int[] frames = {0};
            // Three games: the first uses the default rules, and all four rule toggles are flipped
            // once before the second, so games two and three share the flipped rules.
            for (int played = 0; played < 3; played++) {
                if (played == 1) {
                    game.toggleAcesCan();
                    game.toggleEggsPlus4();
                    game.toggleNakedPlus4();
                    game.toggleSavior31();
                }
                // Eyes and the frame count are reset per game, so each check and the 100000-frame
                // limit apply to that game alone.
                eyes[0] = eyes[1] = frames[0] = 0;
                game.startNewGame();
                while (!(game.getScreen() instanceof MainMenuScreen)) playOn(game, hand, frames);
                // The game must end with one side at 12 or more eyes, unless the last round was
                // NAKED while naked-plus-4 is off.
                assertTrue(eyes[0] + ":" + eyes[1] + " " + mode[0], Math.max(eyes[0], eyes[1]) >= 12
                        || mode[0] == RoundMode.NAKED && !game.getSettings().isNakedPlus4());
                // After game n, counting from 1, wins plus losses equal n both in the settings and
                // in the stored preferences, so the total is 3 after the last game.
                assertEquals(played + 1, game.getSettings().getWins() + game.getSettings().getLoses());
                assertEquals(played + 1, prefs().getInteger("pref_wins") + prefs().getInteger("pref_loses"));
            }
            // Comparing with an empty list makes a failure print the seats and cards that were
            // played without being marked.
            assertEquals(new ArrayList<>(), illegal);
        });
    }
}
