/*
 * Handles a failed pincode lookup the same way as a reply saying the area is not served. It hides
 * the spinner, shows the not-available toast and resets the address form.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PincodeErrorListener implements Response.ErrorListener {

    final UserProfile myAccount;

    PincodeErrorListener(UserProfile s) {
        myAccount=s;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
                    myAccount.pincodeProgress.setVisibility(View.GONE);
                    AppToast.makeText(myAccount, "Currently we are not available in this area. We will let you know once we are available.", AppToast.LENGTH_LONG,3).show();
                    // Re-enabling the pincode field lets the user try another code. Clearing city
                    // and state makes AddressSaveListener stop at its empty-city check.
                    myAccount.pincodeField.setEnabled(true);
                    myAccount.cityField.setText("");
                    myAccount.stateField.setText("");
                    myAccount.cityLayout.setVisibility(View.GONE);
                    myAccount.stateLayout.setVisibility(View.GONE);

    }
}
