/*
 * Validates the AddTax form and sends it. Inputs are trimmed and stored on the activity before the
 * checks, so a name of only spaces counts as empty. The name is checked before the percentage, and
 * any mode other than "add" takes the update path.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddTax activity;

    SubmitClickListener(AddTax addTax) {
        this.activity = addTax;
    }

    public void onClick(View view) {
        activity.taxName = activity.taxNameInput.getText().toString().trim();
        activity.percentage = activity.percentageInput.getText().toString().trim();
        if (activity.taxName.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Tax Name", Snackbar.LENGTH_LONG).show();
        } else if (activity.percentage.equals("")) {
            Snackbar.make(activity.mainLayout, "Enter Tax Percentage", Snackbar.LENGTH_LONG).show();
        } else if (activity.mode.equals("add")) {
            activity.addTax();
        } else {
            activity.updateTax();
        }
    }

}
