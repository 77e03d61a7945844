/*
 * Hides the FAB while the content scrolls down and shows it on any other scroll. This happens only
 * when seltmenuposition is above 1.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import androidx.core.widget.NestedScrollView;

class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    final MainActivity mainActivity;

    ScrollVisibilityListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mainActivity.seltmenuposition > 1) {
            // Equal positions, as in a purely horizontal scroll, count as not downward and show
            // the FAB.
            if (scrollY > oldScrollY) {
                mainActivity.fabButton.hide();
            } else {
                mainActivity.fabButton.show();
            }
        }
    }
}
