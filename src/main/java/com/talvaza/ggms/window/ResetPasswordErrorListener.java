/*
 * Handles a failed password-update request by dismissing the progress dialog from
 * ResetPwd.updatePassword and showing the generic something-went-wrong toast.
 */
package com.talvaza.ggms.window;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

class ResetPasswordErrorListener implements Response.ErrorListener
{
    final ResetPwd resetPwd;

    ResetPasswordErrorListener(ResetPwd resetPwd)
    {
        this.resetPwd = resetPwd;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Relies on updatePassword having run first, since progressDialog is assigned only there.
        resetPwd.progressDialog.dismiss();
        Toast.makeText(resetPwd.getBaseContext(), R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
