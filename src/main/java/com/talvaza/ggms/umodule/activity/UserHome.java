package com.talvaza.ggms.umodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gym.plan.PlanFragment;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.BottomNavigationViewBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

/**
 * 
 * MEMBER HOME SCREEN.
 * 
 * 
 * The main screen for a logged-in gym member. Hosts the bottom-navigation
 * fragments and shortcut buttons for logout, profile, gym plan and
 * QR code scanning.
 */
public class UserHome extends AppCompatActivity {

	// Tracks which bottom-navigation tab was last selected
	int selectedItem;

	// Root coordinator layout used as the Snackbar host
	CoordinatorLayout container;

	// Back-press double-tap to exit
	boolean exitPressed = false;

	// Toolbar and header widgets
	Toolbar toolbar;
	TextView actionName;

	// Bottom navigation bar
	BottomNavigationView bottomNav;

	// Shortcut action buttons
	ImageView logoutButton, profileButton, gymPlanButton, scanQrButton;

	// No-internet state views
	LinearLayout noInternetLayout;
	Button retryButton;
	TextView errorMessage;

	/**
	 * Bottom-navigation tab selection listener.
	 */
	private BottomNavigationView.OnNavigationItemSelectedListener navListener = new HomeNavigationListener(this);

	/**
	 * Replace the content in the frame_container with the given fragment.
	 *
	 * @param fragment  the fragment to display; null is a no-op
	 * @return always false
	 */
	boolean showFragment(Fragment fragment) {
		// A null fragment is ignored; the method returns false in every case.
		if (fragment != null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.replace(R.id.frame_container, fragment);
			// Each replacement is pushed onto the fragment back stack.
			transaction.addToBackStack(null);
			transaction.commit();
		}
		return false;
	}

	/**
	 * @return true if the device currently has a live network connection
	 */
	private boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		boolean isConnected = activeNetwork != null
				&& activeNetwork.isConnected();
		return isConnected;
	}

	/**
	 * Handle the back press: double-tap required to exit the app.
	 * Always returns the user to the "Plan" tab first.
	 */
	@Override
	public void onBackPressed() {

		// Read from the nav bar on each press, so the field always holds the current tab.
		selectedItem = bottomNav.getSelectedItemId();

		// Back from any other tab only switches to Plan; exit handling starts only there.
		if (R.id.navigation_plan != selectedItem) {

			// Not on the Plan tab → navigate there first
			selectPlanTab(UserHome.this);

		} else {

			// Already on Plan tab → double-tap logic for exit
			if (exitPressed) {
				// A second press while the flag is set closes every activity in the task.
				finishAffinity();
			} else {
				exitPressed = true;

				Snackbar.make(container,
						"Press Back Again to Exit",
						Snackbar.LENGTH_LONG).show();

				Handler handler = new Handler();
				// ExitResetRunnable runs after 2000 ms, sooner than the LENGTH_LONG Snackbar
				// disappears.
				handler.postDelayed(new ResetStarRunnable(this), 2000);
			}
		}
	}

	/**
	 * Initialise the activity: retrieve session data, set up views,
	 * and display the default "Plan" fragment.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.applyTheme(this, "tool");
		setContentView(R.layout.ua_user_home);
		SharedPreferences sharedPreferences = getSharedPreferences("userappSession", Context.MODE_PRIVATE);

		// Read the logged-in user's details from SharedPreferences
		sharedPreferences.getString("userId", "");
		String userName = sharedPreferences.getString("userName", "");

		// Wire up Toolbar and shortcut action buttons
		toolbar = (Toolbar) findViewById(R.id.usertoolbar);
		setSupportActionBar(toolbar);
		actionName = (TextView) findViewById(R.id.action_name);
		logoutButton = (ImageView) findViewById(R.id.user_logout);
		profileButton = (ImageView) findViewById(R.id.user_profile);
		gymPlanButton = (ImageView) findViewById(R.id.gym_plan);
		scanQrButton = (ImageView) findViewById(R.id.scan_qr);

		// Set up bottom-navigation bar
		bottomNav = findViewById(R.id.bnavigation);
		// The cast requires bottomNav's parent to be a CoordinatorLayout; the custom behavior is
		// attached through these LayoutParams.
		CoordinatorLayout.LayoutParams layoutParams =
				(CoordinatorLayout.LayoutParams) bottomNav.getLayoutParams();
		layoutParams.setBehavior(new BottomNavigationViewBehavior());
		bottomNav.setOnNavigationItemSelectedListener(navListener);

		container = (CoordinatorLayout) findViewById(R.id.container);

		// No-internet state views
		noInternetLayout = findViewById(R.id.internet_not);
		errorMessage = findViewById(R.id.tv_errormsg);
		retryButton = findViewById(R.id.btn_retry);
		retryButton.setOnClickListener(new RetryClickListener(this));

		// Show or hide no-internet banner based on connectivity
		if (!isOnline()) {
			noInternetLayout.setVisibility(View.VISIBLE);
		} else {
			noInternetLayout.setVisibility(View.GONE);
		}

		// Set the action bar title with the user's name
		actionName.setText("Welcome, " + userName);
		// TextView runs a marquee only while selected, so this lets a long title scroll.
		actionName.setSelected(true);

		// Wire up shortcut button listeners
		logoutButton.setOnClickListener(new LogoutDialogListener(this));

		profileButton.setOnClickListener(new OpenProfileListener(this));

		gymPlanButton.setOnClickListener(new OpenGymPlanListener(this));

		scanQrButton.setOnClickListener(new OpenAttendanceListener(this));

		// Show the Plan fragment as the default tab
		showFragment(new PlanFragment());

	}

	/**
	 * Programmatically select the "Plan" tab in the bottom navigation.
	 *
	 * @param home  the activity holding the bottom navigation
	 */
	public static void selectPlanTab(Activity home) {
		// Selecting the item programmatically also fires the listener set on this view.
		BottomNavigationView bnav = home.findViewById(R.id.bnavigation);
		bnav.setSelectedItemId(R.id.navigation_plan);
	}
}
