/*
 * Keeps the slider's top text on the organisation name, replaying its fade-in on page scrolls and
 * page selections; scroll-state changes do nothing.
 */
package app.member.plan;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

class SliderPageListener implements ViewPagerEx.OnPageChangeListener {
    final SliderResponse sliderResponse;
    SliderPageListener(SliderResponse sr) {
        this.sliderResponse = sr;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly during a swipe, so the animation restarts on every scroll step.
        sliderResponse.fragment.topText.startAnimation(sliderResponse.fragment.fadeInAnim);
        sliderResponse.fragment.topText.setText(sliderResponse.fragment.orgName);
    }

    @Override
    public void onPageSelected(int position) {
        sliderResponse.fragment.topText.startAnimation(sliderResponse.fragment.fadeInAnim);
        sliderResponse.fragment.topText.setText(sliderResponse.fragment.orgName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
