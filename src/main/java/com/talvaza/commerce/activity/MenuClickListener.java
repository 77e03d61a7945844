/*
 * On a click, builds a popup menu for the clicked view in the primary color. When the menu
 * completes, AllCategoriesNavigator opens AllCategories.
 */
package com.talvaza.commerce.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(activity, v);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new AllCategoriesNavigator(this));
    }
}
