/*
 * Shows a list of OrderSummaryLine rows in a RecyclerView, one row per list element, each inflated
 * from the active_menu_c layout. onCreateViewHolder inflates a row, and SummaryHolder looks up its
 * four text views once. onBindViewHolder then fills those views from the line at that position.
 */
package app.invoice.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.SummaryHolder> {
    /**
     * Kept by reference, not copied, so the RecyclerView shows changes to the caller's list only
     * after the adapter is notified; a null list makes getItemCount throw.
     */
    private List<OrderSummaryLine> activeLines;

    @Override
    public int getItemCount() {
        return this.activeLines.size();
    }

    public OrderSummaryAdapter(List<OrderSummaryLine> list) {
        this.activeLines = list;
    }

    @Override
    public void onBindViewHolder(SummaryHolder summaryHolder, int position) {
        OrderSummaryLine orderSummaryLine = this.activeLines.get(position);
        // Title, subtitle, amount and value go to product_line_1 through product_line_4, in that
        // order.
        summaryHolder.lineOne.setText(orderSummaryLine.getTitle());
        summaryHolder.lineTwo.setText(orderSummaryLine.getSubtitle());
        summaryHolder.lineThree.setText(orderSummaryLine.getAmount());
        summaryHolder.lineFour.setText(orderSummaryLine.getValue());
    }

    @Override
    public SummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new SummaryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.active_menu_c, parent, false));
    }

    public class SummaryHolder extends RecyclerView.ViewHolder {
        public TextView lineOne;
        public TextView lineThree;
        public TextView lineFour;
        public TextView lineTwo;

        public SummaryHolder(View view) {
            super(view);
            this.lineOne = (TextView) view.findViewById(R.id.product_line_1);
            this.lineTwo = (TextView) view.findViewById(R.id.product_line_2);
            this.lineThree = (TextView) view.findViewById(R.id.product_line_3);
            this.lineFour = (TextView) view.findViewById(R.id.product_line_4);
        }
    }
}
