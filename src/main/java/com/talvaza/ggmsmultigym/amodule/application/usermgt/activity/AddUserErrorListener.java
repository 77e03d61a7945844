/*
 * Reports a failed add-user network request by closing the shared progress dialog and showing a
 * short generic error toast, leaving the form open for another try.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.Toast;

import com.talvaza.ggmsmultigym.R;

class AddUserErrorListener implements com.android.volley.Response.ErrorListener {
    final AddUser addUser;

    AddUserErrorListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        addUser.progressDialog.dismiss();
        Toast.makeText(addUser.getBaseContext(), R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
