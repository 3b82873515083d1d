/*
 * Shows one shared suit icon beside the seat that last named a suit. The icon starts transparent.
 * Each onPlayerSuit call resets its alpha, switches its image to the suit, and moves it to that
 * seat's edge before fading it in over 0.3 s.
 */
package beltabex.y.belka.views;

import jallalor.Seat;
import jallalor.Suit;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.screens.GameScreen;

public class PlayerSuitLayout extends Group {
	private final GameScreen mScreen;
	private final SmallSuitView mSuitView;
	
	public PlayerSuitLayout(GameScreen screen) {
		mScreen = screen;
		mSuitView = mScreen.createSmallSuitView();
		addActor(mSuitView);
		hide();
	}

	public void hide() {
		mSuitView.addAction(Actions.alpha(0));
	}

	public void onPlayerSuit(Seat seat, Suit suit) {
		// hide queues alpha(0) ahead of the fade-in, so on the next act the alpha snaps to 0 first
		// and the fade starts from 0.
		hide();
		
		switch (suit) {
		case CLUBS:
			mSuitView.setClubs();
			break;
		case SPADES:
			mSuitView.setSpades();
			break;
		case HEARTS:
			mSuitView.setHearts();
			break;
		case DIAMONDS:
			mSuitView.setDiamonds();
			break;
		}
		
		// Each seat's icon fades in at its own place after the hide above.
		switch (seat) {
		case USER:
			mSuitView.setPosition(0, 0);
			mSuitView.addAction(Actions.fadeIn(0.3f));
			break;
		case LEFT:
			mSuitView.setPosition(0, mScreen.getGame().getWorldHeight()/2f - 80);
			mSuitView.addAction(Actions.fadeIn(0.3f));
			break;
		case FRONT:
			mSuitView.setPosition(mScreen.getGame().getWorldWidth()/2f - 35, mScreen.getGame().getWorldHeight() - 70);
			mSuitView.addAction(Actions.fadeIn(0.3f));
			break;
		case RIGHT:
			mSuitView.setPosition(mScreen.getGame().getWorldWidth() - 70, mScreen.getGame().getWorldHeight()/2f - 80);
			mSuitView.addAction(Actions.fadeIn(0.3f));
			break;
		}
	}
}
