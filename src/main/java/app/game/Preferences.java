/*
 * Loads display settings, rule flags and win, loss and streak statistics from a libGDX Preferences
 * store into fields once, at construction. Getters return the cached fields. Setters and toggles
 * change a field, write its key and flush. recordGame updates the counters for a finished game,
 * writes only the keys whose values changed, then flushes once. It returns a RoundResult marking
 * which streak milestones this game reached and the new streak length.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import jallalor.RoundResult;

public class Preferences {
    /**
     * Display and rule settings, each mirrored by a store key with the pref_ prefix.
     */
    private int background;
    private int cardBack;
    private int cards;
    private boolean dialogOff;
    private boolean eggsPlus4;
    private boolean acesCan;
    private int takeCardsDelay;
    private boolean lastRoundOff;
    private int lang;
    private boolean moveAlphaOff;
    private boolean nakedPlus4;
    private boolean savior31;
    private boolean soundOff;
    
    /**
     * strike is the current run of consecutive wins. strike3 through strike20 count how many times
     * a run reached 3, 5, 10, 15 or 20 wins.
     */
    private int strike;
    private int strike10;
    private int strike15;
    private int strike20;
    private int strike3;
    private int strike5;
    private int wins;
    private int winsBlind;
    private int winsNaked;
    private int loses;
    private int losesBlind;
    private int losesNaked;

    /**
     * Every write goes through put followed by flush; puts that are not flushed are not persisted.
     */
    private final com.badlogic.gdx.Preferences store;

    /**
     * Absent keys default to 1 for the display ints and the take-cards delay, false for flags, and
     * 0 for all counters.
     */
    public Preferences() {
        store = Gdx.app.getPreferences("Pref");
        background = store.getInteger("pref_background", 1);
        lang = store.getInteger("pref_lang", 1);
        cards = store.getInteger("pref_cards", 1);
        cardBack = store.getInteger("pref_card_back", 1);
        soundOff = store.getBoolean("pref_sound_off", false);
        lastRoundOff = store.getBoolean("pref_last_round_off", false);
        moveAlphaOff = store.getBoolean("pref_move_alpha_off", false);
        dialogOff = store.getBoolean("pref_dialog_off", false);
        eggsPlus4 = store.getBoolean("pref_eggs_plus_4", false);
        acesCan = store.getBoolean("pref_aces_can", false);
        savior31 = store.getBoolean("pref_savior_31", false);
        nakedPlus4 = store.getBoolean("pref_naked_plus_4", false);
        takeCardsDelay = store.getInteger("pref_take_cards_delay", 1);
        strike3 = store.getInteger("pref_strike_3", 0);
        strike5 = store.getInteger("pref_strike_5", 0);
        strike10 = store.getInteger("pref_strike_10", 0);
        strike15 = store.getInteger("pref_strike_15", 0);
        strike20 = store.getInteger("pref_strike_20", 0);
        strike = store.getInteger("pref_strike", 0);
        wins = store.getInteger("pref_wins", 0);
        winsNaked = store.getInteger("pref_wins_naked", 0);
        winsBlind = store.getInteger("pref_wins_blind", 0);
        loses = store.getInteger("pref_loses", 0);
        losesNaked = store.getInteger("pref_loses_naked", 0);
        losesBlind = store.getInteger("pref_loses_blind", 0);
    }

    /**
     * Writes only when the value changes. The field is set before the write, so if put or flush
     * throws, the exception is logged and the cached value stays ahead of the stored one.
     */
    public void setCardBack(int val) {
        if (this.cardBack != val) {
            this.cardBack = val;
            try {
                store.putInteger("pref_card_back", val);
                store.flush();
            } catch (Exception e) {
                Gdx.app.log("CONFIG", e.toString());
            }
        }
    }

    public void setCards(int val) {
        if (this.cards != val) {
            this.cards = val;
            try {
                store.putInteger("pref_cards", val);
                store.flush();
            } catch (Exception e) {
                Gdx.app.log("CONFIG", e.toString());
            }
        }
    }

    /**
     * Unlike setCardBack and setCards, this writes even when the value is unchanged.
     */
    public void setLang(int val) {
        this.lang = val;

        try {
            store.putInteger("pref_lang", lang);
            store.flush();
        } catch (Exception e) {
            Gdx.app.log("CONFIG", e.toString());
        }
    }

    /**
     * Values below 0 or above 3 are stored as 1, so 5 becomes 1. No try block here, so a store
     * exception reaches the caller.
     */
    public void setTakeCardsDelay(int val) {
        if (val < 0 || val > 3) {
            takeCardsDelay = 1;
        } else {
            takeCardsDelay = val;
        }
        store.putInteger("pref_take_cards_delay", takeCardsDelay);
        store.flush();
    }

    /**
     * The assignment inside the call flips the field first, and the new value is what gets stored:
     * false becomes true and true is written.
     */
    public void toggleAcesCan() {
        store.putBoolean("pref_aces_can", acesCan = !acesCan);
        store.flush();
    }

    public void toggleDialogOff() {
        store.putBoolean("pref_dialog_off", dialogOff = !dialogOff);
        store.flush();
    }

    public void toggleEggsPlus4() {
        store.putBoolean("pref_eggs_plus_4", eggsPlus4 = !eggsPlus4);
        store.flush();
    }

    public void toggleLastRoundOff() {
        store.putBoolean("pref_last_round_off", lastRoundOff = !lastRoundOff);
        store.flush();
    }

    public void toggleMoveAlphaOff() {
        store.putBoolean("pref_move_alpha_off", moveAlphaOff = !moveAlphaOff);
        store.flush();
    }

    public void toggleNakedPlus4() {
        store.putBoolean("pref_naked_plus_4", nakedPlus4 = !nakedPlus4);
        store.flush();
    }

    public void toggleSavior31() {
        // Flip savior rule
        savior31 = !savior31;
        store.putBoolean("pref_savior_31", savior31);
        store.flush();
    }

    public void toggleSoundOff() {
        store.putBoolean("pref_sound_off", soundOff = !soundOff);
        store.flush();
    }

    /**
     * On a win, the streak counters are copied into s3..s before any change, and each copy is
     * compared afterwards to decide which keys to write and which RoundResult flags to set. A loss
     * touches only the loss counters and the streak.
     */
    public RoundResult recordGame(boolean won, boolean naked, boolean blind) {
        RoundResult r = new RoundResult(won, naked, blind);
        int s3 = 0;
        int s5 = 0;
        int s10 = 0;
        int s15 = 0;
        int s20 = 0;
        int s = 0;
        try {
            if (won) {
                wins++;
                store.putInteger("pref_wins", wins);
                if (naked) {
                    winsNaked++;
                    store.putInteger("pref_wins_naked", winsNaked);
                }
                if (blind) {
                    winsBlind++;
                    store.putInteger("pref_wins_blind", winsBlind);
                }
                s3 = strike3;
                s5 = strike5;
                s10 = strike10;
                s15 = strike15;
                s20 = strike20;
                s = strike;
                // s is the streak before this win, so s == 2 means this is the third win in a row;
                // likewise 4, 9, 14 and 19 mark the 5th, 10th, 15th and 20th.
                if (s == 2) {
                    strike3++;
                }
                if (s == 4) {
                    strike5++;
                }
                if (s == 9) {
                    strike10++;
                }
                if (s == 14) {
                    strike15++;
                }
                if (s == 19) {
                    strike20++;
                }
                // The twentieth win resets the streak to 0 instead of 20, so the run starts over
                // and every milestone can be reached again. From strike 19, strike20 rises by one,
                // strike becomes 0, and r receives setStrike20 and setStrike(0).
                if (s == 19) {
                    strike = 0;
                } else {
                    strike++;
                }
                if (s3 != strike3) {
                    store.putInteger("pref_strike_3", strike3);
                    r.setStrike3();
                }
                if (s5 != strike5) {
                    store.putInteger("pref_strike_5", strike5);
                    r.setStrike5();
                }
                if (s10 != strike10) {
                    store.putInteger("pref_strike_10", strike10);
                    r.setStrike10();
                }
                if (s15 != strike15) {
                    store.putInteger("pref_strike_15", strike15);
                    r.setStrike15();
                }
                if (s20 != strike20) {
                    store.putInteger("pref_strike_20", strike20);
                    r.setStrike20();
                }
                // On a win this always holds, because strike is either s + 1 or 0 from 19, so
                // setStrike is called on every win.
                if (s != strike) {
                    store.putInteger("pref_strike", strike);
                    r.setStrike(strike);
                }
            } else {
                loses++;
                store.putInteger("pref_loses", loses);
                if (naked) {
                    losesNaked++;
                    store.putInteger("pref_loses_naked", losesNaked);
                }
                if (blind) {
                    losesBlind++;
                    store.putInteger("pref_loses_blind", losesBlind);
                }
                // A loss resets the streak, writing the key only when the streak was above 0.
                if (strike > 0) {
                    strike = 0;
                    store.putInteger("pref_strike", strike);
                }
            }
            // One flush covers all puts above. If anything throws, it is logged and r is still
            // returned with whatever flags were set before the failure.
            store.flush();
        } catch (Exception e) {
            Gdx.app.log("PREF", " => " + e.getMessage());
        }
        return r;
    }

    public int getBackground() {
        return background;
    }

    public int getCardBack() {
        return cardBack;
    }

    public int getCards() {
        return cards;
    }

    public int getLang() {
        return lang;
    }

    public int getLoses() {
        return loses;
    }

    public int getLosesBlind() {
        return losesBlind;
    }

    public int getLosesNaked() {
        return losesNaked;
    }

    public int getStrike() {
        return strike;
    }

    public int getStrike10() {
        return strike10;
    }

    public int getStrike15() {
        return strike15;
    }

    public int getStrike20() {
        return strike20;
    }

    public int getStrike3() {
        return strike3;
    }

    public int getStrike5() {
        return strike5;
    }

    public int getTakeCardsDelay() {
        // Repairs an out-of-range cached value to 1 in memory only; the store is not written.
        if (takeCardsDelay < 0 || takeCardsDelay > 3) {
            takeCardsDelay = 1;
        }
        return takeCardsDelay;
    }

    public int getWins() {
        return wins;
    }

    public int getWinsBlind() {
        return winsBlind;
    }

    public int getWinsNaked() {
        return winsNaked;
    }

    public boolean isAcesCan() {
        return acesCan;
    }

    public boolean isDialogOff() {
        // Logs on every call, including each call made through isDialogOn.
        Gdx.app.log("PREF", " => mDialogOff = " + dialogOff);
        return dialogOff;
    }

    public boolean isEggsPlus4() {
        return eggsPlus4;
    }

    public boolean isLastRoundOff() {
        return lastRoundOff;
    }

    public boolean isMoveAlphaOff() {
        return moveAlphaOff;
    }

    public boolean isNakedPlus4() {
        return nakedPlus4;
    }

    public boolean isSavior31() {
        return savior31;
    }

    public boolean isSoundOff() {
        return soundOff;
    }

    /**
     * These on-variants simply negate the matching off flags.
     */
    public boolean isSoundOn() {
        return !isSoundOff();
    }

    public boolean isDialogOn() {
        return !isDialogOff();
    }

    public boolean isLastRoundOn() {
        return !isLastRoundOff();
    }

    public boolean isAlphaOn() {
        return !isMoveAlphaOff();
    }

    /**
     * Like setLang, this writes even when the value is unchanged.
     */
    public void setBackground(int val) {
        this.background = val;

        try {
            store.putInteger("pref_background", background);
            store.flush();
        } catch (Exception e) {
            Gdx.app.log("CONFIG", e.toString());
        }
    }

}
