/*
 * Starts a WhatsApp plan subscription when its pay button is tapped. It submits the amount and
 * message count chosen by PlanSelectionListener with type "mms", the default payment mode and an
 * end date from addDays(now, 365).
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WhatsappPayClickListener implements View.OnClickListener {
    final Subscription subscription;

    WhatsappPayClickListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onClick(View v) {
        String curDate, endDate;
        SimpleDateFormat sdf31 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        curDate = sdf31.format(new Date());

        if(subscription.whatsappChooseButton.getText().toString().contains("Pay")) {
            // amount is still empty when no plan change has fired since start, because onCreate
            // sets only the label. In that case this falls back to the first plan, matching the
            // initial "Pay Rs. 799" label.
            if(subscription.amount.equalsIgnoreCase("")) {
                subscription.amount = "799";
                subscription.smsCount = "10000";
            }

            endDate = subscription.addDays(curDate, 365);
            subscription.submitSubscription(subscription.userId, "mms", "MMS", curDate, endDate, subscription.defaultPaymentMode, subscription.amount, subscription.smsCount);
        }
    }
}
