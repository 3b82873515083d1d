/*
 * Feeds the analyzer's remove methods with inferences drawn from how each seat answers the card
 * that led the current trick. onCardPlayed compares the played card with getCurrentCard(). A trump
 * lead answered with a non-trump goes to removeTrumps, a plain-suit lead answered in suit goes to
 * playSameSuit, and any other answer goes to playOffSuit. The helpers read the trick through
 * getTableCards() and getOwner() and log each branch under the ANALYSIS tag. The rank lists follow
 * the in-suit order SEVEN, EIGHT, NINE, QUEEN, KING, TEN, ACE, with jacks ordered CLUBS, SPADES,
 * HEARTS, DIAMONDS.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

/**
 * Holds no state of its own beyond the analyzer kept by AnalyzerBase, so each call works only from
 * the trick as it stands. playOffSuit filters the played card out of getTableCards(), so the
 * played card must already be on the table when onCardPlayed runs.
 */
public class TrickStrategy extends AnalyzerBase {

    /**
     * Package-private, so only code in app.bot can create it; the analyzer goes to the base class,
     * whose analyzer field every helper calls.
     */
    TrickStrategy(Analyzer analyzer) {
        super(analyzer);
    }

    /**
     * Handles a card that follows a plain-suit lead. When an enemy takes the trick, the ranks
     * below the played card are passed on; when the seat or its partner takes it, the ranks above
     * it are passed on. For example, a QUEEN under an enemy winner passes SEVEN, EIGHT, NINE, and
     * under a partner winner passes KING, TEN, ACE.
     */
    private void playSameSuit(Seat seat, Card card) {
        // The winning card includes the card just played, so winner can be the seat itself;
        // isEnemyOf is then false and the partner branch runs.
        Seat winner = getOwner(getTableCards().winningCard());
        // With no owner for the winning card nothing is passed to the analyzer.
        if (winner != null) {
            switch (card.rank()) {

                // TEN won by the seat or its partner goes through removeCard with ACE alone, not
                // through removeRanks.
                case TEN:
                    // Against an enemy winner the list is every rank below TEN, five in all.
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Забирает игрок или союзник");

                        analyzer.removeCard(seat, card.suit(), Rank.ACE);
                    }
                    break;
                // An ACE under an enemy winner drops the whole suit rather than a rank list; under
                // the seat or its partner no call is made.
                case ACE:
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        analyzer.removeSuit(seat, card.suit());
                    }
                    break;
                case KING:
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        // KING is skipped in its own list, so an enemy-won KING passes the four
                        // ranks SEVEN, EIGHT, NINE, QUEEN.
                        analyzer.removeRanks(seat, card.suit(), Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Забирает игрок или союзник");

                        analyzer.removeRanks(seat, card.suit(), Rank.TEN, Rank.ACE);
                    }
                    break;
                case QUEEN:
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Союзник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.KING, Rank.TEN, Rank.ACE);
                    }
                    break;
                case NINE:
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.SEVEN, Rank.EIGHT);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Союзник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.QUEEN, Rank.KING, Rank.TEN, Rank.ACE);
                    }
                    break;
                case EIGHT:
                    if (winner.isEnemyOf(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Противник забирает");

                        analyzer.removeCard(seat, card.suit(), Rank.SEVEN);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Союзник забирает");

                        analyzer.removeRanks(seat, card.suit(), Rank.NINE, Rank.QUEEN, Rank.KING, Rank.TEN, Rank.ACE);
                    }
                    break;
                case SEVEN:
                    // Only the partner-or-self case is handled for SEVEN; under an enemy winner
                    // nothing is passed, since no rank lies below it.
                    if (winner.isPartnerOf(seat) || winner.isSameSeat(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Союзник забирает или сам");

                        analyzer.removeRanks(seat, card.suit(), Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING, Rank.TEN, Rank.ACE);
                    }
                    break;
            }
        }
    }

    /**
     * Handles a card of another suit on a plain-suit lead, so the led suit is dropped first. It
     * then compares the trick's winner with the card that was winning before this one to pick one
     * of four helpers.
     */
    private void playOffSuit(Seat seat, Card card) {
        // Runs before the null checks, so the led suit is dropped even when no winner or earlier
        // top card is found.
        analyzer.removeSuit(seat, getCurrentCard().suit());

        Seat winner = getOwner(getTableCards().winningCard());
        // found is the table without the played card, so topCard and topOwner describe who was
        // winning just before this seat played.
        CardList found = getTableCards().filterExcept(card);
        Card topCard = found.winningCard();
        Seat topOwner = getOwner(topCard);
        // Both owners must be non-null; if either is missing, only the led-suit removal above has
        // happened.
        if (winner != null) {
            if (topOwner != null) {
                // Either a partner was winning and the seat either took the trick over them or let
                // them keep it.
                if (topOwner.isPartnerOf(seat)) {
                    Gdx.app.log("ANALYSIS", "( 4 ) -> До этого забирал союзник");
                    if (winner.isSameSeat(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Игрок перебил союзника");
                        overtakePartner(seat, card);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Игрок скинул карту");
                        discardPoints(seat, card);
                    }
                } else {
                    // Covers every topOwner that is not the partner, which the log treats as an
                    // opponent.
                    Gdx.app.log("ANALYSIS", "( 4 ) -> До этого забирал противник");
                    if (winner.isSameSeat(seat)) {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Игрок перебил противника");
                        playOverOpponent(seat, card, topCard);
                    } else {
                        Gdx.app.log("ANALYSIS", "( 4 ) -> Игрок скинул карту");
                        // The points passed are those already on the table before this card, not
                        // counting the card the seat dropped.
                        playWithPointsOnTable(seat, card, topCard, found.totalPoints());
                    }
                }
            }
        }
    }

    /**
     * The seat's off-suit card beat an opponent's top card. With a jack, the trump ranks above the
     * beaten card are passed on. With another card, the trump ranks above the seat's own card are
     * passed on.
     */
    private void playOverOpponent(Seat seat, Card card, Card topCard) {
        if (card.isJack()) {
            Gdx.app.log("ANALYSIS", "( 4 ) -> Перебил вальтом");
            // If the beaten card was itself a trump or jack, only trump ranks above it are passed;
            // a KING on top passes ACE and TEN.
            if (topCard.isTrumpOrJack()) {
                Gdx.app.log("ANALYSIS", "( 4 ) -> До этого старшей козырь");
                switch (topCard.rank()) {
                    case TEN:
                        analyzer.removeTrumpRanks(seat, Rank.ACE);
                        break;
                    case KING:
                        analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN);
                        break;
                    case QUEEN:
                        analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING);
                        break;
                    // A jack on top, or an ACE (no case), passes nothing.
                    case JACK:
                        break;
                    case NINE:
                    case EIGHT:
                    case SEVEN:
                        analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN);
                        break;
                }
            } else {
                // A non-trump on top means ACE, TEN, KING, QUEEN of trump are all passed.
                analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN);
            }
        } else { //Перебил не вальтом
            // Here the card is a non-jack trump; ACE passes nothing, while a NINE passes ACE, TEN,
            // KING, QUEEN.
            switch (card.rank()) {

                case ACE:
                    break;
                case TEN:
                    analyzer.removeTrumpRanks(seat, Rank.ACE);
                    break;
                case KING:
                    analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN);
                    break;
                case QUEEN:
                    analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING);
                    break;
                case NINE:
                case EIGHT:
                case SEVEN:
                    analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN);
                    break;
            }
        }

    }

    /**
     * Runs when an opponent keeps the trick and the seat drops a card. It only acts when the table
     * already holds at least 10 points.
     */
    private void playWithPointsOnTable(Seat seat, Card card, Card topCard, int points) {
        // A total of 9 falls through with no call; 10 or more enters.
        if (points >= 10) {
            Gdx.app.log("ANALYSIS", "( 4 ) -> На столе более 10 очков");
            if (topCard.isTrumpOrJack()) {
                Gdx.app.log("ANALYSIS", "( 4 ) -> Старшая на столе - козырь");

                // A jack on top passes only the stronger jacks. A SPADES jack passes the CLUBS
                // jack, and a DIAMONDS jack passes three. A CLUBS jack matches no case, so nothing
                // is passed.
                if (topCard.isJack()) {
                    Gdx.app.log("ANALYSIS", "( 4 ) -> Старшая на столе - Валет");

                    switch (topCard.suit()) {
                        case SPADES:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Вальта треф");

                            analyzer.removeJack(seat, Suit.CLUBS);
                            break;
                        case HEARTS:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Вальта треф и пик");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES);
                            break;
                        case DIAMONDS:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Вальта треф,пик и червей");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS);
                            break;
                    }

                } else {
                    Gdx.app.log("ANALYSIS", "( 4 ) -> Старшая на столе - НЕ Валет");

                    // A non-jack trump on top passes all four jacks plus the trump ranks above it;
                    // a QUEEN adds ACE, TEN, KING.
                    switch (topCard.rank()) {
                        case ACE:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            break;
                        case TEN:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE);
                            break;
                        case KING:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза и 10-ки");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN);
                            break;
                        case QUEEN:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза и 10-ки и Короля");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING);
                            break;
                        case NINE:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза, 10, Короля, Дамы");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN);
                            break;
                        case EIGHT:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза, 10, Короля, Дамы, 9");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN,Rank.NINE);
                            break;
                        case SEVEN:
                            Gdx.app.log("ANALYSIS", "( 4 ) -> Нет вальтов и козырного туза, 10, Короля, Дамы, 9, 8");

                            analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
                            analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN,Rank.NINE,Rank.EIGHT);
                            break;
                    }
                }
            } else { //Старшая карта НЕ козырь
                // A non-trump on top leads to every jack and every trump rank being passed.
                Gdx.app.log("ANALYSIS", "( 4 ) -> Старшая на столе - НЕ козырь");

                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет козырей");

                // All four jacks and all seven non-jack ranks are passed here.
                analyzer.removeJacks(seat, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);

                analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN,Rank.NINE,Rank.EIGHT,Rank.SEVEN);
            }

        }
    }

    /**
     * TEN is recorded first for every card. Ranks above the played card go to removeTrumpRanks, and KING
     * and QUEEN are added for every card except ACE and TEN.
     */
    private void overtakePartner(Seat seat, Card card) {

        Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных 10");
        // Overtaking with an ACE passes only this call. A NINE, EIGHT or SEVEN adds non-trump KING
        // and QUEEN but no trump ranks.
        analyzer.removeNonTrumpRank(seat, Rank.TEN);
        switch (card.rank()) {
            case ACE:
                break;
            case TEN:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет козырного Туза");
                analyzer.removeTrumpRanks(seat, Rank.ACE);
                break;
            case KING:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет козырного Туза и 10");
                analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN);
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных Королей и Дам");
                analyzer.removeNonTrumpRank(seat, Rank.KING);
                analyzer.removeNonTrumpRank(seat, Rank.QUEEN);
                break;
            case QUEEN:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет козырного Туза и 10 и Короля");
                analyzer.removeTrumpRanks(seat, Rank.ACE, Rank.TEN, Rank.KING);
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных Королей и Дам");
                analyzer.removeNonTrumpRank(seat, Rank.KING);
                analyzer.removeNonTrumpRank(seat, Rank.QUEEN);
                break;
            case NINE:
            case EIGHT:
            case SEVEN:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных Королей и Дам");
                analyzer.removeNonTrumpRank(seat, Rank.KING);
                analyzer.removeNonTrumpRank(seat, Rank.QUEEN);
                break;
        }

    }

    /**
     * The partner keeps the trick and the seat drops a card. Non-trump ranks worth more than the
     * dropped card, among TEN, KING and QUEEN, are passed on. For example, a QUEEN passes TEN and
     * KING.
     */
    private void discardPoints(Seat seat, Card card) {
        switch (card.rank()) {
            // ACE and TEN have no higher rank in that set, so nothing is passed.
            case ACE:
            case TEN:
                break;
            case KING:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных 10");
                analyzer.removeNonTrumpRank(seat, Rank.TEN);
                break;
            case QUEEN:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных 10 и Королей");
                analyzer.removeNonTrumpRank(seat, Rank.TEN);
                analyzer.removeNonTrumpRank(seat, Rank.KING);
                break;
            case NINE:
            case EIGHT:
            case SEVEN:
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет некозырных 10 и Королей и Дам");
                analyzer.removeNonTrumpRank(seat, Rank.TEN);
                analyzer.removeNonTrumpRank(seat, Rank.KING);
                analyzer.removeNonTrumpRank(seat, Rank.QUEEN);
                break;
        }
    }

    /**
     * Entry point for each card played. It branches only on whether the led card is a trump or
     * jack and whether the suits match.
     */
    @Override
    public void onCardPlayed(Seat seat, Card card) {
        if (getCurrentCard().isTrumpOrJack()) {
            //Заход -> козырь
            Gdx.app.log("ANALYSIS", "( 4 ) -> В козырь");

            // A trump or jack played on a trump lead leads to no call.
            if (!card.isTrumpOrJack()) {
                //Игрок сыграл не козырем
                //Откидываем все варианты, кроме НЕкозырей
                Gdx.app.log("ANALYSIS", "( 4 ) -> Нет козырей");
                analyzer.removeTrumps(seat);
            }
        } else {
            //Заход НЕ козырь
            Gdx.app.log("ANALYSIS", "( 4 ) -> НЕ в козырь");
            // Only suit() is compared, so a jack of the led suit goes to playSameSuit, where JACK
            // matches no case.
            if (getCurrentCard().suit() == card.suit()) {
                //Игрок играет по масти
                Gdx.app.log("ANALYSIS", "( 4 ) ( 4 ) -> Масть есть");
                playSameSuit(seat, card);
            } else {
                //Игроку отвечать нечем
                Gdx.app.log("ANALYSIS", "( 4 ) ( 4 ) -> Масти нет");
                playOffSuit(seat, card);
            }
        }

    }
}
