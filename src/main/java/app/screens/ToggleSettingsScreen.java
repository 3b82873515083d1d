package app.screens;

import animation.ActionDurations;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Settings screen with four toggle buttons laid out two per row, and an action button spanning
 * both columns below them.
 */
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

        firstToggle = createAceSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleAce();
                // The checked state is re-read from the settings after the toggle call. The button
                // then shows the stored value rather than only flipping itself on click.
                firstToggle.setChecked(appState.getSettings().isAce());
                if (appState.getSettings().isAce()) {
                    showToast(appState.getStyleSwitcher().getAceOnText());
                } else {
                    showToast(appState.getStyleSwitcher().getAceOffText());
                }
            }
        });
        // Takes the starting state from the settings, since no click has happened yet.
        firstToggle.setChecked(appState.getSettings().isAce());
        optionsTable.add(firstToggle).pad(10);

        secondToggle = createEggsSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleEggs();
                secondToggle.setChecked(appState.getSettings().isEggs());
                if (appState.getSettings().isEggs()) {
                    showToast(appState.getStyleSwitcher().getEggsOnText());
                } else {
                    showToast(appState.getStyleSwitcher().getEggsOffText());
                }
            }
        });
        secondToggle.setChecked(appState.getSettings().isEggs());
        optionsTable.add(secondToggle).pad(10);
        // Rows break after every second toggle. The action button's colspan(2) depends on this
        // two-column grid.
        optionsTable.row();

        thirdToggle = createNakedSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleNaked();
                thirdToggle.setChecked(appState.getSettings().isNaked());
                if (appState.getSettings().isNaked()) {
                    showToast(appState.getStyleSwitcher().getNakedOnText());
                } else {
                    showToast(appState.getStyleSwitcher().getNakedOffText());
                }
            }
        });
        thirdToggle.setChecked(appState.getSettings().isNaked());
        optionsTable.add(thirdToggle).pad(10);

        fourthToggle = createSaviorSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.toggleSavior();
                fourthToggle.setChecked(appState.getSettings().isSavior());
                if (appState.getSettings().isSavior()) {
                    showToast(appState.getStyleSwitcher().getSaviorOnText());
                } else {
                    showToast(appState.getStyleSwitcher().getSaviorOffText());
                }
            }
        });
        fourthToggle.setChecked(appState.getSettings().isSavior());
        optionsTable.add(fourthToggle).pad(10);
        optionsTable.row();

        actionButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.startNewGame();
            }
        });
        // size() fixes the cell to the button's size at creation. Text set later in refreshTitle
        // does not resize it.
        optionsTable.add(actionButton).size(actionButton.getWidth(), actionButton.getHeight()).colspan(2);
        optionsTable.row();
        optionsTable.pack();
    }

    private void goToMenu() {
        appState.showScreen(ScreenId.MENU);
    }

    @Override
    protected String getTitle() {
        return appState.getStyleSwitcher().getTitleText();
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        // Text is assigned on each refresh rather than at construction, so it follows the
        // switcher's current strings.
        actionButton.setText(appState.getStyleSwitcher().getActionText());
    }

    @Override
    protected Runnable getBackAction() {
        return this::goToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // moveBy drops the table 20 units, then moveTo slides it back to (0,0) while it fades in
        // over 0.5 s. moveTo is absolute, so this relies on the table resting at the origin, which
        // it does because it is never repositioned.
        optionsTable.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.moveBy(0, -20),
                Actions.parallel(
                        Actions.fadeIn(0.5f),
                        Actions.moveTo(0, 0, 0.5f, ActionDurations.EASE_IN))
        ));
    }

    @Override
    protected void fadeOutAndRun(Runnable runnable) {
        super.fadeOutAndRun(runnable);
        // The runnable is queued after the 0.5 s fade and slide, so it runs only once the table
        // has faded out.
        optionsTable.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.fadeOut(0.5f, ActionDurations.EASE_OUT),
                        Actions.moveTo(0, -20, 0.5f, ActionDurations.EASE_OUT)),
                Actions.run(runnable)
        ));
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
