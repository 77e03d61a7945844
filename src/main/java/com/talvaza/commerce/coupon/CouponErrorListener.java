/*
 * On a failed coupon request, dismisses the progress dialog, hides the coupon list and shows a
 * long toast. coupons stays empty and no adapter is attached.
 */
package com.talvaza.commerce.coupon;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CouponErrorListener implements Response.ErrorListener {
    final CouponActivity activity;

    CouponErrorListener(CouponActivity CouponActivity) {
        this.activity = CouponActivity;
    }

    @Override
    public void onErrorResponse(VolleyError VolleyError) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), "No Coupons Found, Try Again", Toast.LENGTH_LONG).show();
    }
}
