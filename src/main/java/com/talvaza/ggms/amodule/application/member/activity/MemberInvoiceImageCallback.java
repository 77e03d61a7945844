package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import com.talvaza.ggms.R;

/**
 * Handles the image load result for the invoice logo.
 */
class MemberInvoiceImageCallback  implements com.squareup.picasso.Callback {

    final MemberInvoice memberInvoice;

    MemberInvoiceImageCallback(MemberInvoice memberInvoice) {
        this.memberInvoice = memberInvoice;
    }
    // Called when the image fails to load: show the placeholder and hide the view
    @Override
    public void onError() {
        this.memberInvoice.logoView.setImageResource(R.drawable.naimage);
        // The placeholder is set but the view is then hidden, so it shows only if visibility is
        // restored later.
        this.memberInvoice.logoView.setVisibility(View.GONE);
    }
    @Override
    public void onSuccess() {
    }
}
