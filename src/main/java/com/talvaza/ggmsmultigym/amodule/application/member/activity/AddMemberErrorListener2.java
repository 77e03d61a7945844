/*
 * Receives Volley request failures on behalf of an AddMember activity, whose reference it keeps in
 * a final field.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddMemberErrorListener2 implements Response.ErrorListener {
   final AddMember member;
   AddMemberErrorListener2(AddMember activityFunc){
       member=activityFunc;
   }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
