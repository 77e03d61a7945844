/*
 * Binds bills to rows that show amounts and three actions: add payment, print and edit. The server
 * URL, permissions and gym id are read from "appSession" when a view holder is created;
 * loadPayments and fetchInvoice rely on those fields, so a holder must exist before either runs.
 * In "addmoney" mode each bound row loads its own payments. Printing goes through fetchInvoice,
 * whose listeners reach back into this adapter's context and progressDialog. Every instance shares
 * one Volley queue.
 */
package app.member.printhistory;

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

import app.gym.client.ui.member.adapter.callback.RefreshListener;
import app.gym.client.ui.member.adapter.payment.PaymentAdapter;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class PrintHistoryAdapter extends RecyclerView.Adapter<PrintHistoryAdapter.PrintHistoryViewHolder> implements PaymentAdapter.OnPaymentDeleteListener, RefreshListener{
     private List<PrintBill> bills;
    /**
     * Replaced by the item view's context each time a holder is created; the click handlers'
     * intents, dialogs and preference reads all use it.
     */
    Context context;
    RefreshListener listener;
    /**
     * Compared case-insensitively with "addmoney" to decide whether rows show and load their
     * payment history.
     */
    String mode="";
    private String baseUrl,gymSubsId;
    String userPermission;
    /**
     * Created anew on each fetchInvoice call and closed by the invoice listeners, so only the
     * latest dialog is referenced.
     */
    ProgressDialog progressDialog;
    PaymentAdapter paymentAdapter;
    String payId,payName;
    /**
     * Static, so all adapters share one queue, created on first use in getRequestQueue.
     */
    private static RequestQueue requestQueue;

    public PrintHistoryAdapter(Context context, List<PrintBill> bills,String payId,String payName, RefreshListener listener, String mode) {
        this.context = context;
        this.bills = bills;
        this.payId=payId;
        this.payName=payName;
        this.listener=listener;
        this.mode=mode;
    }

    @Override
    public void onRefresh() {
        // Forwards refresh callbacks to the constructor's listener; with a null listener it does
        // nothing.
        if (listener!=null)
            listener.onRefresh();
    }

    @Override
    public void onBindViewHolder(PrintHistoryViewHolder holder, int position) {
        PrintBill bill = bills.get(position);
        holder.dateText.setText(bill.getBillDate());
        holder.invoiceNoText.setText(bill.getInvoiceNo());
        holder.planAmountText.setText(bill.getPlanAmount());
        holder.discountText.setText(bill.getDiscount());
        holder.taxText.setText(bill.getTaxAmount()+"/"+bill.getAmountTotal());
        holder.totalText.setText(bill.getTotal());
        holder.paidText.setText(bill.getPaidAmount());
        holder.dueText.setText(bill.getDue());
        // Each bind gives the nested list a fresh vertical layout manager and turns off its nested
        // scrolling.
        holder.paymentsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        holder.paymentsRecycler.setLayoutManager(linearLayoutManager);
        String inv = bill.getInvoiceNo().split(" ")[0];
        // In "addmoney" mode every bind sends a new request for this bill's payments, so a row
        // scrolled back into view loads them again.
        if(mode.equalsIgnoreCase("addmoney")) {
            loadPayments(holder.progressBar, holder.notFoundText, holder.paymentsRecycler,payId,payName, bill.getBillId(),bill.getPlanName());
        }
        // Both branches set visibility because holders are recycled; without the else, a row with
        // a balance could inherit GONE from a settled bill.
        if (bill.getDue().equalsIgnoreCase("0")){
            holder.addPayLayout.setVisibility(View.GONE);
        }
        else {
            holder.addPayLayout.setVisibility(View.VISIBLE);
        }
        // When the type is not "1", the label saved from the layout is restored, so a recycled row
        // does not keep "Tax Inc/Enrollment".
        if (bill.getTaxType().equalsIgnoreCase("1")){
            holder.taxTypeText.setText("Tax Inc/Enrollment");
        }
        else {
            holder.taxTypeText.setText(holder.defaultTaxTypeLabel);
        }
        // Listeners are attached on every bind so each button acts on the bill now shown, not on
        // the one the holder first displayed.
        holder.addPayButton.setOnClickListener(new AddPaymentClick(this, bill));
        holder.printButton.setOnClickListener(new PrintInvoiceClick(this, bill));
        holder.editButton.setOnClickListener(new EditInvoiceClick(this, bill));
    }

    @Override
    public PrintHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are reread for every new holder and kept in fields for loadPayments and
        // fetchInvoice; a missing key becomes an empty string.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession",0);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        userPermission = sharedPreferences.getString("userPermission","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_printhistory_m,parent,false);
        return new PrintHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class PrintHistoryViewHolder extends RecyclerView.ViewHolder{
        TextView dateText, invoiceNoText, planAmountText, discountText, taxText, totalText, paidText, dueText, taxTypeText, notFoundText;
        ImageView addPayButton, printButton, editButton;
        LinearLayout addPayLayout, mainLayout, historyLayout;
        RecyclerView paymentsRecycler;
        ProgressBar progressBar;
        CharSequence defaultTaxTypeLabel;
        public PrintHistoryViewHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter's context with this item's context, which later clicks and
            // requests then use.
            context = itemView.getContext();
            dateText = itemView.findViewById(ResourceIds.tv_billDate);
            invoiceNoText = itemView.findViewById((ResourceIds.tv_invno));
            planAmountText = itemView.findViewById(ResourceIds.plan_amount);
            discountText = itemView.findViewById(ResourceIds.disc);
            taxText = itemView.findViewById(ResourceIds.tax);
            totalText = itemView.findViewById(ResourceIds.total);
            paidText = itemView.findViewById(ResourceIds.paid);
            dueText = itemView.findViewById(ResourceIds.due);
            taxTypeText = itemView.findViewById(ResourceIds.tv_tax_type);
            defaultTaxTypeLabel = taxTypeText.getText();
            addPayButton = itemView.findViewById(ResourceIds.addpay);
            printButton = itemView.findViewById(ResourceIds.print);
            editButton = itemView.findViewById(ResourceIds.edit);
            addPayLayout = itemView.findViewById(ResourceIds.lladdpay);
            mainLayout = itemView.findViewById(ResourceIds.mainll);
            historyLayout = itemView.findViewById(ResourceIds.llhistory);
            notFoundText = itemView.findViewById(ResourceIds.tv_nofound);
            notFoundText.setVisibility(View.GONE);
            paymentsRecycler = itemView.findViewById(ResourceIds.rv_payhistory);
            progressBar = itemView.findViewById(ResourceIds.pbar);
            progressBar.setVisibility(View.GONE);
            // Starts hidden; onBindViewHolder shows it only for bills whose due amount is not "0".
            addPayLayout.setVisibility(View.GONE);
            // The payment history is only shown in "addmoney" mode
            if(mode.equalsIgnoreCase("addmoney")){
                historyLayout.setVisibility(View.VISIBLE);
            }
            else{
                historyLayout.setVisibility(View.GONE);
            }
        }




    }


    // Loads the payments recorded against a bill into its nested list
    private void loadPayments(ProgressBar progressBar, TextView notFoundText , RecyclerView paymentsList,String payId,String payName,String bill,String planName) {
        // A fresh list per request; the load listener appends the parsed payments to it and hands
        // it to a new PaymentAdapter.
        final List billsList = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        notFoundText.setVisibility(View.GONE);
        String urlView="/view_payments.php?bill="+bill+"&gymid="+gymSubsId;
        JsonArrayRequest request = new JsonArrayRequest(baseUrl+urlView, new PaymentsLoadListener(this, progressBar, billsList, payId, payName, planName, paymentsList), new PaymentsErrorListener(this, progressBar, notFoundText));

        getRequestQueue().add(request);
    }

    /**
     * Builds the shared queue from the application context rather than a row's context.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }





    /**
     * Shows a progress dialog, then requests the invoice by number, gym id and organisation id;
     * InvoiceLoadListener or InvoiceErrorListener closes the dialog when the reply or error
     * arrives.
     */
    void fetchInvoice(String invoiceNumber, String orgId){
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();


        // Uri.Builder encodes the query values, and the replaceAll below turns any spaces left in
        // baseUrl into %20.
        Uri.Builder builder = Uri.parse(baseUrl+"/view_orderbill.php").buildUpon();
        builder.appendQueryParameter("invoice_no",invoiceNumber);
        builder.appendQueryParameter("gymid",gymSubsId);
        builder.appendQueryParameter("org_id",orgId);
        String url = builder.build().toString();
        // Method 1 is Volley's POST, but the parameters travel in the URL query and no body
        // parameters are added here.
        InvoiceRequest request = new InvoiceRequest(this,
                1,
                url.replaceAll(" ","%20"),
                new InvoiceLoadListener(this),
                new InvoiceErrorListener(this));


        getRequestQueue().add(request);

    }

    @Override
    public void onDelete(String id1, String invoice1, String entyDate1) {

    }


}
