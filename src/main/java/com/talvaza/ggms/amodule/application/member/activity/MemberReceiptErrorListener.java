/*
 * When the receipt request fails, closes the wait dialog and shows a generic error through
 * AddMember.showMessage with type "e".
 */
package com.talvaza.ggms.amodule.application.member.activity;

class MemberReceiptErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberReceipt outer;

    MemberReceiptErrorListener(MemberReceipt memberReceipt) {
        outer = memberReceipt;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer.progressDialog.dismiss();
        AddMember.showMessage(outer, "Something went wrong", "e");
    }
}
