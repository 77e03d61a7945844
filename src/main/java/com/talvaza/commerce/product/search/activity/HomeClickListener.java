/*
 * Sends the user from the search screen to the main activity when the bottom-bar home entry is
 * tapped.
 */
package com.talvaza.commerce.product.search.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

class HomeClickListener implements View.OnClickListener {
    final SearchProduct product;

    HomeClickListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(product.getApplicationContext(), MainActivity.class);
        // This activity is not finished, so it stays in the back stack beneath MainActivity.
        product.startActivity(intent);
        product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
