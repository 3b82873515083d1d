/*
 * Base class for the table-size strategies: it holds the shared Analyzer and reads the table
 * cards, the current card, a card's owner seat and whether the current card's suit was played from
 * its GameState.
 */
package app.bot;

import jallalor.Card;
import jallalor.CardList;
import jallalor.Seat;

public abstract class AnalyzerBase implements CardPlayListener {

    protected final Analyzer analyzer;

    AnalyzerBase(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public CardList getTableCards() {
        return analyzer.getState().getTableCards();
    }

    public Card getCurrentCard() {
        return analyzer.getState().getCurrentCard();
    }

    public Seat getOwner(Card c) {
        return analyzer.getState().getSeatOf(c);
    }

    /**
     * Needs a current card; the suit tested is that card's suit.
     */
    public boolean isLedSuitPlayed() {
        return analyzer.getState().isSuitPlayed(getCurrentCard().suit());
    }
}
