/*
 * Volley string request for sending an SMS; the phone number, text, message count and word value
 * given to the constructor go out as form parameters together with the adapter's gym and user ids.
 */
package app.member.action;

import java.util.HashMap;
import java.util.Map;

class SmsRequest extends com.android.volley.toolbox.StringRequest {

    final String mobile;
    final String message;
    final String messageCount;
    final String messageWord;
    final MemberListAdapter presenter;

    SmsRequest(MemberListAdapter adapter, int method, String url, com.android.volley.Response.Listener responseListener,
               com.android.volley.Response.ErrorListener errorListener, String mobile, String message, String messageCount, String messageWord) {
        super(method, url, responseListener, errorListener);
        this.presenter = adapter;
        this.mobile = mobile;
        this.message = message;
        this.messageCount = messageCount;
        this.messageWord = messageWord;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley reads getParams to build a form-encoded body, so these keys reach the server only
        // for methods that carry a body, such as POST.
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("message", message);
        params.put("no_of_msg", messageCount);
        params.put("message_word", messageWord);
        // gymid and log_by are read from the adapter each time getParams() runs, not when the request is
        // built.
        params.put("gymid", presenter.gymId);
        params.put("log_by", presenter.userId);
        return params;
    }
}
