/*
 * Tracks, per seat, which cards a seat may still hold, and feeds each played card to one of four
 * CardPlayListener strategies. The strategy is chosen by how many cards are on the table. dispatch
 * first strikes the played card from every seat's rules and then calls one strategy. Each strategy
 * was built with this Analyzer, so it reads GameState through getState and narrows the rules
 * through the remove, has and contains helpers below. Those helpers all forward to the single
 * SeatTable. Trump is set for every seat at once, and logSummary dumps each seat's description.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.GameState;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

public class Analyzer {

    /**
     * One SeatTable, created in the constructor and reached by all four strategies only through
     * the forwarding methods of this class.
     */
    private final SeatTable rules;

    /**
     * Picked by dispatch for a table holding one, two, three or four cards respectively.
     */
    private final CardPlayListener singleCardStrategy;
    private final CardPlayListener pairStrategy;
    private final CardPlayListener tripleStrategy;
    private final CardPlayListener quadStrategy;

    private final GameState state;

    /**
     * Constructor
     *
     * @param state context GameState instance.
     */
    Analyzer(GameState state) {
        this.state = state;

        // Initialize player rules
        this.rules = new SeatTable();

        // Initialize strategies
        this.singleCardStrategy = new SingleCardAnalyzer(this);
        this.pairStrategy = new AnalysisPlayer(this);
        this.tripleStrategy = new ThirdPlayerStrategy(this);
        this.quadStrategy = new TrickStrategy(this);
    }

    /**
     * Only logs when the card is not in the seat's rules; it never changes them.
     */
    public void reportMissing(Seat seat, Suit suit, Rank rank) {

        if (!this.rules.containsCard(seat, suit, rank)) {
            Gdx.app.log("ANALYSIS", " ERROR: not found " + rank.getSymbol() + suit.getSymbol());
        }
    }

    void removeCard(Seat seat, Suit suit, Rank rank) {
        this.rules.removeCard(seat, suit, rank);
    }

    void removeJack(Seat seat, Suit suit) {
        this.rules.removeCard(seat, suit, Rank.JACK);
    }

    /**
     * Calls removeJack once per suit in the given order; an empty argument list does nothing.
     */
    void removeJacks(Seat seat, Suit... suits) {
        for (Suit suit :
                suits) {
            this.removeJack(seat, suit);
        }
    }

    void removeRanks(Seat seat, Suit suit, Rank... ranks) {
        this.rules.removeCards(seat, suit, ranks);
    }

    void removeNonTrumpRank(Seat seat, Rank rank) {
        this.rules.removeNonTrumpCard(seat, rank);
    }

    void removeSuit(Seat seat, Suit suit) {
        this.rules.clearSuit(seat, suit);
    }

    void removeTrumps(Seat seat) {
        this.rules.clearTrumps(seat);
    }

    void removeTrumpRanks(Seat seat, Rank... ranks) {
        this.rules.removeTrumpCards(seat, ranks);
    }

    /**
     * Distributes a play event to the appropriate strategy based on the
     * current number of cards on the table. Updates inference rules to
     * reflect what has been revealed.
     *
     * @param seat seat that played the card
     * @param card card being played
     */
    void dispatch(Seat seat, Card card) {
        // Remove the played card from all players' rules
        rules.removeCardFromAll(card.suit(), card.rank());

        // The rules update above always runs. A size of 0 or above 4 falls to the default branch,
        // so no strategy sees that card.
        int count = state.getTableCards().size();

        switch (count) {
            case 1:
                singleCardStrategy.onCardPlayed(seat, card);
                break;
            case 2:
                pairStrategy.onCardPlayed(seat, card);
                break;
            case 3:
                tripleStrategy.onCardPlayed(seat, card);
                break;
            case 4:
                quadStrategy.onCardPlayed(seat, card);
                break;
            default:
                // No action for 0 or more than 4
                break;
        }
    }

    public GameState getState() {
        return this.state;
    }

    /**
     * ranks is an int handed to the SeatTable unchanged, not a list of Rank values.
     */
    boolean hasAnyOf(Seat seat, Suit suit, int ranks) {
        return rules.hasAnyOf(seat, suit, ranks);
    }

    boolean hasTrumpAnyOf(Seat seat, int ranks) {
        return rules.hasTrumpAnyOf(seat, ranks);
    }

    boolean hasJackOf(Seat seat, Suit suit) {
        return rules.hasJackOf(seat, suit);
    }

    boolean containsCard(Seat seat, Suit suit, Rank rank) {
        return rules.containsCard(seat, suit, rank);
    }

    boolean containsTrumpCard(Seat seat, Rank rank) {
        return rules.containsTrumpCard(seat, rank);
    }

    /**
     * setTrumpAll runs first for every seat, then removeJackOfClubsExcept is given this seat.
     * setTrump below does the first step only.
     */
    void setTrumpAndKeepJack(Seat seat, Suit suit) {
        rules.setTrumpAll(suit);
        rules.removeJackOfClubsExcept(seat);
    }

    void setTrump(Suit suit) {
        rules.setTrumpAll(suit);
    }

    /**
     * Writes one line per Seat value, in enum order, between a start marker and an end marker.
     */
    public void logSummary() {
        Gdx.app.log("ANALYSIS", " ANALYSIS START");
        for (Seat seat : Seat.values()) {
            Gdx.app.log("ANALYSIS", rules.describeSeat(seat));
        }
        Gdx.app.log("ANALYSIS", " ANALYSIS END");
    }
}
