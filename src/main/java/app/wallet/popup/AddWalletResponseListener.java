/*
 * Handles the add-wallet reply by logging the raw text, closing the progress dialog and then
 * parsing the text as JSON. When "error" reads "false", the returned trans_id and amount are
 * stored on the popup. Otherwise the server's msg is shown as a short toast. A missing key raises
 * JSONException, which is only printed.
 */
package app.wallet.popup;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddWalletResponseListener implements Response.Listener<String> {
    final WalletPopup wallet;
    final ProgressDialog dialog;
    AddWalletResponseListener(WalletPopup wallet, ProgressDialog dialog) {
        this.wallet = wallet;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        Log.e("ewrwerter", response);
        dialog.dismiss();
        JsonResponseParser rp = new JsonResponseParser(response);
        JSONObject jsonObject = rp.parseJson();
        try {
            String error = jsonObject.getString("error");
            if (error.equals("false")) {

                wallet.transactionId = jsonObject.getString("trans_id");

                wallet.responseAmount = jsonObject.getString("amount");

            } else {
                String msg = jsonObject.getString("msg");
                Toast.makeText(dialog.getContext(), msg, Toast.LENGTH_SHORT).show();

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
