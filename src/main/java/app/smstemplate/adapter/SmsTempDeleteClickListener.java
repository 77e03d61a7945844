/*
 * Reports a tap on a template's delete icon to the adapter's listener with the template id and
 * header; the tap is ignored when the adapter has no listener.
 */
package app.smstemplate.adapter;

import android.view.View;

class SmsTempDeleteClickListener implements View.OnClickListener {
    final SmsTempAdapter adapter;
    final SmsTemplate template;

    SmsTempDeleteClickListener(SmsTempAdapter adapter, SmsTemplate template) {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onTemplateAction(template.getTemplateId(), template.getHeader());
        }
    }
}
