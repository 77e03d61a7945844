/*
 * Bottom-bar home tap handler. It starts MainActivity from the application context with the
 * bottom_up animation for both enter and exit, and it does not finish the order history screen.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggms.R;

class HomeClickListener implements View.OnClickListener {

    final OrderHistory owner;

    HomeClickListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent moveToHome = new Intent(owner.getApplicationContext(), MainActivity.class);
        owner.startActivity(moveToHome);
        owner.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
