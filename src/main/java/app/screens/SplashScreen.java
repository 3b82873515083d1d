/*
 * Displays a centered 512x512 splash image on its own camera, fit viewport and stage, fades it in
 * and out over two seconds, triggers the controller's initialize call midway, and then opens the
 * menu. onCreate queues the animation, onRender advances and draws the stage each frame, and
 * onResize keeps the viewport in step with the window.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.OrthographicCamera;

import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;


public class SplashScreen extends BaseWidgetScreen {
    private final OrthographicCamera camera;
    private final Viewport viewport;
    private final Stage stage;

    protected final Image splashImage;

    public SplashScreen(GameController game) {
        super(game);

        // Create a camera
        camera = new OrthographicCamera();
        // FitViewport keeps the world's aspect ratio and letterboxes the rest of the window.
        viewport = new FitViewport(game.getWorldWidth(), game.getWorldHeight(), camera);
        viewport.apply();
        // Centering the camera on the world makes stage coordinates run from 0 at the bottom-left.
        camera.position.set(viewport.getWorldWidth() / 2.0f,
                viewport.getWorldHeight() / 2.0f, 0);

        // Create a stage
        stage = new Stage(viewport, game.getSpriteBatch());

        // Init splash image actor
        Texture texture = new Texture(Gdx.files.internal("splash.png"));
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        splashImage = new Image();
        splashImage.setBounds(0, 0, 512, 512);
        // Centered origin; the position below puts the image's center at the stage center, e.g.
        // (W/2 - 256, H/2 - 256) for a 512x512 image.
        splashImage.setOrigin(splashImage.getWidth() / 2.0f, splashImage.getHeight() / 2.0f);
        splashImage.setPosition(stage.getWidth() / 2.0f - splashImage.getWidth() / 2.0f,
                stage.getHeight() / 2.0f - splashImage.getHeight() / 2.0f);
        splashImage.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));

        stage.addActor(splashImage);
    }

    private void goToMenu() {
        game.showScreen(ScreenId.MENU);
    }

    /**
     * Full cycle is 2 s. initialize runs at the 1 s mark, while the image is fully opaque, and
     * the menu opens only after the fade-out ends.
     */
    @Override
    public void onCreate() {
        // Create a sequence of animations so that the splash image fades in and out
        splashImage.addAction(Actions.sequence(Actions.alpha(0),
                Actions.fadeIn(1, Interpolation.fade),
                Actions.run(game::initialize),
                Actions.fadeOut(1, Interpolation.fade),
                Actions.run(this::goToMenu)));
    }

    @Override
    public void onResize(int width, int height) {
        // true recenters the camera on the world after each resize.
        viewport.update(width, height, true);
    }

    @Override
    public void onRender(float dt) {
        super.onRender(dt);

        game.getSpriteBatch().setProjectionMatrix(camera.combined);
        // act(dt) advances the onCreate sequence, so initialize and the menu switch only happen
        // while this screen is being rendered.
        stage.act(dt);
        stage.draw();
    }
}
