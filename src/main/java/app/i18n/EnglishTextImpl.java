/*
 * Supplies the English wording behind TipText. Each method returns a constant string and keeps no
 * state, so calls can come in any order. The four methods that take an int type pick a variant
 * with a switch, and any unmatched value, such as 0 or a negative, falls to the default text, so a
 * string is always returned. Several methods come in opposite pairs for one setting: last round
 * cards, playable card highlighting, sounds, player dialogs, the non-trump ace and Naked. An
 * embedded line break splits a tip over two shown lines.
 */
package app.i18n;

public class EnglishTextImpl implements TipText {
    @Override
    public String russianLanguageName() {
        // Kept in its own script and capitals instead of being translated, like
        // kazakhLanguageName(), so the option reads the same whatever language is active.
        return "РУССКИЙ";
    }

    @Override
    public String victory() {
        return "Victory";
    }

    @Override
    public String rulesButton() {
        return "RULES";
    }

    @Override
    public String canThrowNonTrumpAce() {
        // Paired with cannotThrowNonTrumpAce(). The two texts differ only by the word NOT, so a
        // toggle can show one or the other for the same rule.
        return "You can throw no trump ACE,\nif the suit has not played";
    }

    @Override
    public String savior30() {
        return "Savior 30";
    }

    @Override
    public String lossesLabel() {
        return "Loses:";
    }

    @Override
    public String cardsButton() {
        return "CARDS";
    }

    @Override
    public String nakedLabel() {
        return "Naked:";
    }

    @Override
    public String showLastRoundCards() {
        return "Show last round cards";
    }

    @Override
    public String blindLabel() {
        return "Blind:";
    }

    @Override
    public String ruleSettings() {
        return "Rules settings";
    }

    @Override
    public String cardBacksButton() {
        return "CARD BACK";
    }

    @Override
    public String closeButton() {
        return "CLOSE";
    }

    @Override
    public String statistics() {
        return "Stats";
    }

    @Override
    public String cardBacks() {
        return "Card back";
    }

    @Override
    public String equalScoreTitle(int type) {
        // Type 1 gives the Eggs name and type 2 a plain equal-score word. Any other value, for
        // example 0 or 3, returns the numeric "60 vs 60" title.
        switch (type) {
            case 1:
                return "Eggs";
            case 2:
                return "Equally";
            default:
                return "60 vs 60";
        }
    }

    @Override
    public String cards() {
        return "Cards";
    }

    @Override
    public String hidePlayerDialogs() {
        return "Do not show players dialogs";
    }

    @Override
    public String nakedEndsGame() {
        // Opposite of nakedContinuesGame(). 120 is the whole deck's point total, so Naked means
        // one team took every point in the deal.
        return "If a team scores 120 points (Naked)\nthe game close";
    }

    @Override
    public String nakedContinuesGame() {
        return "If a team scores 120 points (Naked)\nthe game continues and open 4 eyes";
    }

    @Override
    public String secondsSuffix() {
        // Starts with a space so it can be appended directly to a number, for example 5 plus this
        // suffix gives "5 sec".
        return " sec";
    }

    @Override
    public String gameRules() {
        return "Rules";
    }

    @Override
    public String winWithoutSaveMessage(int type) {
        // Types 1 and 2 both report winning the hand. Every other value, 0 included, gives the
        // points-based text, like the default of winMessage().
        switch (type) {
            case 1:
                return "Won the hand. And you have no Saviour";
            case 2:
                    return "Won this hand and saviour was not given";
            default:
                return "We have more points, and you have no saviour";
        }
    }

    @Override
    public String highlightPlayableCards() {
        return "Indicate access cards";
    }

    @Override
    public String winsLabel() {
        return "Wins:";
    }

    @Override
    public String newGameButton() {
        return "NEW GAME";
    }

    @Override
    public String timeButton() {
        return "TIME";
    }

    @Override
    public String backToGameButton() {
        return "RETURN";
    }

    @Override
    public String loadingAd() {
        return "Ad loading...";
    }

    @Override
    public String eggsAddFourEyes() {
        // Opposite of eggsDoubleEyes(). Both share the same first line and differ only in how the
        // next opening is raised.
        return "Both teams scored 60 points (Eggs).\nIn the next opening 4 eyes";
    }

    @Override
    public String savior31() {
        return "Savior 31";
    }

    @Override
    public String socialHandle() {
        // Returned unchanged like contactEmail(). These contact strings contain no wording to
        // translate.
        return "@example_account";
    }

    @Override
    public String contactEmail() {
        return "contact@mail.example";
    }

    @Override
    public String playSounds() {
        return "Play sounds";
    }

    @Override
    public String background() {
        return "Background";
    }

    @Override
    public String delaySettings() {
        return "Delay settings";
    }

    @Override
    public String startButton() {
        return "START";
    }

    @Override
    public String turnMessage(int type) {
        // Only type 1 selects the waiting text. Every other value reports that it is the player's
        // turn.
        switch (type) {
            case 1:
                return "Waiting for Your turn";
            default:
                return "Your turn";
        }
    }

    @Override
    public String doNotPlaySounds() {
        return "Do not play sounds";
    }

    @Override
    public String defeat() {
        return "Defeat";
    }

    @Override
    public String hideLastRoundCards() {
        return "Do not show last round cards";
    }

    @Override
    public String showPlayerDialogs() {
        return "Show players dialogs";
    }

    @Override
    public String kazakhLanguageName() {
        return "ҚАЗАҚ";
    }

    @Override
    public String backgroundButton() {
        return "BACKGROUND";
    }

    @Override
    public String eggsDoubleEyes() {
        // The doubling variant of the Eggs rule. Its alternative is eggsAddFourEyes().
        return "Both teams scored 60 points (Eggs).\nIn the next opening in 2 times more eye";
    }

    @Override
    public String delayCardsOnTable() {
        return "Delay cards on the table";
    }

    @Override
    public String englishLanguageName() {
        return "ENGLISH";
    }

    @Override
    public String settings() {
        return "Settings";
    }

    @Override
    public String dontHighlightPlayableCards() {
        return "Do not indicate access cards";
    }

    @Override
    public String cannotThrowNonTrumpAce() {
        return "You can NOT throw no trump ACE,\nif the suit has not played";
    }

    /**
     * Case numbers line up with winWithoutSaveMessage(). For the same type, the no-saviour text extends
     * this win text.
     */
    @Override
    public String winMessage(int type) {
        switch (type) {
            case 1:
                return "Won the hand";
            case 2:
                return "Won this hand";
            default:
                return "We have more points";
        }
    }

    @Override
    public String language() {
        return "Language";
    }
}
