/*
 * Drives the card game's model through whole deals without a screen. A headless libGDX application
 * provides the Gdx statics, and most tests share one model and forwarder. The Table listener
 * records each event and queues the replies a screen would send. Each test resets the deal through
 * newGame, offers the user's card, and calls run to drain the queued replies, so the model plays
 * on until it waits on the user again. Dealing, following suit, trick taking, scoring of eyes and
 * unsubscribing are each checked against the recorded events.
 */
package jallalor;

import testutil.Phone;
import app.game.GameController;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import game.view.EventForwarder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The model as the program joins it: GameController.create() builds the GameModel, GameScreen hangs an
 * EventForwarder on it, offers the user's card, and its table and points widgets answer with
 * nextTurn, collectTrick and startRound.
 */
public class GameModelTest {
    private static HeadlessApplication app;
    private static GameModel model;
    private static EventForwarder forwarder;
    /**
     * Created with the class so that the forwarder built in start can report to it from the
     * beginning; newGame empties it through clear.
     */
    private static final Table table = new Table();

    @BeforeClass
    public static void start() {
        // the model reads no preferences: GameController.initialize() is not needed here
        app = new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // The headless application is built first because it sets up the Gdx statics, Gdx.app
        // among them, which this line uses.
        Gdx.app.setLogLevel(Application.LOG_ERROR);
        GameController controller = new GameController(new Phone());
        model = new GameModel(controller);
        // Every model event reaches table through this forwarder, and table's queued replies call
        // back into it.
        forwarder = new EventForwarder(model, table);
    }

    @AfterClass
    public static void stop() {
        app.exit();
    }

    @Test
    public void firstDealIsDealtInClubsAndPlaysOutWithLegalCards() {
        newGame(false, false, false);
        Set<Card> dealt = new HashSet<>();
        for (Seat seat : Seat.values()) {
            assertEquals(8, table.hands.get(seat).size());
            dealt.addAll(table.hands.get(seat));
        }
        assertEquals(new HashSet<>(model.getAllCards()), dealt);
        // Four seats of eight cards cover the full 32-card deck once, with no card dealt twice.
        assertEquals(32, dealt.size());
        assertEquals(Suit.CLUBS, table.trump);
        // the team holding the clubs jack in the first deal plays black
        boolean userBlack = table.hands.get(Seat.USER).anyJackOfClubs() || table.hands.get(Seat.FRONT).anyJackOfClubs();

        // score stays null until onEyes fires at the end of the deal. Each pass requires the model
        // to wait on the user, with onUserTurn as the last recorded entry. It then plays the first
        // card the hand marks playable and drains the replies so the other seats play on.
        while (table.score == null) {
            assertEquals(Seat.USER, table.order.get(table.order.size() - 1));
            forwarder.offerCard(model.getPlayer(Seat.USER).getHand().filterPlayable().first());
            run();
        }
        assertEquals(32, table.plays.size());
        // legal holds each taken card's isSelected flag at the moment it was taken, and the test
        // reads a false entry as an illegal play.
        assertFalse("only legal cards", table.legal.contains(false));
        assertEquals(8, table.winners.size());
        int[] teamPoints = new int[2], teamTricks = new int[2];
        for (int trick = 0; trick < 8; trick++) {
            Seat winner = table.winners.get(trick);
            // Every card in a trick counts toward the team of that trick's winner, and
            // teamPoints[0] is compared with the user's points below.
            for (Card c : table.plays.subList(4 * trick, 4 * trick + 4)) teamPoints[winner.getTeam().ordinal()] += c.points();
            teamTricks[winner.getTeam().ordinal()]++;
            // seats holds only the seats of taken cards, so index 4 * trick + 4 is the first card
            // of the next trick.
            if (trick < 7) assertEquals("the winner leads next", winner, table.seats.get(4 * trick + 4));
        }
        int[] s = table.score;
        // score holds black eyes, red eyes, black points and red points, so which columns belong
        // to the user depends on which team plays black.
        int user = userBlack ? s[2] : s[3], enemy = userBlack ? s[3] : s[2];
        assertEquals(teamPoints[0], user);
        assertEquals(teamPoints[1], enemy);
        assertEquals(120, user + enemy);
        int userEyes = userBlack ? s[0] : s[1], enemyEyes = userBlack ? s[1] : s[0];
        // Eyes expected here: 2 to the side with more points, none on a tie, and none for either
        // side when one team took no trick.
        boolean naked = teamTricks[0] == 0 || teamTricks[1] == 0;
        assertEquals(!naked && user > enemy ? 2 : 0, userEyes);
        assertEquals(!naked && enemy > user ? 2 : 0, enemyEyes);
    }

    @Test
    public void followersFollowAPlainLeadAndAnswerATrumpLeadWithATrump() {
        // LEFT must take the user's 7♠ with its ace, FRONT and RIGHT must follow spades too; LEFT then leads
        // its last card, FRONT and RIGHT throw their last, and the user may answer only with the matching card
        String[][] cases = {{"nine_hearts", "king_hearts"}, {"eight_clubs", "jack_clubs"}};
        // Once LEFT leads c[0], the user holds king_hearts, jack_clubs and eight_diamonds. The
        // nine_hearts lead must be followed with king_hearts. On the eight_clubs lead, clubs being
        // trump, only jack_clubs answers.
        for (String[] c : cases) {
            newGame(false, false, false);
            give(Seat.USER, "seven_spades", "king_hearts", "jack_clubs", "eight_diamonds");
            give(Seat.LEFT, "ace_spades", c[0]);
            give(Seat.FRONT, "eight_spades", "jack_diamonds");
            give(Seat.RIGHT, "nine_spades", "ten_diamonds");
            table.order.clear();
            forwarder.offerCard(card("seven_spades"));
            run();
            assertEquals(cards("seven_spades", "ace_spades", "eight_spades", "nine_spades", c[0], "jack_diamonds", "ten_diamonds"),
                    table.plays);
            assertEquals(cards(c[1]), model.getPlayer(Seat.USER).getHand().filterPlayable());
        }
    }

    @Test
    public void theHighestCardTakesTheTrickAndItsOwnerLeadsNext() {
        // the user leads, then LEFT, FRONT, RIGHT; each also holds a card it may not play here
        String[][] tricks = {
                {"ace_spades", "seven_spades", "nine_spades", "queen_spades", "USER"},
                {"king_hearts", "seven_hearts", "seven_clubs", "ace_hearts", "FRONT"},
                {"ace_clubs", "jack_diamonds", "jack_hearts", "jack_spades", "RIGHT"},
                {"jack_spades", "jack_hearts", "jack_clubs", "jack_diamonds", "FRONT"},
                {"ten_clubs", "jack_diamonds", "seven_clubs", "jack_hearts", "RIGHT"},
        };
        // The rows expect a club, the trump, to beat a plain ace, a jack to beat the clubs ace and
        // ten, and among jacks clubs over spades over hearts over diamonds.
        for (String[] t : tricks) {
            newGame(false, false, false);
            give(Seat.USER, t[0], "seven_diamonds");
            give(Seat.LEFT, t[1], "queen_diamonds");
            give(Seat.FRONT, t[2], "ace_diamonds");
            give(Seat.RIGHT, t[3], "nine_diamonds");
            // Drops the user turn recorded during newGame, so order.get(4) is the second trick's
            // first entry: the winner's card, or USER's turn when the user won.
            table.order.clear();
            forwarder.offerCard(card(t[0]));
            run();
            assertEquals(cards(t[0], t[1], t[2], t[3]), table.plays.subList(0, 4));
            assertEquals(Arrays.asList(Seat.valueOf(t[4])), table.winners);
            assertEquals(Seat.valueOf(t[4]), table.order.get(4));
        }
    }

    @Test
    public void aDealPaysEyesAsTheCodeCountsThem() {
        // The score adds up within one game (the second deal's 5 is the first deal's 2 plus 3
        // more), while each newGame starts from zero.
        PointModel points = newGame(false, false, false);
        deal(points, 70, 50, true, Team.ENEMY_TEAM);
        assertEyes(2, 0, false, RoundMode.NORMAL); // a first deal pays 2
        // The points widget's answer between deals, sent before the next deal's points are added.
        forwarder.startRound();
        deal(points, 95, 25, false, Team.ENEMY_TEAM);
        assertEyes(5, 0, false, RoundMode.NO_SAVIOR); // no savior 2, +1 as the losers named the trump

        deal(newGame(false, false, false), 30, 90, false, Team.ENEMY_TEAM);
        assertEyes(0, 1, false, RoundMode.NORMAL); // 30 saves
        deal(newGame(false, true, false), 30, 90, false, Team.ENEMY_TEAM);
        assertEyes(0, 2, false, RoundMode.NO_SAVIOR); // with savior 31, 30 does not

        points = newGame(false, false, false);
        deal(points, 60, 60, false, Team.USER_TEAM);
        assertEyes(0, 0, true, RoundMode.NORMAL); // eggs: nobody scores
        forwarder.startRound();
        deal(points, 95, 25, false, Team.ENEMY_TEAM);
        // 3 is the no-savior 2 plus 1 for trump named by the losing side, doubled after the tied
        // 60 to 60 deal.
        assertEyes(6, 0, false, RoundMode.NO_SAVIOR); // the next winner's 3 doubled
        points = newGame(true, false, false);
        deal(points, 60, 60, false, Team.USER_TEAM);
        forwarder.startRound();
        deal(points, 95, 25, false, Team.ENEMY_TEAM);
        assertEyes(4, 0, false, RoundMode.NO_SAVIOR); // eggs +4: 4 instead
        points = newGame(false, false, false);
        deal(points, 60, 60, true, Team.USER_TEAM);
        assertEyes(0, 0, true, RoundMode.NORMAL);
        forwarder.startRound();
        deal(points, 20, 100, false, Team.USER_TEAM);
        assertEyes(0, 4, false, RoundMode.NORMAL); // eggs of a first deal: a flat 4

        deal(newGame(false, false, false), 120, -1, false, Team.USER_TEAM);
        assertEyes(0, 0, false, RoundMode.NAKED); // a naked deal ends the game, no eyes
        deal(newGame(false, false, true), 120, -1, false, Team.USER_TEAM);
        assertEyes(4, 0, false, RoundMode.NAKED); // naked +4
    }

    @Test
    public void anUnsubscribedViewHearsNothingOfTheNextDeal() {
        // A fresh model and view keep this test apart from the shared ones; unsubscribing before
        // the deal must leave the view with no trump and no hands.
        GameModel fresh = new GameModel(new GameController(new Phone()));
        Table view = new Table();
        new EventForwarder(fresh, view).unsubscribe();
        fresh.restartRound(false, false, false, false);
        assertEquals(null, view.trump);
        assertTrue(view.hands.isEmpty());
    }

    /** As GameController.startNewGame: restartRound(eggs +4, aces can, savior 31, naked +4). */
    private static PointModel newGame(boolean eggs4, boolean savior31, boolean naked4) {
        // clear comes first so that the new deal's events land in an empty table; the second
        // restartRound argument, aces can, is always false here.
        table.clear();
        model.restartRound(eggs4, false, savior31, naked4);
        run();
        return model.getScoreboard();
    }

    /** One deal's points as its tricks add them (-1: that team took no trick), then its eyes; the user team is black. */
    private static void deal(PointModel points, int user, int enemy, boolean first, Team trump) {
        // With the user team as black, score[0] and score[1] read as user and enemy eyes in
        // assertEyes.
        points.setUserBlackTramps(true);
        if (user >= 0) points.addPoints(Seat.USER, user);
        if (enemy >= 0) points.addPoints(Seat.LEFT, enemy);
        points.calcEyes(first, trump);
        // Drops any replies queued while scoring, so they never run into the next deal.
        table.pending.clear();
    }

    private static void assertEyes(int user, int enemy, boolean eggs, RoundMode mode) {
        assertEquals(user, table.score[0]);
        assertEquals(enemy, table.score[1]);
        assertEquals(eggs, table.eggs);
        assertEquals(mode, table.mode);
    }

    private static void run() {
        // poll takes from the head while replies are appended to the tail, so replies queued
        // during the drain also run, in order, until nothing is left.
        for (Runnable r; (r = table.pending.poll()) != null; ) r.run();
    }

    private static Card card(String key) {
        // A linear search over the deck by key; an unknown key throws, so a misspelt key fails the
        // test at once.
        for (Card c : model.getAllCards()) if (c.key().equals(key)) return c;
        throw new IllegalArgumentException(key);
    }

    private static List<Card> cards(String... keys) {
        List<Card> out = new ArrayList<>();
        for (String k : keys) out.add(card(k));
        return out;
    }

    private static void give(Seat seat, String... keys) {
        CardList hand = new CardList();
        hand.addAll(cards(keys));
        // Replaces the seat's hand outright with just these cards.
        model.getPlayer(seat).setHand(hand);
    }

    /** What GameScreen sees, and its widgets' answers queued as they would come after their animations. */
    private static class Table implements EventForwarder.Listener {
        /**
         * The view's replies, queued instead of run at once, so that the test decides through run
         * when the model moves on.
         */
        final Deque<Runnable> pending = new ArrayDeque<>();
        final Map<Seat, CardList> hands = new EnumMap<>(Seat.class);
        final List<Card> plays = new ArrayList<>();
        final List<Boolean> legal = new ArrayList<>();
        final List<Seat> seats = new ArrayList<>(); // who played
        final List<Seat> order = new ArrayList<>(); // who played, and the user's turns
        final List<Seat> winners = new ArrayList<>();
        Suit trump;
        /**
         * Null until onEyes; the first test loops on this to detect the end of a deal.
         */
        int[] score;
        boolean eggs;
        RoundMode mode;

        void clear() {
            pending.clear(); hands.clear(); plays.clear(); legal.clear(); seats.clear(); order.clear(); winners.clear();
            trump = null; score = null; mode = null;
        }

        public void onEyes(int blackEyes, int redEyes, int blackPoints, int redPoints, boolean eggs) {
            score = new int[]{blackEyes, redEyes, blackPoints, redPoints};
            this.eggs = eggs;
        }

        public void onTrickWon(Seat trickWinner) {
            winners.add(trickWinner);
            // collectTrick is queued after the winner is recorded, so the trick is collected only
            // when run reaches it.
            pending.add(forwarder::collectTrick);
        }

        public void onCardPlayed(Seat seat, Card card) { pending.add(forwarder::nextTurn); }

        public void onTrumpChanged(Suit suit) { trump = suit; }

        public void onRoundResult(RoundResult result) {}

        public void onTrickCardsChanged(Map<Seat, Card> currentTrick) {}

        public void onHandChanged(Seat seat, CardList hand) { hands.put(seat, hand.copy()); }

        public void onCardTaken(Seat seat, Card card) {
            plays.add(card);
            legal.add(card.isSelected());
            seats.add(seat);
            order.add(seat);
        }

        public void onRoundMode(boolean eggs, boolean userAhead, RoundMode mode) { this.mode = mode; }

        public void onTrumpChosen(Seat seat, Suit suit) {}

        /**
         * Adds the waiting seat to order but not to seats, so the last entry of order shows whose
         * turn the model is waiting on.
         */
        public void onUserTurn(Seat seat) { order.add(seat); }

        public void onGameOver() {}
    }
}
