/*
 * Binds a list of measurements into a RecyclerView and narrows it by a search text. Two lists are
 * kept: allItems is what the filter searches, and filteredItems is what is drawn and counted, so a
 * filter pass replaces only the second. The constructor chosen fixes the mode. With no listener
 * the edit and delete icons are hidden; with an OnMeasurementActionListener the multi-gym screens
 * replace the single-gym ones. Clicks only start screens or call the listener, and removing a
 * deleted row is left to that listener.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Measurement rows: member name, date, height and weight. A row opens the read-only view. The
 * management screens also get edit, which opens the add screen in update mode, and delete, which
 * is passed to their listener; the member's own list has neither. Searchable by member name.
 */
public class MeasurementAdapter extends RecyclerView.Adapter<MeasurementAdapter.MeasurementViewHolder> implements Filterable {

    /**
     * Called with the row's id when its delete icon is tapped; taking the row out of the lists and
     * refreshing is up to the implementer.
     */
    public interface OnDeleteListener {
        void onDelete(String measurementId);
    }

    /**
     * Adds no methods; its only effect is to select the constructor that switches to the multi-gym
     * screens.
     */
    public interface OnMeasurementActionListener extends OnDeleteListener {
    }

    Context context;
    List<MeasurementItem> filteredItems;
    /**
     * The full list that NameFilter searches; the first constructor makes it the same list object
     * as filteredItems.
     */
    List<MeasurementItem> allItems;
    /**
     * Null when built with the two-argument constructor, which hides edit and delete on every row.
     */
    OnDeleteListener listener;
    /**
     * The screens that edit and view a row: the multi-gym ones for the multi-gym list, else the
     * single-gym ones.
     */
    Class<?> editScreen = com.talvaza.ggms.amodule.application.measurement.activity.AddMeasurement.class;
    Class<?> viewScreen = com.talvaza.ggms.amodule.application.measurement.activity.ViewMeasurement.class;

    public MeasurementAdapter(Context context, List<MeasurementItem> items) {
        this.context = context;
        this.filteredItems = items;
        this.allItems = items;
    }

    public MeasurementAdapter(Context context, List<MeasurementItem> filteredItems, List<MeasurementItem> allItems, OnDeleteListener listener) {
        this.context = context;
        this.filteredItems = filteredItems;
        this.allItems = allItems;
        this.listener = listener;
    }

    public MeasurementAdapter(Context context, List<MeasurementItem> filteredItems, List<MeasurementItem> allItems, OnMeasurementActionListener listener) {
        // The cast makes this call the OnDeleteListener constructor instead of this one, and it
        // always succeeds because the interface extends OnDeleteListener. A listener typed as
        // OnMeasurementActionListener lands in this constructor even when it is null.
        this(context, filteredItems, allItems, (OnDeleteListener) listener);
        // Set after delegation so that they override the single-gym defaults given by the field
        // initialisers.
        editScreen = com.talvaza.ggmsmultigym.amodule.application.measurement.activity.AddMeasurement.class;
        viewScreen = com.talvaza.ggmsmultigym.amodule.application.measurement.activity.ViewMeasurement.class;
    }

    @Override
    public MeasurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_measurement_m, parent, false);
        return new MeasurementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeasurementViewHolder holder, int position) {
        final MeasurementItem item = filteredItems.get(position);
        holder.nameView.setText(item.getMemberName());
        holder.dateView.setText(item.getDate());
        holder.heightView.setText(item.getHeight());
        holder.weightView.setText(item.getWeight());
        // The view screen and the edit screen take the row under different extra keys, so each
        // screen must read its own key.
        holder.itemView.setOnClickListener(new OpenClickListener(item, viewScreen, "membermeasureData"));
        // Visibility is set in both branches because holders are recycled between rows.
        if (listener != null) {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.editIcon.setOnClickListener(new OpenClickListener(item, editScreen, "measurementData"));
            holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, item));
        } else {
            holder.editIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, so after a search only the matches are shown.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call; it keeps no state apart from the adapter.
        return new NameFilter(this);
    }

    public class MeasurementViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, dateView, heightView, weightView;
        ImageView editIcon, deleteIcon;

        public MeasurementViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.tv_name);
            dateView = itemView.findViewById(ResourceIds.tv_date);
            heightView = itemView.findViewById(ResourceIds.tw_uHeight);
            weightView = itemView.findViewById(ResourceIds.tw_uWeight);
            editIcon = itemView.findViewById(ResourceIds.iv_edit);
            deleteIcon = itemView.findViewById(ResourceIds.iv_delete);
        }
    }

    /**
     * Starts a screen from the clicked view's activity, with the row as the given extra.
     */
    static class OpenClickListener implements View.OnClickListener {
        final MeasurementItem item;
        final Class<?> screen;
        final String extra;

        OpenClickListener(MeasurementItem item, Class<?> screen, String extra) {
            this.item = item;
            this.screen = screen;
            this.extra = extra;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), screen);
            intent.putExtra(extra, item);
            view.getContext().startActivity(intent);
        }
    }

    static class DeleteClickListener implements View.OnClickListener {
        final MeasurementAdapter adapter;
        final MeasurementItem item;

        DeleteClickListener(MeasurementAdapter adapter, MeasurementItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // Reads the adapter's listener at click time; this click handler is attached only when
            // that field was non-null at bind.
            adapter.listener.onDelete(item.getId());
        }
    }

    /**
     * Keeps the rows whose member name contains the text, ignoring case; empty text shows all.
     */
    static class NameFilter extends Filter {
        final MeasurementAdapter adapter;

        NameFilter(MeasurementAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-casing both sides makes the match ignore case, so "an" keeps both "Anil" and
            // "JOAN".
            String keyword = constraint.toString().toLowerCase();
            List<MeasurementItem> result = new ArrayList<>();
            // Always searches allItems, so narrowing and then widening the text brings back rows
            // dropped earlier.
            for (MeasurementItem item : adapter.allItems) {
                // A row with a null member name shows only when the text is empty.
                if (keyword.isEmpty() || (item.getMemberName() != null && item.getMemberName().toLowerCase().contains(keyword))) {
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
            // Replaces filteredItems with the new list and leaves allItems as it was. Filter runs
            // performFiltering on a worker thread and this method on the UI thread.
            adapter.filteredItems = (List<MeasurementItem>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
