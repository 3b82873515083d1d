/*
 * Runs the game as a libGDX Game. It holds the shared sprite batch, skin, settings, textures,
 * sounds and game model, keeps one instance of each screen, and switches among them. Setup takes
 * two steps: create() builds the batch, skin and model and shows a splash screen, and initialize()
 * later builds settings and everything that depends on them. Sound, toggle, screen-switch and
 * new-game methods need initialize() to have run. Most other public methods forward to the
 * GameCallbacks given at construction or to Preferences.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.screens.AboutScreen;
import app.screens.CardGridScreen;
import app.screens.CardPickScreen;
import app.screens.DifficultyScreen;
import app.screens.GameScreen;
import app.screens.LevelSelectScreen;
import app.screens.MainMenuScreen;
import app.screens.MessageScreen;
import app.screens.ScreenId;
import app.screens.ScrollTextScreen;
import app.screens.SettingsMenuScreen;
import app.screens.SliderScreen;
import app.screens.SplashScreen;
import app.screens.ToggleSettingsScreen;

import com.badlogic.gdx.audio.Sound;

import jallalor.GameModel;
import jallalor.RoundResult;

import com.badlogic.gdx.Game;

public class GameController extends Game {

    /**
     * Null until initialize() runs. The sound, toggle and new-game methods read it directly, so
     * they must not be called before then.
     */
    private Preferences settings;

    private SpriteBatch spriteBatch;
    private Skin skin;
    private BackgroundHolder backgroundHolder;
    private StyleSwitcher styleSwitcher;
    private AtlasRegions atlasRegions;
    private GameModel gameModel;

    private Sound cardMoveSound;
    private Sound eggsSound;
    private Sound winSound;
    private Sound loseSound;

    /**
     * Set once in create() from the screen's aspect ratio; no code here updates it on resize.
     */
    private float worldWidth;

    private MainMenuScreen mainMenuScreen;

    private SettingsMenuScreen settingsMenuScreen;

    private CardGridScreen cardGridScreen;

    private LevelSelectScreen levelSelectScreen;

    private CardPickScreen cardPickScreen;

    private DifficultyScreen difficultyScreen;

    private ScrollTextScreen scrollTextScreen;

    private ToggleSettingsScreen toggleSettingsScreen;

    private GameScreen gameScreen;

    private MessageScreen messageScreen;

    private SliderScreen sliderScreen;

    private final GameCallbacks callbacks;

    private AboutScreen aboutScreen;

    public GameController(GameCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The sound-off flag is read when the sound is requested, and playback is posted to run on the
     * application thread at its next loop. The catch covers only the posting, since play runs
     * later, outside it.
     */
    private void playSoundIfEnabled(Sound sound) {
        if (!settings.isSoundOff()) {
            try {
                Gdx.app.postRunnable(() -> playSound(sound));
            } catch (Exception e) {
                Gdx.app.error("SOUND", e.getMessage());
            }
        }
    }

    private static void playSound(Sound sound) {
        sound.play(1f);
    }

    public void playCardMoveSound() {
        playSoundIfEnabled(cardMoveSound);
    }

    public void playEggsSound() {
        playSoundIfEnabled(eggsSound);
    }

    public void playLoseSound() {
        playSoundIfEnabled(loseSound);
    }

    public void playWinSound() {
        playSoundIfEnabled(winSound);
    }

    public void showAd() {
        callbacks.showAd();
    }

    public void openContactLink() {
        callbacks.openContactLink();
    }

    public void toggleAcesCan() {
        settings.toggleAcesCan();
    }

    public void toggleDialogOff() {
        settings.toggleDialogOff();
    }

    public void toggleEggsPlus4() {
        settings.toggleEggsPlus4();
    }

    public void toggleLastRoundOff() {
        settings.toggleLastRoundOff();
    }

    public void toggleMoveAlphaOff() {
        settings.toggleMoveAlphaOff();
    }

    public void toggleNakedPlus4() {
        settings.toggleNakedPlus4();
    }

    public void toggleSavior31() {
        settings.toggleSavior31();
    }

    public void toggleSoundOff() {
        settings.toggleSoundOff();
    }

    public String getVersionName() {
        return callbacks.getVersionName();
    }

    public void sendFeedback() {
        callbacks.sendFeedback();
    }

    public AtlasRegions getAtlasRegions() {
        return atlasRegions;
    }

    /**
     * Each field is checked for null because dispose can run before initialize() has built the
     * settings-dependent resources and screens. Shared resources are released before the screens'
     * destroy() calls.
     */
    @Override
    public void dispose() {
        if(spriteBatch != null) spriteBatch.dispose();
        if(skin != null) skin.dispose();
        if(atlasRegions != null) atlasRegions.dispose();
        if(backgroundHolder != null) backgroundHolder.dispose();
        if(cardMoveSound != null) cardMoveSound.dispose();
        if(eggsSound != null) eggsSound.dispose();
        if(winSound != null) winSound.dispose();
        if(loseSound != null) loseSound.dispose();

        if(mainMenuScreen != null) mainMenuScreen.destroy();
        if(settingsMenuScreen != null) settingsMenuScreen.destroy();
        if(cardGridScreen != null) cardGridScreen.destroy();
        if(levelSelectScreen != null) levelSelectScreen.destroy();
        if(cardPickScreen != null) cardPickScreen.destroy();
        if(difficultyScreen != null) difficultyScreen.destroy();
        if(scrollTextScreen != null) scrollTextScreen.destroy();
        if(toggleSettingsScreen != null) toggleSettingsScreen.destroy();
        if(gameScreen != null) gameScreen.destroy();
        if(messageScreen != null) messageScreen.destroy();
        if(sliderScreen != null) sliderScreen.destroy();
        if(aboutScreen != null) aboutScreen.destroy();
    }

    public BackgroundHolder getBackgroundHolder() {
        return backgroundHolder;
    }

    @Override
    public void create() {
        // Height is fixed at 1080 world units and width keeps the screen's aspect ratio. A
        // 2400×1080 screen gives 2400, and a portrait 1080×1920 screen gives 607.5.
        worldWidth = 1080.0f * Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
        spriteBatch = new SpriteBatch();
        skin = new Skin(Gdx.files.internal("skin/skin.json"));
        // The model gets the controller itself, before settings and screens exist.
        gameModel = new GameModel(this);
        // The splash screen is shown while settings, sounds and the other screens are still null.
        setScreen(new SplashScreen(this));
    }

    public SpriteBatch getSpriteBatch() {
        return spriteBatch;
    }

    public GameModel getGameModel() {
        return gameModel;
    }

    public StyleSwitcher getStyleSwitcher() {
        return styleSwitcher;
    }

    public Preferences getSettings() {
        return settings;
    }

    public float getWorldHeight() {
        // Same 1080 base as worldWidth in create(), so change both together.
        return 1080f;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Settings are created first because BackgroundHolder and StyleSwitcher read them in their
     * constructors to pick the background and language. Each screen is built once here and reused
     * by showScreen and the other switch methods.
     */
    public void initialize() {
        settings = new Preferences();
        backgroundHolder = new BackgroundHolder(settings);
        styleSwitcher = new StyleSwitcher(settings);
        atlasRegions = new AtlasRegions(settings);
        cardMoveSound = Gdx.audio.newSound(Gdx.files.internal("sounds/card_move.mp3"));
        eggsSound = Gdx.audio.newSound(Gdx.files.internal("sounds/eggs.mp3"));
        winSound = Gdx.audio.newSound(Gdx.files.internal("sounds/win.mp3"));
        loseSound = Gdx.audio.newSound(Gdx.files.internal("sounds/lose.mp3"));
        mainMenuScreen = new MainMenuScreen(this);
        settingsMenuScreen = new SettingsMenuScreen(this);
        cardGridScreen = new CardGridScreen(this);
        levelSelectScreen = new LevelSelectScreen(this);
        cardPickScreen = new CardPickScreen(this);
        difficultyScreen = new DifficultyScreen(this);
        scrollTextScreen = new ScrollTextScreen(this);
        toggleSettingsScreen = new ToggleSettingsScreen(this);
        gameScreen = new GameScreen(this);
        messageScreen = new MessageScreen(this);
        sliderScreen = new SliderScreen(this);
        aboutScreen = new AboutScreen(this);
        // The log level follows the host's debug flag: debug mode logs down to debug messages,
        // otherwise only errors are logged.
        if (isDebug()) {
            Gdx.app.setLogLevel(Application.LOG_DEBUG);
        } else {
            Gdx.app.setLogLevel(Application.LOG_ERROR);
        }
    }

    public boolean isAdFailed() {
        return callbacks.isAdFailed();
    }

    public boolean isAdShown() {
        return callbacks.isAdShown();
    }

    public boolean isDebug() {
        return callbacks.isDebug();
    }

    public boolean isRoundActive() {
        return gameModel.isRoundActive();
    }

    /**
     * Several ids lead to screens with different names, for example CARDS to cardPickScreen and
     * LANGUAGE to difficultyScreen. An id with no case leaves the current screen showing. Passing
     * the screen already shown makes Game.setScreen hide and show it again.
     */
    public void showScreen(ScreenId id) {
        switch (id) {
            case MENU:
                setScreen(mainMenuScreen);
                break;
            case SETTINGS:
                setScreen(settingsMenuScreen);
                break;
            case CARDS:
                setScreen(cardPickScreen);
                break;
            case CARD_BACK:
                setScreen(levelSelectScreen);
                break;
            case BACKGROUND:
                setScreen(cardGridScreen);
                break;
            case LANGUAGE:
                setScreen(difficultyScreen);
                break;
            case RULES:
                setScreen(scrollTextScreen);
                break;
            case GAME_SETTINGS:
                setScreen(toggleSettingsScreen);
                break;
            case DELAY_SETTINGS:
                setScreen(sliderScreen);
                break;
            case FEEDBACK:
                setScreen(aboutScreen);
                break;
        }
    }

    public void showAdLoading() {
        // The message screen is shown only when both isAdShown() and isAdFailed() are false.
        // Otherwise the call does nothing.
        if(!isAdShown()) {
            if(!isAdFailed()) {
                setScreen(messageScreen);
            }
        }
    }

    /**
     * Returns to the existing game screen without resetting it or the model, unlike startNewGame.
     */
    public void resumeGame() {
        setScreen(gameScreen);
    }

    /**
     * The result is handed over before setScreen, which calls the menu screen's show().
     */
    public void showMenuWithResult(RoundResult result) {
        mainMenuScreen.setResult(result);
        setScreen(mainMenuScreen);
    }

    /**
     * The screen is reset first, then the model starts a round with the four rule flags read from
     * settings at this moment, and only then is the screen shown. A rule toggled mid-round reaches
     * the model through the next call here.
     */
    public void startNewGame() {
        gameScreen.reset();
        gameModel.restartRound(settings.isEggsPlus4(), settings.isAcesCan(), settings.isSavior31(), settings.isNakedPlus4());
        setScreen(gameScreen);
    }
}
