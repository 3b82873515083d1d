/*
 * A non-touchable Button that shows a text label near its bottom edge, in a font and colour taken
 * from its style. Every constructor path ends in the style constructor. That constructor sizes the
 * button to its preferred size with the given text, then empties the label, so visible text has to
 * be set later with setText.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class PointBlackButton extends Button {
	private PointBlackButtonStyle style;
	private final Label label;
	
    public PointBlackButton(String text, Skin skin) {
        this(text,skin.get(PointBlackButtonStyle.class));
        setSkin(skin);
    }

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The label is given the current style colour every frame, so assigning the style's color
		// field takes effect on the next draw.
		label.getStyle().fontColor = style.color;
		super.draw(batch, parentAlpha);
	}
    public Label getLabel () {
        return label;
    }

    public Cell<Label> getLabelCell () {
        return getCell(label);
    }

	public CharSequence getText() {
		return label.getText();
	}
	
	public void setText(String text) {
		label.setText(text);
	}

	@Override
    public PointBlackButtonStyle getStyle () {
        return style;
    }

    public PointBlackButton (String text, Skin skin, String styleName) {
        this(text,skin.get(styleName,PointBlackButtonStyle.class));
        setSkin(skin);
    }

    public PointBlackButton(String text, PointBlackButtonStyle style) {
        // Input is turned off, so the button never reacts to touches or clicks.
        setTouchable(Touchable.disabled);
        setStyle(style);
        this.style = style;

        label = new Label(text,new Label.LabelStyle(style.font, style.color));
        label.setAlignment(Align.bottom);
        add(label).padBottom(64).expand().fill();
        // The preferred size is measured while the label still holds the constructor text;
        // clearing the label afterwards leaves that size in place.
        setSize(getPrefWidth(), getPrefHeight());
        label.setText("");
    }

    /**
     * The style for a {@link PointBlackButton}.
     */
    static public class PointBlackButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color color;

        public PointBlackButtonStyle () {
        }

        public PointBlackButtonStyle (Drawable up, Drawable down, Drawable checked, BitmapFont font) {
            super(up, down, checked);
            this.font = font;
        }

        /**
         * Copy constructor: the font is shared, and the colour is copied into a new Color.
         */
        public PointBlackButtonStyle (PointBlackButtonStyle style) {
            super(style);
            if (style.font != null)
				this.font = style.font;
			if (style.color != null)
				this.color = new Color(style.color);
        }
    }
}
