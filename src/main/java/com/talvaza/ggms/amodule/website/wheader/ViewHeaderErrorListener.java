/*
 * Called by Volley when the header fetch fails. It closes the Loading dialog from loadHeader and
 * shows a generic error, leaving the form unfilled and locked.
 */
package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ViewHeaderErrorListener  implements Response.ErrorListener {
    final ManageHeaderActivity activity;
    ViewHeaderErrorListener(ManageHeaderActivity a){
        this.activity = a;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
