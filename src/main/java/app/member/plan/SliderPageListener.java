package app.member.plan;

import com.daimajia.slider.library.Tricks.f_2;

/**
 * Keeps the top text fixed to the organisation name on every page change.
 */
class SliderPageListener implements f_2.e_2 {
    final SliderResponse sliderResponse;
    SliderPageListener(SliderResponse sr) {
        this.sliderResponse = sr;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling and page selection both replay the fade-in and reset the same text.
        sliderResponse.fragment.topText.startAnimation(sliderResponse.fragment.fadeInAnim);
        sliderResponse.fragment.topText.setText(sliderResponse.fragment.orgName);
    }

    @Override
    public void a(int position) {
        sliderResponse.fragment.topText.startAnimation(sliderResponse.fragment.fadeInAnim);
        sliderResponse.fragment.topText.setText(sliderResponse.fragment.orgName);
    }

    @Override
    public void b(int state) {
    }
}
