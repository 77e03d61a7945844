/*
 * Click handler for a plan row's buy button. When the adapter has a buy listener, it passes that
 * listener the captured plan's id, name, type, duration and amount; with a null listener the click
 * does nothing.
 */
package app.member.plan.adapter;

import android.view.View;

class BuyClickListener implements View.OnClickListener {

    BuyClickListener(PlanForSaleAdapter planForSaleAdapter, PlanForSale plan) {
        this.adapter = planForSaleAdapter;
        this.plan = plan;
    }
    final PlanForSaleAdapter adapter;
    final PlanForSale plan;

    @Override
    public void onClick(View v) {
        if (adapter.buyListener != null)
            adapter.buyListener.onBuy(plan.getId(), plan.getName(), plan.getType(), plan.getDuration(), plan.getAmount());
    }
}
