/*
 * Volley string request for the add-money call, whose POST form body holds the popup's user, gym
 * and organisation ids plus the amount captured at construction. The other fields are fixed
 * strings describing a wallet credit. Volley asks for these params when it builds the body, so the
 * popup fields are read at that point.
 */
package app.wallet.popup;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddWalletRequest extends StringRequest {
    final String amount;
    final WalletPopup wallet;
    AddWalletRequest(WalletPopup wallet, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String amount) {
        super(method, url, listener, errorListener);
        this.wallet = wallet;
        this.amount = amount;
    }

    // Form fields sent with the add-wallet request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("f_uid", wallet.userId);
        params.put("title", "Added to");
        params.put("subject", "Wallet");
        params.put("description", "From Online");
        params.put("t_type", "cr");
        params.put("type", "WALLET");
        params.put("amount", amount);
        params.put("tax", "0");
        params.put("status", "failure");
        params.put("gymid", wallet.gymSubsId);
        params.put("org_id", wallet.orgId);
        return params;
    }
}
