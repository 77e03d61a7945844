package app.wallet.popup;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddWalletErrorListener implements Response.ErrorListener {
    final WalletPopup wallet;
    final ProgressDialog dialog;
    AddWalletErrorListener(WalletPopup wallet, ProgressDialog dialog) {
        this.wallet = wallet;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the progress dialog, logs and tells the user. The popup is already dismissed by then.
        dialog.dismiss();
        Log.e("ewrwerter", error.toString());
        Toast.makeText(dialog.getContext(), "Could not add money. Please try again.", Toast.LENGTH_LONG).show();
    }
}
