/*
 * Shows the wallet popup horizontally centred at the top, 10 pixels below the bottom edge of the
 * given screen rectangle, using the anchor view's window.
 */
package app.wallet.popup;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

class ShowPopupRunnable implements Runnable {
    final WalletPopup wallet;
    final View anchor;
    final Rect rect;

    ShowPopupRunnable(WalletPopup wallet, View anchor, Rect rect) {
        this.wallet = wallet;
        this.anchor = anchor;
        this.rect = rect;
    }

    @Override
    public void run() {
        wallet.popupWindow.showAtLocation(anchor, Gravity.CENTER | Gravity.TOP, 0, rect.bottom + 10);
    }
}
