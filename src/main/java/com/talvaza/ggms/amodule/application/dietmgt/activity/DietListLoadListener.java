/*
 * Turns the view_diet.php JSON array into Diet objects for ManageDiet's list. Each element fills
 * six numbered meal slots, each with a fixed label 1 to 6, a time, a quantity and a food. It also
 * sets remark from comments and memo from prescribed. The objects are appended to
 * manageDiet.diets, and a new DietAdapter is bound to the RecyclerView.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.diet.Diet;
import app.diet.DietAdapter;

class DietListLoadListener implements com.android.volley.Response.Listener<JSONArray> {
        final  ManageDiet manageDiet;
        DietListLoadListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void onResponse(JSONArray response) {
            manageDiet.progressDialog.dismiss();
            for (int i = 0; i < response.length(); i++) {
                Diet dietObj = new Diet();
                try {
                    JSONObject obj = response.getJSONObject(i);
                    dietObj.setDietId(obj.getString("id"));
                    dietObj.setCategory(obj.getString("diet_name"));
                    dietObj.setDiet1("1");
                    // Server times arrive as 24-hour HH:mm and formatTime turns them into h:mm a,
                    // so 14:05 shows as 2:05 PM in an English locale; a time that cannot be parsed
                    // becomes an empty string.
                    dietObj.setTime1(manageDiet.formatTime(obj.getString("time")));
                    dietObj.setQty1(obj.getString("qty"));
                    dietObj.setFood1(obj.getString("food"));
                    dietObj.setDiet2("2");
                    dietObj.setTime2(manageDiet.formatTime(obj.getString("time2")));
                    dietObj.setQty2(obj.getString("qty2"));
                    dietObj.setFood2(obj.getString("food2"));
                    dietObj.setDiet3("3");
                    dietObj.setTime3(manageDiet.formatTime(obj.getString("time3")));
                    dietObj.setQty3(obj.getString("qty3"));
                    dietObj.setFood3(obj.getString("food3"));
                    dietObj.setDiet4("4");
                    dietObj.setTime4(manageDiet.formatTime(obj.getString("time4")));
                    dietObj.setQty4(obj.getString("qty4"));
                    dietObj.setFood4(obj.getString("food4"));
                    dietObj.setDiet5("5");
                    dietObj.setTime5(manageDiet.formatTime(obj.getString("time5")));
                    dietObj.setQty5(obj.getString("qty5"));
                    dietObj.setFood5(obj.getString("food5"));
                    dietObj.setDiet6("6");
                    dietObj.setTime6(manageDiet.formatTime(obj.getString("time6")));
                    dietObj.setQty6(obj.getString("qty6"));
                    dietObj.setFood6(obj.getString("food6"));
                    dietObj.setRemark(obj.getString("comments"));
                    dietObj.setMemo(obj.getString("prescribed"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Appends to the list that loadDiets replaced with an empty one before the
                // request, so a reload does not repeat earlier entries.
                manageDiet.diets.add(dietObj);

            }
            // The activity is passed twice: once as the context and once as the
            // OnDietActionListener that receives delete requests from the rows.
            manageDiet.adapter = new DietAdapter(manageDiet, manageDiet.diets, manageDiet);
            manageDiet.recyclerView.setAdapter(manageDiet.adapter);
        }
    }
