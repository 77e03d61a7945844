/*
 * Handles the server reply to an attendance request from MarkAttandance by parsing the JSON. On
 * success it opens the next screen for the user type, passes along the same data string and closes
 * the scanning screen; otherwise it shows the server's error message.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;

import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AttendanceResponseListener implements com.android.volley.Response.Listener<String>
{
    final MarkAttandance activity;
    /**
     * Passed on unchanged as the aData extra to whichever screen opens next.
     */
    final String data;

    AttendanceResponseListener(MarkAttandance activity, String data)
    {
        this.activity = activity;
        this.data = data;
    }

    // called with the server response
    @Override
    public void onResponse(String response)
    {
        activity.progressDialog.dismiss();
        JSONObject responseObject = new JsonParser(response).parseJson();
        try
        {
            // The error field is a string compared with "false". Any other value takes the failure
            // branch, which then needs an error_msg key.
            String error = responseObject.getString("error");

            if (error.equals("false"))
            {
                // Trainers go to TrainerHome and every other user type goes to
                // MemAttendenceHistory. finish() removes the scanning screen from the back stack.
                if (activity.userType.equals("trainer"))
                {
                    Intent intent = new Intent(activity.getBaseContext(), TrainerHome.class);
                    intent.putExtra("aData", data);
                    activity.startActivity(intent);
                    activity.finish();
                }
                else
                {
                    Intent intent = new Intent(activity.getBaseContext(), MemAttendenceHistory.class);
                    intent.putExtra("aData", data);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
            else
            {
                String errorMsg = responseObject.getString("error_msg");
                activity.showError(errorMsg);
            }
        }
        catch (JSONException e)
        {
            // A missing error or error_msg key lands here and shows a generic message instead of
            // the server's.
            activity.progressDialog.dismiss();
            e.printStackTrace();
            activity.showError("Unable to read the server response. Please try again.");
        }
    }
}
