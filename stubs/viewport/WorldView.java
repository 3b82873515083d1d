// Stands in for libGDX's Viewport under the name the code uses (a ScalingViewport, so that
// SizedWorldView can be libGDX's FitViewport).
package viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public abstract class WorldView extends ScalingViewport {
    protected WorldView(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        super(scaling, worldWidth, worldHeight, camera);
    }
}
