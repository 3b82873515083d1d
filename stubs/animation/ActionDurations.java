// Stands in for the libGDX Interpolation curves the screens' actions use, under the names they use.
package animation;

import com.badlogic.gdx.math.Interpolation;

public class ActionDurations {
    public static final Interpolation EASE_IN = Interpolation.pow2In;
    public static final Interpolation EASE_OUT = Interpolation.pow2Out;
    public static final Interpolation easeIn = EASE_IN;
    public static final Interpolation easeOut = EASE_OUT;
    public static final Interpolation fadeInInterpolation = Interpolation.fade;
    public static final Interpolation fadeOutInterpolation = Interpolation.fade;
    public static final Interpolation RETURN_MOVE = EASE_OUT;
    public static final Interpolation scaleDown = EASE_IN;
    public static final Interpolation slide = EASE_OUT;
}
