/*
 * Validates the add/edit form and starts the save that the activity's mode calls for.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

class SaveClickListener implements View.OnClickListener {
    final AddSMSTemp activity;

    SaveClickListener(final AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity because addTemplate and updateTemplate read them from there;
        // trimming makes an input of only spaces count as empty.
        activity.header = activity.headerInput.getText().toString().trim();
        activity.content = activity.contentInput.getText().toString().trim();
        // The header is checked first, so with both inputs empty only the header prompt appears.
        if (activity.header.equals("")) {
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.enter_template_header), Snackbar.LENGTH_LONG).show();
        } else if (activity.content.equals("")) {
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.enter_template_content), Snackbar.LENGTH_LONG).show();
        } else {
            // Only "add" runs addTemplate; any other mode runs updateTemplate.
            if (activity.mode.equals("add")) {
                activity.addTemplate();
            } else {
                activity.updateTemplate();
            }
        }
    }
}
