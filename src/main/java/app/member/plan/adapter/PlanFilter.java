/*
 * Search filter for PlanForSaleAdapter. performFiltering, which Filter runs on a worker thread,
 * builds the list of plans whose name, duration, amount or type contains the typed text.
 * publishResults then stores that list in the adapter's filteredPlans and refreshes the rows. An
 * empty query returns the full allPlans list itself, and allPlans is only read here.
 */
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
        // The constraint must be non-null, or toString throws; pass an empty string to show every
        // plan.
        String charString = constraint.toString();
        List<? extends PlanForSale> result;
        if (charString.isEmpty()) {
            // This is the same list object as allPlans, not a copy, so afterwards filteredPlans
            // and allPlans refer to one list.
            result = adapter.allPlans;
        } else {
            List<PlanForSale> filteredList = new ArrayList<>();
            for (PlanForSale plan : adapter.allPlans) {
                // A plan matches when the text occurs, ignoring case, in its name, duration,
                // amount or type; name and amount must be non-null, a missing duration or type never matches.
                if (plan.getName().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getName().toLowerCase().contains(charString.toLowerCase()) ||

                        plan.getDuration() != null && plan.getDuration().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getDuration() != null && plan.getDuration().toLowerCase().contains(charString.toLowerCase()) ||


                        plan.getAmount().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getAmount().toLowerCase().contains(charString.toLowerCase()) ||

                        plan.getType() != null && plan.getType().toUpperCase().contains(charString.toUpperCase()) ||
                        plan.getType() != null && plan.getType().toLowerCase().contains(charString.toLowerCase())

                ) {
                    // For example, the text "gym" keeps a plan named "Gym Monthly" and one of type
                    // "GYM", and drops a plan with none of these fields containing it.
                    filteredList.add(plan);
                }
            }

            // filteredPlans is assigned only in publishResults, on the UI thread.
            result = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // On an empty query this casts allPlans itself, so the list given to the adapter's
        // constructor must be an ArrayList or the cast throws ClassCastException.
        adapter.filteredPlans = (ArrayList<PlanForSale>) results.values;
        adapter.notifyDataSetChanged();
    }
}
