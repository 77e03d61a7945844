/*
 * Fills AttandanceHistory's name spinner from the fetched list. It closes the progress dialog,
 * adds a placeholder entry titled for the list type, then appends one label, id and phone per JSON
 * row, builds a new ArrayAdapter over the labels and installs the item-selection listener. The
 * three lists stay index-aligned, with the placeholder's empty id and phone at index 0.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

class SpinnerLoadListener implements com.android.volley.Response.Listener<org.json.JSONArray> {

    final AttandanceHistory activity;
    final String type;

    SpinnerLoadListener(AttandanceHistory activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(org.json.JSONArray response) {
        activity.progressDialog.dismiss();
        if (type.equalsIgnoreCase("staff")) {
            activity.nameLabels.add("Select Staff");
            activity.nameSpinner.setTitle("Select Staff");
        } else if (type.equalsIgnoreCase("member_live")) {
            // For "member_live" the title follows the live radio, matching how loadAttendance
            // chose the URL.
            if (activity.liveRadio.isChecked()) {
                activity.nameLabels.add("Select Live Member");
                activity.nameSpinner.setTitle("Select Live Member");
            } else {
                activity.nameLabels.add("Select Expired Member");
                activity.nameSpinner.setTitle("Select Expired Member");
            }
        } else if (type.equalsIgnoreCase("member_expired")) {
            activity.nameLabels.add("Select Expired Member");
            activity.nameSpinner.setTitle("Select Expired Member");
        }
        activity.nameIds.add("");
        activity.namePhones.add("");
        // Staff rows read name, id and phone_no; member rows read member_name, mem_id and
        // cell_phone, with the stored id still taken from "id". For example, a staff row with name
        // "Desk" and id "7" shows as "Desk (7)".
        for (int i = 0; i < response.length(); i++) {
            try {
                org.json.JSONObject nameObject = response.getJSONObject(i);
                String id = nameObject.getString("id");
                String label;
                String phone;
                if (type.equalsIgnoreCase("staff")) {
                    label = nameObject.getString("name") + " (" + id + ")";
                    phone = nameObject.getString("phone_no");
                } else {
                    label = nameObject.getString("member_name")
                            + " ("
                            + nameObject.getString("mem_id")
                            + ")";
                    phone = nameObject.getString("cell_phone");
                }
                // All three adds run only after every field has been read, so a row missing a key
                // is skipped whole and the lists stay aligned.
                activity.nameLabels.add(label);
                activity.nameIds.add(id);
                activity.namePhones.add(phone);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
                // The dialog was already dismissed at the top; a bad row is logged and the loop
                // goes on to the next one.
                activity.progressDialog.dismiss();
            }
        }
        activity.nameAdapter =
                new android.widget.ArrayAdapter<java.lang.String>(
                        activity.getBaseContext(),
                        app.resources.LayoutIds.spinner_item_m,
                        activity.nameLabels);
        activity.nameAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        activity.nameSpinner.setAdapter(activity.nameAdapter);
        // The selection listener is installed only after the new adapter is set.
        activity.setupNameSpinner();
    }
}
