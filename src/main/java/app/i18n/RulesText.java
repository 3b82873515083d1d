/*
 * Declares the rules-screen text as one String method per phrase, so a language is supported by a
 * class that returns its own wording for each; EnglishRulesText is one such class. Every method
 * takes no arguments, so no phrase here carries a runtime value such as a score.
 */
package app.i18n;

/**
 * Adding a method here makes every implementing class supply it, or the code does not compile.
 */
public interface RulesText {
    String generalTitle();
    String scoreEyes();
    String gameConsistsOf();
    String playerCount();
    String cardValuesIntro();
    String kingValue();
    String queenValue();
    String jackValue();
    String tenValue();
    String aceValue();
    String lowCardsValue();
    String playerGetsClubs();
    String firstTrumpClubs();
    String trumpTitle();
    String bothTeams60();
    String thenGameWon();
    String totalPoints120();
    String twoScoresFrom91();
    String teamScored61To90();
    String scoresUnchangedHere();
    String bribeTitle();
    String pointsCountedAfterEight();
    String followSuitRule();
    String bribeText();
    String moveTitle();
    String firstMoveSuit();
    String jackClubs();
    String jackDiamonds();
    String jackHearts();
    String jackSpades();
    String diamondsHeartsSides();

    String winGoalIntro();
    String score12InGame();
    String giveFourPoints();
    String score120InDistribution();
    String eyeForOneScore();
    String thenAddedOneScore();
    String naked120Points();
    String nextPlayerGetsJackClubs();
    String jackClubsAtEnemies();

    String agreementFourScores();
    String dealEightCards();
    String allPutOneCard();
    String whoHadJackClubs();
    String frontPlayerSpades();
    String nextDoubled();
    String firstDistributionTwoScores();
    String distributionsWord();
    String nextTrumpRule();

    String deckCount();
    String cardsInDeck();
    /**
     * The whole rank order is a single string rather than one method per rank.
     */
    String cardPriority();
    String jacksTrumpPriority();
    String anyCardAllowed();
    String putOneCardOnTable();
    String assignsTrumpSuit();
    String rememberPlayerAfterFirst();
}
