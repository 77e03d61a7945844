/*
 * Shows the signed-in member's profile as stored on the device and hosts the member's account
 * actions. onCreate reads two SharedPreferences files, fills the text views, loads the photo with
 * Picasso and wires the password button. The options menu opens the freeze-request sheet or the
 * language dialog, or, after a one-second delay, the attendance screens. Password and freeze
 * network calls all go through one lazily created Volley queue that onDestroy stops. The
 * progressDialog field is shared: each action replaces it with a fresh dialog, and the runnables
 * and response listeners close it by reading the field.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talvaza.ggms.R;
import app.member.action2.FreezeRequestAdapter;
import app.member.action2.MemberData;
import app.language.LanguageAdapter;
import app.language.LanguageItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.talvaza.ggmsmultigym.helper.ZoomInLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is also the callback target for the freeze-history adapter, through onAction, and
 * for the language list, through onLanguageSelected.
 */
public class UserProfile extends AppCompatActivity implements FreezeRequestAdapter.ActionListener, LanguageAdapter.LanguageListener {


    ImageView userImage, starImage;
    Button changePasswordButton;
    TextView nameView, contactView, memberIdView, dobView, addressView, admissionView, emailView, genderView, powView, designationView, anniversaryView;
    TextView homeNoView, emergencyNameView, emergencyContactView, referredByView;
    /**
     * Session values from SharedPreferences; a missing key leaves an empty string, which then goes
     * into URLs and request parameters as it is.
     */
    String baseUrl, gymUrl, gymSubsId, orgId, userId, memberId;
    TextView newPasswordView, confirmPasswordView;

    /**
     * Each loading action stores a fresh dialog here, and the runnables and listeners of this
     * package dismiss it through this field rather than holding their own reference.
     */
    ProgressDialog progressDialog;
    BottomSheetDialog bottomSheetDialog;


    //Freeze View History
    List<MemberData> freezeRequests;
    FreezeRequestAdapter freezePresenter;

    //Language
    Locale locale;


    //Strings
    String password, language = "";

    boolean isPending = false;

    //Language
    List<LanguageItem> languageItems;
    LanguageAdapter languageAdapter;


    //Date Picker
    int year, month, day;
    /**
     * Recreated by showDatePicker for each pick.
     */
    DatePickerDialog datePickerDialog;

    // Shared by all requests of this screen, stopped in onDestroy
    private RequestQueue profileQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.ua_user_profile_m);
        // This throws if the theme gives this screen no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(StringIds.my_profile));

        // Gym-level session values; getString falls back to "" for each missing key.
        SharedPreferences sharedpreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // baseUrl prefixes the PHP endpoints used below, while gymUrl prefixes only the photo
        // path.
        baseUrl = sharedpreferences.getString("userBaseUrl", "");
        gymUrl = sharedpreferences.getString("userGymUrl", "");
        gymSubsId = sharedpreferences.getString("gymSubsID", "");
        language = sharedpreferences.getString("lang", "");


        // Member-level values are kept in a separate file from the gym session.
        SharedPreferences usershredpreferences = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = usershredpreferences.getString("userId", "");
        // memberId is only displayed; userId is what every request sends to identify the member.
        memberId = usershredpreferences.getString("usermem_id", "");
        String userName = usershredpreferences.getString("userName", "");
        String userImage = usershredpreferences.getString("userImage", "");

        String userEmail = usershredpreferences.getString("userGmail", "");
        String userContact = usershredpreferences.getString("userCellno", "");

        String userHomeNo = usershredpreferences.getString("userhomeno", "");
        String userAddress = usershredpreferences.getString("userAddress", "");
        String userVip = usershredpreferences.getString("userVip", "");
        String userBirthDate = usershredpreferences.getString("userDob", "");


        String gender = usershredpreferences.getString("userGender", "");
        String userDesignation = usershredpreferences.getString("userDesig", "");

        String weddingAnni = usershredpreferences.getString("userMarrAnni", "");
        String emergencyContactName = usershredpreferences.getString("userEmerName", "");
        String emergencyContactPhone = usershredpreferences.getString("userEmerPhone", "");
        String refferedBy = usershredpreferences.getString("userReferedBy", "");
        String admissonDate = usershredpreferences.getString("userDate", "");
        orgId = usershredpreferences.getString("org_id", "");


        starImage = findViewById(ResourceIds.iv_star);
        // The star starts hidden and is shown below only for a non-empty VIP value.
        starImage.setVisibility(View.GONE);
        // The field needs this. because the local String userImage above hides it.
        this.userImage = findViewById(ResourceIds.user_img);
        nameView = findViewById(ResourceIds.u_name);
        addressView = findViewById(ResourceIds.u_address);
        contactView = findViewById(ResourceIds.u_contact_number);
        memberIdView = findViewById(ResourceIds.tv_umID);
        admissionView = findViewById(ResourceIds.tv_uadmission);
        dobView = findViewById(ResourceIds.tv_udob);
        emailView = findViewById(ResourceIds.tv_uemail);
        genderView = findViewById(ResourceIds.tv_ugender);
        powView = findViewById(ResourceIds.tv_upow);
        designationView = findViewById(ResourceIds.tv_udesignation);
        anniversaryView = findViewById(ResourceIds.tv_umanni);
        homeNoView = findViewById(ResourceIds.tv_uhomeno);
        emergencyNameView = findViewById(ResourceIds.tv_uemerName);
        emergencyContactView = findViewById(ResourceIds.tv_uemerContact);
        referredByView = findViewById(ResourceIds.tv_urefferedby);


        nameView.setText(userName);
        addressView.setText(userAddress);
        contactView.setText(userContact);
        memberIdView.setText(memberId);
        admissionView.setText(admissonDate);
        dobView.setText(userBirthDate);
        emailView.setText(userEmail);
        genderView.setText(gender);
        // Left blank, since no stored value feeds this view.
        powView.setText("");
        designationView.setText(userDesignation);
        anniversaryView.setText(weddingAnni);
        homeNoView.setText(userHomeNo);
        emergencyNameView.setText(emergencyContactName);
        emergencyContactView.setText(emergencyContactPhone);
        referredByView.setText(refferedBy);

        // Any non-empty VIP string, whatever its content, shows the star.
        if (!userVip.equals("")) {
            starImage.setVisibility(View.VISIBLE);
        }

        if (!userImage.equals("")) {
            // For a stored name of a.jpg this loads gymUrl followed by /upload/a.jpg.
            String URL = gymUrl + "/upload/" + userImage;
            RequestCreator requestCreator = Picasso
                    .with(UserProfile.this)
                    .load(URL);
            requestCreator.transform(new CircleTransformation());
            // Both caches are skipped so that a newly uploaded photo shows instead of an earlier
            // copy.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
            requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
            // A failed download shows the male placeholder whatever the gender; PhotoLoadCallback
            // receives the gender separately.
            requestCreator.error(DrawableIds.male_member);
            requestCreator.into(this.userImage, new PhotoLoadCallback(this, gender));
        } else {
            // Case is ignored, so "Female" matches; any other value, including an empty one, gets
            // the male placeholder.
            if (gender.equalsIgnoreCase("female")) {
                RequestCreator requestCreator = Picasso.with(UserProfile.this).load(DrawableIds.female_member);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.transform(new CircleTransformation());
                requestCreator.into(this.userImage);
            } else {
                RequestCreator requestCreator = Picasso.with(UserProfile.this).load(DrawableIds.male_member);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.transform(new CircleTransformation());
                requestCreator.into(this.userImage);
            }
        }

        newPasswordView = findViewById(ResourceIds.et_newpwd);
        confirmPasswordView = findViewById(ResourceIds.et_cnfpwd);
        changePasswordButton = findViewById(ResourceIds.btn_changepwd);

        changePasswordButton.setOnClickListener(new PasswordClickListener(this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu resource
        getMenuInflater().inflate(MenuResources.menu_track_m, menu);

        // The tracker entry is hidden, so it is not offered from this menu.
        menu.findItem(ResourceIds.m_tracker).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs, but each compares the same id with a different item, so at
        // most one branch runs; the method returns true for every item, marking it handled.
        if (item.getItemId() == ResourceIds.m_tracker) {
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(StringIds.loading_please_wait));
            progressDialog.show();
            // Handler() binds to this thread's looper, the main one in a menu callback, so the
            // runnable runs on the UI thread about one second later and dismisses this same dialog
            // before opening the screen.
            new Handler().postDelayed(new OpenTransformRunnable(this), 1000);
        }
        if (item.getItemId() == ResourceIds.m_freezreq) {
            showFreezeSheet();
        }
        if (item.getItemId() == ResourceIds.m_lang) {
            showLanguageDialog();
        }
        if (item.getItemId() == ResourceIds.m_scanqr) {
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(StringIds.loading_please_wait));
            progressDialog.show();
            new Handler().postDelayed(new OpenMarkAttendanceRunnable(this), 1000);
        }
        if (item.getItemId() == ResourceIds.m_attLog) {
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(StringIds.loading_please_wait));
            progressDialog.show();
            new Handler().postDelayed(new OpenAttendanceHistoryRunnable(this), 1000);
        }
        if (item.getItemId() == android.R.id.home) {
            // Returns to the parent activity declared for this screen.
            NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }


    //Show Langauge Dialog

    private void setupLanguageList(RecyclerView recyclerView) {
        // The list is rebuilt each time the dialog opens, and only English and Arabic are offered.
        languageItems = new ArrayList<>();
        languageItems.add(new LanguageItem("0", "English", "en", DrawableIds.india_flag));
        languageItems.add(new LanguageItem("2", "Arabic", "ar", DrawableIds.arab_falg));
        // Passing this as the listener makes the adapter report a pick back through
        // onLanguageSelected.
        languageAdapter = new LanguageAdapter(UserProfile.this, languageItems, this);
        recyclerView.setAdapter(languageAdapter);
    }

    private void showLanguageDialog() {
        final Dialog dialog = new Dialog(UserProfile.this, R.style.Theme_Dialog);
        dialog.setContentView(LayoutIds.dialog_selectlang);
        // Back press does not close the dialog; only its two buttons do.
        dialog.setCancelable(false);

        RecyclerView recyclerView = dialog.findViewById(ResourceIds.lang_rv);
        recyclerView.setLayoutManager(new ZoomInLayoutManager(this, RecyclerView.VERTICAL, false));
        setupLanguageList(recyclerView);

        Button button = dialog.findViewById(ResourceIds.btn_cancle);
        Button button1 = dialog.findViewById(ResourceIds.btn_ok);


        button.setOnClickListener(new DismissDialogListener(this, dialog));

        button1.setOnClickListener(new SaveLanguageListener(this, dialog));

        dialog.show();
        // The window is sized after show() so that the full-width, wrap-height layout applies to
        // the shown window.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onLanguageSelected(String languageCode, String languageName, String languageId) {
        // This only records the choice; nothing changes until the OK button's listener acts on it.
        language = languageId;
    }

    public void changeLanguage(String langCode) {
        // For example, "ar" switches resource lookups to Arabic for activities created from now
        // on.
        locale = new Locale(langCode);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        Intent i = new Intent(this, UserHome.class);
        // NEW_TASK with CLEAR_TASK drops the existing task so UserHome starts fresh in the new
        // locale, and finishAffinity also closes this screen and those below it in the task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        this.finishAffinity();
    }


    //Show Freezr Request Panel

    private void showFreezeSheet() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since the bottom sheet dialog supplies the container.
        View sheetView = inflater.inflate(LayoutIds.bottomsheet_freezreq_m, null);

        LinearLayout linearLayout = sheetView.findViewById(ResourceIds.ll_addfreeze);
        TextView fromDateTextView = sheetView.findViewById(ResourceIds.tv_fromdate);
        TextView toDateTextView = sheetView.findViewById(ResourceIds.tv_todate);

        // The add-freeze form starts hidden; the history load receives this layout and its
        // listeners decide what becomes visible.
        linearLayout.setVisibility(View.GONE);

        fromDateTextView.setOnClickListener(new TextDateClickListener(this, fromDateTextView));
        toDateTextView.setOnClickListener(new DateClickListener(this, toDateTextView));

        RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(ResourceIds.rv_freezhistory);
        ProgressBar pbar = sheetView.findViewById(ResourceIds.pbar);
        pbar.setVisibility(View.GONE);
        // Nested scrolling is off so the list moves with the sheet instead of scrolling on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadFreezeHistory(pbar, recyclerView, linearLayout);

        sheetView.findViewById(ResourceIds.button_close).setOnClickListener(new CancelDialogListener(this));

        sheetView.findViewById(ResourceIds.button_ok).setOnClickListener(new DateRangeClickListener(this, fromDateTextView, toDateTextView));

        // A new sheet is built on each call and stored in the field, replacing any earlier one.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.show();
    }

    /**
     * Returns false when there is no active network or it is not connected; it says nothing about
     * whether the server can be reached.
     */
    final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    final void requestFreeze(String fromDate, String toDate) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        String URL = baseUrl + "/freeze_request.php";
        Uri.Builder builder = Uri.parse(URL).buildUpon();
        // All values go in the query string even though the method is POST, and
        // appendQueryParameter encodes each one.
        builder.appendQueryParameter("type", "add");
        builder.appendQueryParameter("member_id", userId);
        builder.appendQueryParameter("start_date", fromDate);
        builder.appendQueryParameter("end_date", toDate);
        builder.appendQueryParameter("org_id", orgId);
        builder.appendQueryParameter("gymid", gymSubsId);
        // Both member_id and log_by carry the member's userId.
        builder.appendQueryParameter("log_by", userId);

        String url = builder.build().toString();
        // Turns any literal space still in the string, such as one inside baseUrl, into %20.
        String endUrl = url.replaceAll(" ", "%20");

        ProfileRequest freezeRequest = new ProfileRequest(UserProfile.this,
                Request.Method.POST, endUrl,
                new StatusResponseListener(UserProfile.this),
                new ErrorDismissListener(UserProfile.this)
        );
        // Creating request queue
        RequestQueue requestQueue = getRequestQueue();
        // This is the screen's shared queue, so onDestroy stops this request along with the
        // others.
        requestQueue.add(freezeRequest);

    }

    /**
     * Cancels one freeze request by its id; unlike requestFreeze it sends neither org_id nor
     * member_id.
     */
    final void deleteFreezeRequest(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        String URL = baseUrl + "/freeze_request.php";
        Uri.Builder builder = Uri.parse(URL).buildUpon();
        builder.appendQueryParameter("type", "delete");
        builder.appendQueryParameter("id", id);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);

        String url = builder.build().toString();
        String endUrl = url.replaceAll(" ", "%20");
        ProfileRequest2 freezeRequest = new ProfileRequest2(UserProfile.this,
                Request.Method.POST, endUrl,
                new ProfileResponseListener(UserProfile.this),
                new ProfileErrorListener(UserProfile.this)
        );
        // Creating request queue
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(freezeRequest);

    }

    // Lets the date click listeners open the date picker
    static void openDatePicker(UserProfile profile, TextView textView) {
        profile.showDatePicker(textView);
    }

    private void loadFreezeHistory(ProgressBar pBar, RecyclerView recyclerView, LinearLayout linearLayout) {

        // The list and the add form stay hidden and the bar shows until a listener of this request
        // changes them.
        recyclerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        pBar.setVisibility(View.VISIBLE);

        // A fresh list replaces the previous one before each load.
        freezeRequests = new ArrayList<>();

        // Built by plain concatenation without encoding, so each session value goes into the URL
        // exactly as stored; this JsonArrayRequest constructor sends a GET with no body.
        String requestURL = baseUrl + "/freeze_request.php?gymid=" + gymSubsId + "&org_id=" + orgId + "&type=view&member_id=" + userId;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(requestURL,
                new MemberListSuccessListener(this, pBar, recyclerView, linearLayout),
                new MemberListErrorListener(this, pBar, recyclerView, linearLayout));
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(jsonArrayRequest);

    }

    void showDatePicker(TextView textView) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January is 0) and DatePickerDialog expects the same, so
        // the value passes straight through and the picker opens on today's date.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, new DatePickerListener(this, textView), year, month, day);
        datePickerDialog.show();
    }


    @Override
    public void onAction(MemberData data, String action) {
        // Only the delete action is handled, ignoring case, and any other action string does
        // nothing; the confirmation cannot be dismissed by back press, so the member must answer
        // Yes or No.
        if (action.equalsIgnoreCase("delete")) {
            new AlertDialog.Builder(UserProfile.this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Cancel the Request?")
                    .setPositiveButton("Yes", new ConfirmClickListener(this, data))
                    .setNegativeButton(android.R.string.no, new EmptyClickListener(this))
                    .setCancelable(false)
                    .show();
        }
    }


    final void updatePassword() {
        // The form body comes from PasswordUpdateRequest.getParams when the request is sent.
        progressDialog = new ProgressDialog(UserProfile.this);
        progressDialog.setTitle("Updating password...");
        progressDialog.show();

        String URL = baseUrl + "/update_password.php";

        PasswordUpdateRequest stringRequest = new PasswordUpdateRequest(
                this, Request.Method.POST, URL,
                new PasswordUpdateListener(this),
                new PasswordUpdateErrorListener(this)
        );
        // Allows 50 seconds and no retry, so a slow server ends in PasswordUpdateErrorListener
        // rather than in a repeated update.
        stringRequest.setRetryPolicy(new TimeoutRetryPolicy(this));

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(stringRequest);

    }

    private RequestQueue getRequestQueue() {
        // Created on first use and then reused, so all requests of this screen share one queue and
        // one set of worker threads.
        if (profileQueue == null) {
            profileQueue = Volley.newRequestQueue(this);
        }
        return profileQueue;
    }

    @Override
    protected void onDestroy() {
        if (profileQueue != null) {
            // stop() halts the queue's threads, and clearing the field means a later call would
            // build a new queue instead of reusing a stopped one.
            profileQueue.stop();
            profileQueue = null;
        }
        super.onDestroy();
    }


}
