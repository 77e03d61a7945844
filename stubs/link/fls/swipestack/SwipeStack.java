// Stand-in for SwipeStack (link.fls:swipestack): a stack of its adapter's cards; the top card is swiped off left or right, by a drag or a call.
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {
    private static final int STACK_SIZE = 3;

    private Adapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillStack();
        }

        @Override
        public void onInvalidated() {
            fillStack();
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        currentPosition = 0;
        fillStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    /** Shows the next few cards from the current position, the current one on top. */
    private void fillStack() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.getCount(), currentPosition + STACK_SIZE) - 1;
        for (int position = last; position >= currentPosition; position--) {
            View card = adapter.getView(position, null, this);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void resetStack() {
        currentPosition = 0;
        fillStack();
    }

    public void swipeTopViewToLeft() {
        swipe(false);
    }

    public void swipeTopViewToRight() {
        swipe(true);
    }

    private void swipe(boolean right) {
        if (adapter == null || currentPosition >= adapter.getCount()) {
            return;
        }
        int swiped = currentPosition++;
        fillStack();
        if (listener != null) {
            if (right) {
                listener.onViewSwipedToRight(swiped);
            } else {
                listener.onViewSwipedToLeft(swiped);
            }
            if (currentPosition >= adapter.getCount()) {
                listener.onStackEmpty();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 8f;
    }

    /**
     * A release more than a third of the width from where the touch went down swipes the top card
     * at once. In this stub the card neither follows the finger nor animates off, unlike
     * SwipeStack, which drags the card with the touch and animates it away.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 3f) {
                swipe(dx > 0);
            }
        }
        return true;
    }

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }
}
