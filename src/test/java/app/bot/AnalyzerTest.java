/*
 * Runs the bots' Analyzer against a GameState built from the test's own fields: the table list, a
 * full deck from Deck, and an owners map that answers getSeatOf. Each play moves a card onto the
 * table, records its seat and dispatches it, so the analyzer sees the trick grow card by card. A
 * headless libGDX application is started once for the class with its log level set to errors, and
 * it is exited after all the tests.
 */
package app.bot;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Deck;
import jallalor.GameState;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;
import jallalor.TrumpModel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the bots' Analyzer infers about a seat from the card it plays into the trick on the table. */
public class AnalyzerTest {
    private static HeadlessApplication app;
    private final TrumpModel trumps = new TrumpModel();
    /**
     * Every card of the deck in one CardList; play searches it by key.
     */
    private final CardList deck = new Deck(trumps).asHand();
    private final CardList table = new CardList();
    private final Map<Card, Seat> owners = new HashMap<>();
    private final Analyzer analyzer = new Analyzer(new GameState() {
        // The current card is the first one on the table, the card that led the trick.
        public Card getCurrentCard() { return table.first(); }
        public CardList getTableCards() { return table; }
        public CardList getAllCards() { return deck; }
        public CardList getLastTrick() { return new CardList(); }
        public int getRoundNumber() { return 1; }
        public boolean isSuitPlayed(Suit suit) { return false; }
        public Seat getSeatOf(Card card) { return owners.get(card); }
    });

    @BeforeClass
    public static void start() {
        app = new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.app.setLogLevel(Application.LOG_ERROR);
    }

    @AfterClass
    public static void stop() {
        app.exit();
    }

    @Test
    public void aSeatThatLetsTenPointsGoToAnOpponentHoldsNoTrumpNotEvenTheClubsJack() {
        trumps.setTrump(Suit.CLUBS);
        analyzer.setTrump(Suit.CLUBS);
        play(Seat.LEFT, "ace_hearts");
        play(Seat.FRONT, "seven_hearts");
        play(Seat.RIGHT, "eight_hearts");
        // Before the user's card, the analyzer still counts the clubs jack as possible for USER,
        // so the false checks below come from the seven of spades alone.
        assertTrue(analyzer.hasJackOf(Seat.USER, Suit.CLUBS));
        play(Seat.USER, "seven_spades");
        for (Suit suit : Suit.values()) assertFalse(suit.name(), analyzer.hasJackOf(Seat.USER, suit));
        assertFalse(analyzer.containsTrumpCard(Seat.USER, Rank.ACE));
    }

    private void play(Seat seat, String key) {
        for (Card c : deck) {
            if (c.key().equals(key)) {
                // The card goes on the table and into owners before dispatch, so getTableCards and
                // getSeatOf already include it when the analyzer reads them; a key not found in
                // the deck adds and dispatches nothing.
                table.add(c);
                owners.put(c, seat);
                analyzer.dispatch(seat, c);
            }
        }
    }
}
