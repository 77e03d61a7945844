/*
 * Volley string request that posts a message as form parameters. The recipient, name, text, type
 * and organisation id come from its constructor, and the gym and user ids are read from the owning
 * WhatsAppSender when Volley builds the request body.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

    class SendMessageRequest extends StringRequest {
        final WhatsAppSender owner;
        final String mobileNo;
        final String studentName;
        final String text;
        final String messageType;
        final String orgId;

        SendMessageRequest(WhatsAppSender whatsAppSender, int flag, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String mobile_no, String stuname, String Text, String type, String orgID) {
            super(flag, url, responseListener, errorListener);
            this.owner = whatsAppSender;
            this.mobileNo = mobile_no;
            this.studentName = stuname;
            this.text = Text;
            this.messageType = type;
            this.orgId = orgID;
        }

        @Override
        protected Map<String, String> getParams() {
            Map hashMap = new HashMap();
            hashMap.put("mobile_no", this.mobileNo);
            // The name is prefixed to the text; for example, stuname "Member" and text "Fee due"
            // give "Dear Member,\nFee due".
            hashMap.put("message", "Dear " + this.studentName + ",\n" + this.text);
            // type is lower-cased, so "SMS" is sent as "sms"; a null type throws here.
            hashMap.put("type", this.messageType.toLowerCase());
            // gymid and log_by are read from the owner when the body is built, not when the
            // request object is created.
            hashMap.put("gymid", this.owner.gymSubsId);
            hashMap.put("org_id", this.orgId);
            hashMap.put("log_by", this.owner.userId);
            return hashMap;
        }
    }
