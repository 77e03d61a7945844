/*
 * Builds the top slider from the gym's banner list. A response of four entries or fewer goes
 * straight to the bundled default slides. Longer ones are walked entry by entry, and each flagged
 * entry becomes one clickable slide showing its server image. If no entry qualifies, the defaults
 * are loaded instead.
 */
package app.member.plan;

import android.os.Bundle;

import com.android.volley.Response;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggmsmultigym.helper.DescriptionSlider;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.DrawableIds;
import app.resources.StringIds;

class SliderResponse implements Response.Listener<JSONArray> {
    final PlanFragment fragment;
    SliderResponse(PlanFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(JSONArray response) {
        String sliderName, sliderHeading1, sliderImg;
        int extraBanners = 0;
        // The count beyond four only acts as a switch: 5 entries give 1 and all five are walked,
        // including the first four; 4 entries give 0 and the defaults.
        if (response.length() > 4) {
            extraBanners = response.length() - 4;
        }
        if (extraBanners > 0) {
            for (int i = 0; i < response.length(); i++) {
                try {
                    JSONObject jsonObject = response.getJSONObject(i);
                    sliderName = jsonObject.getString("name");
                    // These values are discarded, but getString throws when a key is missing, so
                    // an entry without "p_banner" or "heading" is skipped by the catch.
                    jsonObject.getString("p_banner");
                    jsonObject.getString("heading");
                    sliderHeading1 = jsonObject.getString("heading1");
                    sliderImg = jsonObject.getString("image");
                    // The image name becomes a URL under the gym's upload/slider folder, with
                    // spaces written as %20.
                    sliderImg = fragment.gymUrl + "/upload/slider/" + sliderImg.replace(" ", "%20");
                    // only entries flagged with heading1 == "1" are added to the slider
                    if (sliderHeading1.equalsIgnoreCase("1")) {
                        fragment.sliderLoaded = true;
                        // The map is replaced by a one-entry map, so the loop below adds only this
                        // entry's slide; slider settings and a new page listener are applied again
                        // for every qualifying entry.
                        fragment.sliderImages = new HashMap<>();
                        fragment.sliderImages.put(sliderName, sliderImg);
                        for (String sName : fragment.sliderImages.keySet()) {
                            DescriptionSlider textSliderView = new DescriptionSlider(fragment.getActivity());
                            textSliderView.image(fragment.sliderImages.get(sName));
                            // A load failure shows the first bundled image.
                            textSliderView.error(DrawableIds.slider1);
                            textSliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                            textSliderView.setOnSliderClickListener(new SliderImageClick(SliderResponse.this, sliderImg, sName));
                            textSliderView.bundle(new Bundle());
                            // An empty name falls back to the default caption string.
                            if (sliderName.equalsIgnoreCase(""))
                                textSliderView.getBundle().putString("extra", String.valueOf(fragment.getText(StringIds.perfect_gym_solution_m)));
                            else
                                textSliderView.getBundle().putString("extra", sliderName);
                            fragment.topSlider.addSlider(textSliderView);
                        }

                        fragment.topSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        fragment.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        fragment.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
                        fragment.topSlider.setDuration(6000);
                        fragment.topSlider.addOnPageChangeListener(new SliderPageListener(SliderResponse.this));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            if (!fragment.sliderLoaded) {
                fragment.loadDefaultSlider();
            }
        } else {
            fragment.loadDefaultSlider();
        }
    }
}
