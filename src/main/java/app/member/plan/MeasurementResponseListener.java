/*
 * Success handler for the measurement request: it maps each JSON object to a MeasurementItem,
 * appends it to the fragment's items, and sets a new MeasurementAdapter on the list. Dates pass
 * through the fragment's formatDate, the user name comes from the fragment rather than the JSON,
 * and every other field is copied as a string under its key.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;

class MeasurementResponseListener implements Response.Listener<JSONArray> {
    private final MeasurementFragment fragment;

    MeasurementResponseListener(MeasurementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // Unlike the other plan listeners, this one does not dismiss the progress dialog before
        // the loop; it closes the dialog inside the loop and again after it, so an empty array
        // still closes it.
        for (int i = 0; i < jsonArray.length(); i++) {
            MeasurementItem item = new MeasurementItem();

            try {

                JSONObject json = jsonArray.getJSONObject(i);
                item.setId(json.getString("id"));
                item.setMemberId(json.getString("mem_id"));
                item.setUserName(fragment.userName);
                item.setDate(fragment.formatDate(json.getString("date")));
                item.setStartDate(fragment.formatDate(json.getString("start_date")));
                item.setExpiryDate(fragment.formatDate(json.getString("expiry_date")));
                item.setHeight(json.getString("height"));
                item.setWeight(json.getString("weight"));
                item.setNeck(json.getString("neck"));
                item.setShoulder(json.getString("shoulder"));
                item.setChest(json.getString("chest"));
                item.setWaist(json.getString("waist"));
                item.setHip(json.getString("hip"));
                item.setThighs(json.getString("thighs"));
                item.setCalves(json.getString("calves"));
                item.setForearm(json.getString("forearm"));
                item.setMidarm(json.getString("midarm"));
                item.setFat(json.getString("fat"));
                item.setLean(json.getString("lean"));
                item.setRightArm(json.getString("r_arm"));
                item.setLeftArm(json.getString("l_arm"));
                item.setNavelPoint(json.getString("navel_point"));
                item.setLeftNavelPoint(json.getString("l_navel_point"));
                // Keys are read exactly as the server names them, including "thing_r" and
                // "thing_l" for the thigh setters.
                item.setRightThigh(json.getString("thing_r"));
                item.setLeftThigh(json.getString("thing_l"));
                item.setRightCalf(json.getString("r_calves"));
                item.setLeftCalf(json.getString("l_calves"));
                fragment.progressDialog.dismiss();

            } catch (JSONException e) {
                // The item is still appended, with the fields set before the missing key; the
                // empty-state text is not shown in this case.
                e.printStackTrace();
                fragment.progressDialog.dismiss();
            }

            fragment.items.add(item);

        }
        fragment.progressDialog.dismiss();
        // The empty-state text appears only when the server returned no entries at all.
        if (jsonArray.length() == 0) {
            fragment.emptyText.setVisibility(View.VISIBLE);
        }
        fragment.adapter = new MeasurementAdapter(fragment.getActivity(), fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);

    }

}
