package app.member.plan;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import app.resources.StringIds;

/**
 * Both position callbacks that carry data restart the two animations and reset the same texts;
 * onPageScrolled does so only once the page is at rest. The single-int b does nothing.
 */
class PagerListener implements ViewPagerEx.OnPageChangeListener {
    private final PlanFragment fragment;

    PagerListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // The animation starts before the text is set, so the new text appears within the running
        // animation.
        if (positionOffsetPixels == 0) {
            fragment.topText.startAnimation(fragment.fadeInAnim);
            fragment.secondText.startAnimation(fragment.bounceAnim);
            fragment.topText.setText(fragment.orgName);
            fragment.secondText.setText(fragment.getActivity().getString(StringIds.perfect_gym_solution_m));
        }

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageSelected(int position) {

        fragment.topText.startAnimation(fragment.fadeInAnim);
        fragment.secondText.startAnimation(fragment.bounceAnim);
        fragment.topText.setText(fragment.orgName);
        fragment.secondText.setText(fragment.getActivity().getString(StringIds.perfect_gym_solution_m));

    }

}
