/*
 * Lists a member's invoices in a RecyclerView and fetches a chosen invoice from the server. Each
 * holder creation reloads session values from the "appSession" and "userappSession" stores.
 * Binding fills four text views and gives the print view a PrintBillClickListener for that item.
 * fetchInvoice shows a progress dialog and queues a POST to view_orderbill.php; its listeners
 * close that dialog through the shared progressDialog field.
 */
package app.member.action2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {
    /**
     * Each InvoiceViewHolder overwrites this with its item view's context, so dialogs and requests
     * use the most recent one.
     */
    Context context;
    private List<InvoiceItem> invoices;
    String userId;
    private String baseUrl;
    private String orgId ="";
    private String gymSubsId;
    String permission;
    /**
     * A new dialog is made on every fetch, and it is the one that InvoiceResponseListener2 or
     * InvoiceErrorListener dismisses.
     */
    ProgressDialog progressDialog;
    private com.android.volley.RequestQueue requestQueue;

    public InvoiceAdapter(Context context, List<InvoiceItem> invoices, String orgID) {
        this.context = context;
        this.invoices = invoices;
        this.orgId = orgID;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // These values are read again for every new holder, so the next row created picks up
        // changes to the stored session.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        permission = sharedPreferences.getString("userPermission","");

        final SharedPreferences sessionPreferences = context.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = sessionPreferences.getString("userId","");

        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_invoice_m, parent, false);
        return new InvoiceViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, final int position) {
        final InvoiceItem currentInvoiceItem = invoices.get(position);
        holder.tvBillDate.setText(currentInvoiceItem.getBillDate());
        holder.tvInvNo.setText(currentInvoiceItem.getInvoiceNo());
        holder.tvBillAmt.setText(currentInvoiceItem.getBillAmount());
        holder.tvPrint.setText(currentInvoiceItem.getPrintId());
        holder.tvPrint.setOnClickListener(new PrintBillClickListener(this,
                currentInvoiceItem));
    }

    /**
     * baseUrl and gymSubsId are set only in onCreateViewHolder, so this needs at least one holder
     * to have been created first.
     */
    void fetchInvoice(String invoiceNo) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        Uri.Builder builtUri = Uri.parse(baseUrl + "/view_orderbill.php").buildUpon();
        builtUri.appendQueryParameter("invoice_no", invoiceNo);
        builtUri.appendQueryParameter("gymid", gymSubsId);
        builtUri.appendQueryParameter("org_id", orgId);
        String url = builtUri.build().toString();

        InvoiceRequest stringRequest = new InvoiceRequest(this,
                Request.Method.POST, url.replaceAll(" ", "%20"),
                new InvoiceResponseListener2(this),
                new InvoiceErrorListener(this));
        // One queue is built lazily on the application context and reused by every later fetch of
        // this adapter.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBillDate;
        public TextView tvInvNo;
        public TextView tvBillAmt;
        public TextView tvPrint;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            tvBillDate = (TextView) itemView.findViewById(ResourceIds.tv_billdate);
            tvInvNo = (TextView) itemView.findViewById(ResourceIds.tv_invno);
            tvBillAmt = (TextView) itemView.findViewById(ResourceIds.tv_billAmt);
            tvPrint = (TextView) itemView.findViewById(ResourceIds.tv_print);
        }
    }
}
