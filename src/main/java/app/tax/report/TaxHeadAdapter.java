/*
 * Lists TaxItem entries as single text rows, putting getTax into the head text view of
 * tax_head_item. The list is stored by reference and its size is read directly, so it must not be
 * null.
 */
package app.tax.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

import core.common.base.app.module.tax.adapter.TaxItem;

/**
 * Tax Head Adapter
 */
public class TaxHeadAdapter extends RecyclerView.Adapter<TaxHeadAdapter.TaxHeadViewHolder> {

    private List<TaxItem> taxHeads;
    /**
     * Each view holder overwrites this when it is created, replacing it with that row's view
     * context.
     */
    private Context context;

    public class TaxHeadViewHolder extends RecyclerView.ViewHolder {
        TextView headText;

        public TaxHeadViewHolder(View itemView) {
            super(itemView);
            // This assigns the outer adapter's context field, not a field of the holder.
            context = itemView.getContext();
            headText = itemView.findViewById(R.id.content_head);
        }
    }

    public TaxHeadAdapter(Context context, List<TaxItem> taxHeads) {
        this.context = context;
        this.taxHeads = taxHeads;
    }

    @Override
    public void onBindViewHolder(TaxHeadViewHolder viewHolder, int position) {
        // The position comes from RecyclerView and stays within the size that getItemCount
        // reports.
        TaxItem taxHead = taxHeads.get(position);
        viewHolder.headText.setText(taxHead.getTax());
    }

    @Override
    public TaxHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tax_head_item, parent, false);
        return new TaxHeadViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return taxHeads.size();
    }

}
