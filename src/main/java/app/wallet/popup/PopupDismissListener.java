/*
 * Runs when the wallet popup closes and calls dismiss on the popup's window.
 */
package app.wallet.popup;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final WalletPopup wallet;
    PopupDismissListener(WalletPopup wallet) {
        this.wallet = wallet;
    }
    @Override
    public void onDismiss() {
        wallet.popupWindow.dismiss();
    }
}
