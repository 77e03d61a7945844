/*
 * Fills the SMS template spinner from a JSON array of templates. Three parallel lists on the
 * adapter hold ids, names and contents, and the spinner shows the names list, so one spinner
 * position indexes all three lists.
 */
package app.member.action;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TemplateLoadListener implements Response.Listener<JSONArray> {

    final MemberListAdapter owner;
    final Spinner spinner;

    TemplateLoadListener(MemberListAdapter owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray response) {

        // The placeholder at index 0 has an empty id and empty content, which keeps the three
        // lists aligned with spinner positions.
        owner.smsTypeNames.add("Select a Type");
        owner.smsTypeIds.add("");
        owner.smsTypeValues.add("");

        for (int i = 0; i < response.length(); i++) {

            JSONObject jsonObject = null;
            try {
                jsonObject = response.getJSONObject(i);
                owner.smsTypeIds.add(jsonObject.getString("id"));
                owner.smsTypeNames.add(jsonObject.getString("type"));
                owner.smsTypeValues.add(jsonObject.getString("content"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        owner.spinnerAdapter = new ArrayAdapter<>(owner.context,
                R.layout.spinner_item, owner.smsTypeNames);
        owner.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(owner.spinnerAdapter);
        // The spinner becomes usable once its adapter holds the loaded names.
        spinner.setEnabled(true);
    }
}
