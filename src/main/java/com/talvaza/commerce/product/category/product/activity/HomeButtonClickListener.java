/*
 * Opens MainActivity from the product screen's home button with the bottom_up animation; the
 * product screen itself is not finished here.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

class HomeButtonClickListener implements View.OnClickListener {
    final CatProduct product;

    HomeButtonClickListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(product.getApplicationContext(), MainActivity.class);
        product.startActivity(intent);
        product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
