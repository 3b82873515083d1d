package androidx.recyclerview.widget;

/*
 * Stands in for AndroidX's LinearLayoutManager (androidx.recyclerview:recyclerview), which is not served
 * here: only the members app.scroll.ScrollHelper calls, and a constructor
 * taking the orientation (0 horizontal, 1 vertical) and each item's length along it in px.
 * Its visible positions are worked out from the items and the RecyclerView's offset and padding.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    private final int orientation;

    public LinearLayoutManager(int orientation, int... itemLengths) {
        super(itemLengths);
        this.orientation = orientation;
    }

    /** 0 horizontal, 1 vertical. */
    public int getOrientation() { return orientation; }

    public int findFirstVisibleItemPosition() { return find(true, false); }

    public int findLastVisibleItemPosition() { return find(false, false); }

    public int findFirstCompletelyVisibleItemPosition() { return find(true, true); }

    public int findLastCompletelyVisibleItemPosition() { return find(false, true); }

    // The first or last item in view (wholly, or at least in part), -1 (NO_POSITION) when there is none.
    private int find(boolean first, boolean completely) {
        int viewStart = recyclerView.offset;
        int viewEnd = viewStart + recyclerView.space();
        int found = -1;
        int itemStart = 0;
        for (int i = 0; i < itemLengths.length; i++) {
            int itemEnd = itemStart + itemLengths[i];
            if (completely ? itemStart >= viewStart && itemEnd <= viewEnd : itemEnd > viewStart && itemStart < viewEnd) {
                found = i;
                if (first) break;
            }
            itemStart = itemEnd;
        }
        return found;
    }
}
