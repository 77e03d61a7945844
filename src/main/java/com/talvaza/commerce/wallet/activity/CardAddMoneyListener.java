/*
 * Click handler for addMoneyCard; it does the same as AddMoneyListener and passes addMoneyLayout
 * and the current availAmount to presenter.show.
 */
package com.talvaza.commerce.wallet.activity;

import android.view.View;

class CardAddMoneyListener implements View.OnClickListener {

    final MWallet wallet;

    CardAddMoneyListener(MWallet wallet) {
        this.wallet = wallet;
    }

    // card click
    @Override
    public void onClick(View v) {
        wallet.presenter.show(wallet, wallet.addMoneyLayout, wallet.availAmount);
    }
}
