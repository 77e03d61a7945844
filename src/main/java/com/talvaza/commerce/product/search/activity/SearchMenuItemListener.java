package com.talvaza.commerce.product.search.activity;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;

import com.talvaza.ggms.R;

/**
 * Expand and collapse listener for the search menu item in the search toolbar. Expanding is always
 * allowed. Collapsing also hides the toolbar, using the same two paths as
 * CloseToolbarClickListener.
 */
class SearchMenuItemListener implements MenuItemCompat.OnActionExpandListener {
    final SearchProduct product;

    SearchMenuItemListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning true lets the action view expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Here 1 is the item count and true is the overflow flag; both only change the
            // circle's centre and radius.
            product.animateToolbarReveal(R.id.searchtoolbar, 1, true, false);
        } else {
            product.searchToolbar.setVisibility(View.GONE);
        }
        // Returning true lets the collapse go ahead after the hide has been started.
        return true;
    }
}
