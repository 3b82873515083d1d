/*
 * Drives the screen flow headlessly. start builds the GameController and steps past the splash,
 * step renders frames of DT and runs what was posted to the app, and touch and click fire scene2d
 * input events straight at actors. The other static helpers find actors by type or skin style
 * name, read private fields by reflection and open the Pref preferences, and GameTableTest imports
 * them too. Each test runs inside HeadlessGame.run and checks a screen through its widgets and the
 * keys written to Pref.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.GameController;
import app.i18n.EnglishRulesText;
import app.i18n.EnglishTextImpl;
import app.i18n.KazakhCardRules;
import app.i18n.KazakhStrings;
import app.i18n.RulesText;
import app.i18n.RussianStrings;
import app.i18n.RussianTextImpl;
import app.i18n.TipText;

import beltabex.y.belka.views.CardBackView;
import beltabex.y.belka.views.CardView;
import beltabex.y.belka.views.StatDialog;
import beltabex.y.belka.views.UserCardsLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import testutil.HeadlessGame;
import testutil.Phone;

/** The screens as the program joins them, driven by clicks on their widgets and time stepped with render. */
public class ScreensTest {

    /**
     * One frame at 60 per second; step turns a duration into a count of these frames.
     */
    static final float DT = 1 / 60f;
    /**
     * step needs this to run the runnables posted to the app; start or a test sets it from
     * Gdx.app.
     */
    static HeadlessApplication app;

    /** Creates the game as the backend does and steps through the splash to the main menu. */
    static GameController start(Phone phone) {
        app = (HeadlessApplication) Gdx.app;
        GameController game = new GameController(phone);
        game.create();
        // 2.5 s covers the splash: the startup test sees initialize done by 1.2 s and the menu by
        // 2.2 s.
        step(game, 2.5f);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        return game;
    }

    /** Renders the current screen frame by frame and runs what was posted to the app (sounds, timers). */
    static void step(GameController game, float seconds) {
        // Runs Math.round(seconds / DT) frames: 2.5 s gives 150, 0.6 s gives 36, DT gives one, and
        // under half a frame gives none.
        for (int i = Math.round(seconds / DT); i > 0; i--) {
            // The screen is read anew each frame, since a frame may switch screens; the runnables
            // posted during the frame run before the next one.
            game.getScreen().render(DT);
            app.executeRunnables();
        }
    }

    static Stage stage(GameController game) {
        // Assumes the current screen is a BaseScreen and reads its stage field directly.
        return ((BaseScreen) game.getScreen()).stage;
    }

    /**
     * Depth-first search, root before children and children in order, so get(0) is the first match
     * in that order.
     */
    static <T extends Actor> List<T> all(Actor root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof Group) {
            for (Actor child : ((Group) root).getChildren()) found.addAll(all(child, type));
        }
        return found;
    }

    /** The buttons on the current screen whose skin style has this name. */
    static List<Button> styled(GameController game, String name) {
        List<Button> found = new ArrayList<>();
        for (Button button : all(stage(game).getRoot(), Button.class)) {
            Object style = button.getStyle();
            // Matches the skin's style of that name and class by identity; has is checked first
            // because Skin.get throws on a name it lacks for that class.
            if (game.getSkin().has(name, style.getClass()) && game.getSkin().get(name, style.getClass()) == style) {
                found.add(button);
            }
        }
        return found;
    }

    static void touch(Actor target, InputEvent.Type type, float stageX, float stageY) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(target.getStage());
        event.setStageX(stageX);
        event.setStageY(stageY);
        event.setPointer(0);
        event.setButton(Input.Buttons.LEFT);
        // Actor.fire runs capture and bubble through the target's ancestors without the stage's
        // hit test; pointer 0 and the left button stand for a single touch.
        target.fire(event);
    }

    /** A press and release on the middle of the actor, as the stage delivers them. */
    static void click(Actor actor) {
        // The centre is converted because touch takes stage positions, so listeners that check the
        // touch stays over the actor see a hit.
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        touch(actor, InputEvent.Type.touchDown, at.x, at.y);
        touch(actor, InputEvent.Type.touchUp, at.x, at.y);
    }

    /** A private field of the program's own, read to see where a setting or event went. */
    static Object read(Object owner, String field) {
        try {
            // getDeclaredField looks only at the owner's own class, so a field declared in a
            // superclass is not found and fails as an AssertionError.
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Preferences prefs() {
        // Pref is the preferences file whose keys the tests check.
        return Gdx.app.getPreferences("Pref");
    }

    @Test
    public void startShowsTheSplashThenTheMenuWithSettingsSoundsAndEveryScreen() throws Throwable {
        HeadlessGame.run(() -> {
            List<String> sounds = new ArrayList<>();
            // Records every sound path in load order, so the expected list below fixes both the
            // set of sounds and their order.
            Gdx.audio = new MockAudio() {
                @Override
                public Sound newSound(FileHandle file) {
                    sounds.add(file.path());
                    return super.newSound(file);
                }
            };
            app = (HeadlessApplication) Gdx.app;
            GameController game = new GameController(new Phone());
            game.create();
            assertTrue(game.getScreen() instanceof SplashScreen);
            // Settings stay null until initialize runs during the splash.
            assertNull(game.getSettings());
            // 1.2 s is 72 frames.
            step(game, 1.2f);
            // initialize() runs while the splash is fully shown; the menu comes after its fade-out
            assertTrue(game.getScreen() instanceof SplashScreen);
            assertNotNull(game.getSettings());
            step(game, 1f);
            assertTrue(game.getScreen() instanceof MainMenuScreen);
            assertEquals(Arrays.asList("sounds/card_move.mp3", "sounds/eggs.mp3", "sounds/win.mp3", "sounds/lose.mp3"), sounds);
            assertNotNull(game.getStyleSwitcher());
            assertNotNull(game.getBackgroundHolder());
            assertNotNull(game.getAtlasRegions());
            // Every ScreenId mapped to the class that showScreen must produce; an id missing from
            // the map would give null and fail assertSame.
            Map<ScreenId, Class<?>> screens = Map.of(ScreenId.MENU, MainMenuScreen.class,
                    ScreenId.SETTINGS, SettingsMenuScreen.class, ScreenId.CARDS, CardPickScreen.class,
                    ScreenId.CARD_BACK, LevelSelectScreen.class, ScreenId.BACKGROUND, CardGridScreen.class,
                    ScreenId.LANGUAGE, DifficultyScreen.class, ScreenId.FEEDBACK, AboutScreen.class,
                    ScreenId.DELAY_SETTINGS, SliderScreen.class, ScreenId.RULES, ScrollTextScreen.class,
                    ScreenId.GAME_SETTINGS, ToggleSettingsScreen.class);
            for (ScreenId id : ScreenId.values()) {
                game.showScreen(id);
                // The classes are compared exactly, so a subclass would fail.
                assertSame(id.name(), screens.get(id), game.getScreen().getClass());
                // One frame per screen checks that it renders.
                step(game, DT);
            }
        });
    }

    @Test
    public void mainMenuButtonsOpenTheirScreensAndDialogs() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            MainMenuScreen menu = (MainMenuScreen) game.getScreen();
            // Child 0 of the menu table is the return-to-game button, hidden while no round has
            // started.
            Actor returnButton = menu.menuTable.getChild(0);
            assertFalse(returnButton.isVisible());

            // Child 1 opens the rule toggles, and the default-styled button there starts a round.
            click(menu.menuTable.getChild(1));
            assertTrue(game.getScreen() instanceof ToggleSettingsScreen);
            click(styled(game, "default").get(0));
            assertTrue(game.getScreen() instanceof GameScreen);
            assertTrue(game.isRoundActive());
            // A new round deals 8 cards to the user's hand.
            assertEquals(8, all(stage(game).getRoot(), UserCardsLayout.class).get(0).getChildren().size);
            com.badlogic.gdx.Screen table = game.getScreen();

            // Back on the menu with a round active, the return button shows and leads to the same
            // GameScreen instance, not a new one.
            game.showScreen(ScreenId.MENU);
            assertTrue(returnButton.isVisible());
            click(returnButton);
            assertSame(table, game.getScreen());

            game.showScreen(ScreenId.MENU);
            // Child 2 opens the rules text.
            click(menu.menuTable.getChild(2));
            assertTrue(game.getScreen() instanceof ScrollTextScreen);
            game.showScreen(ScreenId.MENU);
            click(styled(game, "settings").get(0));
            assertTrue(game.getScreen() instanceof SettingsMenuScreen);
            game.showScreen(ScreenId.MENU);
            click(styled(game, "stats").get(0));
            StatDialog stats = all(stage(game).getRoot(), StatDialog.class).get(0);
            // The ok button removes the stats dialog from the stage, and the menu stays current.
            click(styled(game, "ok").get(0));
            assertNull(stats.getStage());
            assertSame(menu, game.getScreen());
            click(styled(game, "lang").get(0));
            assertTrue(game.getScreen() instanceof DifficultyScreen);
            game.showScreen(ScreenId.MENU);
            click(styled(game, "email").get(0));
            assertTrue(game.getScreen() instanceof AboutScreen);
        });
    }

    @Test
    public void settingsPickersWriteTheirKeysAndTheNewLookShowsAndTogglesFlipWithAToast() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            game.showScreen(ScreenId.SETTINGS);
            SettingsMenuScreen settings = (SettingsMenuScreen) game.getScreen();
            // The settings column in screen order: card style, card back, background, delay.
            Actor[] column = settings.buttonTable.getChildren().toArray(Actor.class);

            click(column[0]);
            assertTrue(game.getScreen() instanceof CardPickScreen);
            // With 4 choices per group, index 8 is style 3, which is written to pref_cards.
            click(pickable(game).get(8)); // the first card of the third group
            assertSame(settings, game.getScreen());
            assertEquals(3, prefs().getInteger("pref_cards"));

            click(column[1]);
            assertTrue(game.getScreen() instanceof LevelSelectScreen);
            // Index 4 stores 5, since back choices are numbered from 1.
            click(pickable(game).get(4));
            assertSame(settings, game.getScreen());
            assertEquals(5, prefs().getInteger("pref_card_back"));

            Object oldBackground = game.getBackgroundHolder().getBackground();
            Texture oldTexture = game.getBackgroundHolder().getBackground().getRegion().getTexture();
            click(column[2]);
            assertTrue(game.getScreen() instanceof CardGridScreen);
            // Likewise, index 6 stores background 7.
            click(pickable(game).get(6));
            assertSame(settings, game.getScreen());
            assertEquals(7, prefs().getInteger("pref_background"));
            Image background = (Image) stage(game).getActors().first();
            assertSame(game.getBackgroundHolder().getBackground(), background.getDrawable());
            assertNotSame(oldBackground, background.getDrawable());
            // A texture handle of 0 shows that the old background texture was disposed when the
            // new one came in.
            assertEquals("the old background is released", 0, oldTexture.getTextureObjectHandle());

            click(column[3]);
            assertTrue(game.getScreen() instanceof SliderScreen);
            // Setting the slider value fires its change event, which stores the delay at once.
            all(stage(game).getRoot(), Slider.class).get(0).setValue(3);
            assertEquals(3, prefs().getInteger("pref_take_cards_delay"));

            // the game table shows the picked card style and back
            game.startNewGame();
            GameScreen table = (GameScreen) game.getScreen();
            for (CardView view : table.getCardViews().values()) {
                AtlasRegion face = (AtlasRegion) ((TextureRegionDrawable) view.getDrawable()).getRegion();
                // Style 3 from above: face regions have index 3, and number ranks have -1.
                assertEquals(view.getCard().rank().isNumberRank() ? -1 : 3, face.index);
            }
            for (CardBackView view : table.getCardBackViews().values()) {
                AtlasRegion back = (AtlasRegion) ((TextureRegionDrawable) view.getDrawable()).getRegion();
                assertEquals("back", back.name);
                // Back 5 from above: every back region is named back and has index 5.
                assertEquals(5, back.index);
            }

            game.showScreen(ScreenId.SETTINGS);
            String[] keys = {"pref_sound_off", "pref_dialog_off", "pref_last_round_off", "pref_move_alpha_off"};
            String[] toasts = {game.getStyleSwitcher().doNotPlaySounds(), game.getStyleSwitcher().hidePlayerDialogs(),
                    game.getStyleSwitcher().hideLastRoundCards(), game.getStyleSwitcher().dontHighlightPlayableCards()};
            // Each toggle writes true under its key and shows its toast, and 4 s of frames pass
            // before the next click.
            for (int i = 0; i < 4; i++) {
                click(settings.toggleTable.getChild(i));
                assertTrue(keys[i], prefs().getBoolean(keys[i]));
                assertToast(game, toasts[i]);
                step(game, 4f);
            }
            // A second click on the sound toggle sets its key back to false and shows the
            // play-sounds toast.
            click(settings.toggleTable.getChild(0));
            assertFalse(prefs().getBoolean(keys[0]));
            assertToast(game, game.getStyleSwitcher().playSounds());
        });
    }

    /** The picker's choices, in their order on the screen (the back button left out). */
    private static List<Button> pickable(GameController game) {
        List<Button> choices = all(stage(game).getRoot(), Button.class);
        // Back and toast buttons are removed, so only the choices remain, in tree order.
        choices.removeAll(styled(game, "back"));
        choices.removeAll(styled(game, "toast"));
        return choices;
    }

    private static void assertToast(GameController game, String text) {
        // The toast is taken to be the last actor on the stage root.
        TextButton toast = (TextButton) stage(game).getActors().peek();
        assertTrue(toast.isVisible());
        assertEquals(text, toast.getText().toString());
    }

    @Test
    public void ruleTogglesFlipTheirKeysAndReachRestartRound() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            String[] styles = {"settings-ace", "settings-eggs", "settings-naked", "settings-savior"};
            String[] keys = {"pref_aces_can", "pref_eggs_plus_4", "pref_naked_plus_4", "pref_savior_31"};
            // two rounds give each rule its own pattern: aces on, on; eggs on, off; naked off, on; savior off, off
            int[][] clicks = {{0, 1}, {1, 2}};
            // states[round] lists aces, eggs, naked and savior after that round's clicks: round 0
            // turns aces and eggs on, and round 1 turns eggs off again and naked on.
            boolean[][] states = {{true, true, false, false}, {true, false, true, false}};
            for (int round = 0; round < 2; round++) {
                game.showScreen(ScreenId.GAME_SETTINGS);
                for (int i : clicks[round]) {
                    click(styled(game, styles[i]).get(0));
                    // Each toggle click shows a toast as the last stage actor.
                    assertTrue(stage(game).getActors().peek().isVisible());
                    step(game, 4f);
                }
                for (int i = 0; i < 4; i++) {
                    assertEquals(keys[i], states[round][i], prefs().getBoolean(keys[i]));
                }
                // Starting a round carries the stored flags into the model: aces into the trick
                // state's allowDump, and the other three into the scoreboard's fields.
                click(styled(game, "default").get(0));
                assertTrue(game.getScreen() instanceof GameScreen);
                Object table = game.getGameModel().getTrickState();
                Object score = game.getGameModel().getScoreboard();
                assertEquals(states[round][0], read(table, "allowDump"));
                assertEquals(states[round][1], read(score, "eggsPlus4"));
                assertEquals(states[round][2], read(score, "nakedPlus4"));
                assertEquals(states[round][3], read(score, "savior31"));
            }
        });
    }

    @Test
    public void languageButtonsSwitchTheTexts() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            TipText[] tips = {new RussianStrings(), new EnglishTextImpl(), new KazakhStrings()};
            RulesText[] rules = {new RussianTextImpl(), new EnglishRulesText(), new KazakhCardRules()};
            // Languages are visited in the order 2, 0, 1, so each click changes the texts; the
            // arrays are indexed by the stored pref_lang value.
            for (int lang : new int[] {2, 0, 1}) {
                game.showScreen(ScreenId.LANGUAGE);
                // Child lang of the language table picks that language and returns to the menu.
                click(((DifficultyScreen) game.getScreen()).languageTable.getChild(lang));
                assertEquals(lang, prefs().getInteger("pref_lang"));
                MainMenuScreen menu = (MainMenuScreen) game.getScreen();
                assertEquals(tips[lang].newGameButton(), ((TextButton) menu.menuTable.getChild(1)).getText().toString());
                game.showScreen(ScreenId.RULES);
                assertEquals(rules[lang].generalTitle(), lines(game).get(0).getText().toString());
            }
            // Different new-game texts between languages keep the checks above from passing on
            // identical strings.
            assertFalse(tips[0].newGameButton().equals(tips[1].newGameButton()));
            assertFalse(tips[1].newGameButton().equals(tips[2].newGameButton()));
        });
    }

    private static List<Label> lines(GameController game) {
        // The rules lines are the labels inside the first ScrollPane's content, in tree order.
        return all(all(stage(game).getRoot(), ScrollPane.class).get(0).getActor(), Label.class);
    }

    @Test
    public void rulesScreenShows57DistinctLinesWithHeadingsWhereTheCodePutsThem() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            for (int lang = 0; lang < 3; lang++) {
                // Sets the language straight on the switcher, without going through the language
                // screen.
                game.getStyleSwitcher().setLanguage(lang);
                game.showScreen(ScreenId.RULES);
                List<Label> lines = lines(game);
                assertEquals(57, lines.size());
                List<Integer> headings = new ArrayList<>();
                HashSet<String> texts = new HashSet<>();
                for (int i = 0; i < lines.size(); i++) {
                    Label line = lines.get(i);
                    if (line.getStyle() == game.getSkin().get("rules-title", Label.LabelStyle.class)) {
                        // Heading positions are counted from 1.
                        headings.add(i + 1);
                        // Each heading's cell has 40 top padding, compared exactly with a delta of
                        // 0.
                        assertEquals(40f, ((Table) line.getParent()).getCell(line).getPadTop(), 0f);
                    } else {
                        assertSame(game.getSkin().get("rules", Label.LabelStyle.class), line.getStyle());
                    }
                    assertTrue("line " + (i + 1), line.getText().length() > 0);
                    texts.add(line.getText().toString());
                }
                // The same 8 heading positions hold in every language.
                assertEquals(Arrays.asList(1, 6, 12, 20, 25, 35, 40, 43), headings);
                // 57 distinct texts among 57 lines means no line repeats.
                assertEquals("distinct lines", 57, texts.size());
            }
        });
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsCallTheHost() throws Throwable {
        HeadlessGame.run(() -> {
            Phone phone = new Phone();
            GameController game = start(phone);
            game.showScreen(ScreenId.FEEDBACK);
            List<String> labels = new ArrayList<>();
            for (Label label : all(stage(game).getRoot(), Label.class)) labels.add(label.getText().toString());
            // The version label is looked up by its exact text.
            assertTrue(labels.toString(), labels.contains("v2.23"));
            assertTrue(labels.contains(game.getStyleSwitcher().contactEmail()));
            for (Actor cell : ((AboutScreen) game.getScreen()).table.getChildren()) {
                // Clicks every cell of the about table; Phone must then hold two mail calls and
                // then two link calls.
                click(cell);
            }
            assertEquals(Arrays.asList("mail", "mail", "link", "link"), phone.calls);
        });
    }

    @Test
    public void backGoesWhereEachScreenSaysAndTheMenuClosesItsDialogFirst() throws Throwable {
        HeadlessGame.run(() -> {
            GameController game = start(new Phone());
            // Pairs of a screen and the screen Back must return to; the target is shown first so
            // its instance can be compared.
            ScreenId[][] backs = {{ScreenId.SETTINGS, ScreenId.MENU}, {ScreenId.CARDS, ScreenId.SETTINGS},
                    {ScreenId.CARD_BACK, ScreenId.SETTINGS}, {ScreenId.BACKGROUND, ScreenId.SETTINGS},
                    {ScreenId.DELAY_SETTINGS, ScreenId.SETTINGS}, {ScreenId.LANGUAGE, ScreenId.MENU},
                    {ScreenId.FEEDBACK, ScreenId.MENU}, {ScreenId.RULES, ScreenId.MENU},
                    {ScreenId.GAME_SETTINGS, ScreenId.MENU}};
            for (int i = 0; i < backs.length; i++) {
                game.showScreen(backs[i][1]);
                com.badlogic.gdx.Screen target = game.getScreen();
                game.showScreen(backs[i][0]);
                ((BaseScreen) game.getScreen()).keyDown(i % 2 == 0 ? Input.Keys.BACK : Input.Keys.ESCAPE);
                // 0.6 s is 36 frames before the check.
                step(game, 0.6f);
                // The target must be the very instance shown before, so screens are reused rather
                // than rebuilt.
                assertSame(backs[i][0].name(), target, game.getScreen());
            }
            // From the game table, ESCAPE leads to the main menu within 0.2 s.
            game.startNewGame();
            ((BaseScreen) game.getScreen()).keyDown(Input.Keys.ESCAPE);
            step(game, 0.2f);
            assertTrue(game.getScreen() instanceof MainMenuScreen);

            // on the menu, Back closes the open dialog; the next Back ends the app
            Application real = Gdx.app;
            boolean[] exited = {false};
            // A proxy over the real Gdx.app records exit and passes every other call through, so
            // the test sees the app asked to close without it closing.
            Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                    new Class<?>[] {Application.class}, (proxy, method, args) -> {
                        if (method.getName().equals("exit")) {
                            exited[0] = true;
                            return null;
                        }
                        return method.invoke(real, args);
                    });
            try {
                click(styled(game, "stats").get(0));
                StatDialog stats = all(stage(game).getRoot(), StatDialog.class).get(0);
                ((BaseScreen) game.getScreen()).keyDown(Input.Keys.BACK);
                step(game, 0.6f);
                assertNull(stats.getStage());
                assertFalse(exited[0]);
                ((BaseScreen) game.getScreen()).keyDown(Input.Keys.ESCAPE);
                step(game, 0.6f);
                assertTrue(exited[0]);
            } finally {
                Gdx.app = real;
            }
        });
    }
}
