/*
 * Walks the game headlessly so that every asset it names gets loaded: sounds, each screen, the ad
 * loading screen, all background files, the menu's finish and stats dialogs with their streak
 * badges, and the game table under each card style and suit. After each step, assertDrawn renders
 * a frame and walks the stage tree. It fails on any Image without a drawable or region and on any
 * of the listed widgets without a background. Gdx.audio is replaced inside HeadlessGame.run, so
 * every newSound call first asserts that its file exists.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.game.GameController;

import beltabex.y.belka.views.CardView;
import beltabex.y.belka.views.FinishDialog;
import beltabex.y.belka.views.PointBlackButton;
import beltabex.y.belka.views.PointRedButton;
import beltabex.y.belka.views.SmallCardView;
import beltabex.y.belka.views.SmallSuitView;
import beltabex.y.belka.views.StatDialog;
import beltabex.y.belka.views.Strike;
import beltabex.y.belka.views.StrikeVal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import jallalor.Card;
import jallalor.RoundResult;
import jallalor.Seat;
import jallalor.Suit;

import org.junit.Test;

import testutil.HeadlessGame;
import testutil.Phone;

public class GameFilesTest {

    @Test
    public void everySkinStyleAndAtlasRegionTheGameNamesResolves() throws Throwable {
        HeadlessGame.run(() -> {
            // The headless audio reads no file, so each sound the game asks for must be there.
            Gdx.audio = new MockAudio() {
                @Override
                public Sound newSound(FileHandle file) {
                    assertTrue(file.path(), file.exists());
                    return super.newSound(file);
                }
            };
            GameController game = new GameController(new Phone());
            // initialize is called directly instead of stepping frames past the splash, so
            // settings, skin and screens exist before the showScreen calls.
            game.create();
            game.initialize();

            for (ScreenId id : ScreenId.values()) {
                game.showScreen(id);
                assertDrawn(game);
            }
            // The ad loading screen has its own entry point, so it gets its own frame and check.
            game.showAdLoading();
            assertDrawn(game);
            // Every background file; 1, shown already, last.
            for (int i = 12; i >= 1; i--) {
                // No assertion follows; the loop passes as long as each setBackgroundStyle call
                // returns.
                game.getBackgroundHolder().setBackgroundStyle(i);
            }

            // The menu's finish dialog, its stats dialog (opened by the stats button), and the badges
            // they show.
            game.showMenuWithResult(new RoundResult());
            assertDrawn(game);
            MainMenuScreen menu = (MainMenuScreen) game.getScreen();
            for (Actor button : menu.bottomTable.getChildren()) {
                // Finds the stats button by identity of its style with the skin's stats style,
                // then calls the listener last added to it, as if it were clicked at its origin.
                if (((ImageButton) button).getStyle() == game.getSkin().get("stats", ImageButton.ImageButtonStyle.class)) {
                    ((ClickListener) button.getListeners().peek()).clicked(new InputEvent(), 0, 0);
                }
            }
            assertDrawn(game);
            // Each streak badge factory must give a Strike that has a background set.
            for (Strike strike : new Strike[] {menu.createThreeStrike(), menu.createFiveStrike(),
                    menu.createTenStrike(), menu.createFifteenStrike(), menu.createTwentyStrike()}) {
                assertNotNull(strike.getBackground());
            }
            StrikeVal strikeVal = menu.createStrikeVal();
            // Values 0 to 20 each need a background; a failure names the value, for example bg7.
            for (int value = 0; value <= 20; value++) {
                strikeVal.set(value);
                assertNotNull("bg" + value, strikeVal.getBackground());
            }

            // The game table under each of the four card styles, with each trump and led suit.
            for (int style = 1; style <= 4; style++) {
                // The table shown after resumeGame is checked against the card style just set.
                game.getSettings().setCards(style);
                game.resumeGame();
                GameScreen table = (GameScreen) game.getScreen();
                for (CardView view : table.getCardViews().values()) {
                    Card card = view.getCard();
                    AtlasRegion region = (AtlasRegion) ((TextureRegionDrawable) view.getDrawable()).getRegion();
                    // Face regions carry the style as their index, 1 to 4, while number ranks use
                    // index -1, libGDX's index for a region name without a numeric suffix; under
                    // style 3, a card that is not a number rank must come from a region with index
                    // 3.
                    assertEquals(card.key(), region.name);
                    assertEquals(card.rank().isNumberRank() ? -1 : style, region.index);
                }
                for (SmallCardView view : table.getSmallCardViews().values()) {
                    assertDrawable(view);
                }
            }
            // This is the table from the last style, 4.
            GameScreen table = (GameScreen) game.getScreen();
            for (Suit suit : Suit.values()) {
                // Each suit is pushed as the changed trump and as LEFT's choice, then a frame is
                // drawn so the new trump images are checked.
                table.onTrumpChanged(suit);
                table.onTrumpChosen(Seat.LEFT, suit);
                assertDrawn(game);
            }
        });
    }

    /** Draws a frame, then checks every image and styled widget on the screen has its drawable. */
    private static void assertDrawn(GameController game) {
        game.render();
        // Every shown screen is cast to BaseScreen to reach its stage; any other screen type fails
        // the cast.
        assertDrawn(((BaseScreen) game.getScreen()).stage.getRoot());
    }

    private static void assertDrawn(Actor actor) {
        if (actor instanceof Image) {
            assertDrawable((Image) actor);
        }
        // These widget types are cast to Table, and each must have a background drawable.
        if (actor instanceof StatDialog || actor instanceof FinishDialog || actor instanceof Strike
                || actor instanceof StrikeVal || actor instanceof SmallSuitView
                || actor instanceof PointBlackButton || actor instanceof PointRedButton) {
            assertNotNull(actor.getClass().getSimpleName(), ((Table) actor).getBackground());
        }
        // Recurses into every Group's children, so nested tables and dialogs are reached.
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                assertDrawn(child);
            }
        }
    }

    private static void assertDrawable(Image image) {
        assertNotNull(image.toString(), image.getDrawable());
        // Only a TextureRegionDrawable carries a region to check; other drawables pass once they
        // are non-null.
        if (image.getDrawable() instanceof TextureRegionDrawable) {
            assertNotNull(image.toString(), ((TextureRegionDrawable) image.getDrawable()).getRegion());
        }
    }
}
