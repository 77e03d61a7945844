package app.member.plan;

import com.daimajia.slider.library.Tricks.ViewPagerEx;

/**
 * For the bundled slider: keeps the top text on the organisation name on every page change.
 */
class DefaultSliderPageListener implements ViewPagerEx.OnPageChangeListener {
    private final PlanFragment fragment;

    DefaultSliderPageListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.topText.startAnimation(fragment.fadeInAnim);
        fragment.topText.setText(fragment.orgName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
