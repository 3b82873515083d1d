/*
 * Fans the front seat's card backs from the top centre, rotating each one 5 degrees more per index
 * about local point (80, 240).
 */
package beltabex.y.belka.views;

import app.screens.GameScreen;

public class FrontAICardsLayout extends AICardsLayout {

	public FrontAICardsLayout(GameScreen screen) {
		super(screen);
	}

	@Override
	protected void setPositionCard(CardBackView card,int index) {
		card.setPosition(mScreen.getGame().getWorldWidth()/2f - 80, mScreen.getGame().getWorldHeight() - 80);
		card.setRotation(index * 5 - ROTATE_OFFSET);
		card.setOrigin(80,240);
	}

}
