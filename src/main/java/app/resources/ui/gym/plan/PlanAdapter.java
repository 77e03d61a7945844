package app.resources.ui.gym.plan;

import android.content.Context;

import app.member.plan.adapter.PlanForSaleAdapter;

import java.util.List;

/**
 * The multi-gym member screen's searchable list of plans on sale (PlanForSaleAdapter).
 */
public class PlanAdapter extends PlanForSaleAdapter {

    public PlanAdapter(Context context, List<Plan> plans, PlanActionListener listener) {
        super(context, plans, listener);
    }
}
