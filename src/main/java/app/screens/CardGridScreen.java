/*
 * Shows twelve background thumbnails in a centered two-row grid; clicking one stores that
 * background style and switches to the settings screen. The grid is built once in the constructor,
 * the title comes from the style switcher, and the back action also returns to settings. The fade
 * overrides add the grid's own slide-and-fade on top of the base class's control animations.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CardGridScreen extends BaseScreen {
    /**
     * Built in the constructor and animated by both fade overrides.
     */
    protected final Table gridTable;

    public CardGridScreen(GameController game) {
        super(game);

        // Centered grid of card buttons
        gridTable = new Table();
        gridTable.center();
        // Fill-parent makes the table take the stage's size, so center() places the packed grid in
        // the middle of the screen.
        gridTable.setFillParent(true);
        stage.addActor(gridTable);

        // Cards [1-12]
        gridTable.add(createBackgroundButton(1)).pad(10);
        gridTable.add(createBackgroundButton(2)).pad(10);
        gridTable.add(createBackgroundButton(3)).pad(10);
        gridTable.add(createBackgroundButton(4)).pad(10);
        gridTable.add(createBackgroundButton(5)).pad(10);
        gridTable.add(createBackgroundButton(6)).pad(10);
        // Six cells per row, so cards 1-6 form the top row and 7-12 the bottom row.
        gridTable.row();
        gridTable.add(createBackgroundButton(7)).pad(10);
        gridTable.add(createBackgroundButton(8)).pad(10);
        gridTable.add(createBackgroundButton(9)).pad(10);
        gridTable.add(createBackgroundButton(10)).pad(10);
        gridTable.add(createBackgroundButton(11)).pad(10);
        gridTable.add(createBackgroundButton(12)).pad(10);
        gridTable.row();
        gridTable.pack();
    }

    /**
     * The index is 1-based (1 to 12) and is passed to both the atlas lookup and setBackgroundStyle. Both calls
     * must agree on that numbering.
     */
    private ImageButton createBackgroundButton(int index) {
        return createBackgroundImageButton(index, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The style is stored before the screen switch is requested.
                game.getBackgroundHolder().setBackgroundStyle(index);
                game.showScreen(ScreenId.SETTINGS);
            }
        });
    }

    private void returnToSettings() {
        game.showScreen(ScreenId.SETTINGS);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String getTitle() {
        return game.getStyleSwitcher().background();
    }

    @Override
    protected Runnable getBackAction() {
        return this::returnToSettings;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();

        // Starts transparent and 20 units low, then over 0.5 s fades in while sliding to the
        // absolute origin, where a fill-parent table sits.
        gridTable.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.moveBy(0, -20),
                Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))));
    }

    @Override
    protected void fadeOutAndRun(Runnable r) {
        super.fadeOutAndRun(r);

        // Fades and slides to y = -20 over 0.5 s; r runs only after this grid animation has
        // finished.
        gridTable.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)), Actions.run(r)));
    }
}
