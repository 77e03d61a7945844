/*
 * Expands the product description: "see more" is hidden, "see less" is shown, and the line limit
 * is raised to Integer.MAX_VALUE so the text is no longer cut.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

class ExpandDescriptionClickListener implements View.OnClickListener {
    final DisplayProduct product;

    ExpandDescriptionClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        product.seeMoreText.setVisibility(View.GONE);
        product.seeLessText.setVisibility(View.VISIBLE);
        product.descriptionView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        product.descriptionView.setMaxLines(Integer.MAX_VALUE);
    }
}
