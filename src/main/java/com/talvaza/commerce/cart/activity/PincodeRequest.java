/*
 * Pincode lookup request built on SubCategoryRequest, whose listeners receive a JSONArray. It adds
 * the typed pincode and CartDetails' gymId and orgId as request parameters.
 */
package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.category.net.SubCategoryRequest;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;

class PincodeRequest extends SubCategoryRequest {
    final CartDetails cartDetails;
    final String pincode;

    PincodeRequest(CartDetails cartDetails, String getProductsUrl, Response.Listener<JSONArray> responseListener, Response.ErrorListener errorListener, String pincode) {
        super(getProductsUrl, responseListener, errorListener);
        this.cartDetails = cartDetails;
        this.pincode = pincode;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pincode", pincode);
        params.put("gymid", cartDetails.gymId);
        params.put("org_id", cartDetails.orgId);
        return params;
    }
}
