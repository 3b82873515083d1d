package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Difficulty picker: three stacked buttons, each storing a level index and returning to the menu.
 */
public class DifficultyScreen extends BaseScreen {

    protected final Table levelTable;
    private final TextButton levelButton1;
    private final TextButton levelButton2;
    private final TextButton levelButton3;

    public DifficultyScreen(GameController appState) {
        super(appState);

        levelTable = new Table();
        levelTable.center();
        levelTable.setFillParent(true);
        stage.addActor(levelTable);

        levelButton1 = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Indexes are 0-based. The top button, labelled russianLanguageName, sets level 0,
                // and the third sets level 2.
                appState.getStyleSwitcher().setLanguage(0);
                // Picking a level leaves the screen at once, with no confirm step.
                appState.showScreen(ScreenId.MENU);
            }
        });
        // The cell size is fixed to the button's size when created. Labels assigned in
        // refreshTitle do not resize it.
        levelTable.add(levelButton1).size(levelButton1.getWidth(), levelButton1.getHeight());
        levelTable.row();

        levelButton2 = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.getStyleSwitcher().setLanguage(1);
                appState.showScreen(ScreenId.MENU);
            }
        });
        levelTable.add(levelButton2).size(levelButton2.getWidth(), levelButton2.getHeight());
        levelTable.row();

        levelButton3 = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.getStyleSwitcher().setLanguage(2);
                appState.showScreen(ScreenId.MENU);
            }
        });
        levelTable.add(levelButton3).size(levelButton3.getWidth(), levelButton3.getHeight());
        levelTable.pack();
    }

    private void goToMenu() {
        appState.showScreen(ScreenId.MENU);
    }

    @Override
    protected String getTitle() {
        return appState.getStyleSwitcher().language();
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        // Button labels are set only here, so they are applied on each refresh and not in the
        // constructor.
        levelButton1.setText(appState.getStyleSwitcher().russianLanguageName());
        levelButton2.setText(appState.getStyleSwitcher().englishLanguageName());
        levelButton3.setText(appState.getStyleSwitcher().kazakhLanguageName());
    }

    @Override
    protected Runnable getBackAction() {
        return this::goToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // Same entry motion as the other screens: start transparent and 20 units low, then rise to
        // (0,0) and fade in over 0.5 s.
        levelTable.addAction(Actions.sequence(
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
        levelTable.addAction(Actions.sequence(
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
