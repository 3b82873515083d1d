/*
 * Six-of-spades view: supplies SPADES to CardSixView, which therefore starts face-down.
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Suit;

public class CardSixViewSpades extends CardSixView {

    public CardSixViewSpades(AtlasRegions atlasRegions) {
        super(atlasRegions);
    }

    @Override
    protected Suit getSuit() {
        return Suit.SPADES;
    }
}
