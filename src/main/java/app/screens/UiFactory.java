/*
 * Supplies the screens that extend it with preconfigured scene2d widgets built from the
 * controller's skin and atlas regions. Most methods pick a skin style name, set a fixed size and
 * attach the listener when one is given; private helpers share that pattern for square icon
 * buttons, wide settings buttons, display-only text buttons and strike rows. The two dialog
 * builders compose these pieces, creating the five strike rows and the strike value before passing
 * them to the dialog constructor.
 */
package app.screens;

import app.game.GameController;

import jallalor.Rank;
import jallalor.Suit;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;

import beltabex.y.belka.views.FinishDialog;
import beltabex.y.belka.views.PointBlackButton;
import beltabex.y.belka.views.PointRedButton;
import beltabex.y.belka.views.SmallSuitView;
import beltabex.y.belka.views.StatDialog;
import beltabex.y.belka.views.Strike;
import beltabex.y.belka.views.StrikeVal;

public abstract class UiFactory extends BaseWidgetScreen {

    public UiFactory(GameController game) {
        super(game);
    }

    /**
     * Square 200x200 icon button in the named skin style; a null listener leaves the button
     * without a click handler.
     */
    private ImageButton createImageButton(String style, ClickListener listener) {
        ImageButton button = new ImageButton(game.getSkin(), style);
        button.setSize(200, 200);

        if (listener != null) {
            button.addListener(listener);
        }

        return button;
    }

    /**
     * Same pattern as createImageButton but 360x270, used for the four settings-* styles.
     */
    private ImageButton createWideImageButton(String style, ClickListener listener) {
        ImageButton button = new ImageButton(game.getSkin(), style);
        button.setSize(360, 270);

        if (listener != null) {
            button.addListener(listener);
        }

        return button;
    }

    /**
     * Each strike row owns a fresh, non-touchable number button and is sized to StatDialog's
     * strike constants, including when it goes into a FinishDialog.
     */
    private Strike createStrike(String style) {
        TextButton numberButton = createNumberButton();
        Strike strike = new Strike(game.getSkin(), style, numberButton);
        strike.setSize(StatDialog.STRIKE_WIDTH, StatDialog.STRIKE_HEIGHT);

        return strike;
    }

    /**
     * Display-only: touch is disabled, so the button takes no input, and the caption starts empty.
     */
    private TextButton createTextButton(String style) {
        TextButton button = new TextButton("", game.getSkin(), style);
        button.setTouchable(Touchable.disabled);

        return button;
    }

    public ImageButton createBackButton(ClickListener listener) {
        return createImageButton("back", listener);
    }

    public ImageButton createDialogButton(ClickListener listener) {
        return createImageButton("dialog", listener);
    }

    public ImageButton createEmailButton(ClickListener listener) {
        return createImageButton("email", listener);
    }

    public ImageButton createLangButton(ClickListener listener) {
        return createImageButton("lang", listener);
    }

    public ImageButton createLastRoundButton(ClickListener listener) {
        return createImageButton("last-round", listener);
    }

    public ImageButton createAlphaButton(ClickListener listener) {
        return createImageButton("alpha", listener);
    }

    public ImageButton createSettingsButton(ClickListener listener) {
        return createImageButton("settings", listener);
    }

    public ImageButton createSoundButton(ClickListener listener) {
        return createImageButton("sound", listener);
    }

    public ImageButton createStatsButton(ClickListener listener) {
        return createImageButton("stats", listener);
    }

    /**
     * Default and title labels are 670 wide; the rules labels below are 1000 wide, all 50 high.
     */
    public Label createDefaultLabel() {
        Label label = new Label("", game.getSkin(), "default");
        label.setSize(670, 50);

        return label;
    }

    public Label createRulesLabel() {
        Label label = new Label("", game.getSkin(), "rules");
        label.setSize(1000, 50);

        return label;
    }

    public Label createRulesTitleLabel() {
        Label label = new Label("", game.getSkin(), "rules-title");
        label.setSize(1000, 50);

        return label;
    }

    public Label createTitleLabel() {
        Label label = new Label("", game.getSkin(), "title");
        label.setSize(670, 50);

        return label;
    }

    /**
     * Not touchable, so it only shows a number.
     */
    public TextButton createNumberButton() {
        TextButton button = new TextButton("", game.getSkin(), "number");
        button.setTouchable(Touchable.disabled);

        return button;
    }

    /**
     * Takes no listener, unlike most button factories here.
     */
    public TextButton createOkButton() {
        TextButton button = new TextButton("", game.getSkin(), "ok");
        button.setSize(230, 128);

        return button;
    }

    /**
     * Black and red point buttons share the card-sized 160x240 footprint used by the image card
     * buttons.
     */
    public PointBlackButton createPointBlackButton() {
        PointBlackButton button = new PointBlackButton("", game.getSkin(), "default");
        button.setSize(160, 240);

        return button;
    }

    public PointRedButton createPointRedButton() {
        PointRedButton button = new PointRedButton("", game.getSkin(), "default");
        button.setSize(160, 240);

        return button;
    }

    public ImageButton createAceSettingsButton(ClickListener listener) {
        return createWideImageButton("settings-ace", listener);
    }

    public ImageButton createEggsSettingsButton(ClickListener listener) {
        return createWideImageButton("settings-eggs", listener);
    }

    public ImageButton createNakedSettingsButton(ClickListener listener) {
        return createWideImageButton("settings-naked", listener);
    }

    public ImageButton createSaviorSettingsButton(ClickListener listener) {
        return createWideImageButton("settings-savior", listener);
    }

    public SmallSuitView createSmallSuitView() {
        SmallSuitView suitView = new SmallSuitView(game.getSkin(), "default");
        suitView.setSize(70, 70);

        return suitView;
    }

    /**
     * Builds a fresh OK button, the five strike rows and the strike value on every call; the
     * strike rows are passed in 3, 5, 10, 15, 20 order.
     */
    public StatDialog createStatDialog(StatDialog.OnStatDialogListener listener) {
        TextButton okButton = createOkButton();
        Strike threeStrike = createThreeStrike();
        Strike fiveStrike = createFiveStrike();
        Strike tenStrike = createTenStrike();
        Strike fifteenStrike = createFifteenStrike();
        Strike twentyStrike = createTwentyStrike();
        StrikeVal strikeVal = createStrikeVal();

        StatDialog dialog = new StatDialog(game.getSkin(), "default", okButton,
                threeStrike, fiveStrike, tenStrike, fifteenStrike, twentyStrike,
                strikeVal, listener);
        dialog.setSize(StatDialog.WIDTH, StatDialog.HEIGHT);

        return dialog;
    }

    public Strike createTenStrike() {
        return createStrike("ten");
    }

    public Strike createFifteenStrike() {
        return createStrike("fifteen");
    }

    public Strike createTwentyStrike() {
        return createStrike("twenty");
    }

    public Strike createThreeStrike() {
        return createStrike("three");
    }

    public Strike createFiveStrike() {
        return createStrike("five");
    }

    /**
     * Fixed at 660x130 in the default style.
     */
    public StrikeVal createStrikeVal() {
        StrikeVal strikeVal = new StrikeVal(game.getSkin(), "default");
        strikeVal.setSize(660, 130);

        return strikeVal;
    }

    public ImageButton createTelegramContactButton(ClickListener listener) {
        return createImageButton("telegram-contact", listener);
    }

    /**
     * 560x200 with an empty caption; screens set the text later and may size their table cells
     * from this size.
     */
    public TextButton createDefaultTextButton(ClickListener listener) {
        TextButton button = new TextButton("", game.getSkin(), "default");
        button.setSize(560, 200);

        if (listener != null) {
            button.addListener(listener);
        }

        return button;
    }

    /** Creates a non-touchable toast button */
    public TextButton createToastButton() {
        TextButton toastButton = new TextButton("", game.getSkin(), "toast");
        toastButton.setTouchable(Touchable.disabled);

        return toastButton;
    }

    /**
     * The index goes straight to the atlas lookup. Setting Linear filtering changes the whole
     * atlas texture, so every region drawn from that texture is filtered the same way.
     */
    public ImageButton createBackgroundImageButton(int index, ClickListener listener) {
        TextureRegion region = game.getAtlasRegions().getBackgroundSmallRegion(index);
        GLTexture tex = region.getTexture();
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Built from a drawable rather than a skin style, so it has no pressed or checked look of
        // its own; sized like a card at 160x240.
        ImageButton button = new ImageButton(new TextureRegionDrawable(region));
        button.setSize(160, 240);

        if (listener != null) {
            button.addListener(listener);
        }

        return button;
    }

    public ImageButton createBackImageButton(int index, ClickListener listener) {
        TextureRegion region = game.getAtlasRegions().getCardBackRegion(index);
        GLTexture tex = region.getTexture();
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        ImageButton button = new ImageButton(new TextureRegionDrawable(region));
        button.setSize(160, 240);

        if (listener != null) {
            button.addListener(listener);
        }

        return button;
    }

    /**
     * Card faces get no listener, unlike the background and back buttons.
     */
    public ImageButton createSuitCardButton(Rank rank, Suit suit, int index) {
        TextureRegion region = game.getAtlasRegions().getCardRegion(rank, suit, index);
        GLTexture tex = region.getTexture();
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        ImageButton button = new ImageButton(new TextureRegionDrawable(region));
        button.setSize(160, 240);

        return button;
    }

    public TextButton createDialogFrontButton() {
        return createTextButton("dialog-front");
    }

    public TextButton createDialogLeftButton() {
        return createTextButton("dialog-left");
    }

    public TextButton createDialogRightButton() {
        return createTextButton("dialog-right");
    }

    public ImageButton createEmailContactButton(ClickListener listener) {
        return createImageButton("email-contact", listener);
    }

    /**
     * Same parts as createStatDialog except the OK button, and sized with FinishDialog's
     * constants.
     */
    public FinishDialog createFinishDialog(FinishDialog.OnFinishDialogListener listener) {
        Strike threeStrike = createThreeStrike();
        Strike fiveStrike = createFiveStrike();
        Strike tenStrike = createTenStrike();
        Strike fifteenStrike = createFifteenStrike();
        Strike twentyStrike = createTwentyStrike();
        StrikeVal strikeVal = createStrikeVal();

        FinishDialog dialog = new FinishDialog(game.getSkin(), "default",
                threeStrike, fiveStrike, tenStrike, fifteenStrike, twentyStrike,
                strikeVal, listener);
        dialog.setSize(FinishDialog.WIDTH, FinishDialog.HEIGHT);

        return dialog;
    }

    public Slider createLevelSlider(ChangeListener listener) {
        // Range 0 to 3 in steps of 1 gives four positions: 0, 1, 2, 3; false makes it horizontal.
        Slider slider = new Slider(0, 3, 1, false, game.getSkin(), "default");
        slider.setSize(640, 54);

        if (listener != null) {
            slider.addListener(listener);
        }

        return slider;
    }
}
