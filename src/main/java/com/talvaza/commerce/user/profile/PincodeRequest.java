/*
 * Pincode lookup built on SubCategoryRequest, whose listener receives a JSONArray. It carries the
 * pincode together with UserProfile's gym and org ids.
 */
package com.talvaza.commerce.user.profile;

import app.category.net.SubCategoryRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

class PincodeRequest extends SubCategoryRequest{

    final String pincode;
    final UserProfile myAccount;

    PincodeRequest(UserProfile MyAccount, String pincodeUrl, Response.Listener<JSONArray> pincodeResponseListener, Response.ErrorListener pincodeErrorListener, String s) {
        super(pincodeUrl, pincodeResponseListener, pincodeErrorListener);
        myAccount=MyAccount;
        pincode=s;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("gymid", myAccount.gymSubsId);
        params.put("org_id",myAccount.orgId);
        return params;
    }
}
