/*
 * Fallback for when the SMS template list fails to load. It appends one placeholder entry to each
 * of the three parallel type lists and shows "SMS Type not available".
 */
package app.enquiry.followup;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsTypeErrorListener implements com.android.volley.Response.ErrorListener {

    final EnquiryAdapter activity;
    final String name;

    SmsTypeErrorListener( EnquiryAdapter activity,  String name){
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The three lists must grow together so that position i means the same entry in each; here
        // the placeholder's content is a greeting with the enquiry's name.
        activity.smsTypeIds.add("Select a Type");
        activity.smsTypeNames.add("");
        activity.smsTypeCodes.add("Dear "+name);
        AddMember.showMessage(activity.context, "SMS Type not available", "e");
    }
}
