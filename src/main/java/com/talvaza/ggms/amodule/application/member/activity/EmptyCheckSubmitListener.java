/*
 * Send handler for a message dialog. An empty message gets an error notice; otherwise the handler
 * hides the send and clear icons and passes the message to sendWsmsRequest, along with the type,
 * dialog, container, the helper's placeholder and the plan id.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class EmptyCheckSubmitListener implements View.OnClickListener {

    final WhatsAppShareHelper helper;
    final EditText etMessage;
    final ImageView sendIcon;
    final ImageView clearInputIcon;
    final String type;
    final Dialog dialog;
    final RelativeLayout container;
    final String planId;

    EmptyCheckSubmitListener(WhatsAppShareHelper whatsappsharehelper, EditText edittext, ImageView imageview, ImageView imageview1, String s, Dialog dialog1, 
            RelativeLayout relativelayout, String s1)
    {
        helper = whatsappsharehelper;
        etMessage = edittext;
        sendIcon = imageview;
        clearInputIcon = imageview1;
        type = s;
        dialog = dialog1;
        container = relativelayout;
        planId = s1;
    }

    @Override
    public void onClick(View view)
    {
        String message = etMessage.getText().toString();
        // Only the exact empty string is rejected; since the text is not trimmed, a message of
        // spaces passes.
        if(message.equals(""))
        {
            AddMember.showMessage(helper.activity, "Message is Empty", "e");
            return;
        } else
        {
            // Both icons are hidden before the request starts.
            sendIcon.setVisibility(View.GONE);
            clearInputIcon.setVisibility(View.GONE);
            // The values captured at construction are forwarded unchanged, so one instance always
            // sends for the same type, dialog and plan.
            helper.sendWsmsRequest(type, message, dialog, container, helper.placeholder, planId);
            return;
        }
    }
}
