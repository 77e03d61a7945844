/*
 * Fills the adapter's three template lists from the SMS type response, binds them to the spinner
 * through a new ArrayAdapter, and then enables the spinner.
 */
package app.member.action2;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageTypesResponseListener implements Response.Listener<JSONArray> {
    final MemberListAdapter owner;
    final Spinner spinner;

    MessageTypesResponseListener(MemberListAdapter owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(JSONArray response) {
        // A placeholder goes first, so spinner position 0 means no type is chosen, with an empty
        // id and empty content.
        owner.templateTexts.add("Select a Type");
        owner.templateNames.add("");
        owner.templateIds.add("");

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // All three lists are filled from each entry: templateNames gets the id,
                // templateTexts the type shown in the spinner, and templateIds the content.
                owner.templateNames.add(jsonObject.getString("id"));
                owner.templateTexts.add(jsonObject.getString("type"));
                owner.templateIds.add(jsonObject.getString("content"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only templateTexts backs the spinner; the other two lists are read by the same position.
        owner.spinnerAdapter = new ArrayAdapter<>(owner.context, LayoutIds.spinner_item_m, owner.templateTexts);
        owner.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(owner.spinnerAdapter);
        spinner.setEnabled(true);
    }
}
