/*
 * Supplies the English wording for every phrase of the rules text, each method returning a fixed
 * string literal and nothing else, so it keeps no state and its methods can be called in any
 * order. Several strings are sentence fragments that lack a closing period or start in lower case.
 * They read as whole sentences only when shown beside a neighbouring phrase.
 */
package app.i18n;

public class EnglishRulesText implements RulesText {

    @Override
    public String generalTitle() {
        return "General";
    }

    @Override
    public String scoreEyes() {
        return "Score (Eyes)";
    }

    /**
     * Ends without a period. With distributionsWord ("distributions.") it forms one sentence.
     */
    @Override
    public String gameConsistsOf() {
        return "the game consists of several";
    }

    /**
     * Four players with eight cards each (dealEightCards) take 4 × 8 = 32 cards, the full single
     * deck from deckCount and cardsInDeck.
     */
    @Override
    public String playerCount() {
        return "The number of players: 4";
    }

    /**
     * Heading for the five value lines below. Per suit they add up to 11 + 10 + 4 + 3 + 2 = 30,
     * and four suits give 4 × 30 = 120, the total stated by totalPoints120.
     */
    @Override
    public String cardValuesIntro() {
        return "The cost of cards:";
    }

    @Override
    public String kingValue() {
        return "King - 4 points";
    }

    @Override
    public String queenValue() {
        return "Queen - 3 points";
    }

    @Override
    public String jackValue() {
        return "Jack - 2 points";
    }

    @Override
    public String tenValue() {
        return "10 - 10 points";
    }

    @Override
    public String aceValue() {
        return "ACE - 11 points";
    }

    /**
     * The three zero-value ranks plus the five counted ones make 8 ranks per suit, and 8 × 4 suits
     * = 32 cards, matching cardsInDeck.
     */
    @Override
    public String lowCardsValue() {
        return "7, 8, 9 - nothing";
    }

    @Override
    public String playerGetsClubs() {
        return "and this player gets the suit of clubs.";
    }

    @Override
    public String firstTrumpClubs() {
        return "Trump first distribution is always clubs.";
    }

    @Override
    public String trumpTitle() {
        return "Tramp";
    }

    /**
     * 60 is half of the 120-point total, so this phrase covers the case where the two teams split
     * the points evenly.
     */
    @Override
    public String bothTeams60() {
        return "If both teams have 60 points (eggs),";
    }

    @Override
    public String thenGameWon() {
        return "then the game is won,";
    }

    @Override
    public String totalPoints120() {
        return "The total  points of all cards is 120.";
    }

    /**
     * Together with teamScored61To90 plus eyeForOneScore, and naked120Points, this divides a
     * winning total into the bands 61–90, 91–119 and exactly 120.
     */
    @Override
    public String twoScoresFrom91() {
        return "If from 91 to 119 points receives 2 scores (eyes).";
    }

    @Override
    public String teamScored61To90() {
        return "The team scored from 61 to 90 points";
    }

    @Override
    public String scoresUnchangedHere() {
        return "in this distribution scores do not change,";
    }

    @Override
    public String bribeTitle() {
        return "Bribe";
    }

    @Override
    public String pointsCountedAfterEight() {
        return "Points are counted after eight rounds.";
    }

    @Override
    public String followSuitRule() {
        return "The card must be put of the same suit. If there is no suit,";
    }

    @Override
    public String bribeText() {
        return "determine who will take the cards (bribe).";
    }

    @Override
    public String moveTitle() {
        return "Move";
    }

    @Override
    public String firstMoveSuit() {
        return "The first move in the round determines the suit.";
    }

    /**
     * Each jack name is its own string, while jacksTrumpPriority ends with a colon and names no
     * jack itself.
     */
    @Override
    public String jackClubs() {
        return "Jack clubs";
    }

    @Override
    public String jackDiamonds() {
        return "Jack diamonds";
    }

    @Override
    public String jackHearts() {
        return "Jack hearts";
    }

    @Override
    public String jackSpades() {
        return "Jack spades";
    }

    /**
     * Starts in lower case, so it continues a sentence begun by another phrase.
     */
    @Override
    public String diamondsHeartsSides() {
        return "diamonds on the left, hearts on the right.";
    }

    @Override
    public String winGoalIntro() {
        return "The aim of game is to win by two ways:";
    }

    @Override
    public String score12InGame() {
        return "- to score 12 or more points in a game;";
    }

    @Override
    public String giveFourPoints() {
        return "or give 4 points (agreement).";
    }

    @Override
    public String score120InDistribution() {
        return "- to score 120 points in the distribution;";
    }

    @Override
    public String eyeForOneScore() {
        return "receives 1 score (eye).";
    }

    @Override
    public String thenAddedOneScore() {
        return "then added 1 score.";
    }

    @Override
    public String naked120Points() {
        return "If the teams gains 120 points (Naked)";
    }

    @Override
    public String nextPlayerGetsJackClubs() {
        return "In the next player who gets the Jack of clubs";
    }

    @Override
    public String jackClubsAtEnemies() {
        return "If the Jack of clubs at the enemies";
    }

    @Override
    public String agreementFourScores() {
        return "or 4 scores are added (agreement)";
    }

    /**
     * 8 cards for each of the 4 players uses all 32 cards, so nothing is left over after the deal.
     */
    @Override
    public String dealEightCards() {
        return "Each player receives 8 cards.";
    }

    @Override
    public String allPutOneCard() {
        // Ends with a comma and reads only as the first half of a sentence.
        return "When all players put one card,";
    }

    @Override
    public String whoHadJackClubs() {
        return "who had a Jack of clubs";
    }

    @Override
    public String frontPlayerSpades() {
        return "The player in front gets a suit of spades,";
    }

    @Override
    public String nextDoubled() {
        return "and the next get doubled,";
    }

    @Override
    public String firstDistributionTwoScores() {
        return "In the first distribution is always given 2 scores.";
    }

    @Override
    public String distributionsWord() {
        return "distributions.";
    }

    @Override
    public String nextTrumpRule() {
        return "In the next distributions trump determined:";
    }

    @Override
    public String deckCount() {
        return "Number of decks: 1";
    }

    @Override
    public String cardsInDeck() {
        return "Number of cards in the deck: 32";
    }

    @Override
    public String cardPriority() {
        return "Cards priority: 7, 8, 9, В, Д, К, 10, Т";
    }

    @Override
    public String jacksTrumpPriority() {
        return "Jacks are trumps. Priority:";
    }

    @Override
    public String anyCardAllowed() {
        return "the player can put any card.";
    }

    @Override
    public String putOneCardOnTable() {
        return "Players put one card on the table.";
    }

    /**
     * Lower-case fragments such as this one and rememberPlayerAfterFirst complete sentences begun
     * by other phrases, so their wording must stay consistent with those phrases.
     */
    @Override
    public String assignsTrumpSuit() {
        return "assigns his suit as trump.";
    }

    @Override
    public String rememberPlayerAfterFirst() {
        return "after the first distribution remember the player";
    }
}
