/*
 * Declares the text for tips, settings, statistics, buttons, dialogs and language names as one
 * method per phrase, so each language class supplies its own wording.
 */
package app.i18n;

/**
 * Tip texts. equalScoreTitle, winWithoutSaveMessage, turnMessage and winMessage take a number
 * that each implementation places into its own sentence.
 */
public interface TipText {
    /**
     * The language names are declared here too, so each implementing class names every language in
     * its own wording.
     */
    String russianLanguageName();
    String victory();
    String rulesButton();
    String canThrowNonTrumpAce();
    String savior30();
    String lossesLabel();
    String cardsButton();
    String nakedLabel();
    /**
     * Many settings are declared as opposite pairs, such as this one with hideLastRoundCards or
     * playSounds with doNotPlaySounds, giving one string per state.
     */
    String showLastRoundCards();
    String blindLabel();
    String ruleSettings();
    String cardBacksButton();
    String closeButton();
    String statistics();
    String cardBacks();
    String equalScoreTitle(int n);
    String cards();
    String hidePlayerDialogs();
    String nakedEndsGame();
    String nakedContinuesGame();
    String secondsSuffix();
    String gameRules();
    String winWithoutSaveMessage(int n);
    String highlightPlayableCards();
    String winsLabel();
    String newGameButton();
    String timeButton();
    String backToGameButton();
    String loadingAd();
    String eggsAddFourEyes();
    String savior31();
    /**
     * Contact details sit in the same interface as the interface wording, so each implementation
     * returns them as well.
     */
    String socialHandle();
    String contactEmail();
    String playSounds();
    String background();
    String delaySettings();
    String startButton();
    String turnMessage(int n);
    String doNotPlaySounds();
    String defeat();
    String hideLastRoundCards();
    String showPlayerDialogs();
    String kazakhLanguageName();
    String backgroundButton();
    String eggsDoubleEyes();
    String delayCardsOnTable();
    String englishLanguageName();
    String settings();
    String dontHighlightPlayableCards();
    String cannotThrowNonTrumpAce();
    String winMessage(int n);
    String language();
}
