/*
 * Gives screens a shared base built on libGDX: a camera and FitViewport sized to the world, a
 * Stage drawn with the app state's SpriteBatch, a full-screen background image, a back button, a
 * top title label and a toast. Subclasses supply the title text, the back action and whether the
 * back button is added. show loads the background, refreshes the title, routes input with the
 * screen ahead of the stage and fades the controls in. render sets the camera projection, then
 * acts and draws the stage.
 */
package app.screens;

import app.game.GameController;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import beltabex.y.belka.views.ToastManager;

public abstract class BaseScreen extends UiFactory {
    private final OrthographicCamera camera;

    protected final Viewport viewport;
    protected final Stage stage;

    private final Image background;
    private final ImageButton backButton;
    private final Label titleLabel;
    private final ToastManager toastManager;
    private final InputMultiplexer inputMultiplexer;

    public BaseScreen(GameController game) {
        super(game);

        // Камера и вьюпорт
        camera = new OrthographicCamera();
        // FitViewport keeps the world's aspect ratio when the window size differs, adding empty
        // bars rather than stretching.
        viewport = new FitViewport(appState.getWorldWidth(), appState.getWorldHeight(), camera);
        viewport.apply();
        // Centring the camera puts world (0, 0) at the bottom-left corner. For example, a 1280 by
        // 720 world puts the camera at (640, 360).
        camera.position.set(viewport.getWorldWidth() / 2f, viewport.getWorldHeight() / 2f, 0);

        // Stage
        stage = new Stage(viewport, appState.getSpriteBatch());

        // Фон
        background = new Image();
        // The drawable is set in show, so the background stays empty until the first show.
        background.setBounds(0, 0, appState.getWorldWidth(), appState.getWorldHeight());
        stage.addActor(background);

        // Кнопка возврата
        backButton = createBackButton(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                fadeOutAndRun(getBackAction());
            }
        });
        // Keeps a 20-unit margin from the top-left corner.
        backButton.setPosition(20, game.getWorldHeight() - backButton.getHeight() - 20);
        if (hasBackButton()) {
            stage.addActor(backButton);
        }

        // Заголовок экрана
        titleLabel = createTitleLabel();
        Table table = new Table();
        table.top();
        table.setFillParent(true);
        table.add(titleLabel).expandX().padTop(72);
        stage.addActor(table);

        TextButton toast = createToastButton();
        toastManager = new ToastManager(toast, appState.getWorldWidth());
        stage.addActor(toastManager.getToast());

        // Ввод: сначала сам экран, затем Stage
        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(this);
        inputMultiplexer.addProcessor(stage);
    }

    protected abstract String getTitle();

    protected abstract Runnable getBackAction();

    protected abstract boolean hasBackButton();

    @Override
    public void show() {
        super.show();
        background.setDrawable(appState.getBackgroundHolder().getBackground());
        refreshTitle();

        Gdx.input.setInputProcessor(inputMultiplexer);

        // Перехват клавиш Back и Escape
        Gdx.input.setCatchKey(Input.Keys.BACK, isBackEnabled());
        Gdx.input.setCatchKey(Input.Keys.ESCAPE, isBackEnabled());

        fadeInControls();
    }

    @Override
    public void resize(int width, int height) {
        // The true argument re-centres the camera after each resize.
        viewport.update(width, height, true);
    }

    protected boolean isBackEnabled() {
        return true;
    }

    protected boolean isBackBlocked() { return false; }

    /**
     * Exceptions are logged rather than rethrown, so a failed dispose does not stop the caller.
     */
    public void dispose() {
        try {
            if (stage != null) {
                stage.dispose();
            }
        } catch (Exception e) {
            Gdx.app.error("dispose", e.toString());
        }
    }

    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            // isBackBlocked lets a subclass ignore Back and Escape without losing the caught-key
            // setup from show.
            if (!isBackBlocked()) {
                fadeOutAndRun(getBackAction());
            }
        }
        // The parent's result is returned, so whether the multiplexer passes the key on to the
        // stage depends on super.keyDown.
        return super.keyDown(keyCode);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Матрица проекции камеры для батча
        appState.getSpriteBatch().setProjectionMatrix(camera.combined);

        // Обновляем Stage
        stage.act(delta);
        stage.draw();
    }

    protected void refreshTitle() {
        // An empty title hides the label instead of showing blank space; getTitle must not return
        // null, since length() is called on it.
        if( getTitle().length() > 0 ) {
            titleLabel.setText(getTitle());
            titleLabel.setVisible(true);
        } else {
            titleLabel.setVisible(false);
        }
        // Any visible toast is cleared whenever the title refreshes, including on every show.
        toastManager.hideToasts();
    }

    protected void fadeInControls( ) {
        // Resetting alpha to 0 first makes the fade start from transparent; otherwise fadeIn on a
        // fully visible actor would change nothing.
        backButton.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f)));
        titleLabel.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f)));
    }

    protected void fadeOutAndRun( Runnable startAction ) {
        // Только анимация исчезновения; startAction здесь не вызывается
        backButton.addAction(Actions.fadeOut(0.5f, Interpolation.pow2Out));
        titleLabel.addAction(Actions.fadeOut(0.5f, Interpolation.pow2Out));
    }

    protected void showToast(String text) {
        toastManager.showToast(text);
    }
}
