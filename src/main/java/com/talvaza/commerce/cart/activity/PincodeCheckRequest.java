/*
 * Pincode check request that reuses SubCategoryRequest's JSON array handling and supplies pincode,
 * gymid and org_id as its parameters.
 */
package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.category.net.SubCategoryRequest;

class PincodeCheckRequest extends SubCategoryRequest {
	PincodeCheckRequest(CartDetails ct, String serverUrl, com.android.volley.Response.Listener<JSONArray> jsonArrayListener, com.android.volley.Response.ErrorListener errorListener, String pincode) {
		super(serverUrl, jsonArrayListener, errorListener);
		this.ct = ct;
		this.pincode = pincode;
	}

	final CartDetails ct;
	final String pincode;
	@Override
	protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

		// gymId and orgId are read from CartDetails when Volley asks for the parameters, not at
		// construction, so later changes to them are sent.
		Map<String, String> params = new HashMap<String, String>();

		params.put("pincode", pincode);
		params.put("gymid", ct.gymId);
		params.put("org_id", ct.orgId);


		return params;
	}
}
