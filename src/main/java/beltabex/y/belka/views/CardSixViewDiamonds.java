/*
 * Six-of-diamonds view: supplies DIAMONDS to CardSixView, which therefore starts it face-up.
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Suit;

public class CardSixViewDiamonds extends CardSixView {

    public CardSixViewDiamonds(AtlasRegions atlasRegions) {
        super(atlasRegions);
    }

    @Override
    protected Suit getSuit() {
        return Suit.DIAMONDS;
    }
}
