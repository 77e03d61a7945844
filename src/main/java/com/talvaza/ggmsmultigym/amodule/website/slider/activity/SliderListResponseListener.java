/*
 * Turns the JSON array of sliders into Slider objects, appends them to the activity's sliders
 * list, then builds a new SliderAdapter over that list and sets it on sliderList.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import app.slider.manage3.Slider;
import app.slider.manage3.SliderAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SliderListResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final ManageSliderActivity activity;

    SliderListResponseListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {

            Slider slider = new Slider();

            // Each item has its own try, so one bad item does not stop the loop; its Slider is
            // still added with only the fields set before the failure, e.g. a missing heading1
            // leaves status and image URL unset.
            try
            {
                JSONObject sliderResponse = response.getJSONObject(i);

                slider.setId(sliderResponse.getString("id"));
                slider.setName(sliderResponse.getString("name"));
                slider.setHeading(sliderResponse.getString("heading"));
                slider.setHeading1(sliderResponse.getString("heading1"));

                String show = sliderResponse.getString("show");
                // Only the string "1" counts as shown; "0", "true" or anything else gives Hidden.
                if (show.equals("1")) {
                    slider.setStatus("Showing");
                }
                else {
                    slider.setStatus("Hidden");
                }

                String imageName = sliderResponse.getString("image");
                imageName = activity.webBaseUrl + "/backend/upload/slider_icon/" + imageName;
                slider.setImageUrl(imageName);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            activity.sliders.add(slider);
        }

        activity.progressDialog.dismiss();

        activity.sliderAdapter = new SliderAdapter(activity, activity.sliders, activity);
        activity.sliderList.setAdapter(activity.sliderAdapter);
    }
}
