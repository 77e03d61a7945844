/*
 * Lists the gym's class schedule fetched from the server. onCreate applies the theme, reads
 * session values from the "appSession" preferences and sets up the list. loadClasses then opens a
 * progress dialog and sends a Volley request. ClassListSuccessListener fills classes and attaches
 * the adapter, while ClassListErrorListener only closes the dialog. Back always starts
 * MainActivity as a new launch instead of popping the stack.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageClass extends AppCompatActivity implements ClassScheduleAdapter.OnItemActionListener {

    RecyclerView rvClass;
    ClassScheduleAdapter classAdapter;
    List<ClassScheduleItem> classes;
    /**
     * Opened by loadClasses and closed by whichever listener answers.
     */
    ProgressDialog progressDialog;

    /**
     * Read from preferences with "" as the default, so a missing key puts an empty segment into
     * the request URL.
     */
    String userBaseUrl, userId, selectedOrgId, userPermission, gymSubsId;

    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_class_m);
        // Assumes the applied theme supplies an action bar.
        getSupportActionBar().setTitle(getString(StringIds.manage_class));
        mainLayout = findViewById(ResourceIds.mainll);

        SharedPreferences sharedPreferences = getSharedPreferences("appSession",
                Context.MODE_PRIVATE);

        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        selectedOrgId = sharedPreferences.getString("selectedorgId", "");

        rvClass = findViewById(ResourceIds.rv_class);
        rvClass.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        rvClass.setLayoutManager(linearLayoutManager);

        loadClasses();
    }

    private void loadClasses() {
        //loading the class schedule details
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        rvClass.setVisibility(View.GONE);
        // Created before the request is sent because the success listener appends to it; each call
        // starts from an empty list.
        classes = new ArrayList<>();
        // Example: base B, gym 7 and org 3 give B/scheduling.php?type=view&gymid=7&org_id=3.
        String Url = userBaseUrl + "/scheduling.php?type=view&gymid=" + gymSubsId +
                "&org_id=" + selectedOrgId;

        JsonArrayRequest model_request = new JsonArrayRequest(Url,
                new ClassListSuccessListener(this), new ClassListErrorListener(this));

        // A new request queue is made on each load.
        Volley.newRequestQueue(this).add(model_request);
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity and then finishes, so this screen is not left beneath it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemAction(ClassScheduleItem item, String action) {

    }


}
