/*
 * Lists the gym's users from the server and lets the user add or delete them. onCreate reads
 * session values from the "appSession" preferences, wires the assigned/unassigned filter and calls
 * loadUsers. loadUsers and deleteUser each show a fresh progress dialog stored in progressDialog,
 * which the listeners close. Both send their requests through one lazily created Volley queue that
 * onDestroy stops, and a successful delete reloads the list through loadUsers with the current
 * assFilter.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.R;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import app.usermgt.list.UserModel;
import app.usermgt.list.UserPermissionAdapter;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class UserManagment extends AppCompatActivity implements UserPermissionAdapter.GymSelectionListener {
    LinearLayout mainLayout;
    /**
     * Read once in onCreate; a missing key becomes "", which yields URLs with empty parts rather
     * than an error.
     */
    String baseUrl, gymSubsId, selectedOrgId, loggedInUserId, permissions;
    RecyclerView userList;
    UserPermissionAdapter userAdapter;
    List<UserModel> users;
    ProgressDialog progressDialog;
    RadioGroup assTypeGroup;
    RadioButton assButton, unassButton;
    /**
     * assFilter starts as "ass", so the first load shows assigned users; type is set only from the
     * launching intent.
     */
    String type = "", assFilter = "ass";
    com.android.volley.RequestQueue requestQueue;

    /**
     * Back opens the dashboard and finishes this screen instead of returning to whatever screen
     * was below it.
     */
    public void onBackPressed() {
        Intent homeIntent = new Intent(this, MainActivity.class);
        startActivity(homeIntent);
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(R.layout.a_user_managment_m);
        getSupportActionBar().setTitle(getString(R.string.user_management));
        mainLayout = findViewById(R.id.mainll);
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        permissions = prefs.getString("userPermission", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        loggedInUserId = prefs.getString("userId", "");
        selectedOrgId = prefs.getString("selectedorgId", "");

        assTypeGroup = findViewById(R.id.rg_asstype);
        assButton = findViewById(R.id.rb_ass);
        unassButton = findViewById(R.id.rb_unass);
        userList = findViewById(R.id.rv_manageUser);
        userList.setNestedScrollingEnabled(false);

        Intent intent = getIntent();
        // When a type extra is passed, the filter radios are hidden, so the user cannot switch
        // away from the default filter.
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
            assTypeGroup.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        userList.setLayoutManager(layoutManager);

        assTypeGroup.setOnCheckedChangeListener(new AssignmentFilterListener(this));
        loadUsers(assFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the queue here means a later getRequestQueue call would build a new one instead
        // of using the stopped queue.
        if (requestQueue != null)
            requestQueue.stop();
        requestQueue = null;
    }

    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        return requestQueue;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The match needs a comma on each side, so a stored value like ",view_user,add_user,"
        // shows the add menu while "add_user,view_user" does not.
        if (permissions.contains(",add_user,")) {
            inflater.inflate(R.menu.menu_add, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_adduser) {
            Intent intent = new Intent(getBaseContext(), AddUser.class);
            startActivity(intent);

        } else if (item.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

    /**
     * Hides the list and starts a new empty users list before the request; each call creates a new
     * ProgressDialog and keeps it in progressDialog for the listeners to close.
     */
    final void loadUsers(String assType) {
        userList.setVisibility(View.GONE);
        users = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        String url;
        // "ass" in any letter case filters by organisation id; any other value asks for recently
        // added users instead.
        if (assType.equalsIgnoreCase("ass"))
            url = baseUrl + "/view_user.php?gymid=" + gymSubsId + "&org_id=" + selectedOrgId;
        else
            url = baseUrl + "/view_user.php?gymid=" + gymSubsId + "&recent_added";

        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new UserListSuccessListener(this), new UserListErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    final void deleteUser(String userId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.please_wait));
        progressDialog.show();
        // Uri.Builder encodes the query values; the replaceAll then turns any spaces left, for
        // example from baseUrl, into %20.
        Uri.Builder builder = Uri.parse(baseUrl + "/update_user.php").buildUpon();
        builder.appendQueryParameter("delete", userId);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", loggedInUserId);
        String uri = builder.build().toString();
        DeleteUserRequest deleteUserRequest = new DeleteUserRequest(this, Request.Method.POST, uri.replaceAll(" ", "%20"), new DeleteUserResponseListener(this), new DeleteUserErrorListener(this));
        getRequestQueue().add(deleteUserRequest);
    }

    @Override
    public void onSelected(String id, String name) {
        // An empty id together with an empty name is treated as a request to reload; any other
        // pair asks for confirmation before deleting.
        if (id.equals("") && name.equals("")) {
            loadUsers(assFilter);
        } else {
            // Because the dialog is not cancelable, back and outside taps do nothing and the user
            // must choose Yes or No; Yes hands the id to ConfirmClickListener.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.confirm))
                    .setMessage("Do you want to Delete '" + name + "' ?")
                    .setPositiveButton("Yes", new ConfirmClickListener(this, id))
                    .setNegativeButton(android.R.string.no, new DismissClickListener(this)).setCancelable(false).show();
        }
    }
}
