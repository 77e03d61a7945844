package com.talvaza.ggms.umodule.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;
import app.member.MemberAdapter;
import app.member.Member;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.TextSliderView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * TRAINER HOME SCREEN.
 * 
 * 
 * The trainer's home page: shows today's attendance time, a list that
 * switches between attendance logs and PT members, and shortcut buttons
 * for logout, PT members and attendance.
 */
public class TrainerHome extends AppCompatActivity
		implements MemberAdapter.MemberListener {

	// Toolbar and action bar widgets
	Toolbar toolbar;
	TextView actionName;
	ImageView logoutButton, ptTrainerButton, attendanceButton;

	// Session data loaded from SharedPreferences
	String userId;
	String uniqueUsername;
	String userName;
	String baseUrl;
	String gymUrl;
	String gymId;
	String gymName;
	String trainerId;

	// Top image slider
	SliderLayout topSlider;

	// Type filter radio buttons
	RadioGroup typeGroup;
	RadioButton logsRadio, ptRadio;

	// Today's attendance panel
	RelativeLayout todayLayout;
	String attendanceData = "";

	// Tab 1 – My Logs (attendance log list)
	RecyclerView attendanceList;
	List<HistoryRecord> logItems;
	HistoryAdapter logAdapter;
	ProgressBar progressBar;
	TextView notFoundText;

	// Tab 2 – My Members (report list)
	List<Member> reportItems;
	MemberAdapter reportAdapter;

	// Pull-to-refresh
	SwipeRefreshLayout swipeRefresh;

	// Snackbar host
	LinearLayout mainLayout;

	// Back-press double-tap
	boolean backPressed = false;

	// PT member assignment bottom sheet
	HashMap<String, String> pendingParams = new HashMap<>();
	BottomSheetDialog bottomSheetDialog;

	// Which tab to show on startup ("log" by default)
	String initialTab = "log";

	// Shared Volley queue, created on first use and stopped in onDestroy
	private RequestQueue volleyQueue;

	/**
	 * Initialise and start the auto-sliding banner carousel using local drawable images.
	 */
	final void initSlider() {
		// The keys also serve as slider names. HashMap iteration order is unspecified, so the two
		// slides may appear in either order.
		HashMap<String, Integer> file_maps = new HashMap();

		// Add slider images
		file_maps.put("Gym 1",R.drawable.slider1);
		file_maps.put("Gym 2",R.drawable.slider2);

		for(String name : file_maps.keySet())
		{
			TextSliderView textSliderView = new TextSliderView(this);
			textSliderView
					.image(file_maps.get(name))
					.setScaleType(BaseSliderView.ScaleType.CenterCrop);

			//add your extra information
			textSliderView.bundle(new Bundle());
			textSliderView.getBundle()
					.putString("extra","");

			topSlider.addSlider(textSliderView);
		}

		topSlider.setPresetTransformer(SliderLayout.Transformer.RotateUp);
		topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		topSlider.setCustomAnimation(new DescriptionAnimation());
		// 6000 ms between automatic slide changes.
		topSlider.setDuration(6000);
	}


	/**
	 * Fetch banner/promotion images from the server for the trainer's gym.
	 */
	private void fetchSliderImages() {

		String requestURL = baseUrl + "/view_slider.php" + "?gymid=" + gymId;
		JsonArrayRequest sliderReq = new JsonArrayRequest(
				requestURL, new BannerResponseCallback(this), new ReloadErrorListener(this));
		// All requests here go through one shared queue.
		getVolleyQueue().add(sliderReq);
	}

	private RequestQueue getVolleyQueue() {
		if (volleyQueue == null) {
			volleyQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return volleyQueue;
	}

	/**
	 * Load data for the selected tab.
	 *
	 * @param type  "log" loads attendance logs; anything else loads report list
	 */
	final void loadTab(String type) {

		// Every load starts from a spinner-only state. todayLayout is hidden here even when
		// attendanceData is set.
		attendanceList.setVisibility(View.GONE);
		notFoundText.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		todayLayout.setVisibility(View.GONE);

		// The match ignores case; any value other than "log" loads the PT report.
		if (type.equalsIgnoreCase("log")) {

			// ── Tab 1: attendance log list ──────────────────────────
			logItems = new ArrayList<>();

			// Logs are requested by trainerId and gymId, both empty strings if missing from the
			// session.
			String requestURL = baseUrl + "/view_logs.php" +
					"?id=" + trainerId + "&gymid=" + gymId;

			StringRequest sq = new StringRequest(
					requestURL,
					new logResponse(this),
					new TrainerErrorListener(this));

			getVolleyQueue().add(sq);

		} else {

			// ── Tab 2: report / member list ─────────────────────────
			reportItems = new ArrayList<>();

			// This is the same query as loadMembers, and both replace reportItems, so the tab and
			// the bottom sheet share that field.
			String requestURL = baseUrl + "/reports.php" +
					"?type=pt_report" +
					"&trainer_id=" + trainerId +
					"&gymid=" + gymId;
			StringRequest reportReq = new StringRequest(
					requestURL,
					new rprtResponse(this),
					new TrainerErrorListener(this));
			getVolleyQueue().add(reportReq);
		}
	}

	/**
	 * Show a "no internet" Snackbar with a Retry button.
	 */
	final void showNetworkSnackbar() {
		// When offline, an indefinite Snackbar with Retry is shown. Otherwise a short back-online
		// notice appears, which also happens at startup when connected.
		if (!isOnline()) {
			Snackbar snackbar = Snackbar.make(mainLayout,
					getString(R.string.no_iternert), Snackbar.LENGTH_INDEFINITE);
			snackbar.setAction(getString(R.string.retry), new RetryClickListener(this));
			snackbar.setActionTextColor(getResources().getColor(R.color.active_yellow));
			snackbar.show();
		} else {
			Snackbar.make(mainLayout, getString(R.string.back_to_online),
					Snackbar.LENGTH_SHORT).show();
		}
	}

	/**
	 * @return true if the device currently has a live network connection
	 */
	private boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network counts as offline.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Display the "PT Member assignment" bottom sheet that lists members
	 * assigned to this trainer.
	 */
	final void showMembersSheet() {

		// Inflated with a null parent; setContentView on the dialog attaches it.
		View nview = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.bottomsheet_ass_ptmembers, null);
		RecyclerView rvpt = nview.findViewById(R.id.rv_ptmembers);
		ProgressBar pbar = nview.findViewById(R.id.pbar);
		// Hidden here, but loadMembers makes it visible again at once.
		pbar.setVisibility(View.GONE);
		rvpt.setNestedScrollingEnabled(false);
		rvpt.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		// Load the assigned members list
		loadMembers(pbar, rvpt);

		nview.findViewById(R.id.button_close).setOnClickListener(new DismissDialogClickListener(this));
		nview.findViewById(R.id.button_ok).setOnClickListener(new NoOpClickListener(this));

		// Show as a Material bottom-drawer
		bottomSheetDialog = new BottomSheetDialog(this);
		// Each call builds a new dialog and overwrites bottomSheetDialog.
		bottomSheetDialog.setContentView(nview);
		bottomSheetDialog.show();
	}

	/**
	 * Convert a time string ("HH:mm:ss") to "hh:mm a".
	 *
	 * @param time  time string
	 * @return      formatted time string, or null on parse error
	 */
	public String formatTime(String time) {
		// "HH" is the 24-hour field; e.g. "09:30:00" becomes "09:30 AM" in an English locale.
		SimpleDateFormat sourceFormat = new SimpleDateFormat("HH:mm:ss");
		SimpleDateFormat destFormat = new SimpleDateFormat("hh:mm a");
		// Stays null if parsing fails, and that null is returned.
		String newFormat = null;
		try {
			Date dt = sourceFormat.parse(time);
			newFormat = destFormat.format(dt);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newFormat;
	}

	/**
	 * Handle the back press: double-tap required to exit the app.
	 */
	@Override
	public void onBackPressed() {
		// A second press while the flag is still set closes every activity in the task.
		if (backPressed) {
			finishAffinity();
		} else {
			backPressed = true;
			AddMember.showMessage(TrainerHome.this, getString(R.string.back_to_pressed), "i");
			Handler handler = new Handler();
			// ResetFlagRunnable is posted to run after 2000 ms.
			handler.postDelayed(new ResetFlagRunnable(this), 2000);
		}
	}

	/**
	 * Initialise views, read session data, configure listeners,
	 * and load the first tab data.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.applyTheme(this, "tool");
		setContentView(R.layout.a_trainer_home);

		// ── Read session from SharedPreferences ──────────────────────
		SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
		userId = sharedPreferences.getString("userId", "");
		uniqueUsername = sharedPreferences.getString("uniqe_username", "");
		userName = sharedPreferences.getString("userName", "");
		// These reads discard their values; only keys assigned to fields are used.
		sharedPreferences.getString("userMobile", "");
		sharedPreferences.getString("userEmail", "");
		sharedPreferences.getString("userAType", "");
		sharedPreferences.getString("userPermission", "");
		baseUrl = sharedPreferences.getString("userBaseUrl", "");
		gymUrl = sharedPreferences.getString("userGymUrl", "");
		gymId = sharedPreferences.getString("gymSubsID", "");
		gymName = sharedPreferences.getString("gymName", "");
		sharedPreferences.getString("webBaseUrl", "");
		sharedPreferences.getString("gymExpiry", "");
		sharedPreferences.getString("gymMultiple", "");
		trainerId = sharedPreferences.getString("uniqe_trainer_id", "");

		// Format the display name for the action bar
		String[] splited = userName.trim().split("\\s+");
		// split always yields at least one element, so index 0 exists even for an empty name; e.g.
		// " ab cd " gives "Ab".
		String modifiedName = splited[0];
		String firstCapital = modifiedName.isEmpty() ? modifiedName
				: modifiedName.substring(0, 1).toUpperCase() + modifiedName.substring(1);

		// ── Wire up UI widgets ────────────────────────────────────────
		toolbar = findViewById(R.id.usertoolbar);
		setSupportActionBar(toolbar);
		actionName = findViewById(R.id.action_name);
		logoutButton = findViewById(R.id.user_logout);
		ptTrainerButton = findViewById(R.id.pt_trainer);
		attendanceButton = findViewById(R.id.user_attendance);
		mainLayout = findViewById(R.id.mainll);
		topSlider = findViewById(R.id.top_slider);
		typeGroup = findViewById(R.id.rg_type);
		logsRadio = findViewById(R.id.rb_logs);
		ptRadio = findViewById(R.id.rb_ptmember);
		swipeRefresh = findViewById(R.id.swipeToRefresh);

		// Set the action bar title
		actionName.setText(getString(R.string.welcome) + " " + firstCapital);

		// Read today's attendance data passed via Intent (may be empty string)
		if (getIntent().getExtras() != null) {
			// Read only when the Intent carries extras; otherwise the empty default stays.
			attendanceData = getIntent().getStringExtra("aData");
		}

		// Wire up today's attendance panel
		todayLayout = findViewById(R.id.rl_today);
		TextView memberName = findViewById(R.id.tv_member);
		TextView millName = findViewById(R.id.tv_date);
		// An empty or unparseable value makes formatTime return null, and that null is set as the
		// text.
		millName.setText(formatTime(attendanceData)); // format as hh:mm a
		memberName.setText(userName);

		// Hide the banner if no attendance record exists for today
		if (attendanceData.equals("")) {
			todayLayout.setVisibility(View.GONE);
		} else {
			todayLayout.setVisibility(View.VISIBLE);
		}

		progressBar = findViewById(R.id.pbar);
		notFoundText = findViewById(R.id.tv_notfound);
		attendanceList = findViewById(R.id.rv_attandancelog);
		attendanceList.setNestedScrollingEnabled(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
		attendanceList.setLayoutManager(linearLayoutManager);
		// This is read right after the manager is set, before any item is laid out, so it is
		// RecyclerView.NO_POSITION (-1) here. RefreshListener receives that value.
		int scrollPosition = linearLayoutManager.findFirstVisibleItemPosition();

		// ── Pull-to-refresh ───────────────────────────────────────────
		swipeRefresh.setColorSchemeResources(R.color.colorAccent);
		swipeRefresh.setOnRefreshListener(new RefreshListener(this, scrollPosition));

		// ── Initialise sub-systems ────────────────────────────────────
		fetchSliderImages();

		// ── Radio group: switch between Logs and PT Members tabs ──────
		typeGroup.setOnCheckedChangeListener(new RoleRadioListener(this));

		// ── Navigation shortcut buttons ───────────────────────────────
		logoutButton.setOnClickListener(new LogoutConfirmClickListener(this));
		ptTrainerButton.setOnClickListener(new PtTrainerClickListener(this));
		attendanceButton.setOnClickListener(new AttendanceClickListener(this));

		// Runs before loadTab, so a connectivity notice is shown on every start.
		showNetworkSnackbar();
		// initialTab is "log", so the attendance log tab loads first.
		loadTab(initialTab);
	}

	/**
	 * Fetch the list of members assigned to this trainer and populate the bottom sheet.
	 *
	 * @param pbar          progress bar shown while loading
	 * @param rvpt          RecyclerView inside the bottom sheet
	 */
	private void loadMembers(ProgressBar pbar, RecyclerView rvpt) {

		// Replaces the shared reportItems list, discarding what the PT tab loaded.
		reportItems = new ArrayList<>();
		pbar.setVisibility(View.VISIBLE);
		String requestURL = baseUrl + "/reports.php" +
				"?type=pt_report" +
				"&trainer_id=" + trainerId +
				"&gymid=" + gymId;
		// memberResponse gets the sheet's pbar and list to fill; the error listener gets only
		// pbar.
		JsonArrayRequest mbrReq = new JsonArrayRequest(
				requestURL, new MemberListCallback(this, pbar, rvpt),
				new ProgressErrorListener(this, pbar));
		getVolleyQueue().add(mbrReq);
	}

	@Override
	protected void onDestroy() {
		if (volleyQueue != null) {
			volleyQueue.stop();
			volleyQueue = null;
		}
		super.onDestroy();
	}
}
