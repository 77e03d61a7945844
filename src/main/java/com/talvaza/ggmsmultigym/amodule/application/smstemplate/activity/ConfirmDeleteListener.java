/*
 * Handles the positive button of the delete confirmation. The field type holds the template id
 * given at construction, and a press passes it to deleteTemplate.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ManageSMSTemplate template;
    final String type;

    ConfirmDeleteListener(final ManageSMSTemplate activity, final String templateId) {
        this.template = activity;
        this.type = templateId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        template.deleteTemplate(type);
    }
}
