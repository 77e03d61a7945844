/*
 * Fills the manage screen's two slider lists from the server's JSON array. Entries before the last
 * four go to manageSliders under an "added" adapter. The last four, or every entry when there are
 * four or fewer, go to defaultSliders under a "def" adapter. Each entry becomes a Slider with its
 * id, name, headings, a Showing or Hidden status and an image URL under the gym's upload folder.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.slider.manage.Slider;
import app.slider.manage.SliderAdapter;
import com.android.volley.Response;

class ManageSliderListResponseListener implements Response.Listener<JSONArray> {
    final AManageSlider slider;

    ManageSliderListResponseListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onResponse(JSONArray arr) {

        // MAX_RECENT_ITEMS is the number of added entries, not a cap; it stays 0 for four or fewer
        // entries.
        int MAX_RECENT_ITEMS = 0;
        int startFrom = 0;
        slider.defaultProgressBar.setVisibility(View.GONE);
        slider.manageProgressBar.setVisibility(View.GONE);

        // the last four entries are the default sliders, everything before them was added
        if (arr.length() > 4) {
            // Example: 6 entries give 6 - 4 = 2, so indices 0 and 1 are added sliders and indices
            // 2 to 5 are defaults.
            MAX_RECENT_ITEMS = arr.length() - 4;
        }


        // With no added entries, the manage adapter is neither built nor replaced, so the manage
        // list keeps whatever adapter it already had.
        if (MAX_RECENT_ITEMS > 0) {
            for (int i = startFrom; i < (MAX_RECENT_ITEMS); i++) {
                Slider sliderModel = new Slider();
                try {
                    JSONObject obj = arr.getJSONObject(i);
                    sliderModel.setId(obj.getString("id"));
                    sliderModel.setName(obj.getString("name"));
                    sliderModel.setHeading(obj.getString("heading"));
                    sliderModel.setSubHeading(obj.getString("heading1"));

                    // Only "1" counts as shown; any other value, "0" or "" included, gives Hidden.
                    if (obj.getString("show").equals("1")) {
                        sliderModel.setStatus("Showing");
                    } else {
                        sliderModel.setStatus("Hidden");
                    }

                    String imgFile = obj.getString("image");
                    // Example: an image value "a.jpg" gives userGymUrl + "/upload/slider/a.jpg".
                    String imgUrl = slider.userGymUrl + "/upload/slider/" + imgFile;
                    sliderModel.setImageUrl(imgUrl);

                } catch (JSONException e) {
                    // An entry with a missing key is still added, carrying only the fields that
                    // were set before the failing key.
                    e.printStackTrace();
                }

                // Entries are appended, so callers must clear the lists first, as the delete
                // listener does, or a reload duplicates them.
                slider.manageSliders.add(sliderModel);
            }

            slider.manageSliderAdapter = new SliderAdapter(slider, slider.manageSliders, "added", slider);
            slider.manageSliderRecyclerView.setAdapter(slider.manageSliderAdapter);
        }


        // Takes the last four entries, or every entry when there are fewer, as the default sliders.
        for (int i = MAX_RECENT_ITEMS; i < arr.length(); i++) {
            Slider sliderModel = new Slider();
            try {
                JSONObject obj = arr.getJSONObject(i);
                sliderModel.setId(obj.getString("id"));
                sliderModel.setName(obj.getString("name"));
                sliderModel.setHeading(obj.getString("heading"));
                sliderModel.setSubHeading(obj.getString("heading1"));

                if (obj.getString("show").equals("1")) {
                    sliderModel.setStatus("Showing");
                } else {
                    sliderModel.setStatus("Hidden");
                }

                String imgFile = obj.getString("image");
                String imgUrl = slider.userGymUrl + "/upload/slider/" + imgFile;
                sliderModel.setImageUrl(imgUrl);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            slider.defaultSliders.add(sliderModel);
        }

        // The default adapter is rebuilt on every response, even for an empty array, so the
        // default list always shows the latest result.
        slider.defaultSliderAdapter = new SliderAdapter(slider, slider.defaultSliders, "def", slider);
        slider.defaultSliderRecyclerView.setAdapter(slider.defaultSliderAdapter);
    }
}
