// Stands in for libGDX's Viewport under its shrunk name: a() is apply, j()/i() are
// getWorldWidth/getWorldHeight, q(w, h, b) is update (a ScalingViewport, so that a_2 can be FitViewport).
package L;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public abstract class c_2 extends ScalingViewport {
    protected c_2(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        super(scaling, worldWidth, worldHeight, camera);
    }

    public void a() {
        apply();
    }

    public float j() {
        return getWorldWidth();
    }

    public float i() {
        return getWorldHeight();
    }

    public void q(int screenWidth, int screenHeight, boolean centerCamera) {
        update(screenWidth, screenHeight, centerCamera);
    }
}
