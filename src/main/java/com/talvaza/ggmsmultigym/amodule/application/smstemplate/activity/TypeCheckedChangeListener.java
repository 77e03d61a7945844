/*
 * Switches the template type when a radio button is checked and reloads the list for that type.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class TypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ManageSMSTemplate activity;

    TypeCheckedChangeListener(final ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_sms) {
            // smsType is set before loading so that a later reload, such as the one after a
            // delete, uses the new type.
            activity.smsType = "sms";
            activity.loadTemplates(activity.smsType);
        } else if (checkedId == ResourceIds.rb_whatsapp) {
            activity.smsType = "wsms";
            activity.loadTemplates(activity.smsType);
        }
    }
}
