/*
 * Six-of-clubs view: supplies CLUBS to CardSixView, which therefore starts face-up.
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import jallalor.Suit;

public class CardSixViewClubs extends CardSixView {

    public CardSixViewClubs(AtlasRegions atlasRegions) {
        super(atlasRegions);
    }

    @Override
    protected Suit getSuit() {
        return Suit.CLUBS;
    }
}
