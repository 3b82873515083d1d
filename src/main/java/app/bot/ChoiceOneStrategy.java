package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Suit;

import java.util.ArrayList;
import java.util.List;

import static jallalor.Rank.ACE;
import static jallalor.Rank.EIGHT;
import static jallalor.Rank.KING;
import static jallalor.Rank.NINE;
import static jallalor.Rank.QUEEN;
import static jallalor.Rank.SEVEN;
import static jallalor.Rank.TEN;
import static jallalor.Suit.DIAMONDS;
import static jallalor.Suit.HEARTS;

/**
 * Choice 1: Стратегия выбора карт
 * Использует BaseCardSearch для поиска карт на столе
 */
public class ChoiceOneStrategy extends BaseCardSearch {

    ChoiceOneStrategy(BotPlayer game) {
        super(game);
    }

    /**
     * Логика для конкретных раундов
     */
    private Card pickByRoundCount() {
        switch (game.getRound()) {
            case 1:
                return pickTrumpOnFirstRound();
            case 2:
                return pickTrumpOnSecondRound();
            case 7:
                Card seventhRoundCard = pickSeventhRoundCard();
                // If the special round-7 search finds nothing, the next fallback applies. That
                // fallback only acts when no trump is left unplayed.
                if (seventhRoundCard != null) return seventhRoundCard;
                return pickUnbeatableCard();
        }
        return null;
    }

    /**
     * 1 Круг - выбиваем козыри
     */
    private Card pickTrumpOnFirstRound() {
        // A card count of four or fewer skips every first-round rule and returns null.
        if (game.getPlayableTrumps().size() > 4) {            
            Gdx.app.log("BOT", "( Choice 1 ) -> Пробуем выбивать козыри на 1-м круге");
            Gdx.app.log("BOT", "( Choice 1 ) -> Козырей больше 4");

            // Each branch inside returns findJackOfClubs(). If none of the three inner conditions
            // matches, control falls through to the partner check below.
            if (game.getPlayableTrumps().anyJackOfClubs() && game.getPlayableTrumps().anyJackOfSpades()) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть Валет треф");
                Gdx.app.log("BOT", "( Choice 1 ) ---> Есть Валет пик");
                if (game.getPlayableTrumps().anyJackOfHearts()) {
                    Gdx.app.log("BOT", "( Choice 1 ) ----> Есть Валет червей");
                    return game.getPlayableTrumps().findJackOfClubs();
                } else
                if (game.getPlayableTrumps().anyJackOfDiamonds() && game
                        .getPlayableTrumps().anyAce()) {
                    Gdx.app.log("BOT", "( Choice 1 ) ----> Есть Валет бубн и ТУЗ");
                    return game.getPlayableTrumps().findJackOfClubs();
                } else
                if (game
                        .getPlayableTrumps().anyAce()
                        && game.getPlayableTrumps()
                        .anyTen() && game
                        .getPlayableTrumps().anyKing()) {
                    Gdx.app.log("BOT", "( Choice 1 ) ----> Есть ТУЗ, 10-ка и король");
                    return game.getPlayableTrumps().findJackOfClubs();
                }
            }
            // All three parts must hold: the partner has the jack of clubs, anyJackOfSpades is true,
            // and at least one of anyJackOfHearts or anyJackOfDiamonds is true.
            if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner()) && game.getPlayableTrumps().anyJackOfSpades() && (game.getPlayableTrumps().anyJackOfHearts() || game.getPlayableTrumps().anyJackOfDiamonds())) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Валет треф точно есть у напарника");
                Gdx.app.log("BOT", "( Choice 1 ) ---> Есть Валет пик");
                Gdx.app.log("BOT", "( Choice 1 ) ----> Есть Валет червей ИЛИ Валет бубей");
                Gdx.app.log("BOT", "( Choice 1 ) -----> Выбираем из Т, 10, К, Д, 7, 8, 9");
                return game.getPlayableTrumps().findByRank(ACE, TEN, KING, QUEEN, SEVEN, EIGHT, NINE);
            }
        }

        return null;
    }

    /**
     * 2 Круг - выбиваем козыри
     */
    private Card pickTrumpOnSecondRound() {
        // Needs more than three playable trumps, so exactly three returns null.
        if (game.getPlayableTrumps().size() > 3) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Пробуем выбивать козыри на 2-м круге");
            Gdx.app.log("BOT", "( Choice 1 ) -> Козырей больше 3");

            CardList lastTrick = game.getLastTrick();
            // The null and size checks must come before first() and winningCard(), so an empty
            // trick never reaches them. Every condition is needed before the three follow checks
            // are made.
            if (lastTrick != null && lastTrick.size() > 0 && lastTrick.first().isTrumpOrJack() && lastTrick.winningCard().isJackOfClubs()) {
                boolean leftMayHoldTrump = game.mayHoldTrump(game.getCurrentPlayer().getLeft());
                boolean partnerMayHoldTrump = game.mayHoldTrump(game.getCurrentPlayer().getPartner());
                boolean rightMayHoldTrump = game.mayHoldTrump(game.getCurrentPlayer().getRight());

                // The strategy acts only when all three other players may hold a trump. If any
                // one cannot, the method returns null.
                if (leftMayHoldTrump && partnerMayHoldTrump && rightMayHoldTrump) {
                    Gdx.app.log("BOT", "( Choice 1 ) --> В предыдущем круге зашли в козырь");
                    Gdx.app.log("BOT", "( Choice 1 ) ---> Я забрал Вальтом треф");
                    Gdx.app.log("BOT", "( Choice 1 ) ----> У всех остались козыри");

                    if (game.getPlayableTrumps().anyJackOfSpades()) {
                        Gdx.app.log("BOT", "( Choice 1 ) -----> Есть Валет пик");
                        if (game.getPlayableTrumps().anyJackOfHearts()) {
                            Gdx.app.log("BOT", "( Choice 1 ) ------> Есть Валет червей");
                            return game.getPlayableTrumps().findJackOfSpades();
                        }
                        if (game.getPlayableTrumps().anyJackOfDiamonds() && game.getPlayableTrumps().anyAce()) {
                            Gdx.app.log("BOT", "( Choice 1 ) ------> Есть Валет бубн и ТУЗ");
                            return game.getPlayableTrumps().findJackOfSpades();
                        }
                        if (game.getPlayableTrumps().anyAce() && game.getPlayableTrumps().anyTen() && game.getPlayableTrumps().anyKing()) {
                            Gdx.app.log("BOT", "( Choice 1 ) ------> Есть ТУЗ, 10-ка и король");
                            return game.getPlayableTrumps().findJackOfSpades();
                        }
                    }

                    // This is reached only if none of the spade branches above returned a card,
                    // including when anyJackOfSpades is false.
                    if (!lastTrick.first().isJackOfClubs() && !lastTrick.anyJackOfSpades()) {
                        Gdx.app.log("BOT", "( Choice 1 ) -----> В первом круге зашли НЕ в Вальта треф");
                        Gdx.app.log("BOT", "( Choice 1 ) ------> Валет пик не вышел (скорее всего у напарника)");
                        return game.getPlayableTrumps().findByRank(KING, QUEEN, SEVEN, EIGHT, NINE);
                    }
                }
            }
        }

        return null;
    }

    /**
     * 7 Круг - особый приоритет обработки
     */
    private Card pickSeventhRoundCard() {
        Gdx.app.log("BOT", "( Choice 1 ) -> 7-й круг, на руках 2-е карты");
        Gdx.app.log("BOT", "( Choice 1 ) -> особый приоритет обработки");

        // The top remaining trump is played only when it is also among the playable trumps. If it
        // is held but not playable, the search continues.
        Card topTrump = game.getTopRemainingTrump();
        if (topTrump != null && game.getPlayableTrumps().contains(topTrump)) {
            Gdx.app.log("BOT", "( Choice 1 ) --> Старший козырь на руках");
            return topTrump;
        }
        if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
            Gdx.app.log("BOT", "( Choice 1 ) --> Валет трефы у союзника");
            Gdx.app.log("BOT", "( Choice 1 ) ---> Ищем из Т, 10");

            Card card = findTrumpByRank("( Choice 1 )", ACE, TEN);
            if (card != null) return card;

            CardList playableAcesAndTens = game.getPlayableCards().filterNonTrumps().filterAcesAndTens();
            if (playableAcesAndTens.size() > 0) {
                // Returns the first card in iteration order whose suit the partner cannot hold. The
                // search continues to the opponent checks if the partner may hold every suit.
                for (Card temp : playableAcesAndTens) {
                    if (!game.mayHoldSuit(game.getCurrentPlayer().getPartner(), temp.getSuit())) {
                        Gdx.app.log("BOT", "( Choice 1 ) ---> Есть НЕ козырная 10-ка или туз");
                        Gdx.app.log("BOT", "( Choice 1 ) ----> У союзника точно нет этой масти");
                        return temp;
                    }
                }
            }
        }

        // Applies only when an opponent holds the jack of clubs and anyJackOfSpades is true. Each
        // search below is tried in turn, and the last one's result is returned as is.
        if (game.holdsJackOfClubs(game.getCurrentPlayer().getLeft()) || game.holdsJackOfClubs(game.getCurrentPlayer().getRight())) {
            if (game.getPlayableTrumps().anyJackOfSpades()) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Валет трефы у противника");
                Gdx.app.log("BOT", "( Choice 1 ) ---> На руках второй");
                Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем НЕ козырь из 10, Т, К");

                Card card = findUniqueRankCard("( Choice 1 )", TEN, ACE, KING);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем козырь из 10, Т, К, Д, 7, 8, 9");
                card = findTrumpByRank("( Choice 1 )", TEN, ACE, KING, QUEEN, SEVEN, EIGHT, NINE);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем валет ♦, ♥");
                card = findTrumpJackBySuit("( Choice 1 )", DIAMONDS, HEARTS);
                if (card != null) return card;

                Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем по позрастанию номинала");
                return findCardWithoutJack("( Choice 1 )");
            }
        }
        return null;
    }

    /**
     * Масть еще не играли, у союзника может быть туз
     */
    private Card pickSuitForPartnerAce(Suit suit, CardList playableCards) {
        // Only for suits not yet played. Only low ranks and the queen are searched.
        if (!game.isSuitPlayed(suit) && game.mayHoldAce(game.getCurrentPlayer().getPartner(), suit)) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
            Gdx.app.log("BOT", "( Choice 1 ) --> Масть еще не играли");
            Gdx.app.log("BOT", "( Choice 1 ) ---> У союзника может быть ТУЗ");
            Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем из 7, 8, 9, Д");

            return playableCards.filterSuit(suit).findByRank(SEVEN, EIGHT, NINE, QUEEN);
        }
        return null;
    }

    /**
     * Первый или второй круг: одной масти нет, в другой одна карта
     */
    private Card pickSuitWithOneCardLeft(CardList playableCards) {
        if (game.getRound() < 3) {
            boolean hasZeroCardSuit = false;
            boolean hasOneCardSuit = false;
            Suit longSuit = null;

            for (Suit suit : playableCards.getSuits()) {
                int cardCount = playableCards.filterSuit(suit).size();
                if (cardCount == 0) {
                    hasZeroCardSuit = true;
                } else if (cardCount == 1) {
                    hasOneCardSuit = true;
                } else {
                    longSuit = suit;
                }

                // This check runs inside the loop, so it fires as soon as the suits seen so far
                // include one with zero cards, one with one card, and a suit not yet played in
                // longSuit. longSuit holds the most recently seen suit with two or more cards.
                // Later suits with two or more cards overwrite it.
                if (longSuit != null && !game.isSuitPlayed(longSuit) && hasZeroCardSuit && hasOneCardSuit) {
                    Gdx.app.log("BOT", "( Choice 1 ) -> Первый или второй круги");
                    Gdx.app.log("BOT", "( Choice 1 ) --> Обработка масти - " + suit.getSymbol());
                    Gdx.app.log("BOT", "( Choice 1 ) ---> Масть еще не играли");
                    Gdx.app.log("BOT", "( Choice 1 ) ----> Нет одной масти, второй масти 1 карта");
                    Gdx.app.log("BOT", "( Choice 1 ) -----> Ищем из 7, 8, 9, Д, К");

                    // The card comes from longSuit, not from the suit in the current iteration.
                    // The log line above prints the current suit.
                    return playableCards.filterSuit(longSuit).findByRank(SEVEN, EIGHT, NINE, QUEEN, KING);
                }
            }
        }
        return null;
    }

    /**
     * Вышло мало карт масти, у союзника нет масти, но есть козырь
     */
    private Card pickSuitMissingForPartner(Suit suit, CardList playableCards) {
        // The played-out count must be below four. For example, three played-out cards of the suit
        // pass the check, and four do not.
        if (game.isSuitPlayed(suit) && game.getPlayedOutCards().filterSuit(suit).size() < 4 && game.mayHoldSuit(game.getCurrentPlayer().getPartner(), suit) == false && game.mayHoldTrump(game.getCurrentPlayer().getPartner())) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
            Gdx.app.log("BOT", "( Choice 1 ) --> Масть уже играли");
            Gdx.app.log("BOT", "( Choice 1 ) ---> Вышло менее 3 карт этой масти");
            Gdx.app.log("BOT", "( Choice 1 ) ----> У союзника нет масти");
            Gdx.app.log("BOT", "( Choice 1 ) -----> У союзника есть козырь");
            Gdx.app.log("BOT", "( Choice 1 ) ------> Ищем из Т, 10, К, Д, 7, 8, 9");

            return playableCards.filterSuit(suit).findByRank(ACE, TEN, KING, QUEEN, SEVEN, EIGHT, NINE);
        }
        return null;
    }

    /**
     * Выбираем карту когда у напарника нет масти
     */
    private Card pickPartnerLacksSuit(Suit suit, CardList playableCards) {
        // The suit must have been played, the partner must not hold it, and the partner may hold a
        // trump.
        if (game.isSuitPlayed(suit) && !game.mayHoldSuit(game.getCurrentPlayer().getPartner(), suit) && game.mayHoldTrump(game.getCurrentPlayer().getPartner())) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
            Gdx.app.log("BOT", "( Choice 1 ) --> Масть уже играли");
            Gdx.app.log("BOT", "( Choice 1 ) ---> У союзника нет масти");
            Gdx.app.log("BOT", "( Choice 1 ) ----> У союзника есть козырь");
            Gdx.app.log("BOT", "( Choice 1 ) -----> Ищем из 7, 8, 9, Д, К");

            return playableCards.filterSuit(suit).findByRank(SEVEN, EIGHT, NINE, QUEEN, KING);
        }
        return null;
    }

    /**
     * Масть еще не играли, у союзника точно есть туз
     */
    private Card pickTenOrAceSuit(Suit suit, CardList playableCards) {
        // Only for suits not yet played where the partner surely holds the ace. Ace is left out of
        // the ranks searched.
        if (!game.isSuitPlayed(suit) && game.holdsAceOf(game.getCurrentPlayer().getPartner(), suit)) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
            Gdx.app.log("BOT", "( Choice 1 ) --> Масть еще не играли");
            Gdx.app.log("BOT", "( Choice 1 ) ---> У союзника точно есть ТУЗ");
            Gdx.app.log("BOT", "( Choice 1 ) ----> Ищем из 10, К, Д, 7, 8, 9");

            return playableCards.filterSuit(suit).findByRank(TEN, KING, QUEEN, SEVEN, EIGHT, NINE);
        }
        return null;
    }

    /**
     * Минимизируем шанс забрать 10-ку или туза
     */
    private Card pickAvoidingTensAndAces(CardList playableCards) {
        List<Suit> suitsToAvoid = new ArrayList<>();
        for (Suit suit : playableCards.getSuits()) {
            // A suit is avoided only if it has been played, has no played-out ace or ten, and the
            // partner may hold the ace or the ten.
            if (game.isSuitPlayed(suit) && !game.getPlayedOutCards().filterSuit(suit).anyAceOrTen() && (game.mayHoldAce(game.getCurrentPlayer().getPartner(), suit) || game
                    .mayHoldTen(game.getCurrentPlayer().getPartner(), suit))) {
                Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
                Gdx.app.log("BOT", "( Choice 1 ) --> Масть уже играли");
                Gdx.app.log("BOT", "( Choice 1 ) ---> 10-ка или ТУЗ еще не вышли");
                Gdx.app.log("BOT", "( Choice 1 ) ----> 10-ка или ТУЗ могут быть у союзника");
                Gdx.app.log("BOT", "( Choice 1 ) -----> В масть лучше не ходить");

                suitsToAvoid.add(suit);
            }
        }

        // Only the first suit not in suitsToAvoid decides the result. If it has none of these
        // ranks, null is returned and later suits are not tried.
        for (Suit suit : playableCards.getSuits()) {
            if (!suitsToAvoid.contains(suit)) {
                return playableCards.filterSuit(suit).findByRank(SEVEN, EIGHT, NINE, QUEEN, KING);
            }
        }
        return null;
    }

    /**
     * Если у напарника нет масти, но козырь - выбираем масть
     */
    private Card pickSuitWithoutAceOrTen(Suit suit, CardList playableCards) {
        // Same partner conditions as pickPartnerLacksSuit, plus no played-out ace or ten of the
        // suit. Ace and ten are left out of the search.
        if (game.isSuitPlayed(suit) && !game.getPlayedOutCards().filterSuit(suit).anyAceOrTen() && !game
                .mayHoldSuit(game.getCurrentPlayer().getPartner(), suit) && game
                .mayHoldTrump(game.getCurrentPlayer().getPartner())) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Обработка масти - " + suit.getSymbol());
            Gdx.app.log("BOT", "( Choice 1 ) --> Масть уже играли");
            Gdx.app.log("BOT", "( Choice 1 ) ---> 10-ка или ТУЗ еще не вышли");
            Gdx.app.log("BOT", "( Choice 1 ) ----> У союзника нет масти");
            Gdx.app.log("BOT", "( Choice 1 ) -----> У союзника есть козырь");
            Gdx.app.log("BOT", "( Choice 1 ) ------> Ищем из К, Д, 7, 8, 9");

            return playableCards.filterSuit(suit).findByRank(KING, QUEEN, SEVEN, EIGHT, NINE);
        }
        return null;
    }

    /**
     * Если у союзника козырной валет - заходим в тузом или 10-кой
     */
    private Card pickPartnerTrumpAceOrTen() {
        // Applies only when the partner holds the jack of clubs. The trump search may still return
        // null.
        if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
            Gdx.app.log("BOT", "( Choice 1 ) -> У союзника есть валет треф");
            Gdx.app.log("BOT", "( Choice 1 ) --> Ищем козырный туз или 10");

            return findTrumpByRank("( Choice 1 )", ACE, TEN);
        }
        return null;
    }

    /**
     * Все козыри вышли - ходим картой, старше которой в масти у противников нет
     */
    private Card pickUnbeatableCard() {
        CardList unplayedCards = game.getUnplayedCards();

        // Every tier below runs only when no trump is left unplayed. Otherwise the method
        // returns null.
        if (!unplayedCards.anyTrumpOrJack()) {
            Gdx.app.log("BOT", "( Choice 1 ) -> Все козыри вышли");
            CardList aceCards = game.getPlayableCards().filterAces();
            if (aceCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть тузы");
                // An ace is returned without checking unplayed cards in its suit.
                return aceCards.first();
            }

            CardList tenCards = game.getPlayableCards().filterTens();
            if (tenCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть 10-ки");
                // From here on, each rank group adds one more exclusion on the unplayed cards of
                // the same suit. The check for tens tests anyAce. Kings add anyTen, queens
                // add anyKing, nines add anyQueen, eights add anyNine, and sevens add
                // anyEight.
                for (Card card : tenCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce()) {
                        return card;
                    }
                }
            }

            CardList kingCards = game.getPlayableCards().filterKings();
            if (kingCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть короли");
                for (Card card : kingCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce() && !sameSuitCards.anyTen()) {
                        return card;
                    }
                }
            }

            CardList queenCards = game.getPlayableCards().filterQueens();
            if (queenCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть дамы");
                for (Card card : queenCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce() && !sameSuitCards.anyTen() && !sameSuitCards.anyKing()) {
                        return card;
                    }
                }
            }

            CardList nineCards = game.getPlayableCards().filterNines();
            if (nineCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть 9-ки");
                for (Card card : nineCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce() && !sameSuitCards.anyTen() && !sameSuitCards.anyKing() && !sameSuitCards
                            .anyQueen()) {
                        return card;
                    }
                }
            }

            CardList eightCards = game.getPlayableCards().filterEights();
            if (eightCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть 8-ки");
                for (Card card : eightCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce() && !sameSuitCards.anyTen() && !sameSuitCards.anyKing() && !sameSuitCards
                            .anyQueen() && !sameSuitCards.anyNine()) {
                        return card;
                    }
                }
            }

            CardList sevenCards = game.getPlayableCards().filterSevens();
            if (sevenCards.size() > 0) {
                Gdx.app.log("BOT", "( Choice 1 ) --> Есть 7-ки");
                for (Card card : sevenCards) {
                    CardList sameSuitCards = unplayedCards.filterSuit(card.getSuit());
                    if (!sameSuitCards.anyAce() && !sameSuitCards.anyTen() && !sameSuitCards.anyKing() && !sameSuitCards
                            .anyQueen() && !sameSuitCards.anyNine() && !sameSuitCards.anyEight()) {
                        return card;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Некозырный туз в масти, из которой на руках меньше 5 карт
     */
    private Card pickUnwinnableAce() {
        // Only cards left by filterNonTrumps are considered. The first one that qualifies is
        // returned.
        CardList aceCards = game.getPlayableCards().filterNonTrumps().filterAces();
        if (aceCards.size() > 0) {
            for (Card card : aceCards) {
                // Skips suits already played. The count must be below five. For example, four
                // playable cards of the suit pass the check, and five do not.
                if (!game.isSuitPlayed(card.getSuit()) && game.getPlayableCards().filterSuit(card.getSuit()).size() < 5) {
                    Gdx.app.log("BOT", "( Choice 1 ) -> Есть некозырные тузы");
                    Gdx.app.log("BOT", "( Choice 1 ) --> Масть еще не играли");
                    Gdx.app.log("BOT", "( Choice 1 ) ---> Вместо туза не более 3 карт");
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * Выбор карты для хода
     */
    @Override
    public Card chooseCard() {
        // Order sets priority: the first helper that returns a card wins. Round-specific logic
        // comes first, then the non-trump ace, then the per-suit helpers, then the partner's jack,
        // then the default.
        Card card;

        // For rounds other than 1, 2 and 7 this returns null. In round 7 it can still return null
        // if both of its searches fail.
        card = pickByRoundCount();
        if (card != null) return card;
        card = pickUnwinnableAce();
        if (card != null) return card;

        CardList playableCards = game.getPlayableCards().filterNonTrumps();
        if (playableCards.size() > 0) {
            // Each helper is tried across every suit before the next helper runs. Suit order never
            // outranks helper order.
            for (Suit suit : playableCards.getSuits()) {
                card = pickTenOrAceSuit(suit, playableCards);
                if (card != null) return card;
            }
            for (Suit suit : playableCards.getSuits()) {
                card = pickSuitWithoutAceOrTen(suit, playableCards);
                if (card != null) return card;
            }
            for (Suit suit : playableCards.getSuits()) {
                card = pickSuitMissingForPartner(suit, playableCards);
                if (card != null) return card;
            }
            for (Suit suit : playableCards.getSuits()) {
                card = pickPartnerLacksSuit(suit, playableCards);
                if (card != null) return card;
            }
            for (Suit suit : playableCards.getSuits()) {
                card = pickSuitForPartnerAce(suit, playableCards);
                if (card != null) return card;
            }
            card = pickSuitWithOneCardLeft(playableCards);
            if (card != null) return card;
            card = pickAvoidingTensAndAces(playableCards);
            if (card != null) return card;
        }

        card = pickPartnerTrumpAceOrTen();
        if (card != null) return card;

        Gdx.app.log("BOT", "( Choice 1 ) -> ничего не придумал, хожу любой");
        return pickDefaultCard();
    }

    /**
     * Ход любой картой, если ничего не подошло
     */
    private Card pickDefaultCard() {
        // Low and middle ranks are tried first. Ten and ace come last.
        Card card = findUniqueRankCard("( Choice 1 )", SEVEN, EIGHT, NINE, QUEEN, KING);
        if (card != null) return card;

        card = findTrumpJackClubsFirst("( Choice 1 )");
        if (card != null) return card;

        card = findTrumpMidRank("( Choice 1 )");
        if (card != null) return card;

        // The same ranks array feeds both searches: first the unique-rank search, then the trump
        // search. The trump search's result is returned even if null.
        Rank[] ranks = {TEN, ACE};
        card = findUniqueRankCard("( Choice 1 )", ranks);
        if (card != null) return card;

        return findTrumpByRank("( Choice 1 )", ranks);
    }
}
