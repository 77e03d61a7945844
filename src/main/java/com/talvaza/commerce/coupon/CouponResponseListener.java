/*
 * Turns the coupon list response into Coupon objects on the activity's list, then attaches a new
 * CouponAdapter.
 */
package com.talvaza.commerce.coupon;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CouponResponseListener implements Response.Listener<JSONArray> {
    final CouponActivity activity;

    CouponResponseListener(CouponActivity CouponActivity) {
        activity = CouponActivity;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        Log.e("CopanResponse", String.valueOf(jSONArray));
        activity.progressDialog.dismiss();

        // Each element is handled on its own: a JSONException, such as one of the read keys
        // missing, is logged and skips only that element.
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);

                // Only an error value of exactly false, case-sensitive, produces a coupon. Any
                // other value hides the list and shows a toast, once for each such element, while
                // later good elements are still added to the hidden list.
                if (jSONObject.getString("error").equals("false")) {
                    Coupon coupon = new Coupon();
                    coupon.setId(jSONObject.getString("id"));
                    coupon.setName(jSONObject.getString("name"));
                    coupon.setCode(jSONObject.getString("code"));
                    coupon.setDescription(jSONObject.getString("description"));
                    coupon.setType(jSONObject.getString("type"));
                    coupon.setValue(jSONObject.getString("value"));
                    coupon.setMaxUser(jSONObject.getString("max_user"));
                    coupon.setStartDate(jSONObject.getString("start_date"));
                    coupon.setExpiryDate(jSONObject.getString("expiry_date"));
                    coupon.setForceClose(jSONObject.getString("force_close"));
                    // In CouponActivity, upto feeds the minimum-order check and get_upto the
                    // discount cap.
                    coupon.setUpto(jSONObject.getString("upto"));
                    coupon.setApplied(jSONObject.getString("applied"));
                    coupon.setGetUptoAmount(jSONObject.getString("get_upto"));
                    coupon.setAlready(jSONObject.getString("already"));
                    activity.coupons.add(coupon);
                } else {
                    activity.progressDialog.dismiss();
                    activity.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(activity.getApplicationContext(), "No Coupons Found, Try Again", Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The adapter is attached even when no coupon was added, so an empty response leaves an
        // empty list instead of the error toast.
        activity.adapter = new CouponAdapter(activity, activity.coupons, activity);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
