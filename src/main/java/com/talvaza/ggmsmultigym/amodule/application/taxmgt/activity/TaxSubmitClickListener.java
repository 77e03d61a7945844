/*
 * Click handler for the AddTax submit button: it copies the trimmed name and percentage into
 * AddTax, shows a Snackbar for the first empty field, and otherwise sends the add or update
 * request depending on mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

class TaxSubmitClickListener implements View.OnClickListener {
    final AddTax addTax;

    TaxSubmitClickListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onClick(View view) {
        //Fetching data from textbox
        addTax.taxName = addTax.nameInput.getText().toString().trim();
        addTax.taxPercentage = addTax.percentageInput.getText().toString().trim();

        // Trimming first means input of only spaces counts as empty; the percentage is not checked
        // for being a number.
        if (addTax.taxName.equals("")) {
            //On empty Field
            Snackbar.make(addTax.mainLayout,
                    addTax.getString(StringIds.enter_tax_name),
                    Snackbar.LENGTH_LONG).show();
        } else if (addTax.taxPercentage.equals("")) {
            Snackbar.make(addTax.mainLayout,
                    addTax.getString(StringIds.enter_tax_percentage),
                    Snackbar.LENGTH_LONG).show();
        } else {

            // Any mode other than "add" counts as update; onCreate sets only "add" or "update"
            // before this listener is attached.
            if (addTax.mode.equals("add")) {
                //Passing Data for adding new Tax
                addTax.saveNewTax();
            } else {
                //Passing Data for updating Tax
                addTax.updateExistingTax();
            }

        }
    }
}
