/*
 * Error listener for the SMS type fetch: it appends one placeholder row to the three parallel
 * template lists, with "Dear " plus the name in the content slot, and reports that no SMS types
 * are available.
 */
package app.enquiry;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SmsTypeErrorCallback implements com.android.volley.Response.ErrorListener {
    final EnquiryAdapter activity;
    final String name;

    SmsTypeErrorCallback(EnquiryAdapter enquiryAdapter, String string) {
        this.activity = enquiryAdapter;
        this.name = string;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.activity.templateBodies.add("Select a Type");
        this.activity.templateTitles.add("");
        this.activity.templateIds.add(new StringBuilder().append("Dear ").append(this.name).toString());
        AddMember.showMessage(this.activity.context, "SMS Type not available", "e");
    }
}
