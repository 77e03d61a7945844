// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout:drawerlayout): a layout whose start/end child is a drawer that opens and closes.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /**
     * Only these three constants are defined: no other drawer states, no other lock modes.
     */
    public static final int STATE_IDLE = 0;
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    private final List<DrawerListener> listeners = new ArrayList<>();
    private DrawerListener legacyListener;
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The absolute side (LEFT or RIGHT) that a child's layout_gravity puts it on, or 0 for the content. */
    private int side(View child) {
        if (!(child.getLayoutParams() instanceof LayoutParams)) {
            return 0;
        }
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int side = side(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(View.GONE);
        }
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    private View requireDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        return drawer;
    }

    private List<DrawerListener> allListeners() {
        List<DrawerListener> all = new ArrayList<>(listeners);
        if (legacyListener != null) {
            all.add(legacyListener);
        }
        return all;
    }

    public void openDrawer(int gravity) {
        openDrawer(requireDrawer(gravity));
    }

    /**
     * Unlike AndroidX, which slides the drawer open with an animation by default, this makes it
     * visible at once and sends the slide, opened and idle-state callbacks in a row.
     */
    public void openDrawer(View drawerView) {
        if (!isDrawer(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (drawerView.getVisibility() == View.VISIBLE) {
            return;
        }
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
        for (DrawerListener listener : allListeners()) {
            listener.onDrawerSlide(drawerView, 1f);
            listener.onDrawerOpened(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        closeDrawer(requireDrawer(gravity));
    }

    /**
     * Closes at once with no animation, unlike AndroidX's default animated close; listeners get
     * offset 0, closed and idle in that order.
     */
    public void closeDrawer(View drawerView) {
        if (!isDrawer(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        if (drawerView.getVisibility() != View.VISIBLE) {
            return;
        }
        drawerView.setVisibility(View.GONE);
        for (DrawerListener listener : allListeners()) {
            listener.onDrawerSlide(drawerView, 0f);
            listener.onDrawerClosed(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                closeDrawer(getChildAt(i));
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Matches isDrawerOpen here because drawers never rest part-way; in AndroidX this is also true
     * while a drawer is only partly slid onto the screen.
     */
    public boolean isDrawerVisible(int gravity) {
        return isDrawerOpen(gravity);
    }

    public boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Deprecated
    public void setDrawerListener(DrawerListener listener) {
        legacyListener = listener;
    }

    /**
     * Always answers LOCK_MODE_UNLOCKED and ignores edgeGravity, whereas AndroidX answers the lock
     * mode set for that edge.
     */
    public int getDrawerLockMode(int edgeGravity) {
        return LOCK_MODE_UNLOCKED;
    }

    /**
     * The colour is stored but never drawn; AndroidX paints it over the content while a drawer is
     * open.
     */
    public void setScrimColor(int color) {
        scrimColor = color;
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }
}
