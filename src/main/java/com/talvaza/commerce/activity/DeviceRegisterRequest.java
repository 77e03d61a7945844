package com.talvaza.commerce.activity;

import java.util.HashMap;
import java.util.Map;

class DeviceRegisterRequest extends c.b.a.a.u {
    final MainActivity activity;
    final String appId;
    final String deviceId;
    final String macId;
    final String versionNo;

    /**
     * Note the argument order: deviceId comes before appId. Swapping them would send each under
     * the other key.
     */
    DeviceRegisterRequest(MainActivity activity, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener, String deviceId, String appId, String macId, String versionNo) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.deviceId = deviceId;
        this.appId = appId;
        this.macId = macId;
        this.versionNo = versionNo;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        // A new map is built on every call.
        Map<String, String> params = new HashMap<>();
        params.put("id", this.deviceId);
        params.put("app_id", this.appId);
        params.put("mac_id", this.macId);
        params.put("version_no", this.versionNo);
        // gymSubsId and orgId are read from the activity each time, not captured at construction.
        params.put("gymid", this.activity.gymSubsId);
        params.put("org_id", this.activity.orgId);
        return params;
    }
}
