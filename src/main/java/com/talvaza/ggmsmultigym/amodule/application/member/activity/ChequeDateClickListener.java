/*
 * Click handler that opens the add-on screen's date picker on its cheque date view, under the key
 * "chqdate".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ChequeDateClickListener implements View.OnClickListener {
    final AddOn addOn; ChequeDateClickListener(AddOn addOn) { this.addOn = addOn; }

    @Override public void onClick(View v) { addOn.showDatePicker(addOn.chequeDateView, "chqdate"); }
}
