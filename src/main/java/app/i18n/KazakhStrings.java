/*
 * Supplies the Kazakh wording of the game's interface through the TipText methods. Each method
 * returns a fixed literal, and the class holds no state, so calls can come in any order. Four
 * methods (equalScoreTitle, winWithoutSaveMessage, turnMessage and winMessage) choose their text
 * by an int type: the values 1 and 2 have their own cases, and every other int falls through to a
 * default. The longer tips carry embedded \n breaks, and several texts come in pairs that differ
 * in a single word.
 */
package app.i18n;

public class KazakhStrings implements TipText {

    @Override
    public String russianLanguageName() {
        // Each language name is spelled in its own language and in upper case, like the button
        // captions, so englishLanguageName returns Latin letters while this method and
        // kazakhLanguageName return Cyrillic.
        return "РУССКИЙ";
    }
    
    @Override
    public String victory() {
        return "Жеңіс";
    }
    
    @Override
    public String rulesButton() {
        // The *Button methods return upper-case forms of the matching captions, such as rulesButton
        // and gameRules, and cardsButton and cards.
        return "ЕРЕЖЕЛЕР";
    }
    
    @Override
    public String canThrowNonTrumpAce() {
        // The embedded \n sets the line break for display. This text differs from
        // cannotThrowNonTrumpAce only in its last word, so edit both together.
        return "Егер сәйкестер әлі ойнамаса,\n" +
                "онда көзір тұзын тастауға болады";
    }
    
    @Override
    public String savior30() {
        // This differs from savior31 only in its number.
        return "Құтқарды 30";
    }
    
    @Override
    public String lossesLabel() {
        return "Жеңілістер:";
    }
    
    @Override
    public String cardsButton() {
        return "КАРТАЛАР";
    }
    
    @Override
    public String nakedLabel() {
        // The labels (this one, blindLabel, winsLabel and lossesLabel) end with a colon, unlike
        // the plain captions.
        return "Жалаңаш:";
    }
    
    @Override
    public String showLastRoundCards() {
        return "Соңғы айналым карталарын көрсету";
    }
    
    @Override
    public String blindLabel() {
        return "Соқыр:";
    }
    
    @Override
    public String ruleSettings() {
        return "Ереже баптаулары";
    }
    
    @Override
    public String cardBacksButton() {
        return "ЖЕЙДЕЛЕР";
    }
    
    @Override
    public String closeButton() {
        return "ЖАБУ";
    }
    
    @Override
    public String statistics() {
        return "Статистика";
    }
    
    @Override
    public String cardBacks() {
        return "Жейделер";
    }
    
    @Override
    public String equalScoreTitle(int type) {
        // There is no break or default inside the switch, because each case returns at once.
        // Unmatched values continue to the return after the switch.
        switch (type) {
            case 1: return "Жұмыртқалар";
            case 2: return "Тең";
        }
        // This default covers 0, negative values and anything above 2. For example,
        // equalScoreTitle(3) and equalScoreTitle(-1) both give "60 та 60".
        return "60 та 60"; 
    }
    
    @Override
    public String cards() {
        return "Карталар";
    }
    
    /**
     * This text and showPlayerDialogs differ only in the verb ending, "көрсетпеу" against
     * "көрсету". The same negative ending separates doNotPlaySounds from playSounds and
     * dontHighlightPlayableCards from highlightPlayableCards.
     */
    @Override
    public String hidePlayerDialogs() {
        return "Ойыншылар диалогтарын көрсетпеу";
    }
    
    @Override
    public String nakedEndsGame() {
        // This shares its first line with nakedContinuesGame, so keep the two in step.
        return "Егер команда 120 ұпай (Жалаңаш) жинаса,\n" +
                "ойын аяқталады";
    }
    
    @Override
    public String nakedContinuesGame() {
        return "Егер команда 120 ұпай (Жалаңаш) жинаса,\n" +
                "ойын жалғасады және 4 көзді ашады";
    }
    
    @Override
    public String secondsSuffix() {
        // The leading space lets the suffix go straight after a number: "5" + secondsSuffix()
        // gives "5 сек".
        return " сек";
    }
    
    @Override
    public String gameRules() {
        return "Ойын ережелері";
    }
    
    /**
     * Keep the 1, 2 and default cases aligned with winMessage. Each text here is the matching one
     * with a no-save clause added.
     */
    @Override
    public String winWithoutSaveMessage(int type) {
        // For example, winWithoutSaveMessage(1) returns the case 1 text of winMessage followed by
        // ". Ал сіздер құтқарусыз".
        switch (type) {
            case 1: return "Тарату бізде. Ал сіздер құтқарусыз";
            case 2: return "Бұл таратуды біз жеңдік және құтқару берген жоқпыз";
        }
        return "Бізде ұпай көбірек, ал сіздер құтқарусыз";
    }
    
    @Override
    public String highlightPlayableCards() {
        return "Жүруге болатын карталарды белгілеу";
    }
    
    @Override
    public String winsLabel() {
        return "Жеңістер:";
    }
    
    @Override
    public String newGameButton() {
        return "ЖАҢА ОЙЫН";
    }
    
    @Override
    public String timeButton() {
        return "УАҚЫТ";
    }
    
    @Override
    public String backToGameButton() {
        return "АРТҚА ОЙЫНҒА";
    }
    
    @Override
    public String loadingAd() {
        return "Жарнаманы жүктеу...";
    }
    
    @Override
    public String eggsAddFourEyes() {
        // The first two lines match eggsDoubleEyes, and only the last line differs.
        return "Алдыңғы тарату кезінде екі команда\n" +
                "да 60 ұпайдан (Жұмыртқалар) жинады.\n" +
                "Келесі айналымда 4 көз қосылады";
    }
    
    @Override
    public String savior31() {
        return "Құтқарды 31";
    }
    
    @Override
    public String socialHandle() {
        // This value and contactEmail are returned without any Kazakh wording, so they read the
        // same as the other language versions would need them to.
        return "@example_channel";
    }
    
    @Override
    public String contactEmail() {
        return "support@studio.example";
    }
    
    @Override
    public String playSounds() {
        return "Дыбыстарды ойнату";
    }
    
    @Override
    public String background() {
        return "Ая";
    }
    
    @Override
    public String delaySettings() {
        return "Іркіліс баптаулары";
    }
    
    @Override
    public String startButton() {
        return "СТАРТ";
    }
    
    @Override
    public String turnMessage(int type) {
        // turnMessage(1) gives the waiting text and turnMessage(2) the "Сіз жүресіз" form. Any
        // other value, such as 0, falls through to "Сіздің жүрісіңіз".
        switch (type) {
            case 1: return "Сіздің жүрісіңізді күтеміз";
            case 2: return "Сіз жүресіз";
        }
        return "Сіздің жүрісіңіз"; 
    }
    
    
    @Override
    public String doNotPlaySounds() {
        return "Дыбыстарды ойнатпау";
    }

    @Override
    public String defeat() {
        // This pairs with victory and returns a single word without punctuation.
        return "Жеңіліс";}

    @Override
    public String hideLastRoundCards() {
        return "Соңғы айналым карталарын көрсетпеу";
    }
    
    @Override
    public String showPlayerDialogs() {
        return "Ойыншылар диалогтарын көрсету";
    }
    
    @Override
    public String kazakhLanguageName() {
        return "ҚАЗАҚ";
    }
    
    @Override
    public String backgroundButton() {
        // This is the upper-case form of background and follows the same pattern as the other
        // button captions.
        return "АЯ";
    }

    @Override
    public String eggsDoubleEyes() {
        return "Алдыңғы тарату кезінде екі команда\n" +
                "да 60 ұпайдан (Жұмыртқалар) жинады.\n" +
                "Келесі айналымда көздер мөлшерін екі еселейміз";
    }

    @Override
    public String delayCardsOnTable() {
        // This caption sits under delaySettings, in the same way as the other delay texts.
        return "Карталардың үстелдегі іркілісі";
    }

    @Override
    public String englishLanguageName() {
        return "ENGLISH";
    }
    
    @Override
    public String settings() {
        return "Баптаулар";
    }
    
    @Override
    public String dontHighlightPlayableCards() {
        return "Жүруге болатын карталарды белгілемеу";
    }
    
    @Override
    public String cannotThrowNonTrumpAce() {
        return "Егер сәйкестер әлі ойнамаса,\n" +
                "онда көзір тұзын тастауға болмайды";
    }
    
    /**
     * Same shape as equalScoreTitle: 1 and 2 are special, and every other int gets the last line.
     */
    @Override
    public String winMessage(int type) {
        // For example, winMessage(7) skips both cases and returns "Бізде ұпай көбірек".
        switch (type) {
            case 1: return "Тарату бізде";
            case 2: return "Бұл таратуды біз жеңдік";
        }
        return "Бізде ұпай көбірек";
    }

    @Override
    public String language() {
        return "Тіл";
    }

}
