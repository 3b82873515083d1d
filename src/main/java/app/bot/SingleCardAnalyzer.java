/*
 * Handles a play when one card is on the table. If the current card is neither trump nor jack, and
 * its suit has not yet been played, the rank of the played card tells which lower cards, and the
 * ace, of that suit the playing seat is taken not to hold, and those are struck from its rules.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.Rank;
import jallalor.Seat;

/**
 * Analysis strategy used when one card is on the table.
 */
public class SingleCardAnalyzer extends AnalyzerBase {

    SingleCardAnalyzer(Analyzer analyzer) {
        super(analyzer);
    }

    /**
     * A TEN clears the whole suit for the seat; ACE, JACK and any other rank remove nothing. For
     * example, a QUEEN of a suit removes SEVEN, EIGHT, NINE and ACE of that suit.
     */
    private void playNonTrump(Seat seat, Card card) {
        // The suit tested here comes from getCurrentCard, while the suit and rank removed come
        // from the card argument.
        if (!isLedSuitPlayed()) {
            Gdx.app.log("ANALYSIS",
                    "( 1 ) -> \u041c\u0430\u0441\u0442\u044c \u0435\u0449\u0435 \u043d\u0435 \u0438\u0433\u0440\u0430\u043b\u0438");
            switch (card.rank()) {
                case TEN:
                    analyzer.removeSuit(seat, card.suit());
                    break;
                case KING:
                    analyzer.removeRanks(seat, card.suit(),
                            Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.ACE);
                    break;
                case QUEEN:
                    analyzer.removeRanks(seat, card.suit(),
                            Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.ACE);
                    break;
                case NINE:
                    analyzer.removeRanks(seat, card.suit(),
                            Rank.EIGHT, Rank.SEVEN, Rank.ACE);
                    break;
                case EIGHT:
                    analyzer.removeRanks(seat, card.suit(),
                            Rank.SEVEN, Rank.ACE);
                    break;
                case SEVEN:
                    analyzer.removeRanks(seat, card.suit(), Rank.ACE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCardPlayed(Seat seat, Card card) {
        // The trump-or-jack test is on the state's current card, not on the card passed in.
        if (!getCurrentCard().isTrumpOrJack()) {
            Gdx.app.log("ANALYSIS", "( 1 ) -> \u041d\u0415 \u0432 \u043a\u043e\u0437\u044b\u0440\u044c");
            playNonTrump(seat, card);
        }
    }
}
