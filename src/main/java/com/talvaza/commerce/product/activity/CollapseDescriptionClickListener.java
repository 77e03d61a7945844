/*
 * Returns the product description to its collapsed state: "see more" is shown, "see less" is
 * hidden, and the text is cut to three lines ending in an ellipsis.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

class CollapseDescriptionClickListener implements View.OnClickListener{
    final DisplayProduct product;

    CollapseDescriptionClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        product.seeMoreText.setVisibility(View.VISIBLE);
        product.seeLessText.setVisibility(View.GONE);
        product.descriptionView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        product.descriptionView.setMaxLines(3);
    }
}
