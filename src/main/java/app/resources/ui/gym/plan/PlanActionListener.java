package app.resources.ui.gym.plan;

import app.member.plan.adapter.OnBuyListener;

/**
 * The multi-gym member screen's buy callback: a plan's buy button arrives as submitPayment, with
 * OnBuyListener's values in the same order.
 */
public interface PlanActionListener extends OnBuyListener {
    void submitPayment(String planId, String planName, String planType, String planDuration, String planAmount);

    @Override
    default void onBuy(String id, String name, String type, String duration, String amount) {
        submitPayment(id, name, type, duration, amount);
    }
}
