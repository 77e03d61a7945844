/*
 * Shows the themed PopupMenuHelper popup anchored to the tapped category tab and passes it a
 * CategoriesTransitionCallback holding this listener, through which the callback reaches the
 * SubCategory activity.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SubCategoryCategoryListener implements View.OnClickListener {

    final SubCategory subCategory;

    SubCategoryCategoryListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder popupMenu = PopupMenuHelper.create(subCategory, v);
        popupMenu.setColor(ColorResources.colorPrimary);
        popupMenu.start(new CategoriesTransitionCallback(this));
    }
}
