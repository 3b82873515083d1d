/*
 * Chooses the card the bot plays in reply to the current card on the table, reading all game state
 * through the BotPlayer passed to the constructor. chooseCard is the public entry point. It first
 * tries the seventh-round rules around the clubs jack. It then branches on whether the current
 * card passes isTrumpOrJack, and on whether the hand holds trumps or can follow, handing the
 * choice to narrower choose* helpers. Each helper asks the inherited BaseCardSearch finders in a
 * fixed order and returns the first non-null card, so a null from a finder or handler means "try
 * the next rule". Most chains end in findCardByPriority, findTrumpWithPoints or
 * findCardWithoutJack, and most steps write a Gdx log line under the BOT tag.
 */
package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Suit;

/**
 * Declares no fields of its own; every decision reads the game object inherited from
 * BaseCardSearch. The private choose* methods are called only downward from chooseCard and none of
 * them calls back up, so each choice ends after a finite chain of finder lookups.
 */
public class DurakBotStrategy extends BaseCardSearch{

    /**
     * Конструктор класса, принимающий ссылку на объект BotPlayer
     *
     * @param game Ссылка на объект BotPlayer, содержащий методы игры
     */
    DurakBotStrategy(BotPlayer game) { super(game); }

    /*
     * Вспомогательные методы
     */

    /**
     * Союзник зашел в туза, а масти на руках нет.
     */
    private Card chooseAceUncut() {
        // Reference equality: the branch is taken only when getTopCard returns the very object
        // that is the current card, so the led ace has not been beaten in this trick. The searches
        // below run in the written order and the first non-null card wins.
        if (game.getCurrentCard() == game.getTopCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " ------> " + "Туза не зарезали");

            // Tried before every rank-based search, so whatever findTrumpJackDiamondsFirst yields
            // takes precedence over a ten or any other trump in this branch.
            Card card = findTrumpJackDiamondsFirst("( Choice 3 )");
            if (card != null) {
                return card;
            }

            // Ten alone here. The same finder is called again further down with king through
            // seven, so a ten matched here is preferred over any of those ranks.
            Card cardTen = findUniqueRankCard("( Choice 3 )", Rank.TEN);
            if (cardTen != null) {
                return cardTen;
            }

            // Runs after the ten search and before the one-trump rule, so the clubs-first jack
            // search outranks the ace-or-ten trump search below.
            Card trumpJack = findTrumpJackClubsFirst("( Choice 3 )");
            if (trumpJack != null) {
                return trumpJack;
            }

            //если валет треф не у союзника и всего один козырь
            if (!game.holdsJackOfClubs(game.getCurrentPlayer().getPartner()) &&
                    game.getPlayableTrumps().size() == 1) {
                // Reached only when the partner fails holdsJackOfClubs and exactly one playable
                // card remains.
                Gdx.app.log("BOT", "( Choice 3 ) -> " +
                        "Валет треф не у союзника и всего один козырь");
                // Ace is passed before ten. A null result does not end the method; control
                // continues to the unique lower-rank search.
                Card cardAceOrTen = findTrumpByRank("( Choice 3 )", Rank.ACE, Rank.TEN);
                if (cardAceOrTen != null) {
                    return cardAceOrTen;
                }
            }


            // Same finder as the ten search, now over king, queen, nine, eight and seven in that
            // argument order.
            Card cardTripsTop = findUniqueRankCard("( Choice 3 )", Rank.KING, Rank.QUEEN, Rank.NINE, Rank.EIGHT, Rank.SEVEN);
            if (cardTripsTop != null) {
                return cardTripsTop;
            }

            // This is the widest trump search. It covers ace, ten and the five lower ranks, after
            // the narrower unique-rank search found nothing.
            Card cardTripsLow = findTrumpByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING,
                    Rank.QUEEN, Rank.NINE, Rank.EIGHT, Rank.SEVEN);
            if (cardTripsLow != null) {
                return cardTripsLow;
            }

            // When this finds nothing too, the findCardByPriority fallback below chooses.
            Card cardHighFirst = findBeatingHighFirst("( Choice 3 )");
            if (cardHighFirst != null) {
                return cardHighFirst;
            }
            // Last resort of the uncut-ace branch. Because this returns, the beaten-ace code after
            // the branch only runs when the current card is not the top card.
            return findCardByPriority("( Choice 3 )");
        }

        // Reached only when the current card and getTopCard are different objects, so the led ace
        // has already been beaten on the table.
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Туза зарезали");

        //если есть чем перебить
        if (game.getBeatingCards().size() > 0) {
            // The findCardByPriority fallback below is reached when there are no beating cards or
            // when both searches in this block return null.
            Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Есть чем перебить");
            // Low-first is tried before high-first, so findBeatingLowFirst's pick wins whenever it
            // finds anything.
            Card cardLowFirst = findBeatingLowFirst("( Choice 3 )");
            if (cardLowFirst != null) {
                return cardLowFirst;
            }

            Card cardHighFirst = findBeatingHighFirst("( Choice 3 )");
            if (cardHighFirst != null) {
                return cardHighFirst;
            }
        }

        Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Нечем перебить");
        return findCardByPriority("( Choice 3 )");
    }


    /**
     * Союзник зашел не в туза, а масти на руках нет.
     */
    private Card chooseOvertakeNonTrump() {

        //если есть чем перебить
        if (game.getBeatingCards().size() > 0) {
            // Entered only with a non-empty beating list. With an empty list the method goes
            // straight to findCardByPriority at its end.
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Могу перебить");

            // First choice whenever the lead can be beaten. The jack searches below are tried only
            // after this returns null.
            Card cardLowFirst = findBeatingLowFirst("( Choice 3 )");
            if (cardLowFirst != null) {
                return cardLowFirst;
            }

            // Tried only after findBeatingLowFirst returns null.
            Card redJack = findBeatingJackBySuit("( Choice 3 )", Suit.DIAMONDS, Suit.HEARTS);
            if (redJack != null) {
                return redJack;
            }

            //если на столе туз или 10
            if (game.getTrickCards().anyAceOrTen()) {
                // With an ace or ten among the trick cards, the black jacks are offered instead of
                // falling through to findCardByPriority.
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "На столе туз или 10");
                // In this case the spades-then-clubs jack search gives the method's result
                // directly, and findCardByPriority is not consulted.
                return findBeatingJackBySuit("( Choice 3 )", Suit.SPADES, Suit.CLUBS);
            }
        }

        // Reached when nothing beats, or when both earlier searches returned null and the trick
        // holds no ace or ten.
        Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Перебить не чем");
        return findCardByPriority("( Choice 3 )");
    }


    /**
     * Масть уже играли, туз и 10 этой масти вышли.
     */
    private Card chooseBeatTenAce() {

        //если есть чем перебить
        if (game.getBeatingCards().size() > 0) {
            // The whole decision list below needs a non-empty beating list. Otherwise
            // findCardByPriority at the end picks the card.
            Gdx.app.log("BOT", "( Choice 3 )" + " -----> " + "Могу перебить");
            // Read once and used only for the holdsSuit test. This variant has no holdsAceOf step,
            // unlike chooseBeatWithDueCheck and chooseBeatWithSuitsCheck.
            Suit suit = game.getCurrentSuit();

            //если у следующего точно есть масть
            if (game.holdsSuit(game.getCurrentPlayer().getNextPlayer(), suit)) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно есть масть");

                // If the next player is known to hold the suit, ace, ten and king are tried in
                // that order. A null continues to the jack checks.
                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING);
                if (card != null) {
                    return card;
                }
            }

            //если у следующего точно нет вальтов
            if (!(game.mayHoldJack(game.getCurrentPlayer().getNextPlayer()))) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно нет вальтов");
                // These checks cascade. The ace is tried only when the next player fails
                // mayHoldJack, the ten additionally needs mayHoldTrumpAce to be false, and the king
                // additionally needs mayHoldTrumpTen to be false.
                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE);
                if (card != null) {
                    return card;
                }

                if (!(game.mayHoldTrumpAce(game.getCurrentPlayer().getNextPlayer()))) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -------> " +
                            "У следующего точно нет козырного туза");
                    Card cardTen = findBeatingByRank("( Choice 3 )", Rank.TEN);
                    if (cardTen != null) {
                        return cardTen;
                    }

                    if (!(game.mayHoldTrumpTen(game.getCurrentPlayer().getNextPlayer()))) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " --------> " +
                                "У следующего точно нет козырной 10");
                        Card cardKing = findBeatingByRank("( Choice 3 )", Rank.KING);
                        if (cardKing != null) {
                            return cardKing;
                        }
                    }
                }
            }

            //на столе набралось много очков
            if (game.getTrickCards().totalPoints() >= 8) {
                // The threshold is inclusive: a trick total of 8 takes this branch and 7 does not.
                // Only the diamonds and hearts jacks are searched, in that order.
                Card card = findBeatingJackBySuit("( Choice 3 )", Suit.DIAMONDS, Suit.HEARTS);
                if (card != null) {
                    return card;
                }
            }

            // Low beating ranks, seven up to king. Tens and aces are held back for the last step
            // of the block.
            Card cardLow = findBeatingByRank("( Choice 3 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE,
                    Rank.QUEEN, Rank.KING);
            if (cardLow != null) {
                return cardLow;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " +
                    "Чем забрать не нашел, пробую скинуть");
            // Same five ranks, but through findUniqueRankCard. The surrounding log lines mark this
            // as a discard attempt rather than a capture.
            Card cardUnique = findUniqueRankCard("( Choice 3 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE,
                    Rank.QUEEN, Rank.KING);
            if (cardUnique != null) {
                return cardUnique;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " +
                    "Что скинуть не нашел, забираю");
            // Used only after both low-rank searches failed. The log line before it marks this as
            // a capture attempt.
            Card cardBetter = findBeatingHighFirst("( Choice 3 )");
            if (cardBetter != null) {
                return cardBetter;
            }

            // Ten before ace. A null here leaves the block and findCardByPriority chooses.
            Card cardTenOrAce = findBeatingByRank("( Choice 3 )", Rank.TEN, Rank.ACE);
            if (cardTenOrAce != null) {
                return cardTenOrAce;
            }
        }

        Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Перебить не чем");
        return findCardByPriority("( Choice 3 )");
    }

    /**
     * Масть уже играли, туз или 10 этой масти еще не вышли.
     */
    private Card chooseBeatWithDueCheck() {
        //если есть чем перебить
        if (game.getBeatingCards().size() > 0) {
            // The steps match chooseBeatTenAce, except for the extra holdsAceOf block between the
            // holdsSuit check and the jack checks.
            Gdx.app.log("BOT", "( Choice 3 )" + " -----> " + "Могу перебить");
            // The current suit drives both the holdsSuit and holdsAceOf checks below.
            Suit suit = game.getCurrentSuit();

            //если у следующего точно есть масть
            if (game.holdsSuit(game.getCurrentPlayer().getNextPlayer(), suit)) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно есть масть");

                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING);
                if (card != null) {
                    return card;
                }
            }


            //если у следующего должна быть масть
            if (game.holdsAceOf(game.getCurrentPlayer().getNextPlayer(), suit)) {
                // holdsAceOf is asked about the next player with the current suit. The block looks
                // further only when that answer is true.
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего должна быть масть");

                // The remaining suit cards: unplayed cards passing filterTrumpsOrJacks, in the current
                // suit, and not already on the table.
                CardList list_end = game.getUnplayedCards()
                        .filterTrumpsOrJacks()
                        .filterSuit(suit)
                        .filterNotIn(game.getTrickCards())
                        ;
                // Strictly more than one card: with two left, ace, ten and king are tried. With
                // one or none, the method moves on to the jack checks.
                if (list_end.size() > 1) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -------> " +
                            "На руках еще: " + list_end.joinNames());

                    // Same ace, ten, king order as the holdsSuit step above. A null continues to
                    // the jack checks.
                    Card cardEnd = findBeatingByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING);
                    if (cardEnd != null) {
                        return cardEnd;
                    }
                }
            }

            //если у следующего точно нет вальтов
            if (!(game.mayHoldJack(game.getCurrentPlayer().getNextPlayer()))) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно нет вальтов");
                // Ace only at this level. Ten and king need the nested mayHoldTrumpAce and
                // mayHoldTrumpTen checks to fail as well.
                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE);
                if (card != null) {
                    return card;
                }

                if (!(game.mayHoldTrumpAce(game.getCurrentPlayer().getNextPlayer()))) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -------> " +
                            "У следующего точно нет козырного туза");
                    Card cardTen = findBeatingByRank("( Choice 3 )", Rank.TEN);
                    if (cardTen != null) {
                        return cardTen;
                    }

                    if (!(game.mayHoldTrumpTen(game.getCurrentPlayer().getNextPlayer()))) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " --------> " +
                                "У следующего точно нет козырной 10");
                        Card cardKing = findBeatingByRank("( Choice 3 )", Rank.KING);
                        if (cardKing != null) {
                            return cardKing;
                        }
                    }
                }
            }

            //на столе набралось много очков
            if (game.getTrickCards().totalPoints() >= 8) {
                // Inclusive threshold of 8 points, as in chooseBeatTenAce. Only the diamonds and
                // hearts jacks are searched.
                Card card = findBeatingJackBySuit("( Choice 3 )", Suit.DIAMONDS, Suit.HEARTS);
                if (card != null) {
                    return card;
                }
            }

            // From here the order equals chooseBeatTenAce: low ranks to capture, unique low ranks
            // to discard, high-first, then ten or ace.
            Card cardLow = findBeatingByRank("( Choice 3 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE,
                    Rank.QUEEN, Rank.KING);

            if (cardLow != null) {
                return cardLow;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " +
                    "Чем забрать не нашел, пробую скинуть");
            Card cardUnique = findUniqueRankCard("( Choice 3 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE,
                    Rank.QUEEN, Rank.KING);

            if (cardUnique != null) {
                return cardUnique;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " +
                    "Что скинуть не нашел, забираю");
            Card cardBetter = findBeatingHighFirst("( Choice 3 )");
            if (cardBetter != null) {
                return cardBetter;
            }

            Card cardTenOrAce = findBeatingByRank("( Choice 3 )", Rank.TEN, Rank.ACE);
            if (cardTenOrAce != null) {
                return cardTenOrAce;
            }
        }

        // Reached with an empty beating list, or after every search in the block returned null.
        Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Перебить не чем");
        return findCardByPriority("( Choice 3 )");
    }

    /**
     * Масть уже играли, на столе туз или 10.
     */
    private Card chooseBeatWithSuitsCheck() {

        //если есть чем перебить
        if (game.getBeatingCards().size() > 0) {
            // Same holdsSuit, holdsAceOf and jack cascade as chooseBeatWithDueCheck. Only the tail
            // after the jack checks differs.
            Gdx.app.log("BOT", "( Choice 3 )" + " -----> " + "Могу перебить");
            Suit suit = game.getCurrentSuit();

            //если у следующего точно есть масть
            if (game.holdsSuit(game.getCurrentPlayer().getNextPlayer(), suit)) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно есть масть");

                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING);
                if (card != null) {
                    return card;
                }
            }

            //если у следующего должна быть масть
            if (game.holdsAceOf(game.getCurrentPlayer().getNextPlayer(), suit)) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего должна быть масть");

                // Built exactly as in chooseBeatWithDueCheck: unplayed cards passing
                // filterTrumpsOrJacks, narrowed to the current suit and with the trick cards
                // removed.
                CardList list_end = game.getUnplayedCards()
                        .filterTrumpsOrJacks()
                        .filterSuit(suit)
                        .filterNotIn(game.getTrickCards())
                        ;

                // Needs at least two such cards. For example, one card left skips straight to the
                // jack checks.
                if (list_end.size() > 1) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -------> " +
                            "На руках еще: " + list_end.joinNames());

                    Card cardEnd = findBeatingByRank("( Choice 3 )", Rank.ACE, Rank.TEN, Rank.KING);
                    if (cardEnd != null) {
                        return cardEnd;
                    }
                }
            }

            //если у следующего точно нет вальтов
            if (!(game.mayHoldJack(game.getCurrentPlayer().getNextPlayer()))) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ------> " +
                        "У следующего точно нет вальтов");
                Card card = findBeatingByRank("( Choice 3 )", Rank.ACE);
                if (card != null) {
                    return card;
                }

                if (!(game.mayHoldTrumpAce(game.getCurrentPlayer().getNextPlayer()))) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -------> " +
                            "У следующего точно нет козырного туза");
                    Card cardTen = findBeatingByRank("( Choice 3 )", Rank.TEN);
                    if (cardTen != null) {
                        return cardTen;
                    }

                    if (!(game.mayHoldTrumpTen(game.getCurrentPlayer().getNextPlayer()))) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " --------> " +
                                "У следующего точно нет козырной 10");
                        Card cardKing = findBeatingByRank("( Choice 3 )", Rank.KING);
                        if (cardKing != null) {
                            return cardKing;
                        }
                    }
                }
            }

            // Unlike the two sibling methods, this one has no trick-points step and no
            // low-rank-discard step. It goes straight from the jack checks to findBeatingHighFirst and
            // findBeatingJackDiamondsFirst.
            Card cardHighFirst = findBeatingHighFirst("( Choice 3 )");
            if (cardHighFirst != null) {
                return cardHighFirst;
            }

            // Tried only when findBeatingHighFirst gives null. If this is null too,
            // findCardByPriority decides.
            Card cardLast = findBeatingJackDiamondsFirst("( Choice 3 )");
            if (cardLast != null) {
                return cardLast;

            }
        }

        Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Перебить не чем");
        return findCardByPriority("( Choice 3 )");
    }

    /**
     * Союзник зашел в козырь, а у игрока есть козыри.
     */
    private Card chooseWhenHaveTrumps() {
        // Rules for specific leads come first, in a fixed order. Each handler returns null when
        // its round or current-card condition fails, so the general capture and discard logic
        // below runs only after all seven decline.
        Card circleOneToThreeCard = chooseCircleOneToThree();
        if(circleOneToThreeCard!=null) return circleOneToThreeCard;

        // Reference comparison against getTopRemainingTrump inside the handler.
        Card topTrumpCard = chooseWhenPartnerLeadsTopTrump();
        // Runs before the jack handlers, so a current card equal to getTopRemainingTrump is
        // settled here even if a jack handler would also match it.
        if(topTrumpCard!=null) return topTrumpCard;

        // The jack handlers run in the order spades, hearts, diamonds, and each tests only its own
        // isJackOf condition on the current card.
        Card spadesJackCard = chooseWhenPartnerSpadesJack();
        if(spadesJackCard!=null) return spadesJackCard;

        Card heartsJackCard = chooseWhenPartnerHeartsJack();
        if(heartsJackCard!=null) return heartsJackCard;

        Card diamondsJackCard = chooseWhenPartnerDiamondsJack();
        if(diamondsJackCard!=null) return diamondsJackCard;

        // This handler runs before chooseWhenPartnerTrumpTen. Both return on their own lead match
        // only.
        Card trumpAceCard = chooseWhenPartnerTrumpAce();
        if(trumpAceCard!=null) return trumpAceCard;

        Card trumpTenCard = chooseWhenPartnerTrumpTen();
        if(trumpTenCard!=null) return trumpTenCard;

       // The block requires a non-empty beating list. With none, control jumps to
       // findTrumpWithPoints at the end of the method.
       if (game.getBeatingCards().size() > 0) {
           Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
               "Есть чем перебить");

           //если на столе есть туз или 10
           if (game.getTrickCards().anyAceOrTen()) {
               // With an ace or ten in the trick, the next player's possible jacks and trump ace
               // decide how high the capturing card may be.
               Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                   "На столе есть туз или 10");

               // The ace and the ten are offered only when the next player fails mayHoldJack. The
               // ten additionally requires mayHoldTrumpAce to be false for that player.
               if (!(game.mayHoldJack(game.getCurrentPlayer().getNextPlayer()))) {
                   Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                       "У следующего точно нет вальтов");
                   // Ace first. A null leads to the ten, but only when the next player also fails
                   // mayHoldTrumpAce.
                   Card card = findBeatingByRank("( Choice 3 )",Rank.ACE);
                   if (card != null) {
                       return card;
                   }

                   if (!(game.mayHoldTrumpAce(game.getCurrentPlayer().getNextPlayer()))) {
                       Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                           "У следующего нет туза козырного");
                       Card cardTen = findBeatingByRank("( Choice 3 )",Rank.TEN);
                       if (cardTen != null) {
                           return cardTen;
                       }
                   }
               }

               // Reached both when the next player may hold a jack and when the ace and ten
               // searches found nothing.
               Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                   "У следующего могут быть вальты");
               // Red jacks, diamonds before hearts, are tried before the seven-to-king ranks.
               Card cardEqual = findBeatingJackBySuit("( Choice 3 )", Suit.DIAMONDS, Suit.HEARTS);
               if (cardEqual != null) {
                    return cardEqual;
                }

               // A null here leaves the ace-or-ten block and continues to the points test below,
               // which can repeat the same searches.
               Card cardHigh = findBeatingByRank("( Choice 3 )",
                       Rank.SEVEN,Rank.EIGHT,Rank.NINE,Rank.QUEEN,Rank.KING);
               if (cardHigh != null) {
                    return cardHigh;
                }
           }

            // Inclusive: 8 or more trick points. This test runs whether or not the ace-or-ten
            // block above was entered, as long as that block returned nothing.
            if (game.getTrickCards().totalPoints() >= 8) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "На столе более 8 очков");

                if (!(game.mayHoldJack(game.getCurrentPlayer().getNextPlayer()))) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "У следующего точно нет вальтов");
                    Card cardAce = findBeatingByRank("( Choice 3 )",Rank.ACE);
                    if (cardAce != null) {
                        return cardAce;
                    }

                    if (!(game.mayHoldTrumpAce(game.getCurrentPlayer().getNextPlayer()))) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                            "У следующего нет туза козырного");
                        Card cardTen = findBeatingByRank("( Choice 3 )",Rank.TEN);
                        if (cardTen != null) {
                            return cardTen;
                        }
                    }
                }

                // Same red-jack then seven-to-king order as the ace-or-ten block.
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "У следующего могут быть вальты");
                Card cardJack = findBeatingJackBySuit("( Choice 3 )",Suit.DIAMONDS,Suit.HEARTS);
                if (cardJack != null) {
                    return cardJack;
                }

                Card cardHigh = findBeatingByRank("( Choice 3 )",
                        Rank.SEVEN,Rank.EIGHT,Rank.NINE,Rank.QUEEN,Rank.KING);
                if (cardHigh != null) {
                    return cardHigh;
                }
            }

            // Neither capture block produced a card. The searches below start from the lowest
            // trump ranks.
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Поиск карты чтобы скинуть");
            // Discard searches and capture searches alternate from here on: low trump ranks, then
            // red jacks, then low beating ranks, then queen and king among the trumps, then black
            // jacks, then ten or ace.
            Card cardLow = findTrumpByRank("( Choice 3 )",
                    Rank.SEVEN,Rank.EIGHT,Rank.NINE);
            if (cardLow != null) {
                return cardLow;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Пробуем забрать вальтом");
            // Red jacks are offered before any capture with seven through king.
            Card cardJack = findBeatingJackBySuit("( Choice 3 )",Suit.DIAMONDS, Suit.HEARTS);
            if (cardJack != null) {
                return cardJack;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Пробуем забрать");
            Card cardSeven = findBeatingByRank("( Choice 3 )",
                    Rank.SEVEN,Rank.EIGHT,Rank.NINE,Rank.QUEEN,Rank.KING);
            if (cardSeven != null) {
                return cardSeven;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Поиск карты чтобы скинуть");
            // Queen and king are discarded only after the seven-to-king capture attempt failed.
            Card cardLows = findTrumpByRank("( Choice 3 )",
                    Rank.QUEEN,Rank.KING);
            if (cardLows != null) {
                return cardLows;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Пробуем забрать вальтом");
            // Black jacks are held back until the red jacks and all lower-rank options have
            // failed.
            Card card = findBeatingJackBySuit("( Choice 3 )",Suit.SPADES,Suit.CLUBS);
            if (card != null) {
                return card;
            }

            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "Пробуем забрать");
            // Final capture attempt, ten before ace. Its null leads to findTrumpWithPoints.
            Card cardAnyHigh = findBeatingByRank("( Choice 3 )", Rank.TEN,Rank.ACE);
            if (cardAnyHigh != null) {
                return cardAnyHigh;
            }
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Нечем перебить");

        // Unlike the non-trump branches, this method ends in findTrumpWithPoints instead of
        // findCardByPriority.
        return findTrumpWithPoints("( Choice 3 )");
    }

    /**
     * Handles a current card matching isTrumpAce. For any other card it returns null, so
     * chooseWhenHaveTrumps moves on to the trump-ten handler.
     */
    private Card chooseWhenPartnerTrumpAce() {
        if(game.getCurrentCard().isTrumpAce()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в козырного туза");
            // The clubs jack is tried before any played-out check. The spades jack is tried only
            // once the clubs jack is played out, and the hearts jack only once the spades jack is
            // played out as well.
            Card clubs = findBeatingJackBySuit("( Choice 3 )", Suit.CLUBS);
            if(clubs!=null) return clubs;
            // These three flags read the played-out cards. hasDiamondsJack alone reads the bot's
            // playable trumps.
            boolean clubsJackPlayed = game.getPlayedOutCards().anyJackOfClubs();
            boolean spadesJackPlayed = game.getPlayedOutCards().anyJackOfSpades();
            boolean heartsJackPlayed = game.getPlayedOutCards().anyJackOfHearts();
            boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
            // The spades jack is considered only when the clubs jack is already among the
            // played-out cards.
            if(clubsJackPlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет треф вышел");
                Card spades = findBeatingJackBySuit("( Choice 3 )", Suit.SPADES);
                if(spades!=null) return spades;
                if(spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет пик вышел");
                    Card hearts = findBeatingJackBySuit("( Choice 3 )", Suit.HEARTS);
                    if(hearts!=null) return hearts;
                    // Both flags must hold. Otherwise control falls through to findTrumpWithPoints.
                    if(heartsJackPlayed&&hasDiamondsJack) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет черв вышел, а валет бубей у игрока");
                        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "ВСоюзник забирает");
                        return findTrumpWithPoints("( Choice 3 )");
                    }
                }
            }
            // Every path that did not return a jack ends in findTrumpWithPoints.
            return findTrumpWithPoints("( Choice 3 )");
        }
        return null;
    }

    // Союзник зашел в самый старший козырь, оставшийся на руках
    private Card chooseWhenPartnerLeadsTopTrump() {
        // Reference comparison. The lead card must be the very object returned by getTopRemainingTrump.
        if (game.getCurrentCard() == game.getTopRemainingTrump()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "Союзник зашел в самый старший козырь на руках");
            // When matched, the choice goes straight to findTrumpWithPoints, with no capture
            // attempt.
            return findTrumpWithPoints("( Choice 3 )");
        }
        // Null for any other current card lets chooseWhenHaveTrumps try the jack handlers.
        return null;
    }

    // Союзник зашел в вальта бубей
    private Card chooseWhenPartnerDiamondsJack() {
        // This handler acts only on a lead matching isJackOfDiamonds. It runs before the handlers
        // for the other jack leads.
        if (game.getCurrentCard().isJackOfDiamonds()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в вальта бубей");
            // Null when the playable trumps hold no such jack. The conditions below test these
            // references against null before returning them.
            Card clubsJack = game.getPlayableTrumps().findJackOfClubs();
            Card spadesJack = game.getPlayableTrumps().findJackOfSpades();
            // All flags are computed once, before the decisions below read them. Each flag comes
            // from a different list: trick, played-out cards or playable trumps.
            boolean clubsJackOnTable = game.getTrickCards().anyJackOfClubs();
            boolean clubsJackPlayed = game.getPlayedOutCards().anyJackOfClubs();
            boolean nextHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getNextPlayer());
            boolean spadesJackOnTable = game.getTrickCards().anyJackOfSpades();
            boolean spadesJackPlayed = game.getPlayedOutCards().anyJackOfSpades();
            boolean heartsJackOnTable = game.getTrickCards().anyJackOfHearts();
            boolean heartsJackPlayed = game.getPlayedOutCards().anyJackOfHearts();
            boolean hasHeartsJack = game.getPlayableTrumps().anyJackOfHearts();
            // Only aces that survive filterTrumpsOrJacks on the played-out list count toward this
            // flag.
            boolean trumpAcePlayed = game.getPlayedOutCards().filterTrumpsOrJacks().anyAce();
            boolean hasTrumpAce = game.getPlayableTrumps().anyAce();
            boolean hasTrumpTen = game.getPlayableTrumps().anyTen();
            // && binds tighter than ||. The first alternative needs clubsJack, spadesJack and a
            // card matching anyJackOfHearts in the playable trumps. The second needs the three trick and
            // played-out conditions all together.
            if (clubsJack != null && spadesJack != null && hasHeartsJack
                    || !clubsJackOnTable && !nextHasClubsJack && spadesJackPlayed && heartsJackPlayed) {
                // The first condition matched, so no jack is spent and the card comes from
                // findTrumpWithPoints.
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник забирает");
                return findTrumpWithPoints("( Choice 3 )");
            }
            // Six alternatives, each requiring clubsJack. Example: clubs and spades jacks in hand
            // with the hearts jack on the table match the first alternative, so the clubs jack is
            // returned.
            if (clubsJack != null && spadesJack != null && heartsJackOnTable
                    || clubsJack != null && hasHeartsJack && spadesJackOnTable
                    || clubsJack != null && hasTrumpAce && spadesJackOnTable && heartsJackPlayed
                    || clubsJack != null && hasTrumpAce && heartsJackOnTable && spadesJackPlayed
                    || clubsJack != null && hasTrumpTen && spadesJackOnTable && heartsJackPlayed && trumpAcePlayed
                    || clubsJack != null && hasTrumpTen && heartsJackOnTable && spadesJackPlayed && trumpAcePlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Нужно забрать вальтом треф");
                return clubsJack;
            }
            // The spades jack is returned only with the clubs jack played out and the hearts jack
            // on the table. It also needs a trump ace in hand, or a trump ten with a trump ace
            // already played.
            if (clubsJackPlayed && spadesJack != null && hasTrumpAce && heartsJackOnTable
                    || clubsJackPlayed && spadesJack != null && hasTrumpTen && heartsJackOnTable && trumpAcePlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Нужно забрать вальтом пик");
                return spadesJack;
            }
            // No capture rule matched.
            return findTrumpWithPoints("( Choice 3 )");
        }
        return null;
    }

    // Союзник зашел в вальта черв
    private Card chooseWhenPartnerHeartsJack() {
        // This handler acts only on a lead matching isJackOfHearts.
        if (game.getCurrentCard().isJackOfHearts()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в вальта черв");
            // Null when the playable trumps hold no clubs jack. Both conditions below test it
            // before use.
            Card clubsJack = game.getPlayableTrumps().findJackOfClubs();
            boolean clubsJackOnTable = game.getTrickCards().anyJackOfClubs();
            boolean nextHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getNextPlayer());
            boolean spadesJackOnTable = game.getTrickCards().anyJackOfSpades();
            boolean spadesJackPlayed = game.getPlayedOutCards().anyJackOfSpades();
            boolean hasSpadesJack = game.getPlayableTrumps().anyJackOfSpades();
            boolean diamondsJackPlayed = game.getPlayedOutCards().anyJackOfDiamonds();
            boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
            boolean trumpAcePlayed = game.getPlayedOutCards().filterTrumpsOrJacks().anyAce();
            boolean hasTrumpAce = game.getPlayableTrumps().anyAce();
            boolean hasTrumpTen = game.getPlayableTrumps().anyTen();
            // Either alternative alone is enough. The second needs no card matching anyJackOfClubs
            // on the table, the next player failing holdsJackOfClubs, and a played-out spades jack.
            if (clubsJack != null && hasSpadesJack || !clubsJackOnTable && !nextHasClubsJack && spadesJackPlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник забирает...");
                return findTrumpWithPoints("( Choice 3 )");
            }
            // Three alternatives, all needing the clubs jack in hand and the spades jack on the
            // table. Example: diamonds jack played out, trump ace in hand and spades jack on the
            // table match the second alternative.
            if (clubsJack != null && hasDiamondsJack && spadesJackOnTable
                    || clubsJack != null && hasTrumpAce && spadesJackOnTable && diamondsJackPlayed
                    || clubsJack != null && hasTrumpTen && spadesJackOnTable && diamondsJackPlayed && trumpAcePlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Нужно забрать...");
                return clubsJack;
            }
            return findTrumpWithPoints("( Choice 3 )");
        }
        return null;
    }

    // Союзник зашел в вальта пик
    private Card chooseWhenPartnerSpadesJack() {
        // This handler acts only on a lead matching isJackOfSpades.
        if (game.getCurrentCard().isJackOfSpades()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в вальта пик");
            // Only the next player's clubs jack and the trick cards are checked. The played-out
            // cards are not consulted in this handler.
            boolean nextHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getNextPlayer());
            // Both conditions must hold: no card matching anyJackOfClubs in the trick, and the next
            // player failing holdsJackOfClubs.
            if (!game.getTrickCards().anyJackOfClubs() && !nextHasClubsJack) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник забирает");
                return findTrumpWithPoints("( Choice 3 )");
            }
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Нужно скинуть");
            return findTrumpWithPoints("( Choice 3 )");
        }
        return null;
    }

    // Союзник зашел в козырную 10
    private Card chooseWhenPartnerTrumpTen() {
        // Same jack ladder as the trump-ace handler, extended by one step down to the diamonds
        // jack.
        if (game.getCurrentCard().isTrumpTen()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в козырной 10-ки");
            Card clubs = findBeatingJackBySuit("( Choice 3 )", Suit.CLUBS);
            if (clubs != null) return clubs;
            boolean clubsJackPlayed = game.getPlayedOutCards().anyJackOfClubs();
            boolean spadesJackPlayed = game.getPlayedOutCards().anyJackOfSpades();
            boolean heartsJackPlayed = game.getPlayedOutCards().anyJackOfHearts();
            boolean diamondsJackPlayed = game.getPlayedOutCards().anyJackOfDiamonds();
            // Read from the playable trumps, not from the played-out list like the four jack
            // flags.
            boolean hasTrumpAce = game.getPlayableTrumps().anyAce();
            if (clubsJackPlayed) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет треф вышел");
                Card spades = findBeatingJackBySuit("( Choice 3 )", Suit.SPADES);
                if (spades != null) return spades;
                if (spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет пик вышел");
                    Card hearts = findBeatingJackBySuit("( Choice 3 )", Suit.HEARTS);
                    if (hearts != null) return hearts;
                    if (heartsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет черв вышел");
                        // Reached only when the clubs, spades and hearts jacks are all among the
                        // played-out cards and none of the earlier jack searches returned.
                        Card diamonds = findBeatingJackBySuit("( Choice 3 )", Suit.DIAMONDS);
                        if (diamonds != null) return diamonds;
                        // Both conditions are required. Otherwise the method ends in
                        // findTrumpWithPoints.
                        if (diamondsJackPlayed && hasTrumpAce) {
                            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Валет бубей вышел, а туз у игрока");
                            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник забирает");
                            return findTrumpWithPoints("( Choice 3 )");
                        }
                    }
                }
            }
            return findTrumpWithPoints("( Choice 3 )");
        }
        return null;
    }

    // Первые три круга: есть валет треф, а союзник зашел не в вальта
    private Card chooseCircleOneToThree() {
        // && binds tighter than ||. The method bails out when the round is outside 1..3, when no
        // playable trump matches anyJackOfClubs, or when the lead card is a jack.
        if (game.getRound() != 1 && game.getRound() != 2 && game.getRound() != 3
                || !game.getPlayableTrumps().anyJackOfClubs() || game.getCurrentCard().isJack()) {
            // Example: in round 4 with a clubs jack in hand this returns null, letting
            // chooseWhenHaveTrumps continue to the lead-specific handlers.
            return null;
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Круг 1,2 или 3");
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Есть первый");
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел не в вальта");
        // Returned as is. A null, when no clubs jack beats, lets the next handler in
        // chooseWhenHaveTrumps run.
        return findBeatingJackBySuit("( Choice 3 )", Suit.CLUBS);
    }

    // Союзник зашел в козырь, а козырей у игрока нет
    private Card chooseWhenNoTrumps() {
        // Reference comparison: the current card is still the highest on the table.
        if (game.getTopCard() == game.getCurrentCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "Карта союзника пока старшая на столе");
            // Either the current card is the top remaining trump or the next player fails
            // mayHoldTrump. Both cases lead to throwing points.
            if (game.getTopRemainingTrump() == game.getCurrentCard()
                    || !game.mayHoldTrump(game.getCurrentPlayer().getNextPlayer())) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "Союзник зашел с самой старшей карт");
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "Или у следующего нет козырей");
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "Поиск карты чтобы скинуть очков");
                Card card = findTrumpJackDiamondsFirst("( Choice 3 )");
                if (card != null) {
                    return card;
                }
                // The descending variant is used only in the points-throwing case. The general
                // path below uses the ascending one.
                Card cardPoints = findMinSimilarDescending("( Choice 3 )");
                if (cardPoints != null) {
                    return cardPoints;
                }
            }
        }
        // Reached when the current card is not on top, when the next player may still trump, or
        // when both searches above returned null.
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Поиск карты чтобы скинуть");
        Card card = findMinSimilarAscending("( Choice 3 )");
        if (card != null) {
            return card;
        }
        // The same diamonds-first jack search as above serves as the final fallback.
        return findTrumpJackDiamondsFirst("( Choice 3 )");
    }

    // Седьмой круг: валет треф еще не вышел и не лежит на столе
    private Card chooseSeventhRound() {
        // All three conditions must hold: round 7, no played-out card matching anyJackOfClubs, and a
        // lead card that is not the clubs jack.
        if (game.getRound() == 7 && !game.getPlayedOutCards().anyJackOfClubs()
                && !game.getCurrentCard().isJackOfClubs()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "Валет треф не вышел и его нет на столе");
            // Checks all playable cards, not only the trumps, for the clubs jack.
            if (game.getPlayableCards().anyJackOfClubs()) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Валет треф у игрока");
                return chooseSeventhRoundClubsJackInHand();
            }
            // Holders are checked in the order own hand, partner, right, next player. The first
            // match picks the helper.
            if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Валет треф у союзника");
                return chooseSeventhRoundClubsJackAtPartner();
            }
            if (game.holdsJackOfClubs(game.getCurrentPlayer().getRight())) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Валет треф у противника справа");
                return chooseSeventhRoundClubsJackAtRight();
            }
            if (game.holdsJackOfClubs(game.getCurrentPlayer().getNextPlayer())) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Валет треф у противника слева");
                return chooseSeventhRoundClubsJackAtLeft();
            }
        }
        // Null when the round, played-out or current-card conditions fail, or when no holder
        // matches. chooseCard then continues with the normal rules.
        return null;
    }

    /**
     * For the partner holding the clubs jack: any card goes if the current card is the second
     * remaining trump, the bot's own second trump is played if held, and otherwise the
     * lowest-point card.
     */
    private Card chooseSeventhRoundClubsJackAtPartner() {
        // Cards already in the trick are excluded before sorting. This means second only ranks
        // trumps that have not been played to this trick.
        CardList trumps = game.getUnplayedCards().filterTrumpsOrJacks().filterNotIn(game.getTrickCards());
        // The order set by sortByRank decides which card second returns.
        trumps.sortByRank();
        // Second card after sortByRank on the remaining unplayed trumps. Every use below guards it
        // against null first.
        Card secondTrump = trumps.second();
        // Reference equality with the current card: matches only when that exact object was led.
        if (secondTrump != null && secondTrump == game.getCurrentCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> У союзника на руках 2 старших козыря");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Ходим любой");
            // The card comes straight from first, with no point check.
            return game.getPlayableCards().first();
        }
        if (secondTrump != null && game.getPlayableCards().contains(secondTrump)) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Второй старший козырь на руках у игрока");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> ходим старшей");
            return secondTrump;
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "<< 7 круг >> ходим той что меньше очков");
        // Neither second-trump condition held, so findMinPoints over the playable cards decides.
        return game.getPlayableCards().findMinPoints();
    }

    /**
     * For the next player holding the clubs jack: if the current card is the second remaining
     * trump, the highest-point card is thrown. Otherwise the first playable card is played.
     */
    private Card chooseSeventhRoundClubsJackAtLeft() {
        CardList trumps = game.getUnplayedCards().filterTrumpsOrJacks().filterNotIn(game.getTrickCards());
        trumps.sortByRank();
        Card secondTrump = trumps.second();
        if (secondTrump != null && secondTrump == game.getCurrentCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Союзник зашел со второго козыря");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Кидаем максимум очков");
            return game.getPlayableCards().findMaxPoints();
        }
        return game.getPlayableCards().first();
    }

    /**
     * For the clubs jack in the bot's own hand: decides between capturing with it and keeping it,
     * by comparing the trick points with the points still held by others.
     */
    private Card chooseSeventhRoundClubsJackInHand() {
        Card clubsJack = game.getPlayableCards().findJackOfClubs();
        // The alternative returned whenever the clubs jack is kept.
        Card otherCard = game.getPlayableCards().findNonTrumpOffClub();
        CardList trumps = game.getUnplayedCards().filterTrumpsOrJacks().filterNotIn(game.getTrickCards());
        trumps.sortByRank();
        Card secondTrump = trumps.second();
        // When otherCard is itself the second remaining trump, the bot keeps the clubs jack and
        // plays that trump.
        if (secondTrump != null && secondTrump == otherCard) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> На руках 2 старших козыря");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Ходим не вальтом треф");
            return otherCard;
        }
        if (secondTrump != null && game.getCurrentCard() == secondTrump) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Союзник забирает вторым козырыем после вальта треф");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Ходим не вальтом треф");
            return otherCard;
        }
        // An ace or ten in the trick means an immediate capture with the clubs jack.
        if (game.getTrickCards().anyAceOrTen()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> На столе туз или 10");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Ходим вальтом треф");
            return clubsJack;
        }
        // карты, которые еще остались на руках у других игроков
        CardList restCards = game.getUnplayedCards().filterNotIn(game.getTrickCards()).filterNotIn(game.getPlayableCards());
        // An ace or ten still held by others raises the bar: 9 instead of 2 is subtracted from the
        // remaining points.
        if (restCards.anyAceOrTen()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> На руках остались еще туз или 10");
            // Example: trick 10 and rest 20 give 12 > 11, so the jack captures. With rest 25 the
            // test is 12 > 16, which fails, and the jack is kept.
            if (game.getTrickCards().totalPoints() + 2 > restCards.totalPoints() - 9) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Перспективнее забрать Вальтом треф");
                return clubsJack;
            }
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Перспективнее оставить Вальта треф");
            return otherCard;
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "<< 7 круг >> На руках остались нет больше туз или 10");
        // Example: trick 4 and rest 10 give 6 > 8, which fails, so otherCard is played. With trick
        // 7 the test is 9 > 8 and the jack captures.
        if (game.getTrickCards().totalPoints() + 2 > restCards.totalPoints() - 2) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Перспективнее забрать Вальтом треф");
            return clubsJack;
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                "<< 7 круг >> Перспективнее оставить Вальта треф");
        return otherCard;
    }

    /**
     * For the opponent on the right holding the clubs jack: throws points behind a second-trump
     * lead, plays its own second or third trump if held, and otherwise picks by points.
     */
    private Card chooseSeventhRoundClubsJackAtRight() {
        // Same ranking as in the other seventh-round helpers: unplayed trumps not in the trick,
        // sorted by rank.
        CardList trumps = game.getUnplayedCards().filterTrumpsOrJacks().filterNotIn(game.getTrickCards());
        trumps.sortByRank();
        Card secondTrump = trumps.second();
        if (secondTrump != null && secondTrump == game.getCurrentCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Союзник зашел со второго козыря");
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Кидаем максимум очков");
            return game.getPlayableCards().findMaxPoints();
        }
        if (secondTrump != null && game.getPlayableCards().contains(secondTrump)) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Второй старший козырь на руках у игрока");
            // Third card of the same sorted list, checked only once the second is known to be in
            // hand.
            Card thirdTrump = trumps.third();
            if (thirdTrump != null && game.getPlayableCards().contains(thirdTrump)) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                        "<< 7 круг >> Третий старший козырь на руках у игрока");
                // Strictly more points is required, so on a tie the second trump is played.
                if (thirdTrump.points() > secondTrump.points()) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                            "<< 7 круг >> Ходим третьим козырем (очков больше)");
                    return thirdTrump;
                }
            }
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> Ходим вторым козырем");
            return secondTrump;
        }
        // Current card still on top: the highest-point card is thrown. Otherwise the lowest-point
        // card.
        if (game.getCurrentCard() == game.getTopCard()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                    "<< 7 круг >> пробуем скинуть очков");
            return game.getPlayableCards().findMaxPoints();
        }
        return game.getPlayableCards().findMinPoints();
    }

    // Союзник зашел не в козырь, масть на руках есть
    private Card chooseWhenHaveSuit() {
        // isSuitPlayed splits the logic. For an unplayed suit an ace may be played; for a suit
        // already played, middle ranks try to capture.
        if (!game.isSuitPlayed()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Масть еще не играли");
            // Applies only when the trick holds no trump or jack. Otherwise the method goes
            // straight to findCardWithoutJack.
            if (!game.getTrickCards().anyTrumpOrJack()) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "На столе нет козырей");
                // The ace is searched over the playable cards, which all follow the suit here.
                Card ace = game.getPlayableCards().findAce();
                // The bound is on the playable cards: below 5, so at most 4 cards of the suit.
                if (ace != null && game.getPlayableCards().size() < 5) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Есть туз");
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                            "У игрока не более 4 карт этой масти");
                    return ace;
                }
                // Checked only when the ace-in-hand rule did not return.
                if (game.getCurrentCard().isAce()) {
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел в туза");
                    Gdx.app.log("BOT", "( Choice 3 )" + " -> " +
                            "Поиск карты чтобы скинуть очков");
                    Card card = findCardAceFirst("( Choice 3 )");
                    if (card != null) {
                        return card;
                    }
                }
            }
        } else {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Масть уже играли");
            if (!game.getTrickCards().anyTrumpOrJack()) {
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "На столе нет козырей");
                Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Поиск карты чтобы забрать");
                // Seven is left out: eight, nine, queen and king are the ranks tried for a
                // capture.
                Card card = findBeatingByRank("( Choice 3 )", Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
                if (card != null) {
                    return card;
                }
            }
        }
        // Common fallback for every case above that returned nothing.
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Поиск карты чтобы скинуть");
        return findCardWithoutJack("( Choice 3 )");
    }

    // Союзник зашел не в козырь, масти на руках нет
    private Card chooseWhenNoSuit() {
        // For an unplayed suit the split is on whether the current card is an ace. For a played
        // suit, three variants are chosen by the trick and the played-out cards.
        if (!game.isSuitPlayed()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " ---> " + "Масть еще не играли");
            if (game.getCurrentCard().isAce()) {
                Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Союзник зашел в туза");
                return chooseAceUncut();
            }
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "Союзник зашел не в туза");
            return chooseOvertakeNonTrump();
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " ---> " + "Масть уже играли");
        // Checked first, so an ace or ten on the table takes precedence over what getPlayedOutCards
        // holds for the suit.
        if (game.getTrickCards().anyAceOrTen()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "На столе туз или 10");
            return chooseBeatWithSuitsCheck();
        }
        // Taken when getPlayedOutCards holds no ace or ten of the current suit.
        if (!game.getPlayedOutCards().filterSuit(game.getCurrentSuit()).anyAceOrTen()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Туз или 10 не вышли");
            return chooseBeatWithDueCheck();
        }
        // Reached only when some ace or ten of the current suit is among the played-out cards.
        Gdx.app.log("BOT", "( Choice 3 )" + " ----> " + "Туз и 10 вышли");
        return chooseBeatTenAce();
    }

    /**
     * Entry point. The seventh-round rules override everything. Then a trump-or-jack current card
     * goes to chooseWhenHaveTrumps or chooseWhenNoTrumps, and any other card goes to
     * chooseWhenHaveSuit or chooseWhenNoSuit.
     */
    @Override
    public Card chooseCard() {
        Gdx.app.log("BOT", "( Choice 3 )");
        // Must run first: a non-null card here skips the whole trump and suit analysis.
        Card card = chooseSeventhRound();
        if (card != null) {
            return card;
        }
        // Jacks are grouped with trumps, so any current card passing isTrumpOrJack takes this
        // branch.
        if (game.getCurrentCard().isTrumpOrJack()) {
            Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "В козырь");
            // The hand is tested with anyTrumpOrJack on the playable cards, the same grouping used
            // for the current card above.
            if (game.getPlayableCards().anyTrumpOrJack()) {
                Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Есть козыри");
                return chooseWhenHaveTrumps();
            }
            Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Козырей нет");
            return chooseWhenNoTrumps();
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " -> " + "НЕ в козырь");
        // This branch counts only the hand's cards that filterFollowers returns for the lead card with
        // the false flag. An empty result sends the choice to chooseWhenNoSuit.
        if (game.getPlayableCards().filterFollowers(game.getCurrentCard(), false).size() > 0) {
            Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Есть масть");
            return chooseWhenHaveSuit();
        }
        Gdx.app.log("BOT", "( Choice 3 )" + " --> " + "Масти нет");
        return chooseWhenNoSuit();
    }
}
