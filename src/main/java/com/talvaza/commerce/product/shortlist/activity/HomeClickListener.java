/*
 * Sends the user to the main activity from the home footer item, using the same bottom-up
 * animation as the cart and login routes; this activity is not finished.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

class HomeClickListener implements View.OnClickListener {
    final ShortlistedProduct product;

    HomeClickListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.product.startActivity(new Intent(product.getApplicationContext(), MainActivity.class));
        this.product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
