/*
 * Click handler for a date field in the freeze flow; tapping it opens the freeze-request screen's
 * date picker aimed at that same text view.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.TextView;

class FreezeDateFieldClickListener implements View.OnClickListener {
    final FreezeRequest freezeRequest; final TextView dateField;
    FreezeDateFieldClickListener(FreezeRequest freezeRequest, TextView dateField) { this.freezeRequest = freezeRequest; this.dateField = dateField; }

    @Override public void onClick(View v) { freezeRequest.showDatePicker(dateField); }
}
