/*
 * Edits the take-cards delay with a slider. The value label above the slider shows the delay with
 * a seconds suffix, and the info label below it describes the setting. Each slider change is
 * written to settings at once, so there is no separate save step. refreshTitle rereads both labels
 * from the current settings and style text.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;

import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class SliderScreen extends BaseScreen {
	/**
	 * Fills the stage, so the fade animations can return it to the origin.
	 */
	private final Table table = new Table();

	private final Label valueLabel;

	private final Slider slider;

	private final Label infoLabel;

	public SliderScreen(GameController gameController) {
		super(gameController);

		table.center();
		table.setFillParent(true);
		stage.addActor(table);

		valueLabel = createDefaultLabel();
		table.add(valueLabel).padBottom(50).expandX();
		table.row();

		// The float value is truncated, so 3.7 is stored and shown as 3. The label updates on
		// every change, including during a drag.
		slider = createLevelSlider(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				final int value = (int) slider.getValue();
				appState.getSettings().setTakeCardsDelay(value);
				valueLabel.setText(value + appState.getStyleSwitcher().secondsSuffix());
			}
		});
		// libGDX Slider.setValue clamps and snaps the value to the slider's range and step, and
		// fires this change listener when the value moves. The listener then writes the adjusted
		// value back to settings.
		slider.setValue(appState.getSettings().getTakeCardsDelay());
		// The cell keeps the slider's current size instead of stretching with the table.
		table.add(slider).size(slider.getWidth(), slider.getHeight());
		table.row();

		infoLabel = createDefaultLabel();
		table.add(infoLabel).padTop(50).expandX();

		table.pack();
	}

	private void goBack() {
		appState.showScreen(ScreenId.SETTINGS);
	}

	@Override
	protected String getTitle() {
		return appState.getStyleSwitcher().delaySettings();
	}

	@Override
	protected void refreshTitle() {
		super.refreshTitle();
		// Reads the stored delay again, so the label is correct even when setValue above fired no
		// change event.
		valueLabel.setText(appState.getSettings().getTakeCardsDelay() + appState.getStyleSwitcher().secondsSuffix());
		infoLabel.setText(appState.getStyleSwitcher().delayCardsOnTable());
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
		return true;
	}
}
