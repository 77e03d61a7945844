/*
 * Shows a gym's class schedule as a vertical list. onCreate reads the session's base URL and gym
 * id from shared preferences, then loadClasses fetches a JSON array from the scheduling endpoint.
 * ScheduleResponseListener and ScheduleErrorListener handle the result by reaching back into this
 * activity's package-visible fields to dismiss the progress dialog and to fill or hide the list.
 * The request queue is built lazily and stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.scheduling;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.classes.ClassItem;
import app.gym.classes.ClassListAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageClass extends AppCompatActivity implements ClassListAdapter.ClassRequestListener {

    /**
     * Read from the appSession preferences in onCreate; each becomes an empty string when its key
     * is absent.
     */
    String baseUrl, gymSubsId, userId, permission;
    LinearLayout mainLayout;
    RecyclerView recyclerView;
    List<ClassItem> items;
    ClassListAdapter adapter;

    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_class);
        getSupportActionBar().setTitle("Manage Class");

        mainLayout = findViewById(R.id.mainll);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        recyclerView = findViewById(R.id.rv_class);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadClasses();
    }

    private void loadClasses() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // The list stays hidden until ScheduleResponseListener makes it visible; on error it
        // remains hidden.
        recyclerView.setVisibility(View.GONE);
        // A fresh list is made on each load. The response listener appends to it, so it must exist
        // before the request is queued.
        items = new ArrayList<>();
        // Example: base URL "B" and gym id "7" give "B/scheduling.php?type=view&gymid=7".
        String url = baseUrl + "/scheduling.php?type=" + "view" + "&gymid=" + gymSubsId;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new ScheduleResponseListener(this), new ScheduleErrorListener(this));

        // The queue is reused across loads; onDestroy nulls it, so a later call builds a new one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatchers so that queued requests are not processed
            // after the activity is gone.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and finishes this screen rather than popping the back
        // stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void requestClass(ClassItem item, String memberSubsId) {
        // Not handled on this screen.
    }
}
