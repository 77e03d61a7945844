package com.talvaza.commerce.brand.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;

import com.talvaza.ggms.R;

/**
 * Starts MainActivity from the application context, with bottom_up as both the enter and exit
 * animation.
 */
class HomeButtonClickListener implements View.OnClickListener {
    final BrandProduct this$0;

    HomeButtonClickListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        this.this$0.startActivity(intent);
        this.this$0.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
