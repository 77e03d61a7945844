/*
 * Opens an AddSMSTemp screen to edit the tapped template, passing it under the extra key
 * smsTempData.
 */
package app.smstemplate.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity.AddSMSTemp;

class SmsTempEditClickListener implements View.OnClickListener {
    final SmsTempAdapter adapter;
    final SmsTemplate template;

    SmsTempEditClickListener(SmsTempAdapter adapter, SmsTemplate template) {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public void onClick(View v) {
        // The screen that opens depends on the listener. If it is the single-gym ManageSMSTemplate
        // activity, the single-gym AddSMSTemp opens; otherwise the AddSMSTemp imported above
        // opens.
        Intent i = new Intent(adapter.context, adapter.listener instanceof com.talvaza.ggms.amodule.application.smstemplate.activity.ManageSMSTemplate ? com.talvaza.ggms.amodule.application.smstemplate.activity.AddSMSTemp.class : AddSMSTemp.class);
        i.putExtra("smsTempData", template);
        adapter.context.startActivity(i);
    }
}
