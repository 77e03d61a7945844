/*
 * Starts MainActivity with a slide-up animation when the home button is tapped; BrandProduct is
 * not finished, so it stays on the back stack beneath the new screen.
 */
package com.talvaza.commerce.brand.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;

import com.talvaza.ggms.R;

class HomeButtonClickListener implements View.OnClickListener {
    final BrandProduct activity;

    HomeButtonClickListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
