/*
 * Offers four card styles to pick from. Each style is shown as a small fan of four face cards in
 * one group, and the groups are laid out two by two around the stage centre. A touch anywhere in a
 * group stores that group's number as the cards setting and returns to settings. The style number
 * reaches each card through createSuitCardButton, while the group's touch listener, not the
 * buttons, handles the choice.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;

import app.game.GameController;

import jallalor.Rank;
import jallalor.Suit;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class CardPickScreen extends BaseScreen {
	private final WidgetGroup root = new WidgetGroup();

	public CardPickScreen(GameController gameController) {
		super(gameController);
		root.addActor(createCardGroup(1));
		root.addActor(createCardGroup(2));
		root.addActor(createCardGroup(3));
		root.addActor(createCardGroup(4));
		stage.addActor(root);
	}

	/**
	 * Fans the cards by rank: each step from ace to jack shifts the card 40 px right and 10 px up,
	 * so the jack sits at (120, 30). Any other rank keeps its default position.
	 */
	private ImageButton createCardButton(Rank rank, Suit suit, int cardPosition) {
		ImageButton button = createSuitCardButton(rank, suit, cardPosition);
		switch (rank) {
			case ACE:
				button.setPosition(0, 0);
				break;
			case KING:
				button.setPosition(40, 10);
				break;
			case QUEEN:
				button.setPosition(80, 20);
				break;
			case JACK:
				button.setPosition(120, 30);
				break;
			default:
				break;
		}
		return button;
	}

	private WidgetGroup createCardGroup(final int index) {
		WidgetGroup group = new WidgetGroup();
		// Added in this order, the jack is drawn last and so lies on top of the fan.
		group.addActor(createCardButton(Rank.ACE, Suit.SPADES, index));
		group.addActor(createCardButton(Rank.KING, Suit.DIAMONDS, index));
		group.addActor(createCardButton(Rank.QUEEN, Suit.HEARTS, index));
		group.addActor(createCardButton(Rank.JACK, Suit.CLUBS, index));
		// Touches on any card button bubble up to this group listener, which makes the whole fan
		// one touch target. Returning true claims the touch.
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				appState.getSettings().setCards(index);
				appState.showScreen(ScreenId.SETTINGS);
				return true;
			}
		});
		// Positions come from the stage size at construction time. With a 1280 by 720 stage, group
		// 1 lands at (320, 360) and group 4 at (640, 0). An index outside 1 to 4 keeps (0, 0).
		switch (index) {
			case 1:
				group.setPosition(stage.getWidth() / 2 - 320, stage.getHeight() / 2);
				break;
			case 2:
				group.setPosition(stage.getWidth() / 2, stage.getHeight() / 2);
				break;
			case 3:
				group.setPosition(stage.getWidth() / 2 - 320, stage.getHeight() / 2 - 360);
				break;
			case 4:
				group.setPosition(stage.getWidth() / 2, stage.getHeight() / 2 - 360);
				break;
		}

		return group;
	}

	private void goBack() {
		appState.showScreen(ScreenId.SETTINGS);
	}

	@Override
	protected String getTitle() {
		return appState.getStyleSwitcher().cards();
	}

	@Override
	protected Runnable getBackAction() {
        return () -> goBack();
    }

	@Override
	protected void fadeInControls() {
		super.fadeInControls();
		// Fades the whole grid in over 0.5 s without moving it.
		root.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));
	}

	@Override
	protected void fadeOutAndRun(final Runnable action) {
		super.fadeOutAndRun(action);
		// The action runs after the 0.5 s fade completes.
		root.addAction(Actions.sequence(Actions.fadeOut(0.5f, Interpolation.pow2Out), Actions.run(action)));
	}

	@Override
	protected boolean hasBackButton() {
		// getBackAction returns to settings, not the menu.
		return true;
	}
}
