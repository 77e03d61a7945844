package app.member.plan;

import android.view.View;

/**
 * The host's retry button: hides the no-internet banner and loads the plans again.
 */
class RetryClick implements View.OnClickListener {
    private final PlanFragment fragment;

    RetryClick(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.internetLayout.setVisibility(View.GONE);
        fragment.loadPlans(fragment.planType);
    }
}
