/*
 * Builds a contact page as a centered table with two rows, each an icon button followed by a text
 * label. Both actors in a row trigger the same action on the shared app state. The labels get
 * their contact text only when refreshTitle runs, so the text follows the current style. The table
 * slides up 20 px while fading in and slides down while fading out, and the pending action runs
 * only after that fade ends.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;

import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class AboutScreen extends BaseScreen {
	/**
	 * Fills the stage, so its own position is (0, 0); the fade animations rely on that when they
	 * move it back to the origin.
	 */
	protected final Table table = new Table();

	private final Label topLabel;

	private final Label bottomLabel;

	public AboutScreen(GameController gameController) {
		super(gameController);

		table.center();
		table.setFillParent(true);
		stage.addActor(table);

		// In the top row, both the button and the label call sendFeedback. In the bottom row,
		// both call openContactLink.
		Actor emailButton = createEmailContactButton(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				appState.sendFeedback();
			}
		});
		// Each cell is pinned to the size its actor has at this moment, so the layout does not
		// grow or shrink with later content.
		table.add(emailButton).size(emailButton.getWidth(), emailButton.getHeight());

		topLabel = createTitleLabel();
		topLabel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				appState.sendFeedback();
			}
		});
		// The label's cell keeps the label's size at construction; text set later in refreshTitle
		// does not resize this cell.
		table.add(topLabel).size(topLabel.getWidth(), topLabel.getHeight());
		table.row();

		Actor telegramButton = createTelegramContactButton(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				appState.openContactLink();
			}
		});
		table.add(telegramButton).size(telegramButton.getWidth(), telegramButton.getHeight());

		bottomLabel = createTitleLabel();
		bottomLabel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				appState.openContactLink();
			}
		});
		table.add(bottomLabel).size(bottomLabel.getWidth(), bottomLabel.getHeight());

		table.pack();
	}

	private void goBack() {
		appState.showScreen(ScreenId.MENU);
	}

	@Override
	protected String getTitle() {
		// Prefixes the version name with a lowercase v.
		return "v" + appState.getVersionName();
	}

	@Override
	protected void refreshTitle() {
		super.refreshTitle();
		topLabel.setText(appState.getStyleSwitcher().contactEmail());
		bottomLabel.setText(appState.getStyleSwitcher().socialHandle());
	}

	@Override
	protected Runnable getBackAction() {
        return () -> goBack();
    }

	@Override
	protected void fadeInControls() {
		super.fadeInControls();
		// The table starts transparent and 20 px low, then over 0.5 s fades in while easing back
		// to the origin.
		table.addAction(Actions.sequence(Actions.alpha(0), Actions.moveBy(0, -20),
				Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))));
	}

	@Override
	protected void fadeOutAndRun(final Runnable action) {
		super.fadeOutAndRun(action);
		// The caller's action runs only after the 0.5 s fade and the 20 px drop have both
		// finished.
		table.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f, Interpolation.pow2Out),
						Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)),
				Actions.run(action)));
	}

	@Override
	protected boolean hasBackButton() {
		// getBackAction leads to the menu.
		return true;
	}
}
