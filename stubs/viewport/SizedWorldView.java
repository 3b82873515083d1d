// Stands in for libGDX's FitViewport under the name the code uses.
package viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;

public class SizedWorldView extends WorldView {
    public SizedWorldView(float worldWidth, float worldHeight, Camera camera) {
        super(Scaling.fit, worldWidth, worldHeight, camera);
    }
}
