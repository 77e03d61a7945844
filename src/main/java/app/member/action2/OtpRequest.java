/*
 * Volley string request whose form body either asks for an OTP to be resent or sends one to be
 * checked. It carries the member id, the gym subscription id, the organisation id and the
 * adapter's userId as log_by.
 */
package app.member.action2;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OtpRequest extends StringRequest {
    final MemberListAdapter owner;
    final String otp;
    final String memberId;
    final String orgId;

    OtpRequest(MemberListAdapter owner, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String otp, String memberId, String orgId) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
        this.otp = otp;
        this.memberId = memberId;
        this.orgId = orgId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // An empty otp selects the type resend and sends no otp field; any other value selects
        // verify and includes the otp.
        if (otp.equals("")) {
            params.put("type", "resend");
        } else {
            params.put("type", "verify");
            params.put("otp", otp);
        }
        params.put("member_id", memberId);
        params.put("gymid", owner.gymSubsId);
        params.put("org_id", orgId);
        params.put("log_by", owner.userId);
        return params;
    }
}
