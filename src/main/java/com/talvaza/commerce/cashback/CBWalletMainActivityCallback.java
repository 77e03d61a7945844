/*
 * Popup-menu completion callback that opens MainActivity from the wallet screen.
 */
package com.talvaza.commerce.cashback;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.commerce.other.PopupMenuHelper;

class CBWalletMainActivityCallback implements PopupMenuHelper.PopupMenuCallback {
    final CBWalletMenuClickListener menuListener;

    CBWalletMainActivityCallback(CBWalletMenuClickListener clickListener) {
        this.menuListener = clickListener;
    }

    @Override
    public void onComplete() {
        // options stays null below Lollipop, so startActivity runs without a transition. On
        // Lollipop and later, the wallet activity supplies a scene transition animation bundle.
        Bundle options = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(menuListener.wallet).toBundle();
        }
        // The intent is built from the wallet's base context, and each onComplete call starts
        // MainActivity again.
        menuListener.wallet.startActivity(new Intent(menuListener.wallet.getBaseContext(), MainActivity.class), options);
    }

}
