/*
 * Volley string request that sends registration fields as form parameters: four values fixed at
 * construction plus the activity's gymSubsId and orgId.
 */
package com.talvaza.commerce.activity;

import java.util.HashMap;
import java.util.Map;

class DeviceRegisterRequest extends com.android.volley.toolbox.StringRequest {
    final MainActivity activity;
    final String appId;
    final String deviceId;
    final String macId;
    final String versionNo;

    DeviceRegisterRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String deviceId, String appId, String macId, String versionNo) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.deviceId = deviceId;
        this.appId = appId;
        this.macId = macId;
        this.versionNo = versionNo;
    }

    /**
     * Volley reads these parameters for the body only on methods that carry one, such as POST or
     * PUT.
     */
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", this.deviceId);
        params.put("app_id", this.appId);
        params.put("mac_id", this.macId);
        params.put("version_no", this.versionNo);
        // These two are read from the activity each time getParams runs, so later changes to
        // gymSubsId or orgId show up in the body.
        params.put("gymid", this.activity.gymSubsId);
        params.put("org_id", this.activity.orgId);
        return params;
    }
}
