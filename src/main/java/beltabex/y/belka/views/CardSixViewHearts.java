/*
 * Six-of-hearts view: supplies HEARTS to CardSixView, which therefore starts face-down.
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Suit;

public class CardSixViewHearts extends CardSixView {

    public CardSixViewHearts(AtlasRegions atlasRegions) {
        super(atlasRegions);
    }

    @Override
    protected Suit getSuit() {
        return Suit.HEARTS;
    }
}
