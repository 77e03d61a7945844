/*
 * Maps the checked WhatsApp plan radio to a price and a message count, writes both into the
 * activity and relabels the pay button. WhatsappPayClickListener later reads priceValue and
 * amountValue to build the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.widget.RadioGroup;

class PlanChangeListener implements RadioGroup.OnCheckedChangeListener {
    final Subscription activity;

    PlanChangeListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch keeps the label and priceValue in step. For example, the 25k plan shows "Pay
        // Rs. 1799" and later sends amount 1799 with n_sms 25000.
        if (activity.plan10kRadio.isChecked()) {
            activity.whatsappButton.setText("Pay Rs. 799");
            activity.priceValue="799";
            activity.amountValue="10000";
        } else if (activity.plan25kRadio.isChecked()) {
            activity.whatsappButton.setText("Pay Rs. 1799");
            activity.priceValue="1799";
            activity.amountValue="25000";
        } else if (activity.plan50kRadio.isChecked()) {
            activity.whatsappButton.setText("Pay Rs. 2999");
            activity.priceValue="2999";
            activity.amountValue="50000";
        } else if (activity.plan100kRadio.isChecked()) {
            activity.whatsappButton.setText("Pay Rs. 3999");
            activity.priceValue="3999";
            activity.amountValue="100000";
        }
    }
}
