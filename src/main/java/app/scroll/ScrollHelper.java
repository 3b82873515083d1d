/*
 * Static helpers that read and set the scroll position of a RecyclerView along the orientation of
 * its LinearLayoutManager, where orientation 0 is horizontal and 1 is vertical. The public methods
 * forward to private ones. Position lookups return -1, and scrolling does nothing, when the layout
 * manager is missing or is not a LinearLayoutManager; offset and range fall back to the vertical
 * axis instead. Scroll targets are absolute offsets in pixels, reached by scrolling the difference
 * from the current offset.
 */
package app.scroll;

import units.ScrollUnit;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dimens.DensityUtils;
import errors.UnreachableCaseException;

/**
 * Платформенно-зависимые хелпер-функции для расчёта скролл оффсета классе `RecyclerView`.
 */
public abstract class ScrollHelper {

    /** Вычисляет позицию по заданному направлению. */
    public static final int getTargetPosition(RecyclerView recyclerView, ScrollDirection direction) {
        return resolveTargetPosition(recyclerView, direction);
    }

    /** Количество элементов по данным [RecyclerView.LayoutManager], либо `0`, если он не задан. */
    public static final int getItemCount(RecyclerView recyclerView) {
        return getLayoutItemCount(recyclerView);
    }

    /** Возвращает [RecyclerView.computeHorizontalScrollOffset] или [RecyclerView.computeVerticalScrollOffset], ориентируясь на ориентацию [LinearLayoutManager] */
    public static final int getScrollOffset(RecyclerView recyclerView) {
        return computeScrollOffset(recyclerView);
    }

    /** Максимальное смещение прокрутки с учётом отступов. */
    public static final int getScrollRange(RecyclerView recyclerView) {
        return computeScrollRange(recyclerView);
    }

    /**
     * @param value - целевое смещение прокрутки в единицах [unit]
     * @param unit - единицы измерения [value], перед прокруткой переводятся в пиксели, см. [ScrollUnit]
     */
    public static final void scrollTo(RecyclerView recyclerView, int value, ScrollUnit unit, DisplayMetrics metrics) {
        scrollToOffset(recyclerView, value, unit, metrics);
    }

    /** @see ScrollHelper.scrollToEndPixels */
    public static final void scrollToEnd(RecyclerView recyclerView, DisplayMetrics metrics) {
        scrollToEndPixels(recyclerView, metrics);
    }

    // Можно ли прокрутить список дальше вдоль его ориентации.
    private static final boolean canScrollForward(RecyclerView recyclerView) {
        // Checks direction 1, toward the end of the list. A missing or non-linear manager, or an
        // orientation other than 0 or 1, gives false.
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        Integer value;
        if (linearLayoutManager != null) {
            value = linearLayoutManager.getOrientation();
        } else {
            value = null;
        }
        if (value != null && value.intValue() == 0) {
            return recyclerView.canScrollHorizontally(1);
        }
        else if (value != null && value.intValue() == 1) {
            return recyclerView.canScrollVertically(1);
        }
        return false;
    }

    /**
     * Returns -1 without a LinearLayoutManager. Otherwise it returns the manager's visible-item
     * lookup, which is itself -1 when nothing is laid out.
     */
    private static final int getEdgePosition(RecyclerView recyclerView, ScrollDirection direction) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        if (linearLayoutManager == null) {
            return -1;
        }

        int result;
        switch(direction) {
            case PREVIOUS:
                result = linearLayoutManager.findFirstVisibleItemPosition();
                break;
            case NEXT:
                // While the list can still move forward, NEXT uses the same call as PREVIOUS. Only
                // at the end does it switch to findLastVisibleItemPosition().
                result = canScrollForward(recyclerView)
                        ? linearLayoutManager.findFirstVisibleItemPosition()
                        : linearLayoutManager.findLastVisibleItemPosition();
                break;
            default:
                // Reached only by a ScrollDirection value with no case; only PREVIOUS and NEXT are
                // handled.
                throw new UnreachableCaseException();
        }

        return result;
    }

    // Если крайняя позиция не найдена (-1), берётся позиция из getCompletelyVisiblePosition.
    private static final int resolveTargetPosition(RecyclerView recyclerView, ScrollDirection direction) {
        // A -1 from the edge lookup is turned into null so the fallback below runs; any other
        // position, including 0, is returned at once.
        Integer edgePosition = getEdgePosition(recyclerView, direction);

        int intValue = edgePosition.intValue();
        if (!(intValue != -1)) {
            edgePosition = null;
        }
        if (edgePosition != null) {
            return edgePosition.intValue();
        }

        int position = -1;

        LinearLayoutManager layoutManager = getLinearLayoutManager(recyclerView);
        // Without a linear manager, position stays -1, the same result as when nothing is visible.
        if (layoutManager != null) {
            position = getCompletelyVisiblePosition(layoutManager, direction);
        }

        return position;
    }

    private static final int getLayoutItemCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) return layoutManager.getItemCount();
        return 0;
    }

    /**
     * Subclasses of LinearLayoutManager, such as GridLayoutManager, pass the instanceof test; only
     * null and other manager types give null.
     */
    private static final LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager
                : null;
    }

    /**
     * Unlike canScrollForward, a missing or non-linear manager falls back to the vertical offset
     * rather than a neutral value.
     */
    private static final int computeScrollOffset(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        Integer value = null;
        if (linearLayoutManager != null) {
            value = linearLayoutManager.getOrientation();
        }
        if (value != null && value == 0) {
            return recyclerView.computeHorizontalScrollOffset();
        }
        return recyclerView.computeVerticalScrollOffset();
    }

    /**
     * The content range minus the visible size plus padding gives the largest offset. For example,
     * a vertical range of 3000 px, height 1000 and padding of 20 top and 20 bottom gives 3000 −
     * 1000 + 40 = 2040.
     */
    private static final int computeScrollRange(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        Integer value = null;
        if (linearLayoutManager != null) {
            value = linearLayoutManager.getOrientation();
        }

        if (value != null && value.intValue() == 0) {
            return recyclerView.computeHorizontalScrollRange() - recyclerView.getWidth() + recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
        }

        return recyclerView.computeVerticalScrollRange() - recyclerView.getHeight() + recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
    }

    /**
     * The amount is converted to pixels first, even when the method then returns without
     * scrolling. scrollBy moves relative to the current position, so the current offset is
     * subtracted: at offset 300, a target of 500 px scrolls by 200 and a target of 100 by −200.
     */
    private static final void scrollToOffset(RecyclerView recyclerView, int amount, ScrollUnit unit, DisplayMetrics displayMetrics) {
        switch (unit) {
            case PX: break;
            case DP: {
                amount = DensityUtils.dpToPx(amount, displayMetrics);
                break;
            }
            case SP: {
                amount = DensityUtils.spToPx(amount, displayMetrics);
                break;
            }
            default:
                throw new UnreachableCaseException();
        }

        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        if (linearLayoutManager == null) return;

        int orientation = linearLayoutManager.getOrientation();
        // Orientation values other than 0 and 1 leave the list where it is.
        if (orientation == 0) {
            recyclerView.scrollBy(amount - recyclerView.computeHorizontalScrollOffset(), 0);
        } else if (orientation == 1) {
            recyclerView.scrollBy(0, amount - recyclerView.computeVerticalScrollOffset());
        }
    }

    private static final void scrollToEndPixels(RecyclerView recyclerView, DisplayMetrics metrics) {
        // The range is already in pixels, so PX skips conversion and metrics is passed along
        // unused.
        scrollToOffset(recyclerView, getScrollRange(recyclerView), ScrollUnit.PX, metrics);
    }

    /**
     * Used only as a fallback. PREVIOUS asks for the first fully visible item and NEXT for the
     * last, each -1 when there is none.
     */
    private static final int getCompletelyVisiblePosition(LinearLayoutManager layoutManager, ScrollDirection direction) {
        switch (direction) {
            case PREVIOUS:
                return layoutManager.findFirstCompletelyVisibleItemPosition();

            case NEXT:
                return layoutManager.findLastCompletelyVisibleItemPosition();

            default: throw new UnreachableCaseException();
        }
    }
}
