/*
 * Popup-menu callback that starts AllBrands from the activity held by a
 * MainActivityPickSecondClickListener, with a scene-transition bundle on Lollipop and later.
 */
package com.talvaza.commerce.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.brand.activity.AllBrands;
import com.talvaza.commerce.other.PopupMenuHelper;

class BrandsNavigator implements PopupMenuHelper.PopupMenuCallback {
    /**
     * Only its activity field is read here.
     */
    final MainActivityPickSecondClickListener navigator;

    BrandsNavigator(MainActivityPickSecondClickListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onComplete() {
        Intent intent;
        Bundle bundle = null;
        // makeSceneTransitionAnimation needs API 21; below that the bundle stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(navigator.activity);
            bundle = options.toBundle();
        }
        intent = new Intent(navigator.activity.getBaseContext(), AllBrands.class);
        // A null bundle starts it without a transition, as startActivity(intent) does.
        navigator.activity.startActivity(intent, bundle);
    }
}
