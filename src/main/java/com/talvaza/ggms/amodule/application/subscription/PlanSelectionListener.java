/*
 * Keeps the WhatsApp plan's button label, price and message count in step with the selected plan
 * radio. The amount and smsCount it writes into Subscription are what WhatsappPayClickListener
 * later submits, so the label and the submitted price come from the same branch.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.widget.RadioGroup;

class PlanSelectionListener implements RadioGroup.OnCheckedChangeListener  {

    final Subscription subscription;
    PlanSelectionListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons are checked in fixed order starting from the smallest plan; if none is checked,
        // the earlier values stay.
        if(subscription.plan10kRadio.isChecked()){
            subscription.whatsappChooseButton.setText("Pay Rs. 799");
            subscription.amount ="799";
            subscription.smsCount = "10000";
        }else if(subscription.plan25kRadio.isChecked()){
            subscription.whatsappChooseButton.setText("Pay Rs. 1799");
            subscription.amount ="1799";
            subscription.smsCount = "25000";
        }else if(subscription.plan50kRadio.isChecked()){
            subscription.whatsappChooseButton.setText("Pay Rs. 2999");
            subscription.amount ="2999";
            subscription.smsCount = "50000";
        }else if(subscription.plan100kRadio.isChecked()){
            subscription.whatsappChooseButton.setText("Pay Rs. 3999");
            subscription.amount ="3999";
            subscription.smsCount = "100000";
        }

    }
}
