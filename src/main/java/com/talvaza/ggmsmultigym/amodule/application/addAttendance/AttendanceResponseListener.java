/*
 * Handles the server's reply to a mark-attendance post: it closes the progress dialog, parses the
 * string body into JSON, and when "error" reads "false" it asks AddAttendance to show its
 * confirmation dialog with the date and time given at construction; otherwise it shows the
 * server's error_msg in a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Handles the mark-attendance API response. */
class AttendanceResponseListener implements com.android.volley.Response.Listener<java.lang.String> {

    final AddAttendance activity;
    final String date;
    final String time;

    AttendanceResponseListener(AddAttendance activity, String date, String time) {
        this.activity = activity;
        this.date = date;
        this.time = time;
    }

    @Override
    public void onResponse(java.lang.String response) {
        activity.progressDialog.dismiss();
        org.json.JSONObject resObj =
                new com.talvaza.ggmsmultigym.helper.JsonResponseParser(response).parseJson();
        try {
            // The flag is compared as text, so a JSON boolean false read through getString also
            // matches; a missing "error" key throws and goes to the catch.
            if (resObj.getString("error").equals("false")) {
                resObj.getString("msg");
                activity.showAttendanceDialog(date, time);
            } else {
                String errMsg = resObj.getString("error_msg");
                // A duration of 0 is Snackbar.LENGTH_LONG.
                com.google.android.material.snackbar.Snackbar
                        .make(activity.mainLayout, errMsg, 0)
                        .show();
            }
        } catch (org.json.JSONException e) {
            // On malformed JSON the exception is only logged and nothing is shown to the user.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
