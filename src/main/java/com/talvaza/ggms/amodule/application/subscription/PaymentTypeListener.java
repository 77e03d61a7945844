/*
 * Switches which plan panel is shown when the SMS/WhatsApp radio group changes, reading the radio
 * buttons directly rather than checkedId. Exactly one of the two layouts is visible after either
 * branch; if neither button is checked, visibility is left as it was.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.view.View;
import android.widget.RadioGroup;

class PaymentTypeListener implements RadioGroup.OnCheckedChangeListener {
    final Subscription subscription;

    PaymentTypeListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if(subscription.smsRadio.isChecked()){
            subscription.smsLayout.setVisibility(View.VISIBLE);
            subscription.whatsappLayout.setVisibility(View.GONE);
        }else if(subscription.whatsappRadio.isChecked()){
            subscription.smsLayout.setVisibility(View.GONE);
            subscription.whatsappLayout.setVisibility(View.VISIBLE);
        }
    }
}
