// Stands in for the libGDX Interpolation curves the screens' actions use, under the names they use:
// the same curves as animation.ActionDurations.
package anim;

import com.badlogic.gdx.math.Interpolation;

public class ActionDurations {
    public static final Interpolation EASING_IN = animation.ActionDurations.EASE_IN;
    public static final Interpolation EASING_OUT = animation.ActionDurations.EASE_OUT;
}
