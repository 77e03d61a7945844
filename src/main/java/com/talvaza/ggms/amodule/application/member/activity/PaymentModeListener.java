/*
 * Shows only the AddMember detail layout that matches the chosen payment mode.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class PaymentModeListener implements AdapterView.OnItemSelectedListener {

    final AddMember addMember;

    PaymentModeListener(AddMember addMember) {
        this.addMember=addMember;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes paymentModes, so that list must follow the adapter's item order.
        addMember.paymentMethod = addMember.paymentModes.get(position);

        // The four checks are independent and ignore case, so "Cheque" shows only chequeLayout. A
        // mode matching none of them leaves every layout as it was.
        if (addMember.paymentMethod.equalsIgnoreCase("cash")) {
            addMember.chequeLayout.setVisibility(View.GONE);
            addMember.cardLayout.setVisibility(View.GONE);
            addMember.onlineLayout.setVisibility(View.GONE);
        }

        if (addMember.paymentMethod.equalsIgnoreCase("cheque")) {
            addMember.chequeLayout.setVisibility(View.VISIBLE);
            addMember.cardLayout.setVisibility(View.GONE);
            addMember.onlineLayout.setVisibility(View.GONE);
        }

        if (addMember.paymentMethod.equalsIgnoreCase("card payment")) {
            addMember.chequeLayout.setVisibility(View.GONE);
            addMember.cardLayout.setVisibility(View.VISIBLE);
            addMember.onlineLayout.setVisibility(View.GONE);
        }

        if (addMember.paymentMethod.equalsIgnoreCase("online payment")) {
            addMember.chequeLayout.setVisibility(View.GONE);
            addMember.cardLayout.setVisibility(View.GONE);
            addMember.onlineLayout.setVisibility(View.VISIBLE);
        }

        // The online detail field is cleared on every selection, including the first call a
        // Spinner makes when it is laid out, so switching modes and back loses typed text.
        addMember.onlineDetailField.setText("");

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

}
