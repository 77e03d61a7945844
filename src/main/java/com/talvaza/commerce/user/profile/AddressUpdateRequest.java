/*
 * Volley string request that sends the profile screen's current shipping address as form
 * parameters, along with the customer, gym and organisation ids held on UserProfile.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddressUpdateRequest extends StringRequest {

    final UserProfile myAccount;

    AddressUpdateRequest(UserProfile s, int method, String gymUrl, Response.Listener<String> updateProfileResponseListener, Response.ErrorListener updateProfileErrorListener) {
        super(method, gymUrl, updateProfileResponseListener, updateProfileErrorListener);
        myAccount=s;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", myAccount.userId);
        // The line-one field addressLine1 goes out as address1, and addressLine2 as address2.
        params.put("address1", myAccount.addressLine1);
        params.put("address2", myAccount.addressLine2);
        // The locality field goes out under the landmark key.
        params.put("landmark", myAccount.addressLocality);
        params.put("city", myAccount.addressCity);
        params.put("pincode", myAccount.addressPincode);
        params.put("state", myAccount.addressState);
        // Country is fixed here and not taken from the form.
        params.put("country", "India");
        params.put("contact_person", myAccount.contactName);
        params.put("contact_number", myAccount.contactNumber);
        params.put("gymid", myAccount.gymSubsId);
        params.put("org_id",myAccount.orgId);
        return params;
    }
}
