/*
 * Starts an SMS subscription when the SMS button shows a price. It recomputes the price from
 * amountValue, sets a one-year expiry via addDays, and posts through sendSmsSubscription with
 * subscription id "sms" and type "SMS".
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SmsPayClickListener implements View.OnClickListener {
    final Subscription activity;

    SmsPayClickListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String curDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        String mobManage = activity.smsButton.getText().toString();

        // Mirrors SmsCountWatcher's label rule, so nothing is sent for counts under 3000.
        if( mobManage.contains("Pay")) {
            double prc = Integer.parseInt(activity.amountValue) * 0.18;
            activity.priceValue = String.valueOf(prc);
            // addDays subtracts one, so 365 moves the date 364 days ahead.
            String expDate = activity.addDays(curDate,365);
            activity.sendSmsSubscription(activity.userId,"sms","SMS",curDate,expDate,activity.paymentMode,activity.priceValue,activity.amountValue);
        }

    }


}
