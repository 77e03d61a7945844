/*
 * On a tap, starts MainActivity from the application context and applies the bottom_up animation
 * to both the entering and the exiting side of the transition.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.activity.MainActivity;

class GoHomeClickListener implements View.OnClickListener{
    final DisplayProduct product;

    GoHomeClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        product.startActivity(new android.content.Intent(product.getApplicationContext(), MainActivity.class));
        product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
