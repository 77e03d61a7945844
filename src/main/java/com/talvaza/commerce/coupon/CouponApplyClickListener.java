/*
 * Click handler for one row's apply button. It forwards that coupon's id, name, code, type, value,
 * upto and cap to the adapter's CouponClickListener, and does nothing when none is set.
 */
package com.talvaza.commerce.coupon;

import android.view.View;

class CouponApplyClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final Coupon coupon;

    CouponApplyClickListener(CouponAdapter CouponAdapter, Coupon Coupon) {
        adapter = CouponAdapter;
        coupon = Coupon;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onCouponSelected(coupon.getId(),
                    coupon.getName(),
                    coupon.getCode(),
                    coupon.getType(),
                    coupon.getValue(),
                    coupon.getUpto(),
                    coupon.getGetUptoAmount());
        }
    }
}
