/*
 * Handles a failed password update request by closing the progress dialog opened in updatePassword
 * and showing a long toast.
 */
package com.talvaza.ggms.umodule.activity;

class PasswordUpdateErrorListener implements com.android.volley.Response.ErrorListener
{
    final UserProfile profile;

    PasswordUpdateErrorListener(UserProfile profile)
    {
        this.profile = profile;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        profile.progressDialog.dismiss();
        android.widget.Toast.makeText(profile, "Password could not be updated. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
