package com.talvaza.ggms.amodule.application.enrollfee;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the fee update. The form values are read from owner when j() runs, not when the request is
 * built.
 */
class EnrollFeeUpdateRequest extends u {

    final ManageEnrollFee owner;

    EnrollFeeUpdateRequest(ManageEnrollFee f, int httpMethod, String url, t.b_2<String> listener, t.a_2 errorListener) {
        super(httpMethod, url, listener, errorListener);
        owner = f;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("enrollment", owner.enrollFee);
        params.put("gymid", owner.gymSubsId);
        params.put("log_by", owner.userId);
        return params;
    }
}
