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

    private final Preferences settings;
    private TipText tipText;
    private RulesText rulesText;

    /**
     * settings is assigned before the two factory calls because both read the language from it.
     */
    public StyleSwitcher(Preferences settings) {
        this.settings = settings;
        tipText = createTipText();
        rulesText = createRulesText();
    }

    private RulesText createRulesText() {
        RulesText rulesText;
        // A value of 1 selects English and 2 Kazakh. Every other value, including 0 and unknown
        // numbers, falls back to Russian. createTipText uses the same mapping so tips and rules
        // change language together, so keep the two switches in step.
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
        // This mapping must match createRulesText.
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

    @Override
    public String tip01() {
        // Every tip method goes to tipText and every rule method to rulesText. setLanguage
        // replaces these references, so callers that hold this switcher always get the current
        // language.
        return tipText.tip01();
    }

    @Override
    public String tip02() {
        return tipText.tip02();
    }

    @Override
    public String tip03() {
        return tipText.tip03();
    }

    @Override
    public String tip04() {
        return tipText.tip04();
    }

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

    @Override
    public String tip05() {
        return tipText.tip05();
    }

    @Override
    public String tip06() {
        return tipText.tip06();
    }

    @Override
    public String tip07() {
        return tipText.tip07();
    }

    @Override
    public String tip08() {
        return tipText.tip08();
    }

    @Override
    public String queenValue() {
        return rulesText.queenValue();
    }

    @Override
    public String lowCardsValue() {
        return rulesText.lowCardsValue();
    }

    @Override
    public String tip09() {
        return tipText.tip09();
    }

    @Override
    public String jackDiamonds() {
        return rulesText.jackDiamonds();
    }

    @Override
    public String tip10() {
        return tipText.tip10();
    }

    @Override
    public String tip11() {
        return tipText.tip11();
    }

    @Override
    public String tip12() {
        return tipText.tip12();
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
    public String tip13() {
        return tipText.tip13();
    }

    @Override
    public String gameConsistsOf() {
        return rulesText.gameConsistsOf();
    }

    @Override
    public String addOneScore() {
        return rulesText.addOneScore();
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
    public String deckSize() {
        return rulesText.deckSize();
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
    public String tip14() {
        return tipText.tip14();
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
    public String tip15() {
        return tipText.tip15();
    }

    @Override
    public String ruleText() {
        return rulesText.ruleText();
    }

    @Override
    public String tip16(int value) {
        // The value is passed through unchanged. How it appears in the text is up to the current
        // TipText.
        return tipText.tip16(value);
    }

    @Override
    public String tip17() {
        return tipText.tip17();
    }

    @Override
    public String score120InDistribution() {
        return rulesText.score120InDistribution();
    }

    @Override
    public String aceValue() {
        return rulesText.aceValue();
    }

    @Override
    public String tip18() {
        return tipText.tip18();
    }

    @Override
    public String tip19() {
        return tipText.tip19();
    }

    @Override
    public String tip20() {
        return tipText.tip20();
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
    public String tip21() {
        return tipText.tip21();
    }

    @Override
    public String bribeTitle() {
        return rulesText.bribeTitle();
    }

    @Override
    public String tip22() {
        return tipText.tip22();
    }

    @Override
    public String tip23(int value) {
        // The value is passed through unchanged, as in tip16.
        return tipText.tip23(value);
    }

    @Override
    public String diamondsHeartsSides() {
        return rulesText.diamondsHeartsSides();
    }

    @Override
    public String tip24() {
        return tipText.tip24();
    }

    @Override
    public String tip25() {
        return tipText.tip25();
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
    public String tip26() {
        return tipText.tip26();
    }

    @Override
    public String tip27() {
        return tipText.tip27();
    }

    @Override
    public String scoresUnchangedHere() {
        return rulesText.scoresUnchangedHere();
    }

    @Override
    public String tip28() {
        return tipText.tip28();
    }

    @Override
    public String tip29() {
        return tipText.tip29();
    }

    @Override
    public String tip30() {
        return tipText.tip30();
    }

    @Override
    public String jackValue() {
        return rulesText.jackValue();
    }

    @Override
    public String tip31() {
        return tipText.tip31();
    }

    @Override
    public String tip32() {
        return tipText.tip32();
    }

    @Override
    public String giveFourPoints() {
        return rulesText.giveFourPoints();
    }

    @Override
    public String tip33() {
        return tipText.tip33();
    }

    @Override
    public String trumpTitle() {
        return rulesText.trumpTitle();
    }

    @Override
    public String tip34() {
        return tipText.tip34();
    }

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
    public String tip35() {
        return tipText.tip35();
    }

    @Override
    public String tip36() {
        return tipText.tip36();
    }

    @Override
    public String distributionsWord() {
        return rulesText.distributionsWord();
    }

    @Override
    public String tip37() {
        return tipText.tip37();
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
    public String tip38(int value) {
        // The value is passed through unchanged, as in tip16.
        return tipText.tip38(value);
    }

    @Override
    public String deckCount() {
        return rulesText.deckCount();
    }

    @Override
    public String playerCount() {
        return rulesText.playerCount();
    }

    @Override
    public String tip39() {
        return tipText.tip39();
    }

    @Override
    public String generalTitle() {
        return rulesText.generalTitle();
    }

    @Override
    public String tip40() {
        return tipText.tip40();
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
    public String tip41() {
        return tipText.tip41();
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
    public String tip42() {
        return tipText.tip42();
    }

    @Override
    public String firstMoveSuit() {
        return rulesText.firstMoveSuit();
    }

    @Override
    public String tip43() {
        return tipText.tip43();
    }

    @Override
    public String tip44() {
        return tipText.tip44();
    }

    @Override
    public String tip45() {
        return tipText.tip45();
    }

    @Override
    public String tip46() {
        return tipText.tip46();
    }

    @Override
    public String anyCardAllowed() {
        return rulesText.anyCardAllowed();
    }

    @Override
    public String tip47() {
        return tipText.tip47();
    }

    @Override
    public String tenValue() {
        return rulesText.tenValue();
    }

    @Override
    public String nextPlayerGetsJackClubs() {
        return rulesText.nextPlayerGetsJackClubs();
    }

    @Override
    public String tip48() {
        return tipText.tip48();
    }

    @Override
    public String tip49() {
        return tipText.tip49();
    }

    @Override
    public String naked120Points() {
        return rulesText.naked120Points();
    }

    @Override
    public String allPutOneCard() {
        return rulesText.allPutOneCard();
    }

    @Override
    public String tip50() {
        return tipText.tip50();
    }

    @Override
    public String tip51(int value) {
        // The value is passed through unchanged, as in tip16.
        return tipText.tip51(value);
    }

    @Override
    public String tip52() {
        return tipText.tip52();
    }

    @Override
    public String moveTitle() {
        return rulesText.moveTitle();
    }

    public void setLanguage(int language) {
        // Both delegates are rebuilt only when the stored language actually changes, so repeating
        // the current value keeps the existing instances. The new value is stored before the
        // factories read it.
        if (settings.getLang() != language) {
            settings.setLang(language);
            tipText = createTipText();
            rulesText = createRulesText();
        }
    }
}
