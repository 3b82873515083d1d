/*
 * Shows one suit symbol as the background of a table, picked from four drawables held by a
 * SmallSuitStyle. The style is either looked up in a skin by name or passed in directly. Each suit
 * setter swaps the background to the matching drawable.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class SmallSuitView extends Table {

    private SmallSuitStyle style;

    public SmallSuitView(final Skin skin, final String styleName) {
        this(skin.get(styleName, SmallSuitStyle.class));
        setSkin(skin);
    }

    public SmallSuitView(final SmallSuitStyle style) {
        setStyle(style);
        this.style = style;
        // Sizes the view once to its preferred size at construction; switching suits later does
        // not resize it.
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public SmallSuitStyle getStyle() {
        return style;
    }

    /**
     * Each suit setter uses whatever drawable the current style holds, so the displayed symbol
     * follows the most recent setStyle.
     */
    public void setClubs() {
        setBackground(style.clubs);
    }

    public void setDiamonds() {
        setBackground(style.diamonds);
    }

    public void setHearts() {
        setBackground(style.hearts);
    }

    public void setSpades() {
        setBackground(style.spades);
    }

    /**
     * Sets the style for this view.
     *
     * @param style The style
     */
    public void setStyle(SmallSuitStyle style) {
        // A null style is rejected before assignment, so the setters never dereference a null
        // style.
        if (style == null)
            throw new IllegalArgumentException("style cannot be null.");
        this.style = style;
    }


    /**
     * Holds the four suit drawables; it can be filled by a skin through the no-argument
     * constructor or built directly.
     */
    static public class SmallSuitStyle {
        public Drawable clubs;
        public Drawable spades;
        public Drawable hearts;
        public Drawable diamonds;

        public SmallSuitStyle() {
        }

        public SmallSuitStyle(Drawable clubs, Drawable spades, Drawable hearts, Drawable diamonds) {
            this.clubs = clubs;
            this.spades = spades;
            this.hearts = hearts;
            this.diamonds = diamonds;
        }

        /**
         * Copies the references, so the copy shares the same Drawable instances as the source.
         */
        public SmallSuitStyle(SmallSuitStyle style) {
            this.clubs = style.clubs;
            this.spades = style.spades;
            this.hearts = style.hearts;
            this.diamonds = style.diamonds;
        }
    }

}
