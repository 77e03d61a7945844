/*
 * Lists a member's payments in two modes. In full mode an OnPaymentDeleteListener is supplied:
 * rows use item_payhistory_m with a separate detail view, and deletions go to that listener. In
 * short mode a RefreshListener is supplied: rows use the short layout, and deletions are confirmed
 * here and then sent to the server. The server call goes through deletePayment with a Volley
 * request. Its response listeners share this adapter's progressDialog, context and
 * refreshListener. Session values are read from shared preferences in onCreateViewHolder, so a
 * delete depends on at least one row having been created.
 */
package app.gym.client.ui.member.adapter.payment;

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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.gym.client.ui.member.adapter.callback.RefreshListener;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    private List<Payment> items;
    String memberId;
    /**
     * Set only by the short-mode constructor; otherwise null, and passed to the receipt screen as
     * "rmemId".
     */
    String memberRecordId;
    String memberName;

    /**
     * Replaced by each new view holder with its view's context.
     */
    Context context;
    /**
     * Set only by the short-mode constructor; called after a successful delete.
     */
    RefreshListener refreshListener;

    String baseUrl;
    /**
     * A new dialog is made per delete; the response and error listeners dismiss the current one.
     */
    ProgressDialog progressDialog;
    /**
     * Created on the first delete and reused after that.
     */
    private RequestQueue requestQueue;
    /**
     * Filled in onCreateViewHolder; userPermission is checked by DeleteClickListener.
     */
    String gymId,userId,userPermission;
    /**
     * Non-null selects full mode, both for the layout and for deletion.
     */
    OnPaymentDeleteListener deleteListener;

    public interface OnPaymentDeleteListener {
        void onDelete(String paymentId, String memberId, String invoiceNo);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView payDate;
        public TextView amountPaid;
        public TextView payDetail;
        ImageView printButton;
        ImageView deleteButton;
        View divider;

        public PaymentViewHolder(View view) {
            super(view);
            context = view.getContext();
            payDate = (TextView) view.findViewById(ResourceIds.tv_paydate);
            amountPaid = (TextView) view.findViewById(ResourceIds.tv_amtpaid);
            printButton = (ImageView) view.findViewById(ResourceIds.iv_print);
            deleteButton = (ImageView) view.findViewById(ResourceIds.iv_delete);
            divider=view.findViewById(ResourceIds.view1);
            // The detail view is looked up only in full mode; in short mode it stays null, and
            // binding never touches it because it tests the same condition.
            if(deleteListener!=null){
                payDetail=(TextView)view.findViewById(ResourceIds.tv_paydetail);
            }
        }
    }

    public PaymentAdapter(Context context,List<Payment> items,String memberId,String memberName,OnPaymentDeleteListener deleteListener){
        this.context=context;
        this.items=items;
        this.memberId=memberId;
        this.memberName=memberName;
        this.deleteListener=deleteListener;
    }

    /**
     * deleteListener stays null here, so this adapter uses the short layout and confirms deletions
     * itself.
     */
    public PaymentAdapter(Context context,List<Payment> items,String memberId,String memberName,RefreshListener refreshListener,String mode,String memberRecordId){
        this.context=context;
        this.items=items;
        this.memberId=memberId;
        this.memberName=memberName;
        this.refreshListener=refreshListener;
        this.memberRecordId=memberRecordId;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read each time a holder is created, so the latest session values are used.
        SharedPreferences sharedPreferences= context.getSharedPreferences("appSession",Context.MODE_PRIVATE);
        baseUrl=sharedPreferences.getString("userBaseUrl","");
        userPermission=sharedPreferences.getString("userPermission","");
        gymId=sharedPreferences.getString("gymSubsID","");
        userId=sharedPreferences.getString("userId","");

        View itemView;
        if(deleteListener!=null){
            itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payhistory_m, parent, false);
        }else{
            itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payhistory_short_m, parent, false);
        }

        return new PaymentViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        // Get the data model based on position
        Payment payment = items.get(position);

        holder.payDate.setText(payment.getDate());
        if(deleteListener!=null){
            holder.payDetail.setText(payment.getMode());
            holder.amountPaid.setText(payment.getAmount());
        }else {
            // For example, amount "500" and mode "Cash" show as "500( Cash )".
            holder.amountPaid.setText(payment.getAmount() + "( " + payment.getMode() + " )");
        }
        // The last row hides its divider; the visible case is set too because holders are
        // recycled.
        if(position==items.size() -1 ){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Set item views based on your views and data model
        holder.printButton.setOnClickListener(new ReceiptClickListener(this,payment));


        // Each bind attaches fresh listeners bound to this row's payment.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,payment));

    }

    /**
     * Shows a progress dialog, then sends the delete with the ids as query parameters. The reply
     * is handled by DeleteResponseListener, and a failure by DeleteErrorListener.
     */
    final void deletePayment(String paymentId, String memberId, String invoiceNo) {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setTitle("Deleting...");
        this.progressDialog.show();
        // baseUrl comes from onCreateViewHolder; before any row is created it is null.
        Uri.Builder buildUpon = Uri.parse(this.baseUrl + "/delete_payment.php").buildUpon();
        buildUpon.appendQueryParameter("id", paymentId);
        buildUpon.appendQueryParameter("invoice_no", invoiceNo);
        buildUpon.appendQueryParameter("member_id", memberId);
        buildUpon.appendQueryParameter("gymid", this.gymId);
        buildUpon.appendQueryParameter("log_by", this.userId);
        // appendQueryParameter already encodes the values; the replaceAll below covers raw spaces
        // left in baseUrl.
        String uri = buildUpon.build().toString();
        // 1 is Volley's Request.Method.POST; the parameters still travel in the URL.
        int i = 1;
        PaymentDeleteRequest request = new PaymentDeleteRequest(this,i, uri.replaceAll(" ", "%20"), new DeleteResponseListener(this), new DeleteErrorListener(this));
        if (requestQueue == null) {
            // The application context keeps the queue from holding a row's context.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }
}
