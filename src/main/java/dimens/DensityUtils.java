package dimens;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Перевод dp и sp в пиксели по плотности экрана (округляя до целого пикселя). */
public final class DensityUtils {

    public static int dpToPx(int dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static int spToPx(int sp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics));
    }
}
