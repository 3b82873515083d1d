package app.i18n;

/**
 * Supplies every TipText string in Kazakh. Each method returns a fixed literal.
 */
public class KazakhStrings implements TipText {

    @Override
    public String russianLanguageName() {
        // Language names are written in their own language, not in Kazakh, as englishLanguageName
        // shows.
        return "РУССКИЙ";
    }
    
    @Override
    public String victory() {
        return "Жеңіс";
    }
    
    @Override
    public String rulesTitle() {
        // The *Title methods return upper-case forms of the matching captions, such as rulesTitle
        // and gameRules, and cardsTitle and cards.
        return "ЕРЕЖЕЛЕР";
    }
    
    @Override
    public String trumpAceAllowedDescription() {
        // The embedded \n sets the line break for display. This text differs from
        // trumpAceForbiddenDescription only in its last word, so edit both together.
        return "Егер сәйкестер әлі ойнамаса,\n" +
                "онда көзір тұзын тастауға болады";
    }
    
    @Override
    public String saved30() {
        return "Құтқарды 30";
    }
    
    @Override
    public String lossesLabel() {
        return "Жеңілістер:";
    }
    
    @Override
    public String cardsTitle() {
        return "КАРТАЛАР";
    }
    
    @Override
    public String nakedLabel() {
        return "Жалаңаш:";
    }
    
    @Override
    public String showLastTrickCards() {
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
    public String cardBacksTitle() {
        return "ЖЕЙДЕЛЕР";
    }
    
    @Override
    public String close() {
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
    public String drawName(int x) {
        // Only 1 and 2 have their own text. Any other value, including 0 and negatives, falls
        // through to the final return, so that return is also the fallback.
        switch (x) {
            case 1: return "Жұмыртқалар";
            case 2: return "Тең";
        }
        return "60 та 60"; 
    }
    
    @Override
    public String cards() {
        return "Карталар";
    }
    
    @Override
    public String hidePlayerDialogs() {
        return "Ойыншылар диалогтарын көрсетпеу";
    }
    
    @Override
    public String nakedEndsGameDescription() {
        // This shares its first line with nakedContinuesGameDescription, so keep the two in step.
        return "Егер команда 120 ұпай (Жалаңаш) жинаса,\n" +
                "ойын аяқталады";
    }
    
    @Override
    public String nakedContinuesGameDescription() {
        return "Егер команда 120 ұпай (Жалаңаш) жинаса,\n" +
                "ойын жалғасады және 4 көзді ашады";
    }
    
    /**
     * The leading space separates this from the number it follows. For example, 5 becomes "5 сек".
     */
    @Override
    public String secondsSuffix() {
        return " сек";
    }
    
    @Override
    public String gameRules() {
        return "Ойын ережелері";
    }
    
    /**
     * Keep the 1, 2 and default cases aligned with dealResult. Each text here is the matching one
     * with a no-save clause added.
     */
    @Override
    public String dealResultWithoutSave(int x) {
        switch (x) {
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
    public String newGame() {
        return "ЖАҢА ОЙЫН";
    }
    
    @Override
    public String time() {
        return "УАҚЫТ";
    }
    
    @Override
    public String backToGame() {
        return "АРТҚА ОЙЫНҒА";
    }
    
    @Override
    public String loadingAd() {
        return "Жарнаманы жүктеу...";
    }
    
    @Override
    public String eggsAddFourEyesDescription() {
        // The first two lines match eggsDoubleEyesDescription, and only the last line differs.
        return "Алдыңғы тарату кезінде екі команда\n" +
                "да 60 ұпайдан (Жұмыртқалар) жинады.\n" +
                "Келесі айналымда 4 көз қосылады";
    }
    
    @Override
    public String saved31() {
        return "Құтқарды 31";
    }
    
    @Override
    public String socialHandle() {
        return "@example_channel";
    }
    
    @Override
    public String contactEmail() {
        return "support@studio.example";
    }
    
    @Override
    public String enableSounds() {
        return "Дыбыстарды ойнату";
    }
    
    @Override
    public String ayaCaption() {
        return "Ая";
    }
    
    @Override
    public String delaySettings() {
        return "Іркіліс баптаулары";
    }
    
    @Override
    public String start() {
        return "СТАРТ";
    }
    
    /**
     * Values other than 1 and 2 return the plain default phrasing rather than failing.
     */
    @Override
    public String yourTurnMessage(int x) {
        switch (x) {
            case 1: return "Сіздің жүрісіңізді күтеміз";
            case 2: return "Сіз жүресіз";
        }
        return "Сіздің жүрісіңіз"; 
    }
    
    
    @Override
    public String disableSounds() {
        return "Дыбыстарды ойнатпау";
    }

    @Override
    public String defeat() {
        return "Жеңіліс";}

    @Override
    public String hideLastTrickCards() {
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
    public String ayaTitle() {
        return "АЯ";
    }

    @Override
    public String eggsDoubleEyesDescription() {
        return "Алдыңғы тарату кезінде екі команда\n" +
                "да 60 ұпайдан (Жұмыртқалар) жинады.\n" +
                "Келесі айналымда көздер мөлшерін екі еселейміз";
    }

    @Override
    public String cardsTableDelay() {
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
    public String trumpAceForbiddenDescription() {
        return "Егер сәйкестер әлі ойнамаса,\n" +
                "онда көзір тұзын тастауға болмайды";
    }
    
    /**
     * Same shape as drawName: 1 and 2 are special, and every other int gets the last line.
     */
    @Override
    public String dealResult(int x) {
        switch (x) {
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
