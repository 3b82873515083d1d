/*
 * Lets the user pick a card back from twelve buttons in a centered table, then hands control back
 * to settings. The chosen number is written into the settings object before the screen changes.
 * The table enters by rising 20 px while fading in, and leaves by dropping while fading out before
 * the queued action runs.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;

import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Two rows of six card back buttons. Choosing one stores its card back, 1 to 12, and returns to settings.
 */
public class LevelSelectScreen extends BaseScreen {
	/**
	 * Fills the stage, so its position is (0, 0) and the fade animations can return it there.
	 */
	protected final Table table = new Table();

	public LevelSelectScreen(GameController gameController) {
		super(gameController);
		table.center();
		table.setFillParent(true);
		stage.addActor(table);

		// Each button gets 10 px of padding on every side, so neighbouring buttons sit 20 px
		// apart.
		table.add(createCardBackButton(1)).pad(10);
		table.add(createCardBackButton(2)).pad(10);
		table.add(createCardBackButton(3)).pad(10);
		table.add(createCardBackButton(4)).pad(10);
		table.add(createCardBackButton(5)).pad(10);
		table.add(createCardBackButton(6)).pad(10);
		table.row();
		table.add(createCardBackButton(7)).pad(10);
		table.add(createCardBackButton(8)).pad(10);
		table.add(createCardBackButton(9)).pad(10);
		table.add(createCardBackButton(10)).pad(10);
		table.add(createCardBackButton(11)).pad(10);
		table.add(createCardBackButton(12)).pad(10);
		table.row();
		// pack sizes the table to its twelve cells once they are all added.
		table.pack();
	}

	/**
	 * The final card back is captured by the listener, so each button keeps its own number.
	 */
	private ImageButton createCardBackButton(final int cardBack) {
		return createBackImageButton(cardBack, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The setting is stored before the switch to settings.
				appState.getSettings().setCardBack(cardBack);
				appState.showScreen(ScreenId.SETTINGS);
			}
		});
	}

	private void goBack() {
		appState.showScreen(ScreenId.SETTINGS);
	}

	@Override
	protected String getTitle() {
		return appState.getStyleSwitcher().cardBacks();
	}

	@Override
	protected Runnable getBackAction() {
        return () -> goBack();
    }

	@Override
	protected void fadeInControls() {
		super.fadeInControls();
		// The table starts transparent and 20 px low, then rises to the origin while fading in
		// over 0.5 s.
		table.addAction(Actions.sequence(Actions.alpha(0), Actions.moveBy(0, -20),
				Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))));
	}

	@Override
	protected void fadeOutAndRun(final Runnable action) {
		super.fadeOutAndRun(action);
		// The action runs only after the 0.5 s fade and the 20 px drop have both finished.
		table.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f, Interpolation.pow2Out),
						Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)),
				Actions.run(action)));
	}

	@Override
	protected boolean hasBackButton() {
		// getBackAction leads back to settings rather than the menu.
		return true;
	}
}
