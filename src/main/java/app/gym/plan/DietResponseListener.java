/*
 * Builds one Diet entry per element of the diet JSON array and shows the entries through a new
 * DietAdapter on the fragment's list. Each entry has six numbered meal slots, each with a time,
 * quantity and food. Times pass through DietFragment.formatTime, so they appear in 12-hour form.
 * The listener dismisses the progress dialog, and it shows the fragment's empty text when the
 * array is empty or an element is malformed.
 */
package app.gym.plan;

import android.view.View;

import app.diet.Diet;
import app.diet.DietAdapter;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DietResponseListener implements Response.Listener<JSONArray> {
    private final DietFragment fragment;

    DietResponseListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        // With an empty array the loop below never runs, so this is the only dismissal; an empty
        // adapter is still installed afterwards.
        if (response.length() == 0) {
            fragment.progressDialog.dismiss();
            fragment.emptyText.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < response.length(); i++) {
            Diet items = new Diet();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                fragment.progressDialog.dismiss();
                items.setCategory(jsonObject.getString("category"));
                items.setDate(jsonObject.getString("date"));
                // Slot labels are the fixed numbers 1 through 6 and are not read from the JSON.
                items.setDiet1("1");
                items.setTime1(fragment.formatTime(jsonObject.getString("time")));
                items.setQty1(jsonObject.getString("qty"));
                items.setFood1(jsonObject.getString("food"));
                items.setDiet2("2");
                items.setTime2(fragment.formatTime(jsonObject.getString("time2")));
                items.setQty2(jsonObject.getString("qty2"));
                items.setFood2(jsonObject.getString("food2"));
                items.setDiet3("3");
                items.setTime3(fragment.formatTime(jsonObject.getString("time3")));
                items.setQty3(jsonObject.getString("qty3"));
                items.setFood3(jsonObject.getString("food3"));
                items.setDiet4("4");
                items.setTime4(fragment.formatTime(jsonObject.getString("time4")));
                items.setQty4(jsonObject.getString("qty4"));
                items.setFood4(jsonObject.getString("food4"));
                items.setDiet5("5");
                items.setTime5(fragment.formatTime(jsonObject.getString("time5")));
                items.setQty5(jsonObject.getString("qty5"));
                items.setFood5(jsonObject.getString("food5"));
                items.setDiet6("6");
                items.setTime6(fragment.formatTime(jsonObject.getString("time6")));
                items.setQty6(jsonObject.getString("qty6"));
                items.setFood6(jsonObject.getString("food6"));

            } catch (JSONException e) {
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                fragment.emptyText.setVisibility(View.VISIBLE);
                // A malformed element is skipped rather than added half-filled. The empty text
                // stays visible even if other elements load.
                continue;
            }
            fragment.items.add(items);
        }
        fragment.adapter = new DietAdapter(fragment.getActivity(), fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
