/*
 * Shows a list of PlanData entries in a RecyclerView, one inflated uitem_myplan row per entry.
 * onCreateViewHolder inflates a row, and PlanViewHolder looks up its nine TextViews once.
 * onBindViewHolder then copies that position's strings into them, and reads the stored user id
 * from the "userappSession" preferences on every bind. The adapter keeps the caller's list by
 * reference, so later changes to the list show only after the adapter is notified.
 */
package app.plan.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder>{

    /**
     * Starts as the constructor's context, but each PlanViewHolder replaces it with its row view's
     * context, and that context is the one used for the preferences lookup.
     */
    private Context context;
    private List<PlanData> plans;

    public PlanAdapter(Context context, List<PlanData> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.uitem_myplan, parent, false);
        PlanViewHolder vh = new PlanViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) { // load data
        // The user id is appended to every row's plan name. For example, plan "Gold" with id "42"
        // shows "Gold (Mid:42)", and with no stored id the row shows "Gold (Mid:)".
        SharedPreferences mPrefs = context.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        final String userId=mPrefs.getString("userId", "");
        mPrefs.getString("userName", "");

        // RecyclerView only asks for positions from 0 to getItemCount()-1, so this get stays in
        // range while the list is unchanged.
        PlanData planData = plans.get(position);
        holder.planName.setText(planData.getPlanName()+" (Mid:"+userId+")");
        holder.startDate.setText((planData.getStartDate()));
        holder.planAmt.setText(planData.getPlanAmt());
        holder.endDate.setText((planData.getEndDate()));
        holder.paidAmt.setText(planData.getPaidAmt());
        holder.taxAmt.setText(planData.getTaxAmt());
        holder.dueAmt.setText(planData.getDueAmt());
        holder.discAmt.setText(planData.getDiscAmt());
        holder.finalAmt.setText(planData.getFinalAmt());
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView planName,startDate,planAmt,endDate,paidAmt,taxAmt,dueAmt,discAmt,finalAmt;
        public PlanViewHolder(View view) {
            super(view);
            context = view.getContext();
            planName = (TextView) view.findViewById(R.id.tv_planName);
            startDate = (TextView) view.findViewById(R.id.tv_startDate);
            planAmt = (TextView) view.findViewById(R.id.tv_planAmt);
            endDate = (TextView) view.findViewById(R.id.tv_endDate);
            paidAmt = (TextView) view.findViewById(R.id.tv_paidAmt);
            taxAmt = (TextView) view.findViewById(R.id.tv_taxAmt);
            dueAmt = (TextView) view.findViewById(R.id.tv_dueAmt);
            discAmt = (TextView) view.findViewById(R.id.tv_discAmt);
            finalAmt = (TextView) view.findViewById(R.id.tv_finalAmt);
        }
    }
}
