/*
 * Supplies every UI and rules string in the language chosen in the shared settings by implementing
 * both TipText and RulesText and forwarding each call to one of two held implementations. Both are
 * built from the same language number: 1 for English, 2 for Kazakh and any other value for
 * Russian. setLanguage stores a new number and rebuilds both together. Strings are not cached, so
 * every call after a switch returns the new language, while strings a caller already holds stay in
 * the old one.
 */
package app.game;

import app.i18n.EnglishRulesText;
import app.i18n.EnglishTextImpl;
import app.i18n.KazakhCardRules;
import app.i18n.KazakhStrings;
import app.i18n.RulesText;
import app.i18n.RussianStrings;
import app.i18n.RussianTextImpl;
import app.i18n.TipText;

/**
 * Переключатель языка для советов и правил.
 *
 * Создаёт соответствующие реализации [TipText] и [RulesText]
 * в зависимости от настройки `lang` в [Preferences]. Делегирует вызовы.
 */
public class StyleSwitcher implements TipText, RulesText {

    /**
     * Read by both factory methods and written only through setLanguage.
     */
    private final Preferences settings;
    /**
     * tipText answers the TipText methods and rulesText the RulesText methods. Both are reassigned
     * together and are set from construction onward.
     */
    private TipText tipText;
    private RulesText rulesText;

    public StyleSwitcher(Preferences settings) {
        this.settings = settings;
        // settings is assigned before these calls because both factories read the language from
        // it.
        tipText = createTipText();
        rulesText = createRulesText();
    }

    /**
     * Returns a new instance on each call; the previous one is dropped.
     */
    private RulesText createRulesText() {
        RulesText rulesText;
        // For example, lang 2 gives KazakhCardRules, while lang 0, 3 or -1 all fall to the default
        // RussianTextImpl.
        switch (settings.getLang()) {
            case 1: {
                rulesText = new EnglishRulesText();
                break;
            }
            case 2: {
                rulesText = new KazakhCardRules();
                break;
            }
            default: {
                rulesText = new RussianTextImpl();
            }
        }
        return rulesText;
    }

    private TipText createTipText() {
        TipText tipText;
        // Uses the same numbering as createRulesText. The two switches must stay in step, or tips
        // and rules would come from different languages.
        switch (settings.getLang()) {
            case 1: {
                tipText = new EnglishTextImpl();
                break;
            }
            case 2: {
                tipText = new KazakhStrings();
                break;
            }
            default: {
                tipText = new RussianStrings();
            }
        }
        return tipText;
    }

    /**
     * Language names are taken from the current tip text like any other label, so they change with
     * setLanguage too.
     */
    @Override
    public String russianLanguageName() {
        return tipText.russianLanguageName();
    }

    @Override
    public String victory() {
        return tipText.victory();
    }

    @Override
    public String rulesButton() {
        return tipText.rulesButton();
    }

    /**
     * Paired with cannotThrowNonTrumpAce further down; both are forwarded to tipText.
     */
    @Override
    public String canThrowNonTrumpAce() {
        return tipText.canThrowNonTrumpAce();
    }

    /**
     * Adding a method to either interface means adding a forwarder here to the matching field, or
     * this class no longer compiles.
     */
    @Override
    public String eyeForOneScore() {
        return rulesText.eyeForOneScore();
    }

    @Override
    public String agreementFourScores() {
        return rulesText.agreementFourScores();
    }

    @Override
    public String dealEightCards() {
        return rulesText.dealEightCards();
    }

    /**
     * savior30 and savior31 both go to tipText.
     */
    @Override
    public String savior30() {
        return tipText.savior30();
    }

    @Override
    public String lossesLabel() {
        return tipText.lossesLabel();
    }

    @Override
    public String cardsButton() {
        return tipText.cardsButton();
    }

    @Override
    public String nakedLabel() {
        return tipText.nakedLabel();
    }

    /**
     * The card-value strings for queen, king, jack, ten, ace and low cards all go to rulesText.
     */
    @Override
    public String queenValue() {
        return rulesText.queenValue();
    }

    @Override
    public String lowCardsValue() {
        return rulesText.lowCardsValue();
    }

    @Override
    public String showLastRoundCards() {
        return tipText.showLastRoundCards();
    }

    /**
     * The four jack-by-suit strings, for diamonds, spades, clubs and hearts, all go to rulesText.
     */
    @Override
    public String jackDiamonds() {
        return rulesText.jackDiamonds();
    }

    @Override
    public String blindLabel() {
        return tipText.blindLabel();
    }

    @Override
    public String ruleSettings() {
        return tipText.ruleSettings();
    }

    @Override
    public String cardBacksButton() {
        return tipText.cardBacksButton();
    }

    @Override
    public String firstTrumpClubs() {
        return rulesText.firstTrumpClubs();
    }

    @Override
    public String pointsCountedAfterEight() {
        return rulesText.pointsCountedAfterEight();
    }

    @Override
    public String closeButton() {
        return tipText.closeButton();
    }

    @Override
    public String gameConsistsOf() {
        return rulesText.gameConsistsOf();
    }

    @Override
    public String thenAddedOneScore() {
        return rulesText.thenAddedOneScore();
    }

    @Override
    public String jackSpades() {
        return rulesText.jackSpades();
    }

    @Override
    public String scoreEyes() {
        return rulesText.scoreEyes();
    }

    @Override
    public String winGoalIntro() {
        return rulesText.winGoalIntro();
    }

    @Override
    public String cardsInDeck() {
        return rulesText.cardsInDeck();
    }

    @Override
    public String cardPriority() {
        return rulesText.cardPriority();
    }

    @Override
    public String playerGetsClubs() {
        return rulesText.playerGetsClubs();
    }

    @Override
    public String rememberPlayerAfterFirst() {
        return rulesText.rememberPlayerAfterFirst();
    }

    @Override
    public String statistics() {
        return tipText.statistics();
    }

    @Override
    public String firstDistributionTwoScores() {
        return rulesText.firstDistributionTwoScores();
    }

    @Override
    public String followSuitRule() {
        return rulesText.followSuitRule();
    }

    @Override
    public String cardBacks() {
        return tipText.cardBacks();
    }

    @Override
    public String bribeText() {
        return rulesText.bribeText();
    }

    /**
     * The first of four methods that take an int, the others being winWithoutSaveMessage,
     * turnMessage and winMessage. Each passes the number straight to tipText, which returns the
     * finished string.
     */
    @Override
    public String equalScoreTitle(int value) {
        return tipText.equalScoreTitle(value);
    }

    @Override
    public String cards() {
        return tipText.cards();
    }

    @Override
    public String score120InDistribution() {
        return rulesText.score120InDistribution();
    }

    @Override
    public String aceValue() {
        return rulesText.aceValue();
    }

    /**
     * The show and hide variants for player dialogs and last-round cards, the highlight choices,
     * and both sound choices all come from tipText.
     */
    @Override
    public String hidePlayerDialogs() {
        return tipText.hidePlayerDialogs();
    }

    @Override
    public String nakedEndsGame() {
        return tipText.nakedEndsGame();
    }

    @Override
    public String nakedContinuesGame() {
        return tipText.nakedContinuesGame();
    }

    @Override
    public String assignsTrumpSuit() {
        return rulesText.assignsTrumpSuit();
    }

    @Override
    public String putOneCardOnTable() {
        return rulesText.putOneCardOnTable();
    }

    @Override
    public String kingValue() {
        return rulesText.kingValue();
    }

    @Override
    public String secondsSuffix() {
        return tipText.secondsSuffix();
    }

    @Override
    public String bribeTitle() {
        return rulesText.bribeTitle();
    }

    /**
     * gameRules and rulesButton come from tipText, while the rules body comes from rulesText, so
     * each language needs both implementations.
     */
    @Override
    public String gameRules() {
        return tipText.gameRules();
    }

    @Override
    public String winWithoutSaveMessage(int value) {
        // The value is passed through unchanged, as in equalScoreTitle.
        return tipText.winWithoutSaveMessage(value);
    }

    @Override
    public String diamondsHeartsSides() {
        return rulesText.diamondsHeartsSides();
    }

    @Override
    public String highlightPlayableCards() {
        return tipText.highlightPlayableCards();
    }

    @Override
    public String winsLabel() {
        return tipText.winsLabel();
    }

    @Override
    public String jackClubs() {
        return rulesText.jackClubs();
    }

    @Override
    public String thenGameWon() {
        return rulesText.thenGameWon();
    }

    @Override
    public String jacksTrumpPriority() {
        return rulesText.jacksTrumpPriority();
    }

    @Override
    public String newGameButton() {
        return tipText.newGameButton();
    }

    @Override
    public String timeButton() {
        return tipText.timeButton();
    }

    @Override
    public String scoresUnchangedHere() {
        return rulesText.scoresUnchangedHere();
    }

    @Override
    public String backToGameButton() {
        return tipText.backToGameButton();
    }

    @Override
    public String loadingAd() {
        return tipText.loadingAd();
    }

    /**
     * Both eggs strings, this one and eggsDoubleEyes, go to tipText.
     */
    @Override
    public String eggsAddFourEyes() {
        return tipText.eggsAddFourEyes();
    }

    @Override
    public String jackValue() {
        return rulesText.jackValue();
    }

    @Override
    public String savior31() {
        return tipText.savior31();
    }

    /**
     * socialHandle and contactEmail come from tipText and so are swapped along with the language
     * implementation.
     */
    @Override
    public String socialHandle() {
        return tipText.socialHandle();
    }

    @Override
    public String giveFourPoints() {
        return rulesText.giveFourPoints();
    }

    @Override
    public String contactEmail() {
        return tipText.contactEmail();
    }

    @Override
    public String trumpTitle() {
        return rulesText.trumpTitle();
    }

    @Override
    public String playSounds() {
        return tipText.playSounds();
    }

    /**
     * The point and score threshold strings (totalPoints120, twoScoresFrom91, teamScored61To90,
     * bothTeams60, score12InGame, score120InDistribution) all go to rulesText.
     */
    @Override
    public String totalPoints120() {
        return rulesText.totalPoints120();
    }

    @Override
    public String twoScoresFrom91() {
        return rulesText.twoScoresFrom91();
    }

    @Override
    public String cardValuesIntro() {
        return rulesText.cardValuesIntro();
    }

    @Override
    public String background() {
        return tipText.background();
    }

    @Override
    public String delaySettings() {
        return tipText.delaySettings();
    }

    @Override
    public String distributionsWord() {
        return rulesText.distributionsWord();
    }

    @Override
    public String startButton() {
        return tipText.startButton();
    }

    @Override
    public String nextTrumpRule() {
        return rulesText.nextTrumpRule();
    }

    @Override
    public String jackHearts() {
        return rulesText.jackHearts();
    }

    @Override
    public String bothTeams60() {
        return rulesText.bothTeams60();
    }

    @Override
    public String teamScored61To90() {
        return rulesText.teamScored61To90();
    }

    @Override
    public String score12InGame() {
        return rulesText.score12InGame();
    }

    @Override
    public String turnMessage(int value) {
        // The value is passed through unchanged, as in equalScoreTitle.
        return tipText.turnMessage(value);
    }

    /**
     * deckCount and playerCount are rules strings and go to rulesText.
     */
    @Override
    public String deckCount() {
        return rulesText.deckCount();
    }

    @Override
    public String playerCount() {
        return rulesText.playerCount();
    }

    @Override
    public String doNotPlaySounds() {
        return tipText.doNotPlaySounds();
    }

    @Override
    public String generalTitle() {
        return rulesText.generalTitle();
    }

    @Override
    public String defeat() {
        return tipText.defeat();
    }

    @Override
    public String whoHadJackClubs() {
        return rulesText.whoHadJackClubs();
    }

    @Override
    public String nextDoubled() {
        return rulesText.nextDoubled();
    }

    @Override
    public String hideLastRoundCards() {
        return tipText.hideLastRoundCards();
    }

    @Override
    public String frontPlayerSpades() {
        return rulesText.frontPlayerSpades();
    }

    @Override
    public String jackClubsAtEnemies() {
        return rulesText.jackClubsAtEnemies();
    }

    @Override
    public String showPlayerDialogs() {
        return tipText.showPlayerDialogs();
    }

    @Override
    public String firstMoveSuit() {
        return rulesText.firstMoveSuit();
    }

    @Override
    public String kazakhLanguageName() {
        return tipText.kazakhLanguageName();
    }

    @Override
    public String backgroundButton() {
        return tipText.backgroundButton();
    }

    @Override
    public String eggsDoubleEyes() {
        return tipText.eggsDoubleEyes();
    }

    /**
     * delaySettings, delayCardsOnTable and secondsSuffix all come from tipText, so a delay label
     * and its unit share one implementation.
     */
    @Override
    public String delayCardsOnTable() {
        return tipText.delayCardsOnTable();
    }

    @Override
    public String anyCardAllowed() {
        return rulesText.anyCardAllowed();
    }

    @Override
    public String englishLanguageName() {
        return tipText.englishLanguageName();
    }

    @Override
    public String tenValue() {
        return rulesText.tenValue();
    }

    @Override
    public String nextPlayerGetsJackClubs() {
        return rulesText.nextPlayerGetsJackClubs();
    }

    /**
     * Returns a label from tipText and does not touch the settings field.
     */
    @Override
    public String settings() {
        return tipText.settings();
    }

    @Override
    public String dontHighlightPlayableCards() {
        return tipText.dontHighlightPlayableCards();
    }

    /**
     * Unlike nakedLabel, nakedEndsGame and nakedContinuesGame, which go to tipText, this one is
     * forwarded to rulesText.
     */
    @Override
    public String naked120Points() {
        return rulesText.naked120Points();
    }

    @Override
    public String allPutOneCard() {
        return rulesText.allPutOneCard();
    }

    @Override
    public String cannotThrowNonTrumpAce() {
        return tipText.cannotThrowNonTrumpAce();
    }

    @Override
    public String winMessage(int value) {
        // The value is passed through unchanged, as in equalScoreTitle.
        return tipText.winMessage(value);
    }

    @Override
    public String language() {
        return tipText.language();
    }

    /**
     * Section titles such as this one, trumpTitle, bribeTitle and generalTitle come from
     * rulesText.
     */
    @Override
    public String moveTitle() {
        return rulesText.moveTitle();
    }

    /**
     * Only a changed number triggers a rebuild, and the new value is stored before the factories
     * run, since they read it from settings. For example, with current lang 0, a call with 1
     * stores 1 and switches both texts to English; a second call with 1 does nothing.
     */
    public void setLanguage(int language) {
        if (settings.getLang() != language) {
            settings.setLang(language);
            tipText = createTipText();
            rulesText = createRulesText();
        }
    }
}
