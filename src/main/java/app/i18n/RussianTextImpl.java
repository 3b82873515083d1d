/*
 * Supplies the Russian text of the game rules through RulesText. Each method returns one constant
 * string, with no arguments or state. Many strings are sentence fragments that start in lower case
 * or end with a comma or colon, so the caller must join them in rule order. For example,
 * nextTrumpRule(), rememberPlayerAfterFirst(), whoHadJackClubs() and playerGetsClubs() read as one
 * sentence. Short strings such as generalTitle(), trumpTitle(), bribeTitle(), moveTitle() and
 * scoreEyes() serve as headings for those groups.
 */
package app.i18n;

public class RussianTextImpl implements RulesText {
    @Override
    public String eyeForOneScore() {
        // Completes teamScored61To90(). Together with twoScoresFrom91() and naked120Points(), it
        // sets the bands 61–90 for one eye, 91–119 for two, and 120 for Naked.
        return "открывает 1 очко (глаз).";
    }

    @Override
    public String agreementFourScores() {
        // Near duplicate of giveFourPoints(). Both offer adding 4 points at the players' choice,
        // in different wording.
        return "либо добавляется 4 очка (на усмотрение игроков)";
    }

    @Override
    public String dealEightCards() {
        // Eight cards for each of 4 players makes 32, which matches cardsInDeck() and the eight
        // rounds counted in pointsCountedAfterEight().
        return "Каждому игроку сдается по 8 карт.";
    }

    @Override
    public String queenValue() {
        return "Дама - 3 очка";
    }

    @Override
    public String lowCardsValue() {
        return "7, 8, 9 - ничего не стоят";
    }

    @Override
    public String jackDiamonds() {
        return "Валет бубен";
    }

    @Override
    public String firstTrumpClubs() {
        // Fixes the first deal's trump. Later deals follow the fragment chain that starts at
        // nextTrumpRule().
        return "В первой раздаче козырной мастью всегда являются трефы.";
    }

    @Override
    public String pointsCountedAfterEight() {
        return "После восьми кругов, подсчитываются очки сдачи.";
    }

    @Override
    public String gameConsistsOf() {
        return "Партия состоит из нескольких игр,";
    }

    @Override
    public String thenAddedOneScore() {
        return "то прибавляется еще одно очко.";
    }

    @Override
    public String jackSpades() {
        return "Валет пик";
    }

    @Override
    public String scoreEyes() {
        return "Очки";
    }

    @Override
    public String winGoalIntro() {
        return "Цель игры - выиграть двумя путями:";
    }

    @Override
    public String cardsInDeck() {
        return "Количество карт в колоде: 32";
    }

    @Override
    public String cardPriority() {
        // Listed from lowest to highest, using letter abbreviations for jack, queen, king and ace.
        // The order agrees with the card values, which rise from 0 to 2, 3, 4, 10 and 11.
        return "Старшинство карт: 7, 8, 9, В, Д, К, 10, Т";
    }

    @Override
    public String playerGetsClubs() {
        return "присваивается масть треф.";
    }

    @Override
    public String rememberPlayerAfterFirst() {
        // Lower-case continuation of nextTrumpRule(). It is followed by whoHadJackClubs() and
        // playerGetsClubs().
        return "после первой сдачи запоминают игрока,";
    }

    @Override
    public String firstDistributionTwoScores() {
        return "В первой сдаче всегда открывается 2 очка.";
    }

    @Override
    public String followSuitRule() {
        return "Карту нужно класть такой же масти, если нет такой карты,";
    }

    @Override
    public String bribeText() {
        return "определяется тот, кто заберет четыре карты - взятку.";
    }

    @Override
    public String score120InDistribution() {
        return "- набрать 120 очков в раздаче;";
    }

    @Override
    public String aceValue() {
        // Per suit, the values add up to 11+10+4+3+2 = 30, and four suits give the 120 stated in
        // totalPoints120().
        return "Туз - 11 очков";
    }

    @Override
    public String assignsTrumpSuit() {
        return "объявляет назначенную ему масть козырной.";
    }

    @Override
    public String putOneCardOnTable() {
        return "Игроки кладут на стол по одной карте.";
    }

    @Override
    public String kingValue() {
        return "Король - 4 очка";
    }

    @Override
    public String bribeTitle() {
        return "Взятка";
    }

    @Override
    public String diamondsHeartsSides() {
        // Ends the trump seating sentence begun by frontPlayerSpades(). Clubs go to the jack
        // holder, spades opposite, diamonds left and hearts right.
        return "слева - масть бубен, справа - червей.";
    }

    @Override
    public String jackClubs() {
        return "Валет треф";
    }

    @Override
    public String thenGameWon() {
        return "то партия считается выигранной,";
    }

    @Override
    public String jacksTrumpPriority() {
        // Ends with a colon and is followed by the four jack names, each returned by its own
        // method. The priority order therefore depends on the order in which the caller lists
        // them.
        return "Валеты всегда являются козырями их старшинство:";
    }

    @Override
    public String scoresUnchangedHere() {
        return "то в этой сдаче очки не меняются,";
    }

    @Override
    public String jackValue() {
        return "Валет - 2 очка";
    }

    @Override
    public String giveFourPoints() {
        return "либо увеличиваются на 4 (на усмотрение игроков)";
    }

    @Override
    public String trumpTitle() {
        return "Козырь";
    }

    @Override
    public String totalPoints120() {
        return "Общее количество очков всех карт 120.";
    }

    @Override
    public String twoScoresFrom91() {
        return "Если от 91 до 119 очков, то открывает 2 очка (глаза).";
    }

    @Override
    public String cardValuesIntro() {
        return "Стоимость карт в очках:";
    }

    @Override
    public String distributionsWord() {
        return "которые называются раздачи.";
    }

    @Override
    public String nextTrumpRule() {
        return "В следующих козырная масть определяется так:";
    }

    @Override
    public String jackHearts() {
        return "Валет червей";
    }

    @Override
    public String bothTeams60() {
        // Continued by scoresUnchangedHere(), then nextDoubled() or giveFourPoints(). The same two
        // variants appear in eggsDoubleEyes() and eggsAddFourEyes() of the English tips.
        return "Если обе команды набирают по 60 очков (яйца),";
    }

    @Override
    public String teamScored61To90() {
        return "Пара игроков, которая набрала от 61 до 90 очков";
    }

    @Override
    public String score12InGame() {
        // Second of the two win paths under winGoalIntro(). The first is score120InDistribution().
        return "- набрать 12 или более очков в партии;";
    }

    @Override
    public String deckCount() {
        return "Количество колод: 1";
    }

    @Override
    public String playerCount() {
        return "Количество игроков: 4";
    }

    @Override
    public String generalTitle() {
        return "Общее";
    }

    @Override
    public String whoHadJackClubs() {
        return "у которого был валет треф и этому игроку";
    }

    @Override
    public String nextDoubled() {
        return "а в следующей либо удваиваются,";
    }

    /**
     * Continued by diamondsHeartsSides() to finish the seating of the four suits.
     */
    @Override
    public String frontPlayerSpades() {
        return "Игроку напротив - масть пик,";
    }

    @Override
    public String jackClubsAtEnemies() {
        return "Если валет треф в раздаче находился у соперников,";
    }

    @Override
    public String firstMoveSuit() {
        return "Первый ход в круге определяет масть.";
    }

    @Override
    public String anyCardAllowed() {
        // Completes followSuitRule(): a card of the led suit must be played, and only without one
        // may any card be played.
        return "то игрок может пойти любой картой.";
    }

    @Override
    public String tenValue() {
        return "10 - 10 очков";
    }

    @Override
    public String nextPlayerGetsJackClubs() {
        return "В следующих сдачах, тот кто получает валета треф,";
    }

    @Override
    public String naked120Points() {
        return "Если пара набирает 120 очков (Голый)";
    }

    @Override
    public String allPutOneCard() {
        // Continued by bribeText(). Once every player has played one card, the taker of the
        // four-card trick is decided.
        return "Как только все игроки сделали по ходу,";
    }

    @Override
    public String moveTitle() {
        return "Ходы";
    }
}
