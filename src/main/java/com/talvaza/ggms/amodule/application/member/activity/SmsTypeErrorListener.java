/*
 * When SMS types fail to load, adds one entry to the helper's parallel lists and shows an error
 * message.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SmsTypeErrorListener implements Response.ErrorListener {

    final WhatsAppShareHelper whatsAppShareHelper;
    final String memberName;

    SmsTypeErrorListener(WhatsAppShareHelper whatsAppShareHelper, String memberName) {
        this.whatsAppShareHelper = whatsAppShareHelper;
        this.memberName = memberName;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The name "Select a Type" and the greeting "Dear <memberName>" are appended together, so
        // both lists stay aligned at the same index.
        whatsAppShareHelper.smsTypeNames.add("Select a Type");
        whatsAppShareHelper.smsTypeIds.add("Dear " + this.memberName);
        AddMember.showMessage(this.whatsAppShareHelper.activity, "SMS Type not available", "e");
    }

}
