/*
 * Closes the search toolbar when its navigation icon is tapped, with a circular hide on API 21 and
 * later and an immediate hide before that.
 */
package com.talvaza.commerce.product.search.activity;

import android.os.Build;
import android.view.View;

import com.talvaza.ggms.R;

class CloseToolbarClickListener implements View.OnClickListener {
    final SearchProduct product;

    CloseToolbarClickListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The animated path leaves the toolbar INVISIBLE through RevealHideListener, while the
            // older path uses GONE.
            product.animateToolbarReveal(R.id.searchtoolbar, 1, true, false);
        } else {
            product.searchToolbar.setVisibility(View.GONE);
        }
    }
}
