/*
 * Shows a gym member's payment plans or classes, their invoices and their current training batch,
 * and lets the member request a class or change batch. onCreateView reads the server base URL, gym
 * id and user id from two SharedPreferences files, and every request built from them goes through
 * one lazily created Volley queue. Response and error listener classes write results straight into
 * this fragment's package-visible fields. Class rows call back requestClass, which confirms before
 * sendClassRequest; batch rows call onAction, which checks the change window against
 * batchChangeHours before sendBatchUpdate.
 */
package app.gym.plan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.list.BatchAdapter;
import app.batch.list.BatchItem;
import app.gym.classes.ClassItem;
import app.gym.classes.ClassListAdapter;
import app.member.action.InvoiceAdapter;
import app.member.action.InvoiceItem;
import app.plan.list.PlanAdapter;
import app.plan.list.PlanData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlanFragment extends Fragment implements BatchAdapter.BatchActionListener, ClassListAdapter.ClassRequestListener{
    /**
     * planType starts as "gym"; any value equal to "class" makes loadPlans fetch classes instead
     * of plans.
     */
    String baseUrl, userId, gymId, planType, userName;
    List<PlanData> planItems;
    PlanAdapter planAdapter;
    RadioButton gymRadio, ptRadio;
    RadioGroup planTypeGroup;
    RecyclerView planRecycler, invoiceRecycler;
    TextView noPlanText;
    LinearLayout internetNotice;
    Button retryButton;

    // Bill
    LinearLayout billLayout;



    List<InvoiceItem> invoiceItems;
    InvoiceAdapter invoiceAdapter;

    /**
     * Replaced by each loader and sender, so listeners dismiss the most recent dialog.
     */
    ProgressDialog progressDialog;

    CardView batchCard;
    TextView batchName, batchTime, changeText;
    BottomSheetDialog bottomSheet;

    BatchAdapter logAdapter;
    /**
     * Created empty by loadBatches and handed to the BatchAdapter that showBatchSheet builds.
     */
    List<BatchItem> logItems;

    // Class
    List<ClassItem> classItems;

    ClassListAdapter classAdapter;

    private RequestQueue requestQueue;

    /**
     * Built on first use from the application context and reused by every request until onDestroy
     * clears it.
     */
    private RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Written by BatchListResponseListener from batch_change and read by onAction; stays 0 until
     * that response arrives.
     */
    int batchChangeHours = 0;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; it also
     * sets the default plan type.
     */
    public PlanFragment() {
        planType = "gym";
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers and drops the reference, so a later requestQueue()
            // call would build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ufrag_plan, container, false);
        // Missing preference keys fall back to empty strings, so URLs are still built from
        // whatever is stored.
        SharedPreferences appShare = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = appShare.getString("userBaseUrl", "");
        gymId = appShare.getString("gymSubsID", "");

        SharedPreferences userShare = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = userShare.getString("userId", "");
        userName = userShare.getString("userName", "");
        planTypeGroup = (RadioGroup) v.findViewById(R.id.rg_plan_type);
        gymRadio = (RadioButton) v.findViewById(R.id.rb_gym);
        ptRadio = (RadioButton) v.findViewById(R.id.rb_pt);
        // Checked before the change listener is attached, so this default selection does not
        // trigger a second load.
        gymRadio.setChecked(true);

        noPlanText = (TextView) v.findViewById(R.id.tv_noplan);
        noPlanText.setVisibility(View.GONE);


        planRecycler = (RecyclerView) v.findViewById(R.id.rv_myplan);
        planRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager planLayoutManager  = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        planRecycler.setLayoutManager(planLayoutManager);



        invoiceRecycler = (RecyclerView) v.findViewById(R.id.rv_invoice);
        invoiceRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager invoiceLayoutManager  = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        invoiceRecycler.setLayoutManager(invoiceLayoutManager);

        billLayout = (LinearLayout) v.findViewById(R.id.llbill);

        billLayout.setVisibility(View.GONE);

        batchCard = (CardView) v.findViewById(R.id.cv_batch);
        batchName = (TextView) v.findViewById(R.id.tv_name);
        batchTime = (TextView) v.findViewById(R.id.tv_time);
        changeText = (TextView) v.findViewById(R.id.tv_change);

        batchCard.setVisibility(View.GONE);

        // Internet checkup
        internetNotice = (LinearLayout) getActivity().findViewById(R.id.internet_not);
        retryButton = (Button) getActivity().findViewById(R.id.btn_retry);
        retryButton.setVisibility(View.GONE);
        retryButton.setOnClickListener(new EmptyClickListener(this));



        planTypeGroup.setOnCheckedChangeListener(new PlanTypeChangeListener(this));


        // Load plans
        loadPlans(planType);
        // The gym's batch list loads alongside the plans; its empty type goes to
        // BatchesResponseListener.
        loadBatches("");


        changeText.setOnClickListener(new UpdateClickListener(this));

        return v;
    }

    // My Payment Plans or Classes
    void loadPlans (final String type){
        // Both stay hidden until a response or error listener decides which to show.
        planRecycler.setVisibility(View.GONE);
        noPlanText.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();

        // Matches "class" in any case; every other type goes to my_plan.php with the type in the
        // query.
        if(type.equalsIgnoreCase("class")){
            // Class List from server
        classItems = new ArrayList<>();
        String url = baseUrl +"/scheduling.php?type=view&gymid="+ gymId + "&m_id=" + userId ;
        JsonArrayRequest request = new JsonArrayRequest(url,new ClassListResponseListener(this), new ClassListErrorListener(this));
        requestQueue().add(request);

        }
        else {
        // Plans from server
        planItems = new ArrayList<>();
        String url = baseUrl +"/my_plan.php?type="+ type + "&member_id=" + userId + "&gymid=" + gymId ;
        JsonArrayRequest request = new JsonArrayRequest(url,new PaymentResponseListener(this, type), new PaymentErrorListener(this));
        requestQueue().add(request);
    }
    }

    // My Invoice
    void loadInvoices(final String payId) {
        // Hides the bill section and shows the invoice list, then requests the invoices for payId
        // with a fresh invoiceItems list; BillResponseListener also receives payId.
        billLayout.setVisibility(View.GONE);
        invoiceRecycler.setVisibility(View.VISIBLE);
        // Invoice from server
        invoiceItems = new ArrayList<>();
        String url = baseUrl+"/view_mem_invs.php?type="+ payId +"&id=" + userId + "&gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(url,new BillResponseListener(this,payId), new BillErrorListener(this));
        requestQueue().add(request);
    }


    // All batches of the gym
    private void loadBatches(final String type){

        logItems = new ArrayList<>();
        String url = baseUrl + "/batch_list.php?gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(url,new BatchesResponseListener(this,type), new IgnoreErrorListener(this));
        requestQueue().add(request);
    }

    // Batch Transfer
    void showBatchSheet(final int BatchChangeHours,final String requestType){


        // Opens a bottom sheet listing logItems through a BatchAdapter in "memberlog" mode with
        // this fragment as action listener, so a tapped batch reaches onAction.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root because the BottomSheetDialog supplies the container when
        // setContentView runs.
        View line = layoutInflater.inflate(R.layout.btmsheet_batchlist, null);

        RecyclerView batchRecycler = (RecyclerView) line.findViewById(R.id.rv_batchlist);
        ProgressBar progressBar = line.findViewById(R.id.pbar_batch);
        // The list is built from logItems as they already are, so the sheet shows no loading
        // spinner.
        progressBar.setVisibility(View.GONE);
        batchRecycler.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager  = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        batchRecycler.setLayoutManager(mLayoutManager);
        logAdapter = new BatchAdapter(getActivity(), logItems, this,"memberlog");
        batchRecycler.setAdapter(logAdapter);
        bottomSheet = new BottomSheetDialog(getActivity());
        bottomSheet.setContentView(line);
        bottomSheet.show();

    }


    void loadBatchList(final String status){
        // Fetches the member's current batch; status becomes BatchListResponseListener's request
        // type.
        String url = baseUrl + "/member_batch.php?type=batch&id=" + userId + "&gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(url,new BatchListResponseListener(this,status), new BatchErrorListener(this));
        requestQueue().add(request);

    }


    void sendBatchUpdate(final String id){
        // Posts a batch change for this member to member_batch.php, passing the new batch id in
        // the query string, with its own progress dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/member_batch.php").buildUpon();

        builder.appendQueryParameter("type", "batch_upd");
        builder.appendQueryParameter("id", userId);
        builder.appendQueryParameter("batch", id);
        builder.appendQueryParameter("gymid", gymId);

        String url = builder.build().toString();

        // Uri.Builder encodes the appended values; spaces still left in the text, such as any in
        // baseUrl, become %20.
        PlanRequest planRequest = new PlanRequest(this,Request.Method.POST, url.replaceAll(" ", "%20"), new SubmitResponseListener(this), new SubmitErrorListener(this));
        requestQueue().add(planRequest);
    }

    // Current time as HH:mm
    private String currentTime() {
        // Keeping only hours and minutes lets onAction compare it with a batch start time parsed
        // the same way, ignoring the date.
        DateFormat df = new SimpleDateFormat("HH:mm");
        Date dateObj = new Date();
        return df.format(dateObj);
    }


    public static boolean isBefore(Date dt1, Date dt2) {
        // Strictly earlier: equal times return false.
        if (dt1.before(dt2)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onAction(final BatchItem batchItem, final String actionType) {
        // A start of "00:00" counts as not set, so no request is sent.
        if(!batchItem.getStartTime().equalsIgnoreCase("00:00")) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
            try {
                Date sTime = inputFormat.parse(batchItem.getStartTime());
                // subtract the allowed hours from the batch start time
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sTime);
                // The limit is the start minus batchChangeHours, e.g. "18:00" with 2 hours gives
                // "16:00". A limit that falls on the previous day refuses every request.
                int startDay = calendar.get(Calendar.DATE);
                calendar.add(Calendar.HOUR, -this.batchChangeHours);
                boolean limitWrapped = calendar.get(Calendar.DATE) != startDay;

                String currentTime = "" + currentTime();
                String time_limit = "" + (inputFormat.format(calendar.getTime()));

                // The check is strict: with start "09:30" and 3 hours the limit is "06:30", so a
                // tap at "06:29" sends the request and one at "06:30" is refused.
                if (!limitWrapped && PlanFragment.isBefore(inputFormat.parse(currentTime), inputFormat.parse(time_limit))) {

                    sendBatchUpdate(batchItem.getId());

                } else {
                    Toast.makeText(getActivity(), "You can only request in for this batch before " + this.batchChangeHours + " hours of start timing of the batch on the same date.", Toast.LENGTH_LONG).show();
                }
            } catch (ParseException e) {

            }
        }
        else
        {
            Toast.makeText(getActivity(), "Batch not available right now, Batch start time not updated by the administrator.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestClass(ClassItem item, String type) {
        // The dialog cannot be dismissed by back or outside taps; only Yes, which hands the item
        // to ConfirmClickListener, or No closes it.
        new AlertDialog.Builder(getActivity())
                .setTitle("confirm?")
                .setMessage("Do you want to request " + item.getTitle() + " ?")
                .setPositiveButton(getString(R.string.yes_m), new ConfirmClickListener(this, item))
                .setNegativeButton(android.R.string.no, new DialogDismissListener(this))
                .setCancelable(false)
                .show();
    }

    public void sendClassRequest(ClassItem item){

        // Posts a class subscription request to scheduling.php with type req_subs: the user id
        // goes in both m_id and mem_id, the payment and contact fields are sent empty, and the
        // class comes from the item's id; the reply goes to StringResponseListener.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/scheduling.php").buildUpon();

        builder.appendQueryParameter("type", "req_subs");
        builder.appendQueryParameter("m_id", userId);
        builder.appendQueryParameter("mem_id", userId);
        builder.appendQueryParameter("name", userName);
        builder.appendQueryParameter("email", "");
        builder.appendQueryParameter("phone", "");
        builder.appendQueryParameter("payment", "");
        builder.appendQueryParameter("payment_method", "");
        builder.appendQueryParameter("cheque_no", "");
        builder.appendQueryParameter("bank_name", "");
        builder.appendQueryParameter("cheque_date", "");
        builder.appendQueryParameter("card_no", "");
        builder.appendQueryParameter("online_payment_method", "");
        builder.appendQueryParameter("card_transaction_detail", "");
        builder.appendQueryParameter("transaction_detail", "");
        builder.appendQueryParameter("class_id", item.getId());
        builder.appendQueryParameter("gymid", gymId);

        String url = builder.build().toString();

        // Spaces left after encoding, such as any in baseUrl, are replaced with %20 as in
        // sendBatchUpdate.
        ClassesRequest classesRequest = new ClassesRequest(this,Request.Method.POST ,url.replaceAll(" ", "%20"), new StringResponseListener(this), new ErrorListener(this));

        requestQueue().add(classesRequest);

    }
}
