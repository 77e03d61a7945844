package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateTaxErrorListener implements Response.ErrorListener {
    final AddTax activity;

    UpdateTaxErrorListener(AddTax addTax) {
        this.activity = addTax;
    }

    /**
     * Only closes the dialog. The edited values stay in the form for another attempt.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        this.activity.progressDialog.dismiss();
    }

}
