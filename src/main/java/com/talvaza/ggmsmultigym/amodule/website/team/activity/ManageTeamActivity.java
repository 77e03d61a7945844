/*
 * Lists team members and sends per-member actions to the server. onCreate reads webBaseUrl from
 * the "appSession" preferences, sets up a vertical RecyclerView and calls loadTeams, which fetches
 * a JSON array from manage_team.php for TeamListResponseListener. As the adapter's ActionListener,
 * onAction posts to the same endpoint, and TeamActionResponseListener receives the action name.
 * Both requests show a dialog kept in progressDialog and share one lazily created queue that
 * onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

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
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.team.manage2.Team;
import app.team.manage2.TeamAdapter;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageTeamActivity extends AppCompatActivity implements TeamAdapter.ActionListener {

    TeamAdapter adapter;
    LinearLayout layout;
    RecyclerView recyclerView;
    String userBaseUrl,webBaseUrl;
    List<Team> teams;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.wa_manage_team_m);
        getSupportActionBar().setTitle("Manage Team");

        final SharedPreferences prefs =
                ManageTeamActivity.this.getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = prefs.getString("userBaseUrl", "");
        webBaseUrl = prefs.getString("webBaseUrl", "");

        layout = findViewById(ResourceIds.mainll);
        recyclerView = findViewById(ResourceIds.rv_manageteam);
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager recylerViewLayoutManager = new LinearLayoutManager(
                ManageTeamActivity.this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recylerViewLayoutManager);

        teams = new ArrayList<Team>();
        loadTeams();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up and back both go to the dashboard and finish this screen, so it is not left on the
        // back stack.
        Intent intent = new Intent(ManageTeamActivity.this, WDashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ManageTeamActivity.this, WDashboard.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Creates the queue on first use; after onDestroy nulls it, the next call makes a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ManageTeamActivity.this);
        }
        return requestQueue;
    }

    void loadTeams() {
        progressDialog = new ProgressDialog(ManageTeamActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // This three-argument JsonArrayRequest constructor sends a GET with no body.
        JsonArrayRequest request = new JsonArrayRequest(
                webBaseUrl+"/api/manage_team.php", new TeamListResponseListener(this), new SilentTeamErrorListener(this));
        getRequestQueue().add(request);
    }

    @Override
    public void onAction(String id, final String action) {

        progressDialog = new ProgressDialog(ManageTeamActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Uri.Builder builder = Uri.parse(webBaseUrl+"/api/manage_team.php").buildUpon();
        builder.appendQueryParameter("id", id);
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
        // The parameters travel in the query string even though the request below is a POST.
        String uri = builder.build().toString();

        ManageTeamStringRequest stringRequest = new ManageTeamStringRequest(this, Request.Method.POST, uri,
                new TeamActionResponseListener(this, action), new TeamActionError(this));
        getRequestQueue().add(stringRequest);
    }
}
