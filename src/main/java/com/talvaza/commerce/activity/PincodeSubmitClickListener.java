/*
 * Submit handler for the Pincode screen. It trims the entered pincode and rejects a blank one with
 * a snackbar; otherwise it shows the progress dialog and starts the lookup through viewPincode.
 */
package com.talvaza.commerce.activity;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;

class PincodeSubmitClickListener implements View.OnClickListener {
    final Pincode activity;
    final EditText editText;

    PincodeSubmitClickListener(Pincode activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String pincode = this.editText.getText().toString().trim();
        // Input made only of whitespace trims to an empty string and is treated as blank.
        if (pincode.isEmpty()) {
            Snackbar snackbar = Snackbar.make(this.activity.loginForm, "Pincode field is blank", Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            this.activity.focusEditText(this.editText);
            this.activity.progressDialog.show();
            this.activity.viewPincode(pincode);
        }

    }
}
