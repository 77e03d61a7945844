/*
 * Turns the JSON array returned by the diet list request into DietItem rows and shows them in the
 * manage-diet RecyclerView. Each element supplies an id, a name, a gym id, six meal slots of time,
 * quantity and food, plus comments and prescribed text. Slot numbers 1 to 6 are fixed in code, not
 * read from the reply. Times pass through the screen's formatTime, so "14:30" becomes "2:30 PM".
 * Items are appended to the screen's diets list, which loadDiets resets before each request.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.diet.adapter.DietItem;
import app.diet.DietAdapter;

class DietListLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final ManageDiet referenceOfObject;

    DietListLoadListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onResponse(JSONArray dietArray) {
        referenceOfObject.progressDialog.dismiss();
        for (int i = 0; i < dietArray.length(); i++) {
            DietItem dietItem = new DietItem();
            try {
                JSONObject dietObject = dietArray.getJSONObject(i);
                dietItem.setId(dietObject.getString("id"));
                dietItem.setDietName(dietObject.getString("diet_name"));
                dietItem.setGymId(dietObject.getString("gym_id"));
                dietItem.setSlot1("1");
                // formatTime returns an empty string for a time it cannot parse, so a blank or
                // malformed "time" shows as empty and the row is still built.
                dietItem.setTime1(referenceOfObject.formatTime(dietObject.getString("time")));
                dietItem.setQty1(dietObject.getString("qty"));
                dietItem.setFood1(dietObject.getString("food"));
                dietItem.setSlot2("2");
                dietItem.setTime2(referenceOfObject.formatTime(dietObject.getString("time2")));
                dietItem.setQty2(dietObject.getString("qty2"));
                dietItem.setFood2(dietObject.getString("food2"));
                dietItem.setSlot3("3");
                dietItem.setTime3(referenceOfObject.formatTime(dietObject.getString("time3")));
                dietItem.setQty3(dietObject.getString("qty3"));
                dietItem.setFood3(dietObject.getString("food3"));
                dietItem.setSlot4("4");
                dietItem.setTime4(referenceOfObject.formatTime(dietObject.getString("time4")));
                dietItem.setQty4(dietObject.getString("qty4"));
                dietItem.setFood4(dietObject.getString("food4"));
                dietItem.setSlot5("5");
                dietItem.setTime5(referenceOfObject.formatTime(dietObject.getString("time5")));
                dietItem.setQty5(dietObject.getString("qty5"));
                dietItem.setFood5(dietObject.getString("food5"));
                dietItem.setSlot6("6");
                dietItem.setTime6(referenceOfObject.formatTime(dietObject.getString("time6")));
                dietItem.setQty6(dietObject.getString("qty6"));
                dietItem.setFood6(dietObject.getString("food6"));
                dietItem.setComments(dietObject.getString("comments"));
                dietItem.setPrescribed(dietObject.getString("prescribed"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even after a JSONException, so a malformed element still gives a
            // row that holds only the fields set before the key that failed.
            referenceOfObject.diets.add(dietItem);
        }
        // A new adapter is built after the loop, even for an empty array, which puts an empty list
        // on screen.
        referenceOfObject.dietAdapter =
                new DietAdapter(
                        referenceOfObject, referenceOfObject.diets, referenceOfObject);
        referenceOfObject.dietList.setAdapter(referenceOfObject.dietAdapter);
    }
}
