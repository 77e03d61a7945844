/*
 * Starts an SMS subscription when the pay button is tapped. It recomputes the price from the
 * count, takes an end date from addDays(now, 365) and hands everything to submitSubscription with
 * the default payment mode.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SmsPayClickListener implements View.OnClickListener  {
    final Subscription subscription;

    SmsPayClickListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onClick(View v) {
        String curDate, endDate;
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        curDate = sdf3.format(new Date());

        // Because of this label guard, a click while the label reads "Continue" (below the 3000
        // minimum) does nothing.
        if(subscription.smsChooseButton.getText().toString().contains("Pay")) {
            // Uses the same formula as SmsCountWatcher, so the submitted amount matches the label,
            // e.g. "540.0" for 3000.
            subscription.amount = String.valueOf(Integer.parseInt(subscription.smsCount) * 0.18);

            endDate = subscription.addDays(curDate, 365);
            subscription.submitSubscription(subscription.userId, "sms", "SMS", curDate, endDate, subscription.defaultPaymentMode, subscription.amount, subscription.smsCount);
        }
    }
}
