/*
 * Handles a failed country lookup by closing the wait dialog and showing a generic error through
 * AddMember.showMessage; country then keeps its previous value, which is empty on first load.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class LoadErrorListener implements Response.ErrorListener {

    final Subscription subscription;
    LoadErrorListener(Subscription subscription) {
        this.subscription = subscription;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        subscription.progressDialog.dismiss();
        AddMember.showMessage(subscription, "Something went wrong!!", "e");
    }
}
