/*
 * Slides a BottomNavigationView out of sight while nested content scrolls toward its end, and back
 * in when the content scrolls toward its start. onLayoutChild records the view's height, which
 * hideView uses as the downward offset. onStartNestedScroll accepts only vertical scrolls, so
 * onNestedScroll only ever sees vertical movement.
 */
package com.talvaza.ggms.helper;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    private int viewHeight;

    private void showView(BottomNavigationView view) {
        view.clearAnimation();
        view.animate().translationY(0).setDuration(200);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        // Recorded on every layout, so the hide offset follows the current height.
        viewHeight = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only the distance the scrolling child consumed decides the direction. A consumed
        // distance of zero changes nothing.
        if (dyConsumed > 0) {
            hideView(child);
        } else if (dyConsumed < 0) {
            showView(child);
        }
    }

    private void hideView(BottomNavigationView view) {
        view.clearAnimation();
        view.animate().translationY(viewHeight).setDuration(200);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes, int type) {
        // 2 is the vertical scroll-axis flag, so horizontal nested scrolls are declined.
        return axes == 2;
    }
}
