/*
 * Chooses which card a bot seat plays when it is not leading a trick, by running ordered chains of
 * searches inherited from BaseCardSearch and returning the first non-null result. chooseCard first
 * tries a two-card lookahead for round 7. If that finds nothing, it branches on whether the
 * current card isTrumpOrJack and on whether the bot can answer it, and hands off to one of four
 * play methods. Each of those reads the shared game state (top card and its owner, beating cards,
 * trick cards, played-out cards, playable cards) and tries searches in a fixed order, with later
 * searches acting as fallbacks for earlier ones. Every decision step is logged through Gdx.app.log
 * under the "BOT" tag, and every helper receives the same "( Choice 4 )" label.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

/**
 * The class keeps no fields of its own and reads everything through the game object held by
 * BaseCardSearch, so each call to chooseCard works from the game state as it stands at that
 * moment.
 */
public class Choice4Strategy extends BaseCardSearch {

    /**
     * Hands the BotPlayer to BaseCardSearch, and every method here later reads it as game.
     */
    Choice4Strategy(BotPlayer game) {
        super(game);
    }

    // ============================================
    // БЕЗ МАСТИ В СТОЛЕ
    // ============================================

    private Card playWithoutSuit() {
        // getCardOwner may return null, and the null check treats that the same as an opponent
        // winning. In that case control goes straight to the opponent section.
        Seat winner = game.getCardOwner(game.getTopCard());
        if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
            Gdx.app.log("BOT", "( Choice 4 ) ---> Забирает союзник");

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь ТУЗ сыгранной масти ...");
            Card card;
            // When the partner holds the trick, the first search in this chain is
            // findAceOfPlayedSuit. Tens come next, and each later search is reached only if every
            // earlier one returned null.
            card = findAceOfPlayedSuit("( Choice 4 )");
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь 10 ...");
            card = findUniqueRankCard("( Choice 4 )", Rank.TEN);
            if (card != null) return card;

            // With exactly one playable trump, findAce and then findTen are tried before
            // kings and queens are thrown.
            if (game.getPlayableTrumps().size() == 1) {
                card = game.getPlayableTrumps().findAce();
                if (card != null) {
                    Gdx.app.log("BOT", "( Choice 4 ) ----> На руках 1 козырный туз");
                    return card;
                }

                card = game.getPlayableTrumps().findTen();
                if (card != null) {
                    Gdx.app.log("BOT", "( Choice 4 ) ----> На руках 1 козырная 10");
                    return card;
                }
            }

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь К, Д ...");
            // Kings and queens are tried only after the single-trump check, so with one trump ace
            // or ten in hand, that trump is played ahead of a plain king or queen.
            card = findUniqueRankCard("( Choice 4 )", Rank.KING, Rank.QUEEN);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: козырь Т, 10 ...");
            // This trump search is not restricted by trump count, so a hand with several trumps
            // also reaches its ace or ten here, once no plain ten, king or queen was found.
            card = findTrumpByRank("( Choice 4 )", Rank.ACE, Rank.TEN);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь 7, 8, 9 ...");
            card = findUniqueRankCard("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: козырь К, Д, 7, 8, 9 ...");
            card = findTrumpByRank("( Choice 4 )", Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Валет ♦, ♥, ♠, ♣ ...");
            // Jacks are the last resort on the partner path. If this also returns null, control
            // falls through to the opponent section below even though the partner is winning.
            card = findTrumpJackDiamondsFirst("( Choice 4 )");
            if (card != null) return card;
        }

        // Control reaches this point in two cases: an opponent or no one holds the top card, or
        // the partner holds it but every partner search above returned null.
        Gdx.app.log("BOT", "( Choice 4 ) ---> Забирает противник");
        // All of the beating and discard searches below are gated on getBeatingCards being
        // non-empty. With no beating card, control jumps to the final findCardByPriority call.
        if (game.getBeatingCards().size() > 0) {
            Gdx.app.log("BOT", "( Choice 4 ) ----> Могу перебить");
            // This is an inclusive threshold: a trick with totalPoints of 8 enters this block, one
            // with 7 skips it.
            if (game.getTrickCards().totalPoints() >= 8) {
                Gdx.app.log("BOT", "( Choice 4 ) -----> На столе 8 и более очков");

                Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Т, 10, К, Д, 7, 8, 9 ...");
                Card card;
                // In the high-value trick, beating with a non-jack card is tried first, with ranks
                // listed from ACE down to NINE.
                card = findBeatingByRank("( Choice 4 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Валет ♦, ♥ ...");
                card = findBeatingJackBySuit("( Choice 4 )", Suit.DIAMONDS, Suit.HEARTS);
                if (card != null) return card;

                // The spades and clubs search is allowed this early only when the trick also has
                // anyAceOrTen. Otherwise it is held back until the discard searches have failed.
                if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) ------> На столе есть туз или 10");

                    Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Валет ♠, ♣ ...");
                    card = findBeatingJackBySuit("( Choice 4 )", Suit.SPADES, Suit.CLUBS);
                    if (card != null) return card;
                }

                Gdx.app.log("BOT", "( Choice 4 ) -----> Пробуем сбросить");
                Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь 7, 8, 9, Д, К ...");
                // This discard is reached only after every jack-based beat allowed above has
                // failed.
                card = findUniqueRankCard("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Козырь 7, 8, 9 ...");
                card = findTrumpByRank("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 4 ) -----> Пробуем забрать");
                Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Валет ♠, ♣ ...");
                // When anyAceOrTen held, this repeats the earlier spades and clubs call with the
                // same arguments. When it did not hold, this is the first attempt with those two
                // jacks.
                card = findBeatingJackBySuit("( Choice 4 )", Suit.SPADES, Suit.CLUBS);
                if (card != null) return card;
            }

            // This point is reached both for tricks under 8 points and for tricks of 8 or more
            // where every search in the block above returned null, because that block has no final
            // return.
            Gdx.app.log("BOT", "( Choice 4 ) -----> На столе менее 8 очков");

            Gdx.app.log("BOT", "( Choice 4 ) -----> Пробуем сбросить");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь 7, 8, 9 ...");
            // From here the searches alternate between a discard and a beat, each slightly more
            // costly than the last. The order is plain low cards, then beating with non-jacks,
            // then plain queens and kings, then low trumps, then diamonds and hearts jacks, then
            // trump queens and kings, and finally spades and clubs jacks.
            Card card = findUniqueRankCard("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем забрать");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Т, 10, К, Д, 7, 8, 9 ...");
            card = findBeatingByRank("( Choice 4 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем сбросить");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: НЕ козырь Д, К ...");
            card = findUniqueRankCard("( Choice 4 )", Rank.QUEEN, Rank.KING);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Козырь 7, 8, 9 ...");
            card = findTrumpByRank("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем забрать");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Валет ♦, ♥ ...");
            card = findBeatingJackBySuit("( Choice 4 )", Suit.DIAMONDS, Suit.HEARTS);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем сбросить");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Козырь Д, К ...");
            card = findTrumpByRank("( Choice 4 )", Rank.QUEEN, Rank.KING);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем забрать");
            Gdx.app.log("BOT", "( Choice 4 ) ... Поиск: Старше Валет ♠, ♣ ...");
            card = findBeatingJackBySuit("( Choice 4 )", Suit.SPADES, Suit.CLUBS);
            if (card != null) return card;
        }

        Gdx.app.log("BOT", "( Choice 4 ) ----> Перебить не чем");
        // This catch-all covers both the case with no beating card and the case where every search
        // above returned null.
        return findCardByPriority("( Choice 4 )");
    }

    // ============================================
    // С КОЗЫРЕМ В СТОЛЕ
    // ============================================

    private Card playWithTrumps() {
        // The four jack handlers run in this fixed order. Each returns null unless the current
        // card is its own jack, so at most one of them does real work. A null from that handler's
        // own final fallback also lets the chain continue.
        Card card;
        card = playAgainstLeftJackClubs();
        if (card != null) return card;

        card = playAgainstLeftJackSpades();
        if (card != null) return card;

        card = playAgainstLeftJackHearts();
        if (card != null) return card;

        card = playAgainstLeftJackDiamonds();
        if (card != null) return card;

        Seat winner = game.getCardOwner(game.getTopCard());
        if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Забирает союзник");
            // With the partner winning, a trump carrying points is offered first. If none is
            // found, the code carries on as if an opponent were winning.
            card = findTrumpWithPoints("( Choice 4 )");
            if (card != null) return card;
        }

        Gdx.app.log("BOT", "( Choice 4 ) -> Забирает противник");
        if (game.getBeatingCards().size() > 0) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Есть чем перебить");
            // Unlike the suit-less case, a non-jack beat is tried here before the trick's point
            // total is checked, at every point level.
            card = findBeatingByRank("( Choice 4 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            // The 8-point test is inclusive here too. Below it, jacks are never used before low
            // trumps are offered.
            if (game.getTrickCards().totalPoints() >= 8) {
                Gdx.app.log("BOT", "( Choice 4 ) -----> На столе 8 и более очков");
                card = findBeatingJackBySuit("( Choice 4 )", Suit.DIAMONDS, Suit.HEARTS);
                if (card != null) return card;

                if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) ------> На столе есть туз или 10");
                    card = findBeatingJackBySuit("( Choice 4 )", Suit.SPADES, Suit.CLUBS);
                    if (card != null) return card;
                }

                Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем скинуть");
                // This discard is tried before the spades and clubs jacks are risked a second
                // time.
                card = findTrumpByRank("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем забрать");
                card = findBeatingJackBySuit("( Choice 4 )", Suit.SPADES, Suit.CLUBS);
                if (card != null) return card;
            }

            // This is reached for tricks under 8 points and also when the 8-or-more block found
            // nothing, since that block falls through.
            Gdx.app.log("BOT", "( Choice 4 ) ------> На столе менее 8 очков");
            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем скинуть");
            card = findTrumpByRank("( Choice 4 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (card != null) return card;

            Gdx.app.log("BOT", "( Choice 4 ) ------> Пробуем забрать");
            // findBeatingHighFirst is the final beating attempt, and it is made only after no low
            // trump was found to discard.
            card = findBeatingHighFirst("( Choice 4 )");
            if (card != null) return card;
        }

        Gdx.app.log("BOT", "( Choice 4 ) ----> Перебить нечем");
        // This is reached when there is no beating card, or when every search above returned null.
        return findTrumpAnyRank("( Choice 4 )");
    }

    /**
     * Handles a current card that is the jack of clubs. No beating search is made, and once inside
     * the if the method always returns, either a chosen trump or whatever findTrumpAnyRank gives
     * back.
     */
    private Card playAgainstLeftJackClubs() {
        if (game.getCurrentCard().isJackOfClubs()) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Противник слева зашел в Вальта треф");
            Card card;
            // A mid-rank trump is preferred before any reasoning about the ace or ten, so the
            // detailed logic below runs only when findTrumpMidRank returned null.
            card = findTrumpMidRank("( Choice 4 )");
            if (card != null) return card;

            // The detailed choice applies only with exactly two playable trumps. With any other
            // count, findTrumpAnyRank decides once the mid-rank search has failed.
            if (game.getPlayableTrumps().size() == 2) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Козыря всего 2");
                // Either of these can be null. Each branch below checks the one it returns before
                // returning it.
                Card trumpAce = game.getPlayableTrumps().findAce();
                Card trumpTen = game.getPlayableTrumps().findTen();

                boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
                boolean hasHeartsJack = game.getPlayableTrumps().anyJackOfHearts();
                boolean hasSpadesJack = game.getPlayableTrumps().anyJackOfSpades();

                // Played-out cards are narrowed once to trumps or jacks, and every Played flag
                // below is read from that narrowed list.
                CardList playedTrumps = game.getPlayedOutCards().filterTrumpsOrJacks();
                boolean trumpAcePlayed = playedTrumps.anyAce();
                boolean diamondsJackPlayed = playedTrumps.anyJackOfDiamonds();
                boolean heartsJackPlayed = playedTrumps.anyJackOfHearts();
                boolean spadesJackPlayed = playedTrumps.anyJackOfSpades();

                // Each test below returns only if its whole condition holds. If none does, the
                // code falls through to findTrumpAnyRank.
                if (hasSpadesJack) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть валет пик");
                    // Example: the hand holds the spades jack and the trump ace, and neither the
                    // hearts jack nor the diamonds jack appears among played-out trumps, so the
                    // ace is returned.
                    if (trumpAce != null && !heartsJackPlayed && !diamondsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть туз, вальты черв и бубей не вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем туза");
                        return trumpAce;
                    } else if (trumpTen != null && !heartsJackPlayed && !diamondsJackPlayed && !trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть 10-ка, вальты черв, бубей и туз не вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем 10-ку");
                        return trumpTen;
                    }
                }

                if (hasHeartsJack) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть валет черв");
                    // In the hearts branch, the spades jack must already be played out, which is
                    // the reverse of the spades branch above.
                    if (trumpAce != null && spadesJackPlayed && !diamondsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть туз, валет бубей не вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем туза");
                        return trumpAce;
                    } else if (trumpTen != null && spadesJackPlayed && !diamondsJackPlayed && !trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть 10-ка, валет пик вышел, валет бубей и туз не вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем 10-ку");
                        return trumpTen;
                    }
                }

                // This last case needs all of the following at once: the ten in hand, the diamonds
                // jack in hand, the spades and hearts jacks both played out, and the trump ace not
                // played out.
                if (trumpTen != null && hasDiamondsJack && spadesJackPlayed && heartsJackPlayed && !trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет бубей и 10 и валет пик и черв вышли, а туз нет");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем 10-ку");
                    return trumpTen;
                }
            }

            return findTrumpAnyRank("( Choice 4 )");
        }
        return null;
    }

    /**
     * Handles a current card that is the jack of diamonds. Once inside the if, it always returns.
     * The order is: partner check, then deciding whether to throw the clubs jack, then the spades
     * jack, then the hearts jack, then findTrumpAnyRank.
     */
    private Card playAgainstLeftJackDiamonds() {
        if (game.getCurrentCard().isJackOfDiamonds()) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Противник слева зашел в вальта бубей");

            Seat winner = game.getCardOwner(game.getTopCard());
            if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Союзник забирает");
                // If the partner is winning but findTrumpWithPoints finds nothing, the jack logic
                // below still runs.
                Card card = findTrumpWithPoints("( Choice 4 )");
                if (card != null) return card;
            }

            // These are taken from the playable trumps, so each is null when that jack is not in
            // the hand.
            Card bestClubs = game.getPlayableTrumps().findJackOfClubs();
            Card bestSpades = game.getPlayableTrumps().findJackOfSpades();
            Card bestHearts = game.getPlayableTrumps().findJackOfHearts();

            CardList playedTrumps = game.getPlayedOutCards().filterTrumpsOrJacks();
            boolean isAcePlaying = game.getPlayableTrumps().anyTen();
            boolean isTenPlaying = game.getPlayableTrumps().anyTen();

            boolean trumpAcePlayed = playedTrumps.anyAce();
            boolean heartsJackPlayed = playedTrumps.anyJackOfHearts();
            boolean spadesJackPlayed = playedTrumps.anyJackOfSpades();
            boolean clubsJackPlayed = playedTrumps.anyJackOfClubs();

            // holdsJackOfClubs is asked about the seat getOpposite() returns for the current
            // player. This flag is computed once and used by both the spades and hearts paths.
            boolean oppositeHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getOpposite());
            // These flags look only at the current trick, while the Played flags above look at the
            // played-out cards, so a jack can be on the table without counting as played out.
            boolean clubsJackOnTable = game.getTrickCards().anyJackOfClubs();
            boolean spadesJackOnTable = game.getTrickCards().anyJackOfSpades();

            if (bestClubs != null) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет треф");

                // When the trick is worth under 5 points, a card from findTrumpLowRank is tried
                // first so that bestClubs is kept. Only if that finds nothing do the conditions
                // below decide whether to throw it.
                if (game.getTrickCards().totalPoints() < 5) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе менее 5 очков");

                    Card card = findTrumpLowRank("( Choice 4 )");
                    if (card != null) return card;
                }

                // The first matching case throws the clubs jack. If no case matches, control moves
                // on to the spades check even though bestClubs is in hand.
                if (bestSpades != null) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет пик");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (bestHearts != null && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет черв, а валет пик вышел");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (isTenPlaying && spadesJackPlayed && heartsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть туз, а валет пик и черв вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (isAcePlaying && spadesJackPlayed && heartsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10, а валет пик и черв и туз вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                }
            }

            // bestSpades is considered only while the trick shows no anyJackOfClubs card.
            if (bestSpades != null && !clubsJackOnTable) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет пик и Вальта треф нет на столе");

                // A single check for an ace or ten on the table is enough here, as long as no
                // clubs jack is in the trick.
                if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                    return bestSpades;
                } else if (clubsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы вышел");

                    if (bestHearts != null) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет черв");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    } else if (isTenPlaying && heartsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть туз, а валет черв вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    } else if (isAcePlaying && heartsJackPlayed && trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10, а валет черв и туз вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    }
                } else {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы НЕ вышел");

                    // bestSpades goes here only when holdsJackOfClubs holds for the getOpposite()
                    // seat. Otherwise the code moves on to the hearts check.
                    if (oppositeHasClubsJack) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы на руках у союзника");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    }
                }
            }

            // The hearts path requires the trick to show neither anyJackOfClubs nor anyJackOfSpades.
            if (bestHearts != null && !clubsJackOnTable && !spadesJackOnTable) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет черв и Вальта треф и пик нет на столе");

                // Both checks this block depends on, no clubs jack and no spades jack on the
                // table, have already passed by this point.
                if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта черв");
                    return bestHearts;
                } else if (clubsJackPlayed && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы и пики вышел");

                    if (isTenPlaying) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть Туз");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта черв");
                        return bestHearts;
                    } else if (isAcePlaying) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10, а туз вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта черв");
                        return bestHearts;
                    }
                } else {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы или пики НЕ вышел");

                    // The same partner test used on the spades path lets the hearts jack go when
                    // the opposite seat holds the clubs jack.
                    if (oppositeHasClubsJack) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы на руках у союзника");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта черв");
                        return bestHearts;
                    }
                }
            }

            // This fallback is reached when no jack rule matched, including when the hand holds
            // none of the three jacks.
            return findTrumpAnyRank("( Choice 4 )");
        }
        return null;
    }

    /**
     * Handles a current card that is the jack of hearts. There is no hearts-jack path here, so
     * only the clubs and spades jacks are weighed, using the in-hand flags for the diamonds and
     * spades jacks.
     */
    private Card playAgainstLeftJackHearts() {
        if (game.getCurrentCard().isJackOfHearts()) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Противник слева зашел в вальта черв");

            Seat winner = game.getCardOwner(game.getTopCard());
            if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Союзник забирает");
                Card card = findTrumpWithPoints("( Choice 4 )");
                if (card != null) return card;
            }

            Card bestClubs = game.getPlayableTrumps().findJackOfClubs();
            Card bestSpades = game.getPlayableTrumps().findJackOfSpades();
            CardList playedTrumps = game.getPlayedOutCards().filterTrumpsOrJacks();
            boolean isAcePlaying = game.getPlayableTrumps().anyTen();
            boolean isTenPlaying = game.getPlayableTrumps().anyTen();
            boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
            boolean hasSpadesJack = game.getPlayableTrumps().anyJackOfSpades();
            boolean trumpAcePlayed = playedTrumps.anyAce();
            boolean diamondsJackPlayed = playedTrumps.anyJackOfDiamonds();
            boolean spadesJackPlayed = playedTrumps.anyJackOfSpades();
            boolean clubsJackPlayed = playedTrumps.anyJackOfClubs();
            boolean oppositeHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getOpposite());
            boolean clubsJackOnTable = game.getTrickCards().anyJackOfClubs();

            if (bestClubs != null) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет треф, можно забрать");

                if (game.getTrickCards().totalPoints() < 5) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе менее 5 очков");

                    Card card = findTrumpLowRank("( Choice 4 )");
                    if (card != null) return card;
                }

                // hasSpadesJack and bestSpades come from the same playable-trump list, so this
                // case also means the spades path below would have had a card.
                if (hasSpadesJack) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет пик");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (hasDiamondsJack && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет бубей, а валет пик вышел");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (isTenPlaying && spadesJackPlayed && diamondsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть туз, а валет пик и бубей вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) ->  Кидаем вальта треф");
                    return bestClubs;
                } else if (isAcePlaying && spadesJackPlayed && diamondsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10, а валет пик и бубей и туз вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) ->  Кидаем вальта треф");
                    return bestClubs;
                } else if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> на столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                }
            }

            if (bestSpades != null && !clubsJackOnTable) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет пик и Вальта треф нет на столе");

                if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> на столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                    return bestSpades;
                } else if (clubsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы вышел");

                    if (hasDiamondsJack) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет бубей");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    } else if (isTenPlaying && diamondsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть туз, а валет бубей вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    } else if (isAcePlaying && diamondsJackPlayed && trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10. Туз и валет бубей вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    }
                } else {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы НЕ вышел");

                    if (oppositeHasClubsJack) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы на руках у союзника");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    } else if (game.getPlayableTrumps().size() == 1) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> Валет трефы у кого-то из противников и валет единственный козырь");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта пик");
                        return bestSpades;
                    }
                }
            }

            // Reached when no clubs or spades jack rule matched. A null result here lets
            // playWithTrumps continue.
            return findTrumpAnyRank("( Choice 4 )");
        }
        return null;
    }

    /**
     * Handles a current card that is the jack of spades. The clubs jack rules match the other
     * handlers, but the second stage here gives up the trump ten or ace instead of a lesser jack.
     */
    private Card playAgainstLeftJackSpades() {
        if (game.getCurrentCard().isJackOfSpades()) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Противник слева зашел в вальта пик");

            Seat winner = game.getCardOwner(game.getTopCard());
            if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Союзник забирает");
                Card card = findTrumpWithPoints("( Choice 4 )");
                if (card != null) return card;
            }

            Card bestClubs = game.getPlayableTrumps().findJackOfClubs();
            Card trumpTen = game.getPlayableTrumps().findTen();
            Card trumpAce = game.getPlayableTrumps().findAce();

            CardList playedTrumps = game.getPlayedOutCards().filterTrumpsOrJacks();
            boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
            boolean hasHeartsJack = game.getPlayableTrumps().anyJackOfHearts();

            boolean trumpAcePlayed = playedTrumps.anyAce();
            boolean diamondsJackPlayed = playedTrumps.anyJackOfDiamonds();
            boolean heartsJackPlayed = playedTrumps.anyJackOfHearts();
            boolean clubsJackPlayed = playedTrumps.anyJackOfClubs();

            if (bestClubs != null) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет треф, можно забрать");

                if (game.getTrickCards().totalPoints() < 5) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе менее 5 очков");

                    Card card = findTrumpLowRank("( Choice 4 )");
                    if (card != null) return card;
                }

                // The order of the cases matters: the hearts jack in hand is enough by itself,
                // while the diamonds jack counts only once the hearts jack is played out.
                if (hasHeartsJack) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет червей");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (hasDiamondsJack && heartsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть валет бубей, а валет черв вышел");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (trumpAce != null && heartsJackPlayed && diamondsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть туз, а валет черв и бубей вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (trumpTen != null && heartsJackPlayed && diamondsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> Есть 10, а валет черв и бубей и туз вышли");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                } else if (game.getTrickCards().anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> На столе есть туз или 10");
                    Gdx.app.log("BOT", "( Choice 4 ) -> Кидаем вальта треф");
                    return bestClubs;
                }
            }

            // This part runs only when the played-out trumps show anyJackOfClubs. A card from
            // findTrumpMidRank is preferred over giving up trumpTen or trumpAce.
            if (clubsJackPlayed) {
                Gdx.app.log("BOT", "( Choice 4 ) -> Валет треф вышел");
                Card card = findTrumpMidRank("( Choice 4 )");
                if (card != null) return card;

                if (hasHeartsJack) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть валет черв");
                    // The ten is thrown only when the hand has no trump ace and no diamonds jack,
                    // and neither the ace nor the diamonds jack is played out.
                    if (trumpTen != null && !hasDiamondsJack && trumpAce == null && !diamondsJackPlayed && !trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть 10-ка, но нет больше вальтов и туза и те не вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Нужно кинуть 10 козырь");
                        return trumpTen;
                    } else if (trumpAce != null && !hasDiamondsJack && !diamondsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть туз, но нет больше вальтов и те не вышли");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Нужно кинуть туза козырь");
                        return trumpAce;
                    }
                }

                // This check is independent of the hearts branch above and runs whenever that
                // branch returned nothing.
                if (hasDiamondsJack && heartsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть валет бубей и валет черв вышел");
                    if (trumpTen != null && trumpAce == null && !trumpAcePlayed) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> У игрока есть 10-ка, но нет туза и туз не вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> Нужно кинуть 10 козырь");
                        return trumpTen;
                    }
                }
            }

            // This is reached when the clubs jack has not been played out and the clubs-jack rules
            // did not fire, or when every case above failed.
            return findTrumpAnyRank("( Choice 4 )");
        }
        return null;
    }

    /**
     * When the partner is winning, findAceOfPlayedSuit and then findMinSimilarDescending are tried. If
     * both find nothing, control falls through to the ascending search used against an opponent.
     */
    private Card playWithoutTrumps() {
        // On the partner path, a null winner counts as no partner, the same as in the other play
        // methods.
        Seat winner = game.getCardOwner(game.getTopCard());
        if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
            Gdx.app.log("BOT", "( Choice 4 ) -> Союзник забирает");

            Gdx.app.log("BOT", "( Choice 4 ) -> Поиск карты чтобы скинуть очков...");
            Card card;
            card = findAceOfPlayedSuit("( Choice 4 )");
            if (card != null) return card;

            card = findMinSimilarDescending("( Choice 4 )");
            if (card != null) return card;
        }

        Gdx.app.log("BOT", "( Choice 4 ) -> Поиск карты чтобы скинуть без очков...");
        Card card;
        // This search is tried on both paths: directly against an opponent, or after both partner
        // searches returned null.
        card = findMinSimilarAscending("( Choice 4 )");
        if (card != null) return card;
        // findAceOfPlayedSuit is tried again as the last option, and whatever it returns is the
        // result.
        return findAceOfPlayedSuit("( Choice 4 )");
    }

    // ============================================
    //  СЕДЬМОЙ КРУГ
    // ============================================

    private Card playSevenRound() {
        // The lookahead runs only in round 7 with exactly two playable cards, so first() and last()
        // are the two options and the one not played is left for round 8. In any other case this
        // returns null, and chooseCard falls back to the ordinary rules.
        if (game.getRound() == 7 && game.getPlayableCards().size() == 2) {
            // The lookahead needs a known winner who is not the partner. A null winner skips it
            // entirely.
            Seat winner = game.getCardOwner(game.getTopCard());
            if (winner != null && !game.getCurrentPlayer().isPartnerOf(winner)) {
                if (game.getBeatingCards().size() > 0) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> 2 карты на выбор");
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Забирает противник");
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Есть чем перебить");

                    // The clubs jack must be neither among the played-out cards nor in this hand.
                    // Only then is a direct beat tried before scoring the two options.
                    if (!game.getPlayedOutCards().anyJackOfClubs() && !game.getPlayableCards().anyJackOfClubs()) {
                        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Валет треф не вышел");
                        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Валет треф не у меня");
                        Card card;
                        // Ranks are tried ACE, TEN, KING, QUEEN, then diamonds-first jacks, then
                        // NINE, EIGHT, SEVEN, so high non-jack beats come before jacks and low
                        // beats come after them.
                        card = findBeatingByRank("( Choice 4 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN);
                        if (card != null) return card;

                        card = findBeatingJackDiamondsFirst("( Choice 4 )");
                        if (card != null) return card;

                        card = findBeatingByRank("( Choice 4 )", Rank.NINE, Rank.EIGHT, Rank.SEVEN);
                        if (card != null) return card;
                    }

                    Card playableFirst = game.getPlayableCards().first();
                    Card playableLast = game.getPlayableCards().last();

                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> *****");
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> проверяем карту - " + playableFirst.shortName());
                    // Each option is scored with the other card as the one held back, so the two
                    // calls pass the same pair of cards in swapped order.
                    int first = estimateSevenRoundScore(playableFirst, playableLast);
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >>  Гарантированно заберем очков: " + first);

                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >>  ***** ");
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >>  проверяем карту - " + playableLast.shortName());
                    int last = estimateSevenRoundScore(playableLast, playableFirst);
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >>  Гарантированно заберем очков: " + last);

                    // The option with the higher total is played. On a tie, findMinRank picks
                    // among the playable cards.
                    if (first != last) {
                        // Example: first scores 12 and last scores -4, so playableFirst is
                        // returned.
                        return (first > last) ? playableFirst : playableLast;
                    } else {
                        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >>  Разницы в очках нет ");
                        return game.getPlayableCards().findMinRank();
                    }
                }
            }
        }
        return null;
    }

    // Оценка очков за 7-й и 8-й круги, если сейчас сыграть myCard
    private int estimateSevenRoundScore(Card myCard, Card otherCard) {
        // myCard is added to a list built from the trick cards, and winningCard is asked on that
        // list to test whether myCard would take round 7.
        CardList roundSort = game.getTrickCards().copy();
        roundSort.add(myCard);
        Card bestCard = roundSort.winningCard();
        // This flag starts true and becomes false only when myCard does not win and the current
        // top card is not held by the partner.
        boolean isOurSevenTrick = true;
        boolean amIWinnerOfSevenTrick;
        // This is an identity comparison. It can only match because myCard itself was added to
        // roundSort, so winningCard has to hand back that same object.
        if (bestCard == myCard) {
            Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> 7-ая карта старше чем старшая на столе");
            amIWinnerOfSevenTrick = true;
        } else {
            // When myCard does not win, the owner of the current top card is taken as round 7's
            // winner. A null owner counts as the other side.
            Seat winner = game.getCardOwner(game.getTopCard());
            amIWinnerOfSevenTrick = false;
            if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
                Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Союзник забирает 7-й круг");
            } else {
                isOurSevenTrick = false;
            }
        }

        int sevenScore;
        // Round 7 counts the trick's points plus myCard, signed by side. Example: 10 points on the
        // trick and a myCard with points 11 give +21 if our side takes it, or -21 if not.
        if (isOurSevenTrick) {
            sevenScore = game.getTrickCards().totalPoints() + myCard.points();
        } else {
            sevenScore = -(game.getTrickCards().totalPoints() + myCard.points());
        }
        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Результат 7-круга: " + sevenScore);

        // The cards left for round 8 are the unplayed cards that are neither in the trick nor
        // among the playable cards.
        CardList rest = game.getUnplayedCards().filterNotIn(game.getTrickCards()).filterNotIn(game.getPlayableCards());
        // rest holds the cards that would make up round 8 apart from the card we keep.
        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Оставшиеся 3 карты: " + rest.joinNames());

        // The two branches differ only in where otherCard goes. It goes first when the bot takes
        // round 7 and so leads round 8, and after the rest otherwise. winningCard is applied to
        // this list as built, so swapping the branches can change which card is judged best.
        CardList eightRoundSort = new CardList();
        if (amIWinnerOfSevenTrick) {
            Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Забирает игрок, его карта первая");
            eightRoundSort.add(otherCard);
            eightRoundSort.addAll(rest);
        } else {
            Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Забирает НЕ игрок, его карта последняя");
            eightRoundSort.addAll(rest);
            eightRoundSort.add(otherCard);
        }

        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> В последнем круге останутся карты: " + eightRoundSort.joinNames());
        // The identity check below works because otherCard itself is one of the objects added to
        // eightRoundSort.
        Card winningCard = eightRoundSort.winningCard();
        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Старшая в последнем круге: " + winningCard.shortName());

        int lastRoundScore;
        if (winningCard != otherCard) {
            Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Последний круг заберет возможно противник");

            // A round 8 that looks lost is still credited to our side when neither the played-out
            // cards nor the trick show anyJackOfClubs and holdsJackOfClubs holds for the getOpposite()
            // seat. In every other case the round's points are subtracted.
            if (!game.getPlayedOutCards().anyJackOfClubs() && !game.getTrickCards().anyJackOfClubs()) {
                Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг В♣ >> Валет трефы не вышел и не на столе");

                // This covers the case where the opposite seat still holds an unplayed clubs jack.
                // The round 8 points are then counted as ours even though otherCard is not the
                // winning card.
                if (game.holdsJackOfClubs(game.getCurrentPlayer().getOpposite())) {
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг В♣ >> Валет трефы остался на руках союзника в 8 круге");
                    Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Последний круг заберет союзник");
                    lastRoundScore = eightRoundSort.totalPoints();
                } else {
                    lastRoundScore = -eightRoundSort.totalPoints();
                }
            } else {
                lastRoundScore = -eightRoundSort.totalPoints();
            }
        } else {
            Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Последний круг заберет игрок");
            // When otherCard wins, the whole round 8 list's points are credited, including
            // otherCard's own.
            lastRoundScore = eightRoundSort.totalPoints();
        }
        Gdx.app.log("BOT", "( Choice 4 ) -> << 7 круг >> Результат 8-круга: " + lastRoundScore);

        // Example: +21 for round 7 and -15 for round 8 gives 6, which is compared against the
        // other option's total in playSevenRound.
        return sevenScore + lastRoundScore;
    }

    // ============================================
    // С МАСТЬЮ В СТОЛЕ
    // ============================================

    private Card playWithSuit() {
        // A null winner goes to the opponent branch, the same as elsewhere.
        Seat winner = game.getCardOwner(game.getTopCard());
        Card card;
        if (winner != null && game.getCurrentPlayer().isPartnerOf(winner)) {
            Gdx.app.log("BOT", "( Choice 4 ) ---> Союзник забирает");
            Gdx.app.log("BOT", "( Choice 4 ) ---> Поиск карты чтобы скинуть очков...");
            // With the partner winning, findCardAceFirst puts points on the trick.
            card = findCardAceFirst("( Choice 4 )");
            if (card != null) return card;
        } else {
            Gdx.app.log("BOT", "( Choice 4 ) ---> Забирает противник");
            if (game.getBeatingCards().size() > 0) {
                Gdx.app.log("BOT", "( Choice 4 ) ----> Есть чем перебить");
                // This beat list leaves out SEVEN and the jacks, so beating with those is left to
                // findCardWithoutJack.
                card = findBeatingByRank("( Choice 4 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.NINE, Rank.EIGHT);
                if (card != null) return card;
            }
        }

        // This is the fallback for every path: the partner search found nothing, there was no
        // beating card, or the beat search returned null.
        return findCardWithoutJack("( Choice 4 )");
    }

    /**
     * This is the entry point. The round-7 lookahead runs first and overrides everything else.
     * Otherwise the split is first on whether the current card isTrumpOrJack, then on whether the
     * bot can answer: anyTrumpOrJack for trumps, following cards for a plain suit.
     */
    @Override
    public Card chooseCard() {
        Gdx.app.log("BOT", "( Choice 4 )");

        Card card;
        // A non-null lookahead result is played at once. In every case outside its narrow
        // conditions it returns null.
        card = playSevenRound();
        if (card != null) return card;

        if (game.getCurrentCard().isTrumpOrJack()) {
            Gdx.app.log("BOT", "( Choice 4 ) -> В козырь");
            // Against a trump or jack lead, the split is only on whether any trump or jack can be
            // played.
            if (game.getPlayableCards().anyTrumpOrJack()) {
                Gdx.app.log("BOT", "( Choice 4 ) --> Есть козыриь");
                return playWithTrumps();
            } else {
                Gdx.app.log("BOT", "( Choice 4 ) --> Козырей нет");
                return playWithoutTrumps();
            }
        } else {
            Gdx.app.log("BOT", "( Choice 4 ) -> НЕ в козырь");
            CardList playableCards = game.getPlayableCards();
            // The plain-suit branch counts the playable cards that filterFollowers keeps for the
            // current card. Any result at all sends control to playWithSuit.
            CardList playCards = playableCards.filterFollowers(game.getCurrentCard(), false);
            if (playCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 4 ) --> Есть масть");
                return playWithSuit();
            } else {
                Gdx.app.log("BOT", "( Choice 4 ) --> Масти нет");
                // With no following cards, playWithoutSuit weighs the partner, the beating cards
                // and the trick's points to choose between discarding and trumping in.
                return playWithoutSuit();
            }
        }
    }
}
