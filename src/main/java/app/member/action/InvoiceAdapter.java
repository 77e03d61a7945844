/*
 * Shows a list of invoices in a RecyclerView and, when a row's print control is tapped, asks the
 * server for that invoice's full bill. Session values (base URL, gym subscription id, permissions
 * and user id) are read from shared preferences in onCreateViewHolder, so they are set before any
 * row is bound or tapped. fetchInvoice shows a progress dialog, builds the request and queues it.
 * The response or error listener then closes that dialog through the shared progressDialog field.
 */
package app.member.action;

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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    /**
     * Permission list read from the appSession preferences.
     */
    String permissions;
    /**
     * Replaced on every fetchInvoice call, and the listeners dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog;
    private List<InvoiceItem> items;
    private String baseUrl;
    String gymSubsId;
    String userId;
    Context context;
    private RequestQueue requestQueue;

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView billDate,invoiceNo,billAmount,printButton;

        public InvoiceViewHolder(View view) {

            super(view);
            // Overwrites the adapter's context with the row view's context, so later dialogs and
            // intents use the context of the most recently created row.
            context = view.getContext();
            billDate=view.findViewById(R.id.tv_billdate);
            invoiceNo=view.findViewById(R.id.tv_invno);
            billAmount=view.findViewById(R.id.tv_billAmt);
            printButton=view.findViewById(R.id.tv_print);
        }
    }


    public InvoiceAdapter(Context context, List<InvoiceItem> items) {

        this.context = context;
        this.items = items;

    }


    @Override
    public void onBindViewHolder(final InvoiceViewHolder holder, int position) {

        // items is the list passed to the constructor and is held by reference, so changes the
        // caller makes to that list show after a notify call.
        final InvoiceItem item = items.get(position);

        holder.billDate.setText(item.getBillDate());
        holder.invoiceNo.setText(item.getInvoiceNo());
        holder.billAmount.setText(item.getBillAmount());
        holder.printButton.setText(item.getMobileNo());

        // A new listener on each bind ties the click to the item now shown, because holders are
        // reused for different positions.
        holder.printButton.setOnClickListener(new PrintMemberClickListener(this, item));


    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Re-read for each new holder, so session changes reach the adapter the next time rows are
        // created.
        final SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        permissions = prefs.getString("userPermission", "");

        final SharedPreferences loginPrefs = context.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = loginPrefs.getString("userId", "");

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice, parent, false);

        return new InvoiceViewHolder(itemView);
    }

    // Called by the print click listener of a row.
    void fetchInvoice(String invNumber) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        // appendQueryParameter encodes the query values, and the later replaceAll turns any spaces
        // left in the string, such as in the base URL, into %20.
        final Uri.Builder builder = Uri.parse(baseUrl + "/view_orderbill.php")
                .buildUpon();
        builder.appendQueryParameter("invoice_no", invNumber);
        builder.appendQueryParameter("gymid", gymSubsId);
        String myUrl = builder.build().toString();

        final InvoiceRequest jsonObjectRequest = new InvoiceRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"),
                new InvoiceResponseListener2(this),
                new InvoiceErrorListener(this));

        // The request queue is created on the first call and reused afterwards.
        if (requestQueue == null) {
            // The application context is used so the queue does not keep an activity alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(jsonObjectRequest);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
