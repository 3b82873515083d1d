// Stands in for libGDX's OrthographicCamera under the name the code uses.
package graphics;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class ViewCamera extends OrthographicCamera {
}
