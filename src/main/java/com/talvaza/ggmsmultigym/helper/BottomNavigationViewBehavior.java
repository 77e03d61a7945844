/*
 * Slides a BottomNavigationView out of sight when the content scrolls down and back when it
 * scrolls up, as a CoordinatorLayout behavior. onLayoutChild records the bar's height, and the
 * nested-scroll callbacks animate its vertical translation between zero and that height.
 */
package com.talvaza.ggmsmultigym.helper;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    /**
     * Last measured height of the bar, refreshed on each layout; hide translates by exactly this
     * amount.
     */
    private int viewHeight;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        viewHeight = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Accepting only an exact axes value means the behavior joins purely vertical nested scrolls
     * and ignores all others.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes, int type) {
        // 2 is the vertical scroll axis
        return axes == 2;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // A positive consumed delta hides the bar and a negative one shows it; a zero delta leaves
        // it where it is.
        if (dyConsumed > 0) {
            hide(child);
        } else if (dyConsumed < 0) {
            show(child);
        }
    }
    private void show(BottomNavigationView view) {
        // Clears any legacy view animation before the 200 ms property animation moves the bar.
        view.clearAnimation();
        view.animate().translationY(0).setDuration(200);
    }

    private void hide(BottomNavigationView view) {
        view.clearAnimation();
        view.animate().translationY(viewHeight).setDuration(200);
    }
}
