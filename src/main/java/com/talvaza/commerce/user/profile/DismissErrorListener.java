/*
 * Volley error listener that only closes the profile screen's progress dialog and shows no
 * message, so a failed request ends without feedback.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissErrorListener implements Response.ErrorListener {

    final UserProfile myAccount;
    DismissErrorListener(UserProfile s) {
        myAccount=s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        myAccount.progressDialog.dismiss();
    }
}
