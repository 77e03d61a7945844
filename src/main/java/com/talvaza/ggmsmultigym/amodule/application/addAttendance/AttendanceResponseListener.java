package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Handles the mark-attendance API response. */
class AttendanceResponseListener implements c.b.a.t.b_2<java.lang.String> {

    final AddAttendance activity;
    final String date;
    final String time;

    AttendanceResponseListener(AddAttendance activity, String date, String time) {
        this.activity = activity;
        this.date = date;
        this.time = time;
    }

    @Override
    public void a(java.lang.String response) {
        // Dismissed before parsing, so the dialog closes even when the response is not valid JSON.
        activity.progressDialog.dismiss();
        org.json.JSONObject resObj =
                new com.talvaza.ggmsmultigym.helper.JsonResponseParser(response).parse();
        try {
            // The server sends the flag as text; only the exact string "false" counts as success.
            if (resObj.getString("error").equals("false")) {
                resObj.getString("msg");
                // Date and time come from the constructor, not from the activity's current fields.
                activity.showAttendanceDialog(date, time);
            } else {
                String errMsg = resObj.getString("error_msg");
                com.google.android.material.snackbar.Snackbar
                        .a(activity.mainLayout, errMsg, 0)
                        .m();
            }
        } catch (org.json.JSONException e) {
            // Reached when a key is missing; nothing is shown to the user beyond closing the
            // dialog.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
