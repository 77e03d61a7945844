/*
 * Submit button handler for AddSMSTemp: it stores the trimmed inputs on the activity and rejects
 * an empty header before an empty content. Otherwise it sends an add or an update request
 * according to the activity's action.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddSMSTemp activity;

    SubmitClickListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes input of only spaces count as empty, and the values must be on the
        // activity before addTemplate or updateTemplate reads them.
        activity.header = activity.headerInput.getText().toString().trim();
        activity.content = activity.contentInput.getText().toString().trim();

        if (activity.header.equals("")) {
            Snackbar.make(activity.mainLayout,
                    "Enter template header", Snackbar.LENGTH_LONG).show();
        } else if (activity.content.equals("")) {
            Snackbar.make(activity.mainLayout,
                    "Enter template content", Snackbar.LENGTH_LONG).show();
        } else {
            if (activity.action.equals("add")) {
                activity.addTemplate();
            } else {
                activity.updateTemplate();
            }
        }
    }
}
