/*
 * Error callback for the diet-list load: any failure, network or server, closes the wait dialog
 * and passes a no-data text with the e flag to AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DietListErrorListener implements com.android.volley.Response.ErrorListener {
        final  ManageDiet manageDiet;
        DietListErrorListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            manageDiet.progressDialog.dismiss();
            AddMember.showMessage(manageDiet,"No data Found","e");
        }
    }
