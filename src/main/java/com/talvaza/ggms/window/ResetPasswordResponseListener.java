/*
 * Handles the reply to ResetPwd's update request. If error is false, it shows the server msg,
 * opens Login and closes ResetPwd; any other value shows error_msg in an alert that cannot be
 * cancelled, with DialogDismissListener on its Ok button.
 */
package com.talvaza.ggms.window;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordResponseListener implements Response.Listener<String>
{
    final ResetPwd resetPwd;

    ResetPasswordResponseListener(ResetPwd resetPwd)
    {
        this.resetPwd = resetPwd;
    }

    @Override
    public void onResponse(String response)
    {
        // Dismissed before parsing so the spinner closes whether the reply succeeds, fails or
        // cannot be read.
        resetPwd.progressDialog.dismiss();
        JSONObject obj = new JsonParser(response).parseJson();
        try
        {
            if (obj.getString("error").equals("false"))
            {
                resetPwd.hideKeyboard();
                String msg = obj.getString("msg");
                Toast.makeText(resetPwd, msg, Toast.LENGTH_SHORT).show();
                // Starting Login before finish keeps a screen on top while ResetPwd is removed
                // from the back stack.
                resetPwd.startActivity(new Intent(resetPwd, Login.class));
                resetPwd.finish();
            }
            else
            {
                resetPwd.hideKeyboard();
                String msg = obj.getString("error_msg");
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(resetPwd);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(msg);
                alertDialogBuilder.setPositiveButton("Ok", new DialogDismissListener(this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
        catch (JSONException e)
        {
            // Any missing key, including error itself, lands here and leaves ResetPwd open for
            // another try.
            e.printStackTrace();
            Toast.makeText(resetPwd, "Unexpected response from server. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
