/*
 * Activity that lists sliders and lets the user choose which slider set the dashboard uses.
 * onCreate reads the session and the saved sliderType, sets up two vertical RecyclerViews with
 * their own lists, calls loadSliders and then sets the two checkboxes from the saved choice.
 * loadSliders fetches view_slider.php as a JSON array. onAction, called back through
 * SliderAdapter.SliderActionListener, sends delete, hide or show requests to update_slider.php.
 * Listener classes read this activity's package-private fields, and onDestroy stops the shared
 * request queue.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.slider.manage.Slider;
import app.slider.manage.SliderAdapter;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AManageSlider extends AppCompatActivity implements SliderAdapter.SliderActionListener {

    RecyclerView defaultSliderRecyclerView,manageSliderRecyclerView;
    SliderAdapter defaultSliderAdapter,manageSliderAdapter;
    /**
     * defaultSliders and manageSliders back the two RecyclerViews; both start empty in onCreate.
     */
    List<Slider> defaultSliders,manageSliders;

    String userBaseUrl,gymSubsId,userId;
    String userGymUrl,userPermission;

    TextView addSliderTV;
    LinearLayout mainLayout;
    CheckBox manageSliderCheckBox,defaultSliderCheckBox;
    /**
     * Holds "def" or anything else; onCreate maps "def" to manageSliderCheckBox and every other
     * value to defaultSliderCheckBox.
     */
    String sliderType = "";
    ProgressBar defaultProgressBar,manageProgressBar;
    com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_slider);

        getSupportActionBar().setTitle("Manage Slider");

        SharedPreferences sliderPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sliderPreferences.getString("userBaseUrl", "");
        userGymUrl = sliderPreferences.getString("userGymUrl", "");
        userPermission = sliderPreferences.getString("userPermission", "");
        gymSubsId = sliderPreferences.getString("gymSubsID", "");
        userId = sliderPreferences.getString("userId", "");

        SharedPreferences dashPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
        // Stored in "appDash". Any value other than "def", including empty, checks defaultSliderCheckBox.
        sliderType = dashPreferences.getString("sliderType", "");

        defaultProgressBar = findViewById(R.id.pbarDef);
        manageProgressBar = findViewById(R.id.pbarMng);
        // Both bars start hidden, and loadSliders makes them visible while the list loads.
        defaultProgressBar.setVisibility(View.GONE);
        manageProgressBar.setVisibility(View.GONE);

        mainLayout = findViewById(R.id.mainll);
        addSliderTV = findViewById(R.id.tv_addslider);

        defaultSliders = new ArrayList<>();
        defaultSliderRecyclerView = findViewById(R.id.rv_defaultslider);
        defaultSliderRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        defaultSliderRecyclerView.setLayoutManager(mLayoutManager);

        manageSliders = new ArrayList<>();
        manageSliderRecyclerView = findViewById(R.id.rv_manageslider);
        LinearLayoutManager mngLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        manageSliderRecyclerView.setLayoutManager(mngLayoutManager);

        // Both lists and both RecyclerViews already exist at this point, so the list response has
        // somewhere to go.
        loadSliders();

        // manageSliderCheckBox is bound to chk_defslider and stands for "def". defaultSliderCheckBox is bound to
        // chk_manageslider and stands for "mng".
        manageSliderCheckBox = findViewById(R.id.chk_defslider);
        defaultSliderCheckBox = findViewById(R.id.chk_manageslider);

        addSliderTV.setOnClickListener(new ManageSliderAddClickListener(this));

        // Checked states are set before the listeners are attached, so restoring the saved choice
        // does not fire the toggle listeners.
        if (sliderType.equals("def")) {
            manageSliderCheckBox.setChecked(true);
            defaultSliderCheckBox.setChecked(false);
        } else {
            manageSliderCheckBox.setChecked(false);
            defaultSliderCheckBox.setChecked(true);
        }

        manageSliderCheckBox.setOnCheckedChangeListener(new ManageSliderShowToggleListener(this));

        defaultSliderCheckBox.setOnCheckedChangeListener(new ManageSliderHideToggleListener(this));

    }


    /**
     * Writes "mng" when defaultSliderCheckBox is checked and then "def" when manageSliderCheckBox
     * is checked. If both are checked, the later "def" wins; if neither is, the stored value stays
     * unchanged. commit writes synchronously.
     */
    final void saveSliderType() {
        if (defaultSliderCheckBox.isChecked()) {
            SharedPreferences sliderPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPreferences.edit();
            editor.putString("sliderType", "mng");
            editor.commit();
        }

        if (manageSliderCheckBox.isChecked()) {
            SharedPreferences sliderPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPreferences.edit();
            editor.putString("sliderType", "def");
            editor.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {

        startActivity(new Intent(AManageSlider.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Up and back both return to the dashboard and finish this screen; here super is not
        // called, so the default back handling never runs.
        startActivity(new Intent(AManageSlider.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Created on first use and shared by loadSliders and onAction until onDestroy stops it.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    final void loadSliders() {
        defaultProgressBar.setVisibility(View.VISIBLE);
        manageProgressBar.setVisibility(View.VISIBLE);
        // gymid goes in the query string, and JsonArrayRequest with this three-argument
        // constructor issues a GET.
        String url = userBaseUrl + "/view_slider.php?gymid=" + gymSubsId;

        com.android.volley.Request<JSONArray> jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url,
                new ManageSliderListResponseListener(this), new ManageSliderErrorListener(this));

        jsonArrayRequest.setRetryPolicy(new ManageSliderRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);

    }

    @Override
    public void onAction(String slNo, String action) {


        // A local dialog rather than a field; it is handed to the response listener so that
        // listener can dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(AManageSlider.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();


        // Every action targets the same update_slider.php with id, gymid and log_by in the query
        // string, and each action then adds its own parameters.
        Uri.Builder builder = Uri.parse(userBaseUrl + "/update_slider.php").buildUpon();

        builder.appendQueryParameter("id", slNo);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);

        // delete repeats the id as the delete value, while hide and show both send type=show with
        // show set to 0 or 1. For example, hide on id 7 yields
        // ?id=7&gymid=...&log_by=...&type=show&show=0. Any other action string sends only the
        // three base parameters.
        if (action.equals("delete")) {
            builder.appendQueryParameter("delete", slNo);
        }
        if (action.equals("hide")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        if (action.equals("show")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }
        String myUrl = builder.build().toString();

        // No retry policy is set here, so Volley's default applies, and errors go to
        // ManageSliderEmptyErrorListener.
        ManageSliderRequest stringRequest = new ManageSliderRequest(this, Request.Method.POST, myUrl, new ManageSliderDeleteResponseListener(this,progressDialog,action),
                new ManageSliderEmptyErrorListener(this));
        getRequestQueue().add(stringRequest);
    }
}
