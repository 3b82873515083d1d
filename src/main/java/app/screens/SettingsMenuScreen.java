/*
 * Builds the settings menu: a bottom column of four text buttons that each open a sub-screen, and
 * a row of four icon toggles for sound, player dialogs, last-round cards and playable-card
 * highlighting. Each toggle flips a setting on the controller, rereads it to set its checked
 * state, and shows a toast worded from the style switcher. Button captions start empty and are
 * filled in refreshTitle. Both tables share the same fade-in, and on fade-out only the button
 * column's sequence runs the continuation.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SettingsMenuScreen extends BaseScreen {

    private final TextButton cardsButton;
    private final TextButton cardBackButton;
    private final TextButton backgroundButton;
    private final TextButton delayButton;
    /**
     * Icon toggles whose checked state is copied from the matching settings flag at construction
     * and after each click.
     */
    private final ImageButton soundButton, dialogButton, lastRoundButton, alphaButton;

    /**
     * Initialized at declaration, so it already exists when the constructor body runs after
     * super(game).
     */
    protected final Table buttonTable = new Table();
    protected final Table toggleTable;

    public SettingsMenuScreen(GameController game) {
        super(game);

        // Column of settings buttons at the bottom of the screen
        buttonTable.bottom();
        // Bottom alignment with a 100-unit pad anchors the column to the lower edge of the stage.
        buttonTable.padBottom(100);
        buttonTable.setFillParent(true);
        stage.addActor(buttonTable);

        // Cards Selection
        cardsButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.showScreen(ScreenId.CARDS);
            }
        });

        // The cell is fixed to the button's current size; the caption is still empty at this point
        // and is set later in refreshTitle.
        buttonTable.add(cardsButton).size(cardsButton.getWidth(), cardsButton.getHeight());
        buttonTable.row();

        // Card Back Selection
        cardBackButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.showScreen(ScreenId.CARD_BACK);
            }
        });

        buttonTable.add(cardBackButton).size(cardBackButton.getWidth(), cardBackButton.getHeight());
        buttonTable.row();

        // Background Selection
        backgroundButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.showScreen(ScreenId.BACKGROUND);
            }
        });

        buttonTable.add(backgroundButton).size(backgroundButton.getWidth(), backgroundButton.getHeight());
        buttonTable.row();

        // Delay Selection
        delayButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.showScreen(ScreenId.DELAY_SETTINGS);
            }
        });

        buttonTable.add(delayButton).size(delayButton.getWidth(), delayButton.getHeight());
        buttonTable.row();

        buttonTable.pack();

        // Not fill-parent: only its width is set, to the world width, so the expandX cells below
        // can spread the four toggles across the screen.
        toggleTable = new Table();
        toggleTable.bottom();
        toggleTable.padBottom(50);
        toggleTable.setWidth(game.getWorldWidth());
        stage.addActor(toggleTable);

        // Sound toggle
        soundButton = createSoundButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The checked state is reread from the settings rather than flipped locally, and
                // the toast is chosen from that same stored value.
                game.toggleSoundOff();
                soundButton.setChecked(game.getSettings().isSoundOn());
                if (game.getSettings().isSoundOn()) {
                    showToast(game.getStyleSwitcher().playSounds());
                } else {
                    showToast(game.getStyleSwitcher().doNotPlaySounds());
                }
            }
        });
        // Initial checked state comes from the stored setting.
        soundButton.setChecked(game.getSettings().isSoundOn());

        // Sound sits at the left edge, 50 units in; dialog follows it on the left, while
        // last-round and alpha sit right, with alpha 50 units from the right edge.
        toggleTable.add(soundButton)
                .left()
                .padLeft(50);

        // Dialog toggle
        dialogButton = createDialogButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.toggleDialogOff();
                dialogButton.setChecked(game.getSettings().isDialogOn());
                if (game.getSettings().isDialogOn()) {
                    showToast(game.getStyleSwitcher().showPlayerDialogs());
                } else {
                    showToast(game.getStyleSwitcher().hidePlayerDialogs());
                }
            }
        });
        dialogButton.setChecked(game.getSettings().isDialogOn());

        // expandX on this cell and on the last-round cell takes the spare width, pushing the two
        // pairs toward opposite edges.
        toggleTable.add(dialogButton)
                .left()
                .expandX();

        // Last Round toggle
        lastRoundButton = createLastRoundButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.toggleLastRoundOff();
                lastRoundButton.setChecked(game.getSettings().isLastRoundOn());
                if (game.getSettings().isLastRoundOn()) {
                    showToast(game.getStyleSwitcher().showLastRoundCards());
                } else {
                    showToast(game.getStyleSwitcher().hideLastRoundCards());
                }
            }
        });
        lastRoundButton.setChecked(game.getSettings().isLastRoundOn());

        toggleTable.add(lastRoundButton)
                .right()
                .expandX();

        // Alpha toggle
        alphaButton = createAlphaButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.toggleMoveAlphaOff();
                alphaButton.setChecked(game.getSettings().isAlphaOn());
                if (game.getSettings().isAlphaOn()) {
                    showToast(game.getStyleSwitcher().highlightPlayableCards());
                } else {
                    showToast(game.getStyleSwitcher().dontHighlightPlayableCards());
                }
            }
        });
        alphaButton.setChecked(game.getSettings().isAlphaOn());

        toggleTable.add(alphaButton)
                .right()
                .padRight(50);
    }

    private void returnToMenu() {
        game.showScreen(ScreenId.MENU);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String getTitle() {
        return game.getStyleSwitcher().settings();
    }

    @Override
    protected void refreshTitle() {
        // Base title first, then the four captions, which stay empty until this runs.
        super.refreshTitle();

        cardsButton.setText(game.getStyleSwitcher().cardsButton());
        cardBackButton.setText(game.getStyleSwitcher().cardBacksButton());
        backgroundButton.setText(game.getStyleSwitcher().backgroundButton());
        delayButton.setText(game.getStyleSwitcher().timeButton());
    }

    @Override
    protected Runnable getBackAction() {
        return this::returnToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();

        // Both tables start transparent and 20 units low, then fade in and slide to the origin
        // over 0.5 s.
        buttonTable.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.moveBy(0, -20),
                Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))));
        toggleTable.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.moveBy(0, -20),
                Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))));
    }

    @Override
    protected void fadeOutAndRun(Runnable r) {
        super.fadeOutAndRun(r);

        // Only this sequence runs r; the toggle row fades in parallel without it, so r is not run
        // a second time by the toggle row.
        buttonTable.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)), Actions.run(r)));
        toggleTable.addAction(Actions.parallel(Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)));
    }
}
