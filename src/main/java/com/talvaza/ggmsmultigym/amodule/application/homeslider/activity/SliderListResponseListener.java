/*
 * Turns the slider list JSON array into Slider models and binds them to two lists on the slider
 * screen. The array is split by position: all but the last four entries fill manageSliders, the
 * last four fill defaultSliders. Both loops read each entry's fields the same way, and new
 * adapters are built over the shared activity lists, so those lists must be empty before each
 * call.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.slider.admin.Slider;
import app.slider.admin.SliderAdapter;
import com.android.volley.Response;

class SliderListResponseListener implements Response.Listener<JSONArray> {

     final AManageSlider activity;

     SliderListResponseListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.defaultProgress.setVisibility(View.GONE);
        activity.manageProgress.setVisibility(View.GONE);
        // Entries before the last four are the added sliders, the last four are the default ones
        int balCount = 0;
        // Example: a six-entry array gives balCount 2, so entries 0 and 1 are added sliders and 2
        // to 5 are defaults; three entries give 0, leaving the added list and its adapter
        // untouched.
        if(response.length()>4){
            balCount = response.length()-4;
        }
        if(balCount > 0){
            for (int i = 0; i < balCount; i++) {
                // Create Object for Model Class
                Slider slider = new Slider();
                JSONObject object;
                try {

                    object = response.getJSONObject(i);

                    slider.setSliderId(object.getString("id"));
                    slider.setName( object.getString("name"));
                    slider.setHeading( object.getString("heading"));
                    // The heading1 field is what gets stored as the active value.
                    slider.setActive( object.getString("heading1"));

                    // Any show value other than "1", such as "0" or another string, is marked
                    // Hidden.
                    if(object.getString("show").equals("1")){
                        slider.setStatus("Showing");
                    }else{
                        slider.setStatus("Hidden");
                    }

                    String url = object.getString("image");
                    // The image field holds a file name that is appended to the gym's slider
                    // upload folder.
                    String imgUrl =activity.gymUrl + "/upload/slider/"+url;
                    slider.setImageUrl(imgUrl);
                } catch (JSONException e) {
                    // A missing field stops filling this Slider, yet it is still added below with
                    // whatever was set before the failure.
                    e.printStackTrace();
                }
                activity.manageSliders.add(slider);
            }

            activity.manageAdapter = new SliderAdapter(activity, activity.manageSliders,"added",activity);
            activity.manageSliderList.setAdapter(activity.manageAdapter);
        }


        // Walks the last four entries, or every entry when there are fewer than four.
        for (int i = balCount; i < response.length(); i++) {
            // Create Object for Model Class
            Slider slider = new Slider();
            JSONObject object;
            try {

                object = response.getJSONObject(i);

                slider.setSliderId( object.getString("id"));
                slider.setName( object.getString("name"));
                slider.setHeading( object.getString("heading"));
                slider.setActive( object.getString("heading1"));

                if(object.getString("show").equals("1")){
                    slider.setStatus("Showing");
                }else{
                    slider.setStatus("Hidden");
                }

                String url = object.getString("image");
                String imgUrl = activity.gymUrl + "/upload/slider/"+url;
                slider.setImageUrl(imgUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.defaultSliders.add(slider);
        }

        activity.defaultAdapter = new SliderAdapter(activity, activity.defaultSliders,"def",activity);
        activity.defaultSliderList.setAdapter(activity.defaultAdapter);
    }

}
