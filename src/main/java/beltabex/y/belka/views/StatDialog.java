/*
 * Builds a fixed 1100×850 statistics panel with a title, a row of strike badges above a strike
 * value, a wins line with naked and blind sub-lines, a losses line laid out the same way, and a
 * close button. The layout is a two-column table: the title, the strike block and the close button
 * span both columns, and each stat row has a caption on the left and a value on the right. onShow
 * fills the localized captions from TipText, and setStat fills the numbers from Preferences and
 * rebuilds the strike row. The labels start empty, so both must run before the panel shows text.
 * Clicking close only notifies the listener.
 */
package beltabex.y.belka.views;

import app.game.Preferences;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import app.i18n.TipText;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StatDialog extends Table {

    public static final float WIDTH = 1100f;
    public static final float HEIGHT = 850f;

    /**
     * Size of the empty placeholder cell that keeps the strike row at its height when no strike
     * count is positive.
     */
    public static final float STRIKE_WIDTH = 96f;
    public static final float STRIKE_HEIGHT = 107f;

    public interface OnStatDialogListener {
        void onStatDialogClose();
    }

    private final OnStatDialogListener mListener;

    private StatDialogStyle style;

    private final TextButton mClose;

    private final Label labelTitle;

    private final Label labelWins;
    private final Label labelWinsValue;

    private final Label labelWinsNaked;
    private final Label labelWinsNakedValue;

    private final Label labelWinsBlind;
    private final Label labelWinsBlindValue;

    private final Label labelLoses;
    private final Label labelLosesValue;

    private final Label labelLosesNaked;
    private final Label labelLosesNakedValue;

    private final Label labelLosesBlind;
    private final Label labelLosesBlindValue;

    /**
     * Holds only the strike badges whose count is positive; setStat clears and refills it on each
     * call.
     */
    private final Table mTableStrikes;

    /**
     * Badges are created outside the dialog and reused across setStat calls, with their text
     * updated in place.
     */
    private final Strike mStrike3;
    private final Strike mStrike5;
    private final Strike mStrike10;
    private final Strike mStrike15;
    private final Strike mStrike20;
    private final StrikeVal mStrikeVal;

    public StatDialog(final Skin skin, final String styleName, final TextButton close, final Strike strike3, final Strike strike5, final Strike strike10, final Strike strike15, final Strike strike20, final StrikeVal strikeVal, final OnStatDialogListener listener) {
        this(skin.get(styleName, StatDialogStyle.class), close, strike3, strike5, strike10, strike15, strike20, strikeVal, listener);
        setSkin(skin);
    }

    public StatDialog(final StatDialogStyle style, final TextButton close, final Strike strike3, final Strike strike5, final Strike strike10, final Strike strike15, final Strike strike20, final StrikeVal strikeVal, final OnStatDialogListener listener) {
        setStyle(style);
        this.style = style;
        mClose = close;
        mStrike3 = strike3;
        mStrike5 = strike5;
        mStrike10 = strike10;
        mStrike15 = strike15;
        mStrike20 = strike20;
        mStrikeVal = strikeVal;
        mListener = listener;

        // The dialog does not hide or remove itself here; closing is left to the listener.
        mClose.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                mListener.onStatDialogClose();
            }

        });

        // Aligns the whole grid to the top of the panel; the title gets 25 above and 50 below.
        top();
        labelTitle = new Label("", new Label.LabelStyle(style.titleFont, style.titleColor));
        labelTitle.setAlignment(Align.center);
        add(labelTitle)
                .colspan(2)
                .align(Align.top)
                .padTop(25f)
                .padBottom(50f)
                .expandX();

        row();
        final Table stat = new Table();
        mTableStrikes = new Table();
        stat.add(mTableStrikes);
        stat.row();
        stat.add(mStrikeVal);

        add(stat)
                .colspan(2)
                .align(Align.top)
                .expandX();

        row();
        // Main captions are padded 330 from the left and the naked and blind sub-captions 380, so
        // the sub-lines are indented 50; every value is padded 330 from the right.
        labelWins = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWins)
                .padLeft(330f)
                .left()
                .expandX();

        labelWinsValue = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWinsValue)
                .padRight(330f)
                .right()
                .expandX();

        row();
        labelWinsNaked = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWinsNaked)
                .padLeft(380f)
                .left()
                .expandX();

        labelWinsNakedValue = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWinsNakedValue)
                .padRight(330f)
                .right()
                .expandX();

        row();
        labelWinsBlind = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWinsBlind)
                .padLeft(380f)
                .left()
                .expandX();

        labelWinsBlindValue = new Label("", new LabelStyle(style.statFont, style.winColor));
        add(labelWinsBlindValue)
                .padRight(330f)
                .right()
                .expandX();


        row();
        // An extra 5 of top padding separates the losses group from the wins group.
        labelLoses = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLoses)
                .padTop(5f)
                .padLeft(330f)
                .left()
                .expandX();

        labelLosesValue = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLosesValue)
                .padTop(5f)
                .padRight(330f)
                .right()
                .expandX();

        row();
        labelLosesNaked = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLosesNaked)
                .padLeft(380f)
                .left()
                .expandX();

        labelLosesNakedValue = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLosesNakedValue)
                .padRight(330f)
                .right()
                .expandX();

        row();
        labelLosesBlind = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLosesBlind)
                .padLeft(380f)
                .left()
                .expandX();

        labelLosesBlindValue = new Label("", new LabelStyle(style.statFont, style.loseColor));
        add(labelLosesBlindValue)
                .padRight(330f)
                .right()
                .expandX();


        row();
        // The close cell is sized to the button's size at construction time and kept 100 from the
        // right edge.
        add(mClose)
                .colspan(2)
                .right()
                .padRight(100f)
                .size(mClose.getWidth(), mClose.getHeight())
                .expandX();

        setSize(WIDTH, HEIGHT);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Reapplies the title colour each frame from the current style, so a later setStyle
        // recolours the title; the other labels keep the Color objects taken at construction.
        labelTitle.getStyle().fontColor = style.titleColor;
        super.draw(batch, parentAlpha);
    }

    /**
     * Returns the win share as a whole percent, truncated toward zero; win 2 and los 1 give 200/3
     * = 66.67, which becomes 66, and a zero total gives 0 without dividing.
     */
    public static int getWinnable(final int win, final int los) {
        final int total = win + los;
        return (int) (total > 0f ? 100f * win / total : 0f);
    }

    public StatDialogStyle getStyle() {
        return style;
    }

    public void onShow(final TipText tt) {
        labelTitle.setText(tt.statistics());

        labelWins.setText(tt.winsLabel());
        labelWinsNaked.setText(tt.nakedLabel());
        labelWinsBlind.setText(tt.blindLabel());

        labelLoses.setText(tt.lossesLabel());
        labelLosesNaked.setText(tt.nakedLabel());
        labelLosesBlind.setText(tt.blindLabel());

        mClose.setText(tt.closeButton());
    }

    public void setStat(final Preferences stats) {
        // A null argument leaves every label and badge as it was.
        if (stats == null) return;

        final int wins = stats.getWins();
        // The integer percent is formatted with one decimal using the default locale's symbols, so
        // 66 shows as "(66.0%) 2" (or with a comma in some locales).
        final float winnable = getWinnable(wins, stats.getLoses());
        final NumberFormat formatter = new DecimalFormat("#0.0");
        labelWinsValue.setText("(" + formatter.format(winnable) + "%) " + wins);

        labelWinsNakedValue.setText(stats.getWinsNaked() + "");
        labelWinsBlindValue.setText(stats.getWinsBlind() + "");

        labelLosesValue.setText(stats.getLoses() + "");
        labelLosesNakedValue.setText(stats.getLosesNaked() + "");
        labelLosesBlindValue.setText(stats.getLosesBlind() + "");

        // Badges are re-added in the order 3, 5, 10, 15, 20, each only when its count is positive,
        // sized to the badge's own width and height.
        mTableStrikes.clearChildren();
        if (stats.getStrike3() > 0) {
            mStrike3.set(stats.getStrike3());
            mTableStrikes.add(mStrike3).size(mStrike3.getWidth(), mStrike3.getHeight());
        }

        if (stats.getStrike5() > 0) {
            mStrike5.set(stats.getStrike5());
            mTableStrikes.add(mStrike5).size(mStrike5.getWidth(), mStrike5.getHeight());
        }

        if (stats.getStrike10() > 0) {
            mStrike10.set(stats.getStrike10());
            mTableStrikes.add(mStrike10).size(mStrike10.getWidth(), mStrike10.getHeight());
        }

        if (stats.getStrike15() > 0) {
            mStrike15.set(stats.getStrike15());
            mTableStrikes.add(mStrike15).size(mStrike15.getWidth(), mStrike15.getHeight());
        }

        if (stats.getStrike20() > 0) {
            mStrike20.set(stats.getStrike20());
            mTableStrikes.add(mStrike20).size(mStrike20.getWidth(), mStrike20.getHeight());
        }


        // With no badge added, an empty actor of STRIKE_WIDTH × STRIKE_HEIGHT keeps the row from
        // collapsing.
        if (!mTableStrikes.hasChildren()) {
            mTableStrikes.add(new Actor()).size(STRIKE_WIDTH, STRIKE_HEIGHT);
        }
        // Invalidating the hierarchy makes the parent tables lay out again, and pack sizes the
        // strike table to its new cells.
        mTableStrikes.invalidateHierarchy();
        mTableStrikes.pack();

        mStrikeVal.set(stats.getStrike());
    }

    /**
     * Rejects null and also replaces the panel background, but the already built labels keep their
     * fonts and colours.
     */
    public void setStyle(StatDialogStyle style) {
        if (style == null)
            throw new IllegalArgumentException("style cannot be null.");
        this.style = style;
        setBackground(style.background);
    }

    static public class StatDialogStyle {

        public Drawable background;

        public BitmapFont titleFont;
        public BitmapFont statFont;

        public Color titleColor;

        public Color statColor;
        public Color winColor;
        public Color loseColor;

        public StatDialogStyle() {
        }

        public StatDialogStyle(Drawable background, BitmapFont titleFont, BitmapFont statFont) {
            this.background = background;
            this.titleFont = titleFont;
            this.statFont = statFont;
        }

        /**
         * Fonts and the background are shared with the source, while each non-null colour is
         * copied into a new Color and null colours stay null.
         */
        public StatDialogStyle(StatDialogStyle style) {
            this.background = style.background;
            this.titleFont = style.titleFont;
            this.statFont = style.statFont;

            if (style.titleColor != null)
                this.titleColor = new Color(style.titleColor);

            if (style.statColor != null)
                this.statColor = new Color(style.statColor);

            if (style.winColor != null)
                this.winColor = new Color(style.winColor);

            if (style.loseColor != null)
                this.loseColor = new Color(style.loseColor);
        }

    }

}
