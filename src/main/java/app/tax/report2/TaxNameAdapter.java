/*
 * Binds TaxRecord entries to single-text rows inflated from tax_name_item_m, showing only each
 * record's status. TaxReportAdapter builds one for every report row it binds, filling it with
 * status-only copies of that row's child records.
 */
package app.tax.report2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class TaxNameAdapter extends RecyclerView.Adapter<TaxNameAdapter.NameViewHolder> {

        private List<TaxRecord> items;
        private Context context;


        public TaxNameAdapter(Context context, List<TaxRecord> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void onBindViewHolder(NameViewHolder holder, int position) {
            TaxRecord block = items.get(position);

            holder.nameText.setText(block.getStatus());
        }

        @Override
        public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.tax_name_item_m, parent, false);

            return new NameViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // items must be non-null; an empty list just shows no rows.
            return this.items.size();
        }

        public class NameViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            public NameViewHolder(View view) {
                super(view);
                // Writes the view's context into the adapter's context field as each holder is
                // created; nothing else in this class reads that field.
                context = view.getContext();
                nameText = (TextView) view.findViewById(ResourceIds.content_head);

            }
        }

    }
