/*
 * Checks that the no-op player state is one shared instance and that each lifecycle callback,
 * including onFailure with an exception, returns without throwing.
 */
package game.state;

import static org.junit.Assert.assertSame;

import app.model.ScreenType;

import org.junit.Test;

public class PlayerStateTest {

    @Test
    public void noOpIsOneSharedStateWhoseCallbacksDoNothing() {
        PlayerState state = PlayerState.STATES.getNoOp();
        assertSame(state, PlayerState.STATES.getNoOp());

        state.onCreate();
        state.onEnter();
        state.onTransition(new ScreenType());
        state.onPause();
        state.onFailure(new IllegalStateException("ignored"));
        state.onStop();
        state.onClose();
    }
}
