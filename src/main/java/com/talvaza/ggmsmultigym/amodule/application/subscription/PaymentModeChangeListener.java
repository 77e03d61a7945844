/*
 * Switches the visible plan panel when the selection in the payment-mode radio group changes. It
 * reads the radios' checked state instead of checkedId: the SMS layout shows while smsRadio is
 * checked, and the WhatsApp layout shows while whatsappRadio is checked.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.view.View;
import android.widget.RadioGroup;

class PaymentModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final Subscription activity;

    PaymentModeChangeListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.smsRadio.isChecked()) {
            activity.smsLayout.setVisibility(View.VISIBLE);
            activity.whatsappLayout.setVisibility(View.GONE);
        } else if (activity.whatsappRadio.isChecked()) {
            activity.smsLayout.setVisibility(View.GONE);
            activity.whatsappLayout.setVisibility(View.VISIBLE);
        }
    }
}
