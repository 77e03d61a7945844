package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog; a failed update shows no message.
 */
class UpdateDietErrorListener implements com.android.volley.Response.ErrorListener {
        final AddDiet addDiet;
        UpdateDietErrorListener(AddDiet target) {addDiet = target;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            addDiet.progressDialog.dismiss();
        }
    }
