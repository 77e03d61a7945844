/*
 * Volley error callback for registration: it dismisses the activity's progress dialog, then shows
 * an alert with the conn_data message whose OK button uses ErrorDialogDismissListener.
 */
package com.talvaza.commerce.window;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.commerce.R;

class RegisterErrorListener implements Response.ErrorListener {
    final appRegister registerActivity;

    RegisterErrorListener(appRegister activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        registerActivity.progressDialog.dismiss();
        AlertDialog.Builder alert = new AlertDialog.Builder(registerActivity);
        // Non-cancelable means the back key and outside taps do not close the alert; only the OK
        // button does.
        alert.setCancelable(false);
        alert.setMessage(R.string.conn_data);
        alert.setPositiveButton(registerActivity.getString(R.string.ok), new ErrorDialogDismissListener(this));
        alert.create().show();
    }
}
