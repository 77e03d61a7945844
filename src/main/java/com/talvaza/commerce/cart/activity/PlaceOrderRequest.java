/*
 * String request that sends the order, building its parameters from the payment method given at
 * construction and the order, customer, shipping, total and cashback fields held by CartDetails.
 */
package com.talvaza.commerce.cart.activity;

import java.util.HashMap;
import java.util.Map;

class PlaceOrderRequest extends com.android.volley.toolbox.StringRequest {
	PlaceOrderRequest(CartDetails ct, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String paymentMethod) {
		super(method, url, listener, errorListener);
		this.ct = ct;
		this.paymentMethod = paymentMethod;
	}

	final CartDetails ct;
	final String paymentMethod;
	@Override
	protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

		// Fields are read when Volley builds the body, so values set on CartDetails after
		// construction are sent; b_s_same is fixed at "1".
		Map<String, String> params = new HashMap<String, String>();

		params.put("payment_method", paymentMethod);
		params.put("ordDetails", ct.orderDetails);
		params.put("customer_id", ct.customerId);
		params.put("shipping_id", ct.shippingId);
		params.put("shipping", ct.shippingCharge);
		params.put("total_total", String.valueOf(ct.totalAmount));
		params.put("cashback", ct.cashback);
		params.put("b_s_same", "1");
		params.put("gymid", ct.gymId);
		params.put("org_id", ct.orgId);

		return params;
	}
}
