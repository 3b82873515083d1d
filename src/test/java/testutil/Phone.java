package testutil;

import app.game.GameCallbacks;

import java.util.ArrayList;
import java.util.List;

/** The phone: its ad still loading (neither shown nor failed), no mail app; records what it is asked. */
public class Phone implements GameCallbacks {
    public final List<String> calls = new ArrayList<>();
    public void playSound() { calls.add("playSound"); }
    public boolean isSoundOn() { return false; }
    public void onSettingsChanged() { calls.add("mail"); }
    public boolean isVibrationOn() { return false; }
    public boolean isMusicOn() { return false; }
    public void onAdShown2() { calls.add("link"); }
    public String getLanguageCode() { return "2.23"; }
}
