/*
 * A Button with a bottom-aligned text label whose colour comes from its style; input is disabled.
 * The constructors resolve the style, build the label and fix the size to the preferred size with
 * the given text showing. They then blank the label, so callers supply the shown text through
 * setText.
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

public class PointRedButton extends Button {
	private PointRedButtonStyle style;
	private final Label label;
	
    public PointRedButton(String text, Skin skin) {
        this(text,skin.get(PointRedButtonStyle.class));
        setSkin(skin);
    }

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Reapplies the style's colour to the label before drawing, so replacing the style's color
		// field shows on the next frame.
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
    public PointRedButtonStyle getStyle () {
        return style;
    }

    public PointRedButton (String text, Skin skin, String styleName) {
        this(text,skin.get(styleName,PointRedButtonStyle.class));
        setSkin(skin);
    }

    public PointRedButton(String text, PointRedButtonStyle style) {
        setTouchable(Touchable.disabled);
        setStyle(style);
        this.style = style;

        label = new Label(text,new Label.LabelStyle(style.font, style.color));
        label.setAlignment(Align.bottom);
        // The 64 bottom padding lifts the text above the bottom edge; expand and fill let the
        // label take the whole cell.
        add(label).padBottom(64).expand().fill();
        setSize(getPrefWidth(), getPrefHeight());
        // The constructor text only influences the size measured above.
        label.setText("");
    }

    /**
     * The style for a {@link PointRedButton}.
     */
    static public class PointRedButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color color;

        public PointRedButtonStyle () {
        }

        public PointRedButtonStyle (Drawable up, Drawable down, Drawable checked, BitmapFont font) {
            super(up, down, checked);
            this.font = font;
        }

        /**
         * The copy keeps the same font object but gets its own Color.
         */
        public PointRedButtonStyle (PointRedButtonStyle style) {
            super(style);
            if (style.font != null)
				this.font = style.font;
			if (style.color != null)
				this.color = new Color(style.color);
        }
    }
}
