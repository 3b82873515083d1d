/*
 * A scene2d Table whose background is one of 21 drawables from a StrikeValStyle, picked by an
 * integer from 0 to 20. The style comes either from a Skin by name or directly. setStyle rejects
 * null and resets the background to bg0, so a new or restyled view starts in the 0 state. set(int)
 * stores the value and swaps the background, and values outside 1..20 fall back to bg0. The
 * constructor sizes the table to its preferred size once bg0 is already the background.
 */
package beltabex.y.belka.views;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class StrikeVal extends Table {
    private StrikeValStyle style;
    private int mValue;

    /**
     * The style is looked up in the skin by name and the StrikeValStyle class. The skin is
     * attached only after the delegated constructor, since this(...) must come first.
     */
    public StrikeVal(Skin skin, String styleName) {
        this(skin.get(styleName,StrikeValStyle.class));
        this.setSkin(skin);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public StrikeValStyle getStyle() {
        return style;
    }

    /**
     * Example: set(7) stores 7 and shows bg7; each value from 1 to 20 maps to the bg field of the
     * same number. A style field left null gives no background for that value.
     */
    public void set(int value) {
        mValue = value;
        switch (value) {
            case 1:
                this.setBackground(style.bg1);
                break;
            case 2:
                this.setBackground(style.bg2);
                break;
            case 3:
                this.setBackground(style.bg3);
                break;
            case 4:
                this.setBackground(style.bg4);
                break;
            case 5:
                this.setBackground(style.bg5);
                break;
            case 6:
                this.setBackground(style.bg6);
                break;
            case 7:
                this.setBackground(style.bg7);
                break;
            case 8:
                this.setBackground(style.bg8);
                break;
            case 9:
                this.setBackground(style.bg9);
                break;
            case 10:
                this.setBackground(style.bg10);
                break;
            case 11:
                this.setBackground(style.bg11);
                break;
            case 12:
                this.setBackground(style.bg12);
                break;
            case 13:
                this.setBackground(style.bg13);
                break;
            case 14:
                this.setBackground(style.bg14);
                break;
            case 15:
                this.setBackground(style.bg15);
                break;
            case 16:
                this.setBackground(style.bg16);
                break;
            case 17:
                this.setBackground(style.bg17);
                break;
            case 18:
                this.setBackground(style.bg18);
                break;
            case 19:
                this.setBackground(style.bg19);
                break;
            case 20:
                this.setBackground(style.bg20);
                break;
            // Zero and every unmatched value, such as -1 or 21, land here and show bg0.
            case 0:
            default:
                this.setBackground(style.bg0);
                break;
        }
    }

    public void setStyle (StrikeValStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        this.style = style;
        // bg0 is applied at once, so switching styles resets the look to the 0 state even if an
        // earlier set() chose another value.
        this.setBackground(style.bg0);
    }

    public StrikeVal(StrikeValStyle style) {
        setStyle(style);
        this.style = style;
        mValue = 0;
        // Runs after setStyle, so the preferred size already accounts for bg0 as the background.
        setSize(getPrefWidth(), getPrefHeight());
    }
    /**
     * Plain holder of 21 public drawables, bg0 to bg20, one per value accepted by set(). The
     * public fields and the no-argument constructor let a Skin fill it from its JSON by field
     * name.
     */
    public static class StrikeValStyle {
        public Drawable bg0, bg1, bg2, bg3, bg4, bg5, bg6, bg7, bg8, bg9;
        public Drawable bg10, bg11, bg12, bg13,bg14,bg15,bg16,bg17,bg18, bg19;
        public Drawable bg20;

        public StrikeValStyle() { }

        public StrikeValStyle(Drawable bg0, Drawable bg1, Drawable bg2, Drawable bg3,Drawable bg4, Drawable bg5, Drawable bg6, Drawable bg7,Drawable bg8, Drawable bg9, Drawable bg10, Drawable bg11,Drawable bg12, Drawable bg13,Drawable bg14,Drawable bg15,Drawable bg16,Drawable bg17,Drawable bg18,Drawable bg19,Drawable bg20) {
            this.bg0 = bg0;
            this.bg1 = bg1;
            this.bg2 = bg2;
            this.bg3 = bg3;
            this.bg4 = bg4;
            this.bg5 = bg5;
            this.bg6 = bg6;
            this.bg7 = bg7;
            this.bg8 = bg8;
            this.bg9 = bg9;
            this.bg10 = bg10;
            this.bg11 = bg11;
            this.bg12 = bg12;
            this.bg13 = bg13;
            this.bg14 = bg14;
            this.bg15 = bg15;
            this.bg16 = bg16;
            this.bg17 = bg17;
            this.bg18 = bg18;
            this.bg19 = bg19;
            this.bg20 = bg20;
        }

        /**
         * Copies the 21 references, so both styles share the same Drawable objects rather than
         * copies of them.
         */
        public StrikeValStyle (StrikeValStyle style) {
            this.bg0 = style.bg0;
            this.bg1 = style.bg1;
            this.bg2 = style.bg2;
            this.bg3 = style.bg3;
            this.bg4 = style.bg4;
            this.bg5 = style.bg5;
            this.bg6 = style.bg6;
            this.bg7 = style.bg7;
            this.bg8 = style.bg8;
            this.bg9 = style.bg9;
            this.bg10 = style.bg10;
            this.bg11 = style.bg11;
            this.bg12 = style.bg12;
            this.bg13 = style.bg13;
            this.bg14 = style.bg14;
            this.bg15 = style.bg15;
            this.bg16 = style.bg16;
            this.bg17 = style.bg17;
            this.bg18 = style.bg18;
            this.bg19 = style.bg19;
            this.bg20 = style.bg20;
        }
    }
}
