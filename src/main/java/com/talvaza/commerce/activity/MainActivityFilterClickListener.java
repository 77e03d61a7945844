/*
 * Shows a popup menu anchored at the tapped view and tinted with the primary colour. It passes a
 * LoginNavigator callback built from this listener, through which the callback reaches the
 * activity.
 */
package com.talvaza.commerce.activity;

import android.view.View;

import app.resources.ColorResources;
import com.talvaza.commerce.other.PopupMenuHelper;

class MainActivityFilterClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityFilterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(this.activity, view);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new LoginNavigator(this));
    }
}
