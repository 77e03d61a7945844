/*
 * Maps each element of the measurement JSON array to a MeasurementItem and binds the result
 * through a new MeasurementAdapter. Each item gets the fragment's stored userName and the member's
 * body figures. The date, start_date and expiry_date values are reformatted with
 * MeasurementFragment.formatDate, and every other field keeps its raw JSON string.
 */
package app.gym.plan;

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MeasurementResponseListener implements Response.Listener<JSONArray> {
    private final MeasurementFragment fragment;

    MeasurementResponseListener(MeasurementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog is dismissed before parsing, so it also closes for an empty array. In that
        // case an empty adapter is installed and the empty text stays hidden.
        fragment.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            MeasurementItem items = new MeasurementItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                items.setId(jsonObject.getString("id"));
                items.setMemberId(jsonObject.getString("member_id"));
                items.setUserName(fragment.userName);
                // formatDate returns null for text not in yyyy-MM-dd form, and the item receives
                // that null.
                items.setDate(fragment.formatDate(jsonObject.getString("date")));

                items.setStartDate(fragment.formatDate(jsonObject.getString("start_date")));
                items.setExpiryDate(fragment.formatDate(jsonObject.getString("expiry_date")));
                items.setHeight(jsonObject.getString("height"));
                items.setWeight(jsonObject.getString("weight"));
                items.setNeck(jsonObject.getString("neck"));
                items.setShoulder(jsonObject.getString("shoulder"));
                items.setChest(jsonObject.getString("chest"));
                items.setWaist(jsonObject.getString("waist"));
                items.setHip(jsonObject.getString("hip"));
                items.setThighs(jsonObject.getString("thighs"));
                items.setCalves(jsonObject.getString("calves"));
                items.setForearm(jsonObject.getString("forearm"));
                items.setMidarm(jsonObject.getString("midarm"));
                items.setFat(jsonObject.getString("fat"));
                items.setLean(jsonObject.getString("lean"));
                items.setRightArm(jsonObject.getString("r_arm"));
                items.setLeftArm(jsonObject.getString("l_arm"));
                items.setNavelPoint(jsonObject.getString("navel_point"));
                items.setLeftNavelPoint(jsonObject.getString("l_navel_point"));
                // The JSON keys for the two thigh values are "thing_r" and "thing_l", and they
                // must match the server's field names exactly.
                items.setThighRight(jsonObject.getString("thing_r"));
                items.setThighLeft(jsonObject.getString("thing_l"));
                items.setRightCalves(jsonObject.getString("r_calves"));
                items.setLeftCalves(jsonObject.getString("l_calves"));
            } catch (JSONException e) {
                // A parse failure leaves the remaining fields unset, yet the partial item is still
                // added below.
                e.printStackTrace();
            }
            fragment.items.add(items);
        }
        fragment.adapter = new MeasurementAdapter(fragment.getActivity(), fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
