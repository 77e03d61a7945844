/*
 * Shows the names of a tax report's child entries as text cells, one cell per TaxReportItem, each
 * filled from getName. TaxReportAdapter builds a new instance for every report row it binds and
 * sets it on that row's horizontal child list.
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

/**
 * Tax Name Adapter
 */
public class TaxNameAdapter extends RecyclerView.Adapter<TaxNameAdapter.TaxNameViewHolder> {

    /**
     * These are name-only TaxReportItem instances built in TaxReportAdapter. Only getName is read
     * from them.
     */
    private List<TaxReportItem> taxNames;
    /**
     * Each view holder overwrites this with its own view context when it is created.
     */
    private Context context;

    public class TaxNameViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public TaxNameViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Uses the same content_head id as TaxHeadAdapter, but inside the tax_name_item
            // layout.
            nameText = itemView.findViewById(R.id.content_head);
        }
    }

    public TaxNameAdapter(Context context, List<TaxReportItem> taxNames) {
        this.context = context;
        this.taxNames = taxNames;
    }

    @Override
    public void onBindViewHolder(TaxNameViewHolder viewHolder, int position) {
        TaxReportItem taxName = taxNames.get(position);
        viewHolder.nameText.setText(taxName.getName());
    }

    @Override
    public TaxNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tax_name_item, parent, false);
        return new TaxNameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; TaxReportAdapter passes a new ArrayList, which can be empty.
        return taxNames.size();
    }

}
