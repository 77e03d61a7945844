/*
 * Lists a member's payments for one invoice, with receipt and delete actions on each row. The
 * constructor picks one of two modes. With a DeleteListener, rows use the full layout showing the
 * pay mode and deletes go to the listener. Without one, rows use the short layout and deletes go
 * through a confirmation dialog and deletePayment. Values read from the "appSession" preferences
 * when rows are created supply the base URL, permission string, gym id and user id. The click and
 * Volley callback classes read and write the package-visible fields directly.
 */
package app.member.payment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.member.refresh.Refreshable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder> {
    /**
     * Replaced by each holder's view context once holders exist; dialogs, messages and the receipt
     * screen use whatever it holds at that point.
     */
    Context context;
    private List<PaymentItem> items;
    String memberName;
    String memberId;
    String invoiceNo;
    DeleteListener listener;
    /**
     * Each delete creates a new one; the response and error listeners dismiss whichever dialog
     * this field holds when they run.
     */
    ProgressDialog progressDialog;
    Refreshable refreshable;
    String gymSubsId;
    String userId;
    String permission;
    String baseUrl;
    private RequestQueue requestQueue;

    /**
     * Full mode: refreshable stays null, so DeleteResponseListener refreshes nothing.
     */
    public PaymentHistoryAdapter(Context context, List<PaymentItem> items, String memberId, String memberName,
            String invoiceNo, DeleteListener listener) {
        this.context = context;
        this.items = items;
        this.memberId = memberId;
        this.memberName = memberName;
        this.invoiceNo = invoiceNo;
        this.listener = listener;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reloaded each time a holder is created. Delete buttons exist only on created rows, so
        // these fields are set before the dialog can call deletePayment.
        SharedPreferences preferences = this.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        this.baseUrl = preferences.getString("userBaseUrl", "");
        this.permission = preferences.getString("userPermission", "");
        this.gymSubsId = preferences.getString("gymSubsID", "");
        this.userId = preferences.getString("userId", "");

        View view;
        // The layout follows the mode, so every holder in one adapter has the same row layout.
        if (this.listener != null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payhistory, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payhistory_short, parent, false);
        }
        return new PaymentViewHolder(view);
    }

    /**
     * Short mode: listener stays null, so rows use the short layout, deletes go through the
     * confirmation dialog and refreshable is refreshed afterwards.
     */
    public PaymentHistoryAdapter(Context context, List<PaymentItem> items, String memberId, String memberName,
            String invoiceNo, Refreshable refreshable, String inTime) {
        this.context = context;
        this.items = items;
        this.memberId = memberId;
        this.memberName = memberName;
        this.invoiceNo = invoiceNo;
        this.refreshable = refreshable;
    }

    /**
     * Shows a progress dialog, then queues a POST with all values in the query string, e.g.
     * "<base>/delete_payment.php?id=12&invoice_no=INV5&member_id=3&gymid=..&log_by=..".
     * DeleteResponseListener or DeleteErrorListener closes the dialog.
     */
    final void deletePayment(String etId, String memberId, String invoiceNo) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        String URL = this.baseUrl + "/delete_payment.php";
        Uri.Builder uriBuilder = Uri.parse(URL).buildUpon();
        // appendQueryParameter percent-encodes each value, so spaces in these values are already
        // encoded.
        uriBuilder.appendQueryParameter("id", etId);
        uriBuilder.appendQueryParameter("invoice_no", invoiceNo);
        uriBuilder.appendQueryParameter("member_id", memberId);
        uriBuilder.appendQueryParameter("gymid", this.gymSubsId);
        uriBuilder.appendQueryParameter("log_by", this.userId);
        URL = uriBuilder.build().toString();

        // replaceAll only affects literal spaces that Uri.parse left in the base URL part.
        DeleteRequest request = new DeleteRequest(this, Request.Method.POST, URL.replaceAll(" ", "%20"),
                new DeleteResponseListener(this), new DeleteErrorListener(this));
        // One request queue is created on the first delete and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this.context.getApplicationContext());
        }
        requestQueue.add(request);
    }

    // Binds a payment entry to its row
    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        final PaymentItem item = items.get(position);
        holder.dateText.setText(item.getDate());
        holder.amountText.setText(item.getAmount());
        // Only the full layout shows the pay mode.
        if (listener != null) {
            holder.detailText.setText(item.getPayMode());
        }
        // The last row hides its divider; with three payments, only position 2 does. The else
        // branch restores the divider on recycled holders.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // New listeners on each bind tie both buttons to this row's item, not to one a recycled
        // holder showed before.
        holder.printButton.setOnClickListener(new ReceiptClickListener(this, item));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item));
    }

    public interface DeleteListener {
        void onDelete(String paymentId, String memberId, String invoiceNo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView detailText;
        public TextView amountText;
        View divider;
        ImageView printButton;
        ImageView deleteButton;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's context field with the row view's context.
            context = itemView.getContext();
            dateText = itemView.findViewById(R.id.tv_paydate);
            amountText = itemView.findViewById(R.id.tv_amtpaid);
            detailText = itemView.findViewById(R.id.tv_paydetail);
            printButton = itemView.findViewById(R.id.iv_print);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            divider = itemView.findViewById(R.id.view1);

            if (listener != null) {
                detailText = itemView.findViewById(R.id.tv_paydetail);
            }
        }
    }
}
