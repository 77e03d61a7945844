/*
 * Submit handler of the AddCyleRo form; it validates the input and chooses between adding and
 * updating.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddCyleRo activity;

    SubmitClickListener(AddCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stores the trimmed text in the field that addCyleRo and updateCyleRo read, so input made
        // only of spaces becomes "" and is rejected.
        activity.cyleRoName = activity.cyleRoInput.getText().toString().trim();

        if (activity.cyleRoName.equals("")) {
            Snackbar.make(activity.mainLayout, "Please insert w_enquiry type", Snackbar.LENGTH_LONG).show();
        }else{
            // Any mode other than "add" sends an update.
            if(activity.mode.equals("add")) {
                activity.addCyleRo();
            }else{
                activity.updateCyleRo();
            }
        }
    }
}
