/*
 * Handles the three preset radio buttons of the wallet popup. It reads the typed amount, treating
 * blank as zero, adds 50, 100 or 200, and writes the sum back rounded to one decimal place.
 */
package app.wallet.popup;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

// Adds the chosen preset to the amount already typed in
class AmountOptionListener implements RadioGroup.OnCheckedChangeListener {
    final WalletPopup wallet;
    AmountOptionListener(WalletPopup wallet) {
        this.wallet = wallet;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Runs only when the checked button changes, so tapping the button that is already checked
        // adds nothing.
        if (checkedId == R.id.p_rb_button_1) {

            // Text that is not a number throws NumberFormatException from parseDouble.
            String temp = ((wallet.amountInput.getText().toString().trim().isEmpty()) ? "0" : wallet.amountInput.getText().toString().trim());
            double price = Double.parseDouble(temp);
            price = price + 50;
            // Example: typed "20" with the first preset becomes 70.0 and shows as "70.0", because
            // the double is concatenated as it is.
            wallet.amountInput.setText("" + wallet.roundToDecimals(price, 1));
            // Puts the cursor after the last character of the new text.
            wallet.amountInput.setSelection(wallet.amountInput.getText().length());
        } else if (checkedId == R.id.p_rb_button_2) {
            String temp = ((wallet.amountInput.getText().toString().trim().isEmpty()) ? "0" : wallet.amountInput.getText().toString().trim());
            double price = Double.parseDouble(temp);
            price = price + 100;
            wallet.amountInput.setText("" + wallet.roundToDecimals(price, 1));
            wallet.amountInput.setSelection(wallet.amountInput.getText().length());
        } else if (checkedId == R.id.p_rb_button_3) {
            String temp = ((wallet.amountInput.getText().toString().trim().isEmpty()) ? "0" : wallet.amountInput.getText().toString().trim());
            double price = Double.parseDouble(temp);
            price = price + 200;
            wallet.amountInput.setText("" + wallet.roundToDecimals(price, 1));
            wallet.amountInput.setSelection(wallet.amountInput.getText().length());
        }
    }
}
