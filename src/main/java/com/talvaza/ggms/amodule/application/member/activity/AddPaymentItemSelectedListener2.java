/*
 * Spinner listener for AddPayment. When position i is selected, it copies the i-th entries of four
 * parallel lists into planPrice, planLabel, planDays and extraText, and shows extraText in
 * amountEdit. If enabledFlag is "true", that selection only resets the flag to "false". Otherwise,
 * a non-blank start date makes it call computeExpiry with the trimmed date.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddPaymentItemSelectedListener2
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final AddPayment addPayment;

    AddPaymentItemSelectedListener2(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        addPayment.planPrice = addPayment.planNames.get(i);
        addPayment.planLabel = addPayment.planPrices.get(i);
        addPayment.planDays = addPayment.planDiscounts.get(i);
        addPayment.extraText = addPayment.planDurations.get(i);
        addPayment.amountEdit.setText(addPayment.extraText);
        if (addPayment.enabledFlag.equals("true"))
        {
            addPayment.enabledFlag = "false";
        } else
        if (!addPayment.startDateText.getText().toString().trim().equals(""))
        {
            addPayment.computeExpiry(addPayment.startDateText.getText().toString().trim());
            return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview)
    {
    }
}
