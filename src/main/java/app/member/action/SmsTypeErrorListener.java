/*
 * When loading SMS types fails, adds one fallback entry to the three parallel type lists and shows
 * an error message.
 */
package app.member.action;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsTypeErrorListener implements com.android.volley.Response.ErrorListener {

    final MemberListAdapter presenter;
    final String message;

    SmsTypeErrorListener(MemberListAdapter adapter, String message) {
        this.presenter = adapter;
        this.message = message;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        presenter.smsTypeNames.add("Select a Type");
        presenter.smsTypeIds.add("");
        // Adding to all three lists keeps their indexes aligned; a message of "member" gives the
        // value "Dear member".
        presenter.smsTypeValues.add("Dear " + message);
        AddMember.showMessage(presenter.context, "SMS Type not available", "e");
    }
}
