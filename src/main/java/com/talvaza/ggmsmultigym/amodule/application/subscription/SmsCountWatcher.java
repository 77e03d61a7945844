/*
 * Recomputes the SMS price on every edit of the count field. The trimmed text is stored in
 * amountValue, and the pay button shows only for counts of 3000 or more, priced at 0.18 per
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SmsCountWatcher implements TextWatcher {
    final Subscription activity;

    SmsCountWatcher(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // amountValue is shared with SmsPayClickListener, which prices and sends this same value.
        activity.amountValue = activity.smsCountField.getText().toString().trim();

        if (!activity.amountValue.equals("")) {
            if (Integer.parseInt(activity.amountValue) >= 3000) {
                // For 3000 messages the price is 3000 × 0.18, about 540, and the double is
                // appended to the label as is.
                double prc = Integer.parseInt(activity.amountValue) * 0.18;
                activity.smsButton.setVisibility(View.VISIBLE);
                activity.smsButton.setText("Pay Rs " + String.valueOf(prc));
            } else {
                // "Continue" contains no "Pay", so SmsPayClickListener ignores clicks even if the
                // button were visible.
                activity.smsButton.setText("Continue");
                activity.smsButton.setVisibility(View.GONE);
            }
        } else {
            // An empty field hides the button and leaves amountValue as an empty string.
            activity.smsButton.setVisibility(View.GONE);
        }
    }
}
