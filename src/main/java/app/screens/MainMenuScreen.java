/*
 * Shows the main menu: a title image, a bottom-anchored column of resume, new-game and rules
 * buttons, and a row of four icons for settings, stats, language and feedback. The stats and
 * round-finish dialogs open over a full-screen dimmer, and dialogOpen records that one is up so
 * isBackBlocked can close it instead of leaving the screen. A round result arrives through
 * setResult, where it is copied and marked pending. The next refreshTitle then plays the win or
 * lose sound and opens the finish dialog.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.graphics.Texture;
import app.game.GameController;
import jallalor.RoundResult;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import beltabex.y.belka.views.FinishDialog;
import beltabex.y.belka.views.StatDialog;

public class MainMenuScreen extends BaseScreen implements StatDialog.OnStatDialogListener, FinishDialog.OnFinishDialogListener {

    /**
     * The screen owns this instance and fills it through copyFrom in setResult, rather than
     * keeping the caller's object.
     */
    private final RoundResult lastResult = new RoundResult();
    /**
     * Becomes true in showFinishDialog or showStatDialog, and stays true until a close callback or
     * isBackBlocked clears it.
     */
    private boolean dialogOpen;
    /**
     * Set by setResult and consumed by the next refreshTitle, so each result opens the finish
     * dialog at most once.
     */
    private boolean resultPending;

    protected final Image titleImage;
    protected final Table menuTable;
    private final TextButton playButton;
    private final TextButton gameSettingsButton;
    private final TextButton rulesButton;
    protected final Table bottomTable;

    private final Image dimmer;
    private final StatDialog statDialog;
    private final FinishDialog finishDialog;

    public MainMenuScreen(GameController appState) {
        super(appState);

        Texture titleTexture = new Texture(Gdx.files.internal("title.png"));
        // Linear filtering for both minifying and magnifying smooths the title when the stage
        // scales it.
        titleTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        titleImage = new Image();
        // The title is 1440 by 369. x = width/2 - 720 centres it, and y = height - 369 puts its
        // top edge at the stage top. On a stage 1920 wide, x comes out as 240.
        titleImage.setBounds(0, 0, 1440, 369);
        titleImage.setPosition(stage.getWidth()/2 - 720, stage.getHeight() - 369);
        titleImage.setDrawable(new TextureRegionDrawable(new TextureRegion(titleTexture)));
        stage.addActor(titleImage);

        menuTable = new Table();
        // The button column sits at the bottom of the stage, 100 units up.
        menuTable.bottom().padBottom(100);
        menuTable.setFillParent(true);
        stage.addActor(menuTable);

        playButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.resumeGame();
            }
        });
        // Each cell is pinned to the button's size at creation, so label changes in refreshTitle
        // do not resize it.
        menuTable.add(playButton).size(playButton.getWidth(), playButton.getHeight());
        menuTable.row();

        gameSettingsButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.showScreen(ScreenId.GAME_SETTINGS);
            }
        });
        menuTable.add(gameSettingsButton).size(gameSettingsButton.getWidth(), gameSettingsButton.getHeight());
        menuTable.row();

        rulesButton = createDefaultTextButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.showScreen(ScreenId.RULES);
            }
        });
        menuTable.add(rulesButton).size(rulesButton.getWidth(), rulesButton.getHeight());
        menuTable.row();
        menuTable.pack();

        bottomTable = new Table();
        bottomTable.bottom();
        bottomTable.padBottom(50);
        // This table is not fill-parent; only its width is set, to the world width. That lets the
        // two expandX cells below push the icons out to both edges.
        bottomTable.setWidth(appState.getWorldWidth());
        stage.addActor(bottomTable);

        // The two outer icons are padded 50 from the edges. The stats and language cells both
        // expand and split the spare width, so stats stays on the left and language on the right.
        bottomTable.add(createSettingsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.showScreen(ScreenId.SETTINGS);
            }
        })).left().padLeft(50);

        bottomTable.add(createStatsButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                showStatDialog();
            }
        })).left().expandX();

        bottomTable.add(createLangButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.showScreen(ScreenId.LANGUAGE);
            }
        })).right().expandX();

        bottomTable.add(createEmailButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                appState.showScreen(ScreenId.FEEDBACK);
            }
        })).right().padRight(50);

        // Covers the whole world. It stays off the stage until a dialog opens, and its drawable is
        // set in refreshTitle.
        dimmer = new Image();
        dimmer.setBounds(0, 0, appState.getWorldWidth(), appState.getWorldHeight());

        // Both dialogs are built and centred once here, then added to and removed from the stage
        // on each use.
        statDialog = createStatDialog(this);
        statDialog.setPosition(stage.getWidth() / 2f - statDialog.getWidth() / 2f, stage.getHeight() / 2f - statDialog.getHeight() / 2f);

        finishDialog = createFinishDialog(this);
        finishDialog.setPosition(stage.getWidth() / 2f - finishDialog.getWidth() / 2f, stage.getHeight() / 2f - finishDialog.getHeight() / 2f);
    }

    private static void exitApp() {
        Gdx.app.exit();
    }

    /**
     * The dimmer is added before the dialog so the dialog draws above it, since scene2d draws
     * children in the order they were added.
     */
    private void showFinishDialog(RoundResult result) {
        dialogOpen = true;
        stage.addActor(dimmer);
        stage.addActor(finishDialog);
        finishDialog.setGameResult(result, appState.getStyleSwitcher());
    }

    private void showStatDialog() {
        dialogOpen = true;
        stage.addActor(dimmer);
        stage.addActor(statDialog);
        // The stats are filled from the settings each time the dialog opens, not once at build
        // time.
        statDialog.setStat(appState.getSettings());
    }

    // Back closes an open dialog instead of leaving the screen.
    @Override
    protected boolean isBackBlocked() {
        // Removes both dialogs whichever one is open; remove() on an actor with no parent does
        // nothing. Unlike onFinishDialogClose, this path does not call showAdLoading.
        if (dialogOpen) {
            dialogOpen = false;
            dimmer.remove();
            statDialog.remove();
            finishDialog.remove();
            return true;
        }
        return false;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected String getTitle() {
        // The menu shows no title text.
        return "";
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        // The dimmer drawable is fetched again on each refresh.
        dimmer.setDrawable(appState.getBackgroundHolder().getTulleDrawable());
        playButton.setText(appState.getStyleSwitcher().backToGameButton());
        gameSettingsButton.setText(appState.getStyleSwitcher().newGameButton());
        rulesButton.setText(appState.getStyleSwitcher().rulesButton());
        // The resume button is shown only while a round is active.
        playButton.setVisible(appState.isRoundActive());
        // Both dialogs receive the style switcher on every refresh, even while closed, so their
        // text is current when they next open.
        statDialog.onShow(appState.getStyleSwitcher());
        finishDialog.onShow(appState.getStyleSwitcher());
        // A result handed over by setResult is shown once, on the next refresh.
        if (resultPending) {
            resultPending = false;
            // isJallalor picks the win sound and anything else the lose sound, played before the
            // dialog opens.
            if (lastResult.isJallalor()) {
                appState.playWinSound();
            } else {
                appState.playLoseSound();
            }
            showFinishDialog(lastResult);
        }
    }

    @Override
    protected Runnable getBackAction() {
        // Back on this screen exits the application through Gdx.app.exit.
        return MainMenuScreen::exitApp;
    }

    @Override
    public void onFinishDialogClose() {
        dimmer.remove();
        finishDialog.remove();
        dialogOpen = false;
        // After the finish dialog closes, the controller's showAdLoading runs. Closing the stats
        // dialog does not do this.
        appState.showAdLoading();
    }

    @Override
    public void onStatDialogClose() {
        dimmer.remove();
        statDialog.remove();
        dialogOpen = false;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // The title only fades in, while the two tables also slide up from 20 units below.
        titleImage.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.fadeIn(0.5f)
        ));

        menuTable.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.moveBy(0, -20),
                Actions.parallel(
                        Actions.fadeIn(0.5f),
                        Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))
        ));

        bottomTable.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.moveBy(0, -20),
                Actions.parallel(
                        Actions.fadeIn(0.5f),
                        Actions.moveTo(0, 0, 0.5f, Interpolation.pow2In))
        ));
    }

    @Override
    protected void fadeOutAndRun(Runnable runnable) {
        super.fadeOutAndRun(runnable);
        // All three fades last 0.5 seconds, but only the menu table's sequence carries the
        // runnable, which runs after its fade and slide end.
        titleImage.addAction(Actions.fadeOut(0.5f, Interpolation.pow2Out));

        menuTable.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.fadeOut(0.5f, Interpolation.pow2Out),
                        Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out)),
                Actions.run(runnable)
        ));

        bottomTable.addAction(Actions.parallel(
                Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.moveTo(0, -20, 0.5f, Interpolation.pow2Out))
        );
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    public void setResult(RoundResult result) {
        // The dialog is not shown here; it waits for the next refreshTitle.
        this.lastResult.copyFrom(result);
        this.resultPending = true;
    }
}
