/*
 * Opens the order history screen from the profile when clicked. The intent carries an ActivityName
 * extra set to UserProfile, and the new screen slides in from the right while the profile slides
 * out left.
 */
package com.talvaza.commerce.user.profile;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.user.history.order.activity.OrderHistory;

class OpenOrderHistoryListener implements View.OnClickListener {

    final UserProfile profile;

    OpenOrderHistoryListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Intent orderHistory = new Intent(profile, OrderHistory.class);
        orderHistory.putExtra("ActivityName", "UserProfile");
        profile.startActivity(orderHistory);
        // Applies to the transition just started, so it must come right after startActivity.
        profile.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
