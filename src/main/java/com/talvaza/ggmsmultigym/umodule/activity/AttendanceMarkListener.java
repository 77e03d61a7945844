/*
 * Handles the server reply to an attendance-marking request. It closes the progress dialog and
 * parses the body with JsonResponseParser. On success it opens one of three attendance screens,
 * chosen by the activity's sourceAction, and passes along the data string given at construction.
 * When the server reports an error it shows error_msg, and when the reply cannot be read it shows
 * a generic message.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.AddAttendance;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.MyAttendance;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AttendanceMarkListener implements Response.Listener<String> {
    final MarkAttandance activity;
    /**
     * Forwarded unchanged as the "aData" extra to whichever screen is opened next.
     */
    final String data;

    AttendanceMarkListener(MarkAttandance attandance, String s) {
        activity = attandance;
        data = s;
    }

    @Override
    public void onResponse(String s) {
        activity.progressDialog.dismiss();

        JsonResponseParser jsonResponseParse = new JsonResponseParser(s);
        JSONObject jsonObject;
        jsonObject = jsonResponseParse.parseJson();
        try {

            // Success means the "error" field reads exactly "false"; any other value takes the
            // error-message branch.
            if (jsonObject.getString("error").equals("false")) {
                // "trainer" opens AddAttendance, "myatten" opens MyAttendance, and any other value
                // falls through to MemAttendenceHistory; finish() afterwards removes the marking
                // screen from the back stack.
                if(activity.sourceAction.equals("trainer")){


                    Intent intent = new Intent(activity.getBaseContext(), AddAttendance.class);
                    intent.putExtra("aData", data);
                    activity.startActivity(intent);
                    activity.finish();
                }else if(activity.sourceAction.equals("myatten")){

                    Intent intent = new Intent(activity.getBaseContext(), MyAttendance.class);
                    intent.putExtra("aData", data);
                    activity.startActivity(intent);
                    activity.finish();

                }else{
                    Intent intent = new Intent(activity.getBaseContext(), MemAttendenceHistory.class);
                    intent.putExtra("aData", data);
                    activity.startActivity(intent);
                    activity.finish();

                }

            } else {
                String errorMsgHolder = jsonObject.getString("error_msg");
                activity.showMessageDialog(errorMsgHolder);
            }

        } catch (JSONException e) {
            // Reached when the reply has no "error" key, or has no "error_msg" key on the error
            // path.
            activity.progressDialog.dismiss();
            e.printStackTrace();
            activity.showMessageDialog("Unable to read the server response. Please try again.");
        }

    }
}
