/*
 * Shows four rule toggles in a two by two grid, with a start button spanning both columns beneath,
 * all anchored to the bottom of the stage. Each toggle's click asks the controller to flip one
 * setting. It then reads that setting back to set the button's checked state and shows a toast
 * naming the new value. The start button calls startNewGame, and its label is set on each refresh.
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

public class ToggleSettingsScreen extends BaseScreen {

    private final Table optionsTable;
    private final ImageButton firstToggle;
    private final ImageButton secondToggle;
    private final ImageButton thirdToggle;
    private final ImageButton fourthToggle;
    private final TextButton actionButton;

    public ToggleSettingsScreen(GameController appState) {
        super(appState);

        optionsTable = new Table();
        optionsTable.bottom().padBottom(100);
        optionsTable.setFillParent(true);
        stage.addActor(optionsTable);

        // The order is flip, then read back. The checked state comes from the stored setting
        // rather than the button's own state, so the button's look matches what the controller
        // saved.
        firstToggle = createAceSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleAcesCan();
                firstToggle.setChecked(appState.getSettings().isAcesCan());
                // The toast reads the setting again, so it describes the value after the flip.
                if (appState.getSettings().isAcesCan()) {
                    showToast(appState.getStyleSwitcher().canThrowNonTrumpAce());
                } else {
                    showToast(appState.getStyleSwitcher().cannotThrowNonTrumpAce());
                }
            }
        });
        // The initial state comes from the settings. refreshTitle does not touch the toggles, so
        // this line and the click handlers are the only places where checked is set.
        firstToggle.setChecked(appState.getSettings().isAcesCan());
        // Each toggle gets 10 units of padding on every side.
        optionsTable.add(firstToggle).pad(10);

        secondToggle = createEggsSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleEggsPlus4();
                secondToggle.setChecked(appState.getSettings().isEggsPlus4());
                if (appState.getSettings().isEggsPlus4()) {
                    showToast(appState.getStyleSwitcher().eggsAddFourEyes());
                } else {
                    showToast(appState.getStyleSwitcher().eggsDoubleEyes());
                }
            }
        });
        secondToggle.setChecked(appState.getSettings().isEggsPlus4());
        optionsTable.add(secondToggle).pad(10);
        // Two toggles per row: this row() and the one after the fourth toggle give a two by two
        // grid.
        optionsTable.row();

        thirdToggle = createNakedSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleNakedPlus4();
                thirdToggle.setChecked(appState.getSettings().isNakedPlus4());
                if (appState.getSettings().isNakedPlus4()) {
                    showToast(appState.getStyleSwitcher().nakedContinuesGame());
                } else {
                    showToast(appState.getStyleSwitcher().nakedEndsGame());
                }
            }
        });
        thirdToggle.setChecked(appState.getSettings().isNakedPlus4());
        optionsTable.add(thirdToggle).pad(10);

        fourthToggle = createSaviorSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleSavior31();
                fourthToggle.setChecked(appState.getSettings().isSavior31());
                if (appState.getSettings().isSavior31()) {
                    showToast(appState.getStyleSwitcher().savior31());
                } else {
                    showToast(appState.getStyleSwitcher().savior30());
                }
            }
        });
        fourthToggle.setChecked(appState.getSettings().isSavior31());
        optionsTable.add(fourthToggle).pad(10);
        optionsTable.row();

        actionButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.startNewGame();
            }
        });
        // colspan(2) lets the start button span both toggle columns, and its cell is pinned to the
        // button's size at creation.
        optionsTable.add(actionButton).size(actionButton.getWidth(), actionButton.getHeight()).colspan(2);
        optionsTable.row();
        optionsTable.pack();
    }

    private void goToMenu() {
        appState.showScreen(ScreenId.MENU);
    }

    @Override
    protected String getTitle() {
        return appState.getStyleSwitcher().ruleSettings();
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        // The start label is set here, on each refresh, and not in the constructor.
        actionButton.setText(appState.getStyleSwitcher().startButton());
    }

    @Override
    protected Runnable getBackAction() {
        return this::goToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // The same entry as the other screens: jump down 20 units at zero alpha, then fade in and
        // rise to (0, 0) over 0.5 seconds with pow2In.
        optionsTable.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.moveBy(0, -20),
                Actions.parallel(
                        Actions.fadeIn(0.5f),
                        Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))
        ));
    }

    @Override
    protected void fadeOutAndRun(Runnable runnable) {
        super.fadeOutAndRun(runnable);
        // The runnable waits until the 0.5 second fade and the 20 unit drop have both finished.
        optionsTable.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.fadeOut(0.5f, Interpolation.pow2Out),
                        Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)),
                Actions.run(runnable)
        ));
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
