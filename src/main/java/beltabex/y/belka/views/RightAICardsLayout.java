/*
 * Places each face-down card of the right-side hand just past the right edge, 80 below mid-height,
 * fanned about the point (80, 0) at 110 - 5 × index degrees, so card 4 turns 90°.
 */
package beltabex.y.belka.views;

import app.screens.GameScreen;

public class RightAICardsLayout extends AICardsLayout {

    public RightAICardsLayout(final GameScreen screen) {
        super(screen);
    }

    @Override
    protected void setPositionCard(final CardBackView view, final int index) {
        view.setPosition(
                mScreen.getGame().getWorldWidth() + 80f,
                mScreen.getGame().getWorldHeight() / 2f - 80f
        );

        view.setRotation(110 - (index * 5));
        view.setOrigin(80f, 0f);
    }

}
