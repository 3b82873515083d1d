// Stands in for a random source under the name the code uses: get() is a random int 0..2
// (libGDX's MathUtils.random), the same as chance.RandomSource.next().
package util;

import com.badlogic.gdx.math.MathUtils;

public class RandomSource {
    public static int get() {
        return MathUtils.random(2);
    }
}
