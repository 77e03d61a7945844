/*
 * Turns the slider JSON array into slider pages on the activity, choosing which entries to show
 * from the saved slider mode and the array length. The last four entries form the default set, and
 * any entries before them are managed entries. When the saved mode is empty, the choice is written
 * back to the "appDash" preferences as mng or def. Each entry's image URL is built from the
 * activity's gym URL and handed to setupSliderImages one entry at a time.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SliderResponseListener implements Response.Listener<JSONArray> {
    final MainActivity activity;
    /**
     * The saved mode is empty, def, or any other text, and any other text is handled as managed.
     */
    final String sliderMode;

    SliderResponseListener(MainActivity activity, String sliderMode) {
        this.activity = activity;
        this.sliderMode = sliderMode;
    }

    @Override
    public void onResponse(JSONArray response) {
        // itemCount is the number of entries before the last four. With 7 entries it is 3, so
        // indexes 0 to 2 are managed and 3 to 6 are default; with 4 or fewer it is 0.
        int itemCount;
        if (response.length() > 4) {
            itemCount = response.length() - 4;
        } else {
            itemCount = 0;
        }
        // A non-empty saved mode is honoured first. An empty mode falls to the last two branches,
        // which decide from itemCount and record the result.
        if (!sliderMode.equalsIgnoreCase("")) {
            // Saved mode def shows the entries from itemCount to the end, which means all of them
            // when there are four or fewer.
            if (sliderMode.equalsIgnoreCase("def")) {
                int index = itemCount;
                while (true) {
                    if (index >= response.length()) {
                        break;
                    }
                    try {
                        // A missing name, heading, heading1 or image makes getString throw, so
                        // only that entry is skipped and the loop continues. Both headings must
                        // exist even though default pages get empty text.
                        JSONObject object = response.getJSONObject(index);
                        String id = object.getString("name");
                        object.getString("heading");
                        object.getString("heading1");
                        String desc = "";
                        // Spaces in the image name become %20; other characters are left as they
                        // are.
                        String url = activity.gymUrl + "/upload/slider/" + object.getString("image").replace(" ", "%20");
                        // The map is replaced before every call, so setupSliderImages sees a map
                        // holding only the current entry, keyed by its name.
                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(id, url);
                        activity.setupSliderImages(desc, desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    index++;
                }
            } else if (itemCount > 0) {
                for (int index = 0; index < itemCount; index++) {
                    try {
                        JSONObject object = response.getJSONObject(index);
                        String id = object.getString("name");
                        String h1 = object.getString("heading");
                        object.getString("heading1");
                        String url = activity.gymUrl + "/upload/slider/" + object.getString("image").replace(" ", "%20");
                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(id, url);
                        // Managed pages pass the entry name and heading as the two text arguments.
                        activity.setupSliderImages(id, h1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no managed entries, the stored mode falls back to def and every entry is
                // shown, starting at index 0.
                activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().putString("sliderType", "def").apply();
                int index = 0;
                while (true) {
                    if (index >= response.length()) {
                        break;
                    }
                    try {
                        JSONObject object = response.getJSONObject(index);
                        String id = object.getString("name");
                        object.getString("heading");
                        object.getString("heading1");
                        String desc = "";
                        String url = activity.gymUrl + "/upload/slider/" + object.getString("image").replace(" ", "%20");
                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(id, url);
                        activity.setupSliderImages(desc, desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    index++;
                }
            }
        } else if (itemCount > 0) {
            // An empty mode with managed entries stores mng and shows only those entries; for 7
            // entries, that is indexes 0, 1 and 2.
            activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().putString("sliderType", "mng").apply();
            for (int index = 0; index < itemCount; index++) {
                try {
                    JSONObject object = response.getJSONObject(index);
                    String id = object.getString("name");
                    String h1 = object.getString("heading");
                    object.getString("heading1");
                    String url = activity.gymUrl + "/upload/slider/" + object.getString("image").replace(" ", "%20");
                    activity.sliderImages = new HashMap<>();
                    activity.sliderImages.put(id, url);
                    activity.setupSliderImages(id, h1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An empty mode with four or fewer entries stores def and shows all of them, so 3
            // entries give pages for indexes 0, 1 and 2.
            activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().putString("sliderType", "def").apply();
            int index = 0;
            while (true) {
                if (index >= response.length()) {
                    break;
                }
                try {
                    JSONObject object = response.getJSONObject(index);
                    String id = object.getString("name");
                    object.getString("heading");
                    object.getString("heading1");
                    String desc = "";
                    String url = activity.gymUrl + "/upload/slider/" + object.getString("image").replace(" ", "%20");
                    activity.sliderImages = new HashMap<>();
                    activity.sliderImages.put(id, url);
                    activity.setupSliderImages(desc, desc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                index++;
            }
        }
    }
}
