/*
 * Registered on Login's root layout in onCreate and called on every global layout pass. It toggles
 * the bottom layout using a height threshold measured in dp.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Login owner;

    KeyboardVisibilityListener(Login login) {
        owner = login;
    }

    // Hides the bottom bar while the soft keyboard takes up the screen.
    @Override
    public void onGlobalLayout() {
        // The gap between the window's root view and the layout is taken as keyboard height. At
        // density 3 the 200 dp threshold is 600 px, so a root of 2000 px and a layout of 1200 px
        // gives 800 and hides the bar.
        int diff = owner.rootLayout.getRootView().getHeight() - owner.rootLayout.getHeight();
        if (diff > Login.toPixels(owner, 200.0F)) {
           owner.bottomLayout.setVisibility(View.GONE);
        } else {
            owner.bottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
