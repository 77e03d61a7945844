/*
 * Volley string request that saves a follow-up entry for an enquiry as form parameters. The
 * constructor keeps the entry's values, and getParams adds the gym and logging-user ids from the
 * adapter. Those two ids are read when Volley builds the body, not when the request is created.
 */
package app.enquiry.followup;

import java.util.HashMap;
import java.util.Map;

class FollowUpRequest extends com.android.volley.toolbox.StringRequest {

    final EnquiryAdapter activity;

    final String enquiryId;
    final String userId;
    final String inqThread;
    final String ifollowup;
    final String ifollowupTime;

    /**
     * followUpRequest is the Volley method code, such as Request.Method.POST; the form parameters
     * only become the body for methods that carry one.
     */
    FollowUpRequest(EnquiryAdapter activity, int followUpRequest, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener, String enquiryId, String userId, String inqThread, String ifollowup, String ifollowupTime) {
        super(followUpRequest, url, responseListener, errorListener);

        this.activity = activity;
        this.enquiryId = enquiryId;
        this.userId = userId;
        this.inqThread = inqThread;
        this.ifollowup = ifollowup;
        this.ifollowupTime = ifollowupTime;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> parameters = new HashMap<>();
        // The enquiry id travels under the key "f_id" and the other values under their own fixed
        // keys, so renaming any key changes what the server receives.
        parameters.put("f_id", enquiryId);
        parameters.put("u_id", userId);
        parameters.put("inq_thread", inqThread);
        parameters.put("ifollowup", ifollowup);
        parameters.put("ifollowuptime", ifollowupTime);
        parameters.put("gymid", activity.gymSubsId);
        parameters.put("log_by", activity.userId);

        return parameters;
    }
}
