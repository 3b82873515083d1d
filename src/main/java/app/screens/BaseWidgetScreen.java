/*
 * Adapts the libGDX screen lifecycle to hooks that subclasses override: show leads to onCreate,
 * render to onRender and resize to onResize, while pause, resume, hide and dispose do nothing.
 * Subclasses reach the shared GameController through either field.
 */
package app.screens;

import app.game.GameController;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Base of every screen: the libGDX Screen and InputProcessor calls hand on to onCreate, onRender
 * and onResize; input is not consumed. It does not set itself as the input processor.
 */
public abstract class BaseWidgetScreen implements Screen, InputProcessor {
    /**
     * game and appState are set from the same constructor argument, so both always refer to one
     * controller.
     */
    protected final GameController game;
    protected final GameController appState;

    public BaseWidgetScreen(GameController game) {
        this.game = game;
        this.appState = game;
    }

    public void onCreate() {
    }

    public void onRender(float delta) {
        // Clears the frame to opaque black; a subclass that overrides onRender without calling
        // super skips this clear.
        ScreenUtils.clear(0, 0, 0, 1);
    }

    public void onResize(int width, int height) {
    }

    @Override
    public void show() {
        // onCreate runs on every show, so a screen shown twice runs it twice.
        onCreate();
    }

    @Override
    public void render(float delta) {
        onRender(delta);
    }

    @Override
    public void resize(int width, int height) {
        onResize(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }

    public void destroy() {
        // destroy only forwards to dispose, which is empty here, so it frees nothing unless a
        // subclass overrides dispose.
        dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
