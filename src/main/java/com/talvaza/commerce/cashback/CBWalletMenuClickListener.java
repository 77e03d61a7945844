/*
 * Click handler for the wallet menu view. It builds a popup anchored to the clicked view, tints it
 * with the primary color, and starts it with a callback whose onComplete opens MainActivity.
 */
package com.talvaza.commerce.cashback;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class CBWalletMenuClickListener implements View.OnClickListener {
    final CBWallet wallet;

    CBWalletMenuClickListener(CBWallet CBWallet) {
        wallet = CBWallet;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(wallet, view);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new CBWalletMainActivityCallback(this));
    }
}
