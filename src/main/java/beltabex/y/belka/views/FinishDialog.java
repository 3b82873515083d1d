/*
 * Builds a fixed 1000 by 750 result panel for a finished round, which closes itself through a
 * callback. The constructor makes the title label and twelve empty stat labels. onShow fills the
 * row captions from TipText. setGameResult then rebuilds the inner container for a win (when
 * isJallalor is true) or a loss. Each rebuild adds the title, any strike actors the result flags,
 * the strike value, and a main row with optional naked and blind rows, every value reading "+1".
 * Five seconds after each rebuild the listener is told to close.
 */
package beltabex.y.belka.views;

import jallalor.RoundResult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import app.i18n.TipText;

public class FinishDialog extends Table {
	/**
	 * Owned result instance: setGameResult fills it with copyFrom instead of keeping the caller's
	 * reference, and every branch below reads only this field.
	 */
	private final RoundResult mGameResult = new RoundResult();
	
    private final StrikeVal mStrikeVal;
	private final Strike mStrike3;
	private final Strike mStrike5;
	private final Strike mStrike10;
	private final Strike mStrike15;
	private final Strike mStrike20;

	private final Table container;
	private final Label labelTitle;
	private final Table mTableStrikes;
	
	private final Label labelLoses;
	private final Label labelLosesValue;
	private final Label labelLosesNaked;
	private final Label labelLosesNakedValue;
	private final Label labelLosesBlind;
	private final Label labelLosesBlindValue;
	private final Label labelWins;
	private final Label labelWinsValue;
	private final Label labelWinsNaked;
	private final Label labelWinsNakedValue;
	private final Label labelWinsBlind;
	private final Label labelWinsBlindValue;

	private FinishDialogStyle style;
	private final OnFinishDialogListener mListener;

	public static interface OnFinishDialogListener {
		public void onFinishDialogClose();
	}

	public FinishDialog(Skin skin, String styleName,
			Strike strike3, Strike strike5, Strike strike10, Strike strike15, Strike strike20, 
			StrikeVal strikeVal,
			OnFinishDialogListener listener) {
		// Resolves the named style from the skin, then stores the skin on the table so later
		// lookups by name work.
		this(skin.get(styleName,FinishDialogStyle.class),
				strike3, strike5, strike10, strike15, strike20,
				strikeVal,
				listener);
		setSkin(skin);
	}
	
	public FinishDialog(FinishDialogStyle style,
			Strike strike3, Strike strike5, Strike strike10, Strike strike15, Strike strike20,
			StrikeVal strikeVal,
			OnFinishDialogListener listener) {
		setStyle(style);
		this.style = style;
		mStrike3 = strike3;
		mStrike5 = strike5;
		mStrike10 = strike10;
		mStrike15 = strike15;
		mStrike20 = strike20;
		mStrikeVal = strikeVal;
		mListener = listener;
		
		// Labels start with empty text; the title text comes only from setGameResult and the
		// captions only from onShow.
		labelTitle = new Label("", new Label.LabelStyle(style.titleFont, style.titleColor));
		labelTitle.setAlignment(Align.center);
		add(labelTitle).align(Align.top).padBottom(50).expandX();
		row();
		
		container = new Table();
		add(container);
		mTableStrikes = new Table();
		// Each strike actor is set to 1 once here and never changed afterwards; setGameResult only
		// decides which of them appear.
		mStrike3.set(1);
		mStrike5.set(1);
		mStrike10.set(1);
		mStrike15.set(1);
		mStrike20.set(1);
		
		labelWins = new Label("", new Label.LabelStyle(style.statFont, style.winColor));
		labelWinsValue = new Label("", new Label.LabelStyle(style.statFont, style.winColor));
		labelWinsNaked = new Label("", new Label.LabelStyle(style.statFont, style.winColor));
		labelWinsNakedValue = new Label("", new Label.LabelStyle(style.statFont, style.winColor));
		labelWinsBlind = new Label("", new Label.LabelStyle(style.statFont, style.winColor));
		labelWinsBlindValue = new Label("", new Label.LabelStyle(style.statFont, style.winColor));

		labelLoses = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		labelLosesValue = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		labelLosesNaked = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		labelLosesNakedValue = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		labelLosesBlind = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		labelLosesBlindValue = new Label("", new Label.LabelStyle(style.statFont, style.loseColor));
		
		// The size is fixed from the constants rather than taken from the preferred size of the
		// cells.
		setSize(WIDTH, HEIGHT);
	}

	/**
	 * A null listener is allowed; the timed close then does nothing.
	 */
	private void fireCloseEvent() {
		if(mListener != null)
			mListener.onFinishDialogClose();
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The title's LabelStyle was built once from the first style, so the colour is pushed
		// again each frame to follow setStyle or a changed titleColor; the stat labels get no such
		// refresh.
		labelTitle.getStyle().fontColor = style.titleColor;
		super.draw(batch, parentAlpha);
	}

	public FinishDialogStyle getStyle() {
		return style;
	}

	/**
	 * Must run before setGameResult for the rows to show any caption text, since the captions
	 * start empty; the naked and blind captions reuse the same text for the win and loss rows.
	 */
	public void onShow(TipText tips) {
		labelWins.setText(tips.winsLabel());
		labelWinsNaked.setText(tips.nakedLabel());
		labelWinsBlind.setText(tips.blindLabel());
		labelLoses.setText(tips.lossesLabel());
		labelLosesNaked.setText(tips.nakedLabel());
		labelLosesBlind.setText(tips.blindLabel());
	}

	public void setGameResult(RoundResult gameResult,TipText tips) {
		mGameResult.copyFrom(gameResult);
		
		// Drops the previous result's rows so that repeated calls don't stack content in the
		// container.
		container.clearChildren();

		// Win branch. The strike table is rebuilt in the fixed order 3, 5, 10, 15, 20. For
		// example, with only isStrike3 and isStrike10 true it holds two cells, strike3 then
		// strike10, each sized to that actor's current width and height.
		if(mGameResult.isJallalor()) {
			labelTitle.setText(tips.victory());
			container.add(labelTitle).colspan(2).padBottom(40);
			container.row();
			mTableStrikes.clearChildren();
			
			if(mGameResult.isStrike3())
				mTableStrikes.add(mStrike3).size(mStrike3.getWidth(),mStrike3.getHeight());
			if(mGameResult.isStrike5())
				mTableStrikes.add(mStrike5).size(mStrike5.getWidth(),mStrike5.getHeight());
			if(mGameResult.isStrike10())
				mTableStrikes.add(mStrike10).size(mStrike10.getWidth(),mStrike10.getHeight());
			if(mGameResult.isStrike15())
				mTableStrikes.add(mStrike15).size(mStrike15.getWidth(),mStrike15.getHeight());
			if(mGameResult.isStrike20())
				mTableStrikes.add(mStrike20).size(mStrike20.getWidth(),mStrike20.getHeight());
			// Invalidating and then packing sizes the strike table to its new cells before it is
			// placed, so the container measures it at its current size.
			mTableStrikes.invalidateHierarchy();
			mTableStrikes.pack();
			container.add(mTableStrikes).colspan(2);
			container.row();
			
			// A win shows the result's strike value here, while the loss branch always shows 0.
			mStrikeVal.set(mGameResult.getStrike());
			container.add(mStrikeVal).colspan(2);
			container.row();
			
			labelWinsValue.setText(VALUE);
			// Rows from here on use two columns: the caption sits left with 100 padding and the
			// value sits right with 100 padding. The full-width rows above span both columns via
			// colspan(2).
			container.add(labelWins).padLeft(100).left().expandX();
			container.add(labelWinsValue).padRight(100).right().expandX();

			// row() comes before each optional row rather than after, so no empty row trails the
			// last one added. Sub-rows indent the caption to 150 so it sits under the main
			// caption.
			if(mGameResult.isNaked()) {
				container.row();
				labelWinsNakedValue.setText(VALUE);
				container.add(labelWinsNaked).padLeft(150).left().expandX();
				container.add(labelWinsNakedValue).padLeft(50).padRight(100).right().expandX();
			}
			
			if(mGameResult.isBlind()) {
				container.row();
				labelWinsBlindValue.setText(VALUE);
				container.add(labelWinsBlind).padLeft(150).left().expandX();
				container.add(labelWinsBlindValue).padLeft(50).padRight(100).right().expandX();
			}
		} else {
			labelTitle.setText(tips.defeat());
			// With no strike rows, the loss title gets 100 bottom padding instead of the 40 used
			// on a win.
			container.add(labelTitle).colspan(2).padBottom(100);
			container.row();
			
			mStrikeVal.set(0);
			container.add(mStrikeVal).colspan(2);
			container.row();

			labelLosesValue.setText(VALUE);
			container.add(labelLoses).padLeft(100).left().expandX();
			container.add(labelLosesValue).padRight(100).right().expandX();

			if(mGameResult.isNaked()) {
				container.row();
				labelLosesNakedValue.setText(VALUE);
				container.add(labelLosesNaked).padLeft(150).left().expandX();
				container.add(labelLosesNakedValue).padLeft(50).padRight(100).right().expandX();
			}

			if(mGameResult.isBlind()) {
				container.row();
				labelLosesBlindValue.setText(VALUE);
				container.add(labelLosesBlind).padLeft(150).left().expandX();
				container.add(labelLosesBlindValue).padLeft(50).padRight(100).right().expandX();
			}
		}
		// Sizes the container to whatever rows this call added.
		container.pack();
		
		// Runs as the stage acts, so the listener fires 5 seconds later. Each call queues its own
		// close action, and clearChildren removes children, not actions.
		container.addAction(Actions.sequence(Actions.delay(5), Actions.run(() -> fireCloseEvent())));
	}

	/**
	 * Rejects null, then applies the style's background to the table; draw reads the stored style
	 * each frame.
	 */
	public void setStyle(FinishDialogStyle style) {
		if (style == null)
			throw new IllegalArgumentException("style cannot be null.");
		this.style = style;
		setBackground(style.background);
	}

	/**
	 * The style for a {@link FinishDialog}.
	 */
	public static class FinishDialogStyle {
	    /**
	     * Public fields and a no-arg constructor let a libGDX Skin fill the style from its JSON by
	     * field name.
	     */
	    public Drawable background;
	    public BitmapFont titleFont;
	    public Color titleColor;
	    public BitmapFont statFont;
	    public Color statColor;
	    public Color winColor;
	    public Color loseColor;
		
	    public FinishDialogStyle () {
		}

		public FinishDialogStyle (Drawable background, BitmapFont titleFont, BitmapFont statFont) {
			this.background = background;
			this.titleFont = titleFont;
			this.statFont = statFont;
		}

		/**
		 * Copy constructor: the drawable and fonts are shared with the source, while each non-null
		 * colour gets its own Color instance, so edits to the copy's colours don't reach the
		 * source.
		 */
		public FinishDialogStyle (FinishDialogStyle style) {
			background = style.background;
			titleFont = style.titleFont;
			statFont = style.statFont;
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

	public static final float WIDTH = 1000;
	public static final float HEIGHT = 750;
	
	/**
	 * Text shown in every value label that gets added, whether for a win or a loss.
	 */
	private static final String VALUE = "+1";
}
