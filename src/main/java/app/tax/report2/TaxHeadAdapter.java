/*
 * Binds a list of PlanItem values to single-text rows, showing each item's getTax result in the
 * content_head view. The list is held by reference and must not be null, because getItemCount
 * reads its size directly.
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
import app.tax.adapter.PlanItem;

import java.util.List;

public class TaxHeadAdapter extends RecyclerView.Adapter<TaxHeadAdapter.HeadViewHolder> {

        private List<PlanItem> items;
        private Context context;


        public TaxHeadAdapter(Context context, List<PlanItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public void onBindViewHolder(HeadViewHolder holder, int position) {
            PlanItem block = items.get(position);

            holder.headText.setText(block.getTax());
        }

        @Override
        public TaxHeadAdapter.HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.tax_head_item_m, parent, false);

            return new HeadViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public class HeadViewHolder extends RecyclerView.ViewHolder {
            TextView headText;
            public HeadViewHolder(View view) {
                super(view);
                // Each holder overwrites the adapter's context field with its view's context, so
                // once the first holder exists the field holds that context instead of the one
                // given to the constructor.
                context = view.getContext();
                headText = (TextView) view.findViewById(ResourceIds.content_head);

            }
        }

    }
