/*
 * Binds a list of enquiry records to RecyclerView rows and opens the dialogs that act on one
 * record: a bottom sheet with the record's follow-up history, date and time pickers, and an SMS
 * dialog with server-loaded templates. The listType decides the row layout and wiring: "today"
 * gives a follow-up row with a thread action, and any other value gives edit, delete, make-member
 * and SMS actions. Network calls go through one static Volley queue. Their URLs are built from
 * session values that onCreateViewHolder reads from SharedPreferences, so those values are empty
 * until the first holder exists. Small listener classes hold this adapter and call back into its
 * package-private methods.
 */
package app.enquiry.followup;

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
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.EnquiryViewHolder> {
    /**
     * Each new view holder replaces this with its view's context (see EnquiryViewHolder); it is
     * then used for inflation, dialogs and preferences.
     */
    Context context;
    private List<EnquiryItem> items;
    /**
     * Copied from the "appSession" preferences on every onCreateViewHolder call, along with
     * userPermission, gymName, gymSubsId and userId; the getString defaults make each one an empty
     * string when its key is absent.
     */
    private String baseUrl;
    String userPermission;
    private String listType;
    EnquiryListener listener;
    String gymName;
    String gymSubsId;
    String userId;
    /**
     * These three lists are replaced together with new empty lists by loadSmsTypes each time the
     * SMS dialog opens, before the template request is queued.
     */
    ArrayList<String> smsTypeNames;
    ArrayList<String> smsTypeIds;
    ArrayList<String> smsTypeCodes;
    /**
     * Replaced with a new empty list at the start of every loadThreadHistory call.
     */
    List<FollowUpItem> threads;
    /**
     * The sheet opened most recently by showThreadSheet; each call replaces it.
     */
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * Shared by addThread and sendSms; each call stores a new dialog here, replacing any earlier
     * one.
     */
    ProgressDialog progressDialog;
    ThreadHistoryAdapter helper;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Static, so one queue serves every adapter instance in the process; getRequestQueue creates
     * it on first use.
     */
    private static com.android.volley.RequestQueue requestQueue;

    public interface EnquiryListener {
        void onItemChosen(String action, String itemId);
    }

    /**
     * Stores the given list itself, not a copy; getItemCount and onBindViewHolder read it
     * directly, so later changes to it need the usual RecyclerView notify calls.
     */
    public EnquiryAdapter(Context context, List<EnquiryItem> items, String listType, EnquiryListener listener) {
        this.context = context;
        this.items = items;
        this.listType = listType;
        this.listener = listener;
    }

    @Override
    public EnquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are re-read for every holder created, so later network calls pick up
        // preference changes once a new holder is made.
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        userPermission = prefs.getString("userPermission", "");
        gymName = prefs.getString("gymName", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        // The "today" test is case-insensitive and must agree with the one in onBindViewHolder,
        // which decides which of the holder's views get listeners.
        View view = listType.equalsIgnoreCase("today") ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todayfollowup, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enquiry, parent, false);
        return new EnquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnquiryViewHolder holder, int position) {
        EnquiryItem item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.contactView.setText(item.getContactNumber());
        holder.logDateView.setText(item.getLogDate());
        holder.followUpTimeView.setText(item.getFollowUpTime());
        holder.addressView.setText(item.getInquiryId());

        // Every bind attaches fresh listeners holding the current item, so a recycled holder does
        // not act on the previous row's item.
        if (listType.equalsIgnoreCase("today")) {
            holder.lastResponseView.setText(item.getLastResponse());
            holder.threadView.setOnClickListener(new ViewThreadClickListener(this, item));
        } else {
            holder.editIcon.setOnClickListener(new EditEnquiryClickListener(this, item));
            holder.deleteIcon.setOnClickListener(new DeleteEnquiryClickListener(this, item));
            holder.makeMemberIcon.setOnClickListener(new AddMemberClickListener(this, item));
            holder.sendSmsView.setOnClickListener(new SmsEnquiryClickListener(this, item));
        }
    }

    /**
     * Builds the follow-up sheet for one enquiry. It fills the header fields from the item, starts
     * the history load into the sheet's list, wires the date field and the close and OK buttons,
     * then shows the sheet.
     */
    void showThreadSheet(EnquiryItem item) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sheetView = inflater.inflate(R.layout.bottomsheet_thread, null);

        TextView logDateView = sheetView.findViewById(R.id.tv_logDate);
        TextView nameView = sheetView.findViewById(R.id.tv_name);
        TextView mobileView = sheetView.findViewById(R.id.tv_mobile);
        TextView addressView = sheetView.findViewById(R.id.tv_address);
        TextView followUpDateView = sheetView.findViewById(R.id.tv_followup_date);
        EditText messageEdit = sheetView.findViewById(R.id.et_followEntry);
        TextView pickDateView = sheetView.findViewById(R.id.tv_selectfollowup_date);

        logDateView.setText(item.getLogDate());
        nameView.setText(item.getName());
        mobileView.setText(item.getContactNumber());
        addressView.setText(item.getInquiryId());
        followUpDateView.setText(item.getFollowUpTime());
        pickDateView.setText(item.getFollowUpTime());

        RecyclerView historyList = sheetView.findViewById(R.id.rv_threadhistory);
        ProgressBar progressBar = sheetView.findViewById(R.id.pbar);
        // Hidden here; loadThreadHistory makes it visible again while its request runs.
        progressBar.setVisibility(View.GONE);
        // Nested scrolling is turned off and a vertical layout manager is set before the history
        // request is queued.
        historyList.setNestedScrollingEnabled(false);
        historyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The item's getAddress value is what loadThreadHistory sends as inq_id.
        loadThreadHistory(item.getAddress(), progressBar, historyList);

        pickDateView.setOnClickListener(new PickDateClickListener(this, pickDateView));
        sheetView.findViewById(R.id.button_close).setOnClickListener(new DismissSendDialogClickListener(this));
        // OK sends the typed entry and the picked follow-up date (the current one until another is
        // picked) for this enquiry.
        sheetView.findViewById(R.id.button_ok).setOnClickListener(new SendToMemberClickListener(this, messageEdit, pickDateView, item));

        // Kept in the bottomSheet field, since DismissSendDialogClickListener receives only the
        // adapter.
        bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        bottomSheet.setContentView(sheetView);
        bottomSheet.show();
    }

    /**
     * Posts a thread entry (inquiry id, template id, message, template type, follow-up time) to
     * add_thread.php on baseUrl and shows a progress dialog while it runs. SendSmsResponseListener
     * and DismissDialogsListener receive this adapter for the reply and the error.
     */
    void addThread(String inquiryId, String templateId, String message, String templateType, String followUpTime) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        String url = baseUrl + "/add_thread.php".replaceAll(" ", "%20");
        FollowUpRequest request = new FollowUpRequest(this, Request.Method.POST, url,
                new SendSmsResponseListener(this), new DismissDialogsListener(this),
                inquiryId, templateId, message, templateType, followUpTime);
        getRequestQueue().add(request);
    }

    /**
     * Opens a date picker at today's date, and DateSetListener writes the result into dateField.
     * The range is set after show(). For listType exactly "eday" (case-sensitive, unlike the
     * "today" test) only dates up to now are allowed; for any other value only dates from now on.
     */
    void showFollowUpDatePicker(TextView dateField) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DateSetListener(this, dateField), year, month, day);
        dialog.show();
        if (listType.equals("eday")) {
            // The bound is the current time minus 1000 ms; for example, 10:00:00 gives 09:59:59 of
            // the same day.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        } else {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
    }

    /**
     * Opens a time picker at the current hour and minute in 12-hour mode (the false argument);
     * TimeSetListener receives the target field and the date string.
     */
    void showTimePicker(TextView timeField, String date) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePicker = new TimePickerDialog(context, new TimeSetListener(this, timeField, date), hour, minute, false);
        timePicker.show();
    }

    /**
     * Starts an asynchronous GET of the thread history from view_thread.php, filtered by inq_id
     * and the gymSubsId session value. Before the request, threads is reset and the bar shown;
     * ThreadHistoryLoadListener or HideProgressListener then handles the response or error with
     * the same bar and list.
     */
    private void loadThreadHistory(String inquiryId, ProgressBar bar, RecyclerView list) {
        threads = new ArrayList<>();
        bar.setVisibility(View.VISIBLE);
        String url = baseUrl + "/view_thread.php?inq_id=" + inquiryId + "&gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new ThreadHistoryLoadListener(this, bar, list), new HideProgressListener(this, bar));
        getRequestQueue().add(request);
    }

    /**
     * Shows the SMS dialog for one contact. The template request is queued before listeners are
     * attached. The send button's listener gets the message field, contact view, both counter
     * views and the dialog.
     */
    void showSmsDialog(String memberName, String contactNumber, int animStyle) {
        View view = View.inflate(context, R.layout.dialog_sms, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        final TextView nameView = dialog.findViewById(R.id.tv_mName);
        final TextView contactView = dialog.findViewById(R.id.tv_mMobile);
        final EditText messageEdit = dialog.findViewById(R.id.et_message);
        final TextView countHeaderView = dialog.findViewById(R.id.tv_msgct);
        final TextView charCountView = dialog.findViewById(R.id.tv_msgchar);
        final Spinner templateSpinner = dialog.findViewById(R.id.sp_smstype);
        // Starts disabled; nothing in this method enables it.
        templateSpinner.setEnabled(false);
        loadSmsTypes(templateSpinner, memberName);
        templateSpinner.setOnItemSelectedListener(new TemplateSelectedListener(this, messageEdit, memberName, charCountView, countHeaderView));
        final Button sendBtn = dialog.findViewById(R.id.btn_sendSms);
        nameView.setText(memberName);
        contactView.setText(contactNumber);
        charCountView.setText("Total Characters: " + messageEdit.length());
        // Parts are counted per 160 characters with integer division: 0 or 159 characters give 1,
        // 160 gives 2, 320 gives 3.
        countHeaderView.setText("Count: " + (messageEdit.length() / 160 + 1));
        messageEdit.addTextChangedListener(new CharCountWatcher(this, charCountView, messageEdit, countHeaderView));
        final ImageView closeBtn = dialog.findViewById(R.id.closeDialogImg);
        closeBtn.setOnClickListener(new DismissOnClickListener(this, dialog));
        sendBtn.setOnClickListener(new SendMessageClickListener(this, messageEdit, contactView, countHeaderView, charCountView, dialog));
        // animStyle and centre gravity are written into the window's attribute object before
        // show().
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = animStyle;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow();
        dialog.show();
    }

    private void loadSmsTypes(Spinner spinner, String memberName) {
        smsTypeNames = new ArrayList<>();
        smsTypeIds = new ArrayList<>();
        smsTypeCodes = new ArrayList<>();
        // A GET to sms_master.php for the current gymSubsId; the three lists were emptied just
        // above, so a reopened dialog starts with no old entries.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/sms_master.php?gymid=" + gymSubsId,
                new SmsTypeLoadListener(this, spinner),
                new SmsTypeErrorListener(this, memberName));
        getRequestQueue().add(request);
    }

    /**
     * Shows a progress dialog and posts the number, title, message and part count to send_sms.php
     * with SmsRetryPolicy. It closes the SMS dialog right after queuing, before any reply;
     * SendResponseListener and DismissProgressListener get this adapter.
     */
    void sendSms(String contactNumber, String title, String message, String wordCount, Dialog dialog) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Sending message...");
        progressDialog.show();
        String url = baseUrl + "/send_sms.php".replaceAll(" ", "%20");
        com.android.volley.Request<String> request = new SendSmsRequest(this, Request.Method.POST, url,
                new SendResponseListener(this), new DismissProgressListener(this),
                contactNumber, title, message, wordCount);
        request.setRetryPolicy(new SmsRetryPolicy(this));
        getRequestQueue().add(request);
        dialog.dismiss();
    }

    /**
     * Uses the application context because the queue is static and outlives any one adapter.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up views for both row layouts; onBindViewHolder uses only the ones its listType branch
     * needs.
     */
    public class EnquiryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView contactView;
        public TextView logDateView;
        public TextView followUpTimeView;
        public TextView addressView;
        public TextView lastResponseView;
        ImageView makeMemberIcon;
        ImageView editIcon;
        ImageView deleteIcon;
        public TextView sendSmsView;
        public TextView threadView;

        public EnquiryViewHolder(View view) {
            super(view);
            // Assigns the adapter's shared context field, so after a holder is created, dialogs
            // use the RecyclerView's context.
            context = view.getContext();
            nameView = view.findViewById(R.id.e_name);
            contactView = view.findViewById(R.id.e_contact_number);
            logDateView = view.findViewById(R.id.e_logdate);
            followUpTimeView = view.findViewById(R.id.e_followup_time);
            addressView = view.findViewById(R.id.e_address);
            makeMemberIcon = view.findViewById(R.id.iv_makemem);
            editIcon = view.findViewById(R.id.iv_editEnq);
            deleteIcon = view.findViewById(R.id.iv_deleteEnq);
            sendSmsView = view.findViewById(R.id.tv_sendsms);
            lastResponseView = view.findViewById(R.id.tv_lastresponse);
            threadView = view.findViewById(R.id.tv_thread);
        }
    }
}
