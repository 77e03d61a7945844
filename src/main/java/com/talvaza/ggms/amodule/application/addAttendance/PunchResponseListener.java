/*
 * Handles the punch reply. It dismisses the progress dialog and parses the body with JsonParser.
 * When "error" equals "false", it shows the marked dialog with the name and time captured in
 * markAttendance; otherwise it shows the server's "error_msg" in a Snackbar on mainLayout.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class PunchResponseListener implements Response.Listener<String> {
    final String memberName;
    final String punchTime;
    final AddAttendance attendance;

    PunchResponseListener(AddAttendance attendance, String name, String tpunchTime) {
        this.attendance = attendance;
        // name is selectedName, the spinner label, so the dialog title looks like "A (12)".
        this.memberName = name;
        this.punchTime = tpunchTime;
    }

    @Override
    public void onResponse(String response) {
        // dismissing the progressbar on response
        this.attendance.pd.dismiss();

        JsonParser pJsonParser = new JsonParser(response);
        JSONObject aResponseJson = pJsonParser.parseJson();

        try {
            if (aResponseJson.getString("error").equals("false")) {

                // The value is discarded, but getString still throws when "msg" is absent, so such
                // a success reply shows no dialog.
                aResponseJson.getString("msg");
                this.attendance.showAttendanceMarked(this.memberName, this.punchTime);

            } else {
                String error_msg = aResponseJson.getString("error_msg");
                Snackbar.make(this.attendance.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();

            }

        } catch (JSONException e) {
            this.attendance.pd.dismiss();
            e.printStackTrace();
        }

    }
}
