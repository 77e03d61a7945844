/*
 * Turns a tap on the bottom-bar search entry into a popup effect on the tapped view, then starts
 * the search screen again once the popup completes.
 */
package com.talvaza.commerce.product.search.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SearchClickListener implements View.OnClickListener {
    final SearchProduct product;

    SearchClickListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(product, view);
        builder.setColor(ColorResources.colorPrimary);
        // The SearchNavCallback keeps this listener so that it can reach the host activity.
        builder.start(new SearchNavCallback(this));
    }
}
