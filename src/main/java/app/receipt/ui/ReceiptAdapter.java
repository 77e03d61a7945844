/*
 * Shows receipts in a searchable RecyclerView. Rows are bound from filteredReceipts, while
 * allReceipts stays the full source. ReceiptFilter rebuilds filteredReceipts from allReceipts and
 * triggers a full refresh. Each holder reads the user's permissions to decide whether its delete
 * icon shows, and that icon sends the receipt's fields to the action listener.
 */
package app.receipt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder> implements Filterable {
    String userPermission;
    ReceiptActionListener listener;
    /**
     * Replaced wholesale by ReceiptFilter; after an empty search it is the same list object as
     * allReceipts.
     */
    List<ReceiptData> filteredReceipts;
    List<ReceiptData> allReceipts;
    private Context context;

    public interface ReceiptActionListener {
        void onReceiptAction(String status, String receiptId, String name, String paymentMode);
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call, and each one writes its results back into this
        // adapter.
        return new ReceiptFilter(this);
    }

    public ReceiptAdapter(Context context, List<ReceiptData> filteredReceipts, List<ReceiptData> allReceipts, ReceiptActionListener listener) {
        this.context = context;
        this.filteredReceipts = filteredReceipts;
        this.allReceipts = allReceipts;
        this.listener = listener;
    }

    @Override
    public ReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_mgt_receipt_m, parent, false);
        return new ReceiptViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReceiptViewHolder holder, int position) {
        ReceiptData receiptData = filteredReceipts.get(position);
        holder.dateView.setText(receiptData.getDate());
        holder.nameView.setText(receiptData.getName());
        // The mode is appended only when it is real text: not null, not a number, not empty and
        // not the word "null". For example, "INV12" with "Cash" gives "INV12 (Cash)", and with "2"
        // or "-1.5" gives just "INV12".
        if (receiptData.getPaymentMode() != null && !receiptData.getPaymentMode().matches("-?\\d+(\\.\\d+)?") && !receiptData.getPaymentMode().isEmpty() && !receiptData.getPaymentMode().equalsIgnoreCase("null")) {
            holder.invoiceView.setText(receiptData.getInvoiceNo() + " (" +
                    receiptData.getPaymentMode() + ")");
        }else{
            holder.invoiceView.setText(receiptData.getInvoiceNo());
        }
        // The paid amount always carries the payment type in brackets: "500" with type "T" gives
        // "500 (T)", and a null type prints as the text null.
        String paidAmountText = receiptData.getPaidAmount() + " (" + receiptData.getPaymentType() + ")";
        holder.paidView.setText(paidAmountText);

        // Status "1" dims the row to 30% opacity. Status must not be null, because equals is
        // called on it.
        if (receiptData.getStatus().equals("1")) {
            holder.layout.setAlpha(0.3f);
        } else {
            // Reset for every other status, since a recycled view may still carry a dimmed alpha.
            holder.layout.setAlpha(1.0f);
        }

        holder.deleteIcon.setOnClickListener(new ReceiptClickListener(this, receiptData));
    }

    @Override
    public int getItemCount() {
        return filteredReceipts.size();
    }

    public class ReceiptViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView dateView, invoiceView, nameView, paidView;
        ImageView deleteIcon;
        CardView cardView;

        public ReceiptViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            SharedPreferences spGlobal = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            // Read again for every holder, so newly created rows see a permission change.
            userPermission = spGlobal.getString("userPermission", "");

            dateView = (TextView) itemView.findViewById(ResourceIds.e_cdate);
            invoiceView = (TextView) itemView.findViewById(ResourceIds.c_invno);
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_name);
            paidView = (TextView) itemView.findViewById(ResourceIds.tv_paidamt);
            cardView = (CardView) itemView.findViewById(ResourceIds.ll_main);
            deleteIcon = (ImageView) itemView.findViewById(ResourceIds.iv_delete_inv);
            layout = (LinearLayout) itemView.findViewById(ResourceIds.rl_main);
            // Hidden by default; it shows only when ",del_receipt," appears with both commas in
            // the permission string.
            deleteIcon.setVisibility(View.GONE);
            if (userPermission.contains(",del_receipt,")) {
                deleteIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
