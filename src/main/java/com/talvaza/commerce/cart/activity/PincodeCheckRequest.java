package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.category.net.SubCategoryRequest;

/**
 * Sends the pincode with gymid and org_id. The parent takes the url and listeners.
 */
class PincodeCheckRequest extends SubCategoryRequest {
	PincodeCheckRequest(CartDetails ct, String serverUrl, c.b.a.t.b_2<JSONArray> jsonArrayListener, c.b.a.t.a_2 errorListener, String pincode) {
		super(serverUrl, jsonArrayListener, errorListener);
		this.ct = ct;
		this.pincode = pincode;
	}

	final CartDetails ct;
	final String pincode;
	@Override
	protected Map<String, String> j() throws c.b.a.a_2 {

		Map<String, String> params = new HashMap<String, String>();

		params.put("pincode", pincode);
		params.put("gymid", ct.gymId);
		params.put("org_id", ct.orgId);


		return params;
	}
}
