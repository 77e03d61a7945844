// Stand-in for AndroidX SwipeRefreshLayout (androidx.swiperefreshlayout:swiperefreshlayout): a pull down from the top of its content asks its listener to refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * No progress spinner is drawn here: a pull past 64dp, released while the content is at its top,
 * only sets refreshing and calls the listener, whereas the library also animates a coloured
 * spinner.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;
    private final float pullDistance;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Ignored here; the library uses these colours for its spinner.
     */
    public void setColorSchemeResources(int... colorResIds) {
    }

    public void setColorSchemeColors(int... colors) {
    }

    private boolean contentAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = contentAtTop() ? ev.getY() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0 && ev.getY() - downY > pullDistance / 4) {
            return true;
        }
        return false;
    }

    /** A pull of at least pullDistance, released, starts the refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = isEnabled() && !refreshing && contentAtTop() ? ev.getY() : -1;
            return downY >= 0;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            if (ev.getY() - downY >= pullDistance) {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
            downY = -1;
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
