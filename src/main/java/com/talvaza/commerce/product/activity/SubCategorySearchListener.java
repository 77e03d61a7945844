/*
 * Shows the themed PopupMenuHelper popup anchored to the tapped search tab and passes it a
 * SearchTransitionCallback holding this listener, through which the callback reaches the
 * SubCategory activity.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SubCategorySearchListener implements View.OnClickListener {

    final SubCategory subCategory;

    SubCategorySearchListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder popupMenu = PopupMenuHelper.create(subCategory, v);
        popupMenu.setColor(ColorResources.colorPrimary);
        popupMenu.start(new SearchTransitionCallback(this));
    }
}
