/*
 * Shows diet assignments through AssignAdapter while keeping two lists: allItems, the full set the
 * screen gives, and shownItems, this adapter's own copy that AssignAdapter draws from. Binding
 * adds click listeners that send the row's assign id, member name, category, org id and an action
 * word to the screen's ActionListener. The search filter scans allItems and refills shownItems in
 * place, so AssignAdapter and this class keep looking at one list object.
 */
package app.diet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.talvaza.ggms.R;

import app.diet.AssignAdapter;
import app.diet.DietAssign;

import java.util.ArrayList;
import java.util.List;

/**
 * The multi-gym diet assignment list: AssignAdapter's rows and permission-gated buttons, searchable
 * by member name, with edit and delete reported through ActionListener together with the row's
 * member name, category and org id.
 */
public class AssignDietAdapter extends AssignAdapter implements Filterable {

    public interface ActionListener {
        /**
         * action is "edit" or "delete", fixed when the row is bound; editId is the assignment id.
         */
        void onDietAction(String editId, String memName, String dietCat, String editOrgId, String action);
    }

    final List<DietAssign> shownItems;
    final List<AssignedItem> allItems;
    final ActionListener actionListener;

    public AssignDietAdapter(Context context, List<AssignedItem> items, List<AssignedItem> allItems, ActionListener listener) {
        // Copies items into a fresh list so the filter can clear and refill it without touching
        // the caller's list; typing it as DietAssign lets it be handed to AssignAdapter.
        this(listener, context, new ArrayList<DietAssign>(items), allItems);
    }

    /**
     * AssignAdapter shows shownItems, which the filter refills; its own listener stays unset, so
     * only this adapter's click listeners act.
     */
    private AssignDietAdapter(ActionListener listener, Context context, List<DietAssign> shownItems, List<AssignedItem> allItems) {
        super(context, shownItems, null);
        this.shownItems = shownItems;
        this.allItems = allItems;
        this.actionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AssignViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because shownItems only ever receives AssignedItem objects, first from
        // the constructor's items and later from filter results built from allItems.
        AssignedItem item = (AssignedItem) shownItems.get(position);
        // Listeners are set on every bind because holders are reused for other rows; each one
        // captures the item bound at this position.
        holder.itemView.findViewById(R.id.iv_edit).setOnClickListener(new ActionClickListener(this, item, "edit"));
        holder.itemView.findViewById(R.id.iv_delete).setOnClickListener(new ActionClickListener(this, item, "delete"));
    }

    @Override
    public Filter getFilter() {
        return new MemberNameFilter(this);
    }

    static class ActionClickListener implements View.OnClickListener {
        final AssignDietAdapter adapter;
        final AssignedItem item;
        final String action;

        ActionClickListener(AssignDietAdapter adapter, AssignedItem item, String action) {
            this.adapter = adapter;
            this.item = item;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            adapter.actionListener.onDietAction(item.getAssignId(), item.getName(), item.getCategory(), item.getOrgId(), action);
        }
    }

    /**
     * Keeps the rows whose member name contains the text, ignoring case; empty text shows all.
     */
    static class MemberNameFilter extends Filter {
        final AssignDietAdapter adapter;

        MemberNameFilter(AssignDietAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-casing both sides with the default locale makes the match case-blind; the text
            // "ra" matches a member named "Rahul".
            String keyword = constraint.toString().toLowerCase();
            List<DietAssign> result = new ArrayList<>();
            for (AssignedItem item : adapter.allItems) {
                if (keyword.isEmpty() || (item.getName() != null && item.getName().toLowerCase().contains(keyword))) {
                    result.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills rather than assigning a new list, since AssignAdapter holds this
            // same list object and would otherwise keep drawing the old rows.
            adapter.shownItems.clear();
            adapter.shownItems.addAll((List<DietAssign>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
