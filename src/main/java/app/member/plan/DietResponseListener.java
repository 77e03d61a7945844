/*
 * Success handler for the diet request: it turns each JSON object in the array into a DietItem
 * with six numbered meal slots and shows the list. It closes the fragment's progress dialog and
 * appends to the fragment's items list, then builds a new DietAdapter over that list and sets it
 * on the RecyclerView.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.diet.DietAdapter;
import app.diet.adapter.DietItem;

class DietResponseListener implements Response.Listener<JSONArray> {
    private final DietFragment fragment;

    DietResponseListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // Volley delivers responses on the main thread, so the views are updated directly here.
        fragment.progressDialog.dismiss();
        for (int i = 0; i < jsonArray.length(); i++) {
            DietItem item = new DietItem();
            try {

                JSONObject json = jsonArray.getJSONObject(i);
                fragment.progressDialog.dismiss();

                item.setCategory(json.getString("category"));
                item.setDate(json.getString("date"));

                // Slot numbers are fixed labels 1 to 6; each slot's time goes through formatTime,
                // so an unparsable time shows as an empty string.
                item.setSlot1("1");
                item.setTime1(fragment.formatTime(json.getString("time")));
                item.setQty1(json.getString("qty"));
                item.setFood1(json.getString("food"));

                item.setSlot2("2");
                item.setTime2(fragment.formatTime(json.getString("time2")));
                item.setQty2(json.getString("qty2"));
                item.setFood2(json.getString("food2"));

                item.setSlot3("3");
                item.setTime3(fragment.formatTime(json.getString("time3")));
                item.setQty3(json.getString("qty3"));
                item.setFood3(json.getString("food3"));

                item.setSlot4("4");
                item.setTime4(fragment.formatTime(json.getString("time4")));
                item.setQty4(json.getString("qty4"));
                item.setFood4(json.getString("food4"));

                item.setSlot5("5");
                item.setTime5(fragment.formatTime(json.getString("time5")));
                item.setQty5(json.getString("qty5"));
                item.setFood5(json.getString("food5"));

                item.setSlot6("6");
                item.setTime6(fragment.formatTime(json.getString("time6")));
                item.setQty6(json.getString("qty6"));
                item.setFood6(json.getString("food6"));


            } catch (JSONException e) {
                // A missing key stops filling this item, but it is still appended below with the
                // fields set so far, and the empty-state text is shown.
                e.printStackTrace();
                fragment.progressDialog.dismiss();
                fragment.emptyText.setVisibility(View.VISIBLE);
            }

            fragment.items.add(item);
        }
        // An empty array still gets an adapter, over an empty list, with the empty-state text left
        // hidden.
        fragment.adapter = new DietAdapter(fragment.getActivity(), fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);

    }

}
