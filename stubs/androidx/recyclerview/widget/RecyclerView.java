package androidx.recyclerview.widget;

/*
 * Stands in for AndroidX's RecyclerView (androidx.recyclerview:recyclerview), which is not served here.
 * A plain class with only the members app.scroll.ScrollHelper calls, and a constructor and setLayoutManager
 * to build one.
 * The view's size and padding are given; its items' lengths live in the layout manager; offsets and
 * ranges are worked out from them as RecyclerView does with a LinearLayoutManager.
 */
public class RecyclerView {

    private final int width;
    private final int height;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private LayoutManager layout;
    /** How far the items are scrolled along the layout's orientation, in px. */
    int offset;

    public RecyclerView(int width, int height, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.width = width;
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
        offset = 0;
    }

    public LayoutManager getLayoutManager() { return layout; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getPaddingLeft() { return paddingLeft; }

    public int getPaddingTop() { return paddingTop; }

    public int getPaddingRight() { return paddingRight; }

    public int getPaddingBottom() { return paddingBottom; }

    public int computeHorizontalScrollOffset() { return scrolls(0) ? offset : 0; }

    public int computeVerticalScrollOffset() { return scrolls(1) ? offset : 0; }

    /** The whole length of the items along the axis the list scrolls on, 0 on the other axis. */
    public int computeHorizontalScrollRange() { return scrolls(0) ? layout.length() : 0; }

    public int computeVerticalScrollRange() { return scrolls(1) ? layout.length() : 0; }

    public boolean canScrollHorizontally(int direction) { return scrolls(0) && canScroll(direction); }

    public boolean canScrollVertically(int direction) { return scrolls(1) && canScroll(direction); }

    /** Moves by dx or dy, whichever lies along the list, no further than its ends. */
    public void scrollBy(int dx, int dy) {
        if (scrolls(0) || scrolls(1)) {
            offset = Math.max(0, Math.min(offset + (scrolls(0) ? dx : dy), lastOffset()));
        }
    }

    /** The length inside the padding along the list. */
    int space() {
        return scrolls(0) ? width - paddingLeft - paddingRight : height - paddingTop - paddingBottom;
    }

    private int lastOffset() { return Math.max(0, layout.length() - space()); }

    private boolean scrolls(int orientation) {
        return layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).getOrientation() == orientation;
    }

    // As View.canScrollHorizontally/Vertically: scroll range less the extent (the part in view).
    private boolean canScroll(int direction) {
        int range = lastOffset();
        if (range == 0) return false;
        return direction < 0 ? offset > 0 : offset < range - 1;
    }

    public abstract static class LayoutManager {

        final int[] itemLengths;
        RecyclerView recyclerView;

        LayoutManager(int... itemLengths) { this.itemLengths = itemLengths; }

        public int getItemCount() { return itemLengths.length; }

        int length() {
            int length = 0;
            for (int itemLength : itemLengths) length += itemLength;
            return length;
        }
    }
}
