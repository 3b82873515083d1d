// Stands in for libGDX's OrthographicCamera under its shrunk name: a.k(x, y, z) is position.set,
// f is combined.
package E;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;

public class h_2 extends OrthographicCamera {
    public final Position a = new Position();
    public final Matrix4 f = combined;

    public class Position {
        public void k(float x, float y, float z) {
            position.set(x, y, z);
        }
    }
}
