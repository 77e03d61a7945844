/*
 * String request that reports a payment outcome. It sends order_id, txn_amt and status from its
 * constructor arguments, plus gymid and org_id read from CartDetails.
 */
package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

class UpdatePaymentStatusRequest extends com.android.volley.toolbox.StringRequest {
	/**
	 * Arguments are stored as given and sent unchanged; none is checked or formatted in this
	 * class.
	 */
	UpdatePaymentStatusRequest(CartDetails ct, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String orderID, String teAmt, String status) {
		super(method, url, listener, errorListener);
		this.ct = ct;
		this.orderID = orderID;
		this.teAmt = teAmt;
		this.status = status;
	}

	final CartDetails ct;
	final String orderID;
	final String teAmt;
	final String status;
	@Override
	protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

		Map<String, String> params = new HashMap<String, String>();
		params.put("order_id", orderID);
		params.put("txn_amt", teAmt);
		params.put("status", status);
		params.put("gymid", ct.gymId);
		params.put("org_id", ct.orgId);

		return params;
	}
}
