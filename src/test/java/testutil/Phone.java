package testutil;

import app.game.GameCallbacks;

import java.util.ArrayList;
import java.util.List;

/** The phone: its ad still loading (neither shown nor failed), no mail app; records what it is asked. */
public class Phone implements GameCallbacks {
    public final List<String> calls = new ArrayList<>();
    public void showAd() { calls.add("showAd"); }
    public boolean isDebug() { return false; }
    public void sendFeedback() { calls.add("mail"); }
    public boolean isAdFailed() { return false; }
    public boolean isAdShown() { return false; }
    public void openContactLink() { calls.add("link"); }
    public String getVersionName() { return "2.23"; }
}
