/*
 * Lists the website's team members and carries out delete, hide and show on them. onCreate reads
 * the web base URL from "appSession", sets up a vertical recycler view and an empty teamList, and
 * loadTeams fetches the list with a JSON array GET. As the adapter's action callback, onAction
 * sends a POST with the id and the action settings in its query string, and passes the action name
 * to ManageTeamDeleteResponseListener. Each request opens a fresh progress dialog, and one lazily
 * created queue carries all requests until onDestroy stops it.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.team.manage.TeamAdapter;
import app.team.manage.TeamData;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageTeamActivity extends AppCompatActivity implements TeamAdapter.OnTeamActionListener {

    RecyclerView teamRecyclerView;
    TeamAdapter teamAdapter;
    /**
     * Rows for the adapter, created in onCreate before the first request is queued.
     */
    List<TeamData> teamList;
    String userBaseUrl, webBaseUrl;
    /**
     * Replaced on every request, so this field only reaches the most recent dialog.
     */
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;

    final void loadTeams() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // A JsonArrayRequest built with only a URL and listeners uses GET, and it delivers the
        // reply to ManageTeamListResponseListener only when the reply parses as a JSON array.
        com.android.volley.toolbox.JsonArrayRequest jsonObjectRequest = new com.android.volley.toolbox.JsonArrayRequest(webBaseUrl + "/api/manage_team.php",
                new ManageTeamListResponseListener(this),
                new ManageTeamErrorListener(this));
        getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Created on first use and reused for both the listing and the actions.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops dispatching when the screen is destroyed and drops the queue so it cannot be
        // reused.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always returns to the dashboard and closes this list.
        startActivity(new Intent(ManageTeamActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ManageTeamActivity.this, "");
        setContentView(R.layout.wa_manage_team);
        getSupportActionBar().setTitle("Manage Team");
        SharedPreferences sp = this.getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl", "");
        webBaseUrl = sp.getString("webBaseUrl", "");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        teamRecyclerView = (RecyclerView) findViewById(R.id.rv_manageteam);
        teamRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        teamRecyclerView.setLayoutManager(layoutManager);

        teamList = new ArrayList<>();
        loadTeams();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up navigation follows the same route as back.
        startActivity(new Intent(ManageTeamActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onAction(String teamId, String action) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // The id and the action settings go in the query string even though the method is POST.
        // For teamId 7 and action "hide" the URL ends in
        // /api/manage_team.php?id=7&type=show&show=0; "delete" gives type=trash&trash=1 and "show"
        // gives type=show&show=1.
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_team.php").buildUpon();
        builder.appendQueryParameter("id", teamId);
        // The three tests are independent, so an action that matches none of them sends only the
        // id.
        if (action.equals("delete")) {
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        if (action.equals("hide")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        if (action.equals("show")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }

        String say = builder.build().toString();
        // The action name travels with the reply listener so the handler knows which operation
        // finished.
        ManageTeamRequest stringRequest = new ManageTeamRequest(this, Request.Method.POST, say,
                new ManageTeamDeleteResponseListener(this, action),
                new ManageTeamNoOpErrorListener(this));
        getRequestQueue().add(stringRequest);
    }
}
