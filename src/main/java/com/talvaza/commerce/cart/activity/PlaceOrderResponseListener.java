/*
 * Processes the place-order reply. It logs the body and dismisses the progress dialog. When error
 * is "false" it notifies the cart helper, stores order_id, then starts a UPI payment for upi, or
 * clears the saved address and cart and opens OrderPlaced for cod and wallet. On failure it toasts
 * error_msg and passes product_id to the activity.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.ggms.R;
import app.resources.StringIds;
import com.store.app.payment.upi.UpiPayment;
import com.talvaza.commerce.toast.AppToast;

class PlaceOrderResponseListener implements com.android.volley.Response.Listener<String> {
	PlaceOrderResponseListener(CartDetails ct, String paymentMethod) {
		this.ct = ct;
		this.paymentMethod = paymentMethod;
	}

	@Override
	public void onResponse(String response) {
		Log.e("ApiDetails", response);
		ct.progressDialog.dismiss();


		JsonResponseParser jrp = new JsonResponseParser(response);
		JSONObject je = jrp.parseJson();
		try {
			if (je.getString("error").equals("false")) {
				ct.cartHelper.onOrderPlaced(ct);
				ct.orderId = je.getString("order_id");

				if (paymentMethod.equalsIgnoreCase("upi")) {
					Date currentTime = Calendar.getInstance().getTime();
					// These fields are set before startPayment, so they already hold the order id
					// and "cancel" when the payment flow begins.
					ct.paymentStatus = "cancel";
					ct.transactionId = ct.orderId;
					// The reference id is Date.toString with every space removed, so its weekday,
					// month, time, zone and year run together.
					String orderDate = currentTime.toString().replace(" ", "");
					String merchantName = ct.getString(StringIds.app_name) + " : Products";
					ct.paymentAmount = "" + ct.totalAmount;
					UpiPayment.Builder builder = new UpiPayment.Builder();
					builder.setActivity(ct);
					builder.setPayeeVpa(ct.payeeVpa);
					builder.setPayeeName(ct.getString(StringIds.app_name));
					builder.setTransactionId(ct.transactionId);
					builder.setTransactionRefId(orderDate);
					builder.setDescription(merchantName);
					builder.setAmount(ct.paymentAmount);


					UpiPayment payment = builder.build();
					// CartDetails itself is the status listener, so the payment result returns to
					// the activity.
					payment.setStatusListener(ct);
					payment.startPayment();
					}

					// The three method checks are separate ifs on one value, so at most one branch
					// runs; a method with no branch stops after onOrderPlaced and storing orderId.
					if (paymentMethod.equalsIgnoreCase("cod")) {
						SharedPreferences sp = ct.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
						SharedPreferences.Editor Ed = sp.edit();
						Ed.clear();
						Ed.apply();
						SharedPreferences sp1 = ct.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
						Ed = sp1.edit();
						Ed.clear();
						Ed.apply();

						Intent nextScreen = new Intent(ct.getBaseContext(), OrderPlaced.class);
						ct.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
						ct.startActivity(nextScreen);
					}
					if (paymentMethod.equalsIgnoreCase("wallet")) {
						SharedPreferences sp = ct.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
						SharedPreferences.Editor Ed = sp.edit();
						Ed.clear();
						Ed.apply();
						SharedPreferences sp1 = ct.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
						Ed = sp1.edit();
						Ed.clear();
						Ed.apply();

						Intent nextScreen = new Intent(ct.getBaseContext(), OrderPlaced.class);
						ct.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
						ct.startActivity(nextScreen);
					}
			} else {
				// On failure, error_msg and product_id must both be present; if product_id is
				// missing, getString throws after the toast has shown and onProductUnavailable is
				// skipped.
				final String msg = je.getString("error_msg");
				AppToast.makeText(ct, msg, AppToast.LENGTH_LONG, 3).show();

				String product_id = je.getString("product_id");
				ct.onProductUnavailable(product_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final CartDetails ct;
	final String paymentMethod;
}
