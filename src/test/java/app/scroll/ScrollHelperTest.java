/*
 * Checks ScrollHelper's item count, scroll range, offset, unit conversion and target positions
 * against lists of fixed size, padding and item lengths. Each test builds a list and installs a
 * layout manager whose first argument picks the axis. It then scrolls and reads back through
 * ScrollHelper, so each expected number follows from the geometry in that test's own comment.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import units.ScrollUnit;

@RunWith(RobolectricTestRunner.class)
public class ScrollHelperTest {

    /**
     * Density 2 and scaled density 3 differ, so a DP request (doubled) and an SP request (tripled)
     * give different pixel offsets, and a mixed-up unit fails the test.
     */
    private static DisplayMetrics metrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2f;
        metrics.scaledDensity = 3f;
        return metrics;
    }

    @Test
    public void horizontalListScrollsInDpAndFindsItsPositions() {
        // 1080 wide, 24 px padding each side, ten items of 300 px: 3000 px of content.
        RecyclerView list = new RecyclerView(1080, 600, 24, 0, 24, 0);
        list.setLayoutManager(new LinearLayoutManager(0, 300, 300, 300, 300, 300, 300, 300, 300, 300, 300));

        assertEquals(10, ScrollHelper.getItemCount(list));
        // The range is the content minus the padded viewport: 3000 - (1080 - 24 - 24) = 1968.
        assertEquals(1968, ScrollHelper.getScrollRange(list));

        // 160 dp at density 2 is 320 px.
        ScrollHelper.scrollTo(list, 160, ScrollUnit.DP, metrics());
        assertEquals(320, ScrollHelper.getScrollOffset(list));
        // Offset 320 lies inside item 1 (300 to 600), and both directions expect that same item
        // here.
        assertEquals(1, ScrollHelper.getTargetPosition(list, ScrollDirection.PREVIOUS));
        assertEquals(1, ScrollHelper.getTargetPosition(list, ScrollDirection.NEXT));

        ScrollHelper.scrollToEnd(list, metrics());
        assertEquals(1968, ScrollHelper.getScrollOffset(list));
        // At offset 1968 the view shows 1968 to 3000: item 6 (1800 to 2100) lies at the offset,
        // and item 9 is the last one.
        assertEquals(6, ScrollHelper.getTargetPosition(list, ScrollDirection.PREVIOUS));
        assertEquals(9, ScrollHelper.getTargetPosition(list, ScrollDirection.NEXT));
    }

    @Test
    public void verticalListScrollsInSpAndPxOnItsOwnAxis() {
        // 1920 high, 30 px padding top and bottom, twelve items of 200 px: 2400 px of content.
        RecyclerView list = new RecyclerView(1080, 1920, 0, 30, 0, 30);
        list.setLayoutManager(new LinearLayoutManager(1, 200, 200, 200, 200, 200, 200, 200, 200, 200, 200, 200, 200));

        // 2400 - (1920 - 30 - 30) = 540.
        assertEquals(540, ScrollHelper.getScrollRange(list));
        // 100 sp at scaled density 3 is 300 px, applied on the vertical axis only, as the zero
        // horizontal offset below shows.
        ScrollHelper.scrollTo(list, 100, ScrollUnit.SP, metrics());
        assertEquals(300, ScrollHelper.getScrollOffset(list));
        assertEquals(0, list.computeHorizontalScrollOffset());

        // Scrolling to 100 px from 300 lands on 100, so scrollTo sets an absolute offset rather
        // than adding to the current one.
        ScrollHelper.scrollTo(list, 100, ScrollUnit.PX, metrics());
        assertEquals(100, ScrollHelper.getScrollOffset(list));

        ScrollHelper.scrollToEnd(list, metrics());
        assertEquals(540, ScrollHelper.getScrollOffset(list));
        assertEquals(11, ScrollHelper.getTargetPosition(list, ScrollDirection.NEXT));
    }

    @Test
    public void listWithoutLayoutManagerHasNothingToScroll() {
        RecyclerView list = new RecyclerView(1080, 1920, 0, 0, 0, 0);

        // Without a layout manager, count and offset come back as 0 and the target position as -1.
        assertEquals(0, ScrollHelper.getItemCount(list));
        assertEquals(-1, ScrollHelper.getTargetPosition(list, ScrollDirection.NEXT));
        assertEquals(0, ScrollHelper.getScrollOffset(list));
    }
}
