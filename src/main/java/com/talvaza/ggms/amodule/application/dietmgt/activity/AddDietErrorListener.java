package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog; the user sees no message for this failure.
 */
class AddDietErrorListener implements com.android.volley.Response.ErrorListener {
        final  AddDiet addDiet;
        AddDietErrorListener(AddDiet target) {addDiet = target;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            addDiet.progressDialog.dismiss();
        }
    }
