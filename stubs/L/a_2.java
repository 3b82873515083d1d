// Stands in for libGDX's FitViewport under its shrunk name.
package L;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;

public class a_2 extends c_2 {
    public a_2(float worldWidth, float worldHeight, Camera camera) {
        super(Scaling.fit, worldWidth, worldHeight, camera);
    }
}
