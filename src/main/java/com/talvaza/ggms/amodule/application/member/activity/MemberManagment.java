/*
 * Shows and manages a gym's member lists. It reads the server base URL, gym id, user id,
 * permission string and last list type from the "appSession" preferences, and it fetches
 * everything through one Volley queue created on first use. The current list type in
 * memberListType picks both the endpoint and the UI: title, header visibility and menu. It is
 * written back to "sType" whenever an intent or a header pick changes it. Search mode has no flag
 * of its own; it is marked by the action bar title "Search Member", which other methods test
 * before reloading. Block, unblock and delete actions from the list adapter each pass through a
 * confirmation dialog before a POST request is queued.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.ImagePicker;
import com.talvaza.ggms.helper.LinearLayoutPagerManager;

import app.member.action.MemberData;
import app.member.action.MemberListAdapter;
import app.member.header.HeaderAdapter;
import app.member.header.HeaderItem;
import app.member.refresh.Refreshable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Receives row actions from the member adapter, header picks from the header adapter, and refresh
 * calls. Each of these ends in a network request whose callbacks are separate classes that are
 * handed this activity.
 */
public class MemberManagment extends androidx.appcompat.app.AppCompatActivity implements MemberListAdapter.MemberActionListener,
        HeaderAdapter.HeaderSelectedListener, Refreshable {
    // UI Components
    RelativeLayout mainLayout;
    LinearLayout headerLayout;
    LinearLayout listContainer;
    LinearLayout noSearchLayout;
    RelativeLayout searchLayout;
    RelativeLayout filterLayout;
    SwipeRefreshLayout swipeRefresh;
    EditText searchEditText;
    TextView notFoundText;
    ImageView previousButton;
    ImageView nextButton;
    ImageView reloadIcon;
    ImageView clearSearchIcon;
    ImageView fabMain;
    ImageView fabExpired;
    ImageView fabTotal;
    ImageView fabLive;
    ProgressBar headProgress;
    ProgressBar memberProgress;
    ProgressBar searchProgress;
    /**
     * Holds the most recent progress dialog; each block, unblock or delete call replaces it with a
     * new one, so only the latest dialog stays referenced.
     */
    ProgressDialog progressDialog;

    // Menu Items
    MenuItem searchMenuItem;
    MenuItem cancelSearchItem;
    MenuItem addMemberItem;
    MenuItem addEnquiryItem;

    // Recycler Views
    RecyclerView headerRecycler;
    RecyclerView memberRecycler;
    LinearLayoutPagerManager headerLayoutManager;

    // Adapters
    HeaderAdapter headerAdapter;
    MemberListAdapter memberAdapter;

    // Data Lists
    List<HeaderItem> headerItems;
    /**
     * Replaced with a new empty list at the start of every loadMembers call.
     */
    List<MemberData> memberList;

    // Configuration
    String gymId;
    String userId;
    String baseUrl;
    String gymUrl;
    /**
     * Comma-separated permission list. It is checked with contains(",add_member,"), so a token
     * only matches when commas sit on both sides of it.
     */
    String userPermission;
    /**
     * List type key. The same string selects the endpoint in loadMembers and loadMembersPage and
     * is persisted under sType.
     */
    String memberListType;
    /**
     * Scope sent with search requests. It starts as the list type in onCreate and is narrowed to
     * total, live or expired when search mode opens.
     */
    String searchFilter = "";
    String searchQuery = "";

    // Search State
    int pageNumber = 1;
    /**
     * True between showFabMenu and hideFabMenu.
     */
    boolean fabExpanded;
    String emptyText = "";

    // Date Variables
    String todayDate;
    String endDate2;
    String startDate3;
    String endDate6;
    String startDate7;
    String endDate14;

    /**
     * Built with this activity at construction time, before onCreate runs; result data from
     * started activities is forwarded to it in onActivityResult.
     */
    ImagePicker imagePicker = new ImagePicker(this);

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the queue on first use and reuses it afterwards. onDestroy stops and clears it, so a
     * later call would build a fresh queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Scrolls the header strip to the index stored as a string under "position". With no stored
     * value it uses 0; a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    final void scrollToSavedPosition() {
        SharedPreferences savedSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String savedPosition = savedSession.getString("position", "0");
        headerRecycler.getLayoutManager().scrollToPosition(Integer.parseInt(savedPosition));
    }

    /**
     * Sets fabExpanded and slides the three filter buttons up by three increasing dimension
     * resources, so they stack above the main button, which switches to a close icon. hideFabMenu
     * undoes each of these steps.
     */
    final void showFabMenu() {
        fabExpanded = true;
        fabMain.setImageResource(R.drawable.ic_close);
        fabExpired.animate().translationY(-getResources().getDimension(R.dimen.standard_55));
        fabLive.animate().translationY(-getResources().getDimension(R.dimen.standard_105));
        fabTotal.animate().translationY(-getResources().getDimension(R.dimen.standard_155));
    }

    /**
     * Shows a progress dialog, then queues a POST to delete_addon.php with the addon id, gym id
     * and logging user passed as query parameters.
     */
    final void deleteAddon(String addonId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/delete_addon.php").buildUpon();
        builder.appendQueryParameter("delete", addonId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();
        // appendQueryParameter already encodes its values, so the space replacement only reaches
        // text that was not encoded, such as baseUrl, which Uri.parse keeps as given.
        AddonDeleteRequest request = new AddonDeleteRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new AddonDeleteListener(this), new AddonDeleteErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Same flow as deleteAddon, but against update_member.php with a delete parameter carrying the
     * member id.
     */
    final void deleteMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        builder.appendQueryParameter("delete", memberId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();
        MemberDeleteRequest request = new MemberDeleteRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new MemberDeleteListener(this), new MemberDeleteErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Also posts to update_member.php, this time with the unblock parameter. Block, unblock and
     * delete of a member differ only in which parameter name carries the id and in their
     * listeners.
     */
    final void unblockMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Unblocking...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        builder.appendQueryParameter("unblock", memberId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();
        MemberManagmentStatusRequest request = new MemberManagmentStatusRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new UnblockMemberResponseListener(this), new DismissOnErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Shows the header spinner and hides the member list, then queues the dashboard request for
     * the gym. The list type is handed to the summary listener; this method does not load members
     * itself.
     */
    final void loadDashboard(String type) {
        headProgress.setVisibility(View.VISIBLE);
        memberRecycler.setVisibility(View.GONE);
        // The 1 passed here is Volley's Request.Method.POST value.
        MemberManagmentRequest request = new MemberManagmentRequest(
                this,
                1,
                baseUrl + "/dashboard.php?gymid=" + gymId,
                new MemberManagmentSummaryListener(this, type),
                new MemberManagmentSummaryErrorListener(this)
        );
        getRequestQueue().add(request);
    }

    /**
     * Resets the list area first: it hides the no-search view, the not-found text and the list,
     * shows the member spinner and starts an empty memberList. It then maps the type to a URL,
     * always at page 1 for the paged types.
     */
    final void loadMembers(String type) {
        noSearchLayout.setVisibility(View.GONE);
        memberProgress.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
        memberList = new ArrayList<>();
        notFoundText.setVisibility(View.GONE);

        String url;
        // Matching is case-insensitive and the first match wins. Example: type "expired47" asks
        // expmember_drange.php for date1=startDate3 and date2=endDate6, which covers days +3 to +6
        // from creation. Unmatched text becomes a Uri.encode'd keyword, while searchFilter is
        // appended as it is.
        if (type.equalsIgnoreCase("total"))
            url = baseUrl + "/view_member.php?page=1&gymid=" + gymId;
        else if (type.equalsIgnoreCase("live"))
            url = baseUrl + "/view_member.php?type=live&page=1&gymid=" + gymId;
        else if (type.equalsIgnoreCase("expired"))
            url = baseUrl + "/view_member.php?type=expired&page=1&gymid=" + gymId;
        else if (type.equalsIgnoreCase("expired13"))
            url = baseUrl + "/expmember_drange.php?date1=" + todayDate + "&date2=" + endDate2 + "&gymid=" + gymId;
        else if (type.equalsIgnoreCase("expired47"))
            url = baseUrl + "/expmember_drange.php?date1=" + startDate3 + "&date2=" + endDate6 + "&gymid=" + gymId;
        else if (type.equalsIgnoreCase("expired815"))
            url = baseUrl + "/expmember_drange.php?date1=" + startDate7 + "&date2=" + endDate14 + "&gymid=" + gymId;
        else if (type.equalsIgnoreCase("dAmtReminder"))
            url = baseUrl + "/due_amount_reminder.php?gymid=" + gymId;
        else if (type.equalsIgnoreCase("birthday"))
            url = baseUrl + "/birth_marriage_alert.php?type=dob&gymid=" + gymId;
        else if (type.equalsIgnoreCase("anni"))
            url = baseUrl + "/birth_marriage_alert.php?type=marriage_anni&gymid=" + gymId;
        else if (type.equalsIgnoreCase("vip"))
            url = baseUrl + "/view_member.php?type=vip&gymid=" + gymId;
        else if (type.equalsIgnoreCase("block"))
            url = baseUrl + "/view_member.php?type=block&gymid=" + gymId;
        else if (type.equalsIgnoreCase("PT"))
            url = baseUrl + "/view_member.php?type=PT&gymid=" + gymId;
        else if (type.equalsIgnoreCase("PTEXP"))
            url = baseUrl + "/view_member.php?type=PTEXP&gymid=" + gymId;
        else if (type.equalsIgnoreCase("groupx"))
            url = baseUrl + "/view_member.php?type=groupx&gymid=" + gymId;
        else if (type.equalsIgnoreCase("groupxexp"))
            url = baseUrl + "/view_member.php?type=groupxexp&gymid=" + gymId;
        else
            // Any other value is treated as a search keyword
            url = baseUrl + "/search_member.php?keyword=" + Uri.encode(type) + "&type=" + searchFilter + "&gymid=" + gymId;
        // The success callback also receives the type, and the retry policy comes from a separate
        // class constructed with this activity.
        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new MemberListCallback(this, type),
                new MemberManagmentErrorHandler(this));
        request.setRetryPolicy(new MemberManagmentRangeHandler(this));
        getRequestQueue().add(request);
    }

    /**
     * Returns true only when WRITE_CONTACTS is already granted (0 is
     * PackageManager.PERMISSION_GRANTED). Otherwise it starts the system request with code 987 and
     * returns false; the user's answer arrives later in onRequestPermissionsResult.
     */
    final boolean checkContactsPermission() {
        int writeContactsPermissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                "android.permission.WRITE_CONTACTS"
        );
        List<String> permissionRequestList = new ArrayList<>();
        if (writeContactsPermissionCheck != 0) {
            permissionRequestList.add("android.permission.WRITE_CONTACTS");
        }
        if (!permissionRequestList.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(
                    this,
                    permissionRequestList.toArray(
                            new String[permissionRequestList.size()]),
                    987
            );
            return false;
        }
        return true;
    }

    /**
     * Clears fabExpanded, restores the filter icon and animates the three buttons back to
     * translation 0, reversing showFabMenu.
     */
    final void hideFabMenu() {
        fabExpanded = false;
        fabMain.setImageResource(R.drawable.ic_filter);
        fabExpired.animate().translationY(0);
        fabLive.animate().translationY(0);
        fabTotal.animate().translationY(0);
    }

    /**
     * Skips the dashboard reload while the title reads "Search Member", so the results of an
     * active search are not replaced; the title is the only marker of search mode.
     */
    final void reloadIfNotSearch() {
        if (!getSupportActionBar().getTitle().equals("Search Member")) {
            loadDashboard(memberListType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The app settings screen, started with code 987, also returns here and is passed on to
        // imagePicker like any other result.
        super.onActivityResult(requestCode, resultCode, intent);
        imagePicker.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Always opens MainActivity and finishes, rather than returning to whatever screen was below
     * this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Reads the session values, binds views and computes the date windows. It then settles the
     * list type and queues the dashboard load, and only after that attaches the search and FAB
     * listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_member_managment);
        getSupportActionBar().setTitle("Manage Member");
        SharedPreferences session = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Missing session keys become empty strings, so with no stored base URL every request URL
        // starts with just the endpoint path.
        baseUrl = session.getString("userBaseUrl", "");
        gymUrl = session.getString("userGymUrl", "");
        userPermission = session.getString("userPermission", "");
        gymId = session.getString("gymSubsID", "");
        userId = session.getString("userId", "");
        memberListType = session.getString("sType", "");
        mainLayout = (RelativeLayout) findViewById(R.id.mainll);

        searchEditText = (EditText) findViewById(R.id.etsearch);

        headerRecycler = (RecyclerView) findViewById(R.id.rv_mHeader);
        headerRecycler.setNestedScrollingEnabled(false);
        headerRecycler.setHasFixedSize(true);

        notFoundText = (TextView) findViewById(R.id.tv_notfound);
        notFoundText.setVisibility(View.GONE);

        reloadIcon = (ImageView) findViewById(R.id.iv_reload);
        reloadIcon.setVisibility(View.GONE);

        headerLayout = (LinearLayout) findViewById(R.id.llHeader);
        headProgress = (ProgressBar) findViewById(R.id.headpbar);
        memberProgress = (ProgressBar) findViewById(R.id.memberpbar);
        headProgress.setVisibility(View.VISIBLE);
        memberProgress.setVisibility(View.GONE);

        searchProgress = (ProgressBar) findViewById(R.id.srch_pbar);
        searchProgress.setVisibility(View.GONE);

        headerLayoutManager = new MemberManagmentLayoutManager(this, this, 0, false, 3);

        headerRecycler.setLayoutManager(headerLayoutManager);

        previousButton = (ImageView) findViewById(R.id.iv_previous);
        nextButton = (ImageView) findViewById(R.id.iv_next);

        previousButton.setOnClickListener(new MemberListScrollClickListener(this));
        nextButton.setOnClickListener(new ScrollToNextClickListener(this));

        clearSearchIcon = (ImageView) findViewById(R.id.iv_cross);
        clearSearchIcon.setVisibility(View.GONE);
        searchLayout = (RelativeLayout) findViewById(R.id.rlsearch);
        listContainer = (LinearLayout) findViewById(R.id.llrv);
        noSearchLayout = (LinearLayout) findViewById(R.id.llNoSearch);
        noSearchLayout.setVisibility(View.GONE);

        searchLayout.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);

        memberRecycler = (RecyclerView) findViewById(R.id.rv_manageMember);
        memberRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager memberLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        memberRecycler.setLayoutManager(memberLayoutManager);
        // Read right after the layout manager is attached and before any adapter exists; this
        // value is what the refresh listener receives, not any later scroll position.
        int currentPosition = memberLayoutManager.findFirstVisibleItemPosition();

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
        );
        swipeRefresh.setOnRefreshListener(new MemberRefreshListener(this, currentPosition));

        // Date ranges used by the expiring-member filters
        Calendar calendar = Calendar.getInstance();
        // Each add builds on the previous result. +2 gives endDate2; one more day gives startDate3
        // (day 3); +3 gives endDate6 (day 6); +1 gives startDate7 (day 7); +7 gives endDate14 (day
        // 14). The windows 0–2, 3–6 and 7–14 therefore do not overlap.
        Date currentDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = dateFormat.format(currentDate);
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        endDate2 = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        startDate3 = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        endDate6 = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        startDate7 = dateFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        endDate14 = dateFormat.format(calendar.getTime());

        // Intent extras replace the stored type with the "type" extra and persist it; without
        // extras, the type read from sType is reused. Both paths set the same titles for the three
        // headerless types and load the dashboard, but only the intent path also scrolls the
        // header to its saved position.
        if (!(getIntent().getExtras() == null)) {
            memberListType = getIntent().getStringExtra("type");
            SharedPreferences.Editor webEditor = getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            webEditor.putString("sType", memberListType);
            webEditor.apply();

            scrollToSavedPosition();
            // Due-amount, birthday and anniversary lists have no header strip, so the header
            // layout is hidden and a matching title is shown.
            if (memberListType.equalsIgnoreCase("dAmtReminder")) {
                getSupportActionBar().setTitle("Due Amount Reminder");
                headerLayout.setVisibility(View.GONE);
            } else if (memberListType.equalsIgnoreCase("birthday")) {
                getSupportActionBar().setTitle("Birthdays");
                headerLayout.setVisibility(View.GONE);
            } else if (memberListType.equalsIgnoreCase("anni")) {
                getSupportActionBar().setTitle("Anniversarys");
                headerLayout.setVisibility(View.GONE);
            }
            loadDashboard(memberListType);
        } else {
            if (memberListType.equalsIgnoreCase("dAmtReminder")) {
                getSupportActionBar().setTitle("Due Amount Reminder");
                headerLayout.setVisibility(View.GONE);
            } else if (memberListType.equalsIgnoreCase("birthday")) {
                getSupportActionBar().setTitle("Birthdays");
                headerLayout.setVisibility(View.GONE);
            } else if (memberListType.equalsIgnoreCase("anni")) {
                getSupportActionBar().setTitle("Anniversarys");
                headerLayout.setVisibility(View.GONE);
            }
            loadDashboard(memberListType);
        }

        // These listeners and the FAB views are bound after loadDashboard is queued. fabMain and
        // the filter buttons stay null until this point, so showFabMenu and hideFabMenu rely on
        // onCreate having finished.
        reloadIcon.setOnClickListener(new MemberSearchClickListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchIcon.setOnClickListener(new ClearSearchClickListener(this));
        filterLayout = (RelativeLayout) findViewById(R.id.rlfilter);
        filterLayout.setVisibility(View.GONE);
        fabMain = (ImageView) findViewById(R.id.fab);
        fabExpired = (ImageView) findViewById(R.id.fab_exp);
        fabTotal = (ImageView) findViewById(R.id.fab_total);
        fabLive = (ImageView) findViewById(R.id.fab_live);

        fabMain.setOnClickListener(new ToggleMemberClickListener(this));

        // Seeds the search scope from the list type; opening search later overwrites it for total,
        // live and expired.
        searchFilter = memberListType;

        fabExpired.setOnClickListener(new ExpiredFilterClickListener(this));

        fabTotal.setOnClickListener(new MemberManagmentTotalListener(this));

        fabLive.setOnClickListener(new MemberManagmentLiveListener(this));
    }

    /**
     * The search menu is inflated only for the total, live, expired, expired13, expired47 and
     * expired815 types. For any other type no items exist and the four MenuItem fields stay null.
     * Add Member is shown only when the permission string contains ",add_member,".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        if (memberListType.equalsIgnoreCase("total") ||
                memberListType.equalsIgnoreCase("live") ||
                memberListType.equalsIgnoreCase("expired") ||
                memberListType.equalsIgnoreCase("expired13") ||
                memberListType.equalsIgnoreCase("expired47") ||
                memberListType.equalsIgnoreCase("expired815")) {
            menuInflater.inflate(R.menu.menu_search, menu);
            searchMenuItem = menu.findItem(R.id.menu_searchmember);
            cancelSearchItem = menu.findItem(R.id.menu_cancleSearch);
            addMemberItem = menu.findItem(R.id.menu_addMember);
            addEnquiryItem = menu.findItem(R.id.menu_addEnq);
            searchMenuItem.setVisible(true);
            cancelSearchItem.setVisible(false);
            addEnquiryItem.setVisible(false);
            if (userPermission.contains(",add_member,")) {
                addMemberItem.setVisible(true);
            }
        }
        return true;
    }

    /**
     * Home during a search, detected by the title, restores the normal list view and reloads
     * memberListType; otherwise it navigates up. Cancel search performs the same reset. The search
     * item changes the title, swaps the list for the search box and filter row, and picks the
     * search scope.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The search title is set only by the search item, which exists only when the
                // search menu was inflated, so the MenuItem fields used in this branch have been
                // assigned.
                if (getSupportActionBar().getTitle().toString().equalsIgnoreCase("Search Member")) {
                    searchEditText.setText("");
                    getSupportActionBar().setTitle("Manage Member");
                    searchMenuItem.setVisible(true);
                    cancelSearchItem.setVisible(false);
                    if (userPermission.contains(",add_member,")) {
                        addMemberItem.setVisible(true);
                    }
                    searchLayout.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.VISIBLE);
                    loadMembers(memberListType);
                    listContainer.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.GONE);
                } else {
                    androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                }
                break;
            case R.id.menu_addMember:
                Intent addMemberIntent = new Intent(getBaseContext(), AddMember.class);
                startActivity(addMemberIntent);
                break;
            case R.id.menu_cancleSearch:
                searchEditText.setText("");
                getSupportActionBar().setTitle("Manage Member");
                searchMenuItem.setVisible(true);
                cancelSearchItem.setVisible(false);
                if (userPermission.contains(",add_member,")) {
                    addMemberItem.setVisible(true);
                }
                searchLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                loadMembers(memberListType);
                listContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.menu_searchmember:
                getSupportActionBar().setTitle("Search Member");
                searchMenuItem.setVisible(false);
                addMemberItem.setVisible(false);
                cancelSearchItem.setVisible(true);
                searchLayout.setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                // Only total, live and expired change the hint and scope; for the other menu types
                // the hint stays as the layout set it and searchFilter keeps its current value.
                if (memberListType.equalsIgnoreCase("total")) {
                    searchEditText.setHint("Search in Total Members");
                    searchFilter = "total";
                } else if (memberListType.equalsIgnoreCase("live")) {
                    searchEditText.setHint("Search in Live Members");
                    searchFilter = "live";
                }
                if (memberListType.equalsIgnoreCase("expired")) {
                    searchEditText.setHint("Search in Expired Members");
                    searchFilter = "expired";
                }
                break;
        }
        return true;
    }

    /**
     * Handles only request code 987. WRITE_CONTACTS is pre-filled as granted, so a response that
     * does not list it triggers no prompt, and an empty grantResults array, as from an interrupted
     * request, is ignored. The loop indexes grantResults by permissions, so both arrays must have
     * the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 987 is the request code used for the contacts permission
        if (requestCode == 987) {
            Map<String, Integer> permissionResults = new HashMap<>();
            permissionResults.put("android.permission.WRITE_CONTACTS", 0);
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    permissionResults.put(permissions[i], grantResults[i]);
                }
                // On denial: if Android says a rationale should be shown, an OK dialog explains
                // the need and its listener takes over. Otherwise the user is told to enable the
                // permission and the app's system settings page is opened, again with code 987.
                if (permissionResults.get("android.permission.WRITE_CONTACTS") != 0) {
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_CONTACTS")) {
                        showMessageDialog("Contacts Permission Required to use feature of Whatsapp message",
                                new MemberManagmentConfirmListener(this));
                        return;
                    }
                    AddMember.showMessage(this, "Enable Permission", "i");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 987);
                }
            }
        }
    }

    /**
     * Same flow as unblockMember but with the block parameter; both use DismissOnErrorListener for
     * failures.
     */
    final void blockMember(String memberId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Blocking...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_member.php").buildUpon();
        builder.appendQueryParameter("block", memberId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();
        MemberListRequest request = new MemberListRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new BlockMemberResponseListener(this), new DismissOnErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Single-button alert: the given listener runs on OK, and no cancel button is offered.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener okListener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", okListener);
        builder.create().show();
    }

    /**
     * Fetches a given page for total, live or expired. Every other type, including fixed lists
     * such as vip or birthday, goes to search_member.php as a keyword with searchFilter. Example:
     * ("live", 3) requests view_member.php?type=live&page=3. Unlike loadMembers, it leaves the
     * views and memberList as they are.
     */
    void loadMembersPage(String type, int page) {
        String url;
        if (type.equalsIgnoreCase("total")) {
            url = baseUrl + "/view_member.php?page=" + page + "&gymid=" + gymId;
        } else if (type.equalsIgnoreCase("live")) {
            url = baseUrl + "/view_member.php?type=live&page=" + page + "&gymid=" + gymId;
        } else if (type.equalsIgnoreCase("expired")) {
            url = baseUrl + "/view_member.php?type=expired&page=" + page + "&gymid=" + gymId;
        } else {
            url = baseUrl + "/search_member.php?keyword=" + Uri.encode(type) + "&type=" + searchFilter + "&gymid=" + gymId;
        }

        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new MemberManagmentListLoader(this, type),
                new MemberLoadCompleteListener(this)
        );
        request.setRetryPolicy(new TimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Reloads the current list type from page 1 through loadMembers, not through the dashboard.
     */
    @Override
    public void refresh() {
        loadMembers(memberListType);
    }

    /**
     * Stops the queue's dispatcher threads and drops the reference before the activity is torn
     * down.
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
     * Dispatches on markers inside value, in this order: " block", " unblock", empty key, "
     * addon", "giftdays", and otherwise delete. A value ending in " unblock" does not contain "
     * block" because the space comes before u, so unblock reaches its own branch. Example: key
     * "42" with value "member1 block" asks "Do you want to Block 'member1' ?" and passes 42 to the
     * Yes listener.
     */
    @Override
    public void onMemberAction(String key, String value) {
        if (value.contains(" block")) {
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertBuilder.setTitle("Confirm?");
            alertBuilder.setMessage("Do you want to Block '" + value.replace(" block", "") + "' ?");
            alertBuilder.setPositiveButton("Yes", new MemberManagmentDeleteListener(this, key));
            alertBuilder.setNegativeButton(android.R.string.no, new MemberManagmentDismissListener(this));
            alertBuilder.setCancelable(false);
            alertBuilder.show();
        } else if (value.contains(" unblock")) {
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertBuilder.setTitle("Confirm?");
            alertBuilder.setMessage("Do you want to Unblock '" + value.replace(" unblock", "") + "' ?");
            alertBuilder.setPositiveButton("Yes", new MemberManagmentRemoveListener(this, key));
            alertBuilder.setNegativeButton(android.R.string.no, new MemberManagmentCancelListener(this));
            alertBuilder.setCancelable(false);
            alertBuilder.show();
        } else if (key.equals("")) {
            loadDashboard(memberListType);
            scrollToSavedPosition();
        } else if (value.contains(" addon")) {
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertBuilder.setTitle("Confirm?");
            alertBuilder.setMessage("Do you want to Delete AddOn " + value.replace(" addon", "") + "' ?");
            alertBuilder.setPositiveButton("Yes", new MemberManagmentCloseListener(this, key));
            alertBuilder.setNegativeButton(android.R.string.no, new MemberManagmentNeutralListener(this));
            alertBuilder.setCancelable(false);
            alertBuilder.show();
        } else if (value.contains("giftdays")) {
            loadDashboard(memberListType);
            scrollToSavedPosition();
        } else {
            androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertBuilder.setTitle("Confirm?");
            alertBuilder.setMessage("Do you want to Delete " + value + "' ?");
            alertBuilder.setPositiveButton("Yes", new MemberConfirmClickListener(this, key));
            alertBuilder.setNegativeButton(android.R.string.no, new MemberManagmentIgnoreListener(this));
            alertBuilder.setCancelable(false);
            alertBuilder.show();
        }
    }

    /**
     * The position argument is not used. The picked type replaces memberListType, paging and the
     * empty text reset, and the type is persisted under sType so that a later onCreate without
     * extras opens the same list.
     */
    @Override
    public void onHeaderSelected(String type, Integer position) {
        emptyText = "";
        pageNumber = 1;
        memberListType = type;
        SharedPreferences.Editor editor = getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        editor.putString("sType", memberListType);
        editor.apply();
        loadMembers(memberListType);
    }
}
