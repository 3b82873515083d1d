/*
 * Queues text messages and shows them one at a time in a single TextButton. The head of mQueue is
 * the text on screen, and mProcess is true while a toast is running. Each toast fades in for 0.2
 * s, stays 3 s and fades out for 0.2 s. Then mPostShowToast hides the button, drops the head and
 * shows the next text.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.ArrayList;
import java.util.List;

public class ToastManager {
    private final TextButton mToast;
    private final float mScreenWidth;
    private final List<String> mQueue;
    private boolean mProcess;
    private final Runnable mPostShowToast = new Runnable() {
        @Override
        public void run() {
            mToast.setVisible(false);
            handleQueue(true);
        }
    };

    public ToastManager(TextButton toast, float screenWidth) {
        mToast = toast;
        mScreenWidth = screenWidth;
        mToast.setVisible(false);
        mQueue = new ArrayList<>();
    }

    /**
     * showToast passes false, which starts a toast only when none is running; the end-of-toast
     * callback passes true.
     */
    private void handleQueue(boolean finished) {
        if (finished && mQueue.size() > 0) {
            mQueue.remove(0);
        }
        if (finished || !mProcess) {
            if (mQueue.size() > 0) {
                mProcess = true;
                show(mQueue.get(0));
            } else {
                mProcess = false;
            }
        }
    }

    private void show(String txt) {
        mToast.setVisible(true);
        mToast.setText(txt);
        // Height is 250 for multi-line text and 150 otherwise. Width is the preferred width plus
        // 50, centred, so a 400-wide text on a 1280 screen gives x = 415.
        if (txt.contains("\n")) {
            mToast.setSize(mToast.getPrefWidth() + 50, 250);
        } else {
            mToast.setSize(mToast.getPrefWidth() + 50, 150);
        }
        mToast.setPosition(mScreenWidth / 2 - mToast.getWidth() / 2, 150);
        mToast.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f), Actions.delay(3.0f), Actions.fadeOut(0.2f), Actions.run(mPostShowToast)));
    }

    public TextButton getToast() {
        return mToast;
    }

    public void hideToasts() {
        mToast.setVisible(false);
    }

    public void showToast(String text) {
        if (text != null && text.length() > 0) {
            mToast.toFront();
            mQueue.add(text);
            handleQueue(false);
        }
    }
}
