/*
 * Reads and trims the typed amount into the popup's amountText. A blank entry shows a snackbar on
 * the popup layout, and any other text is passed on to start the add-wallet request.
 */
package app.wallet.popup;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class SubmitClickListener implements View.OnClickListener {
    final WalletPopup wallet;
    SubmitClickListener(WalletPopup wallet) {
        this.wallet = wallet;
    }
    @Override
    public void onClick(View view) {
        wallet.amountText = wallet.amountInput.getText().toString().trim();
        if (wallet.amountText.isEmpty()) {
            Snackbar.make(wallet.mainLayout, wallet.context.getString(R.string.a_f_blank), Snackbar.LENGTH_LONG)
                    .show();
        } else {
            WalletPopup.submitAmount(wallet, wallet.amountText.trim());
        }
    }
}
