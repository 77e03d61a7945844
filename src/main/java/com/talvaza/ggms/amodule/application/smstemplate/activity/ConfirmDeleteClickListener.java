/*
 * Positive button of the delete confirmation dialog: it holds the id of the template chosen in
 * onDeleteClick and, when pressed, hands that id to ManageSMSTemplate.deleteTemplate.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final ManageSMSTemplate activity;
    final String templateId;

    ConfirmDeleteClickListener(ManageSMSTemplate activity, String id) {
        this.activity = activity;
        templateId = id;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteTemplate(templateId);
    }
}
