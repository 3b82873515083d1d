/*
 * Supplies the Russian text behind the TipText interface, and every method returns a fixed literal
 * with no shared state, so calls may come in any order and any number of times. A few methods take
 * an int type and choose among alternative wordings through a switch, where 1 and 2 pick specific
 * phrases and every other value falls to the default. Longer rule texts embed \n so that the
 * caller receives ready-made line breaks.
 */
package app.i18n;

/**
 * Has no fields, so any two instances return identical text and one instance can be reused freely.
 */
public class RussianStrings implements TipText {
    @Override
    public String russianLanguageName() {
        return "РУССКИЙ";
    }

    @Override
    public String victory() {
        return "Победа";
    }

    @Override
    public String rulesButton() {
        return "ПРАВИЛА";
    }

    @Override
    public String canThrowNonTrumpAce() {
        // The embedded \n splits the rule into two display lines. cannotThrowNonTrumpAce uses the
        // same break, so both variants lay out alike.
        return "Если масть еще не играли,\nто некозырного туза скидывать можно";
    }

    @Override
    public String savior30() {
        return "Спас 30";
    }

    @Override
    public String lossesLabel() {
        return "Поражений:";
    }

    @Override
    public String cardsButton() {
        return "КАРТЫ";
    }

    @Override
    public String nakedLabel() {
        return "Голых:";
    }

    @Override
    public String showLastRoundCards() {
        return "Отображать карты последнего круга";
    }

    @Override
    public String blindLabel() {
        return "Слепых:";
    }

    @Override
    public String ruleSettings() {
        return "Настройка правил";
    }

    @Override
    public String cardBacksButton() {
        return "РУБАШКИ";
    }

    @Override
    public String closeButton() {
        return "ЗАКРЫТЬ";
    }

    @Override
    public String statistics() {
        return "Статистика";
    }

    @Override
    public String cardBacks() {
        return "Рубашки";
    }

    @Override
    public String equalScoreTitle(int type) {
        // Picks a title by type, for example 1 gives "Яйца", 2 gives "Поровну", and 0, 3 or a
        // negative value all fall through to "60 на 60".
        switch (type) {
            case 1:
                return "Яйца";
            case 2:
                return "Поровну";
            default:
                return "60 на 60";
        }
    }

    @Override
    public String cards() {
        return "Карты";
    }

    @Override
    public String hidePlayerDialogs() {
        return "Не отображать диалоги игроков";
    }

    @Override
    public String nakedEndsGame() {
        // Paired with nakedContinuesGame, and both share the same first line up to the \n, so only
        // the second line tells the two rule variants apart.
        return "Если команда набирает 120 очков (Голый),\nигра заканчивается";
    }

    @Override
    public String nakedContinuesGame() {
        return "Если команда набирает 120 очков (Голый),\nигра продолжается и открывают 4 глаза";
    }

    @Override
    public String secondsSuffix() {
        // The leading space lets the caller append this directly to a number, so 5 becomes "5 сек"
        // with no extra spacing logic.
        return " сек";
    }

    @Override
    public String gameRules() {
        return "Правила игры";
    }

    @Override
    public String winWithoutSaveMessage(int type) {
        // Uses the same type scheme as winMessage, and for type 1 and the default case the text is
        // the matching winMessage phrase extended with a clause about the other side having no
        // save.
        switch (type) {
            case 1:
                return "Раздача за нами. А вы без спаса";
            case 2:
                return "Эту раздачу мы выйграли и спаса не дали";
            default:
                return "У нас больше очков, а вы без спаса";
        }
    }

    @Override
    public String highlightPlayableCards() {
        return "Отмечать карты которыми можно ходить";
    }

    @Override
    public String winsLabel() {
        return "Побед:";
    }

    @Override
    public String newGameButton() {
        return "НОВАЯ ИГРА";
    }

    @Override
    public String timeButton() {
        return "ВРЕМЯ";
    }

    @Override
    public String backToGameButton() {
        return "НАЗАД В ИГРУ";
    }

    @Override
    public String loadingAd() {
        return "Загрузка рекламы...";
    }

    @Override
    public String eggsAddFourEyes() {
        // Shares its first two \n-separated lines with eggsDoubleEyes, and only the third line
        // differs, stating that four eyes are added rather than doubled.
        return "В предыдущей раздаче обе команды\nнабрали по 60 очков (Яйца).\nВ следующей добавляется 4 глаза";
    }

    @Override
    public String savior31() {
        return "Спас 31";
    }

    @Override
    public String socialHandle() {
        return "@sample_games";
    }

    @Override
    public String contactEmail() {
        return "developer@mail.example";
    }

    @Override
    public String playSounds() {
        return "Воспроизводить звуки";
    }

    @Override
    public String background() {
        return "Фон";
    }

    @Override
    public String delaySettings() {
        return "Настройка задержки";
    }

    @Override
    public String startButton() {
        return "СТАРТ";
    }

    @Override
    public String turnMessage(int type) {
        // Any type other than 1 or 2, including 0, returns "Ваш ход", so callers passing an
        // out-of-range value still get a valid prompt.
        switch (type) {
            case 1:
                return "Ждем Вашего хода";
            case 2:
                return "Вы ходите";
            default:
                return "Ваш ход";
        }
    }

    @Override
    public String doNotPlaySounds() {
        return "Не воспроизводить звуки";
    }

    @Override
    public String defeat() {
        return "Поражение";
    }

    @Override
    public String hideLastRoundCards() {
        return "Не отображать карты последнего круга";
    }

    @Override
    public String showPlayerDialogs() {
        return "Отображать диалоги игроков";
    }

    @Override
    public String kazakhLanguageName() {
        // Unlike the rest of the class, the language names here and in englishLanguageName are
        // written in each language's own script rather than in Russian.
        return "ҚАЗАҚ";
    }

    @Override
    public String backgroundButton() {
        return "ФОН";
    }

    @Override
    public String eggsDoubleEyes() {
        // Alternative to eggsAddFourEyes for the same situation, and the final line says the eye
        // count in the next deal is doubled.
        return "В предыдущей раздаче обе команды\nнабрали по 60 очков (Яйца).\nКоличество глаз в следующей удваиваем";
    }

    @Override
    public String delayCardsOnTable() {
        return "Задержка карт на столе";
    }

    @Override
    public String englishLanguageName() {
        return "ENGLISH";
    }

    @Override
    public String settings() {
        return "Настройки";
    }

    @Override
    public String dontHighlightPlayableCards() {
        return "Не отмечать карты которыми можно ходить";
    }

    @Override
    public String cannotThrowNonTrumpAce() {
        // Mirrors canThrowNonTrumpAce with the same \n position, and the only change is the final
        // word, "нельзя" instead of "можно".
        return "Если масть еще не играли,\nто некозырного туза скидывать нельзя";
    }

    @Override
    public String winMessage(int type) {
        // Type 1 returns "Раздача за нами", type 2 returns "Эту раздачу мы выиграли", and any
        // other value, for example 7, returns "У нас больше очков".
        switch (type) {
            case 1:
                return "Раздача за нами";
            case 2:
                return "Эту раздачу мы выиграли";
            default:
                return "У нас больше очков";
        }
    }

    @Override
    public String language() {
        return "Язык";
    }
}
