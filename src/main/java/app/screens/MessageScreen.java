/*
 * Shows a single title-styled label with the loading-ad text and, one second after the text is
 * set, shows an ad and returns to the menu. The finished flag is shared by that timer path and the
 * back action: once back has run, the pending timer does nothing. There is no back button, and
 * back is reported as disabled.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MessageScreen extends BaseScreen {
    private final Table contentTable;
    private final Label messageLabel;

    /**
     * Set only by the back action; false until then.
     */
    private boolean finished;

    public MessageScreen(GameController game) {
        super(game);

        // Centered table holding the message
        this.contentTable = new Table();
        this.contentTable.center();
        this.contentTable.setFillParent(true);
        stage.addActor(contentTable);

        // Message label
        messageLabel = createTitleLabel();
        contentTable.add(messageLabel);

        finished = false;
    }

    /**
     * Runs from the timer. onBack is reported only when the screen was not left by the
     * back action first.
     */
    private void closeIfNotFinished() {
        if (!finished) {
            game.showAd();
            game.showScreen(ScreenId.MENU);
        }
    }

    private void finishAndReturnToMenu() {
        // Setting the flag first makes the still-pending timer skip its ad and its second menu
        // switch.
        finished = true;
        game.showScreen(ScreenId.MENU);
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void refreshTitle() {
        messageLabel.setText(game.getStyleSwitcher().loadingAd());

        // Delay 1 second and close this screen
        stage.addAction(Actions.sequence(Actions.delay(1), Actions.run(this::closeIfNotFinished)));
    }

    @Override
    protected Runnable getBackAction() {
        return this::finishAndReturnToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();

        contentTable.addAction(Actions.sequence(Actions.alpha(0.0f),
                Actions.fadeIn(0.5f)));
    }

    @Override
    protected void fadeOutAndRun(Runnable r) {
        super.fadeOutAndRun(r);

        // The content waits 1 s, then fades for 0.5 s, so r runs about 1.5 s after this call.
        contentTable.addAction(Actions.sequence(Actions.delay(1),
                Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.run(r)));
    }
}
