package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

/**
 * Logo callback: onSuccess leaves the view alone, and onError() puts the naimage drawable in the logo
 * view.
 */
class LogoLoadCallback implements com.squareup.picasso.Callback {

    final MemberReceiptResponseListener outer;

    LogoLoadCallback(MemberReceiptResponseListener memberReceiptResponseListener) {
        outer = memberReceiptResponseListener;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        outer.outer.logoView.setImageResource(R.drawable.naimage);
    }

}
