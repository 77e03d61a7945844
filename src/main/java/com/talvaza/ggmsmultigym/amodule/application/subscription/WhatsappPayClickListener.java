/*
 * Starts a WhatsApp pack subscription when the WhatsApp button shows a price. It uses priceValue
 * and amountValue from PlanChangeListener, a one-year expiry, subscription id "mms" and type
 * "MMS".
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WhatsappPayClickListener implements View.OnClickListener {
    final Subscription activity;

    WhatsappPayClickListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String curDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        String mobManage = activity.whatsappButton.getText().toString();
        if( mobManage.contains("Pay")) {
            // priceValue stays empty until the plan selection first changes, so the preselected
            // 10k plan's values are filled in here.
            if(activity.priceValue.equalsIgnoreCase("")){
                activity.priceValue="799";
                activity.amountValue="10000";
            }
            // addDays subtracts one, so the expiry lands 364 days ahead.
            String expDate = activity.addDays(curDate,365);
            activity.sendSmsSubscription(activity.userId,"mms","MMS",curDate,expDate,activity.paymentMode,activity.priceValue,activity.amountValue);
        }


    }


}
