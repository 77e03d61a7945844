/*
 * Volley string request that saves a new address. It posts the fields SaveAddressClickListener
 * copied into CartDetails, plus the user, gym and org ids.
 */
package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SaveAddressRequest extends StringRequest {
    final CartDetails cartDetails;

    /**
     * post is the HTTP method code, passed straight to StringRequest; getParams values go into the
     * body for methods that carry one, such as POST.
     */
    SaveAddressRequest(CartDetails cartDetails, int post, String urlToSaveAddress, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(post, urlToSaveAddress, responseListener, errorListener);
        this.cartDetails = cartDetails;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Values are read from CartDetails when Volley asks for the body, so they reflect the
        // fields at send time; country is always "India".
        Map<String, String> params = new HashMap<String, String>();
        params.put("customer_id", cartDetails.userId);
        params.put("address1", cartDetails.addressLine1);
        params.put("address2", cartDetails.addressLine2);
        params.put("landmark", cartDetails.addressLandmark);
        params.put("city", cartDetails.addressCity);
        // pincode and state are the values the click handler validated.
        params.put("pincode", cartDetails.addressPincode);
        params.put("state", cartDetails.addressState);
        params.put("country", "India");
        params.put("contact_person", cartDetails.contactName);
        params.put("contact_number", cartDetails.contactNumber);
        params.put("gymid", cartDetails.gymId);
        params.put("org_id", cartDetails.orgId);
        return params;
    }
}
