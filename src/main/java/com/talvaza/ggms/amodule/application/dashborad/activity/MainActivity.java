/*
 * Runs the gym-management home screen. It restores the signed-in session and cached dashboard
 * figures from the "appSession" and "appDash" preference files, then builds the toolbar,
 * navigation drawer and slider, and shows a grid of statistic cards. A comma-delimited permission
 * string decides which drawer groups, drawer items, toolbar icons and cards appear. A check on the
 * subscription expiry date sends most drawer actions to an upgrade dialog instead of their
 * screens. Server calls for dashboard figures, slider images and permissions go through one lazily
 * created Volley queue, while two AsyncTask subclasses read the published version from the app's
 * store listing page to drive an update dialog and a drawer badge. onCreate must run first,
 * because most other methods read the views and session fields it fills in.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.ui.DashboardAdapter;
import app.dashboard.ui.DashboardItem;
import app.theme.ThemeAdapter;
import app.theme.ThemeItem;

import com.daimajia.slider.library.SliderLayout;
import com.talvaza.ggms.R;
import com.talvaza.ggmsmultigym.amodule.application.about.AboutUs;
import com.talvaza.ggms.amodule.application.addAttendance.AddAttendance;
import com.talvaza.ggms.amodule.application.attandance.activity.AttandanceHistory;
import com.talvaza.ggms.amodule.application.batch.activity.ManageBatch;
import com.talvaza.ggmsmultigym.amodule.application.customer.activity.ManageIxveTia;
import com.talvaza.ggms.amodule.application.dietmgt.activity.AssignDiet;
import com.talvaza.ggms.amodule.application.dietmgt.activity.ManageDiet;
import com.talvaza.ggms.amodule.application.enquiry.activity.ManageEnquiry;
import com.talvaza.ggms.amodule.application.cylero.activity.ManageCyleRo;
import com.talvaza.ggms.amodule.application.enrollfee.ManageEnrollFee;
import com.talvaza.ggms.amodule.application.exercise.activity.AssignExcersice;
import com.talvaza.ggms.amodule.application.exercise.activity.ManageExcersice;
import com.talvaza.ggms.amodule.application.exercisecat.activity.ManageExerciseCat;
import com.talvaza.ggms.amodule.application.expense.activity.ExpenseManager;
import com.talvaza.ggms.amodule.application.gym.activity.ManageGym;
import com.talvaza.ggms.amodule.application.invoiceMgmt.activity.InvoiceManagement;
import com.talvaza.ggms.amodule.application.measurement.activity.ManageMeasurement;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggms.amodule.application.notify.AlarmReceiver;
import com.talvaza.ggms.amodule.application.organization.OrganizationDetail;
import com.talvaza.ggms.amodule.application.planmaster.activity.ManagePlan;
import com.talvaza.ggms.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggms.amodule.application.receiptMgmt.activity.ReceiptManagement;
import com.talvaza.ggms.amodule.application.report.batchReport.activity.BatchReport;
import com.talvaza.ggms.amodule.application.report.collection.activity.CollectionReport;
import com.talvaza.ggms.amodule.application.report.joinmemberReport.activity.JoinMember;
import com.talvaza.ggms.amodule.application.report.memberReport.activity.MemReport;
import com.talvaza.ggms.amodule.application.report.planReport.activity.PlanReport;
import com.talvaza.ggms.amodule.application.report.promotioneventReport.activity.PromotionEvent;
import com.talvaza.ggms.amodule.application.report.referralReport.activity.ReferredReport;
import com.talvaza.ggms.amodule.application.report.taxReport.activity.TaxReport;
import com.talvaza.ggms.amodule.application.report.todayeventReport.activity.TodayEvent;
import com.talvaza.ggms.amodule.application.report.trainerptReport.activity.TrainerPtReport;
import com.talvaza.ggms.amodule.application.report.transactionReport.activity.TransactionReport;
import com.talvaza.ggms.amodule.application.scheduling.ManageClass;
import com.talvaza.ggms.amodule.application.sms.activity.SmsHistory;
import com.talvaza.ggms.amodule.application.smstemplate.activity.ManageSMSTemplate;
import com.talvaza.ggms.amodule.application.subscription.Subscription;
import com.talvaza.ggms.amodule.application.taxmgt.activity.TaxManagment;
import com.talvaza.ggms.amodule.application.trainer.activity.ManageTrainer;
import com.talvaza.ggms.amodule.application.userLog.activity.ULogHistory;
import com.talvaza.ggms.amodule.application.usermgt.activity.UserManagment;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CustomTypefaceSpan;
import com.talvaza.ggms.helper.TextSliderView;
import com.talvaza.ggms.helper.ZoomInLayoutManager;
import com.talvaza.ggms.window.Login;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Main screen activity. It is its own drawer listener, so every tap in the navigation view arrives
 * at onNavigationItemSelected. It is also the theme adapter's listener, so onThemeSelected records
 * the chosen theme index. Its many package-private fields are state shared between onCreate, the
 * helper methods and the listener objects that are handed this activity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, ThemeAdapter.ThemeSelectListener{

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    RelativeLayout userProfileLayout;
    TextView userNameText,userEmailText,gymIdText,topText,secondText;
    ImageView userImageView,logoutIcon,addMemberIcon,sliderSettingIcon;
    SliderLayout topSlider;
    /**
     * Loaded in onCreate and started at once on the two header texts: a fade on the gym name and a
     * bounce on the second line.
     */
    Animation bounceAnimation,fadeAnimation;
    RelativeLayout smsButton,whatsappButton;
    CoordinatorLayout mainLayout;
    Toolbar toolbar;
    TextView appNameText;
    View contentView;
    TextView smsBadgeText,whatsappBadgeText,label;
    /**
     * Dashboard figures kept as the raw strings stored in the "appDash" preferences, each
     * defaulting to "0" when its key is missing. The cards show them without conversion. Only the
     * SMS and WhatsApp credit and remaining values are parsed as doubles, in onCreate, to decide
     * whether the toolbar buttons and badges appear.
     */
    String liveMemberCount,totalMemberCount,expiredMemberCount,expired1to3Count,
            expired4to7Count,expired8to15Count,totalCollection,dueAmount, dueReminderAmount,birthdays,
            anniversaries,totalTrainer,checkedIn,todayFollowup,renewedMembers,collection7Days,collectionThisMonth,collectionThisYear,
            smsLeft,smsUsed,smsCredit,whatsappLeft,whatsappUsed,whatsappCredit,totalEnquiry,totalExpense;
    ProgressBar loadingBar;
    HashMap<String, String> sliderImages = new HashMap<>();
    BottomSheetDialog bottomSheet;
    TextView smsCreditText,smsLeftText,smsUsedText,whatsappCreditText,whatsappLeftText,whatsappUsedText;
    LinearLayout dashLayout;
    DashboardAdapter dashboardAdapter;
    Button retryButton;
    Menu navMenu;
    LinearLayout internetNotLayout;
    ZoomInLayoutManager zoomLayoutManager;
    /**
     * Filled by setupThemeList each time the theme dialog opens, so the list and adapter always
     * belong to the most recent dialog.
     */
    List<ThemeItem> themeList;
    ThemeAdapter themeAdapter;
    /**
     * Rebuilt from scratch by every buildDashboardCards call.
     */
    List<DashboardItem> dashboardCards;
    /**
     * Created when the version item is tapped. VersionCheckTask dismisses it once it has read a
     * version string.
     */
    ProgressDialog checkingDialog;
    /**
     * The drawer's version entry. onCreate gives it a grey title, and UpdateBadgeTask may swap in
     * an animated icon and a magenta title.
     */
    MenuItem updateMenuItem;
    SwipeRefreshLayout refreshLayout;
    /**
     * Session values copied from "appSession" in onCreate and copied again on each
     * applyPermissions call. userPermission is a comma-delimited list that starts and ends with a
     * comma. Each check therefore searches for a token wrapped in commas, such as ",home,", which
     * cannot match inside a longer token. todayDate uses the yyyy-MM-dd pattern that isExpired
     * parses.
     */
    String userId,uniqueUsername,userPermission,baseUrl,gymUrl,gymId,versionName,gymName,gymExpiry,todayDate="",gymMultiple,notifiedDate="";
    /**
     * True when the gym's expiry date is today or earlier. Most drawer actions check it and show
     * the upgrade dialog instead of opening their screen.
     */
    boolean expired;
    /**
     * currentMonth is zero-based, as Calendar.MONTH returns it, so it goes to monthName unchanged.
     * selectedTheme holds the index last reported through onThemeSelected.
     */
    int currentYear,currentMonth,selectedTheme;
    /**
     * updateState becomes "yes" when the store version text differs from the installed one, and is
     * reset to empty when they match.
     */
    String sliderType="",updateState="",webBaseUrl;
    RecyclerView dashboardList;
    /**
     * Request code that links hasStoragePermission's request to its case in
     * onRequestPermissionsResult. The settings-screen launch in that handler reuses the same code.
     */
    private static final int REQUEST_GETSTORAGE_PERMISSION = 30;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use and reuses it afterwards. The dashboard, slider and
     * permission requests therefore all share one queue. onDestroy stops the queue only if it was
     * ever created.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(MainActivity.this);
        }
        return requestQueue;
    }

    /**
     * Shown by VersionCheckTask when the published version text differs from the installed one.
     * Back and outside taps cannot close the dialog, so the user has to pick one of its two
     * buttons.
     */
    private void showNewVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New version available").setMessage("A new version is ready to download. You should update to the latest version to have the latest improvements and bug fixes.")
                .setPositiveButton("Update Now", new UpdateNowClickListener(this))
                .setNegativeButton("Later", new EmptyDialogListener(this)).setCancelable(false).show();
    }

    /**
     * Reads the installed versionName and starts a VersionCheckTask with it. The task's result
     * arrives later on the UI thread, so this method returns before any dialog appears.
     */
    final void checkForUpdate(){
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String version= pInfo.versionName;
        VersionCheckTask veriosnTask = new VersionCheckTask(version,MainActivity.this);
        veriosnTask.execute();
    }

    /**
     * Does the same package lookup as checkForUpdate but starts an UpdateBadgeTask, which only
     * changes the drawer's version item and never shows a dialog. onCreate calls it once, as its
     * last step.
     */
    private void checkForUpdateBadge() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String version= pInfo.versionName;
        UpdateBadgeTask veriosnTask = new UpdateBadgeTask(version,MainActivity.this);
        veriosnTask.execute();

    }

    /**
     * Looks only at the active network. A null result (no default network) and a network that is
     * not yet connected both give false.
     */
    final boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Rebuilds the SMS credit bottom sheet on every call. It re-reads the three counters from
     * "appDash", so the sheet shows whatever was last saved there, with "0" for any missing key.
     * The new dialog replaces the reference held in bottomSheet, so that field only reaches the
     * sheet shown most recently.
     */
    final void showSmsCreditSheet(){
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_smsct,null);
        smsCreditText = view.findViewById(R.id.tv_creditmsg);
        smsLeftText = view.findViewById(R.id.tv_leftmsg);
        smsUsedText = view.findViewById(R.id.tv_usedmsg);
        SharedPreferences prefs = getSharedPreferences("appDash", 0);
        smsCredit = prefs.getString("dcrd_msg", "0");
        smsLeft = prefs.getString("dlft_msg", "0");
        smsUsed = prefs.getString("dusd_msg", "0");

        smsCreditText.setText(smsCredit);
        smsLeftText.setText(smsLeft);
        smsUsedText.setText(smsUsed);

        // The log button and the OK button each get a listener object holding this activity. The
        // sheet itself is only assigned to bottomSheet afterwards, further down.
        View viewLog = view.findViewById(R.id.button_viewLog);
        viewLog.setOnClickListener(new SmsHistoryClickListener(this));

        View okButton = view.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new CloseSheetClickListener(this));

        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    /**
     * Mirror of showSmsCreditSheet for the WhatsApp counters, which live under the "_w_"
     * preference keys. It overwrites the same bottomSheet field, so opening one sheet replaces the
     * reference to the other.
     */
    final void showWhatsappCreditSheet(){
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_whatsappct,null);
        whatsappCreditText = view.findViewById(R.id.tv_w_creditmsg);
        whatsappLeftText = view.findViewById(R.id.tv_w_leftmsg);
        whatsappUsedText = view.findViewById(R.id.tv_w_usedmsg);
        SharedPreferences prefs = getSharedPreferences("appDash", 0);
        whatsappCredit = prefs.getString("dcrd_w_msg", "0");
        whatsappLeft = prefs.getString("dlft_w_msg", "0");
        whatsappUsed = prefs.getString("dusd_w_msg", "0");
        whatsappCreditText.setText(whatsappCredit);
        whatsappLeftText.setText(whatsappLeft);
        whatsappUsedText.setText(whatsappUsed);

        View viewLog = view.findViewById(R.id.button_viewLog);
        viewLog.setOnClickListener(new SmsLogClickListener(this));

        View okButton = view.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new DismissPopupClickListener(this));

        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    /**
     * The request code is fixed, so each call cancels and replaces the same alarm.
     */
    private void scheduleDailyAlarm() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                0, intent, 0);

        // Repeat every four hours, starting at 2 a.m.
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(pendingIntent);

        // Only the hour and minute are set. The date stays today, and seconds and milliseconds
        // keep the current clock values. If 2 a.m. has already passed today, the first trigger
        // time lies in the past, and setRepeating delivers such an alarm as soon as it can.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 2); // For 2 a.m.
        calendar.set(Calendar.MINUTE, 0);

        // INTERVAL_HOUR*4 is 4 × 3,600,000 = 14,400,000 ms between repeats. RTC_WAKEUP measures
        // the trigger in wall-clock time and wakes the device when the alarm fires.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_HOUR*4, pendingIntent);
    }

    /**
     * Puts the screen into its loading state first: the no-internet panel and the dashboard are
     * hidden and the spinner is shown. Then it queues the request for dashboard.php, and the
     * DashStatsCallback and ConnectionCheckListener objects receive the outcome. In this class it
     * runs only from applyPermissions, when that method is given an empty string.
     */
    private void loadDashboardData() {
        internetNotLayout.setVisibility(View.GONE);
        dashLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        // gymId is appended without URL encoding. For example, gymId "12" gives baseUrl followed
        // by "/dashboard.php?gymid=12".
        final String DashboardUrl1 = baseUrl + "/dashboard.php?gymid="+gymId;
        DashRequest dashRequest = new DashRequest(this, 1, DashboardUrl1,
                new DashStatsCallback(this), new ConnectionCheckListener(this));
        // Add the request to the RequestQueue.
        getRequestQueue().add(dashRequest);
    }

    /**
     * Fills the top slider with the bundled gym images.
     * **/
    final void setupSlider() {
        // Maps a caption to each bundled drawable. HashMap iteration order is unspecified, so the
        // slides may not appear in the order they are put here.
        HashMap<String, Integer> file_maps = new HashMap<>();
        file_maps.put("Gym 1", R.drawable.slider1);
        file_maps.put("Gym 2", R.drawable.slider2);
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(file_maps.get(name));
            textSliderView.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // Every slide carries an empty "extra" string in its bundle, so anything reading that
            // key gets an empty value rather than a missing key.
            textSliderView.getBundle().putString("extra","");
            topSlider.addSlider(textSliderView);
        }
        topSlider.setPresetTransformer(SliderLayout.Transformer.RotateUp);
        topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        topSlider.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
        // Each slide stays on screen for 6000 ms (six seconds) before the RotateUp transition
        // moves to the next. Page changes are reported to a SliderPageChangeListener holding this
        // activity.
        topSlider.setDuration(6000);
        topSlider.addOnPageChangeListener(new SliderPageChangeListener(this));
    }

    /**
     * Rebuilds the card list and attaches a new adapter on every call, so calling it again after
     * the count fields change refreshes the grid. Cards appear in a fixed order with ids "1" to
     * "20". A card whose permission token is missing keeps its slot and title but takes id "99",
     * the no-access icon and the value "NA".
     */
    private void buildDashboardCards() {
        dashboardCards = new ArrayList<>();

        // Without ",home," the only card added is "No Access" with value "00", shown in the
        // one-column grid that onCreate and applyPermissions set for that case.
        if (userPermission.contains(",home,")) {
            // Example: with userPermission ",home,live_mem," the first card is id "1" showing
            // liveMemberCount. The next card, Total Members, becomes id "99" with "NA" because
            // ",total_member," is absent.
            if (userPermission.contains(",live_mem,"))
                dashboardCards.add(new DashboardItem("1",R.drawable.users,
                "Live Members", liveMemberCount));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Live Members", "NA"));
            if (userPermission.contains(",total_member,"))
                dashboardCards.add(new DashboardItem("2",R.drawable.dash_members,
                "Total Members", totalMemberCount));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Total Members", "NA"));
            if (userPermission.contains(",t_expired,"))
                dashboardCards.add(new DashboardItem("3",R.drawable.dash_members,
                "Expired Members",expiredMemberCount));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Expired Members", "NA"));

            // The three expiry-window cards, ids 4 to 6, all depend on the single ",7day_expired,"
            // token. Granting it shows all three counts, and removing it blanks all three.
            if (userPermission.contains(",7day_expired,"))
                dashboardCards.add(new DashboardItem("4",R.drawable.users,
                "Expired (1-3 Days)",expired1to3Count));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Expired (1-3 Days)", "NA"));
            if (userPermission.contains(",7day_expired,"))
                dashboardCards.add(new DashboardItem("5",R.drawable.users,
                "Expired (4-7 Days)",expired4to7Count));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Expired (4-7 Days)", "NA"));

            if (userPermission.contains(",7day_expired,"))
                dashboardCards.add(new DashboardItem("6",R.drawable.users,
                "Expired (8-15 Days)",expired8to15Count));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Expired (8-15 Days)", "NA"));

            // Renewed Members is the one card that can vanish instead of becoming a placeholder.
            // When the stored count is exactly "NA", no card is added and every later card moves
            // up one slot in the grid.
            if (!renewedMembers.equals("NA")) {
                if (userPermission.contains(",membe_planrenewal,"))
                    dashboardCards.add(new DashboardItem("7",R.drawable.users,
                    "Renewed Members",renewedMembers));
                else
                    dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                    "Renewed Members", "NA"));
            }

            if (userPermission.contains(",7day_collection,"))
                dashboardCards.add(new DashboardItem("8",R.drawable.dash_totalcollection,
                "Collection (1-7 Days)",collection7Days));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Collection (1-7 Days)", "NA"));

            // The title uses monthName with the zero-based currentMonth. Month 0 gives the first
            // name from DateFormatSymbols, for example "Collection (January)" under an English
            // locale.
            if (userPermission.contains(",mday_collection,"))
                dashboardCards.add(new DashboardItem("9",R.drawable.dash_totalcollection,
                "Collection (" + monthName(currentMonth) + ")",collectionThisMonth));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Collection (" + monthName(currentMonth) + ")", "NA"));

            // currentYear is an int concatenated straight into the title, so it has no grouping
            // separator.
            if (userPermission.contains(",yday_collection,"))
                dashboardCards.add(new DashboardItem("10",R.drawable.dash_totalcollection,
                "Collection (" + currentYear + ")",collectionThisYear));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Collection (" + currentYear + ")", "NA"));

            if (userPermission.contains(",t_collection,"))
                dashboardCards.add(new DashboardItem("11",R.drawable.dash_totalcollection,
                "Total Collection",totalCollection));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Total Collection", "NA"));

            if (userPermission.contains(",view_exp,"))
                dashboardCards.add(new DashboardItem("12",R.drawable.nav_expenses,
                "Total Expense",totalExpense));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Total Expense", "NA"));

            if (userPermission.contains(",gym_dueamount,"))
                dashboardCards.add(new DashboardItem("13",R.drawable.dash_dueamt,
                "Due Amount",dueAmount));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Due Amount", "NA"));

            if (userPermission.contains(",tday_reminder,"))
                dashboardCards.add(new DashboardItem("14",R.drawable.dash_dueamt,
                "Due Amount Reminder",dueReminderAmount));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Due Amount Reminder", "NA"));

            // Birthdays and Anniversarys share the ",today_event," token, which onCreate also
            // requires before scheduling the alarm.
            if (userPermission.contains(",today_event,"))
                dashboardCards.add(new DashboardItem("15",R.drawable.dash_birthday,
                "Birthdays",birthdays));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Birthdays", "NA"));
            if (userPermission.contains(",today_event,"))
                dashboardCards.add(new DashboardItem("16",R.drawable.dash_anni,
                "Anniversarys",anniversaries));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Anniversarys", "NA"));

            if (userPermission.contains(",manage_enquiry,"))
                dashboardCards.add(new DashboardItem("17",R.drawable.dash_followup,
                "Total Enquiry",totalEnquiry));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Total Enquiry", "NA"));

            if (userPermission.contains(",delayd_followup,"))
                dashboardCards.add(new DashboardItem("18",R.drawable.dash_followup,
                "Today Followup",todayFollowup));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Today Followup", "NA"));

            if (userPermission.contains(",checkin,"))
                dashboardCards.add(new DashboardItem("19",R.drawable.dash_checkedin,
                "Checked In",checkedIn));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Checked In", "NA"));

            if (userPermission.contains(",manage_stafftrainer,"))
                dashboardCards.add(new DashboardItem("20",R.drawable.dash_trainer,
                "Total Trainer",totalTrainer));
            else
                dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,
                "Total Trainer", "NA"));
        }
        else
        {
            dashboardCards.add(new DashboardItem("99",R.drawable.dash_noaccess,"No Access", "00"));
        }

        // A fresh adapter replaces any earlier one. dashboardList must already have a layout
        // manager, which onCreate and applyPermissions both set.
        dashboardAdapter = new DashboardAdapter(getBaseContext(), dashboardCards);
        dashboardList.setAdapter(dashboardAdapter);

    }

    /**
     * Opens a theme picker whose horizontal list uses ZoomInLayoutManager. The chosen entry is
     * reported through onThemeSelected. The cancel and OK buttons get listener objects that
     * receive this dialog as well as the activity.
     */
    private void showThemeDialog(){
        Dialog themeDialog = new Dialog(MainActivity.this, R.style.Theme_Dialog);
        themeDialog.setContentView(R.layout.dialog_selecttheme_screen);
        // Back presses and outside taps do not close the picker.
        themeDialog.setCancelable(false);
        RecyclerView rv = themeDialog.findViewById(R.id.theme_rv);
        zoomLayoutManager = new ZoomInLayoutManager(MainActivity.this,LinearLayout.HORIZONTAL,false);
        rv.setLayoutManager(zoomLayoutManager);
        setupThemeList(rv);
        Button cancelButton = themeDialog.findViewById(R.id.btn_cancle);
        Button okButton = themeDialog.findViewById(R.id.btn_ok);
        cancelButton.setOnClickListener(new DismissDialogClickListener(this, themeDialog));

        okButton.setOnClickListener(new SaveThemeClickListener(this, themeDialog));
        themeDialog.show();
        // Gravity and width are applied after show. requireNonNull makes a missing window fail
        // here with a NullPointerException instead of at the later setLayout call.
        Objects.requireNonNull(themeDialog.getWindow()).setGravity(Gravity.CENTER);
        themeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts the system
     * request and returns false at once. The user's answer arrives later in
     * onRequestPermissionsResult under REQUEST_GETSTORAGE_PERMISSION.
     */
    final boolean hasStoragePermission() {
        int getStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<>();

        if (getStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(MainActivity.this, permissions.toArray(new String[0]), REQUEST_GETSTORAGE_PERMISSION);
            return false;
        }
        return true;
    }


    /**
     * Builds an upgrade dialog that back and outside taps cannot close, and colours its help-line
     * text. applyPermissions shows it when the subscription has expired, and every gated drawer
     * item shows it instead of opening a screen.
     */
    final void showUpgradeDialog(){
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.dialog_upgrade);
        d.setCancelable(false);
        TextView header=d.findViewById(R.id.header);
        TextView header1=d.findViewById(R.id.header1);
        TextView header3=d.findViewById(R.id.header3);



        SpannableStringBuilder str = new SpannableStringBuilder("For Any Help Call Us on +91-0000000001, +91-0000000002");

        // Each pattern matches one number inside the help text. Both matchers run over the same
        // literal the builder was created from, so their match offsets line up with the spans set
        // on str.
        Pattern phNo= Pattern.compile("91-0000000001",Pattern.CASE_INSENSITIVE);
        Pattern lname= Pattern.compile("91-0000000002",Pattern.CASE_INSENSITIVE);
        Matcher m=phNo.matcher("For Any Help Call Us on +91-0000000001, +91-0000000002");
        Matcher m1=lname.matcher("For Any Help Call Us on +91-0000000001, +91-0000000002");
        // Every match of each pattern is coloured pure blue (0, 0, 255). SPAN_INCLUSIVE_INCLUSIVE
        // makes the colour extend over text inserted at either edge of a match.
        while (m.find()) {
            str.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), m.start(), m.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        while (m1.find()){
            str.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), m1.start(), m1.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // setting text after format to TextView
        header3.setText(str);
        Button cancelButton = d.findViewById(R.id.btn_cancle);
        Button okButton = d.findViewById(R.id.btn_ok);

        // Both buttons get listener objects that receive this dialog.
        cancelButton.setOnClickListener(new CloseDialogClickListener(this, d));

        okButton.setOnClickListener(new UpgradeOkClickListener(this, d));

        d.show();
        // Called after show, so the shown window becomes full width while its height follows the
        // content.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown when the scraped store version equals the installed one. Like the new-version dialog,
     * it can only be closed through its buttons.
     */
    private void showUpToDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Your app is up to date").setMessage("We are always working to make GGMS perfect as possible. We hope you enjoy this update.")
            .setPositiveButton("Rate Us", new RateUsClickListener(this))
            .setNegativeButton("cancel", new EmptyDialogClickListener(this)).setCancelable(false).show();
    }

    @Override
    public void onBackPressed(){
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
                alertDialog.setCancelable(false);
                alertDialog.setMessage("Do you want to Exit?");
                alertDialog.setPositiveButton("Yes", new ExitClickListener(this));
                alertDialog.setNegativeButton("No", new CancelClickListener(this));
                alertDialog.create().show();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below. The session and cached figures are read before any view uses them.
        // The drawer menu exists before applyPermissions toggles its items. The credit checks run
        // after applyPermissions, so they make the final decision on whether the SMS and WhatsApp
        // buttons are visible.
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "tool");
        setContentView(R.layout.a_main);

        Date currentDate = new Date();
        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
        // todayDate uses the same yyyy-MM-dd pattern that isExpired parses, so the two dates
        // compare at day precision.
        todayDate = month_date.format(currentDate);

        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);

        // Every session value defaults to an empty string. An empty userPermission makes every
        // token check fail. An empty gymExpiry fails to parse, so isExpired returns false for it.
        SharedPreferences sharedpreferences1 = getSharedPreferences("appSession", 0);
        userId = sharedpreferences1.getString("userId", "");
        uniqueUsername = sharedpreferences1.getString("uniqe_username", "");
        String userName = sharedpreferences1.getString("userName", "");
        String userEmail = sharedpreferences1.getString("userEmail", "");
        userPermission = sharedpreferences1.getString("userPermission", "");
        baseUrl = sharedpreferences1.getString("userBaseUrl", "");
        gymUrl = sharedpreferences1.getString("userGymUrl", "");
        gymId=sharedpreferences1.getString("gymSubsID", "");
        gymName=sharedpreferences1.getString("gymName", "");
        webBaseUrl =sharedpreferences1.getString("webBaseUrl", "");
        gymExpiry=sharedpreferences1.getString("gymExpiry", "");
        gymMultiple =sharedpreferences1.getString("gymMultiple", "");
        notifiedDate =sharedpreferences1.getString("Notified", "");
        // First expiry check. applyPermissions, called further down, recomputes it from freshly
        // read values.
        expired = isExpired(gymExpiry, todayDate);

        // Runtime permission requests exist only from API 23 (M). Below that, the result of this
        // check is not consulted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasStoragePermission();
        }
        PackageInfo versionInfo=null;
        try {
            versionInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = versionInfo.versionName;
        internetNotLayout=findViewById(R.id.internet_not);
        retryButton=findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new RefreshClickListener(this));
        // Cached figures from the last saved dashboard response, so cards can be built without
        // waiting for the network. Every key defaults to "0".
        SharedPreferences prefs = getSharedPreferences("appDash", 0);
        liveMemberCount = prefs.getString("dlive_member", "0");
        totalMemberCount = prefs.getString("dtotal_member", "0");
        expiredMemberCount = prefs.getString("dexpired_member", "0");
        expired1to3Count = prefs.getString("dmem_exp_1_3", "0");
        expired4to7Count = prefs.getString("dmem_exp_4_7", "0");
        expired8to15Count = prefs.getString("dmem_exp_8_15", "0");
        totalCollection = prefs.getString("dtotal_collection", "0");
        dueAmount = prefs.getString("ddue_amount", "0");
        dueReminderAmount = prefs.getString("ddue_amount_reminder", "0");
        birthdays = prefs.getString("dbirthdays", "0");
        anniversaries = prefs.getString("danniversarys", "0");
        todayFollowup = prefs.getString("dtodayfollowup", "0");
        checkedIn = prefs.getString("dcheckin", "0");
        renewedMembers = prefs.getString("drenewed", "0");
        totalTrainer = prefs.getString("dtotal_trainer", "0");
        collection7Days = prefs.getString("d7d_collection", "0");
        collectionThisMonth = prefs.getString("dMt_collection", "0");
        collectionThisYear = prefs.getString("dYr_collection", "0");
        totalEnquiry=prefs.getString("dtotalenq", "0");
        totalExpense = prefs.getString("dtotalenxpense", "0");

        smsCredit = prefs.getString("dcrd_msg", "0");
        smsLeft = prefs.getString("dlft_msg", "0");
        smsUsed = prefs.getString("dusd_msg", "0");
        whatsappCredit = prefs.getString("dcrd_w_msg", "0");
        whatsappLeft = prefs.getString("dlft_w_msg", "0");
        whatsappUsed = prefs.getString("dusd_w_msg", "0");
        // sliderType defaults to an empty string and is passed through loadSliderImages to the
        // slider callback.
        sliderType = prefs.getString("sliderType", "");


        mainLayout=findViewById(R.id.clayoutMain);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        appNameText = findViewById(R.id.toolbar_appname);
        appNameText.setText(gymName);
        appNameText.setSelected(true);
        logoutIcon = findViewById(R.id.toolbar_logout);
        addMemberIcon=findViewById(R.id.toolbar_addmember);
        smsButton=findViewById(R.id.toolbar_smsct);
        whatsappButton=findViewById(R.id.toolbar_whatsappct);
        smsBadgeText=findViewById(R.id.cart_badgeno);
        whatsappBadgeText=findViewById(R.id.whatsapp_badgeno);

        // Both message buttons start hidden. applyPermissions and the credit checks further down
        // decide whether they reappear.
        smsButton.setVisibility(View.GONE);
        whatsappButton.setVisibility(View.GONE);

        logoutIcon.setOnClickListener(new ProgressOnClickListener(this));
        addMemberIcon.setOnClickListener(new AddMemberClickListener(this));
        smsButton.setOnClickListener(new ModeToggleClickListener(this));
        whatsappButton.setOnClickListener(new FeatureToggleClickListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle's own drawer indicator is disabled. The arrow icon and its click handler are
        // set on the toolbar further down instead.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);

        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.syncState();
        navigationView= findViewById(R.id.navigation_view);
        navMenu=navigationView.getMenu();

        if (navigationView != null) {
            // The menu is drawn by a NavigationMenuView held as the view's first child. Turning
            // off that child's scrollbar hides the menu's scrollbar.
            NavigationMenuView navMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navMenuView != null) {
                navMenuView.setVerticalScrollBarEnabled(false);
            }
        }

        // Turns off the over-scroll effect on every direct child of the navigation view.
        for (int i = 0; i < navigationView.getChildCount(); i++) {
            navigationView.getChildAt(i).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        updateMenuItem = navMenu.findItem(R.id.nav_vname);
        // The version item shows "GGMS Version (" plus the installed versionName plus ")" in grey
        // across the whole title. UpdateBadgeTask replaces this title if it finds a different
        // store version.
        SpannableString s = new SpannableString("GGMS Version ("+ versionName +")");
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0,s.length(), 0);
        updateMenuItem.setTitle(s);

        MenuItem now = navMenu.findItem(R.id.nav_subscription);
        now.setActionView(R.layout.menu_new_layout);

        // The gym item is titled with the gym's name. Only accounts whose gymMultiple is "1" get
        // the extra icon view, matching the check in onNavigationItemSelected that opens ManageGym
        // only for them.
        MenuItem managegym =  navMenu.findItem(R.id.nav_managegym);
        managegym.setTitle(gymName);
        if(gymMultiple.equals("1")){
            managegym.setActionView(R.layout.menu_icongym);
        }

        // Applies the bundled regular font to each top-level item and to each item of its submenu,
        // one level deep. Each menu item, submenu item or not, is styled once by the final
        // applyMenuFont call.
        Menu m = navigationView.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    applyMenuFont(subMenu.getItem(j));
                }
            }
            applyMenuFont(mi);
        }
        // The QR code item is hidden here, and applyPermissions never makes it visible again.
        navMenu.findItem(R.id.nav_qrcode).setVisible(false);

        View navigationHeader=navigationView.getHeaderView(0);
        userNameText = navigationHeader.findViewById(R.id.username_nav);
        userEmailText = navigationHeader.findViewById(R.id.useremil_nav);
        userImageView = navigationHeader.findViewById(R.id.userimage_nav);
        gymIdText =  navigationHeader.findViewById(R.id.tv_gymID_nav);
        userProfileLayout = navigationHeader.findViewById(R.id.rluserProfile_nav);
        userNameText.setText(userName);
        userEmailText.setText(userEmail);
        // Example: gymId "12" is shown as "GYM ID (12)".
        gymIdText.setText("GYM ID ("+gymId+")");
        LinearLayout editProfile = navigationHeader.findViewById(R.id.ll_editprofile);
        editProfile.setOnClickListener(new ProfileClickListener(this));

        // The avatar is a square text drawable of one upper-cased letter: the first letter of the
        // user name, or of the gym name when the user name is empty. A user name of "trainer"
        // gives "T".
        if (!userName.equals("")) {
            String firstCh = String.valueOf(userName.charAt(0)).toUpperCase();
            com.amulyakhare.textdrawable.TextDrawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRect(firstCh, 0);
            userImageView.setImageDrawable(textDrawable);
        }else{
            String firstCh = String.valueOf(gymName.charAt(0)).toUpperCase();
            com.amulyakhare.textdrawable.TextDrawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRect(firstCh, 0);
            userImageView.setImageDrawable(textDrawable);
        }
        userProfileLayout.setOnClickListener(new DrawerOpenClickListener(this));
        // Registering this activity routes every drawer tap to onNavigationItemSelected. A null
        // tint list keeps each item icon's own colours.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        navMenu = navigationView.getMenu();

        label = findViewById(R.id.label);
        contentView = findViewById(R.id.content);
        toolbar.setNavigationIcon(new androidx.appcompat.graphics.drawable.DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this));
        // A transparent scrim leaves the content undimmed while the drawer is open.
        // DrawerContentAnimator is added as a second drawer listener alongside the toggle.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.addDrawerListener(new DrawerContentAnimator(this));

        topSlider =  findViewById(R.id.top_slider);
        topText = findViewById(R.id.top_txtview);
        fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        topText.startAnimation(fadeAnimation);
        topText.setText(gymName);

        secondText = findViewById(R.id.second_txtview);
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        secondText.startAnimation(bounceAnimation);
        sliderSettingIcon = findViewById(R.id.iv_slidersetting);

        // Slider images are requested from the server straight away, using the baseUrl and gymId
        // read above.
        loadSliderImages(sliderType);
        sliderSettingIcon.setOnClickListener(new AddSliderClickListener(this));

        dashLayout=findViewById(R.id.lldash);
        loadingBar=findViewById(R.id.pbar);
        // The progress bar starts hidden. loadDashboardData shows it when a fetch begins.
        loadingBar.setVisibility(View.GONE);


        // dashboard tiles grid
        dashboardList = findViewById(R.id.rv_dash);

        // Three columns when the user may see the home statistics, one column for the single No
        // Access card.
        if(userPermission.contains(",home,")) {
            dashboardList.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        }else{
            dashboardList.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
        }
        // Passing "home" rather than an empty string makes applyPermissions skip
        // loadDashboardData. The first cards therefore come from cached values, and a fetch
        // happens only when a later call passes an empty string.
        applyPermissions("home");

        // With a network, the launching intent picks the first action. An "act" of "splesh" (any
        // case) refreshes the permission list from the server. "subscription" shows the intent's
        // "msg" in a dialog. Any other value, or no extras at all, builds the cards from cached
        // figures. Without a network none of these run, and no cards are built here.
        if (isNetworkAvailable()) {
            if (getIntent().getExtras() != null) {
                Intent inte = getIntent();
                String act = inte.getStringExtra("act");
                if(act.equalsIgnoreCase("splesh")) {
                    fetchUserPermissions(uniqueUsername);
                } else if(act.equals("subscription")) {
                    String msg = inte.getStringExtra("msg");
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(msg);
                    // On this path the cards are not built here. The dialog's OK button hands
                    // control to a RefreshDataClickListener.
                    builder.setPositiveButton("Ok", new RefreshDataClickListener(this));
                    builder.create().show();
                } else { buildDashboardCards();}
            }else { buildDashboardCards(); }
        }

        // The SMS button appears only when the credit is non-empty and parses to a non-zero
        // number. The badge then appears only if the remaining count is also non-empty and
        // non-zero. Values above 999 go through DashboardAdapter.formatCount; smaller ones are
        // shown exactly as stored.
        if(!smsCredit.equals("") && Double.parseDouble(smsCredit) != 0){
            smsButton.setVisibility(View.VISIBLE);
            if(!smsLeft.equals("") && Double.valueOf(smsLeft) != 0){
                smsBadgeText.setVisibility(View.VISIBLE);
                if(Double.parseDouble(smsLeft)>999){
                    // The count is parsed as a double and truncated, so "1500.0" is shown like "1500".
                    String formattedCount = DashboardAdapter.formatCount((long) Double.parseDouble(smsLeft));
                    smsBadgeText.setText(formattedCount);
                } else {
                    smsBadgeText.setText(smsLeft);
                }
            }
        }else {
            smsButton.setVisibility(View.GONE);
            smsBadgeText.setVisibility(View.GONE);
        }

        // Applies the same rules as the SMS block to the WhatsApp credit and remaining count.
        if(!whatsappCredit.equals("") && Double.parseDouble(whatsappCredit) != 0){
            whatsappButton.setVisibility(View.VISIBLE);
            if(!whatsappLeft.equals("") && Double.valueOf(whatsappLeft) != 0){
                whatsappBadgeText.setVisibility(View.VISIBLE);
                if(Double.parseDouble(whatsappLeft)>999){
                    // The count is truncated to a whole number, just as the SMS badge does.
                    String formattedCount = DashboardAdapter.formatCount((long) Double.parseDouble(whatsappLeft));
                    whatsappBadgeText.setText(formattedCount);
                } else {
                    whatsappBadgeText.setText(whatsappLeft);
                }
            }
        } else {
            whatsappButton.setVisibility(View.GONE);
            whatsappBadgeText.setVisibility(View.GONE);
        }

        refreshLayout = findViewById(R.id.swipeToRefresh);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh gestures reach a RefreshListener holding this activity. Its spinner uses
        // colorAccent.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // The alarm is scheduled only when a server address is stored and the user holds both
        // ",home," and ",today_event,". An empty userPermission fails before any contains check
        // runs.
        if(!baseUrl.equals("") && !userPermission.equals("") && userPermission.contains(",home,") && userPermission.contains(",today_event,"))
            scheduleDailyAlarm();

        // Connectivity is checked again so the no-internet panel reflects the state after setup.
        // With no network the spinner is hidden as well.
        if(!isNetworkAvailable()){
            internetNotLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        } else {
            internetNotLayout.setVisibility(View.GONE);
        }

        checkForUpdateBadge();
    }

    @Override
    protected void onDestroy() {
        // Before teardown, the AlarmReceiver component is set to enabled, so alarm broadcasts can
        // still reach it after this activity is gone. DONT_KILL_APP keeps the state change from
        // stopping the app process. The shared request queue is then stopped, if it was ever
        // created.
        ComponentName receiver = new ComponentName(this, AlarmReceiver.class);
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only REQUEST_GETSTORAGE_PERMISSION is handled. Other request codes pass through the
        // switch untouched.
        switch (requestCode) {
            case REQUEST_GETSTORAGE_PERMISSION:
                // The map starts with the permission marked as granted, so if the results do not
                // list it, the denial branch is skipped. An empty grantResults array, which
                // Android delivers when the request is interrupted, also skips all handling.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    // permissions and grantResults are parallel arrays, so index i pairs a
                    // permission with its outcome.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check for permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Check for ActivityCompat.shouldShowRequestPermissionRationale
                        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            // After a plain earlier denial, the system reports that a rationale
                            // should be shown. The explanation dialog then appears with a
                            // RetryDialogClickListener on its OK button. Otherwise, for example
                            // after "don't ask again", a prompt would no longer appear, so the
                            // else branch sends the user to system settings.
                            showStoragePermissionDialog(new RetryDialogClickListener(this));

                        } else {
                            // Shows a notice through AddMember.showMessage, then opens this app's
                            // details page in system settings through a package URI built from the
                            // package name.
                            AddMember.showMessage(MainActivity.this, "Enable permissions", "i");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, REQUEST_GETSTORAGE_PERMISSION);
                        }
                    }
                }
        }
    }

    /**
     * Returns true when the expiry date falls on or before today; both strings must use
     * yyyy-MM-dd. An empty todayDate returns false at once. Any string that fails to parse,
     * including an empty expiry, is caught and also gives false. Example: equal expiry and today
     * strings give true through the equals check, while an expiry one day after today gives false.
     */
    private boolean isExpired(String expDate,String todayDate) {
        if(todayDate.equals("")){
         return false;
        }
        else {
            boolean visibilty = false;
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
            Date convertedDate1 = null,convertedDate =null;
            try {
                convertedDate = dates.parse(expDate);
                convertedDate1 = dates.parse(todayDate);
                // Both strings parse to midnight in the default time zone, so equals holds exactly
                // when the calendar days match.
                if(convertedDate.before(convertedDate1) || (convertedDate.equals(convertedDate1))){
                    visibilty = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return visibilty;
        }
    }

    /**
     * Reloads the session from "appSession", so values saved there since the last call take
     * effect. It then applies every permission token to the grid width, toolbar icons and drawer
     * items. An empty valu also starts a dashboard fetch. The expiry check runs last on every
     * call, so an expired gym sees the upgrade dialog each time this method runs.
     */
    final void applyPermissions(String valu){
        SharedPreferences sp = getSharedPreferences("appSession", 0);
        userId = sp.getString("userId", "");
        uniqueUsername = sp.getString("uniqe_username", "");
        userPermission = sp.getString("userPermission", "");
        baseUrl = sp.getString("userBaseUrl", "");
        gymUrl = sp.getString("userGymUrl", "");
        gymId=sp.getString("gymSubsID", "");
        gymName=sp.getString("gymName", "");
        webBaseUrl = sp.getString("webBaseUrl", "");
        gymExpiry=sp.getString("gymExpiry", "");
        gymMultiple = sp.getString("gymMultiple", "");

        // Repeats the column choice from onCreate, because the permission list may have changed
        // since then.
        if(userPermission.contains(",home,")) {
            dashboardList.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        }else{
            dashboardList.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
        }

        if(userPermission.contains(",edit_slider,")){
            sliderSettingIcon.setVisibility(View.VISIBLE);
        }else{
            sliderSettingIcon.setVisibility(View.GONE);
        }
        if(userPermission.contains(",add_member,")){
            addMemberIcon.setVisibility(View.VISIBLE);
        }else{
            addMemberIcon.setVisibility(View.GONE);
        }
        // Shows or hides the SMS and WhatsApp buttons together, based on the ",sms_master," token.
        // In onCreate the credit checks run after this and set both buttons again.
        if(userPermission.contains(",sms_master,")){
            smsButton.setVisibility(View.VISIBLE);
            whatsappButton.setVisibility(View.VISIBLE);
        }else{
            smsButton.setVisibility(View.GONE);
            whatsappButton.setVisibility(View.GONE);
        }
        // ..Organisation
        if(userPermission.contains(",org_details,")){
            // Single drawer items each follow one token: shown when it is present, hidden
            // otherwise. Each branch sets visibility explicitly, so a revoked token hides an item
            // that an earlier call showed.
            navMenu.findItem(R.id.nav_orgDetails).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_orgDetails).setVisible(false);
        }
        if(userPermission.contains(",subscription,")){
            navMenu.findItem(R.id.nav_subscription).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_subscription).setVisible(false);
        }
        if(userPermission.contains(",enroll_fee,")){
            navMenu.findItem(R.id.nav_enrollFee).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_enrollFee).setVisible(false);
        }
        if(userPermission.contains(",manage_user,")){
            navMenu.findItem(R.id.nav_usermgt).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_usermgt).setVisible(false);
        }
        if(userPermission.contains(",manage_plan,")){
            navMenu.findItem(R.id.nav_planmgt).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_planmgt).setVisible(false);
        }
        if(userPermission.contains(",user_log,")){
            navMenu.findItem(R.id.nav_userlog).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_userlog).setVisible(false);
        }
        if(userPermission.contains(",manage_tax,")){
            navMenu.findItem(R.id.nav_taxmgt).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_taxmgt).setVisible(false);
        }
        if(userPermission.contains(",manage_batch,")){
            navMenu.findItem(R.id.nav_batchmgt).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_batchmgt).setVisible(false);
        }

        if(userPermission.contains(",manage_customer_cate,")){
            navMenu.findItem(R.id.nav_cust).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_cust).setVisible(false);
        }
        if(userPermission.contains(",manage_workout_cate,")){
            navMenu.findItem(R.id.nav_execat).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_execat).setVisible(false);
        }

        if(userPermission.contains(",manage_inquiry_type,")){
            navMenu.findItem(R.id.nav_enqtype).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_enqtype).setVisible(false);
        }
        if(userPermission.contains(",manage_invoice,")){
            navMenu.findItem(R.id.nav_mgmtinv).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_mgmtinv).setVisible(false);
        }
        if(userPermission.contains(",manage_receipt,")){
            navMenu.findItem(R.id.nav_mgmtrecpt).setVisible(true);
        }else{
            navMenu.findItem(R.id.nav_mgmtrecpt).setVisible(false);
        }

        // .. Expense
        if(userPermission.contains(",view_exp,")){
            // Expense, staff, enquiry, scheduling and measurement are whole menu groups, each
            // toggled by a single token with no per-item checks inside.
            navMenu.setGroupVisible(R.id.nav_expense,true);
        }else{
            navMenu.setGroupVisible(R.id.nav_expense, false);
        }
        // .. Staff
        if(userPermission.contains(",manage_stafftrainer,")){
            navMenu.setGroupVisible(R.id.group_staff,true);
        }else{
            navMenu.setGroupVisible(R.id.group_staff, false);
        }

        // .. Enquiry
        if(userPermission.contains(",manage_enquiry,"))
            navMenu.setGroupVisible(R.id.group_enq,true);
        else
            navMenu.setGroupVisible(R.id.group_enq, false);


        // .. Scheduling
        if(userPermission.contains(",manage_scheduling,"))
            navMenu.setGroupVisible(R.id.group_class,true);
        else
            navMenu.setGroupVisible(R.id.group_class, false);

        // .. Measurement
        if(userPermission.contains(",view_managemeasur,"))
            navMenu.setGroupVisible(R.id.group_measure,true);
        else
            navMenu.setGroupVisible(R.id.group_measure, false);

        // .. Membership
        if(userPermission.contains(",add_member,") || userPermission.contains(",membership,")){
            // Each two-item group is shown when either of its tokens is present, then each item is
            // shown only for its own token. Example: ",membership," alone shows the group with
            // Member Management but hides Add Member.
            navMenu.setGroupVisible(R.id.group_membership,true);

            if(userPermission.contains(",add_member,"))
                navMenu.findItem(R.id.nav_memberadd).setVisible(true);
            else
                navMenu.findItem(R.id.nav_memberadd).setVisible(false);

            if(userPermission.contains(",membership,"))
                navMenu.findItem(R.id.nav_membermgt).setVisible(true);
            else
                navMenu.findItem(R.id.nav_membermgt).setVisible(false);

        }
        else{
            navMenu.setGroupVisible(R.id.group_membership,false);
        }

        // .. SMS
        if(userPermission.contains(",sms_template,") || userPermission.contains(",sms_history,")){
            // Same two-level rule for SMS: either token opens the group, and each token controls
            // only its own item.
            navMenu.setGroupVisible(R.id.group_sms,true);

            if(userPermission.contains(",sms_template,"))
                navMenu.findItem(R.id.nav_smstemplate).setVisible(true);
            else
                navMenu.findItem(R.id.nav_smstemplate).setVisible(false);


            if(userPermission.contains(",sms_history,"))
                navMenu.findItem(R.id.nav_smshistory).setVisible(true);
            else
                navMenu.findItem(R.id.nav_smshistory).setVisible(false);


        }
        else{
            navMenu.setGroupVisible(R.id.group_sms,false);
        }

        // .. Diet
        if(userPermission.contains(",view_diet,") || userPermission.contains(",view_assdiet,")){
            // Diet follows the same rule: ",view_diet," controls diet management and
            // ",view_assdiet," controls diet assignment.
            navMenu.setGroupVisible(R.id.group_diet,true);

            if(userPermission.contains(",view_diet,"))
                navMenu.findItem(R.id.nav_dietmgt).setVisible(true);
            else
                navMenu.findItem(R.id.nav_dietmgt).setVisible(false);


            if(userPermission.contains(",view_assdiet,"))
                navMenu.findItem(R.id.nav_assigndiet).setVisible(true);
            else
                navMenu.findItem(R.id.nav_assigndiet).setVisible(false);


        }
        else{
            navMenu.setGroupVisible(R.id.group_diet,false);
        }

        // .. Exercise
        if(userPermission.contains(",view_workout,") || userPermission.contains(",view_assworkout,")){
            // Exercise follows the same rule with ",view_workout," and ",view_assworkout,".
            navMenu.setGroupVisible(R.id.group_exercise,true);

            if(userPermission.contains(",view_workout,"))
                navMenu.findItem(R.id.nav_excercisemgt).setVisible(true);
            else
                navMenu.findItem(R.id.nav_excercisemgt).setVisible(false);


            if(userPermission.contains(",view_assworkout,"))
                navMenu.findItem(R.id.nav_assignexcersice).setVisible(true);
            else
                navMenu.findItem(R.id.nav_assignexcersice).setVisible(false);

        }
        else{
            navMenu.setGroupVisible(R.id.group_exercise,false);
        }

        // .. Attendance
        if(userPermission.contains(",view_allattendance,") || userPermission.contains(",add_mattendance,")){
            // Attendance follows the same rule: ",view_allattendance," controls the history item
            // and ",add_mattendance," the add item.
            navMenu.setGroupVisible(R.id.group_attendance,true);

            if(userPermission.contains(",view_allattendance,"))
                navMenu.findItem(R.id.nav_viewAttandance).setVisible(true);
            else
                navMenu.findItem(R.id.nav_viewAttandance).setVisible(false);


            if(userPermission.contains(",add_mattendance,"))
                navMenu.findItem(R.id.nav_addAttandance).setVisible(true);
            else
                navMenu.findItem(R.id.nav_addAttandance).setVisible(false);

        }
        else{
            navMenu.setGroupVisible(R.id.group_attendance,false);
        }

        // .. Report
        if(userPermission.contains(",report,") || userPermission.contains(",all_memberereport,")
                || userPermission.contains(",mem_trans,") || userPermission.contains(",today_event,")
                || userPermission.contains(",collection_report,") || userPermission.contains(",join_member,")
                || userPermission.contains(",tax_report,") || userPermission.contains(",referred_report,")
                || userPermission.contains(",promo_events,") || userPermission.contains(",trainer_ptreport,")
                || userPermission.contains(",plan_report,") || userPermission.contains(",batch_report,")) {
            // The report group opens when any of the twelve tokens listed above is present.
            // ",report," opens the group, but none of the item checks below use it, so with only
            // that token every listed report item is hidden.
            navMenu.setGroupVisible(R.id.group_report,true);

            if(userPermission.contains(",all_memberereport,"))
                navMenu.findItem(R.id.nav_export_mem_data).setVisible(true);
            else
                navMenu.findItem(R.id.nav_export_mem_data).setVisible(false);


            if(userPermission.contains(",mem_trans,"))
                navMenu.findItem(R.id.nav_mem_trans).setVisible(true);
            else
                navMenu.findItem(R.id.nav_mem_trans).setVisible(false);


            if(userPermission.contains(",today_event,"))
                navMenu.findItem(R.id.nav_tdy_event).setVisible(true);
            else
                navMenu.findItem(R.id.nav_tdy_event).setVisible(false);


            if(userPermission.contains(",collection_report,"))
                navMenu.findItem(R.id.nav_graph).setVisible(true);
            else
                navMenu.findItem(R.id.nav_graph).setVisible(false);


            if(userPermission.contains(",join_member,"))
                navMenu.findItem(R.id.nav_jn_member).setVisible(true);
            else
                navMenu.findItem(R.id.nav_jn_member).setVisible(false);


            if(userPermission.contains(",tax_report,"))
                navMenu.findItem(R.id.nav_tax_report).setVisible(true);
            else
                navMenu.findItem(R.id.nav_tax_report).setVisible(false);


            if(userPermission.contains(",referred_report,"))
                navMenu.findItem(R.id.nav_mem_referred).setVisible(true);
            else
                navMenu.findItem(R.id.nav_mem_referred).setVisible(false);

            if(userPermission.contains(",promo_events,"))
                navMenu.findItem(R.id.nav_pro_event).setVisible(true);
            else
                navMenu.findItem(R.id.nav_pro_event).setVisible(false);



            if(userPermission.contains(",trainer_ptreport,"))
                navMenu.findItem(R.id.nav_pt_trainer).setVisible(true);
            else
                navMenu.findItem(R.id.nav_pt_trainer).setVisible(false);


            if(userPermission.contains(",plan_report,"))
                navMenu.findItem(R.id.nav_plan_report).setVisible(true);
            else
                navMenu.findItem(R.id.nav_plan_report).setVisible(false);


            if(userPermission.contains(",batch_report,"))
                navMenu.findItem(R.id.nav_batch_report).setVisible(true);
            else
                navMenu.findItem(R.id.nav_batch_report).setVisible(false);

        }else{
            navMenu.setGroupVisible(R.id.group_report,false);
        }

        // The website item appears only when a web base address is stored in the session.
        if(webBaseUrl.equals("")) {
            navMenu.findItem(R.id.nav_website).setVisible(false);
        } else {
            navMenu.findItem(R.id.nav_website).setVisible(true);
        }

        // Only an empty valu starts a fetch. onCreate passes "home" to skip it.
        if(valu.equals("")) {
            loadDashboardData();
        }
        // The expiry is recomputed from the gymExpiry just read, so a renewed subscription saved
        // to the session clears the flag on the next call.
        expired=isExpired(gymExpiry,todayDate);
        if(expired){
            showUpgradeDialog();
        }
    }

    /**
     * Queues a JSON array request for view_slider.php with the gym id. The success callback
     * receives slider_t, and failures go to DashErrorHideListener.
     */
    private void loadSliderImages(String slider_t) {
        final String pkgName = baseUrl + "/view_slider.php?gymid="+gymId;
        com.android.volley.toolbox.JsonArrayRequest obreq = new com.android.volley.toolbox.JsonArrayRequest(pkgName, new DashSliderCallback(this, slider_t), new DashErrorHideListener(this));
        getRequestQueue().add(obreq);
    }

    /**
     * The parameter named userId hides the field of the same name; the callers here pass
     * uniqueUsername. Uri.Builder encodes the two query values, and the replaceAll then turns any
     * literal space left in the assembled string into %20.
     */
    final void fetchUserPermissions(String userId){
       String Burl = baseUrl + "/user_permission.php";

        Uri.Builder builder = Uri.parse(Burl).buildUpon();
        builder.appendQueryParameter("id", userId);
        builder.appendQueryParameter("gymid", gymId);
        String myUrl = builder.build().toString();

        com.android.volley.Request<String> MyStringRequest = new MainActivityRequest(this, 1, myUrl.replaceAll(" ", "%20"),
                new SessionResponseListener(this), new ErrorResponseListener(this));
        // A FixedRetryPolicy replaces Volley's default retry behaviour for this request only.
        MyStringRequest.setRetryPolicy(new FixedRetryPolicy(MainActivity.this));
        // Add the request to the RequestQueue.
        getRequestQueue().add(MyStringRequest);
    }

    /**
     * true asks for confirmation first; false logs out at once. Logging out clears both the
     * session and the cached dashboard preferences before Login starts with "act" set to "main",
     * so the next screen finds nothing stored. finish then removes this activity from the back
     * stack.
     */
    void sessionStatus(boolean dialog) {
        if(dialog) {
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Confirm?");
            alertDialogBuilder.setMessage("Are you sure you want to logout?");
            alertDialogBuilder.setPositiveButton("Yes", new LogoutDialogClickListener(this));
            alertDialogBuilder.setNegativeButton(android.R.string.no, new NoOpDialogClickListener(this));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        }
        else {
            SharedPreferences.Editor editor = this.getSharedPreferences("appSession", 0).edit();
            editor.clear();
            editor.apply();
            SharedPreferences.Editor editor2 = this.getSharedPreferences("appDash", 0).edit();
            editor2.clear();
            editor2.apply();

            Intent intent = new Intent(this,Login.class);
            intent.putExtra("act",  "main");
            startActivity(intent);
            finish();
            Toast.makeText(MainActivity.this, "Please login again!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Most items open their screen only while the subscription is active and show the upgrade
        // dialog otherwise. Home, gym switching, the version check, about, share, rate and logout
        // skip that gate. Home re-fetches permissions instead of opening a screen.
        int id = menuItem.getItemId();
        if (id == R.id.nav_home)
            fetchUserPermissions(uniqueUsername);
        else if (id == R.id.nav_managegym) {
            // Gym management opens only for multi-gym accounts. For others the tap just closes the
            // drawer.
            if(gymMultiple.equals("1")) {
                startActivity(new Intent(getBaseContext(), ManageGym.class));
            }
        }
        else if (id == R.id.nav_website) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), WDashboard.class));
            }
        }
        else if (id == R.id.nav_subscription) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), Subscription.class));
            }
        }
        else if (id == R.id.nav_orgDetails) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), OrganizationDetail.class));
            }
        }
        else if (id == R.id.nav_enrollFee) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageEnrollFee.class));
            }
        }
        else if (id == R.id.nav_usermgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), UserManagment.class));
            }
        }
        else if (id == R.id.nav_taxmgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), TaxManagment.class));
            }

        }
        else if (id == R.id.nav_batchmgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageBatch.class));
            }
        }
        else if (id == R.id.nav_userlog) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ULogHistory.class));
            }
        }
        else if (id == R.id.nav_planmgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManagePlan.class));
            }
        }
        else if (id == R.id.nav_membermgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                Intent i = new Intent(getBaseContext(), MemberManagment.class);
                // The member screen is opened with the "type" extra set to "total".
                i.putExtra("type", "total");
                startActivity(i);
            }
        }
        else if (id == R.id.nav_enquirymgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageEnquiry.class));
            }
        }
        else if (id == R.id.nav_smstemplate) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageSMSTemplate.class));
            }
        }
        else if (id == R.id.nav_memberadd) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), AddMember.class));
            }
        }
        else if (id == R.id.nav_trainermgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageTrainer.class));
            }
        }
        else if (id == R.id.nav_cust) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageIxveTia.class));
            }
        }
        else if (id == R.id.nav_execat) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageExerciseCat.class));
            }
        }
        else if (id == R.id.nav_enqtype) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageCyleRo.class));
            }
        }
        else if (id == R.id.nav_expense) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ExpenseManager.class));
            }
        }
        else if (id == R.id.nav_mgmtinv) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), InvoiceManagement.class));
            }
        }
        else if (id == R.id.nav_mgmtrecpt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ReceiptManagement.class));
            }
        }
        else if (id == R.id.nav_dietmgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageDiet.class));
            }
        }
        else if (id == R.id.nav_assigndiet) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), AssignDiet.class));
            }
        }
        else if (id == R.id.nav_excercisemgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageExcersice.class));
            }
        }
        else if (id == R.id.nav_assignexcersice) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), AssignExcersice.class));
            }
        }
        else if (id == R.id.nav_viewAttandance) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), AttandanceHistory.class));
            }
        }
        else if (id == R.id.nav_addAttandance) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), AddAttendance.class));
            }
        }
        else if (id == R.id.nav_measurementmgt) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageMeasurement.class));
            }
        }
        else if (id == R.id.nav_sclass) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ManageClass.class));
            }
        }
        else if (id == R.id.nav_export_mem_data) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), MemReport.class));
            }
        }
        else if (id == R.id.nav_batch_report) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), BatchReport.class));
            }
        }
        else if (id == R.id.nav_plan_report) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), PlanReport.class));
            }
        }
        else if (id == R.id.nav_pt_trainer) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), TrainerPtReport.class));
            }
        }
        else if (id == R.id.nav_pro_event) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), PromotionEvent.class));
            }
        }
        else if (id == R.id.nav_mem_referred) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), ReferredReport.class));
            }
        }
        else if (id == R.id.nav_tax_report) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), TaxReport.class));
            }
        }
        else if (id == R.id.nav_jn_member) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), JoinMember.class));
            }
        }
        else if (id == R.id.nav_graph) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), CollectionReport.class));
            }
        }
        else if (id == R.id.nav_tdy_event) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), TodayEvent.class));
            }
        }
        else if (id == R.id.nav_mem_trans) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), TransactionReport.class));
            }
        }
        else if (id == R.id.nav_smshistory) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), SmsHistory.class));
            }
        }
        else if (id == R.id.nav_qrcode) {
            if(expired){
                showUpgradeDialog();
            } else {
                startActivity(new Intent(getBaseContext(), QRCodeActivity.class));
            }
        }
        else if (id == R.id.nav_vname) {
            // The version check runs after a 2000 ms delay, behind a progress dialog placed at the
            // bottom of the screen that the user can cancel. checkingDialog is the same field
            // VersionCheckTask dismisses once it reads a version.
            checkingDialog = new ProgressDialog(this);
            checkingDialog.setTitle("Checking for updates...");
            checkingDialog.setMessage("please wait");
            checkingDialog.show();
            Objects.requireNonNull(checkingDialog.getWindow()).setGravity(Gravity.BOTTOM); //for Dialog Set Bottom Positon
            checkingDialog.setCancelable(true);
            Handler handler = new Handler();
            handler.postDelayed(new RefreshRunnable(this), 2000);
        }
        else if (id == R.id.nav_aboutus) {
            startActivity(new Intent(getBaseContext(),AboutUs.class));
        }
        else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));

            // The share text ends with the store listing address, built from this app's package
            // name.
            String shareMessage= "\nLet me recommend you this application \n https://play.google.com/store/apps/details?id=" + this.getPackageName();
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share Using"));
        }
        else if (id == R.id.nav_rateus) {
            // Rate Us opens that same listing address with ACTION_VIEW, so the system picks the
            // handling app.
            Intent goMarket = new Intent(Intent.ACTION_VIEW);
            goMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            startActivity(goMarket);
        }
        else if (id == R.id.nav_selecttheme) {

            if(expired){
                showUpgradeDialog();
            } else {
                showThemeDialog();
            }

        }
        else if (id == R.id.nav_logout) {
            sessionStatus(true);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // Returning true tells NavigationView the item was handled, so it shows as selected. The
        // drawer has already been closed for every item just above.
        return true;
    }

    /**
     * Returns the full month name in the default locale for a zero-based month. For example, 11
     * gives the twelfth name. Any value outside 0 to 11 returns the literal "wrong".
     */
    String monthName(int month){
        String monthName = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (month >= 0 && month <= 11 ) {
            monthName = months[month];
        }
        return monthName;
    }

    /**
     * Loads the regular font from assets on every call and spans it over the item's whole title,
     * replacing the plain title with the styled copy.
     */
    private void applyMenuFont(MenuItem mi) {
        Typeface tfRegular= Typeface.createFromAsset(getAssets(),"fonts/arimoregular.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", tfRegular), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Four fixed themes with ids "0" to "3". The id string is what onThemeSelected parses into
     * selectedTheme, so the ids must stay numeric.
     */
    private void setupThemeList(RecyclerView rv) {
        themeList=new ArrayList<>();
        themeList.add(new ThemeItem("0","Default Theme",R.drawable.t_default_1));
        themeList.add(new ThemeItem("1","Black Theme",R.drawable.t_black_1));
        themeList.add(new ThemeItem("2","Red Theme",R.drawable.t_red_1));
        themeList.add(new ThemeItem("3","Green Theme",R.drawable.t_green_1));

        // The adapter receives the list, this activity as both context and ThemeSelectListener,
        // and the RecyclerView.
        themeAdapter=new ThemeAdapter(this,themeList,this,rv);
        rv.setAdapter(themeAdapter);

    }

    /**
     * Explanation dialog for the storage request. The caller supplies what OK does.
     */
    private void showStoragePermissionDialog(DialogInterface.OnClickListener onClickListener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("Storage Permission required for this app");
        builder.setPositiveButton("OK", onClickListener);
        builder.create().show();
    }

    @Override
    public void onThemeSelected(String s, String themeName) {
        // Example: choosing "Red Theme" reports "2", which is stored as selectedTheme 2. A
        // non-numeric id would throw NumberFormatException here.
        selectedTheme=Integer.parseInt(s);
    }


    /**
     * Downloads the app's store listing page on a background thread. Back on the UI thread, it
     * compares the page's version text with the installed version to pick the new-version or
     * up-to-date dialog. The version passes between the two threads in the latestVersion field;
     * the returned JSONObject carries nothing.
     */
    public class VersionCheckTask extends AsyncTask <String, String, JSONObject> {
        private String latestVersion;
        private String currentVersion;
        private Context context;

        VersionCheckTask(String currentVersion, Context context) {
            this.currentVersion=currentVersion;
            this.context=context;
        }

        @Override
        protected JSONObject doInBackground(String... strArr) {
            try {
                // The page is requested in English, with a 30000 ms (30 second) timeout and a
                // fixed desktop browser user agent and referrer.
                org.jsoup.Connection conn = org.jsoup.Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en");
                conn.timeout(30000);
                String UAG = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6";
                conn.userAgent(UAG);
                conn.referrer("http://www.google.com");
                // The version is the text of the first element matching this CSS selector. If
                // nothing matches, first returns null and latestVersion stays null. An IOException
                // is printed and also leaves it null.
                org.jsoup.nodes.Element versionElement = conn.get().select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first();
                if (versionElement != null) {
                    // Written on the background thread and read only in onPostExecute, which
                    // AsyncTask runs on the UI thread after doInBackground returns.
                    latestVersion = versionElement.text();
                }
            }
            catch (IOException e1) {
                e1.printStackTrace();
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // If no version was found, nothing is shown. Otherwise the comparison is plain text,
            // ignoring case, so any difference counts as a new version, not only a higher store
            // number.
            if(latestVersion!=null) {
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    updateState = "yes";
                    // checkingDialog is dismissed in both outcomes, so this task must run only
                    // after the version item has created that dialog.
                    checkingDialog.dismiss();
                    showNewVersionDialog();
                } else {
                    updateState = "";
                    checkingDialog.dismiss();
                    showUpToDateDialog();
                }
            }

            super.onPostExecute(jsonObject);
        }

    }

    /**
     * Does the same page lookup as VersionCheckTask but only decorates the drawer's version item,
     * so it can run at startup without any dialog.
     */
    public class UpdateBadgeTask extends AsyncTask <String, String, JSONObject> {
        private String latestVersion;
        private String currentVersion;
        private Context context;

        UpdateBadgeTask(String currentVersion, Context context) {
            this.currentVersion=currentVersion;
            this.context=context;
        }

        @Override
        protected JSONObject doInBackground(String... strArr) {
            try {
                org.jsoup.Connection conn = org.jsoup.Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en");
                conn.timeout(30000);
                String UAG = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6";
                conn.userAgent(UAG);
                conn.referrer("http://www.google.com");
                org.jsoup.nodes.Element versionElement = conn.get().select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first();
                if (versionElement != null) {
                    latestVersion = versionElement.text();
                }
            }
            catch (IOException e1) {
                e1.printStackTrace();
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // When the store text differs, the version item gets an animated icon view and a
            // magenta title. The title still shows the installed versionName, not the store's.
            if (latestVersion != null && !currentVersion.equalsIgnoreCase(latestVersion)) {
                LayoutInflater vi = (LayoutInflater) getSystemService((Context.LAYOUT_INFLATER_SERVICE));
                ImageView v = (ImageView) vi.inflate(R.layout.menu_image_update, null);

                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate_refresh);
                // INFINITE keeps the rotate animation repeating for as long as the view stays
                // attached to the menu item.
                animation.setRepeatCount(Animation.INFINITE);

                v.startAnimation(animation);

                updateMenuItem.setActionView(v);
                SpannableString s = new SpannableString("Update Available ("+ versionName +")");
                s.setSpan(new ForegroundColorSpan(Color.MAGENTA), 0,s.length(), 0);
                updateMenuItem.setTitle(s);
            }
            super.onPostExecute(jsonObject);
        }

    }

}
