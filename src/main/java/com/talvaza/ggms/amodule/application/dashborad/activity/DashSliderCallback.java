/*
 * Turns a JSON array of slider entries into slides on the activity's top slider. Which entries it
 * shows depends on the sliderType it was built with and on how many entries the array has. The
 * array is read as managed entries followed by four trailing default entries, and slideCount is
 * the number of managed ones. Some branches record "mng" or "def" under sliderType in the appDash
 * preferences. For each chosen entry it builds an image URL from gymUrl, adds a TextSliderView and
 * reapplies the slider's transformer, indicator, animation and duration.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Context;
import android.os.Bundle;

import com.daimajia.slider.library.SliderLayout;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.TextSliderView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DashSliderCallback implements com.android.volley.Response.Listener<JSONArray> {

    /**
     * Selects the branch in onResponse: the empty string, "def", or anything else; it is compared
     * ignoring case, so "DEF" behaves like "def".
     */
    final String sliderType;
    final MainActivity activity;

    DashSliderCallback(MainActivity outer, String sliderType) {
        this.activity = outer;
        this.sliderType = sliderType;
    }

    /**
     * Each entry needs string fields name and image, and a JSONException on one entry is caught
     * inside the loop, so only that entry is skipped. Example for slideCount: 7 entries give 3, so
     * managed slides are indices 0 to 2 and the defaults are 3 to 6; 4 or fewer entries give 0
     * rather than a negative count.
     */
    @Override
    public void onResponse(JSONArray response) {
        // Everything before the last four entries is a managed slide; the last four are the defaults.
        int slideCount = response.length() > 4 ? response.length() - 4 : 0;

        // With no type known yet, the type is decided from the data and saved as sliderType in the
        // appDash preferences.
        if (sliderType.equalsIgnoreCase("")) {
            // When managed entries are present, the type becomes "mng" and only indices 0 to
            // slideCount-1 are shown, so the four defaults are left out.
            if (slideCount > 0) {
                activity.getSharedPreferences("appDash", Context.MODE_PRIVATE)
                    .edit().putString("sliderType", "mng").apply();
                for (int i = 0; i < slideCount; i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        String title = obj.getString("name");
                        // Spaces in the file name become %20 and no other characters are escaped;
                        // e.g. image "gym front.jpg" yields gymUrl +
                        // "/upload/slider/gym%20front.jpg".
                        String imageUrl = activity.gymUrl + "/upload/slider/"
                            + obj.getString("image").replace(" ", "%20");

                        // The map is recreated for each entry, so it holds just this entry's
                        // name-to-URL pair. The inner loop therefore adds exactly one slide per
                        // entry, and two entries with the same name still give two slides.
                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(title, imageUrl);
                        for (String s : activity.sliderImages.keySet()) {
                            com.daimajia.slider.library.SliderTypes.BaseSliderView dSv = new TextSliderView(activity);
                            dSv.image(activity.sliderImages.get(s));
                            // slider1 is the drawable shown in place of an image that fails to
                            // load.
                            dSv.error(R.drawable.slider1);
                            dSv.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
                            // Each slide gets its own new bundle holding an empty "extra" value
                            // before it is added to the slider.
                            Bundle b1 = new Bundle();
                            dSv.bundle(b1);
                            dSv.getBundle().putString("extra", "");
                            activity.topSlider.addSlider(dSv);
                        }
                        // These settings are reapplied after every entry, so the slider ends with
                        // the same configuration whether one or many slides were added. When the
                        // branch chooses no entries, none of them run.
                        activity.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                        activity.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        activity.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                        // 6000 ms between automatic page changes.
                        activity.topSlider.setDuration(6000);
                        // A new page-change listener is registered on every pass, so n entries add
                        // n SliderAnimationListener1 instances, each given this callback.
                        activity.topSlider.addOnPageChangeListener(new SliderAnimationListener1(this));
                    } catch (JSONException e) { e.printStackTrace(); }
                }
            } else {
                // With 4 or fewer entries there are no managed slides, so the type becomes "def"
                // and every entry in the array is shown, starting at index 0.
                activity.getSharedPreferences("appDash", Context.MODE_PRIVATE)
                    .edit().putString("sliderType", "def").apply();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        String title = obj.getString("name");
                        String imageUrl = activity.gymUrl + "/upload/slider/"
                            + obj.getString("image").replace(" ", "%20");

                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(title, imageUrl);
                        for (String s : activity.sliderImages.keySet()) {
                            com.daimajia.slider.library.SliderTypes.BaseSliderView dSv = new TextSliderView(activity);
                            dSv.image(activity.sliderImages.get(s));
                            dSv.error(R.drawable.slider1);
                            dSv.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
                            Bundle b1 = new Bundle();
                            dSv.bundle(b1);
                            dSv.getBundle().putString("extra", "");
                            activity.topSlider.addSlider(dSv);
                        }
                        activity.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                        activity.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        activity.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                        activity.topSlider.setDuration(6000);
                        // The slide setup matches the managed path, but SliderAnimationListener2
                        // is attached instead.
                        activity.topSlider.addOnPageChangeListener(new SliderAnimationListener2(this));
                    } catch (JSONException e) { e.printStackTrace(); }
                }
            }
        } else if (sliderType.equalsIgnoreCase("def")) {
            // For "def" the loop starts at slideCount and nothing is written to preferences. With
            // more than four entries only the trailing four defaults show (e.g. 6 entries show
            // indices 2 to 5); otherwise the whole array shows. SliderAnimationListener3 is
            // attached.
            for (int i = slideCount; i < response.length(); i++) {
                try {
                    JSONObject obj = response.getJSONObject(i);
                    String title = obj.getString("name");
                    String imageUrl = activity.gymUrl + "/upload/slider/"
                        + obj.getString("image").replace(" ", "%20");

                    activity.sliderImages = new HashMap<>();
                    activity.sliderImages.put(title, imageUrl);
                    for (String s : activity.sliderImages.keySet()) {
                        com.daimajia.slider.library.SliderTypes.BaseSliderView dSv = new TextSliderView(activity);
                        dSv.image(activity.sliderImages.get(s));
                        dSv.error(R.drawable.slider1);
                        dSv.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
                        Bundle b1 = new Bundle();
                        dSv.bundle(b1);
                        dSv.getBundle().putString("extra", "");
                        activity.topSlider.addSlider(dSv);
                    }
                    activity.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                    activity.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    activity.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                    activity.topSlider.setDuration(6000);
                    activity.topSlider.addOnPageChangeListener(new SliderAnimationListener3(this));
                } catch (JSONException e) { e.printStackTrace(); }
            }
        } else {
            // Any other type, such as "mng", shows the managed entries again when present, without
            // rewriting the preference, and attaches SliderAnimationListener4.
            if (slideCount > 0) {
                for (int i = 0; i < slideCount; i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        String title = obj.getString("name");
                        String imageUrl = activity.gymUrl + "/upload/slider/"
                            + obj.getString("image").replace(" ", "%20");

                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(title, imageUrl);
                        for (String s : activity.sliderImages.keySet()) {
                            com.daimajia.slider.library.SliderTypes.BaseSliderView dSv = new TextSliderView(activity);
                            dSv.image(activity.sliderImages.get(s));
                            dSv.error(R.drawable.slider1);
                            dSv.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
                            Bundle b1 = new Bundle();
                            dSv.bundle(b1);
                            dSv.getBundle().putString("extra", "");
                            activity.topSlider.addSlider(dSv);
                        }
                        activity.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                        activity.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        activity.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                        activity.topSlider.setDuration(6000);
                        activity.topSlider.addOnPageChangeListener(new SliderAnimationListener4(this));
                    } catch (JSONException e) { e.printStackTrace(); }
                }
            } else {
                // With no managed entries the type falls back to "def", and the loop from
                // slideCount (here 0) shows the whole array with SliderAnimationListener5.
                activity.getSharedPreferences("appDash", Context.MODE_PRIVATE)
                    .edit().putString("sliderType", "def").apply();
                for (int i = slideCount; i < response.length(); i++) {
                    try {
                        JSONObject obj = response.getJSONObject(i);
                        String title = obj.getString("name");
                        String imageUrl = activity.gymUrl + "/upload/slider/"
                            + obj.getString("image").replace(" ", "%20");

                        activity.sliderImages = new HashMap<>();
                        activity.sliderImages.put(title, imageUrl);
                        for (String s : activity.sliderImages.keySet()) {
                            com.daimajia.slider.library.SliderTypes.BaseSliderView dSv = new TextSliderView(activity);
                            dSv.image(activity.sliderImages.get(s));
                            dSv.error(R.drawable.slider1);
                            dSv.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
                            Bundle b1 = new Bundle();
                            dSv.bundle(b1);
                            dSv.getBundle().putString("extra", "");
                            activity.topSlider.addSlider(dSv);
                        }
                        activity.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                        activity.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        activity.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                        activity.topSlider.setDuration(6000);
                        activity.topSlider.addOnPageChangeListener(new SliderAnimationListener5(this));
                    } catch (JSONException e) { e.printStackTrace(); }
                }
            }
        }
    }
}
