/*
 * Fills the SMS template lists from the server's JSON array and attaches them to the spinner.
 * Index 0 is a placeholder, and each object then adds its id, type and content to three parallel
 * lists. The spinner shows the type list and is enabled once the lists are filled.
 */
package app.enquiry.followup;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmsTypeLoadListener implements com.android.volley.Response.Listener<JSONArray> {
    final EnquiryAdapter activity;
    final Spinner spinner;

    SmsTypeLoadListener( EnquiryAdapter activity,  Spinner spinner){
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // The lists are appended to, not cleared, so every load adds another placeholder and
        // another set of entries.
        activity.smsTypeIds.add("Select a Type");
        activity.smsTypeNames.add("");
        activity.smsTypeCodes.add("");

        for (int i = 0; i < jsonArray.length(); i++){
            try {
                // All three keys are read before any add, so an object missing one of them is
                // skipped whole and the lists stay aligned.
                JSONObject object = jsonArray.getJSONObject(i);
                String name = object.getString("id");
                String type = object.getString("type");
                String code = object.getString("content");
                // The "id" value goes into smsTypeNames and "type" into smsTypeIds, and the
                // spinner displays smsTypeIds.
                activity.smsTypeNames.add(name);
                activity.smsTypeIds.add(type);
                activity.smsTypeCodes.add(code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        activity.spinnerAdapter = new ArrayAdapter<>(activity.context, R.layout.spinner_item, activity.smsTypeIds);
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(activity.spinnerAdapter);
        spinner.setEnabled(true);
    }
}
