/*
 * When the name-list request fails, still gives AttandanceHistory's spinner an adapter holding
 * only the placeholder prompt, titled "Select Staff" or "Select Member" from the type, so the
 * spinner has nothing to pick.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

class SpinnerErrorListener implements com.android.volley.Response.ErrorListener {

    final AttandanceHistory activity;
    final String type;

    SpinnerErrorListener(AttandanceHistory activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
        if (type.equalsIgnoreCase("staff")) {
            activity.nameLabels.add("Select Staff");
            activity.nameSpinner.setTitle("Select Staff");
        } else {
            activity.nameLabels.add("Select Member");
            activity.nameSpinner.setTitle("Select Member");
        }
        // The empty id and phone keep the three parallel lists aligned at index 0.
        activity.nameIds.add("");
        activity.namePhones.add("");
        activity.nameAdapter =
                new android.widget.ArrayAdapter<java.lang.String>(
                        activity.getBaseContext(),
                        app.resources.LayoutIds.spinner_item_m,
                        activity.nameLabels);
        activity.nameAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        // setupNameSpinner is not called here, so any selection listener from an earlier
        // successful load stays attached.
        activity.nameSpinner.setAdapter(activity.nameAdapter);
    }
}
