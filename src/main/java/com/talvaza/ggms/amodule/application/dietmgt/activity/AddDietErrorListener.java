/*
 * Volley error callback bound to one AddDiet screen; any failure of the request it is attached to
 * ends the wait state and leaves the user on the form to try again.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Closes the progress dialog and tells the user the save failed.
 */
class AddDietErrorListener implements com.android.volley.Response.ErrorListener {
        final  AddDiet addDiet;
        AddDietErrorListener(AddDiet target) {addDiet = target;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            addDiet.progressDialog.dismiss();
            android.widget.Toast.makeText(addDiet.progressDialog.getContext(), "Diet could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
        }
    }
