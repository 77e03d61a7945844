/*
 * Runs the main dashboard screen. onCreate reads the login session from the "appSession"
 * preferences and cached counts from "appDash", then builds the toolbar icons, the navigation
 * drawer, the image slider and a grid of permission-gated tiles. Permission checks test the
 * comma-delimited userPermission string for ",key," substrings. applyMenuPermissions rereads the
 * session and sets what is visible, and fetchUserPermissions stores fresh permissions from the
 * server and then calls it with "" so that counts are also reloaded. Theme and language picks are
 * saved to "appSession" and take effect by relaunching the activity, and trialExpired routes most
 * navigation to an upgrade dialog instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvaza.ggms.R;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.dashboard.DashboardAdapter;
import app.dashboard.DashboardItem;
import app.language.LanguageAdapter;
import app.language.LanguageItem;
import app.theme2.ThemeAdapter;
import app.theme2.ThemeItem;

import com.amulyakhare.textdrawable.TextDrawable;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.talvaza.ggmsmultigym.amodule.application.about.AboutUs;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.AddAttendance;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.MyAttendance;
import com.talvaza.ggmsmultigym.amodule.application.attandance.activity.AttandanceHistory;
import com.talvaza.ggmsmultigym.amodule.application.batch.activity.ManageBatch;
import com.talvaza.ggmsmultigym.amodule.application.customer.activity.ManageIxveTia;
import com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.AssignDiet;
import com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity.ManageDiet;
import com.talvaza.ggmsmultigym.amodule.application.enquiry.activity.ManageEnquiry;
import com.talvaza.ggmsmultigym.amodule.application.cylero.activity.ManageCyleRo;
import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.AssignExcersice;
import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.ManageExcersice;
import com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity.ManageExerciseCat;
import com.talvaza.ggmsmultigym.amodule.application.expense.activity.ExpenseManager;
import com.talvaza.ggmsmultigym.amodule.application.gym.activity.ManageGym;
import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;
import com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity.InvoiceManagement;
import com.talvaza.ggmsmultigym.amodule.application.measurement.activity.ManageMeasurement;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.FreezeRequest;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggmsmultigym.amodule.application.notify.AlarmReceiver;
import com.talvaza.ggmsmultigym.amodule.application.planmaster.activity.ManagePlan;
import com.talvaza.ggmsmultigym.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity.ReceiptManagement;
import com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity.BatchReport;
import com.talvaza.ggmsmultigym.amodule.application.report.collection.activity.CollectionReport;
import com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity.JoinMember;
import com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity.MemReport;
import com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity.PlanReport;
import com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity.PromotionEvent;
import com.talvaza.ggmsmultigym.amodule.application.report.referralReport.activity.ReferredReport;
import com.talvaza.ggmsmultigym.amodule.application.report.salesTracker.SalesTrackerAct;
import com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity.TaxReport;
import com.talvaza.ggmsmultigym.amodule.application.report.todayeventReport.activity.TodayEvent;
import com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity.TrainerPtReport;
import com.talvaza.ggms.amodule.application.report.transactionReport.activity.TransactionReport;
import com.talvaza.ggmsmultigym.amodule.application.role.activity.ManageRole;
import com.talvaza.ggmsmultigym.amodule.application.scheduling.ManageClass;
import com.talvaza.ggmsmultigym.amodule.application.sms.activity.SmsHistory;
import com.talvaza.ggmsmultigym.amodule.application.whatsapp.WhatsAppLog;
import com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity.ManageSMSTemplate;
import com.talvaza.ggmsmultigym.amodule.application.subscription.Subscription;
import com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity.TaxManagment;
import com.talvaza.ggmsmultigym.amodule.application.userLog.activity.ULogHistory;
import com.talvaza.ggmsmultigym.amodule.application.usermgt.activity.UserManagment;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.DescriptionSlider;
import com.talvaza.ggmsmultigym.helper.ZoomInLayoutManager;
import com.talvaza.ggms.window.ExitActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * The drawer item callback does the navigation. The theme and language adapter callbacks only
 * record the pick (pos_ and selTheme); the OK buttons of the two picker dialogs read that value
 * later.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
		ThemeAdapter.ThemeListener,
        LanguageAdapter.LanguageListener {
    RelativeLayout rluserProfile_nav;
    TextView tv_creditmsg;
    RecyclerView rv_dash;
    TextView tv_leftmsg;
    /**
     * Tiles for rv_dash. buildDashboardItems replaces the whole list on each call instead of
     * updating it.
     */
    List<DashboardItem> dataList;
    TextView tv_usedmsg;
    DashboardAdapter dashboardAdapter;
    TextView tv_w_creditmsg;
    SliderLayout top_slider;
    TextView tv_w_leftmsg;
    TextView top_txtview;
    TextView tv_w_usedmsg;
    TextView secondText;
    ImageView iv_slidersetting;
    Animation fadeInAnim;
    CoordinatorLayout clayoutMain;
    Animation bounceAnim;
    /**
     * versionName of the installed package, set in onCreate. It is shown in the nav_vname label,
     * and UpdateBannerTask reuses it in its "Update Available" label.
     */
    String appversion;
    /**
     * Server root read from the session. dashboard.php, view_slider.php and user_permission.php
     * are appended to it, so it must not end with a slash if single slashes are wanted.
     */
    String userBaseUrl;
    Menu menu;
    String gymUrl;
    /**
     * Created by the nav_vname drawer item before checkForUpdate runs.
     * VersionCheckTask.onPostExecute dismisses it once a store version has been read.
     */
    ProgressDialog update_pg;
    String webBaseUrl;
    String gymSubsID;
    String gymName;
    List<ThemeItem> themeData;
    String gymExpiry;
    ThemeAdapter themeAdapter;
    String gymMultiple;
    String userId;
    /**
     * Comma-delimited permission keys. Every check uses contains(",key,"), so each key needs a
     * comma on both sides: ",home,live_mem," matches ",home," and ",live_mem,", but
     * "home,live_mem" matches neither.
     */
    String userPermission;
    String uniqe_username;
    /**
     * The d-prefixed strings hold counts cached in "appDash", with "0" as the default. Tiles show
     * them as text; only the message credit values are parsed as numbers, for the toolbar badges.
     */
    String dlive_member;
    TextView whatsappBadge;
    String dtotal_member;
    MenuItem nav_vname;
    String dexpired_member;
    MenuItem nav_managegym;
    String dmem_exp_1_3;
    /**
     * True when gymExpiry is on or before today. onCreate sets it and applyMenuPermissions sets it
     * again; most drawer targets and toolbar icons check it before opening anything.
     */
    boolean trialExpired;
    String dmem_exp_4_7;
    FloatingActionButton fabButton;
    String dmem_exp_8_15;
    String dtotal_collection;
    String ddue_amount;
    private Animation rotate_forward;
    Animation rotate_backward;
    String ddue_amount_reminder;
    RecyclerView rv_library;
    String dbirthdays;
    BottomSheetDialog mBottomSheetDialog;
    String danniversarys;
    String dtodayfollowup;
    String dcheckin;
    String drenewed;
    String dfreeze;
    String dcrd_msg;
    /**
     * Non-empty pieces of access_gymid. It is built only when gymMultiple is "1", and its size
     * chooses between single-gym and all-gyms selection and decides whether the switcher FAB
     * appears.
     */
    ArrayList<String> qrlist;
    String dlft_msg;
    int currentYear;
    String dusd_msg;
    /**
     * Zero-based Calendar.MONTH value (0 is January), which is the index getMonthName expects.
     */
    int currentMonth;
    LinearLayout lldash;
    String dcrd_w_msg;
    List<LanguageItem> langData;
    ProgressBar pbar;
    String dlft_w_msg;
    LanguageAdapter langAdpt;
    Toolbar my_toolbar;
    String dusd_w_msg;
    TextView toolbar_appname;
    String dtotal_trainer;
    Locale myLocale;
    ImageView toolbar_logout;
    String d7d_collection;
    ImageView toolbar_addmember;
    String dMt_collection;
    RelativeLayout toolbar_smsct;
    String dYr_collection;
    RelativeLayout toolbar_whatsappct;
    String dtotalenq;
    DrawerLayout drawer;
    String dtotalenxpense;
    NavigationView navigation_view;
    SwipeRefreshLayout swipeRefresh;
    TextView label;
    View content;
    TextView username_nav;
    BottomSheetDialog mBottomCreditSheetDialog;
    TextView useremil_nav;
    LinearLayout internet_not;
    TextView tv_gymID_nav;
    Button btn_retry;
    ImageView userimage_nav;
    TextView smsBadge;
    String notified="";
    /**
     * Today as yyyy-MM-dd, set in onCreate. isExpired parses it with the same pattern.
     */
    String todayDate="";
    String sliderType="";
    /**
     * Slide title to image URL, filled by loadSliderSettings. Being a HashMap, slide order follows
     * key hashing rather than server order, and a repeated title keeps only the last URL.
     */
    HashMap<String, String> sliderImages = new HashMap<String, String>();
    String updateAvailable="";
    /**
     * Theme index picked in the theme list, or -1 while nothing is picked. The theme dialog's OK
     * saves it only when it is not -1.
     */
    int pos_ = -1;
    int seltmenuposition = 0;
    /**
     * Whether the FAB is in its rotated-forward state. toggleFabMenu flips it, and the scroll
     * listener in onCreate turns it back off.
     */
    Boolean fabExpanded = false;
    String gymCount="";
    String access_gymid="";
    String access_gymName="";
    /**
     * Value of "selectedorgId". It can be a single id or "all&org_ids=" followed by the id list,
     * and any value containing "all" makes the per-gym actions ask for a gym first.
     */
    String orgId="";
    String isMultipleAccess = "";
    /**
     * Set to true after a successful permission fetch has been applied.
     */
    boolean isLoaded = false;
    /**
     * Language code from the last pick in the language list. It stays empty until the user taps an
     * entry.
     */
    String selTheme = "";

	/**
	 * Opens a bottom sheet listing the accessible gyms. OrgListPresenter fills rv_library and
	 * drives the sheet's own progress bar. rv_library is kept in a field so the cancel handler can
	 * animate the list before closing.
	 */
	private void showGymSwitcher() {
		View sheetView = getLayoutInflater().inflate(LayoutIds.btm_gym_switcher_m, null);
		rv_library = sheetView.findViewById(ResourceIds.rv_library);
		ProgressBar pbar = sheetView.findViewById(ResourceIds.pbar);
		Button button_cancel = sheetView.findViewById(ResourceIds.button_cancel);

		TextView tv_header = sheetView.findViewById(ResourceIds.tv_header);
        // The font is loaded from assets on each call. onCreate and showUpgradeDialog load the
        // same file for their own views.
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/" + ("montserratregular" + ".otf"));
		tv_header.setTypeface(regularFont);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
		rv_library.setLayoutManager(linearLayoutManager);

		// Loading runs asynchronously with the sheet's progress bar and list, so the sheet is
		// shown below before the gym rows arrive.
		new OrgListPresenter(this).loadGyms(pbar, rv_library, "main", "", null);

		button_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The list slides down first and the dialog is dismissed 500 ms later, so the
				// animation can play before the sheet disappears.
				Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
				rv_library.startAnimation(slideDown);
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						mBottomSheetDialog.dismiss();
					}
				}, 500);
			}
		});

		// A new dialog is created on each call and replaces mBottomSheetDialog; the delayed
		// dismiss acts on whichever sheet the field holds when it fires.
		mBottomSheetDialog = new BottomSheetDialog(this);
		mBottomSheetDialog.setContentView(sheetView);
		mBottomSheetDialog.setCancelable(true);
		mBottomSheetDialog.show();
	}
    /**
     * Shown by VersionCheckTask when the store version equals the installed one. Rate us opens the
     * https store page in whatever app handles it, and the dialog can only be closed with a
     * button.
     */
    private void showUpToDateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.your_app_is_up_to_date_m))
                .setMessage(getString(StringIds.we_are_making_app_perfect_m))
                .setPositiveButton(getString(StringIds.rate_us), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName());
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i);
                    }
                })
                .setNegativeButton(getString(StringIds.cancel_m), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Shown when the store version differs. Update now tries the market: scheme first, which needs
     * a store app installed, and falls back to the web page of the same listing when no activity
     * can handle it.
     */
    private void showUpdateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.new_version_available_m))
                .setMessage(getString(StringIds.new_version_is_ready_to_download_m))
                .setPositiveButton(getString(StringIds.update_now_m), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY drops the store activity from the back stack once the user
                        // leaves it.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                        }
                    }
                })
                .setNegativeButton(getString(StringIds.later_m), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Reads this package's versionName and starts VersionCheckTask. update_pg must already exist,
     * because the task's result handler dismisses it; the nav_vname branch creates it before
     * scheduling this call.
     */
    final void checkForUpdate(){
        PackageManager manager = MainActivity.this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(MainActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
		new VersionCheckTask(version, MainActivity.this).execute();
    }
    /**
     * Same version lookup as checkForUpdate, but it starts UpdateBannerTask, which shows no dialog
     * and only relabels nav_vname. onCreate calls it after nav_vname and appversion are set.
     */
    private void checkUpdateBanner() {
        PackageManager manager = MainActivity.this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(MainActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        new UpdateBannerTask(version, MainActivity.this).execute();
    }
    /**
     * Fetches the store listing page on a background thread and compares the version text found
     * there with the installed versionName, ignoring case. The returned JSONObject is always
     * empty; it only carries control to onPostExecute on the main thread.
     */
    public class VersionCheckTask extends AsyncTask<String, String, JSONObject> {

		private String latestVersion;
		private String currentVersion;
		private Context context;

		VersionCheckTask(String currentVersion, Context context) {
			this.currentVersion = currentVersion;
			this.context = context;
		}
		@Override
		protected JSONObject doInBackground(String... voids) {
			try {
				String urlOfAppFromPlayStore = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en";
				// The page is fetched with a 30-second timeout and a fixed user agent and referrer
				// header.
				Document doc = Jsoup.connect(urlOfAppFromPlayStore).timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
				// latestVersion becomes the text of the first element matching the selector. When
				// the request throws IOException it stays null.
				latestVersion = doc.select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)").first().text();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return new JSONObject();
		}

		@Override
		protected void onPostExecute(JSONObject jsonObject) {
			// With no version read, neither dialog appears and update_pg stays open; it was made
			// cancelable, so the user can close it.
			if (latestVersion != null){
				// Any difference counts as an update, in either direction: an installed "2.1"
				// against a store "2.0" still sets updateAvailable to "yes" and shows the update
				// dialog.
				if (!currentVersion.equalsIgnoreCase(latestVersion)) {
					updateAvailable = "yes";
					update_pg.dismiss();
					showUpdateDialog();
				}
				else{
					updateAvailable = "";
					update_pg.dismiss();
					showUpToDateDialog();
				}
			}
			super.onPostExecute(jsonObject);
		}
	}

    /**
     * Repeats VersionCheckTask's scrape silently at startup. On a mismatch it swaps the nav_vname
     * item for a spinning image and a magenta label; a match or a failed read leaves the gray
     * version label in place.
     */
    public class UpdateBannerTask extends AsyncTask<String, String, JSONObject> {

        private String latestVersion;
        private String currentVersion;
        private Context context;

        UpdateBannerTask(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }
        @Override
        protected JSONObject doInBackground(String... voids) {
            try {
                String urlOfAppFromPlayStore = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en";
                Document doc = Jsoup.connect(urlOfAppFromPlayStore).timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();
                latestVersion = doc.select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)").first().text();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            if (latestVersion != null){
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    LayoutInflater inflater = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    ImageView iv=(ImageView) inflater.inflate(LayoutIds.menu_image_update_m,null);
                    Animation rotation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate_refresh);
                    // INFINITE repeat keeps the image spinning for as long as the menu item shows
                    // it.
                    rotation.setRepeatCount(Animation.INFINITE);
                    iv.startAnimation(rotation);
                    nav_vname.setActionView(iv);

                    // The label keeps the installed version, not the store one: with appversion
                    // "2.1" it reads "Update Available (2.1)".
                    SpannableString spanString = new SpannableString("Update Available" + " (" + appversion + ")");
                    spanString.setSpan(new ForegroundColorSpan(Color.MAGENTA), 0, spanString.length(), 0);
                    nav_vname.setTitle(spanString);
				}
            }
            super.onPostExecute(jsonObject);
        }
    }
    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false. onCreate calls it twice, once before routing the launch intent and once to show
     * the offline notice.
     */
    final boolean isNetworkConnected(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Bottom sheet with the SMS credit, remaining and used totals, reread from "appDash" on each
     * opening ("0" when a key is missing). Its log button opens SmsHistory, and OK slides the
     * sheet out before dismissing it.
     */
    final void showSmsCreditSheet(){
        //Bottom Sheet
        View sheetView = getLayoutInflater().inflate(LayoutIds.bottomsheet_smsct_m, null);
        // These fields are rebound to the new sheet's views on each call.
        tv_creditmsg = sheetView.findViewById(ResourceIds.tv_creditmsg);
        tv_leftmsg = sheetView.findViewById(ResourceIds.tv_leftmsg);
        tv_usedmsg = sheetView.findViewById(ResourceIds.tv_usedmsg);

        SharedPreferences sp = getSharedPreferences("appDash", MODE_PRIVATE);
        dcrd_msg = sp.getString("dcrd_msg", "0");
        dlft_msg = sp.getString("dlft_msg", "0");
        dusd_msg = sp.getString("dusd_msg", "0");
        tv_creditmsg.setText(dcrd_msg);
        tv_leftmsg.setText(dlft_msg);
        tv_usedmsg.setText(dusd_msg);

        View button_viewLog = sheetView.findViewById(ResourceIds.button_viewLog);
        button_viewLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), SmsHistory.class);
                startActivity(intent);
            }
        });
        View button_ok = sheetView.findViewById(ResourceIds.button_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
                // The sheet view slides down, and the dialog closes 500 ms later so the animation
                // stays visible.
                sheetView.startAnimation(slideDown);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBottomCreditSheetDialog.dismiss();
                    }
                }, 500);
            }
        });
        // mBottomCreditSheetDialog is shared with the WhatsApp sheet. Each opening replaces it, so
        // either OK handler dismisses whichever credit sheet was created last.
        mBottomCreditSheetDialog = new BottomSheetDialog(this);
        mBottomCreditSheetDialog.setContentView(sheetView);
        mBottomCreditSheetDialog.show();
    }

    /**
     * WhatsApp counterpart of showSmsCreditSheet, reading the _w_ keys. Its log button opens the
     * WhatsApp log screen.
     */
    final void showWhatsappCreditSheet(){
        //Bottom Sheet
        View sheetView = getLayoutInflater().inflate(LayoutIds.bottomsheet_whatsappct_m, null);
        tv_w_creditmsg = sheetView.findViewById(ResourceIds.tv_w_creditmsg);
        tv_w_leftmsg = sheetView.findViewById(ResourceIds.tv_w_leftmsg);
        tv_w_usedmsg = sheetView.findViewById(ResourceIds.tv_w_usedmsg);

        SharedPreferences sp = getSharedPreferences("appDash", MODE_PRIVATE);
        // Each key falls back to "0" on its own, so a partly written "appDash" still fills all
        // three views.
        dcrd_w_msg = sp.getString("dcrd_w_msg", "0");
        dlft_w_msg = sp.getString("dlft_w_msg", "0");
        dusd_w_msg = sp.getString("dusd_w_msg", "0");
        tv_w_creditmsg.setText(dcrd_w_msg);
        tv_w_leftmsg.setText(dlft_w_msg);
        tv_w_usedmsg.setText(dusd_w_msg);

        View button_viewLog = sheetView.findViewById(ResourceIds.button_viewLog);
        button_viewLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), WhatsAppLog.class);
                startActivity(intent);
            }
        });
        View button_ok = sheetView.findViewById(ResourceIds.button_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
                sheetView.startAnimation(slideDown);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBottomCreditSheetDialog.dismiss();
                    }
                }, 500);
            }
        });
        // Stored in the same field as the SMS sheet, which is what the delayed dismiss above
        // reads.
        mBottomCreditSheetDialog = new BottomSheetDialog(this);
        mBottomCreditSheetDialog.setContentView(sheetView);
        mBottomCreditSheetDialog.show();
    }

    /**
     * Registers a repeating RTC_WAKEUP broadcast to AlarmReceiver. The request code is fixed, so
     * each call cancels and replaces the same alarm.
     */
    private void scheduleDailyAlarm() {

        // Construct an intent that will execute the AlarmReceiver
        Intent intent = new Intent(MainActivity.this, AlarmReceiver.class);
        // Create a PendingIntent to be triggered when the alarm goes off
        final int ALARM_ID = 0;
        final PendingIntent pIntent = PendingIntent.getBroadcast(MainActivity.this,
                ALARM_ID, intent, 0);
        AlarmManager alarmManager = (AlarmManager) MainActivity.this.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first removes any alarm registered with an equal intent and the same request
        // code, so calling this on every onCreate does not stack alarms.
        alarmManager.cancel(pIntent);
        // Only hour and minute are set; seconds and milliseconds keep their current values. If
        // 2:00 today has already passed, the start time lies in the past, and AlarmManager then
        // delivers the first broadcast right away.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 2);
        calendar.set(Calendar.MINUTE, 0);
        // Repeat every four hours starting at 2:00
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_HOUR * 4, pIntent);
    }
    /**
     * Requests the dashboard counts. Before sending, it hides both the dashboard and the offline
     * notice and shows pbar. Failure shows the offline notice and the FAB. A successful reply goes
     * to DashboardResponseListener.
     */
    private void loadDashboardCounts() {
        internet_not.setVisibility(View.GONE);
        lldash.setVisibility(View.GONE);
        pbar.setVisibility(View.VISIBLE);
        // orgId may hold the all-gyms value written in onCreate, which adds a second parameter:
        // access list ",3,7," gives "...&org_id=all&org_ids=,3,7,".
        String DASHBOARD_URL = userBaseUrl + "/dashboard.php?gymid=" + gymSubsID +
				"&org_id="+orgId;

        DashboardRequest dashboardRequest = new DashboardRequest(this, Request.Method.POST, DASHBOARD_URL,
                new DashboardResponseListener(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                internet_not.setVisibility(View.VISIBLE);
                pbar.setVisibility(View.GONE);
                lldash.setVisibility(View.GONE);
                fabButton.show();
            }
        });

        // Add the request to the RequestQueue.
        com.android.volley.toolbox.Volley.newRequestQueue(this).add(dashboardRequest);
    }

    // this map is for slider
    final void setupTopSlider() {
        // Two bundled drawables keyed by caption. HashMap iteration decides which slide comes
        // first.
        HashMap<String, Integer> file_maps = new HashMap<>();
        file_maps.put("Gym 1", DrawableIds.slider1);
        file_maps.put("Gym 2", DrawableIds.slider2);
        for (String name : file_maps.keySet()) {
            DescriptionSlider textSliderView = new DescriptionSlider(this);
            // initialize a SliderLayout
            textSliderView
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            // Each slide gets a bundle whose "extra" string is empty here; setupSliderImages puts
            // caption text under the same key.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", "");
            top_slider.addSlider(textSliderView);
        }
        top_slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        top_slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        top_slider.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 6000 ms before the accordion transition.
        top_slider.setDuration(6000);
        top_slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the tile list from the cached d-fields. With ",home," it adds twenty tiles in a fixed
     * order; each one shows its count when its own key is present and otherwise becomes a
     * no-access tile with id "99" and value "NA". Without ",home," there is only one "00"
     * no-access tile.
     */
    private void buildDashboardItems() {
        dataList = new ArrayList<>();
		// For example, ",home,live_mem," gives a live-members tile with id "1" and the cached
		// count, followed by nineteen "NA" tiles.
		if (userPermission.contains(",home,")) {
			if (userPermission.contains(",live_mem,")) {
				dataList.add(new DashboardItem("1", DrawableIds.users, getString(StringIds.live_members), dlive_member));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.live_members), "NA"));
			}
			if (userPermission.contains(",total_member,")) {
				dataList.add(new DashboardItem("2", DrawableIds.dash_members, getString(StringIds.total_members), dtotal_member));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.total_members), "NA"));
			}
			if (userPermission.contains(",t_expired,")) {
				dataList.add(new DashboardItem("3", DrawableIds.dash_members, getString(StringIds.expired_members), dexpired_member));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.expired_members), "NA"));
			}
			// The three expiry-band tiles (ids "4", "5" and "6") share the ",7day_expired," key,
			// so they appear or become no-access together.
			if (userPermission.contains(",7day_expired,")) {
				dataList.add(new DashboardItem("4", DrawableIds.users, getString(StringIds.expired_1_3_days), dmem_exp_1_3));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.expired_1_3_days), "NA"));
			}
			if (userPermission.contains(",7day_expired,")) {
				dataList.add(new DashboardItem("5", DrawableIds.users, getString(StringIds.expired_4_7_days), dmem_exp_4_7));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.expired_4_7_days), "NA"));
			}
			if (userPermission.contains(",7day_expired,")) {
				dataList.add(new DashboardItem("6", DrawableIds.users, getString(StringIds.expired_8_15_days), dmem_exp_8_15));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.expired_8_15_days), "NA"));
			}
			// This label and the freeze label are fixed English text, while the other labels come
			// from string resources and follow the locale.
			if (userPermission.contains(",membe_planrenewal,")) {
				dataList.add(new DashboardItem("7", DrawableIds.users, "Renewed Members", drenewed));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, "Renewed Members", "NA"));
			}
			if (userPermission.contains(",freez_mem_report,")) {
				dataList.add(new DashboardItem("71", DrawableIds.users, "Freezed Members", dfreeze));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, "Freezed Members", "NA"));
			}
			if (userPermission.contains(",7day_collection,")) {
				dataList.add(new DashboardItem("8", DrawableIds.dash_totalcollection, getString(StringIds.collection_1_7_days), d7d_collection));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.collection_1_7_days), "NA"));
			}
			if (userPermission.contains(",mday_collection,")) {
				// The label adds the month name for currentMonth in the default locale; a
				// currentMonth of 2 gives "(March)" in an English locale.
				dataList.add(new DashboardItem("9", DrawableIds.dash_totalcollection, getString(StringIds.collection_m) + " (" + getMonthName(currentMonth) + ")", dMt_collection));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.collection_m) + " (" + getMonthName(currentMonth) + ")", "NA"));
			}
			if (userPermission.contains(",yday_collection,")) {
				// The year is appended as an int, so it reads like "(2025)" with no separators.
				dataList.add(new DashboardItem("10", DrawableIds.dash_totalcollection, getString(StringIds.collection_m) + " (" + currentYear + ")", dYr_collection));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.collection_m) + " (" + currentYear + ")", "NA"));
			}
			if (userPermission.contains(",t_collection,")) {
				dataList.add(new DashboardItem("11", DrawableIds.dash_totalcollection, getString(StringIds.total_collection), dtotal_collection));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.total_collection), "NA"));
			}
			if (userPermission.contains(",view_exp,")) {
				dataList.add(new DashboardItem("12", DrawableIds.nav_expenses, getString(StringIds.total_expense), dtotalenxpense));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.total_expense), "NA"));
			}
			if (userPermission.contains(",gym_dueamount,")) {
				dataList.add(new DashboardItem("13", DrawableIds.dash_dueamt, getString(StringIds.due_amount_m), ddue_amount));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.due_amount_m), "NA"));
			}
			if (userPermission.contains(",tday_reminder,")) {
				dataList.add(new DashboardItem("14", DrawableIds.dash_dueamt, getString(StringIds.due_amount_reminder_m), ddue_amount_reminder));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.due_amount_reminder_m), "NA"));
			}
			// Birthdays and anniversaries both depend on ",today_event,".
			if (userPermission.contains(",today_event,")) {
				dataList.add(new DashboardItem("15", DrawableIds.dash_birthday, getString(StringIds.birthdays), dbirthdays));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.birthdays), "NA"));
			}
			if (userPermission.contains(",today_event,")) {
				dataList.add(new DashboardItem("16", DrawableIds.dash_anni, getString(StringIds.anniversarys), danniversarys));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.anniversarys), "NA"));
			}
			if (userPermission.contains(",manage_enquiry,")) {
				dataList.add(new DashboardItem("17", DrawableIds.dash_followup, getString(StringIds.total_enquiry), dtotalenq));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.total_enquiry), "NA"));
			}
			if (userPermission.contains(",delayd_followup,")) {
				dataList.add(new DashboardItem("18", DrawableIds.dash_followup, getString(StringIds.today_followup), dtodayfollowup));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.today_followup), "NA"));
			}
			if (userPermission.contains(",tottday_checkin,")) {
				dataList.add(new DashboardItem("19", DrawableIds.dash_checkedin, getString(StringIds.checked_in), dcheckin));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.checked_in), "NA"));
			}
			if (userPermission.contains(",manage_stafftrainer,")) {
				dataList.add(new DashboardItem("20", DrawableIds.dash_trainer, getString(StringIds.total_trainer), dtotal_trainer));
			} else {
				dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.total_trainer), "NA"));
			}
		}else{
			// onCreate and applyMenuPermissions choose a one-column grid for this case, so the
			// single tile fills the row.
			dataList.add(new DashboardItem("99", DrawableIds.dash_noaccess, getString(StringIds.no_access), "00"));
		}
        // A new adapter replaces the old one, so the grid shows whatever the d-fields hold at the
        // moment of the call.
        dashboardAdapter = new DashboardAdapter(getBaseContext(), dataList);
        rv_dash.setAdapter(dashboardAdapter);
    }

    /**
     * Language picker. OK stores the language picked in the list (selTheme, filled by
     * onLanguageSelected) under "lang", then applies whatever "lang" holds. Cancel leaves the locale
     * unchanged.
     */
    private void showLanguageDialog() {
        // Not cancelable: back presses and outside touches do nothing, so only the two buttons
        // close it.
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(LayoutIds.dialog_selectlang);
        dialog.setCancelable(false);

        final RecyclerView rv_lang = dialog.findViewById(ResourceIds.lang_rv);
        // Vertical list with the zoom layout manager.
        LinearLayoutManager layoutManager = new ZoomInLayoutManager(this, ZoomInLayoutManager.VERTICAL, false);
        rv_lang.setLayoutManager(layoutManager);
        setupLanguageList(rv_lang);

        Button cancel_btn=(Button)dialog.findViewById(ResourceIds.btn_cancle);
        Button ok_btn=(Button)dialog.findViewById(ResourceIds.btn_ok);

        cancel_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
                // Without a pick nothing is written, and OK then reapplies whatever "lang" already
                // holds.
                if (!selTheme.equals("")) {
                    prefs.edit().putString("lang", selTheme).apply();
                }
                String language = prefs.getString("lang", "");
                // changeLanguage starts a fresh task and finishes this one, so the dismiss that
                // follows acts on a dialog whose activity is finishing.
                changeLanguage(language);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Gravity and full-width layout are set after show(), on the window the dialog has
        // created.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Theme picker. pos_ is filled by onThemeSelected; with nothing chosen, OK just closes the
     * dialog. A saved theme takes effect through a relaunch of MainActivity, whose onCreate calls
     * ActivityUtils.applyTheme before setContentView.
     */
    private void showThemeDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(LayoutIds.dialog_selecttheme_screen_m);
        dialog.setCancelable(false);
        final RecyclerView rv_theme = dialog.findViewById(ResourceIds.theme_rv);
        // Horizontal list, so the theme previews scroll sideways.
        LinearLayoutManager layoutManager = new ZoomInLayoutManager(this, ZoomInLayoutManager.HORIZONTAL, false);
        rv_theme.setLayoutManager(layoutManager);
        setupThemeList(rv_theme);

        Button cancel_btn=dialog.findViewById(ResourceIds.btn_cancle);
        Button ok_btn=dialog.findViewById(ResourceIds.btn_ok);

        cancel_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (pos_ != -1) {

                    SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // The index is stored as text: a pick at position 2 stores "2" under "sTheme".
                    editor.putString("sTheme", String.valueOf(pos_));
                    editor.apply();
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for it with
     * request code 30 and returns false; the user's answer arrives later in
     * onRequestPermissionsResult under the same code.
     */
    final boolean checkStoragePermission(){
        final int REQUEST_ID_MULTIPLE_PERMISSIONS = 30;
        int readcamera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readcamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Shown when trialExpired blocks an action. It explains the expiry, highlights the help
     * numbers and offers a purchase page. Its close button only dismisses, so the blocked action
     * is not retried.
     */
    final void showUpgradeDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.dialog_upgrade_m);
        dialog.setCancelable(false);

        TextView header=dialog.findViewById(ResourceIds.header);
        TextView header1=dialog.findViewById(ResourceIds.header1);
        TextView header3=dialog.findViewById(ResourceIds.header3);
        Typeface font =Typeface.createFromAsset(getAssets(), "fonts/" + ("montserratregular" + ".otf"));

        header.setTypeface(font);
        header1.setTypeface(font);
        header3.setTypeface(font);

        // The builder holds the help text, and each pattern searches an identical copy of that
        // text, so the offsets it finds are valid in the builder.
        SpannableStringBuilder sb = new SpannableStringBuilder("For Any Help Call Us on +91-5550100001, +91-5550100002");
        String regex = "91-5550100001";
        String regex1 = "91-5550100002";

        // The patterns leave out the leading "+", so only the digits after it are colored blue.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Pattern p1 = Pattern.compile(regex1, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher("For Any Help Call Us on +91-5550100001, +91-5550100002");
        Matcher m1 = p1.matcher("For Any Help Call Us on +91-5550100001, +91-5550100002");

        while (m.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        while (m1.find()) {
            sb.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), m1.start(), m1.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        header3.setText(sb);

        // Here btn_cancle only closes the dialog, and btn_ok opens the purchase page.
        Button ok_btn=dialog.findViewById(ResourceIds.btn_cancle);
        Button update_btn=dialog.findViewById(ResourceIds.btn_ok);

        ok_btn.setTypeface(font);
        update_btn.setTypeface(font);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is appended as the rfrno query value; the page opens in whatever app
                // handles the VIEW intent.
                String urlString="http://www.shop.example/buy.php?rfrno="+userId;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * An open drawer is closed first. Otherwise the user is asked to exit, and Yes hands off to
     * ExitActivity.exitApplication. super.onBackPressed is not called, so back does not simply
     * finish this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(ResourceIds.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setCancelable(false);
            alertDialog.setMessage("Do you want to Exit?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ExitActivity.exitApplication(MainActivity.this);
                }
            });
            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.show();
        }

    }

    /**
     * Order matters here: the session fields are read before the views use them, every view that
     * applyMenuPermissions touches is found before applyMenuPermissions("home") runs, and
     * nav_vname and appversion are set before checkUpdateBanner can relabel them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "tool");
        setContentView(LayoutIds.a_main_m);

        Date c = new Date();
        // Same pattern as isExpired, so todayDate and gymExpiry compare as dates of the same form.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = df.format(c);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);

        SharedPreferences appSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = appSession.getString("userId", "");
        uniqe_username = appSession.getString("uniqe_username", "");
        String userFullName = appSession.getString("userName", "");
        String userMobile = appSession.getString("userMobile", "");
        String userEmail = appSession.getString("userEmail", "");
        String AType = appSession.getString("userAType", "");
        userPermission = appSession.getString("userPermission", "");
		userBaseUrl = appSession.getString("userBaseUrl", "");
        gymUrl = appSession.getString("userGymUrl", "");
        gymSubsID = appSession.getString("gymSubsID", "");
        gymName  = appSession.getString("gymName", "");
        webBaseUrl  = appSession.getString("webBaseUrl", "");
        gymExpiry  = appSession.getString("gymExpiry","");
        isMultipleAccess  = appSession.getString("isMultipleAccess","");
        String language = appSession.getString("lang","");
        gymMultiple  = appSession.getString("gymMultiple","");
		// gymMultiple "1" means multi-gym access. The list ",3,7," splits into "", "3" and "7";
		// the blank is dropped, so qrlist holds 3 and 7.
		if(gymMultiple.equalsIgnoreCase("1")){
			gymCount = appSession.getString("gymCount", "");
			access_gymid = appSession.getString("access_gymid", "");
			access_gymName = appSession.getString("access_gymName", "");
			orgId = appSession.getString("selectedorgId", "");

			//split access_gymid
			qrlist = new ArrayList<String>();
			String[] qr = access_gymid.split(",");
			for (int i = 0; i < qr.length; i++) {
				if (!(qr[i].equals(""))) {
					qrlist.add(qr[i]);
				}
			}
			// With one gym, its name (commas removed) and id become the selection and
			// isMultipleAccess becomes "0". Only the preferences change here; gymName and orgId
			// keep their old values until applyMenuPermissions rereads them below.
			if(qrlist.size() == 1){
				SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("gymName", access_gymName.replaceAll(",","").trim());
				editor.putString("selectedorgId", qrlist.get(0));
				editor.putString("isMultipleAccess","0");
				editor.apply();
			}else if(qrlist.size() > 1){
				SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				// The id is wrapped in commas so that "3" does not match inside ",13,". When the
				// stored selection is not one of the listed ids, it resets to all gyms with
				// selection position "0".
				if(!access_gymid.contains(","+orgId+",")){
					editor.putString("gymName", getString(StringIds.all_gyms));
					editor.putString("selectedorgId", "all&org_ids="+access_gymid);
					editor.putString("position", "0");
				}
				editor.putString("isMultipleAccess", "1");
				editor.apply();
			}
		}else{
			// Single-gym sessions keep the four multi-gym values empty, so orgId never contains
			// "all".
			gymCount = "";
			access_gymid = "";
			access_gymName= "";
			orgId = "";
		}

        // Only "ar" gets right-to-left layout; every other value gives left-to-right. The locale
        // itself is not applied here.
        if (language.equals("ar")) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else{
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        notified = appSession.getString("Notified","");

        // Runs before the views exist; applyMenuPermissions recomputes it and shows the upgrade
        // dialog when it is true.
        trialExpired = isExpired(gymExpiry,todayDate);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = checkStoragePermission();
            if (!hasPermission) {
                checkStoragePermission();
            }
        }

        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appversion = pInfo.versionName;

        internet_not = (LinearLayout) findViewById(ResourceIds.internet_not);
        btn_retry = (Button) findViewById(ResourceIds.btn_retry);
        // Retry goes straight to loadDashboardCounts, which hides the offline notice while the
        // request runs.
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDashboardCounts();
            }
        });
        // Cached values from "appDash", "0" when absent. They feed the tiles built by
        // buildDashboardItems and the message badges set further down.
        SharedPreferences sp = getSharedPreferences("appDash", MODE_PRIVATE);
        dlive_member = sp.getString("dlive_member", "0");
        dtotal_member = sp.getString("dtotal_member", "0");
        dexpired_member = sp.getString("dexpired_member", "0");
        dmem_exp_1_3 = sp.getString("dmem_exp_1_3", "0");
        dmem_exp_4_7 = sp.getString("dmem_exp_4_7", "0");
        dmem_exp_8_15 = sp.getString("dmem_exp_8_15", "0");
        dtotal_collection = sp.getString("dtotal_collection", "0");
        ddue_amount = sp.getString("ddue_amount", "0");
        ddue_amount_reminder = sp.getString("ddue_amount_reminder", "0");
        dbirthdays = sp.getString("dbirthdays", "0");
        danniversarys = sp.getString("danniversarys", "0");
        dtodayfollowup = sp.getString("dtodayfollowup", "0");
        dcheckin = sp.getString("dcheckin", "0");
        drenewed = sp.getString("drenewed", "0");
        dfreeze = sp.getString("dfreeze", "0");
        dtotal_trainer = sp.getString("dtotal_trainer", "0");
        d7d_collection = sp.getString("d7d_collection", "0");
        dMt_collection = sp.getString("dMt_collection", "0");
        dYr_collection = sp.getString("dYr_collection", "0");
        dtotalenq = sp.getString("dtotalenq", "0");
        dtotalenxpense = sp.getString("dtotalenxpense", "0");
        dcrd_msg = sp.getString("dcrd_msg", "0");
        dlft_msg = sp.getString("dlft_msg", "0");
        dusd_msg = sp.getString("dusd_msg", "0");
        dcrd_w_msg = sp.getString("dcrd_w_msg", "0");
        dlft_w_msg = sp.getString("dlft_w_msg", "0");
        dusd_w_msg = sp.getString("dusd_w_msg", "0");
        sliderType = sp.getString("sliderType", "");

        clayoutMain = (CoordinatorLayout) findViewById(ResourceIds.clayoutMain);
        my_toolbar = findViewById(ResourceIds.my_toolbar);
        setSupportActionBar(my_toolbar);
        toolbar_appname = findViewById(ResourceIds.toolbar_appname);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/" + ("montserratregular" + ".otf"));
        toolbar_appname.setTypeface(font);
        toolbar_appname.setText(gymName);
        toolbar_appname.setSelected(true);

        toolbar_logout = (ImageView) findViewById(ResourceIds.toolbar_logout);
        toolbar_addmember = (ImageView) findViewById(ResourceIds.toolbar_addmember);
        toolbar_smsct = (RelativeLayout) findViewById(ResourceIds.toolbar_smsct);
        toolbar_whatsappct = (RelativeLayout) findViewById(ResourceIds.toolbar_whatsappct);
        smsBadge = (TextView) findViewById(ResourceIds.cart_badgeno);
        whatsappBadge = (TextView) findViewById(ResourceIds.whatsapp_badgeno);
		// Both message icons start hidden. applyMenuPermissions("home") shows them for
		// ",sms_master,", and the credit checks below run afterwards, so a zero or empty credit
		// hides them again.
		toolbar_smsct.setVisibility(View.GONE);
		toolbar_whatsappct.setVisibility(View.GONE);

		// load FAB animations
		rotate_forward = AnimationUtils.loadAnimation(getApplicationContext(), R.anim
                .rotate_forward);
		rotate_backward = AnimationUtils.loadAnimation(getApplicationContext(), R.anim
                .rotate_backward);
		fabButton = (FloatingActionButton) this.findViewById(ResourceIds.fabButton);
		// Hidden until the multi-gym check below; the error path of loadDashboardCounts also shows
		// it.
		fabButton.hide();
		fabButton.bringToFront();
		fabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			toggleFabMenu();
			}
		});

		toolbar_logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmLogout(true);
			}
		});
		toolbar_addmember.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The checks run in this order: expiry first, then an all-gyms selection, and only
				// then AddMember opens.
				if(trialExpired){
					showUpgradeDialog();
				} else if (orgId.contains("all")) {
					Toast.makeText(MainActivity.this, "Pleases select an organidation to add a member", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(getBaseContext(), AddMember.class);
					startActivity(intent);
				}
			}
		});

        toolbar_smsct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(trialExpired){
                    showUpgradeDialog();
				} else if (orgId.contains("all")) {
					Toast.makeText(MainActivity.this, "Pleases select an organidation to Send sms", Toast.LENGTH_SHORT).show();
				}else{
					showSmsCreditSheet();
				}
            }
        });

        toolbar_whatsappct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(trialExpired){
                    showUpgradeDialog();
				} else if (orgId.contains("all")) {
					Toast.makeText(MainActivity.this, "Pleases select an organidation to Send sms", Toast.LENGTH_SHORT).show();
				} else{
                    showWhatsappCreditSheet();
                }
            }
        });

        // Nav Bar
        drawer = (DrawerLayout) findViewById(ResourceIds.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, my_toolbar, StringIds.navigation_drawer_open, StringIds.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // The toggle's own indicator is off; a separate DrawerArrowDrawable is set as the
        // navigation icon later, and its click listener opens and closes the drawer by hand.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();

        navigation_view = (NavigationView) findViewById(ResourceIds.navigation_view);

		menu = navigation_view.getMenu();

		FrameLayout navigation = navigation_view;
		if (navigation != null) {
			// The menu's inner list is the first child of NavigationView; its vertical scrollbar
			// is turned off.
			NavigationMenuView navigationMenuView = (NavigationMenuView) navigation.getChildAt(0);
			if (navigationMenuView != null){
				navigationMenuView.setVerticalScrollBarEnabled(false);
			}
		}

		// Overscroll glow is off for every direct child.
		for (int i = 0; i < navigation_view.getChildCount(); i++) {
			View v = navigation_view.getChildAt(i);
			v.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}

		nav_vname = menu.findItem(ResourceIds.nav_vname);
        // Gray label with the installed version in parentheses; UpdateBannerTask may replace it
        // with the magenta update label.
        SpannableString spanString = new SpannableString("GGMS Version" + " (" + appversion + ")");
        spanString.setSpan(new ForegroundColorSpan(Color.GRAY), 0, spanString.length(), 0);
        nav_vname.setTitle(spanString);

        MenuItem menuItem = menu.findItem(ResourceIds.nav_subscription);
        menuItem.setActionView(LayoutIds.menu_new_layout_m);

        nav_managegym = menu.findItem(ResourceIds.nav_managegym);
        nav_managegym.setTitle(gymName);
        // The switcher icon and the FAB, which opens showGymSwitcher, appear only with more than
        // one accessible gym.
        if(gymMultiple.equals("1") && qrlist.size() > 1){
            nav_managegym.setActionView(LayoutIds.menu_icongym_m);
			fabButton.show();
        }

        View hView = navigation_view.getHeaderView(0);
        username_nav = (TextView) hView.findViewById(ResourceIds.username_nav);
        useremil_nav = (TextView) hView.findViewById(ResourceIds.useremil_nav);
        userimage_nav = (ImageView) hView.findViewById(ResourceIds.userimage_nav);
        tv_gymID_nav = (TextView) hView.findViewById(ResourceIds.tv_gymID_nav);
        username_nav.setTypeface(font);
        useremil_nav.setTypeface(font);
        tv_gymID_nav.setTypeface(font);
        rluserProfile_nav=(RelativeLayout)hView.findViewById(ResourceIds.rluserProfile_nav);
        username_nav.setText(userFullName);
        useremil_nav.setText(userEmail);
        tv_gymID_nav.setText("GYM ID" + " (" + gymSubsID + ")");
		LinearLayout ll_editprofile = hView.findViewById(ResourceIds.ll_editprofile);

        // Tapping the edit-profile row in the header goes to OpenProfileClickListener.
        ll_editprofile.setOnClickListener(new OpenProfileClickListener(this));

        // Initial of the user (or of the gym) as the avatar
        if (!userFullName.equals("")) {
            // The avatar is the first letter upper-cased, so "mira" shows "M". The gym name is
            // used when the user name is empty.
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(userFullName.charAt(0)).toUpperCase(), 0);
            userimage_nav.setImageDrawable(drawable);

        }else{
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(gymName.charAt(0)).toUpperCase(), 0);
            userimage_nav.setImageDrawable(drawable);
        }
		rluserProfile_nav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				drawer.isDrawerOpen(GravityCompat.START);
			}
		});

        navigation_view.setNavigationItemSelectedListener(this);

		// A null tint keeps each menu icon's own colors.
		navigation_view.setItemIconTintList(null);
		menu = navigation_view.getMenu();
		label = findViewById(ResourceIds.label);
		content = findViewById(ResourceIds.content);

        my_toolbar.setNavigationIcon(new androidx.appcompat.graphics.drawable.DrawerArrowDrawable(this));

        my_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes when the start drawer is visible and not locked open; opens it when the
                // end drawer is not visible and it is not locked open.
                int drawerLockMode = drawer.getDrawerLockMode(GravityCompat.START);
                if (drawer.isDrawerVisible(GravityCompat.START)
                        && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                else if (!drawer.isDrawerVisible(GravityCompat.END)
                        && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

		// A transparent scrim plus shifting the content by drawer width times slide offset gives a
		// push effect: a 300 px drawer at offset 0.5 moves the content 150 px.
		drawer.setScrimColor(Color.TRANSPARENT);
		drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				float slideX = drawerView.getWidth() * slideOffset;
				content.setTranslationX(slideX);
			}

			@Override
			public void onDrawerOpened(View drawerView) {

			}

			@Override
			public void onDrawerClosed(View drawerView) {

			}

			@Override
			public void onDrawerStateChanged(int newState) {

			}
		});

        top_slider = (SliderLayout) findViewById(ResourceIds.top_slider);

        top_txtview=(TextView)findViewById(ResourceIds.top_txtview);

        fadeInAnim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        top_txtview.startAnimation(fadeInAnim);
        top_txtview.setText(gymName);

        secondText=(TextView)findViewById(ResourceIds.second_txtview);

        bounceAnim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        secondText.startAnimation(bounceAnim);

        iv_slidersetting=(ImageView)findViewById(ResourceIds.iv_slidersetting);

        // Sends the slider request now. The slider only appears when the reply holds at least one
        // entry; an empty reply shows the gym-name text instead.
        loadSliderSettings(sliderType);
        iv_slidersetting.setOnClickListener(new OpenSliderManagerClickListener(this));

        lldash = (LinearLayout) findViewById(ResourceIds.lldash);
        pbar = (ProgressBar) findViewById(ResourceIds.pbar);
        pbar.setVisibility(View.GONE);

        rv_dash = (RecyclerView) findViewById(ResourceIds.rv_dash);
		// Three columns for the full tile set, one column for the single no-access tile.
		if (userPermission.contains(",home,")) {
			rv_dash.setLayoutManager(new GridLayoutManager(this, 3));
		}else{
			rv_dash.setLayoutManager(new GridLayoutManager(this, 1));
		}

        // "home" is not empty, so this refreshes the fields, drawer and toolbar without requesting
        // dashboard counts.
        applyMenuPermissions("home");
        // Launch routing while online. "splesh" refetches permissions, which also loads the
        // counts; "subscription" shows the passed message and loads counts on Ok; any other act,
        // or no extras, builds tiles from the cached counts. Offline, no tiles are built here.
        if(isNetworkConnected()){
            if (getIntent().getExtras() != null) {
                Intent intent = getIntent();
                String act = intent.getStringExtra("act");
                if(act.equalsIgnoreCase("splesh")){
					fetchUserPermissions(uniqe_username);
                }else if(act.equals("subscription")){
                    String msg = intent.getStringExtra("msg");
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(msg);
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadDashboardCounts();
                        }
                    });

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }else{
                    buildDashboardItems();
                }
            }else{
                buildDashboardItems();
            }
        }
		// A zero or empty credit hides the SMS icon and badge. Otherwise the icon shows, and the
		// badge shows the remaining count when it is not zero.
		if(dcrd_msg.equals("") || Double.parseDouble(dcrd_msg) == 0 ){
			toolbar_smsct.setVisibility(View.GONE);
			smsBadge.setVisibility(View.GONE);
		}else{
			toolbar_smsct.setVisibility(View.VISIBLE);
			if (!dlft_msg.equals("") && Double.valueOf(dlft_msg) != 0) {
				smsBadge.setVisibility(View.VISIBLE);
				// Counts above 999 are shortened by DashboardAdapter.formatCount. That branch uses
				// Long.parseLong, so it needs an integer string such as "1500"; a decimal string
				// such as "1500.0" would not parse.
				if(Double.parseDouble(dlft_msg)> 999){
					String newValue = DashboardAdapter.formatCount(Long.parseLong(dlft_msg));
					smsBadge.setText(newValue);
				}else {
					smsBadge.setText(dlft_msg);
				}
			}
        }
		if(dcrd_w_msg.equals("") || Double.parseDouble(dcrd_w_msg) == 0 ){
			toolbar_whatsappct.setVisibility(View.GONE);
			whatsappBadge.setVisibility(View.GONE);
		}else{
			toolbar_whatsappct.setVisibility(View.VISIBLE);
			// Same rules as the SMS badge, applied to the WhatsApp credit and remaining values.
			if (!dlft_w_msg.equals("") && Double.valueOf(dlft_w_msg) != 0) {
				whatsappBadge.setVisibility(View.VISIBLE);
				if(Double.parseDouble(dlft_w_msg)> 999){
					String newValue = DashboardAdapter.formatCount(Long.parseLong(dlft_w_msg));
					whatsappBadge.setText(newValue);
				}else {
					whatsappBadge.setText(dlft_w_msg);
				}
			}
        }

        swipeRefresh = (SwipeRefreshLayout) findViewById(ResourceIds.swipeToRefresh);
        swipeRefresh.setColorSchemeResources(ColorResources.colorAccent);
        // Refresh starts MainActivity again instead of reloading in place; this instance is not
        // finished here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Intent intent = new Intent(MainActivity.this, MainActivity.class);
				startActivity(intent);
			}
        });

        // The repeating alarm is scheduled only with a known server, a permission string, and both
        // ",home," and ",today_event,".
        if (!userBaseUrl.equals("") && !userPermission.equals("")) {
            if(userPermission.contains(",home,") && userPermission.contains(",today_event,")){
                scheduleDailyAlarm();
            }
        }
        // Offline: show the notice, stop the spinner and hide the FAB, even when the multi-gym
        // check showed it.
        if (!isNetworkConnected()) {
            internet_not.setVisibility(View.VISIBLE);
            pbar.setVisibility(View.GONE);
            fabButton.hide();
        }else{
            internet_not.setVisibility(View.GONE);
        }

        // Runs on every onCreate, so the relaunches done for refresh, theme and language repeat
        // the store check.
        checkUpdateBanner();
		final NestedScrollView scrollView = (NestedScrollView) findViewById(ResourceIds.nested_view);
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Any scroll past 1 px while the FAB is expanded rotates it back. The gym sheet is
				// not closed by this.
				int visibleThreshold = 1;
				if (scrollY > visibleThreshold && fabExpanded == true) {
					toggleFabMenu();
				}
			}
		});
	}

    /**
     * Marks the AlarmReceiver component as enabled while this activity is destroyed. DONT_KILL_APP
     * keeps the process alive through the change.
     */
    @Override
    protected void onDestroy() {
        // Keep the alarm receiver enabled
        ComponentName receiver = new ComponentName(MainActivity.this, AlarmReceiver.class);
        PackageManager pm = MainActivity.this.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        super.onDestroy();
    }

    /**
     * Handles request code 30 only. The map starts with the permission marked granted and is
     * overwritten with the real results. A refusal with a rationale due shows a dialog whose OK
     * asks again; a refusal without one shows a message and opens this app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 30:
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with the storage permission
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check the storage permission
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // A false result here after a refusal usually means the user chose not to
                        // be asked again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showStoragePermissionRationale(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    final int REQUEST_ID_MULTIPLE_PERMISSIONS = 30;
                                    List<String> listPermissionsNeeded = new ArrayList<>();
                                    int readcamera = ContextCompat.checkSelfPermission(MainActivity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                    if (readcamera != PackageManager.PERMISSION_GRANTED) {
                                        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }

                                    if (!listPermissionsNeeded.isEmpty()) {
                                        ActivityCompat.requestPermissions(MainActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                                    }
                                }
                            });

                        } else {
                            AddMember.showMessage(this, "Enable permissions", "i");

                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // Opens this app's details page in system settings, started with the
                            // same request code 30.
                            startActivityForResult(intent, 30);
                        }
                    }
                }
                break;
        }
    }
	/**
	 * Flips fabExpanded. Only the change from collapsed to expanded opens the gym switcher; the
	 * reverse change only plays the backward rotation.
	 */
	public void toggleFabMenu() {
		if (fabExpanded == true) {
			fabButton.startAnimation(rotate_backward);
			fabExpanded = false;
		} else {
			fabButton.startAnimation(rotate_forward);
			fabExpanded = true;
			showGymSwitcher();
		}
	}
    /**
     * Expiry counts as reached on the day itself: when expiry equals todayDate the result is true.
     * An empty todayDate, or a value that fails to parse, gives false, so a bad date does not
     * block the app.
     */
    private boolean isExpired(String expiry, String todayDate) {
        if(todayDate.equals("")){
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both strings are parsed to midnight dates with the same pattern, so before and
            // equals compare whole days.
            if ((sdf.parse(expiry).before(sdf.parse(todayDate))) || (sdf.parse(expiry).equals(sdf.parse(todayDate))))
            {
                return true;
            }
            else{
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Adds one slide per entry in sliderImages, with slider1 shown when an image fails to load.
     * Slides are added to those already in top_slider, not swapped in.
     */
    final void setupSliderImages(String sliderType, String unusedText) {
        for (String name : sliderImages.keySet()) {
            DescriptionSlider textSliderView = new DescriptionSlider(this);
            // initialize a SliderLayout
            textSliderView
                    .image(sliderImages.get(name))
                    .error(DrawableIds.slider1)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            textSliderView.bundle(new Bundle());
            // The caption is the given sliderType, or the perfect_gym_solution_m string when it is
            // empty.
            if (sliderType.equalsIgnoreCase("")) {
                textSliderView.getBundle().putString("extra", String.valueOf(getText(StringIds.perfect_gym_solution_m)));
            }else{
                textSliderView.getBundle().putString("extra", sliderType);
            }
            top_slider.addSlider(textSliderView);
        }
        top_slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        top_slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        top_slider.setCustomAnimation(new DescriptionAnimation());
        top_slider.setDuration(6000);
        top_slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Rereads every session value, renames the three gym-name views, and sets the visibility of
     * the toolbar icons and drawer items from ",key," checks. A group is shown when any of its
     * keys is present, and then each of its items follows its own key. It must run after onCreate
     * has bound these views.
     */
    final void applyMenuPermissions(String actpage) {
        SharedPreferences appSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = appSession.getString("userId", "");
        uniqe_username = appSession.getString("uniqe_username", "");
        String userFullName = appSession.getString("userName", "");
        String userMobile = appSession.getString("userMobile", "");
        String userEmail = appSession.getString("userEmail", "");
        String AType = appSession.getString("userAType", "");
        userPermission = appSession.getString("userPermission", "");
		userBaseUrl = appSession.getString("userBaseUrl", "");
        gymUrl = appSession.getString("userGymUrl", "");
        gymSubsID = appSession.getString("gymSubsID", "");
        gymName  = appSession.getString("gymName", "");
        webBaseUrl  = appSession.getString("webBaseUrl", "");
        gymExpiry  = appSession.getString("gymExpiry","");
        gymMultiple  = appSession.getString("gymMultiple","");
        gymCount = appSession.getString("gymCount", "");
        access_gymid = appSession.getString("access_gymid", "");
        access_gymName = appSession.getString("access_gymName", "");
        // Picks up any selection written by onCreate's multi-gym block or by another screen since
        // the last read.
        orgId = appSession.getString("selectedorgId", "");
        isMultipleAccess  = appSession.getString("isMultipleAccess","");

        nav_managegym.setTitle(gymName);

        toolbar_appname.setText(gymName);
        top_txtview.setText(gymName);

		if (userPermission.contains(",home,")) {
			rv_dash.setLayoutManager(new GridLayoutManager(this, 3));
		}else{
			rv_dash.setLayoutManager(new GridLayoutManager(this, 1));
		}
        if(userPermission.contains(",edit_slider,")){
            iv_slidersetting.setVisibility(View.VISIBLE);
        }else{
            iv_slidersetting.setVisibility(View.GONE);
        }

        if(userPermission.contains(",add_member,")){
            toolbar_addmember.setVisibility(View.VISIBLE);
        }else{
            toolbar_addmember.setVisibility(View.GONE);
        }

        // One key controls both message icons. onCreate's credit checks can hide them again
        // afterwards.
        if(userPermission.contains(",sms_master,")){
            toolbar_smsct.setVisibility(View.VISIBLE);
            toolbar_whatsappct.setVisibility(View.VISIBLE);
        }else{
            toolbar_smsct.setVisibility(View.GONE);
            toolbar_whatsappct.setVisibility(View.GONE);
        }

        if (userPermission.contains(",org_details,")) {
            menu.findItem(ResourceIds.nav_orgDetails).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_orgDetails).setVisible(false);
        }
        if (userPermission.contains(",subscription,")) {
            menu.findItem(ResourceIds.nav_subscription).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_subscription).setVisible(false);
        }
        if (userPermission.contains(",manage_user,")) {
            menu.findItem(ResourceIds.nav_usermgt).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_usermgt).setVisible(false);
        }
        if (userPermission.contains(",manage_plan,")) {
            menu.findItem(ResourceIds.nav_planmgt).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_planmgt).setVisible(false);
        }
        if (userPermission.contains(",user_log,")) {
            menu.findItem(ResourceIds.nav_userlog).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_userlog).setVisible(false);
        }
        if (userPermission.contains(",manage_role,")) {
            menu.findItem(ResourceIds.nav_role).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_role).setVisible(false);
        }
		if (userPermission.contains(",qr_code,")) {
			menu.findItem(ResourceIds.nav_genQr).setVisible(true);
		} else {
			menu.findItem(ResourceIds.nav_genQr).setVisible(false);
		}
		if (userPermission.contains(",self_attend,")) {
			menu.findItem(ResourceIds.nav_selfAtt).setVisible(true);
		} else {
			menu.findItem(ResourceIds.nav_selfAtt).setVisible(false);
		}
        if (userPermission.contains(",manage_tax,")) {
            menu.findItem(ResourceIds.nav_taxmgt).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_taxmgt).setVisible(false);
        }
        if (userPermission.contains(",manage_batch,")) {
            menu.findItem(ResourceIds.nav_batchmgt).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_batchmgt).setVisible(false);
        }
        if (userPermission.contains(",manage_customer_cate,")) {
            menu.findItem(ResourceIds.nav_cust).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_cust).setVisible(false);
        }
        if (userPermission.contains(",manage_workout_cate,")) {
            menu.findItem(ResourceIds.nav_execat).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_execat).setVisible(false);
        }
        if (userPermission.contains(",manage_inquiry_type,")) {
            menu.findItem(ResourceIds.nav_enqtype).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_enqtype).setVisible(false);
        }
        if (userPermission.contains(",manage_enquiry,")) {
            menu.setGroupVisible(ResourceIds.group_enq, true);
        } else {
            menu.setGroupVisible(ResourceIds.group_enq, false);
        }
        if (userPermission.contains(",manage_scheduling,")) {
            menu.setGroupVisible(ResourceIds.group_class, true);
        } else {
            menu.setGroupVisible(ResourceIds.group_class, false);
        }
        if (userPermission.contains(",view_exp,")) {
            menu.setGroupVisible(ResourceIds.gp_expense, true);
        } else {
            menu.setGroupVisible(ResourceIds.gp_expense, false);
        }

        if (userPermission.contains(",manage_invoice,")) {
            menu.findItem(ResourceIds.nav_mgmtinv).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_mgmtinv).setVisible(false);
        }
        if (userPermission.contains(",manage_receipt,")) {
            menu.findItem(ResourceIds.nav_mgmtrecpt).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_mgmtrecpt).setVisible(false);
        }
        if (userPermission.contains(",view_managemeasur,")) {
            menu.setGroupVisible(ResourceIds.group_measure, true);
        } else {
            menu.setGroupVisible(ResourceIds.group_measure, false);
        }
        if (userPermission.contains(",freez_req,")) {
            menu.findItem(ResourceIds.nav_freezreq).setVisible(true);
        } else {
            menu.findItem(ResourceIds.nav_freezreq).setVisible(false);
        }
        // Group visible if either key is present; inside it, each item follows its own key, so
        // ",membership," alone shows the group with nav_membermgt and without nav_memberadd.
        if (userPermission.contains(",add_member,") || userPermission.contains(",membership,")) {
            menu.setGroupVisible(ResourceIds.group_membership, true);
            if (userPermission.contains(",add_member,")) {
                menu.findItem(ResourceIds.nav_memberadd).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_memberadd).setVisible(false);
            }
            if (userPermission.contains(",membership,")) {
                menu.findItem(ResourceIds.nav_membermgt).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_membermgt).setVisible(false);
            }
        } else {
            menu.setGroupVisible(ResourceIds.group_membership, false);
        }

        if (userPermission.contains(",sms_template,") || userPermission.contains(",sms_history,")) {
            menu.setGroupVisible(ResourceIds.group_sms, true);
            if (userPermission.contains(",sms_template,")) {
                menu.findItem(ResourceIds.nav_smstemplate).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_smstemplate).setVisible(false);
            }
            if (userPermission.contains(",sms_history,")) {
                menu.findItem(ResourceIds.nav_smshistory).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_smshistory).setVisible(false);
            }
        } else {
            menu.setGroupVisible(ResourceIds.group_sms, false);
        }

        if (userPermission.contains(",view_diet,") || userPermission.contains(",view_assdiet,")) {
            menu.setGroupVisible(ResourceIds.group_diet, true);
            if (userPermission.contains(",view_diet,")) {
                menu.findItem(ResourceIds.nav_dietmgt).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_dietmgt).setVisible(false);
            }
            if (userPermission.contains(",view_assdiet,")) {
                menu.findItem(ResourceIds.nav_assigndiet).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_assigndiet).setVisible(false);
            }
        } else {
            menu.setGroupVisible(ResourceIds.group_diet, false);
        }

        if (userPermission.contains(",view_workout,") || userPermission.contains(",view_assworkout,")) {
            menu.setGroupVisible(ResourceIds.group_exercise, true);
            if (userPermission.contains(",view_workout,")) {
                menu.findItem(ResourceIds.nav_excercisemgt).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_excercisemgt).setVisible(false);
            }
            if (userPermission.contains(",view_assworkout,")) {
                menu.findItem(ResourceIds.nav_assignexcersice).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_assignexcersice).setVisible(false);
            }
        } else {
            menu.setGroupVisible(ResourceIds.group_exercise, false);
        }

        if (userPermission.contains(",view_allattendance,") || userPermission.contains(",add_mattendance,")) {
            menu.setGroupVisible(ResourceIds.group_attendance, true);
            if (userPermission.contains(",view_allattendance,")) {
                menu.findItem(ResourceIds.nav_viewAttandance).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_viewAttandance).setVisible(false);
            }
            if (userPermission.contains(",add_mattendance,")) {
                menu.findItem(ResourceIds.nav_addAttandance).setVisible(true);
            } else {
                menu.findItem(ResourceIds.nav_addAttandance).setVisible(false);
            }
        } else {
            menu.setGroupVisible(ResourceIds.group_attendance, false);
        }

        // The report group shows when any of these thirteen keys is present. ",report," alone
        // shows the group but hides each of the twelve items toggled below.
        if (userPermission.contains(",report,") || userPermission.contains(",all_memberereport,")
                || userPermission.contains(",mem_trans,") || userPermission.contains(",today_event,")
                || userPermission.contains(",collection_report,") || userPermission.contains(",join_member,")
                || userPermission.contains(",tax_report,") || userPermission.contains(",referred_report,")
                || userPermission.contains(",promo_events,") || userPermission.contains(",trainer_ptreport,")
                || userPermission.contains(",plan_report,") || userPermission.contains(",batch_report,")
                || userPermission.contains(",sales_treport,")) {
            menu.setGroupVisible(ResourceIds.group_report, true);
			if (userPermission.contains(",all_memberereport,")) {
				menu.findItem(ResourceIds.nav_export_mem_data).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_export_mem_data).setVisible(false);
			}
			if (userPermission.contains(",mem_trans,")) {
				menu.findItem(ResourceIds.nav_mem_trans).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_mem_trans).setVisible(false);
			}
			if (userPermission.contains(",today_event,")) {
				menu.findItem(ResourceIds.nav_tdy_event).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_tdy_event).setVisible(false);
			}
			if (userPermission.contains(",collection_report,")) {
				menu.findItem(ResourceIds.nav_graph).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_graph).setVisible(false);
			}
			if (userPermission.contains(",join_member,")) {
				menu.findItem(ResourceIds.nav_jn_member).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_jn_member).setVisible(false);
			}
			if (userPermission.contains(",tax_report,")) {
				menu.findItem(ResourceIds.nav_tax_report).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_tax_report).setVisible(false);
			}
			if (userPermission.contains(",referred_report,")) {
				menu.findItem(ResourceIds.nav_mem_referred).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_mem_referred).setVisible(false);
			}
			if (userPermission.contains(",promo_events,")) {
				menu.findItem(ResourceIds.nav_pro_event).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_pro_event).setVisible(false);
			}
			if (userPermission.contains(",trainer_ptreport,")) {
				menu.findItem(ResourceIds.nav_pt_trainer).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_pt_trainer).setVisible(false);
			}
			if (userPermission.contains(",plan_report,")) {
				menu.findItem(ResourceIds.nav_plan_report).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_plan_report).setVisible(false);
			}
			if (userPermission.contains(",batch_report,")) {
				menu.findItem(ResourceIds.nav_batch_report).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_batch_report).setVisible(false);
			}
			if (userPermission.contains(",sales_treport,")) {
				menu.findItem(ResourceIds.nav_sales_tracker).setVisible(true);
			} else {
				menu.findItem(ResourceIds.nav_sales_tracker).setVisible(false);
			}
        } else {
            menu.setGroupVisible(ResourceIds.group_report, false);
        }

        // The website item depends on webBaseUrl being set, not on a permission key.
        if (webBaseUrl.equals("")) {
            menu.findItem(ResourceIds.nav_website).setVisible(false);
        } else {
            menu.findItem(ResourceIds.nav_website).setVisible(true);
        }
        // Only an empty actpage loads the counts: onCreate passes "home", while
        // fetchUserPermissions passes "".
        if (actpage.equals("")){
            loadDashboardCounts();
        }
        // Recomputed with the gymExpiry just reread, and the upgrade dialog is shown on each call
        // while it is true, including the call from onCreate.
        trialExpired = isExpired(gymExpiry,todayDate);
        if (trialExpired) {
            showUpgradeDialog();
        }
    }

    /**
     * Requests the slider list for this gym. An empty array shows the gym-name text instead of the
     * slider. Otherwise each entry's title and img_url go into sliderImages and setupSliderImages
     * builds the slides. Errors go to DashboardErrorListener.
     */
    private void loadSliderSettings(String sliderType) {
        String url = userBaseUrl + "/view_slider.php?" +
                "gymid=" + gymSubsID;
        final com.android.volley.toolbox.JsonArrayRequest sliderRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                if (response.length() == 0) {
                    top_txtview.setVisibility(View.VISIBLE);
                    top_slider.setVisibility(View.GONE);
                    secondText.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < response.length(); i++) {
                        try {
                            JSONObject jsonObject = response.getJSONObject(i);
                            // An entry missing a key throws JSONException and is skipped, while
                            // the rest still load. The map is not cleared first, so entries from
                            // an earlier call in this instance remain.
                            sliderImages.put(jsonObject.getString("title"), jsonObject.getString("img_url"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    top_slider.setVisibility(View.VISIBLE);
                    top_txtview.setVisibility(View.GONE);
                    secondText.setVisibility(View.VISIBLE);
                    setupSliderImages(sliderType, "");
                }
            }
        }, new DashboardErrorListener(this));

        com.android.volley.toolbox.Volley.newRequestQueue(this).add(sliderRequest);

    }

    /**
     * Requests this user's permissions for the gym. The reply holds an object under key "0" with
     * success and errmsg and, when success is "1", the account type, permission string and
     * gym-access data. These are written to "appSession", and applyMenuPermissions("") then
     * rereads them and loads the counts.
     */
    final void fetchUserPermissions(String username) {
        Uri.Builder builder = Uri.parse(userBaseUrl + "/user_permission.php").buildUpon();
        builder.appendQueryParameter("id", username);
        builder.appendQueryParameter("gymid", gymSubsID);
        String url = builder.build().toString();
        // Any space still present in the built string becomes %20 before the request is made.
        url = url.replaceAll(" ", "%20");
        Request<String> permissionRequest = new ActivityRequest(this, Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    JSONObject json = jsonObj.getJSONObject("0");
                    String success = json.getString("success");
                    String errmsg = json.getString("errmsg");
                    if (success.equalsIgnoreCase("1")) {
                        String userType = json.getString("user_type");
                        // This local shadows the userPermission field. The field changes only when
                        // applyMenuPermissions rereads the preferences below.
                        String userPermission = json.getString("permission");
						String gymOrg_count = json.getString("gymOrg_count");
						String access_gymId = json.getString("access_gymId");
						String access_gymNames = json.getString("access_gymNames");
						String gymMultiples = json.getString("gymMultiples");

                        SharedPreferences sharedPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("userAType", userType);
                        editor.putString("userPermission", userPermission);
						editor.putString("gymCount", gymOrg_count);
						editor.putString("access_gymid", access_gymId);
						editor.putString("access_gymName", access_gymNames);
						editor.putString("gymMultiple", gymMultiples);
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so the reread in applyMenuPermissions on the next line already
                        // sees the new values.
                        editor.apply();
                        applyMenuPermissions("");
						isLoaded = true;
                    } else {
                        // A success value other than "1" shows the server's errmsg as an error
                        // message and leaves the session untouched.
                        AddMember.showMessage(MainActivity.this, errmsg, "e");
                    }
                } catch (final JSONException e) {

                    // A malformed reply, or one missing any key read above, shows the parser's
                    // message as a warning, and nothing is stored.
                    AddMember.showMessage(MainActivity.this, e.getMessage(), "w");

                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only pbar is reset on failure; the menus keep their previous state.
                pbar.setVisibility(View.GONE);
				// A network error is shown once; the retry policy set below applies to the attempt.
				AddMember.showMessage(MainActivity.this, "Something Went Wrong", "e");
            }
        });
        // The retry policy applies to this request only.
        permissionRequest.setRetryPolicy(new FixedTimeoutRetryPolicy(this));

        com.android.volley.toolbox.Volley.newRequestQueue(this).add(permissionRequest);

	}
	/**
	 * Only the code is kept; the id and name are ignored. OK in showLanguageDialog saves it under
	 * "lang".
	 */
	@Override
	public void onLanguageSelected(String id, String name_of_theme, String code_for_theme) {
		selTheme = code_for_theme;
	}
    /**
     * Changes the locale on the Resources configuration and restarts MainActivity in a new,
     * cleared task; finishAffinity closes this activity and the ones below it that share its
     * affinity. onCreate does not reapply "lang" as a locale, only as the layout direction.
     */
    public void changeLanguage( String lang_name) {
		myLocale = new Locale(lang_name);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = myLocale;
		res.updateConfiguration(conf, dm);
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finishAffinity();
	}

	/**
	 * Clears the whole "appSession" and "appDash" preference sets and exits through ExitActivity.
	 * With gotoMain it asks first, and No leaves everything as it was; without it, it clears at
	 * once and shows a toast after the exit call.
	 */
	void confirmLogout(boolean gotoMain){
		if(gotoMain){
			new AlertDialog.Builder(this)
					.setTitle(getString(StringIds.confirm))
					.setMessage(StringIds.are_you_sure_you_want_to_logout)
					.setPositiveButton(getString(StringIds.yes_m), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
							SharedPreferences.Editor editor = prefs.edit();
							editor.clear();
							editor.apply();

							SharedPreferences mainPref = getSharedPreferences("appDash", MODE_PRIVATE);
							SharedPreferences.Editor mainEditor = mainPref.edit();
							mainEditor.clear();
							mainEditor.apply();

							ExitActivity.exitApplication(MainActivity.this);
						}})
					.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}})
					.setCancelable(false)
					.show();
		}else{
			SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.apply();

			SharedPreferences spdash = getSharedPreferences("appDash", MODE_PRIVATE);
			SharedPreferences.Editor editordash = spdash.edit();
			editordash.clear();
			editordash.apply();

			ExitActivity.exitApplication(this);
			Toast.makeText(MainActivity.this, "Please login again!!", Toast.LENGTH_SHORT).show();
		}
	}

    /**
     * Dispatches by item id. Most targets show the upgrade dialog while trialExpired is true, and
     * the per-gym screens also refuse while orgId contains "all". The drawer is closed and true is
     * returned for every item, so the tapped item is shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == ResourceIds.nav_home) {
            // Home does not rebuild the screen directly; it refetches permissions, and
            // applyMenuPermissions("") then reloads the counts.
            fetchUserPermissions(uniqe_username);

        }else if (id == ResourceIds.nav_selectlang){
            showLanguageDialog();
        }else if (id == ResourceIds.nav_managegym) {
            // Without more than one accessible gym this item does nothing apart from closing the
            // drawer.
            if(gymMultiple.equals("1") &&  qrlist.size() > 1){
                Intent intent = new Intent(getBaseContext(), ManageGym.class);
                startActivity(intent);
            }
        }else if(id == ResourceIds.nav_website){
            if (trialExpired) {
                showUpgradeDialog();
            }else{
                Intent intent = new Intent(getBaseContext(), WDashboard.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_role) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageRole.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_subscription) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
				Intent intent = new Intent(getBaseContext(), Subscription.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_orgDetails) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                // Organisation details open the same ManageGym screen as the gym item above.
                Intent intent = new Intent(getBaseContext(), ManageGym.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_usermgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), UserManagment.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_taxmgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), TaxManagment.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_batchmgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageBatch.class);
                startActivity(intent);
            }

        }else if (id == ResourceIds.nav_userlog) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ULogHistory.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_planmgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManagePlan.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_membermgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), MemberManagment.class);
                // "total" tells MemberManagment which list to show.
                intent.putExtra("type","total");
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_freezreq) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), FreezeRequest.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_enquirymgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageEnquiry.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_smstemplate) {
            if (trialExpired) {
                showUpgradeDialog();
            }else{
                Intent intent = new Intent(getBaseContext(), ManageSMSTemplate.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_memberadd) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Pleases select an organidation to add a member", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), AddMember.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_cust) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageIxveTia.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_expense) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ExpenseManager.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_mgmtinv) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Please select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), InvoiceManagement.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_mgmtrecpt) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Please select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), ReceiptManagement.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_execat) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageExerciseCat.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_enqtype) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageCyleRo.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_dietmgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageDiet.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_assigndiet) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), AssignDiet.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_excercisemgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageExcersice.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_assignexcersice) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), AssignExcersice.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_viewAttandance) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), AttandanceHistory.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_addAttandance) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), AddAttendance.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_measurementmgt) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageMeasurement.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_sclass) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ManageClass.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_genQr) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(getBaseContext(), QRCodeActivity.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_selfAtt) {
            if (trialExpired) {
                showUpgradeDialog();
			} else if (orgId.contains("all")) {
				Toast.makeText(MainActivity.this, "Select a Gym", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(MainActivity.this, MyAttendance.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_export_mem_data) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), MemReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_batch_report) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), BatchReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_plan_report) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), PlanReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_pt_trainer) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), TrainerPtReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_pro_event) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), PromotionEvent.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_sales_tracker) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), SalesTrackerAct.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_mem_referred) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), ReferredReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_tax_report) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), TaxReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_jn_member) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), JoinMember.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_graph) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), CollectionReport.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_tdy_event) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), TodayEvent.class);
                startActivity(intent);
            }
        }else if (id == ResourceIds.nav_mem_trans) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), TransactionReport.class);
                startActivity(intent);
            }
        } else if (id == ResourceIds.nav_smshistory) {
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                Intent intent = new Intent(getBaseContext(), SmsHistory.class);
                startActivity(intent);
            }
		} else if (id == ResourceIds.nav_vname) {
            // The progress dialog opens first, because VersionCheckTask's result handler dismisses
            // it.
            update_pg = new ProgressDialog(this);
            update_pg.setTitle(getString(StringIds.checking_for_update_m));
            update_pg.setMessage(getString(StringIds.please_wait));
            update_pg.show();
            Objects.requireNonNull(update_pg.getWindow()).setGravity(Gravity.BOTTOM);
            update_pg.setCancelable(true);

            // Handler() with no Looper binds to the current thread's looper, the main thread here.
            // The 2000 ms delay keeps the progress dialog on screen before checkForUpdate starts
            // the background fetch.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkForUpdate();
                }
            }, 2000);
        } else if (id == ResourceIds.nav_aboutus) {
            Intent intent = new Intent(getBaseContext(), AboutUs.class);
            startActivity(intent);

        } else if (id == ResourceIds.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, StringIds.app_name);
            // The share text ends with the store link built from this package name.
            String shareBody = "\nLet me recommend you this application \n https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        }else if (id == ResourceIds.nav_rateus) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName()));
            startActivity(intent);
        }else if (id == ResourceIds.nav_selecttheme) {
            // Theme selection is blocked while the subscription is expired; language selection
            // above is not.
            if (trialExpired) {
                showUpgradeDialog();
            }else {
                showThemeDialog();
            }
        }else if (id == ResourceIds.nav_logout) {
            confirmLogout(true);
        }

        // The drawer is looked up by id again instead of using the drawer field; both refer to the
        // same view.
        DrawerLayout drawer = (DrawerLayout) findViewById(ResourceIds.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Full month name in the default locale for 0 to 11, matching Calendar.MONTH, so 0 gives
     * January. Any other value returns "wrong", which would then appear in the tile title.
     */
    String getMonthName(int num) {
        String[] months = new DateFormatSymbols().getMonths();
        if (num >= 0 && num <= 11 ) {
            return months[num];
        } else
            return "wrong";
    }

	/**
	 * Four themes with ids "0" to "3". ThemeAdapter reports a pick through onThemeSelected, which
	 * parses its first argument into pos_, the value the OK button saves as "sTheme".
	 */
	private void setupThemeList(RecyclerView rv_theme) {
		themeData = new ArrayList<>();
		themeData.add(new ThemeItem("0", "Default Theme", DrawableIds.t_default_1));
		themeData.add(new ThemeItem("1", "Black Theme", DrawableIds.t_black_1));
		themeData.add(new ThemeItem("2", "Red Theme", DrawableIds.t_red_1));
		themeData.add(new ThemeItem("3", "Green Theme", DrawableIds.t_green_1));
		themeAdapter = new ThemeAdapter(this, themeData, this,rv_theme);
		rv_theme.setAdapter(themeAdapter);
	}

    /**
     * English "en" and Arabic "ar", with ids "0" and "2". The code reaches selTheme through
     * onLanguageSelected, and "ar" is the value onCreate maps to right-to-left layout.
     */
    private void setupLanguageList(RecyclerView rv_lang) {
        langData = new ArrayList<>();
        langData.add(new LanguageItem("0","English","en", DrawableIds.india_flag));
        langData.add(new LanguageItem("2","Arabic","ar", DrawableIds.arab_falg));
        langAdpt = new LanguageAdapter(this, langData, this);
        rv_lang.setAdapter(langAdpt);
    }
	/**
	 * Single-button message whose OK runs the given listener. It is cancelable, so dismissing it
	 * with back skips the request made in the listener.
	 */
	private void showStoragePermissionRationale(DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this)
				.setMessage("Storage Permission required for this app")
				.setPositiveButton("OK", listener)
				.create()
				.show();
	}
	/**
	 * position must be a decimal integer string, or parseInt throws. orgID is ignored.
	 */
	@Override
	public void onThemeSelected(String position, String orgID) {
		pos_ = Integer.parseInt(position);
	}
	
}
