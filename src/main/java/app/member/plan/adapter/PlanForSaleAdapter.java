/*
 * RecyclerView adapter for plans on sale that can also be filtered. It keeps the full list in
 * allPlans and displays filteredPlans; both start as the same list, and PlanFilter replaces
 * filteredPlans after each search. Each bound row hides the section of any null or empty name,
 * type, amount, duration or description, fills the texts with the plan's name in upper case and
 * its other values, and attaches a BuyClickListener that forwards the plan to buyListener. The
 * holder hides the buy button when it is created, and binding does not show it again.
 */
package app.member.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PlanForSaleAdapter extends RecyclerView.Adapter<PlanForSaleAdapter.PlanViewHolder> implements Filterable {


    /**
     * The source list that every search runs over; an empty query sets filteredPlans back to this
     * same object.
     */
    List<? extends PlanForSale> allPlans;
    /**
     * The list currently shown: row positions and the item count both refer to it, not to
     * allPlans.
     */
    List<? extends PlanForSale> filteredPlans;
    /**
     * May be null; BuyClickListener checks it before calling.
     */
    OnBuyListener buyListener;
    private Context context;

    public PlanForSaleAdapter(Context context, List<? extends PlanForSale> planForSales, OnBuyListener onBuyListener) {
        this.context = context;
        filteredPlans = planForSales;
        allPlans = planForSales;
        buyListener = onBuyListener;
    }

    @Override
    public Filter getFilter() {
        // Returns a new PlanFilter on each call, and its only state is this adapter.
        return new PlanFilter(this);
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_for_sell, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanForSaleAdapter.PlanViewHolder holder, int position) {
        // Positions index filteredPlans, so the same position can refer to a different plan after
        // a search.
        final PlanForSale plan = filteredPlans.get(position);

        if (plan.getName() == null || plan.getName().isEmpty()) {
            holder.nameLayout.setVisibility(View.GONE);
        } else {
            holder.nameLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getType() == null || plan.getType().isEmpty()) {
            holder.typeLayout.setVisibility(View.GONE);
        } else {
            holder.typeLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getAmount() == null || plan.getAmount().isEmpty()) {
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.amountLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getAmount() == null || plan.getAmount().isEmpty()) {
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.amountLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getAmount() == null || plan.getAmount().isEmpty()) {
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.amountLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getDuration() == null || plan.getDuration().isEmpty()) {
            holder.durationLayout.setVisibility(View.GONE);
        } else {
            holder.durationLayout.setVisibility(View.VISIBLE);
        }
        if (plan.getDescription() == null || plan.getDescription().isEmpty()) {
            holder.descriptionLayout.setVisibility(View.GONE);
        } else {
            holder.descriptionLayout.setVisibility(View.VISIBLE);
        }

        // A null name leaves the text empty, and like an empty name it only hides its section.
        holder.planNameText.setText(plan.getName() == null ? "" : plan.getName().toUpperCase());
        holder.planTypeText.setText(plan.getType());
        holder.amountText.setText(plan.getAmount());
        holder.durationText.setText(plan.getDuration());
        holder.descriptionText.setText(plan.getDescription());


        // A fresh listener is created on each bind, holding this row's plan, so a recycled holder
        // sends the plan that is currently bound to it.
        holder.buyButton.setOnClickListener(new BuyClickListener(this, plan));
    }

    @Override
    public int getItemCount() {
        // Counts filtered rows, so the list shrinks right after publishResults calls
        // notifyDataSetChanged.
        return filteredPlans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView planNameText, planTypeText, amountText, durationText, descriptionText;
        LinearLayout nameLayout, typeLayout, amountLayout, durationLayout, descriptionLayout;
        Button buyButton;

        public PlanViewHolder(View itemView) {
            super(itemView);
            planNameText = itemView.findViewById(R.id.tv_pName);
            planTypeText = itemView.findViewById(R.id.tv_pType);
            amountText = itemView.findViewById(R.id.tv_pAmt);
            durationText = itemView.findViewById(R.id.tv_pDuration);
            descriptionText = itemView.findViewById(R.id.tv_pDesc);
            nameLayout = itemView.findViewById(R.id.ln_name);
            typeLayout = itemView.findViewById(R.id.ln_type);
            amountLayout = itemView.findViewById(R.id.ln_amount);
            durationLayout = itemView.findViewById(R.id.ln_duration);
            descriptionLayout = itemView.findViewById(R.id.ln_desc);
            buyButton = itemView.findViewById(R.id.btn_buy);
            // Hidden as soon as each row is created, so BuyClickListener only runs if the button
            // is made visible somewhere else.
            buyButton.setVisibility(View.GONE);

        }
    }
}
