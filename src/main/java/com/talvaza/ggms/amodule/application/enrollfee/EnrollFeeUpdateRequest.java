package com.talvaza.ggms.amodule.application.enrollfee;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the fee update. The form values are read from owner when getParams() runs, not when the request is
 * built.
 */
class EnrollFeeUpdateRequest extends StringRequest {

    final ManageEnrollFee owner;

    EnrollFeeUpdateRequest(ManageEnrollFee f, int httpMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(httpMethod, url, listener, errorListener);
        owner = f;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("enrollment", owner.enrollFee);
        params.put("gymid", owner.gymSubsId);
        params.put("log_by", owner.userId);
        return params;
    }
}
