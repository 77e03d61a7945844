/*
 * Opens AddSMSTemp without the "smsTempData" extra, so the form starts in add mode; this screen is
 * not finished.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.content.Intent;
import android.view.View;

class AddTemplateClickListener implements View.OnClickListener {
    final ManageSMSTemplate activity;

    AddTemplateClickListener(final ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent addScreen = new Intent(activity.getBaseContext(), AddSMSTemp.class);
        activity.startActivity(addScreen);
    }
}
