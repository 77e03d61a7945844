package app.member.plan.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class PlanFilter extends Filter {


    PlanFilter(PlanForSaleAdapter planForSaleAdapter) {
        super();
        this.adapter = planForSaleAdapter;
    }
    final PlanForSaleAdapter adapter;


    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The constraint must not be null. Empty text restores the full list.
        String charString = constraint.toString();
        if (charString.isEmpty()) {
            // Empty text shares the allPlans list object itself rather than a copy.
            adapter.filteredPlans = adapter.allPlans;
        } else {
            List<PlanForSale> filteredList = new ArrayList<>();
            for (PlanForSale plan : adapter.allPlans) {
                // A plan matches when the text occurs, ignoring case, in its name, duration,
                // amount or type; all four must be non-null.
                if (plan.getName().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getName().toLowerCase().contains(charString.toLowerCase()) ||

                        plan.getDuration().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getDuration().toLowerCase().contains(charString.toLowerCase()) ||


                        plan.getAmount().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getAmount().toLowerCase().contains(charString.toLowerCase()) ||

                        plan.getType().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getType().toLowerCase().contains(charString.toLowerCase())

                ) {
                    filteredList.add(plan);
                }
            }

            // filteredPlans is assigned here on the filtering thread and again in publishResults.
            adapter.filteredPlans = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredPlans;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast needs an ArrayList; empty text publishes allPlans, so that list must be an
        // ArrayList too.
        adapter.filteredPlans = (ArrayList<PlanForSale>) results.values;
        adapter.notifyDataSetChanged();
    }
}
