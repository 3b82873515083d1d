/*
 * Shows the last completed trick as small card views near the top-right corner, one per seat. The
 * views come from the screen's shared map keyed by card. onShowLastRound clears the group and adds
 * a view for each seat-card entry, while show and hide only toggle visibility and reset only
 * clears.
 */
package beltabex.y.belka.views;

import jallalor.Card;
import jallalor.Seat;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.screens.GameScreen;

import java.util.Map;

public class LastRoundLayout extends Group {
	private final GameScreen mScreen;	
	
	private final float userX;
	private final float userY;
	private final float leftX;
	private final float leftY;
	private final float frontX;
	private final float frontY;
	private final float rightX;
	private final float rightY;
	
	public LastRoundLayout(GameScreen screen) {
		mScreen = screen;
		
		// Spots are fixed at construction from the world size. With a world 1280 wide, user and
		// front sit at x 1140, left at 1070 and right at 1210, and front is 120 above user, with
		// left and right midway between them.
		userX = mScreen.getGame().getWorldWidth() - 140;
		userY = mScreen.getGame().getWorldHeight() - 240;
		leftX = mScreen.getGame().getWorldWidth() - 210;
		leftY = mScreen.getGame().getWorldHeight() - 180;
		frontX = mScreen.getGame().getWorldWidth() - 140;
		frontY = mScreen.getGame().getWorldHeight() - 120;
		rightX = mScreen.getGame().getWorldWidth() - 70;
		rightY = mScreen.getGame().getWorldHeight() - 180;
	}

	private void createSmallCardView(Seat seat, Card card, boolean animate) {
		// A card missing from the map is skipped without error.
		if(mScreen.getSmallCardViews().containsKey(card)) {
			SmallCardView cardView = mScreen.getSmallCardViews().get(card);
			cardView.setVisible(true);
			switch (seat) {
				case USER:
					cardView.setPosition(userX, userY);
					break;
				case LEFT:
					cardView.setPosition(leftX, leftY);
					break;
				case FRONT:
					cardView.setPosition(frontX, frontY);
					break;
				case RIGHT:
					cardView.setPosition(rightX, rightY);
					break;
			}
			addActor(cardView);
			if(animate) {
				// Drops the view to 70% opacity, then fades it back to full over 0.3 s.
				cardView.addAction(Actions.sequence(Actions.alpha(0.7f),Actions.fadeIn(0.3f)));
			}
		}
	}

	public void hide() {
		setVisible(false);
	}

	public void onShowLastRound(Map<Seat,Card> listLastRound) {
		clear();
		
		if(listLastRound.size() > 0) {
			for (Map.Entry<Seat,Card> e : listLastRound.entrySet()) {
				createSmallCardView(e.getKey(), e.getValue(), true);
			}
		}
	}
	
	public void reset() {
		clear();
	}
	
	public void show() {
		setVisible(true);
	}
}
