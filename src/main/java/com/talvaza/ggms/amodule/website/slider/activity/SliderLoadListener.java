/*
 * Turns the JSON array of sliders into SliderData rows on ManageSliderActivity, then closes the
 * progress dialog and installs a fresh SliderAdapter on the recycler view. Each object supplies
 * id, name, heading, heading1 as the subheading, a show flag and an image file name.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.slider.manage2.SliderAdapter;
import app.slider.manage2.SliderData;

class SliderLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final ManageSliderActivity activity;

    SliderLoadListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // One SliderData is added per element even if reading it throws, so sliderList grows by
        // exactly the array length. Rows are appended here and never cleared.
        for (int i = 0; i < jsonArray.length(); i++) {
            SliderData s = new SliderData();
            JSONObject data = null;
            try {
                data = jsonArray.getJSONObject(i);
                s.setSliderId(data.getString("id"));
                s.setName(data.getString("name"));
                s.setHeading(data.getString("heading"));
                s.setSubheading(data.getString("heading1"));
                // Only the exact string "1" counts as showing; "0", "" or anything else gives
                // Hidden.
                if (data.getString("show").equals("1")) {
                    s.setStatus("Showing");
                } else {
                    s.setStatus("Hidden");
                }
                String imageName = data.getString("image");
                // For image "a.png" the URL becomes webBaseUrl +
                // "/backend/upload/slider_icon/a.png".
                String url = activity.webBaseUrl + "/backend/upload/slider_icon/" + imageName;
                s.setImageUrl(url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.sliderList.add(s);
        }
        activity.pd.dismiss();
        activity.adapter = new SliderAdapter(activity, activity.sliderList, activity);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
