/*
 * Opens the full-screen image screen for a tapped slide, sending the slide's image URL as "img"
 * and its name as "name".
 */
package app.member.plan;

import android.content.Intent;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.FullScreenActivity;

import java.util.Objects;

class SliderImageClick implements BaseSliderView.OnSliderClickListener {
    final SliderResponse sliderResponse;
    final String imageUrl;
    final String imageName;
    /**
     * The URL and name are fixed when SliderResponse builds the slide, one listener per slide.
     */
    SliderImageClick(SliderResponse sr, String url, String name) {
        this.sliderResponse = sr;
        this.imageUrl = url;
        this.imageName = name;
    }

    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {
        Intent fullScreen = new Intent(sliderResponse.fragment.getActivity(), FullScreenActivity.class);
        fullScreen.putExtra("img", imageUrl);
        fullScreen.putExtra("name", imageName);
        // requireNonNull throws NullPointerException if the fragment is no longer attached to an
        // activity.
        Objects.requireNonNull(sliderResponse.fragment.getActivity()).startActivity(fullScreen);
    }
}
