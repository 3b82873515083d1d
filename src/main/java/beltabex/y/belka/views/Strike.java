/*
 * Shows a badge with a background drawable and a single TextButton carrying a number, anchored
 * bottom-left. The badge is sized once, at construction, to its preferred size. set writes a
 * positive value into the button and shows the badge, and for zero or a negative value it hides
 * the badge instead. Before each draw, the button's font colour is replaced by the colour in this
 * badge's style.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Strike extends Table {

    private final TextButton mNumber;

    private StrikeStyle style;

    public Strike(final Skin skin, final String styleName, final TextButton label) {
        this(skin.get(styleName, StrikeStyle.class), label);
        setSkin(skin);
    }

    public Strike(final StrikeStyle style, final TextButton label) {
        defaults().space(1f);
        bottom().left();

        setStyle(style);
        this.style = style;
        mNumber = label;

        add(label).expandX();
        row();
        // The badge's own size is fixed here; later set calls resize only the button, and
        // StatDialog sizes each strike cell from this stored width and height.
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Writes the colour into the button's style object on every frame, so any colour that
        // style held before is overwritten.
        mNumber.getStyle().fontColor = style.color;
        super.draw(batch, parentAlpha);
    }

    public StrikeStyle getStyle() {
        return style;
    }

    /**
     * For example, set(7) shows "7" and makes the badge visible, while set(0) only hides it and
     * leaves the old text in place.
     */
    public void set(final int val) {
        if (val > 0) {
            if (mNumber != null) {
                mNumber.setText(val + "");
                mNumber.setSize(mNumber.getPrefWidth(), mNumber.getPrefHeight());
            }
            setVisible(true);
        }
        else {
            setVisible(false);
        }
    }

    /**
     * Sets the style for this strike.
     *
     * @param style The style
     */
    public void setStyle(StrikeStyle style) {
        // Rejects null and also swaps the badge background to the new style's drawable.
        if (style == null)
            throw new IllegalArgumentException("style cannot be null.");
        this.style = style;
        setBackground(style.background);
    }

    static public class StrikeStyle {
        public BitmapFont font;

        public Drawable background;

        public Color color;

        public StrikeStyle() {
        }

        public StrikeStyle(Drawable background, BitmapFont font) {
            this.background = background;
            this.font = font;
        }

        /**
         * The background and font are shared with the source, while a non-null colour is copied
         * into a new Color.
         */
        public StrikeStyle(StrikeStyle style) {
            this.background = style.background;
            this.font = style.font;
            if (style.color != null)
                this.color = new Color(style.color);
        }
    }

}
