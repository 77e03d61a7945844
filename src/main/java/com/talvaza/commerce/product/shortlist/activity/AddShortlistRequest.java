/*
 * Builds a Volley string request that posts one product to the shortlist, taking the customer, gym
 * and org identifiers from the activity when the body is built.
 */
package com.talvaza.commerce.product.shortlist.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class AddShortlistRequest extends StringRequest {
    final ShortlistedProduct activity;
    final String productId;

    AddShortlistRequest(ShortlistedProduct activity,int method,String url,Response.Listener<String> responseListener,Response.ErrorListener errorListener,String productId){

        super(method,url,responseListener,errorListener);
        this.activity=activity;
        this.productId=productId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("customer_id", activity.customerId);
        params.put("product_id", productId);
        params.put("gymid", activity.gymId);
        params.put("org_id", activity.orgId);
        return params;
    }
}
