/*
 * Volley string request that posts a "verify" call for one member id, together with the
 * organisation and gym ids held by the AddMember screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddMemberVerifyRequest extends com.android.volley.toolbox.StringRequest {

    AddMember member;
    String memberId;
    AddMemberVerifyRequest(AddMember memberParam,int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener,String member_Id) {
        super(method, url, listener, errorListener);
        member = memberParam;
        memberId = member_Id;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "verify");
        // The id comes from the constructor, not from member. The org_id and gymid values are read
        // from member each time Volley builds the body, so they reflect that screen's state at
        // send time.
        params.put("mem_id", memberId);
        params.put("org_id", member.orgId);
        params.put("gymid", member.gymId);
        return params;
    }
}
