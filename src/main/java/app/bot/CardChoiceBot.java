package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Suit;

/**
 * Every search helper here is passed the "( Choice 2 )" tag, the same prefix used by this class's
 * log lines.
 */
public class CardChoiceBot extends BaseCardSearch {

    CardChoiceBot(BotPlayer game) {
        super(game);
    }

    /**
     * Runs the six lead-specific helpers in a fixed order. Each returns null when the current card
     * is not its case. The first helper whose lead test matches and whose search finds a card
     * decides. A helper can match but end with a null fallback; the chain then goes on to the
     * later helpers and to the generic cascade, so reordering them changes which rule wins.
     */
    private Card respondWithTrumpOnTable() {
        Card play;

        play = respondToClubsJack();
        if (play != null)
            return play;

        play = respondToSpadesJack();
        if (play != null)
            return play;

        play = respondToHeartsJack();
        if (play != null)
            return play;

        play = respondToDiamondsJack();
        if (play != null)
            return play;

        play = respondToTrumpAce();
        if (play != null)
            return play;

        play = respondToTrumpTen();
        if (play != null)
            return play;


        // Generic cascade, entered only when getBeatingCards() is non-empty. Ace, ten and king are
        // offered from hand one at a time. Each is offered only after the gate on the left player
        // before it has passed: no mayHoldJack, then no mayHoldTrumpAce, then no mayHoldTrumpTen. After that
        // the searches alternate between taking from hand and dropping from the table. Low ranks
        // come first, then queen and king, then suits, with ten and ace last.
        if (game.getBeatingCards().size() > 0) {
            Gdx.app.log("BOT", "( Choice 2 ) ---> Есть чем перебить");
            if (!game.mayHoldJack(game.getCurrentPlayer().getLeft())) {
                Gdx.app.log("BOT", "( Choice 2 ) ----> У следующего точно нет вальтов");
                play = findBeatingByRank("( Choice 2 )", Rank.ACE);
                if (play != null)
                    return play;

                if (!game.mayHoldTrumpAce(game.getCurrentPlayer().getLeft())) {
                    Gdx.app.log("BOT", "( Choice 2 ) -----> У следующего точно нет козырного туза");
                    play = findBeatingByRank("( Choice 2 )", Rank.TEN);
                    if (play != null)
                        return play;

                    if (!game.mayHoldTrumpTen(game.getCurrentPlayer().getLeft())) {
                        Gdx.app.log("BOT", "( Choice 2 ) ------> У следующего точно нет козырной 10");
                        play = findBeatingByRank("( Choice 2 )", Rank.KING);
                        if (play != null)
                            return play;

                    }
                }

            }

            Gdx.app.log("BOT", "( Choice 2 ) ---> Пробуем забрать");
            play = findBeatingByRank("( Choice 2 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (play != null)
                return play;

            Gdx.app.log("BOT", "( Choice 2 ) ---> Пробуем скинуть");
            play = findTrumpByRank("( Choice 2 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
            if (play != null)
                return play;

            Gdx.app.log("BOT", "( Choice 2 ) ---> Пробуем забрать");
            play = findBeatingByRank("( Choice 2 )", Rank.QUEEN, Rank.KING);
            if (play != null)
                return play;

            play = findBeatingJackBySuit("( Choice 2 )", Suit.DIAMONDS, Suit.HEARTS);
            if (play != null)
                return play;

            Gdx.app.log("BOT", "( Choice 2 ) ---> Пробуем скинуть");
            play = findTrumpByRank("( Choice 2 )", Rank.QUEEN, Rank.KING);
            if (play != null)
                return play;

            Gdx.app.log("BOT", "( Choice 2 ) ---> Пробуем забрать");
            play = findBeatingJackBySuit("( Choice 2 )", Suit.SPADES, Suit.CLUBS);
            if (play != null)
                return play;

            play = findBeatingByRank("( Choice 2 )", Rank.TEN, Rank.ACE);
            if (play != null)
                return play;
        }

        // Also reached when winning cards exist but every search above returned null.
        Gdx.app.log("BOT", "( Choice 2 ) ---> перебить нечем");
        return findTrumpAnyRank("( Choice 2 )");

    }

    /**
     * Handles an ace lead. Holding the card from findJackOfClubs() ends the search at once. Otherwise
     * the path depends on anyJackOfClubs() over the played-out trumps. When it is false, the
     * left player, partner and right player are tried in that order, each with its own search; a
     * null moves on to the next. When it is true, findTrumpJackClubsFirst is tried. Both paths end
     * in findTrumpAnyRank.
     */
    private Card respondToTrumpAce() {
        if (game.getCurrentCard().isAce()) {

            Gdx.app.log("BOT", "( Choice 2 ) -> Игрок справа зашел в туза");

            Card my_jack_of_clubs = game.getPlayableTrumps().findJackOfClubs();
            if (my_jack_of_clubs != null) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть Валет треф");
                return my_jack_of_clubs;
            }

            CardList unknown = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();
            boolean unknown_no_jack_of_clubs = !unknown.anyJackOfClubs();

            if (unknown_no_jack_of_clubs) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф не вышел");

                // The three flags come from holdsJackOfClubs on the right, left and partner players,
                // in that order. They are tested below in the order left, partner, right.
                boolean rightHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getRight());
                boolean leftHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getLeft());
                boolean partnerHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getPartner());

                // думаем что значит трефовый вальт на руках у левого приятеля
                if (leftHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у игрока слева");

                    Card play;

                    play = findTrumpAnyRank("( Choice 2 )");
                    if (play != null)
                        return play;
                }

                // думаем что значит трефовый вальт на руках у напарника
                if (partnerHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у союзника");

                    Card play;

                    play = findTrumpWithPoints("( Choice 2 )");
                    if (play != null)
                        return play;
                }

                // думаем что значит трефовый вальт на руках у правого приятеля
                if (rightHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф справа");

                    Card play;

                    play = findTrumpJackClubsFirst("( Choice 2 )");
                    if (play != null)
                        return play;
                }
            }
            else {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф вышел");

                Card play;

                play = findTrumpJackClubsFirst("( Choice 2 )");
                if (play != null)
                    return play;
            }


            return findTrumpAnyRank("( Choice 2 )");
        }

        return null;
    }

    /**
     * Handles a club-jack lead. findTrumpWithPoints is tried first. The detailed analysis runs only
     * when exactly two playable cards remain. Any other count, including one or zero, goes
     * straight to findTrumpAnyRank.
     */
    private Card respondToClubsJack() {
        if (game.getCurrentCard().isJackOfClubs()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Противник справа зашел в Вальта треф");

            Card play;

            play = findTrumpWithPoints("( Choice 2 )");
            if (play != null)
                return play;

            if (game.getPlayableTrumps().size() != 2) {
                return findTrumpAnyRank("( Choice 2 )");
            }

            Gdx.app.log("BOT", "( Choice 2 ) -> Козыря всего 2");

            Card trumpAce = game
                    .getPlayableTrumps()
                    .findAce();
            Card trumpTen = game
                    .getPlayableTrumps()
                    .findTen();

            // The "has" flags are queries over the playable trumps. The "Played" flags are the
            // same kind of queries over the played-out trumps.
            boolean hasDiamondsJack = game.getPlayableTrumps().anyJackOfDiamonds();
            boolean hasHeartsJack = game.getPlayableTrumps().anyJackOfHearts();
            boolean hasSpadesJack = game.getPlayableTrumps().anyJackOfSpades();

            CardList playedTrumps = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();
            boolean trumpAcePlayed = playedTrumps
                    .anyAce();
            boolean diamondsJackPlayed = playedTrumps
                    .anyJackOfDiamonds();
            boolean heartsJackPlayed = playedTrumps
                    .anyJackOfHearts();
            boolean spadesJackPlayed = playedTrumps
                    .anyJackOfSpades();

            // Each rule needs a card from hand, either from findAce or from findTen, plus
            // conditions on the played-out trumps. The trump ace is tested first, so it wins
            // whenever both qualify. The trump ten also needs anyAce() to be false on the
            // played-out trumps.
            if (hasSpadesJack) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет пик");

                if (trumpAce != null && !heartsJackPlayed && !diamondsJackPlayed) {

                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, валет черв, бубей не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем туза");

                    return trumpAce;
                }
                else if (trumpTen != null && !heartsJackPlayed && !diamondsJackPlayed && !trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, валет черв, бубей и туз не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                    return trumpTen;
                }
            }

            if (hasHeartsJack) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв");

                if (trumpAce != null && spadesJackPlayed && !diamondsJackPlayed) {

                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, валет пик вышел, а бубей не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем туза");

                    return trumpAce;
                }
                else if (trumpTen != null && spadesJackPlayed && !diamondsJackPlayed && !trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, валет пик вышел, а бубей и туз не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                    return trumpTen;
                }
            }

            // Final rule, reachable whatever was held above. The trump ten goes out only when
            // anyJackOfDiamonds() holds for the hand, anyJackOfSpades() and anyJackOfHearts() hold
            // for the played-out trumps, and anyAce() does not.
            if (trumpTen != null && hasDiamondsJack && spadesJackPlayed && heartsJackPlayed && !trumpAcePlayed) {

                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет бубей и 10 и валет пик и черв вышли, а туз нет");
                Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                return trumpTen;
            }

            return findTrumpAnyRank("( Choice 2 )");
        }

        return null;
    }

    /**
     * Handles a diamond-jack lead. If the partner holdsJackOfClubs, an ace or ten from the table is
     * offered first. Then the held jacks are tried in the order clubs, spades, hearts. Each is
     * played only if one of its conditions holds, otherwise the next is tried. findTrumpAnyRank
     * closes the helper.
     */
    private Card respondToDiamondsJack() {
        if (game.getCurrentCard().isJackOfDiamonds()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Игрок слева зашел в вальта бубей");

            if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у союзника на руках");

                Card attack_ace = findTrumpByRank("( Choice 2 )", Rank.ACE, Rank.TEN);
                if (attack_ace != null)
                    return attack_ace;
            }

            Card my_jack_of_clubs = game.getPlayableTrumps().findJackOfClubs();
            Card my_jack_of_spades = game.getPlayableTrumps().findJackOfSpades();
            Card my_jack_of_hearts = game.getPlayableTrumps().findJackOfHearts();
            Card trumpAce = game.getPlayableTrumps().findAce();
            Card trumpTen = game.getPlayableTrumps().findTen();

            CardList playedTrumps = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();
            CardList unplayedTrumps = game.getUnplayedCards()
                    .filterTrumpsOrJacks();

            // The "Played" flags are anyAce, anyJackOfHearts, anyJackOfSpades and anyJackOfClubs on
            // the played-out trumps.
            boolean trumpAcePlayed = playedTrumps
                    .anyAce();
            boolean heartsJackPlayed = playedTrumps
                    .anyJackOfHearts();
            boolean spadesJackPlayed = playedTrumps
                    .anyJackOfSpades();
            boolean clubsJackPlayed = playedTrumps
                    .anyJackOfClubs();

            if (my_jack_of_clubs != null) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет треф, можно забрать");

                if (my_jack_of_spades != null) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет пик");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (my_jack_of_hearts != null && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв, а валет пик вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpAce != null && spadesJackPlayed && heartsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, а валет пик и черв вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpTen != null && spadesJackPlayed && heartsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет пик и черв и туз вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (unplayedTrumps.anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
            }
            // The spade jack is considered only when anyJackOfClubs() holds on the played-out trumps.
            // With it false, this block is skipped even if the jack is in hand.
            if (my_jack_of_spades != null && clubsJackPlayed) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет пик, Валет трефы вышел");

                if (my_jack_of_hearts != null) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта пик");

                    return my_jack_of_spades;
                }
                else if (trumpAce != null && heartsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, а валет черв вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта пик");

                    return my_jack_of_spades;
                }
                else if (trumpTen != null && heartsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет черв и туз вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта пик");

                    return my_jack_of_spades;
                }
                else if (unplayedTrumps.anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта пик");

                    return my_jack_of_spades;
                }
            }

            // The heart jack needs both anyJackOfClubs() and anyJackOfSpades() on the played-out trumps
            // before any of its three conditions is checked.
            if (my_jack_of_hearts != null && clubsJackPlayed && spadesJackPlayed) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв, Валет трефы и пики вышел");

                if (trumpAce != null) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть Туз");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта черв");

                    return my_jack_of_hearts;
                }
                else if (trumpTen != null && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а туз вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта черв");

                    return my_jack_of_hearts;
                }
                else if (unplayedTrumps.anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> КТуз или 10 не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта черв");

                    return my_jack_of_hearts;
                }
            }

            return findTrumpAnyRank("( Choice 2 )");
        }
        return null;
    }

    /**
     * Handles a heart-jack lead. It opens the same way as the diamond-jack helper: if the partner
     * holdsJackOfClubs, an ace or ten from the table is offered, then the club-jack rules follow. The
     * spade-jack rules and the ten rule apply only when exactly two playable cards remain.
     */
    private Card respondToHeartsJack() {
        if (game.getCurrentCard().isJackOfHearts()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Противник справа зашел в вальта черв");

            boolean partnerHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getPartner());

            if (partnerHasClubsJack) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у союзника на руках");

                Card attack_ace = findTrumpByRank("( Choice 2 )", Rank.ACE, Rank.TEN);
                if (attack_ace != null)
                    return attack_ace;
            }

            Card my_jack_of_clubs = game.getPlayableTrumps().findJackOfClubs();
            Card my_jack_of_spades = game.getPlayableTrumps().findJackOfSpades();

            Card trumpAce = game.getPlayableTrumps().findAce();
            Card trumpTen = game.getPlayableTrumps().findTen();

            // This is a boolean from anyJackOfDiamonds() on the playable cards, not a card. The rules
            // below can use it only as a condition and never return it.
            boolean my_jack_of_diamonds = game.getPlayableTrumps().anyJackOfDiamonds();

            CardList playedTrumps = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();
            CardList unplayedTrumps = game.getUnplayedCards()
                    .filterTrumpsOrJacks();
            boolean trumpAcePlayed = playedTrumps
                    .anyAce();
            boolean diamondsJackPlayed = playedTrumps
                    .anyJackOfDiamonds();
            boolean spadesJackPlayed = playedTrumps
                    .anyJackOfSpades();
            boolean clubsJackPlayed = playedTrumps
                    .anyJackOfClubs();
            boolean right_has_jack_of_clubs = game.holdsJackOfClubs(game.getCurrentPlayer().getRight());

            if (my_jack_of_clubs != null) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет треф, можно забрать");

                if (my_jack_of_spades != null) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет пик");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (my_jack_of_diamonds && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет бубей, а валет пик вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpAce != null && spadesJackPlayed && diamondsJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, а валет пик и бубей вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpTen != null && spadesJackPlayed && diamondsJackPlayed && trumpAcePlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет пик и бубей и туз вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (unplayedTrumps.anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
            }

            // With any other count, the helper goes straight to findTrumpAnyRank after the
            // club-jack rules.
            if (game.getPlayableTrumps().size() == 2) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Козыря всего 2");

                if (my_jack_of_spades != null) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет пик");

                    // When anyJackOfClubs() is false, the spade jack is played only if the right
                    // player or the partner holdsJackOfClubs. Otherwise control drops to the rule at
                    // the end of this block.
                    if (!clubsJackPlayed) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф не вышел");

                        if (right_has_jack_of_clubs || partnerHasClubsJack) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф справа или у союзника");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем Валет пик");

                            return my_jack_of_spades;
                        }
                    }
                    else {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Валет трефы вышел");

                        if (my_jack_of_diamonds) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет бубей");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем Валет пик");

                            return my_jack_of_spades;
                        }
                        else if (trumpAce != null && diamondsJackPlayed) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, а валет бубей вышел");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем Валет пик");

                            return my_jack_of_spades;
                        }
                        else if (trumpTen != null && diamondsJackPlayed && trumpAcePlayed) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет бубей и туз вышел");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем Валет пик");

                            return my_jack_of_spades;
                        }
                        else if (unplayedTrumps.anyAceOrTen()) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем Валет пик");

                            return my_jack_of_spades;
                        }
                    }
                }

                // This rule needs anyAce() to be false. The other trump-ten rules in this
                // helper need it to be true.
                if (trumpTen != null && my_jack_of_diamonds && !trumpAcePlayed && clubsJackPlayed && spadesJackPlayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть Валет бубей и 10, туз не вышел, а вальты треф и пик вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                    return trumpTen;
                }
            }

            return findTrumpAnyRank("( Choice 2 )");
        }
        return null;
    }

    /**
     * Handles a spade-jack lead. If the partner holdsJackOfClubs, an ace or ten from the table is
     * offered first. The club-jack rules come next. findTrumpWithPoints and the two-card rules
     * follow, but only when anyJackOfClubs() holds on the played-out trumps.
     */
    private Card respondToSpadesJack() {
        if (game.getCurrentCard().isJackOfSpades()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Противник справа зашел в вальта пик");

            if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у союзника на руках");

                Card attack_ace = findTrumpByRank("( Choice 2 )", Rank.ACE, Rank.TEN);
                if (attack_ace != null)
                    return attack_ace;
            }

            Card my_jack_of_clubs = game.getPlayableTrumps().findJackOfClubs();
            Card trumpAce = game.getPlayableTrumps().findAce();
            Card trumpTen = game.getPlayableTrumps().findTen();

            boolean my_jack_of_diamonds = game.getPlayableTrumps().anyJackOfDiamonds();
            boolean my_jack_of_hearts = game.getPlayableTrumps().anyJackOfHearts();

            CardList playedTrumps = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();
            CardList unplayedTrumps = game.getUnplayedCards()
                    .filterTrumpsOrJacks();
            // The "_played" flags are anyAce, anyJackOfDiamonds, anyJackOfHearts and anyJackOfClubs
            // on the played-out trumps.
            boolean ace_played = playedTrumps
                    .anyAce();
            boolean jack_of_diamonds_played = playedTrumps
                    .anyJackOfDiamonds();
            boolean jack_of_hearts_played = playedTrumps
                    .anyJackOfHearts();
            boolean jack_of_clubs_played = playedTrumps
                    .anyJackOfClubs();

            if (my_jack_of_clubs != null) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет треф, можно забрать");

                if (my_jack_of_hearts) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (my_jack_of_diamonds && jack_of_hearts_played) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет бубей, а валет черв вышел");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpAce != null && jack_of_hearts_played && jack_of_diamonds_played) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> КЕсть туз, а валет черв и бубей вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (trumpTen != null && jack_of_hearts_played && jack_of_diamonds_played && ace_played) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет черв и бубей и туз вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
                else if (unplayedTrumps.anyAceOrTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");
                    Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем вальта треф");

                    return my_jack_of_clubs;
                }
            }

            if (jack_of_clubs_played) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф вышел");

                // Tried before the two-card rules, so a card it finds wins over the trump ace and
                // trump ten choices below.
                Card play = findTrumpWithPoints("( Choice 2 )");
                if (play != null)
                    return play;

                if (game.getPlayableTrumps().size() == 2) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Козыря всего 2");

                    if (my_jack_of_hearts) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет черв");

                        if (trumpAce != null && !jack_of_diamonds_played) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз, а валет бубей не вышли");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем туза");

                            return trumpAce;
                        }
                        else if (trumpTen != null && !jack_of_diamonds_played && !ace_played) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> Есть 10, а валет бубей и туз не вышли");
                            Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                            return trumpTen;
                        }
                    }

                    if (trumpTen != null && my_jack_of_diamonds && jack_of_hearts_played && !ace_played) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Есть валет бубей и 10 и валет черв вышли, а туз нет");
                        Gdx.app.log("BOT", "( Choice 2 ) -> Кидаем 10-ку");

                        return trumpTen;
                    }
                }
            }

            return findTrumpAnyRank("( Choice 2 )");
        }
        return null;
    }

    /**
     * Handles a ten lead. The ace from findAce goes out only under two conditions: anyJackOfDiamonds,
     * anyJackOfHearts and anyJackOfSpades must all hold on the played-out trumps, and either anyJackOfClubs holds
     * there or the right player holdsJackOfClubs. Otherwise findTrumpJackBySuit for clubs is tried
     * before any player-based rule.
     */
    private Card respondToTrumpTen() {
        if (game.getCurrentCard().isTen()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Игрок справа зашел в 10");

            CardList playedTrumps = game.getPlayedOutCards()
                    .filterTrumpsOrJacks();


            boolean clubsJackPlayed = playedTrumps.anyJackOfClubs();
            // Comes from holdsJackOfClubs on the right player. It is used both in the ace rule and as
            // the last player check when anyJackOfClubs() is false.
            boolean rightHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getRight());
            Card ace = game.getPlayableTrumps().findAce();
            if (ace != null) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть туз");

                boolean diamondsJackPlayed = playedTrumps.anyJackOfDiamonds();
                boolean heartsJackPlayed = playedTrumps.anyJackOfHearts();
                boolean spadesJackPlayed = playedTrumps.anyJackOfSpades();
                if (diamondsJackPlayed && heartsJackPlayed && spadesJackPlayed) {
                    if (clubsJackPlayed || rightHasClubsJack) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Валет бубей, черв и пик вышли, а валет треф вышел или справа");

                        return ace;
                    }
                }
            }

            Card clubsJack = findTrumpJackBySuit("( Choice 2 )", Suit.CLUBS);
            if (clubsJack != null) {
                return clubsJack;
            }

            // Same left, partner, right order as the ace-lead helper. A null from one search moves
            // on to the next player.
            if (!clubsJackPlayed) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф не вышел");
                boolean leftHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getLeft());
                boolean partnerHasClubsJack = game.holdsJackOfClubs(game.getCurrentPlayer().getPartner());
                if (leftHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у игрока слева");

                    Card attack_jack = findTrumpAnyRank("( Choice 2 )");
                    if (attack_jack != null)
                        return attack_jack;
                }

                if (partnerHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф у союзника");

                    Card trumpWithPoints = findTrumpWithPoints("( Choice 2 )");
                    if (trumpWithPoints != null)
                        return trumpWithPoints;
                }

                if (rightHasClubsJack) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф справа");

                    Card defend_jack = findTrumpJackClubsFirst("( Choice 2 )");
                    if (defend_jack != null)
                        return defend_jack;
                }
            }
            else {
                Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф вышел");
                Card defend_jack = findTrumpJackClubsFirst("( Choice 2 )");
                if (defend_jack != null)
                    return defend_jack;
            }

            return findTrumpAnyRank("( Choice 2 )");
        }

        return null;
    }

    /**
     * Used when a trump or jack was led and the table holds no selected cards.
     * findMinSimilarAscending is tried first. findAceOfPlayedSuit's result is returned as is, so this
     * can return null.
     */
    private Card searchCardToDiscard() {
        Gdx.app.log("BOT", "( Choice 2 ) -> Поиск карты чтобы скинуть...");

        Card discard_card;

        discard_card = findMinSimilarAscending("( Choice 2 )");
        if (discard_card != null)
            return discard_card;

        discard_card = findAceOfPlayedSuit("( Choice 2 )");
        return discard_card;
    }

    /**
     * Round-seven override. It is active only when game.getRound() is exactly 7, anyJackOfClubs() is
     * false on the played-out cards and the current card is not the club jack. Players are checked in
     * this order: the bot's own playable cards, then partner, right and left. The first match
     * decides. With no match, or in any other round, it returns null and chooseCard carries on
     * with the normal logic.
     */
    private Card chooseSevenRoundPlay() {
        if (game.getRound() != 7)
            return null;

        if (!game.getPlayedOutCards().anyJackOfClubs() && !game.getCurrentCard().isJackOfClubs()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Валет треф не вышел и его нет на столе");

            if (game.getPlayableCards().anyJackOfClubs()) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Валет треф у игрока");

                return chooseSevenRoundPlayClubsJackInHand();
            }

            if (game.holdsJackOfClubs(game.getCurrentPlayer().getPartner())) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Валет треф у союзника");

                return chooseSevenRoundPlayClubsJackAtPartner();
            }

            if (game.holdsJackOfClubs(game.getCurrentPlayer().getRight())) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Валет треф у противника справа");

                return chooseSevenRoundPlayClubsJackAtRight();
            }

            if (game.holdsJackOfClubs(game.getCurrentPlayer().getLeft())) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Валет треф у противника слева");

                return chooseSevenRoundPlayClubsJackAtLeft();
            }
        }

        return null;
    }

    /**
     * Each round-seven helper takes the unplayed trumps minus the current trick, sorts
     * them by rank and looks at the second entry. If that card is among the bot's playable cards, it
     * is played. A null from second() skips this step.
     */
    private Card chooseSevenRoundPlayClubsJackAtPartner() {
        CardList enemy_cards = game.getUnplayedCards()
                .filterTrumpsOrJacks()
                .filterNotIn(game.getTrickCards());
        enemy_cards.sortByRank();

        Card senior_card = enemy_cards.second();
        if (senior_card != null && game.getPlayableCards().contains(senior_card)) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> На руках второй старший козырь");
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Им и ходим");
            return senior_card;
        }

        // A trump or jack lead gets the highest-points card from findMaxPoints. Any other lead
        // gets the lowest from findMinPoints.
        if (game.getCurrentCard().isTrumpOrJack()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Зашли в козырь");
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Максимум очков");

            return game.getPlayableCards().findMaxPoints();
        }
        else {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> ходим той что меньше очков");

            return game.getPlayableCards().findMinPoints();
        }
    }

    /**
     * Same second-card test as above. Otherwise the lowest-points card is played, whatever the
     * lead.
     */
    private Card chooseSevenRoundPlayClubsJackAtLeft() {
        CardList enemy_cards = game.getUnplayedCards()
                .filterTrumpsOrJacks()
                .filterNotIn(game.getTrickCards());
        enemy_cards.sortByRank();

        Card my_card = enemy_cards.second();

        if (my_card != null && game.getPlayableCards().contains(my_card)) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> На руках второй старший козырь");
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Им и ходим");
            return my_card;
        }

        return game.getPlayableCards().findMinPoints();
    }

    /**
     * Used when anyJackOfClubs() holds on the bot's own playable cards. The card from
     * findNonTrumpOffClub is played when it is the second sorted unplayed trump. The club jack is
     * played on an ace or ten lead. It is also played on a non-trump lead whose suit still has
     * anyAceOrTen() among the unplayed cards. Every other case plays the findNonTrumpOffClub card.
     * Either lookup may be null.
     */
    private Card chooseSevenRoundPlayClubsJackInHand() {
        Card jack_of_clubs = game.getPlayableCards().findJackOfClubs();
        Card non_trump_off_clubs = game.getPlayableCards().findNonTrumpOffClub();

        CardList enemy_cards = game.getUnplayedCards()
                .filterTrumpsOrJacks()
                .filterNotIn(game.getTrickCards());
        enemy_cards.sortByRank();

        Card senior_card = enemy_cards.second();

        if (senior_card != null && senior_card == non_trump_off_clubs) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> На руках 2 старших козыря");
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим не вальтом треф");

            return non_trump_off_clubs;
        }
        else if (game.getCurrentCard().isAceOrTen()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> На столе туз или 10");
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим вальтом треф");

            return jack_of_clubs;
        }
        else if (!game.getCurrentCard().isTrumpOrJack()){
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Зашли не в козырь");

            if (game.getUnplayedCards().filterSuit(game.getCurrentSuit()).anyAceOrTen()) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Не вышли еще туз или 10 этой масти");
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим вальтом треф");

                return jack_of_clubs;
            }
        }
        Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим НЕ вальтом треф");

        return non_trump_off_clubs;
    }

    /**
     * The third sorted card replaces the second only when both are among the playable cards and its
     * points() is strictly higher. A tie keeps the second. When the second card is not held,
     * findMaxPoints is played instead.
     */
    private Card chooseSevenRoundPlayClubsJackAtRight() {
        CardList enemy_cards = game.getUnplayedCards()
                .filterTrumpsOrJacks()
                .filterNotIn(game.getTrickCards());
        enemy_cards.sortByRank();

        Card second_senior_card = enemy_cards.second();
        if (second_senior_card != null && game.getPlayableCards().contains(second_senior_card)) {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Второй старший козырь на руках у игрока");
            Card third_senior_card = enemy_cards.third();

            if (third_senior_card != null && game.getPlayableCards().contains(third_senior_card)) {
                Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Третий старший козырь на руках у игрока");

                if (third_senior_card.points() > second_senior_card.points()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим третьим козырем (очков больше)");

                    return third_senior_card;
                }
            }

            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим вторым козырем");
            return second_senior_card;
        }
        else {
            Gdx.app.log("BOT", "( Choice 2 ) -> << 7 круг >> Ходим очков вдруг союзник заберет");
            return game.getPlayableCards().findMaxPoints();
        }
    }


    /**
     * Branches on isSuitPlayed(). If the suit is not yet played, the ace from the playable cards
     * goes out first. If the partner holdsAceOf, the ranks are passed with the ten first. If
     * the suit is played and the partner cannot win but mayHoldTrump, an ace or ten is offered.
     * When winning cards exist, the middle ranks follow. findCardWithoutJack is the shared
     * fallback.
     */
    private Card respondWhenHaveSuit() {
        Card play;

        if (!game.isSuitPlayed()) {
            play = game.getPlayableCards().findAce();
            if (play != null) {
                Gdx.app.log("BOT", "( Choice 2 ) --> Масть еще не играли");
                Gdx.app.log("BOT", "( Choice 2 ) ---> Есть ТУЗ");

                return play;
            }

            boolean partner_has_ace_of_suit = game.holdsAceOf(game.getCurrentPlayer().getPartner(), game.getCurrentSuit());
            if (partner_has_ace_of_suit) {
                Gdx.app.log("BOT", "( Choice 2 ) --> Масть еще не играли");
                Gdx.app.log("BOT", "( Choice 2 ) ---> У союзника точно есть ТУЗ");

                play = findCardOfRanks("( Choice 2 )", Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (play != null)
                    return play;
            }
        }
        else {
            Gdx.app.log("BOT", "( Choice 2 ) --> Масть уже играли");

            boolean partnerMayHoldSuit = game.mayHoldSuit(game.getCurrentPlayer().getPartner(), game.getCurrentSuit());
            if (!partnerMayHoldSuit) {
                boolean partnerMayHoldTrump = game.mayHoldTrump(game.getCurrentPlayer().getPartner());
                if (partnerMayHoldTrump) {
                    Gdx.app.log("BOT", "( Choice 2 ) ---> У союзника нет этой масти");
                    Gdx.app.log("BOT", "( Choice 2 ) ----> У союзника должен быть козыри");
                    play = findCardOfRanks("( Choice 2 )", Rank.ACE, Rank.TEN);
                    if (play != null)
                        return play;
                }
            }

            if (game.getBeatingCards().size() > 0) {
                Gdx.app.log("BOT", "( Choice 2 ) ---> Есть чем перебить");
                play = findCardOfRanks("( Choice 2 )", Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
                if (play != null)
                    return play;
            }
        }

        Gdx.app.log("BOT", "( Choice 2 ) --> Поиск карты чтобы скинуть...");
        return findCardWithoutJack("( Choice 2 )");
    }

    /**
     * Entered when no table card matches the lead. For an unplayed suit with playable cards, an
     * ace lead calls findTrumpWithPoints. A ten lead tries diamonds or hearts from the table
     * before that call. Any other outcome drops to a rank search and then to
     * findMinSimilarAscending.
     */
    private Card respondWhenNoSuit() {
        Card play;

        if (!game.isSuitPlayed()) {
            Gdx.app.log("BOT", "( Choice 2 ) -> Масть еще не играли");

            if (game.getPlayableTrumps().size() > 0) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть козыри");

                if (game.getCurrentCard().isAce()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Зашли в туза");

                    play = findTrumpWithPoints("( Choice 2 )");
                    if (play != null)
                        return play;
                }

                if (game.getCurrentCard().isTen()) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Зашли в 10-ку");

                    play = findTrumpJackBySuit("( Choice 2 )", Suit.DIAMONDS, Suit.HEARTS);
                    if (play != null)
                        return play;

                    play = findTrumpWithPoints("( Choice 2 )");
                    if (play != null)
                        return play;
                }

                Gdx.app.log("BOT", "( Choice 2 ) -> Зашли не в туза или 10");

                play = findTrumpByRank("( Choice 2 )", Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (play != null)
                    return play;

            }
            // Reached both when getPlayableTrumps() is empty and when every search above found
            // nothing.
            Gdx.app.log("BOT", "( Choice 2 ) -> Козырей нет");
            play = findMinSimilarAscending("( Choice 2 )");
            if (play != null)
                return play;
        }
        else {
            Gdx.app.log("BOT", "( Choice 2 ) -> Масть уже играли");

            if (game.getPlayableTrumps().size() > 0) {
                Gdx.app.log("BOT", "( Choice 2 ) -> Есть козыри");

                // True while anyAceOrTen() holds for unplayed cards in the current suit. Ace, ten
                // and king are then offered one by one behind the same left-player gates as in
                // respondWithTrumpOnTable. Here they are taken from the playable trumps instead of the
                // beating cards.
                boolean aceOrTenUnplayed = game.getUnplayedCards().filterSuit(game.getCurrentSuit()).anyAceOrTen();
                if (aceOrTenUnplayed) {
                    Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 не вышли");

                    boolean leftMayHoldJack = game.mayHoldJack(game.getCurrentPlayer().getLeft());
                    if (!leftMayHoldJack) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> У следующего точно нет вальтов");
                        play = findTrumpByRank("( Choice 2 )", Rank.ACE);
                        if (play != null)
                            return play;

                        boolean leftMayHoldTrumpAce = game.mayHoldTrumpAce(game.getCurrentPlayer().getLeft());
                        if (!leftMayHoldTrumpAce) {
                            Gdx.app.log("BOT", "( Choice 2 ) -> У следующего точно нет козырного туза");
                            play = findTrumpByRank("( Choice 2 )", Rank.TEN);
                            if (play != null)
                                return play;

                            boolean leftMayHoldTrumpTen = game.mayHoldTrumpTen(game.getCurrentPlayer().getLeft());
                            if (!leftMayHoldTrumpTen) {
                                Gdx.app.log("BOT", "( Choice 2 ) -> У следующего точно нет козырного 10");
                                play = findTrumpByRank("( Choice 2 )", Rank.KING);
                                if (play != null)
                                    return play;
                            }

                        }
                    }

                    // If nothing in this block returns a card, control falls through to the
                    // low-rank searches below, the same as when anyAceOrTen() is false.
                    if (game.getCurrentCard().isAceOrTen()) {
                        Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 на столе");

                        play = findBeatingLowFirst("( Choice 2 )");
                        if (play != null)
                            return play;
                    }

                    play = findTrumpWithPoints("( Choice 2 )");
                    if (play != null)
                        return play;
                }

                Gdx.app.log("BOT", "( Choice 2 ) -> Туз или 10 вышли");

                // Search order: a unique low rank, any low or middle rank from the table, a unique
                // queen or king, then findBeatingLowFirst. Ten and ace are searched only after every
                // cheaper option has returned null.
                play = findUniqueRankCard("( Choice 2 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE);
                if (play != null)
                    return play;

                play = findTrumpByRank("( Choice 2 )", Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
                if (play != null)
                    return play;

                play = findUniqueRankCard("( Choice 2 )", Rank.QUEEN, Rank.KING);
                if (play != null)
                    return play;

                play = findBeatingLowFirst("( Choice 2 )");
                if (play != null)
                    return play;

                play = findUniqueRankCard("( Choice 2 )", Rank.TEN, Rank.ACE);
                if (play != null)
                    return play;

                play = findTrumpByRank("( Choice 2 )", Rank.TEN, Rank.ACE);
                if (play != null)
                    return play;
            }
        }
        // Also the exit for the played-suit branch when getPlayableTrumps() is empty.
        Gdx.app.log("BOT", "( Choice 2 ) -> Поиск карты, чтобы сбросить...");
        return findCardByPriority("( Choice 2 )");
    }


    /**
     * Picks the card to play. The round-seven check runs first, so in round 7 its answer overrides
     * the trump and suit logic below; a null from it falls through. The rest splits on whether the
     * current card isTrumpOrJack(). Any branch may still return null when its final fallback
     * search finds nothing.
     */
    @Override
    public Card chooseCard() {
        Gdx.app.log("BOT", "( Choice 2 )");

        Card play = chooseSevenRoundPlay();
        if (play != null)
            return play;

        if (game.getCurrentCard().isTrumpOrJack()) {

            Gdx.app.log("BOT", "( Choice 2 ) -> В козырь");

            // anyTrumpOrJack() on the playable cards chooses between the full trump response and
            // searchCardToDiscard. Nothing else is tried in this branch.
            if (game.getPlayableCards().anyTrumpOrJack()) {
                Gdx.app.log("BOT", "( Choice 2 ) --> Есть козырь");

                return respondWithTrumpOnTable();
            }
            else {
                Gdx.app.log("BOT", "( Choice 2 ) --> Козырей нет");

                return searchCardToDiscard();
            }

        } else {

            Gdx.app.log("BOT", "( Choice 2 ) -> НЕ в козырь");

            // Counts the playable cards that filterFollowers() pairs with the current card, with false
            // as its second argument. One or more goes to respondWhenHaveSuit and zero to
            // respondWhenNoSuit. Both then branch again on game.isSuitPlayed(), so the
            // two tests are independent of each other.
            int cards_count = game.getPlayableCards().filterFollowers(game.getCurrentCard(), false).size();
            if (cards_count > 0) {
                Gdx.app.log("BOT", "( Choice 2 ) --> Есть масть");

                return respondWhenHaveSuit();
            }
            else {
                Gdx.app.log("BOT", "( Choice 2 ) --> Масти нет");

                return respondWhenNoSuit();
            }
        }
    }
}
