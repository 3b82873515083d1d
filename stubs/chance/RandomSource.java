// Stands in for a random source under the name the code uses: next() is util.RandomSource.get(),
// a random int 0..2.
package chance;

public class RandomSource {
    public static int next() {
        return util.RandomSource.get();
    }
}
