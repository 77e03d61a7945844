/*
 * Handles a tap on the bottom-bar home item by starting the main screen with a bottom-up
 * animation. The wishlist activity is not finished, so it stays on the back stack.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

class HomeClickListener implements View.OnClickListener {
    final UserWishList activity;
    HomeClickListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.overridePendingTransition( R.anim.bottom_up, R.anim.bottom_up);
    }
}
