/*
 * Builds a centred column of three buttons. Each button sets a language index of 0, 1 or 2 on the
 * style switcher and then opens the menu screen. The button labels and the screen title are read
 * from the style switcher in refreshTitle, so they follow the language that was last stored. On
 * entry and exit the column fades while sliding by 20 units, and on exit the given runnable runs
 * only after that animation ends.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Language picker: three stacked buttons, each storing a language index and returning to the menu.
 */
public class DifficultyScreen extends BaseScreen {

    /**
     * Fills the stage and centres its contents. The fade actions move this table, so its resting
     * position is the origin.
     */
    protected final Table languageTable;
    /**
     * Kept as fields so refreshTitle can set their text on every refresh.
     */
    private final TextButton russianButton;
    private final TextButton englishButton;
    private final TextButton kazakhButton;

    public DifficultyScreen(GameController appState) {
        super(appState);

        languageTable = new Table();
        languageTable.center();
        languageTable.setFillParent(true);
        stage.addActor(languageTable);

        russianButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Indexes are 0-based. The top button, labelled russianLanguageName, sets language 0,
                // and the third sets language 2.
                appState.getStyleSwitcher().setLanguage(0);
                // Picking a language leaves the screen at once, with no confirm step.
                appState.showScreen(ScreenId.MENU);
            }
        });
        // The cell is pinned to the size the button had when it was created, so a longer label set
        // later does not resize the cell.
        languageTable.add(russianButton).size(russianButton.getWidth(), russianButton.getHeight());
        // Ends the row, so the next button is placed below this one.
        languageTable.row();

        englishButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Middle button, index 1.
                appState.getStyleSwitcher().setLanguage(1);
                appState.showScreen(ScreenId.MENU);
            }
        });
        languageTable.add(englishButton).size(englishButton.getWidth(), englishButton.getHeight());
        languageTable.row();

        kazakhButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.getStyleSwitcher().setLanguage(2);
                appState.showScreen(ScreenId.MENU);
            }
        });
        languageTable.add(kazakhButton).size(kazakhButton.getWidth(), kazakhButton.getHeight());
        // Lays the table out once now, after all three rows are in.
        languageTable.pack();
    }

    private void goToMenu() {
        appState.showScreen(ScreenId.MENU);
    }

    @Override
    protected String getTitle() {
        // The title comes from language() on the style switcher, so it is read again on each
        // refresh.
        return appState.getStyleSwitcher().language();
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        russianButton.setText(appState.getStyleSwitcher().russianLanguageName());
        englishButton.setText(appState.getStyleSwitcher().englishLanguageName());
        kazakhButton.setText(appState.getStyleSwitcher().kazakhLanguageName());
    }

    @Override
    protected Runnable getBackAction() {
        return this::goToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // alpha(0) and moveBy(0, -20) apply at once. Then the fade and the pow2In move back to (0,
        // 0) run together for 0.5 seconds. moveTo is absolute, so the table only lands in place
        // while it rests at the origin.
        languageTable.addAction(Actions.sequence(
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
        // The runnable sits after the parallel step, so it runs only once the 0.5 second fade and
        // the 20 unit drop have both finished.
        languageTable.addAction(Actions.sequence(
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
