/*
 * Recomputes the SMS price each time the count field changes and writes the trimmed text into
 * Subscription.smsCount for SmsPayClickListener to use. The pay button is shown only for counts of
 * 3000 or more and is hidden for an empty field.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SmsCountWatcher implements TextWatcher {

    final Subscription subscription;

    SmsCountWatcher(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        subscription.smsCount = subscription.smsCountInput.getText().toString().trim();
        if(!subscription.smsCount.equals("")){
            // The price is the count times 0.18 as a double: 3000 gives "Pay Rs 540.0", while 2999
            // hides the button.
            if(Integer.parseInt(subscription.smsCount) >= 3000){
                String costSms  = String.valueOf(Integer.parseInt(subscription.smsCount)*0.18);
                subscription.smsChooseButton.setVisibility(View.VISIBLE);
                subscription.smsChooseButton.setText("Pay Rs " +costSms);
            }
            else{
                // SmsPayClickListener acts only on a label containing "Pay", so resetting it here
                // makes a click do nothing.
                subscription.smsChooseButton.setText("Continue");
                subscription.smsChooseButton.setVisibility(View.GONE);
            }
        }else{
            subscription.smsChooseButton.setVisibility(View.GONE);
        }
    }
}
