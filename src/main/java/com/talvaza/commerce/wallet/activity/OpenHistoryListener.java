/*
 * Click handler for viewAllButton; it starts WHistory with the bottom_up animation for both enter
 * and exit. MWallet stays in the back stack, since finish is not called.
 */
package com.talvaza.commerce.wallet.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class OpenHistoryListener implements View.OnClickListener {

    final MWallet wallet;

    OpenHistoryListener(MWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        wallet.startActivity(new Intent(wallet.getBaseContext(), WHistory.class));
        wallet.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
