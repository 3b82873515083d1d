/*
 * Fans the left seat's card backs just off the left edge: index 0 sits at -110 degrees and each
 * next one 5 more, pivoting at local (80, 0).
 */
package beltabex.y.belka.views;

import app.screens.GameScreen;

public class LeftAICardsLayout extends AICardsLayout {

	public LeftAICardsLayout(GameScreen screen) {
		super(screen);
	}

	@Override
	protected void setPositionCard(CardBackView card,int index) {
		card.setPosition(-240, mScreen.getGame().getWorldHeight()/2f - 80);
		card.setRotation(index * 5 - 110);
		card.setOrigin(80,0);
	}

}
