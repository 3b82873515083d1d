/*
 * Shows one speech bubble at a time for the left, front and right seats. onDialog appends to
 * mQueue and calls handleQueue, which shows the head entry only when nothing is playing. Each
 * bubble's action sequence fades in, holds three seconds, fades out and then runs mPostShowDialog,
 * which removes that entry and shows the next. mProcess records whether a bubble is playing, and
 * reset clears the queue and any running bubbles.
 */
package beltabex.y.belka.views;

import jallalor.Seat;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import app.screens.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class DialogsLayout extends Group {

    private final GameScreen mScreen;

    private final TextButton mDialogLeft;
    private final TextButton mDialogFront;

    private final TextButton mDialogRight;

    /**
     * While mProcess is true, the head entry is the bubble currently on screen.
     */
    private final List<DialogModel> mQueue;

    private boolean mProcess;

    private boolean mDialogsOff;

    public DialogsLayout(GameScreen screen) {
        mScreen = screen;
        mDialogLeft = screen.createDialogLeftButton();
        mDialogFront = screen.createDialogFrontButton();
        mDialogRight = screen.createDialogRightButton();
        addActor(mDialogLeft);
        addActor(mDialogFront);
        addActor(mDialogRight);
        mDialogLeft.addAction(Actions.alpha(0));
        mDialogFront.addAction(Actions.alpha(0));
        mDialogRight.addAction(Actions.alpha(0));

        mQueue = new ArrayList<>();
    }

    /**
     * Called with true when a bubble ends: drop it, then show the next or go idle. Called with
     * false for a new entry: start only if idle. With A playing and B queued, B waits until A's
     * sequence ends.
     */
    private void handleQueue(boolean process) {
        if(process && mQueue.size() > 0) {
            mQueue.remove(0);
        }

        if(process || !mProcess) {
            if(mQueue.size() > 0) {
                mProcess = true;
                showDialog(mQueue.get(0));
            } else {
                mProcess = false;
            }
        }
    }

    private void showDialog(DialogModel model) {

        String text = model.getText();

        switch (model.getPlayerType()) {
            case LEFT: {
                mDialogLeft.setText(text);
                // Width is the text's preferred width plus 20; height is fixed at 100.
                mDialogLeft.setSize(mDialogLeft.getPrefWidth() + 20, 100f);
                mDialogLeft.setPosition(0, mScreen.getStageSize().height() - 150f);
                // Alpha is reset to 0 first so the fade-in starts from transparent; the whole
                // sequence lasts about 3.4 seconds.
                mDialogLeft.addAction(Actions.sequence(Actions.alpha(0),
                        Actions.fadeIn(0.2f),
                        Actions.delay(3f),
                        Actions.fadeOut(0.2f),
                        Actions.run(mPostShowDialog)));
                break;
            }
            case FRONT: {
                mDialogFront.setText(text);
                mDialogFront.setSize(mDialogFront.getPrefWidth() + 20, 100f);
                // Centred at the top: a 300-wide bubble on a 1280-wide stage sits at x = 490.
                mDialogFront.setPosition(mScreen.getStageSize().width() / 2f - mDialogFront.getWidth() / 2f, mScreen.getStageSize().height() - mDialogFront.getHeight());
                mDialogFront.addAction(Actions.sequence(Actions.alpha(0),
                        Actions.fadeIn(0.2f),
                        Actions.delay(3f),
                        Actions.fadeOut(0.2f),
                        Actions.run(mPostShowDialog)));
                break;
            }
            case RIGHT: {
                mDialogRight.setText(text);
                mDialogRight.setSize(mDialogRight.getPrefWidth() + 20, 100f);
                // Flush right, with its bottom one and a half bubble heights below the top.
                mDialogRight.setPosition(mScreen.getStageSize().width() - mDialogRight.getWidth(), mScreen.getStageSize().height() - mDialogRight.getHeight() * 3f / 2f);
                mDialogRight.addAction(Actions.sequence(Actions.alpha(0),
                        Actions.fadeIn(0.2f),
                        Actions.delay(3f),
                        Actions.fadeOut(0.2f),
                        Actions.run(mPostShowDialog)));
                break;
            }
        }
    }

    /**
     * Hides all three buttons before advancing, so the next bubble starts from a clean state.
     */
    private final Runnable mPostShowDialog = new Runnable() {
        @Override
        public void run() {
            mDialogLeft.addAction(Actions.alpha(0));
            mDialogFront.addAction(Actions.alpha(0));
            mDialogRight.addAction(Actions.alpha(0));
            handleQueue(true);
        }
    };

    public void onDialog(Seat player, String text) {

        // While dialogs are off, lines are dropped rather than queued.
        if(mDialogsOff) {
            return;
        }

        // Null or empty text is ignored.
        if(text != null && text.length() > 0) {
            mQueue.add(new DialogModel(player, text));
            handleQueue(false);
        }
    }

    public void setDialogsOff(boolean off) {
        mDialogsOff = off;
    }

    public void reset() {
        // Only buttons with pending actions are reset.
        if(mDialogLeft.hasActions()) {
            mDialogLeft.clearActions();
            mDialogLeft.addAction(Actions.alpha(0));
        }
        if(mDialogFront.hasActions()) {
            mDialogFront.clearActions();
            mDialogFront.addAction(Actions.alpha(0));
        }
        if(mDialogRight.hasActions()) {
            mDialogRight.clearActions();
            mDialogRight.addAction(Actions.alpha(0));
        }
        // the cleared actions never reach mPostShowDialog, so the queue must restart here
        mQueue.clear();
        mProcess = false;
    }

    private static class DialogModel {

        private final Seat mPlayerType;
        private final String mText;

        public DialogModel(Seat playerType, String text) {
            mPlayerType = playerType;
            mText = text;
        }

        public Seat getPlayerType() {
            return mPlayerType;
        }

        public String getText() {
            return mText;
        }
    }
}
