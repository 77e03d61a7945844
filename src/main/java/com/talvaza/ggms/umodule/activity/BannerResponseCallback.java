/*
 * Fills TrainerHome's top image slider from a JSON array of banners, building each image URL from
 * the gym base URL plus /upload/slider/ and the file name with spaces encoded as %20. Each entry
 * replaces pendingParams with a one-entry map, so the inner loop adds exactly one slide and
 * pendingParams ends up holding only the last entry read. The slider's transformer, indicator,
 * animation and six-second duration are set again after each entry that parses.
 */
package com.talvaza.ggms.umodule.activity;

import android.os.Bundle;

import com.daimajia.slider.library.SliderLayout;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.TextSliderView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BannerResponseCallback implements com.android.volley.Response.Listener<JSONArray> {
	final TrainerHome home;

    BannerResponseCallback(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onResponse(JSONArray banners) {
		int i;
		int count = 0;
		// With more than four entries only the first (length - 4) are read, and only those flagged as p_banner get shown.
		if (banners.length() > 4) {
			// For example, seven entries give count 3, so indices 0 to 2 are read and the last
			// four are never looked at; four or fewer entries take the else branch.
			count = banners.length() - 4;
		}
		TextSliderView textSliderView;
		if (count > 0) {
			for (i = 0; i < count; i++) {
				try {
					JSONObject jsonObject = banners.getJSONObject(i);
					// The id, heading and heading1 values are fetched but discarded; a missing key
					// still throws, which skips that entry and its slider setup.
					jsonObject.getString("id");
					String name = jsonObject.getString("name");
					String pBanner = jsonObject.getString("p_banner");
					jsonObject.getString("heading");
					jsonObject.getString("heading1");
					final String imageUrl = this.home.gymUrl + "/upload/slider/" + jsonObject.getString("image").replace(" ", "%20");
					if(pBanner.equalsIgnoreCase("yes")){
						this.home.pendingParams = new HashMap<>();
						this.home.pendingParams.put(name, imageUrl);
						for (String key : this.home.pendingParams.keySet()) {
							textSliderView = new TextSliderView(this.home);
							textSliderView.image(this.home.pendingParams.get(key));
							textSliderView.error(R.drawable.slider1);
							textSliderView.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterInside);
							// Only these slides get a click handler, which passes the image URL
							// and name to the full-screen view.
							textSliderView.setOnSliderClickListener(new SliderClickListener(this, imageUrl, key));
							textSliderView.bundle(new Bundle());
							textSliderView.getBundle().putString("extra", "");
							this.home.topSlider.addSlider(textSliderView);
						}
					}else{
						// An entry not flagged yes calls initSlider instead of adding a slide,
						// once for each such entry.
						this.home.initSlider();
					}
					this.home.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
					this.home.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
					this.home.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
					this.home.topSlider.setDuration(6000);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			// Here every entry is shown, with CenterCrop scaling and no click handler.
			for (i = 0; i < banners.length(); i++) {
				try {
					JSONObject jsonObject = banners.getJSONObject(i);
					jsonObject.getString("id");
					String name2 = jsonObject.getString("name");
					jsonObject.getString("heading");
					jsonObject.getString("heading1");
					String imageUrl = this.home.gymUrl + "/upload/slider/" + jsonObject.getString("image").replace(" ", "%20");
					this.home.pendingParams = new HashMap<>();
					this.home.pendingParams.put(name2, imageUrl);
					for (String key : this.home.pendingParams.keySet()) {
						textSliderView = new TextSliderView(this.home);
						textSliderView.image(this.home.pendingParams.get(key));
						textSliderView.error(R.drawable.slider1);
						textSliderView.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
						textSliderView.bundle(new Bundle());
						textSliderView.getBundle().putString("extra", "");
						this.home.topSlider.addSlider(textSliderView);
					}
					this.home.topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
					this.home.topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
					this.home.topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
					this.home.topSlider.setDuration(6000);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
