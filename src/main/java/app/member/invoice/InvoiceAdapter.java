/*
 * Lists a member's invoices in a RecyclerView and wires each row's add-payment, print and edit
 * buttons to listeners bound to that row's record. Session values (base URL, permission string,
 * gym id) come from the "appSession" preferences in onCreateViewHolder, which always runs before
 * binding, and are later used by loadPayments, loadInvoice and the print permission check. In
 * "addmoney" mode each bind fetches that invoice's payments into a nested list. loadInvoice
 * fetches the printable bill, and its listeners reach the dialog through the progressDialog field.
 */
package app.member.invoice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.member.payment.PaymentHistoryAdapter;
import app.member.payment.PaymentItem;
import app.member.refresh.Refreshable;

import com.talvaza.ggms.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> implements PaymentHistoryAdapter.DeleteListener, Refreshable {
    private List<InvoiceRecord> items;

    /**
     * Forwards to the callback given at construction; with a null callback this does nothing.
     */
    @Override
    public void refresh() {
        if (this.callback != null) {
            this.callback.refresh();
        }
    }

    /**
     * Holds one row's views; its constructor also points the adapter's shared context at the row
     * view's context and sets the history section's visibility once per holder from mode.
     */
    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView billDateText;
        TextView invoiceNoText;
        TextView planAmountText;
        TextView discountText;
        TextView taxText;
        TextView totalText;
        TextView paidText;
        TextView dueText;
        LinearLayout addPayLayout;
        ImageView addPayButton;
        ImageView printButton;
        ImageView editButton;
        LinearLayout mainLayout;
        LinearLayout historyLayout;
        TextView noPaymentsText;
        RecyclerView paymentsList;
        ProgressBar loader;

        public InvoiceViewHolder(View view) {
            super(view);
            InvoiceAdapter.this.context = view.getContext();
            billDateText = (TextView) view.findViewById(R.id.tv_billDate);
            invoiceNoText = (TextView) view.findViewById(R.id.tv_invno);
            planAmountText = (TextView) view.findViewById(R.id.plan_amount);
            discountText = (TextView) view.findViewById(R.id.disc);
            taxText = (TextView) view.findViewById(R.id.tax);
            totalText = (TextView) view.findViewById(R.id.total);
            paidText = (TextView) view.findViewById(R.id.paid);
            dueText = (TextView) view.findViewById(R.id.due);
            addPayButton = (ImageView) view.findViewById(R.id.addpay);
            printButton = (ImageView) view.findViewById(R.id.print);
            editButton = (ImageView) view.findViewById(R.id.edit);
            addPayLayout = (LinearLayout) view.findViewById(R.id.lladdpay);
            mainLayout = (LinearLayout) view.findViewById(R.id.mainll);
            historyLayout = (LinearLayout) view.findViewById(R.id.llhistory);
            noPaymentsText = (TextView) view.findViewById(R.id.tv_nofound);
            noPaymentsText.setVisibility(View.GONE);
            paymentsList = (RecyclerView) view.findViewById(R.id.rv_payhistory);
            loader = (ProgressBar) view.findViewById(R.id.pbar);
            loader.setVisibility(View.GONE);
            addPayLayout.setVisibility(View.GONE);
            // Compared ignoring case, so "AddMoney" also shows the history section; any other mode
            // hides it.
            if(mode.equalsIgnoreCase("addmoney")){
                historyLayout.setVisibility(View.VISIBLE);
            }else{
                historyLayout.setVisibility(View.GONE);
            }
        }
    }

    Context context;

    String payName;

    String mode = "";

    Refreshable callback;

    /**
     * Permission string from preferences, searched for ",updt_inv_dtl," by
     * UpdateInvoiceClickListener; null until the first onCreateViewHolder.
     */
    String permission;

    String payId;

    String planType;

    private String baseUrl;

    private String gymSubsId;

    /**
     * Replaced by each payments response, so it holds the history adapter of whichever row
     * answered last.
     */
    PaymentHistoryAdapter paymentAdapter;

    ProgressDialog progressDialog;

    /**
     * Static, so one queue serves every adapter instance and outlives them; it is created lazily
     * from the application context so it holds no activity.
     */
    private static RequestQueue sharedQueue;

    private RequestQueue getRequestQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public InvoiceAdapter(Context context, List<InvoiceRecord> itemList, String payId, String payName, String planType, Refreshable callback, String mode) {
        this.context = context;
        this.items = itemList;
        this.payId = payId;
        this.payName = payName;
        this.planType = planType;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Fills one row from its InvoiceRecord and attaches fresh listeners bound to that record, so
     * recycled holders never act on a previous invoice.
     */
    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        InvoiceRecord item = this.items.get(position);
        holder.billDateText.setText(item.getBillDate());
        holder.invoiceNoText.setText(item.getInvoiceNo());
        holder.planAmountText.setText(item.getPlanAmount());
        holder.discountText.setText(item.getDiscount());
        // Tax and total share one view, e.g. tax "18" and total "118" show as "18/118".
        holder.taxText.setText(item.getTax()+"/"+item.getTotalAmount());
        holder.totalText.setText(item.getGrandTotal());
        holder.paidText.setText(item.getPaidAmount());
        holder.dueText.setText(item.getDueAmount());
        holder.paymentsList.setNestedScrollingEnabled(false);
        LinearLayoutManager ll = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        holder.paymentsList.setLayoutManager(ll);
        String invoiceNo = item.getInvoiceNo();
        // Keeps the text before the first space, e.g. "INV12 Paid" becomes "INV12"; the full text
        // is still shown above.
        invoiceNo = invoiceNo.split(" ")[0];

        // In addmoney mode each bind, including rebinds after scrolling, issues a new payments
        // request for this row.
        if (mode.equalsIgnoreCase("addmoney")) {
            loadPayments(holder.loader, holder.noPaymentsText, holder.paymentsList, this.payId, this.payName, invoiceNo);
        }

        // Only the exact string "0" hides the add-payment area; a due of "0.00" still shows it.
        if (item.getDueAmount().equalsIgnoreCase("0")) {
            holder.addPayLayout.setVisibility(View.GONE);
        } else {
            holder.addPayLayout.setVisibility(View.VISIBLE);
        }

        holder.addPayButton.setOnClickListener(new AddPaymentClickListener(this, item));
        holder.printButton.setOnClickListener(new UpdateInvoiceClickListener(this, item));
        holder.editButton.setOnClickListener(new EditInvoiceClickListener(this, item));
    }

    /**
     * Reloads the session fields on every holder creation; keys missing from the preferences
     * become empty strings.
     */
    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        permission = prefs.getString("userPermission", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_printhistory, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onDelete(String id, String payAmount, String date) {
    }

    /**
     * Shows the row's loader, hides the empty message and queues a JSON array request; the
     * listeners fill a fresh list and attach the history adapter to rv, or show the empty message
     * on failure.
     */
    private void loadPayments(ProgressBar loader, TextView noPayments, RecyclerView rv, String payId, String payName, String invoiceNo) {
        List<PaymentItem> itemList = new ArrayList<>();

        // Removes every "INV" in the number, e.g. "INV12" becomes "12", which is the bill value
        // sent to the payments endpoint.
        String invNo = invoiceNo.replaceAll("INV", "");
        loader.setVisibility(View.VISIBLE);
        noPayments.setVisibility(View.GONE);

        String url = this.baseUrl + "/view_payments.php?bill=" + invNo + "&gymid=" + gymSubsId;
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(url, new PaymentsResponseListener(this, loader, itemList, payId, payName, invoiceNo, rv), new PaymentsErrorListener(this, loader, noPayments));

        // Every call uses one shared request queue.
        getRequestQueue().add(jsonObjReq);
    }

    /**
     * POSTs the invoice number and gym id as query parameters to view_orderbill.php while a
     * progress dialog is shown.
     */
    void loadInvoice(String invoiceNumber) {

        // A new dialog replaces the field on each call; the listeners dismiss whichever dialog the
        // field holds when the reply arrives.
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setTitle("Please Wait");
        this.progressDialog.show();
        Uri.Builder builder = Uri.parse(this.baseUrl + "/view_orderbill.php").buildUpon();
        builder.appendQueryParameter("invoice_no", invoiceNumber);
        builder.appendQueryParameter("gymid", gymSubsId);
        String billUrl = builder.build().toString();
        billUrl = billUrl.replaceAll(" ", "%20");
        // method 1 is a POST request
        InvoiceRequest stringReq = new InvoiceRequest(this, Request.Method.POST, billUrl, new InvoiceResponseListener(this), new InvoiceErrorListener(this));
        getRequestQueue().add(stringReq);
    }
}
