/*
 * Opens a popup menu tinted with the primary colour on the tapped search footer item; when it
 * finishes, SearchTransitionCallback starts the product search screen.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.view.View;

import app.resources.ColorResources;

import com.talvaza.commerce.other.PopupMenuHelper;

class SearchClickListener implements View.OnClickListener {
    final ShortlistedProduct product;

    SearchClickListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder mnstlsPopupBuilder = PopupMenuHelper.create(product, v);
        mnstlsPopupBuilder.setColor(ColorResources.colorPrimary);
        // The callback keeps this listener so it can reach the activity.
        mnstlsPopupBuilder.start(new SearchTransitionCallback( this));
    }
}
