package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.Rank;
import jallalor.Seat;

/**
 * Narrows what a seat may still hold, based on the card it plays into the current trick. It reads
 * the trick through getCurrentCard, getTableCards and isLedSuitPlayed and writes every conclusion to the
 * analyzer.
 */
public class ThirdPlayerStrategy extends AnalyzerBase {

    ThirdPlayerStrategy(Analyzer analyzer) {
        super(analyzer);
    }

    /**
     * Third player analysis
     *
     * @param seat Player who played card
     * @param selectedCard Current card
     */
    private void analyzeTrick(Seat seat, Card selectedCard) {
        // Reached only when the seat followed the led suit. topCard is the best playable card in
        // the trick so far; only the TEN case with a non-ace lead uses it.
        final Card topCard = getTableCards().winningCard();
        // Nothing at all is recorded while isLedSuitPlayed() holds.
        if (!isLedSuitPlayed()) {
            Gdx.app.log("ANALYSIS", "( 3 ) -> Масть еще не играли");
            // Player has suit
            switch (selectedCard.rank()) {
                // JACK has no case, so following suit with a jack records nothing. SEVEN, EIGHT
                // and NINE record something only under an ace lead that anyTrumpOrJack() reports as
                // not trumped.
                case TEN:
                    if (getCurrentCard().isAce()) {
                        // Partner played ACE
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");

                        if (getTableCards().anyTrumpOrJack()) {
                            // ACE was trumped
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза зарезали козырем");
                            analyzer.removeSuit(seat, selectedCard.suit());
                        }
                    } else {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел НЕ в туза");

                        // When an earlier seat tops the trick with an ace or a trump, the ranks
                        // seven to king go to removeRanks. In every other non-ace case the whole
                        // suit goes to removeSuit.
                        if (getOwner(topCard).isRightOf(seat)
                                && (topCard.isAce() || topCard.isTrumpOrJack())) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Предыдущий забрал тузом или козырем");
                            analyzer.removeRanks(seat, selectedCard.suit(),
                                    Rank.SEVEN,
                                    Rank.EIGHT,
                                    Rank.NINE,
                                    Rank.QUEEN,
                                    Rank.KING);
                        } else {
                            analyzer.removeSuit(seat, selectedCard.suit());
                        }
                    }
                    break;
                case KING:
                    if (getCurrentCard().isAce()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");

                        if (getTableCards().anyTrumpOrJack()) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза зарезали козырем");

                            // With a trumped ace, a king passes the ranks below it (7, 8, 9, Q).
                            // With an untrumped ace, only TEN is recorded, through removeCard.
                            analyzer.removeRanks(seat, selectedCard.suit(),
                                    Rank.SEVEN,
                                    Rank.EIGHT,
                                    Rank.NINE,
                                    Rank.QUEEN);
                        } else {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза НЕ зарезали козырем");
                            analyzer.removeCard(seat, selectedCard.suit(), Rank.TEN);
                        }
                    } else {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел НЕ в туза");
                        analyzer.removeRanks(seat, selectedCard.suit(),
                                Rank.SEVEN,
                                Rank.EIGHT,
                                Rank.NINE,
                                Rank.QUEEN);
                    }
                    break;
                case QUEEN:
                    if (getCurrentCard().isAce()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");

                        if (getTableCards().anyTrumpOrJack()) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза зарезали козырем");
                            analyzer.removeRanks(seat, selectedCard.suit(),
                                    Rank.SEVEN,
                                    Rank.EIGHT,
                                    Rank.NINE);
                        } else {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза НЕ зарезали козырем");
                            // With an untrumped ace, the ranks passed are those above the queen
                            // (K, 10). The trumped case passes 7, 8 and 9 instead.
                            analyzer.removeRanks(seat, selectedCard.suit(),
                                    Rank.KING,
                                    Rank.TEN);
                        }
                    } else {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел НЕ в туза");
                        analyzer.removeRanks(seat, selectedCard.suit(),
                                Rank.SEVEN,
                                Rank.EIGHT,
                                Rank.NINE);
                    }
                    break;
                case NINE:
                    if (getCurrentCard().isAce()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");
                        if (!getTableCards().anyTrumpOrJack()) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза НЕ зарезали козырем");
                            // The low cards share one pattern: every rank above the played one up
                            // to TEN, with JACK left out. So NINE gives Q, K, 10 and SEVEN gives
                            // 8, 9, Q, K, 10.
                            analyzer.removeRanks(seat, selectedCard.suit(),
                                    Rank.QUEEN,
                                    Rank.KING,
                                    Rank.TEN);
                        }
                    }
                    break;
                case EIGHT:
                    if (getCurrentCard().isAce()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");

                        if (!getTableCards().anyTrumpOrJack()) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза НЕ зарезали козырем");
                            analyzer.removeRanks(seat, selectedCard.suit(), Rank.NINE,
                                    Rank.QUEEN,
                                    Rank.KING,
                                    Rank.TEN);
                        }
                    }
                    break;
                case SEVEN:
                    if (getCurrentCard().isAce()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Союзник зашел в туза");

                        if (!getTableCards().anyTrumpOrJack()) {
                            Gdx.app.log("ANALYSIS", "( 3 ) -> Туза НЕ зарезали козырем");
                            analyzer.removeRanks(seat, selectedCard.suit(), Rank.EIGHT,
                                    Rank.NINE,
                                    Rank.QUEEN,
                                    Rank.KING,
                                    Rank.TEN);
                        }
                    }
                    break;
                case ACE:
                    // A played ace registers only when anyTrumpOrJack() is true; the suit then goes
                    // to removeSuit.
                    if (getTableCards().anyTrumpOrJack()) {
                        Gdx.app.log("ANALYSIS", "( 3 ) -> Масть зарезали козырем");
                        analyzer.removeSuit(seat, selectedCard.suit());
                    }
                    break;
            }
        }
    }

    @Override
    public void onCardPlayed(Seat seat, Card selectedCard) {
        // On a trump lead, a seat that answers with a non-trump has its analyzer state reset. This
        // is the only branch here that calls reset.
        if (getCurrentCard().isTrumpOrJack()) {
            Gdx.app.log("ANALYSIS", "( 3 ) -> В козырь");
            if (!selectedCard.isTrumpOrJack()) {
                Gdx.app.log("ANALYSIS", "( 3 ) -> Нет козырей");
                analyzer.removeTrumps(seat);
            }
        } else {
            Gdx.app.log("ANALYSIS", "( 3 ) -> НЕ в козырь");

            // Comparing suits with the led card picks between the rank analysis and recording the
            // led suit for a seat that did not follow.
            if (getCurrentCard().suit() == selectedCard.suit()) {
                Gdx.app.log("ANALYSIS", "( 3 ) -> Масть есть");
                analyzeTrick(seat, selectedCard);
            } else {
                Gdx.app.log("ANALYSIS", "( 3 ) -> Масти нет");
                analyzer.removeSuit(seat, getCurrentCard().suit());
            }
        }
    }
}
