/*
 * Expands or collapses the review list on the DisplayProduct screen, using the collapsed icon's
 * visibility as its state. While that icon is visible, a tap shows the reviews and swaps to the
 * expanded icon. Any other tap hides them and swaps back, so the two icons always end a tap in
 * opposite states.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;
import android.widget.ImageView;

class ToggleVisibilityListener implements View.OnClickListener {

    final DisplayProduct product;
    final ImageView collapsedIcon;
    final ImageView expandedIcon;

    ToggleVisibilityListener(DisplayProduct displayProduct, ImageView collapsedIcon, ImageView expandedIcon) {
        this.product = displayProduct;
        this.collapsedIcon = collapsedIcon;
        this.expandedIcon = expandedIcon;
    }

    @Override
    public void onClick(View v) {
        if (collapsedIcon.getVisibility() == View.VISIBLE) {
            product.reviewRecycler.setVisibility(View.VISIBLE);
            expandedIcon.setVisibility(View.VISIBLE);
            collapsedIcon.setVisibility(View.GONE);
        } else {
            product.reviewRecycler.setVisibility(View.GONE);
            expandedIcon.setVisibility(View.GONE);
            collapsedIcon.setVisibility(View.VISIBLE);
        }
    }
}
