/*
 * Volley string request for the forgot-password OTP step. Its form parameters combine the code
 * passed in with the username and gym subscription id read from the ForgotPwd screen.
 */
package com.talvaza.ggms.window;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ForgotPwdOtpRequest extends StringRequest {

    final ForgotPwd forgotPwd;
    final int otp;

    ForgotPwdOtpRequest(ForgotPwd forgotPwd, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int otp) {
        super(method, url, responseListener, errorListener);

        this.forgotPwd = forgotPwd;
        this.otp = otp;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // These fields are read when Volley builds the body, not at construction, so they hold the
        // screen's values at send time.
        params.put("username", forgotPwd.statusText);
        // The OTP is sent as decimal text, e.g. 4821 becomes "4821".
        params.put("otp", String.valueOf(otp));
        params.put("gymid", forgotPwd.gymSubsId);
        return params;
    }
}
