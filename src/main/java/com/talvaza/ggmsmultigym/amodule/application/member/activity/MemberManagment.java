/*
 * Shows one gym's member lists in a single screen: a horizontal header of categories on top and a
 * vertical list of members below, both filled from web endpoints built from values saved in the
 * "appSession" preferences. Startup reads the session, works out three date windows for members
 * expiring soon, and calls loadDashboard with the current category. Choosing a header category,
 * pulling to refresh, cancelling a search or confirming an action leads back to loadDashboard or
 * loadMembers. Member actions go through confirmation dialogs whose Yes listeners can reach
 * blockMember, unblockMember, deleteMember or deleteAddon. The current category, search type and
 * network queue are shared fields used by every load.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gym.client.ui.member.adapter.header.HeaderAdapter;
import app.gym.client.ui.member.adapter.header.HeaderItem;
import app.member.action2.MemberData;
import app.member.action2.MemberListAdapter;
import app.gym.client.ui.member.adapter.callback.RefreshListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.ImagePickerHelper;
import com.talvaza.ggmsmultigym.helper.LinearLayoutPagerManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives member actions from the list adapter (onAction), category picks from the header adapter
 * (onSelect) and refresh requests (onRefresh); each leads to a reload or a confirmation dialog.
 */
public class MemberManagment extends AppCompatActivity implements MemberListAdapter.ActionListener, HeaderAdapter.OnHeaderSelectListener, RefreshListener {

    String emptyText = "";
    /**
     * Page counter for paged lists; onSelect resets it to 1 whenever a new header category is
     * picked.
     */
    int pageNumber = 1;
    /**
     * Cleared by onSelect so a new category does not carry over an earlier search.
     */
    String searchQuery = "";
    /**
     * Category sent as the type parameter with search keywords; copied from sessionType in
     * onCreate and narrowed to total, live or expired when the search bar is opened.
     */
    String searchType = "";

    RelativeLayout filterLayout;
    RecyclerView memberRecycler;
    MemberListAdapter memberAdapter;
    List<MemberData> memberList;

    RecyclerView headerRecycler;
    HeaderAdapter headerAdapter;
    List<HeaderItem> headerItems;

    /**
     * Server root read from preferences; every endpoint URL in this class is appended to it, so an
     * empty value gives relative paths.
     */
    String baseUrl;
    String gymUrl;
    /**
     * Comma-delimited permission list; the add-member menu item is shown only when it contains
     * ",add_member,", with the commas keeping partial names from matching.
     */
    String userPermission;
    String gymSubsId;
    String userId;
    String orgId;

    ProgressDialog progressDialog;
    RelativeLayout mainLayout;

    LinearLayoutPagerManager memberLayoutManager;
    ImageView scrollBackIcon;
    ImageView scrollForwardIcon;

    LinearLayout headerLayout;

    ProgressBar memberProgressBar;

    TextView notFoundText;
    ImageView reloadIcon;
    LinearLayout memberListContainer;
    LinearLayout noSearchLayout;
    RelativeLayout searchLayout;
    ImageView fab;
    ImageView fabExpired;
    ImageView fabTotal;
    ImageView fabLive;
    ImageView crossIcon;
    ProgressBar headerProgressBar;
    /**
     * These four menu fields are assigned only when onCreateOptionsMenu inflates the search menu,
     * which happens for six list types.
     */
    MenuItem searchMenuItem;
    MenuItem cancelSearchMenuItem;
    MenuItem addMemberMenuItem;
    MenuItem addEnquiryMenuItem;

    SwipeRefreshLayout swipeRefreshLayout;
    EditText searchEditText;
    /**
     * True while the three filter buttons are moved out above the main fab; set by expandFabMenu
     * and cleared by collapseFabMenu.
     */
    boolean fabMenuOpen;
    /**
     * Current list category, such as "total", "expired13" or "birthday"; it picks the URL in
     * loadMembers and is saved as "sType" so the screen reopens on the same list.
     */
    String sessionType;
    /**
     * Bounds of the three expiring-soon windows in yyyy-MM-dd form, worked out once in onCreate
     * from the device date.
     */
    String expired13FromDate;
    String expired13ToDate;
    String expired47FromDate;
    String expired47ToDate;
    String expired815FromDate;
    String expired815ToDate;

    /**
     * Built with the activity at field initialisation; it only receives results through
     * onActivityResult.
     */
    ImagePickerHelper imagePickerHelper = new ImagePickerHelper(this);

    /**
     * Created on first use so every request in this activity shares one Volley queue.
     */
    private RequestQueue requestQueue;

    /**
     * Lazily creates the queue, so requests made after onDestroy has cleared the field get a fresh
     * queue instead of a null.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Stops the queue's dispatch threads before the activity goes away, then clears the field so a
     * later getRequestQueue call builds a new one.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Passes every activity result to the image picker helper, which decides whether the request
     * code belongs to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePickerHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back always opens MainActivity and finishes this screen, so the system back stack is not
     * used from here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Order matters here: views are looked up before the date windows are computed and before
     * loadDashboard runs, because the load touches the progress bars and recycler fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout inflates with the chosen theme.
        ActivityUtils.applyTheme(this, "");
        setContentView(app.resources.LayoutIds.a_member_managment_m);
        getSupportActionBar().setTitle(getString(app.resources.StringIds.member_management));

        // All session values default to empty strings, so a missing key gives URLs with empty
        // gymid or org_id rather than a crash.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymUrl = prefs.getString("userGymUrl", "");
        userPermission = prefs.getString("userPermission", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        orgId = prefs.getString("selectedorgId", "");
        // Saved category from the last visit; it is replaced below when the launching intent
        // carries extras.
        sessionType = prefs.getString("sType", "");

        mainLayout = (RelativeLayout) findViewById(app.resources.ResourceIds.mainll);
        searchEditText = (EditText) findViewById(app.resources.ResourceIds.etsearch);

        headerRecycler = (RecyclerView) findViewById(app.resources.ResourceIds.rv_mHeader);
        // The header list keeps its size fixed and does not take part in nested scrolling, so only
        // the member list reacts to the swipe-refresh gesture.
        headerRecycler.setNestedScrollingEnabled(false);
        headerRecycler.setHasFixedSize(true);

        notFoundText = (TextView) findViewById(app.resources.ResourceIds.tv_notfound);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        notFoundText.setTypeface(tf);
        notFoundText.setVisibility(View.GONE);

        reloadIcon = (ImageView) findViewById(app.resources.ResourceIds.iv_reload);
        reloadIcon.setVisibility(View.GONE);

        headerLayout = (LinearLayout) findViewById(app.resources.ResourceIds.llHeader);
        headerProgressBar = (ProgressBar) findViewById(app.resources.ResourceIds.headpbar);

        memberProgressBar = (ProgressBar) findViewById(app.resources.ResourceIds.memberpbar);

        headerProgressBar.setVisibility(View.VISIBLE);
        memberProgressBar.setVisibility(View.GONE);

        // The header uses a horizontal pager-style manager; the previous and next arrows below
        // scroll it through the click listeners that receive this activity.
        memberLayoutManager = new MemberListLayoutManager(this, this, LinearLayoutManager.HORIZONTAL, false, 3);
        headerRecycler.setLayoutManager(memberLayoutManager);

        scrollBackIcon = (ImageView) findViewById(app.resources.ResourceIds.iv_previous);
        scrollForwardIcon = (ImageView) findViewById(app.resources.ResourceIds.iv_next);
        scrollBackIcon.setOnClickListener(new ScrollBackClickListener(this));
        scrollForwardIcon.setOnClickListener(new ScrollForwardClickListener(this));

        crossIcon = (ImageView) findViewById(app.resources.ResourceIds.iv_cross);
        crossIcon.setVisibility(View.GONE);

        searchLayout = (RelativeLayout) findViewById(app.resources.ResourceIds.rlsearch);

        memberListContainer = (LinearLayout) findViewById(app.resources.ResourceIds.llrv);
        noSearchLayout = (LinearLayout) findViewById(app.resources.ResourceIds.llNoSearch);

        // Starting state: search views hidden and the member list container shown, until a search
        // or a load changes them.
        noSearchLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        memberListContainer.setVisibility(View.VISIBLE);

        memberRecycler = (RecyclerView) findViewById(app.resources.ResourceIds.rv_manageMember);
        memberRecycler.setNestedScrollingEnabled(false);
        // Vertical layout for the member list, separate from the horizontal header manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        memberRecycler.setLayoutManager(layoutManager);

        // Read once here, before any items are laid out, and passed by value to the refresh
        // listener; later scrolling does not change the number it holds.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(app.resources.ResourceIds.swipeToRefresh);
        swipeRefreshLayout.setColorSchemeResources(
                app.resources.ColorResources.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
        );

        swipeRefreshLayout.setOnRefreshListener(new MemberListRefreshListener(this, firstVisibleItemPosition));

        // Date ranges for the "expiring soon" member lists
        Calendar xCal = Calendar.getInstance();
        // Windows are counted in days from today. With today as day 0: expired13 runs from day 0
        // to day +2, expired47 from day +3 to day +6, and expired815 from day +7 to day +14.
        Date date = xCal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        expired13FromDate = dateFormat.format(date);
        // Each add moves the same calendar forward, so each step is relative to the previous
        // bound, not to today.
        xCal.add(Calendar.DAY_OF_YEAR, 2);
        date = xCal.getTime();
        expired13ToDate = dateFormat.format(date);
        // One day after the first window's end, so the windows do not share a day.
        xCal.add(Calendar.DAY_OF_YEAR, 1);
        date = xCal.getTime();
        expired47FromDate = dateFormat.format(date);
        xCal.add(Calendar.DAY_OF_YEAR, 3);
        date = xCal.getTime();
        expired47ToDate = dateFormat.format(date);
        // Day +7 begins the third window; adding 7 more ends it at day +14.
        xCal.add(Calendar.DAY_OF_YEAR, 1);
        date = xCal.getTime();
        expired815FromDate = dateFormat.format(date);
        xCal.add(Calendar.DAY_OF_YEAR, 7);
        date = xCal.getTime();
        expired815ToDate = dateFormat.format(date);

        // Extras mean the caller chose the category; it is saved at once so a later launch without
        // extras reopens the same list.
        if (getIntent().getExtras() != null) {
            sessionType = getIntent().getStringExtra("type");

            // apply writes the preference asynchronously; the in-memory sessionType is used for
            // the rest of onCreate.
            SharedPreferences.Editor editor = getSharedPreferences("appSession", android.content.Context.MODE_PRIVATE).edit();
            editor.putString("sType", sessionType);
            editor.apply();

            // Moves the header strip back to the position saved under "position" before the
            // dashboard data arrives.
            restoreScrollPosition();

            // These three categories are alert lists, so they get their own title and the category
            // header strip is hidden.
            if (sessionType.equalsIgnoreCase("dAmtReminder")) {
                getSupportActionBar().setTitle("Due Amount Reminder");
                headerLayout.setVisibility(View.GONE);
            } else if (sessionType.equalsIgnoreCase("birthday")) {
                getSupportActionBar().setTitle("Birthdays");
                headerLayout.setVisibility(View.GONE);
            } else if (sessionType.equalsIgnoreCase("anni")) {
                getSupportActionBar().setTitle("Anniversarys");
                headerLayout.setVisibility(View.GONE);
            }

            loadDashboard(sessionType);
        } else {
            // Same title and header handling as the branch above, using the category read from
            // preferences.
            if (sessionType.equalsIgnoreCase("dAmtReminder")) {
                getSupportActionBar().setTitle("Due Amount Reminder");
                headerLayout.setVisibility(View.GONE);
            } else if (sessionType.equalsIgnoreCase("birthday")) {
                getSupportActionBar().setTitle("Birthdays");
                headerLayout.setVisibility(View.GONE);
            } else if (sessionType.equalsIgnoreCase("anni")) {
                getSupportActionBar().setTitle("Anniversarys");
                headerLayout.setVisibility(View.GONE);
            }
            // Both branches end by loading the dashboard with the chosen category, which lets the
            // response listener handle that type.
            loadDashboard(sessionType);
        }

        reloadIcon.setOnClickListener(new MemberRefreshClickListener(this));

        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        crossIcon.setOnClickListener(new SearchClearClickListener(this));

        filterLayout = (RelativeLayout) findViewById(app.resources.ResourceIds.rlfilter);
        filterLayout.setVisibility(View.GONE);
        fab = (ImageView) findViewById(app.resources.ResourceIds.fab);
        fabExpired = (ImageView) findViewById(app.resources.ResourceIds.fab_exp);
        fabTotal = (ImageView) findViewById(app.resources.ResourceIds.fab_total);
        fabLive = (ImageView) findViewById(app.resources.ResourceIds.fab_live);

        fab.setOnClickListener(new MemberManagmentClickListener(this));

        // Default search category; for types with no dedicated hint in onOptionsItemSelected,
        // searches keep using the session category.
        searchType = sessionType;

        fabExpired.setOnClickListener(new MemberFilterClickListener(this));

        fabTotal.setOnClickListener(new TotalMembersClickListener(this));

        fabLive.setOnClickListener(new LiveMembersClickListener(this));
    }

    /**
     * The search menu is inflated only for the six paged or expiring member lists; other
     * categories show no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // equalsIgnoreCase means "Total" and "total" both count as list types here.
        if (sessionType.equalsIgnoreCase("total")
                || sessionType.equalsIgnoreCase("live")
                || sessionType.equalsIgnoreCase("expired")
                || sessionType.equalsIgnoreCase("expired13")
                || sessionType.equalsIgnoreCase("expired47")
                || sessionType.equalsIgnoreCase("expired815")
        ) {
            menuInflater.inflate(app.resources.MenuResources.menu_search, menu);
            searchMenuItem = menu.findItem(app.resources.ResourceIds.menu_searchmember);
            cancelSearchMenuItem = menu.findItem(app.resources.ResourceIds.menu_cancleSearch);
            addMemberMenuItem = menu.findItem(app.resources.ResourceIds.menu_addMember);
            addEnquiryMenuItem = menu.findItem(app.resources.ResourceIds.menu_addEnq);

            searchMenuItem.setVisible(true);
            cancelSearchMenuItem.setVisible(false);
            addEnquiryMenuItem.setVisible(false);
            // Add-member stays hidden unless the permission string grants it; the menu layout
            // decides its default visibility otherwise.
            if (userPermission.contains(",add_member,")) {
                addMemberMenuItem.setVisible(true);
            }
        }
        return true;
    }

    /**
     * The action-bar title doubles as a mode flag: "Search Member" marks search mode, and
     * refreshList and the home button both test for it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Entering search mode swaps the member list and header for the search bar and filter
        // buttons, and swaps the menu to show only cancel.
        if (item.getItemId() == app.resources.ResourceIds.menu_searchmember) {
            getSupportActionBar().setTitle("Search Member");
            searchMenuItem.setVisible(false);
            addMemberMenuItem.setVisible(false);
            cancelSearchMenuItem.setVisible(true);

            searchLayout.setVisibility(View.VISIBLE);
            memberListContainer.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);

            // Sets the hint and search scope for total and live; the separate check below covers
            // expired, and other types keep the searchType set earlier.
            if (sessionType.equalsIgnoreCase("total")) {
                searchEditText.setHint("Search in Total Members");
                searchType = "total";
            } else if (sessionType.equalsIgnoreCase("live")) {
                searchEditText.setHint("Search in Live Members");
                searchType = "live";
            }

            if (sessionType.equalsIgnoreCase("expired")) {
                searchEditText.setHint("Search in Expired Members");
                searchType = "expired";
            }
        } else if (item.getItemId() == app.resources.ResourceIds.menu_cancleSearch) {
            searchEditText.setText("");
            getSupportActionBar().setTitle("Manage Member");
            searchMenuItem.setVisible(true);
            cancelSearchMenuItem.setVisible(false);
            if (userPermission.contains(",add_member,")) {
                addMemberMenuItem.setVisible(true);
            }

            searchLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            loadMembers(sessionType);
            memberListContainer.setVisibility(View.VISIBLE);
        } else if (item.getItemId() == app.resources.ResourceIds.menu_addMember) {
            // An orgId containing "all" means no single organisation is selected, so adding a
            // member is refused with a toast.
            if (orgId.contains("all")) {
                Toast.makeText(this, "Pleases select an organidation to add a member", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getBaseContext(), AddMember.class));
            }
        } else if (item.getItemId() == android.R.id.home) {
            // Same restore steps as cancel search, with the filter layout hidden after the reload
            // is started instead of before.
            if (getSupportActionBar().getTitle().toString().equalsIgnoreCase("Search Member")) {
                searchEditText.setText("");
                getSupportActionBar().setTitle("Manage Member");
                searchMenuItem.setVisible(true);
                cancelSearchMenuItem.setVisible(false);
                if (userPermission.contains(",add_member,")) {
                    addMemberMenuItem.setVisible(true);
                }

                searchLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);

                loadMembers(sessionType);
                memberListContainer.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
        }
        return true;
    }

    /**
     * Shows the filter buttons by sliding them upward at increasing distances, stacking expired,
     * live and total above the main fab, and shows the close icon.
     */
    void expandFabMenu() {
        fabMenuOpen = true;
        fab.setImageResource(app.resources.DrawableIds.ic_close);
        // Negative translation moves the views up on screen; each button uses a larger dimension
        // so they do not overlap.
        fabExpired.animate().translationY(-getResources().getDimension(com.talvaza.ggms.R.dimen.standard_55));
        fabLive.animate().translationY(-getResources().getDimension(com.talvaza.ggms.R.dimen.standard_105));
        fabTotal.animate().translationY(-getResources().getDimension(com.talvaza.ggms.R.dimen.standard_155));
    }

    /**
     * Sends a block request for one member and shows a progress dialog that the response or error
     * listener is expected to handle.
     */
    void blockMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Blocking...");
        progressDialog.show();

        // Query parameters are encoded by Uri.Builder; the member id goes under "block" and the
        // acting user under "log_by".
        Uri.Builder encodedUrl = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        encodedUrl.appendQueryParameter("block", memberId);
        encodedUrl.appendQueryParameter("gymid", gymSubsId);
        encodedUrl.appendQueryParameter("log_by", userId);

        String b = encodedUrl.build().toString();
        // Replaces any spaces still present in the built string, which can only come from the
        // unencoded baseUrl part, with %20.
        String q = b.replaceAll(" ", "%20");

        // The request uses POST but carries all its data in the URL query string.
        MemberManagmentApiRequest loginRequest = new MemberManagmentApiRequest(this, Request.Method.POST, q, new MemberBlockResponseListener(this), new MemberManagmentDismissErrorListener(this));
        getRequestQueue().add(loginRequest);
    }

    /**
     * Returns the three filter buttons to their resting position under the main fab and shows the
     * filter icon again.
     */
    void collapseFabMenu() {
        fabMenuOpen = false;
        fab.setImageResource(app.resources.DrawableIds.ic_filter);
        fabExpired.animate().translationY(0);
        fabLive.animate().translationY(0);
        fabTotal.animate().translationY(0);
    }

    /**
     * Same pattern as blockMember but calls the add-on delete endpoint, sending the member number
     * under "delete".
     */
    void deleteAddon(String membernumber) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        Uri.Builder encodedUrl = Uri.parse(baseUrl + "/delete_addon.php").buildUpon();
        encodedUrl.appendQueryParameter("delete", membernumber);
        encodedUrl.appendQueryParameter("gymid", gymSubsId);
        encodedUrl.appendQueryParameter("log_by", userId);

        String b = encodedUrl.build().toString();
        String q = b.replaceAll(" ", "%20");

        AddonDeleteRequest loginRequest = new AddonDeleteRequest(this, Request.Method.POST, q, new DeleteAddonResponseListener(this), new MemberManagmentErrorListener(this));
        getRequestQueue().add(loginRequest);
    }

    /**
     * Skips the reload while search mode is showing, so refreshing does not replace search results
     * with the dashboard.
     */
    void refreshList() {
        if (!getSupportActionBar().getTitle().equals("Search Member"))
            loadDashboard(sessionType);
    }

    /**
     * Scrolls the header category strip, not the member list, to the saved index.
     */
    void restoreScrollPosition() {
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        // The position is stored as a string and parsed; the default "0" starts at the first
        // header item.
        String pos = prefs.getString("position", "0");
        headerRecycler.getLayoutManager().scrollToPosition(Integer.parseInt(pos));
    }

    /**
     * Deletes a member through update_member.php, using the same endpoint as block and unblock
     * with a "delete" parameter instead.
     */
    void deleteMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();


        Uri.Builder encodedUrl = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        encodedUrl.appendQueryParameter("delete", memberId);
        encodedUrl.appendQueryParameter("gymid", gymSubsId);
        encodedUrl.appendQueryParameter("log_by", userId);

        String b = encodedUrl.build().toString();
        String q = b.replaceAll(" ", "%20");

        MemberManagmentRequest loginRequest = new MemberManagmentRequest(this, Request.Method.POST, q, new MemberDeleteResponseListener(this), new MemberManagmentFetchErrorListener(this));
        getRequestQueue().add(loginRequest);
    }

    /**
     * Unblocks a member by sending the id under "unblock" to the shared update endpoint.
     */
    void unblockMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Unblocking...");
        progressDialog.show();

        Uri.Builder encodedUrl = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        encodedUrl.appendQueryParameter("unblock", memberId);
        encodedUrl.appendQueryParameter("gymid", gymSubsId);
        encodedUrl.appendQueryParameter("log_by", userId);

        String b = encodedUrl.build().toString();
        String q = b.replaceAll(" ", "%20");

        MemberVolleyRequest loginRequest = new MemberVolleyRequest(this, Request.Method.POST, q, new MemberUnblockResponseListener(this), new MemberUnblockErrorListener(this));
        getRequestQueue().add(loginRequest);
    }

    /**
     * Starts the dashboard summary fetch and hides the member list while the header spinner shows.
     */
    void loadDashboard(String type) {
        headerProgressBar.setVisibility(View.VISIBLE);
        memberRecycler.setVisibility(View.GONE);

        // The response listener gets the category type so that it has the type when the summary
        // arrives.
        MemberManagementRequest fetchSummaryRequest = new MemberManagementRequest(this, Request.Method.POST, baseUrl + "/dashboard.php?gymid=" + gymSubsId + "&org_id="+orgId, new MemberSummaryResponseListener(this, type), new MemberManagementErrorListener(this));
        getRequestQueue().add(fetchSummaryRequest);
    }

    /**
     * Picks the first-page URL for a category and fetches it as a JSON array, hiding the list and
     * showing the member spinner until a listener answers.
     */
    void loadMembers(String type) {
        noSearchLayout.setVisibility(View.GONE);
        memberProgressBar.setVisibility(View.VISIBLE);
        memberListContainer.setVisibility(View.GONE);
        // A fresh empty list is made before every first-page load so earlier pages are not mixed
        // with the new results.
        memberList = new ArrayList<>();
        notFoundText.setVisibility(View.GONE);

        String URL2 = "";

        // Example: type "expired47" uses expmember_drange.php with date1 = expired47FromDate (day
        // +3) and date2 = expired47ToDate (day +6).
        if (type.equalsIgnoreCase("total")) {
            URL2 = baseUrl + "/view_member.php?page=1&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("live")) {
            URL2 = baseUrl + "/view_member.php?type=live&page=1&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("expired")) {
            URL2 = baseUrl + "/view_member.php?type=expired&page=1&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("expired13")) {
            URL2 = baseUrl + "/expmember_drange.php?date1=" + expired13FromDate + "&date2=" + expired13ToDate + "&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("expired47")) {
            URL2 = baseUrl + "/expmember_drange.php?date1=" + expired47FromDate + "&date2=" + expired47ToDate + "&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("expired815")) {
            URL2 = baseUrl + "/expmember_drange.php?date1=" + expired815FromDate + "&date2=" + expired815ToDate + "&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("dAmtReminder")) {
            URL2 = baseUrl + "/due_amount_reminder.php?gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("birthday")) {
            URL2 = baseUrl + "/birth_marriage_alert.php?type=dob&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("anni")) {
            URL2 = baseUrl + "/birth_marriage_alert.php?type=marriage_anni&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("vip")) {
            URL2 = baseUrl + "/view_member.php?type=vip&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("block")) {
            URL2 = baseUrl + "/view_member.php?type=block&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("PT")) {
            URL2 = baseUrl + "/view_member.php?type=PT&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("PTEXP")) {
            URL2 = baseUrl + "/view_member.php?type=PTEXP&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("groupx")) {
            URL2 = baseUrl + "/view_member.php?type=groupx&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("groupxexp")) {
            URL2 = baseUrl + "/view_member.php?type=groupxexp&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("freezed")) {
            // The freeze list takes its page number after gymid, unlike view_member.php, which
            // puts page first.
            URL2 = baseUrl + "/freeze_memlist.php?gymid=" + gymSubsId + "&page=1";
        } else {
            // Any other value is a search keyword
            URL2 = baseUrl + "/search_member.php?keyword=" + Uri.encode(type) + "&type=" + searchType + "&gymid=" + gymSubsId;
        }

        // Every URL above already holds a "?", so org_id is always added with "&".
        URL2 = URL2 + "&org_id="+orgId;

        // Uses Volley's JsonArrayRequest with no method given, so it is sent as a GET; the
        // listener is told which type produced the results.
        JsonArrayRequest fetchMemberRequest = new JsonArrayRequest(URL2, new MemberListResponseListener(this, type), new MemberListErrorListener(this));
        // Timeouts and retries come from the custom policy that receives this activity.
        fetchMemberRequest.setRetryPolicy(new MemberManagmentRetryPolicy(this));
        getRequestQueue().add(fetchMemberRequest);
    }


    /**
     * Fetches a later page for the paged types; the pageNumber parameter hides the field of the
     * same name.
     */
    void loadMembersPage(String type, int pageNumber) {
        String URL2;

        if (type.equalsIgnoreCase("total")) {
            URL2 = baseUrl + "/view_member.php?page=" + pageNumber + "&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("live")) {
            URL2 = baseUrl + "/view_member.php?type=live&page=" + pageNumber + "&gymid=" + gymSubsId;
        } else if (type.equalsIgnoreCase("expired")) {
            URL2 = baseUrl + "/view_member.php?type=expired&page=" + pageNumber + "&gymid=" + gymSubsId;
        }  else if (type.equalsIgnoreCase("freezed")) {
            URL2 = baseUrl + "/freeze_memlist.php?gymid=" + gymSubsId + "&page=" + pageNumber;
        } else {
            // Any other type is treated as a search keyword and encoded with Uri.encode; search
            // URLs carry no page number, so every page request for a search asks for the same URL.
            URL2 = baseUrl + "/search_member.php?keyword=" + Uri.encode(type) + "&type=" + searchType + "&gymid=" + gymSubsId;
        }

        URL2 = URL2 + "&org_id="+orgId;

        // Page results go to a separate listener from the first-page load and do not reset
        // memberList.
        JsonArrayRequest fetchMemberRequest = new JsonArrayRequest(URL2, new MemberPageResponseListener(this, type), new MemberLoadCompleteListener(this));
        fetchMemberRequest.setRetryPolicy(new MemberListRetryPolicy(this));
        getRequestQueue().add(fetchMemberRequest);
    }


    /**
     * Pull-to-refresh reloads the first page of the current category.
     */
    @Override
    public void onRefresh() {
        loadMembers(sessionType);
    }

    /**
     * The action string carries a display name plus a keyword suffix; the suffix picks the dialog
     * and the name is shown with the suffix removed.
     */
    @Override
    public void onAction(String memberId, String action) {
        // Example: "A block" gives the message "Do you want to Block 'A' ?". The space before the
        // keyword means " unblock" does not match this branch.
        if (action.contains(" block")) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Block '" + action.replace(" block", "") + "' ?")
                    .setPositiveButton("Yes", new MemberManagmentDeleteListener(this, memberId))
                    .setNegativeButton(android.R.string.no, new MemberListDialogListener(this))
                    .setCancelable(false)
                    .show();
        } else if (action.contains(" unblock")) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Unblock '" + action.replace(" unblock", "") + "' ?")
                    .setPositiveButton("Yes", new MemberManagmentEditListener(this, memberId))
                    .setNegativeButton(android.R.string.no, new MemberManagmentIgnoreListener(this))
                    .setCancelable(false)
                    .show();
        } else if (memberId.equals("")) {
            // An empty member id skips any dialog and only reloads the dashboard and header
            // position.
            loadDashboard(sessionType);
            restoreScrollPosition();
        } else if (action.contains(" addon")) {
            // Add-on deletion confirms with the suffix removed and passes the member id to its own
            // Yes listener.
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete AddOn " + action.replace(" addon", "") + "' ?")
                    .setPositiveButton("Yes", new MemberManagmentDeleteConfirmListener(this, memberId))
                    .setNegativeButton(android.R.string.no, new MemberManagmentCancelListener(this))
                    .setCancelable(false)
                    .show();
        } else if (action.contains("giftdays")) {
            // A gift-days action needs no confirmation and only reloads, like the empty-id case.
            loadDashboard(sessionType);
            restoreScrollPosition();
        } else {
            // Every other action is treated as a delete and shows the whole action string in the
            // message.
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete " + action + "' ?")
                    .setPositiveButton("Yes", new MemberManagmentRenewListener(this, memberId))
                    .setNegativeButton(android.R.string.no, new MemberManagmentDismissListener(this))
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Called when a header category is tapped; the position argument is not used here because the
     * scroll position is stored elsewhere.
     */
    @Override
    public void onSelect(String type, Integer position) {
        // Resets search text and paging so the new category starts from its first page.
        searchQuery = "";
        pageNumber = 1;
        sessionType = type;

        // Persists the choice so reopening the screen without extras returns to this category.
        SharedPreferences.Editor editor = getSharedPreferences("appSession", android.content.Context.MODE_PRIVATE).edit();
        editor.putString("sType", sessionType);
        editor.apply();

        // Loads the member list directly instead of reloading the dashboard, so the header stays
        // as it is.
        loadMembers(sessionType);
    }
}
