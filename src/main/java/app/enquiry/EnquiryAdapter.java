/*
 * Drives the enquiry list and the dialogs opened from its rows. onCreateViewHolder loads the
 * session values (base URL, gym id and name, user id and name) from the appSession preferences,
 * and every request method below builds its URL and parameters from them. Rows of the "today" type
 * open a bottom sheet that loads an enquiry's follow-up history and saves new entries through
 * addThread; other rows get edit, delete, make-member and SMS listeners. Helper classes in the
 * package read and replace the package-private fields, so each such field holds only the latest
 * dialog or request.
 */
package app.enquiry;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.EnquiryViewHolder> {

    /**
     * Kept as the caller's own list reference; binding and getItemCount read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<Enquiry> enquiries;
    /**
     * Chooses the row layout and actions: "today" in any case gives follow-up rows and anything
     * else gives full enquiry rows; showDatePicker also checks it for the exact value "eday".
     */
    private String listType;

    /**
     * Replaced by each new EnquiryViewHolder with its item view's context.
     */
    Context context;
    /**
     * Null until the first onCreateViewHolder reads them from the session preferences, and an
     * empty string for any key missing there.
     */
    String gymSubsId, gymName, orgId, userPermission, userId, userName;
    private String baseUrl;

    /**
     * Static, so one queue is shared by every adapter instance; getRequestQueue creates it on
     * first use.
     */
    private static com.android.volley.RequestQueue requestQueue;


    String selectedTemplate = "";
    /**
     * Recreated empty by loadSmsTemplates before each template request is queued.
     */
    ArrayList<String> templateTitles, templateBodies, templateIds;
    ArrayAdapter<String> smsTypeAdapter;

    /**
     * Follow-up history of the open thread sheet: loadThreads resets it, ThreadLoadListener
     * appends to it and then wraps it in threadAdapter.
     */
    List<ThreadEntry> threads;
    ThreadHistoryAdapter threadAdapter;

    /**
     * Replaced by each addThread or sendSms call; the response and error listeners dismiss
     * whichever dialog is current when they run.
     */
    ProgressDialog progressDialog;
    /**
     * The sheet last opened by showThreadDialog; the add-thread listeners dismiss it on both
     * success and failure.
     */
    BottomSheetDialog bottomSheet;

    SelectionListener listener;

    public EnquiryAdapter(Context context, List<Enquiry> enquiries, String listType, SelectionListener listener) {
        this.context = context;
        this.enquiries = enquiries;
        this.listType = listType;
        this.listener = listener;
    }

    @Override
    public EnquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are read again for every new row view, and the adapter-wide fields then
        // hold the latest values for all later requests.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);

        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymName = sharedPreferences.getString("gymName", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        userName = sharedPreferences.getString("userName", "");
        orgId = sharedPreferences.getString("selectedorgId", "");

        View view;

        // The same check picks the listeners in onBindViewHolder, so the layout inflated here and
        // the views bound there always match.
        if (listType.equalsIgnoreCase("today")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todayfollowup_m, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enquiry_m, parent, false);
        }
        return new EnquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EnquiryViewHolder holder, int position) {


        // Text fields are filled for every row; only the listeners differ by list type. A recycled
        // holder gets fresh listeners on each bind, so a click always acts on the enquiry
        // currently at this position.
        final Enquiry enquiry = enquiries.get(position);
        holder.nameView.setText(enquiry.getName());
        holder.contactView.setText(enquiry.getMobile());
        holder.logDateView.setText(enquiry.getLogDate());
        holder.followupTimeView.setText(enquiry.getFollowupDate());
        holder.addressView.setText(enquiry.getAddress());

        if (listType.equalsIgnoreCase("today")) {
            holder.lastResponseView.setText(enquiry.getLastResponse());
            holder.threadButton.setOnClickListener(new ThreadOpenListener(this, enquiry));

        } else {

            holder.editButton.setOnClickListener(new AddEnquiryListener(this, enquiry));
            holder.deleteButton.setOnClickListener(new DeleteEnquiryListener(this, enquiry));
            holder.makeMemberButton.setOnClickListener(new AddMemberListener(this, enquiry));
            holder.sendSmsButton.setOnClickListener(new SmsEnquiryListener(this, enquiry));
        }

    }


    /**
     * Opens a bottom sheet with the enquiry's details, starts loading its follow-up history into
     * the sheet's list, and wires the close and OK buttons. OK hands the entry text and the chosen
     * date text to FollowUpSaveListener, which calls addThread.
     */
    void showThreadDialog(Enquiry enquiry) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogLayout = inflater.inflate(R.layout.bottomsheet_thread_m, null);

        TextView lDate = (TextView) dialogLayout.findViewById(R.id.tv_logDate);
        TextView name = (TextView) dialogLayout.findViewById(R.id.tv_name);
        TextView mobile = (TextView) dialogLayout.findViewById(R.id.tv_mobile);
        TextView address = (TextView) dialogLayout.findViewById(R.id.tv_address);
        TextView fDate = (TextView) dialogLayout.findViewById(R.id.tv_followup_date);
        EditText followEntry = (EditText) dialogLayout.findViewById(R.id.et_followEntry);
        TextView newFDate = (TextView) dialogLayout.findViewById(R.id.tv_selectfollowup_date);
        RecyclerView recyclerView = (RecyclerView) dialogLayout.findViewById(R.id.rv_threadhistory);
        ProgressBar progressBar = dialogLayout.findViewById(R.id.pbar);

        progressBar.setVisibility(View.GONE);
        // Nested scrolling is turned off so the list scrolls with the sheet instead of by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        lDate.setText(enquiry.getLogDate());
        name.setText(enquiry.getName());
        mobile.setText(enquiry.getMobile());
        address.setText(enquiry.getAddress());
        fDate.setText(enquiry.getFollowupDate());

        // The history request is queued before the sheet is shown; its listener fills the list
        // whenever the reply arrives.
        loadThreads(enquiry.getInquiryId(), progressBar, recyclerView);

        newFDate.setOnClickListener(new StatusClickListener(this, newFDate));
        dialogLayout.findViewById(R.id.button_close).setOnClickListener(new DismissSheetListener(this));
        dialogLayout.findViewById(R.id.button_ok).setOnClickListener(new FollowUpSaveListener(this, followEntry, newFDate, enquiry));

        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(dialogLayout);
        bottomSheet.show();
    }


    /**
     * Shows a progress dialog and queues the add-thread POST. AddThreadRequest takes the values
     * passed in and reads the gym id and logging user from this adapter; AddThreadResponseListener
     * or AddThreadErrorListener then closes the dialog and the sheet.
     */
    void addThread(String inqId, String userId, String orgId, String inqThread, String followDate, String followTime) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        // only the path literal gets its spaces encoded, the base url is used as stored
        String url = baseUrl + "/add_thread.php".replaceAll(" ", "%20");

        AddThreadRequest addThreadRequest = new AddThreadRequest(this, Request.Method.POST, url, new AddThreadResponseListener(this), new AddThreadErrorListener(this), inqId, userId, inqThread, followDate, followTime, orgId);
        getRequestQueue().add(addThreadRequest);

    }


    /**
     * Opens a date picker set to today and hands the picked date to DateSelectionListener, which
     * chains to showTimePicker with the same TextView.
     */
    void showDatePicker(TextView newFDate) {

        final Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DateSelectionListener(this, newFDate), mYear, mMonth, mDay);
        datePickerDialog.show();


        // The "eday" list allows only dates up to now, and every other type only dates from now
        // on; the one-second offset keeps the current moment, and so today, inside the allowed
        // range.
        if (listType.equals("eday")) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

    }

    /**
     * Opens a 12-hour style time picker set to the current time; TimeSelectionListener writes
     * pickVal, the yyyy-MM-dd date, followed by the chosen time into newFDate.
     */
    void showTimePicker(TextView newFDate, String pickVal) {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog timePersonalized = new TimePickerDialog(context, new TimeSelectionListener(this, newFDate, pickVal), hour, minute, false);

        timePersonalized.show();
    }


    /**
     * threads is replaced before the request because ThreadLoadListener appends to whatever list
     * is current, so entries from a sheet opened earlier would otherwise show again.
     */
    private void loadThreads(final String pInqId, final ProgressBar progressBar, final RecyclerView recyclerView) {

        threads = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        String url = baseUrl + "/view_thread.php?inq_id=" + pInqId + "&gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new ThreadLoadListener(this, progressBar, recyclerView), new ThreadLoadErrorListener(this, progressBar));
        getRequestQueue().add(jsonArrayRequest);

    }


    /**
     * Builds the SMS dialog for one contact. The message field is disabled, so its text changes
     * only through code such as the discount and holiday watchers, whose input rows start hidden.
     * The template spinner starts disabled while loadSmsTemplates fetches its entries. Send passes
     * the message, both counts and send_how to SendMessageListener, and animationSource becomes
     * the window animation.
     */
    final void showSmsDialog(final String contactName, final String contactMobile, final String send_how, int animationSource) {

        final View customAlertDialogView = View.inflate(context, R.layout.dialog_sms_m, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(customAlertDialogView);

        TextView mName = (TextView) dialog.findViewById(R.id.tv_mName);
        TextView mNumber = (TextView) dialog.findViewById(R.id.tv_mMobile);
        EditText mMessEt = (EditText) dialog.findViewById(R.id.et_message);
        mMessEt.setEnabled(false);

        LinearLayout sDisLL = (LinearLayout) dialog.findViewById(R.id.llsmsDis);
        LinearLayout hDisLL = (LinearLayout) dialog.findViewById(R.id.llholiday);
        EditText sDisEt = (EditText) dialog.findViewById(R.id.et_smsDisc);
        EditText hDisEt = (EditText) dialog.findViewById(R.id.et_holidayRsn);
        sDisLL.setVisibility(View.GONE);
        hDisLL.setVisibility(View.GONE);

        sDisEt.addTextChangedListener(new DiscountMessageWatcher(this, mMessEt, contactName, sDisEt));
        hDisEt.addTextChangedListener(new HolidayMessageWatcher(this, mMessEt, contactName, hDisEt));

        TextView msgcount = (TextView) dialog.findViewById(R.id.tv_msgct);
        TextView totalChChar = (TextView) dialog.findViewById(R.id.tv_msgchar);

        Spinner sp = (Spinner) dialog.findViewById(R.id.sp_smstype);
        sp.setEnabled(false);
        loadSmsTemplates(sp, contactName);
        sp.setOnItemSelectedListener(new TemplateSelectListener(this, sDisLL, hDisLL, mMessEt, contactName, sDisEt, hDisEt, totalChChar, msgcount));


        Button sendSms = (Button) dialog.findViewById(R.id.btn_sendSms);

        mName.setText(contactName);
        mNumber.setText(contactMobile);

        // one message part per 160 characters
        totalChChar.setText("Total Characters: " + mMessEt.length());
        // Integer division: 0 to 159 characters count as 1 part and 160 to 319 as 2, so exactly
        // 160 already counts as 2.
        msgcount.setText("Count: " + (mMessEt.length() / 160 + 1));

        mMessEt.addTextChangedListener(new CharCountWatcher(this, totalChChar, mMessEt, msgcount));

        ImageView cross = (ImageView) dialog.findViewById(R.id.closeDialogImg);
        cross.setOnClickListener(new DialogDismissListener(this, dialog));

        sendSms.setOnClickListener(new SendMessageListener(this, mMessEt, mNumber, msgcount, totalChChar, send_how, dialog));

        WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();

        lay.windowAnimations = animationSource;
        lay.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow();
        dialog.show();

    }


    /**
     * Recreates the three template lists, then queues the template request for this gym;
     * SmsTypesCallback receives the spinner and SmsTypeErrorCallback receives the second argument.
     */
    private void loadSmsTemplates(final Spinner sp, String mobile) {

        String url = baseUrl + "/view_smstemplate.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new SmsTypesCallback(this, sp), new SmsTypeErrorCallback(this, mobile));
        templateTitles = new ArrayList<>();
        templateBodies = new ArrayList<>();
        templateIds = new ArrayList<>();
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Shows a progress dialog, queues the send POST with the retry policy from SmsSettings, and
     * closes the SMS dialog at once without waiting for the reply. SmsRequest gets the number, the
     * message, both counts and orgId.
     */
    void sendSms(String contactNumber, String message, String msgCount, String totalChChar, String orgId, Dialog dialog) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Sending message...");
        progressDialog.show();

        // only the path literal gets its spaces encoded, the base url is used as stored
        String url = baseUrl + "/send_sms.php".replaceAll(" ", "%20");

        SmsRequest smsRequest = new SmsRequest(this, Request.Method.POST, url, new SmsSentCallback(this), new SmsSendErrorCallback(this), contactNumber, message, msgCount, totalChChar, orgId);
        smsRequest.setRetryPolicy(new SmsSettings(this));
        getRequestQueue().add(smsRequest);

        dialog.dismiss();
    }


    @Override
    public int getItemCount() {
        return enquiries.size();
    }

    /**
     * Creates the shared queue on first use from the application context, which outlives any
     * activity; all of the adapter's requests go through this one queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Looks up every row view id whichever layout was inflated; onBindViewHolder reads only the
     * fields for its list type.
     */
    public class EnquiryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView contactView;
        public TextView logDateView;
        public TextView followupTimeView;
        public TextView addressView;
        ImageView makeMemberButton;
        ImageView editButton;
        ImageView deleteButton;
        public TextView sendSmsButton;
        public TextView lastResponseView;
        public TextView threadButton;


        public EnquiryViewHolder(View itemView) {
            super(itemView);

            // Overwrites the adapter's context with this row's context each time a holder is made.
            context = itemView.getContext();

            nameView = (TextView) itemView.findViewById(R.id.e_name);
            contactView = (TextView) itemView.findViewById(R.id.e_contact_number);
            logDateView = (TextView) itemView.findViewById(R.id.e_logdate);
            followupTimeView = (TextView) itemView.findViewById(R.id.e_followup_time);
            addressView = (TextView) itemView.findViewById(R.id.e_address);
            makeMemberButton = (ImageView) itemView.findViewById(R.id.iv_makemem);
            editButton = (ImageView) itemView.findViewById(R.id.iv_editEnq);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_deleteEnq);
            sendSmsButton = itemView.findViewById(R.id.tv_sendsms);
            lastResponseView = (TextView) itemView.findViewById(R.id.tv_lastresponse);
            threadButton = itemView.findViewById(R.id.tv_thread);
        }
    }

    /**
     * Callback type taking an action string and an item string; the adapter stores the instance
     * given to its constructor.
     */
    public interface SelectionListener {
        void onResult(String action, String item);
    }

}
