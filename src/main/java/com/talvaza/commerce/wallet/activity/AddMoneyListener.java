/*
 * Click handler for addMoneyLayout in MWallet; it hands the wallet, that layout and the current
 * availAmount string to presenter.show.
 */
package com.talvaza.commerce.wallet.activity;

import android.view.View;

class AddMoneyListener implements View.OnClickListener {

    final MWallet wallet;

    AddMoneyListener(MWallet wallet) {
        this.wallet = wallet;
    }

    // add money
    @Override
    public void onClick(View v) {
        wallet.presenter.show(wallet, wallet.addMoneyLayout, wallet.availAmount);
    }
}
