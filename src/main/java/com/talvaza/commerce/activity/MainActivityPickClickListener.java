/*
 * Opens a primary-coloured popup menu at the tapped view and hands it a SearchNavigator callback.
 * The callback is built from this listener, whose activity field it can reach.
 */
package com.talvaza.commerce.activity;

import android.view.View;

import app.resources.ColorResources;
import com.talvaza.commerce.other.PopupMenuHelper;

class MainActivityPickClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityPickClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(this.activity, view);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new SearchNavigator(this));
    }
}
