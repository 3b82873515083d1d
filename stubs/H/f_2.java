// Stands in for libGDX's Interpolation under its shrunk name: F is the fade-outs' EASE_OUT curve.
package H;

import com.badlogic.gdx.math.Interpolation;

public class f_2 {
    public static final Interpolation F = animation.ActionDurations.EASE_OUT;
}
