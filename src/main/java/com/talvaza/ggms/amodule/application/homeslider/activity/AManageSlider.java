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

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Shows the default and managed slider lists and stores which type the dashboard uses. It also
 * sends hide, show and delete actions for single sliders.
 */
public class AManageSlider extends AppCompatActivity implements SliderAdapter.SliderActionListener {

    RecyclerView defSliderRV,manageSliderRV;
    SliderAdapter defSliderAdapter,manageSliderAdapter;
    List<Slider> defSliderList,manageSliderList;

    String userBaseUrl,gymSubsId,userId;
    String userGymUrl,userPermission;

    TextView addSliderTV;
    LinearLayout mainLayout;
    CheckBox manSliderTB,defSliderTB;
    String sliderType = "";
    ProgressBar defPBar,mngPBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this, "");
        setContentView(R.layout.a_manage_slider);

        u().a("Manage Slider");

        SharedPreferences sliderPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sliderPreferences.getString("userBaseUrl", "");
        userGymUrl = sliderPreferences.getString("userGymUrl", "");
        userPermission = sliderPreferences.getString("userPermission", "");
        gymSubsId = sliderPreferences.getString("gymSubsID", "");
        userId = sliderPreferences.getString("userId", "");

        SharedPreferences dashPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
        // Stored in "appDash". Any value other than "def", including empty, checks defSliderTB.
        sliderType = dashPreferences.getString("sliderType", "");

        defPBar = findViewById(R.id.pbarDef);
        mngPBar = findViewById(R.id.pbarMng);
        defPBar.setVisibility(View.GONE);
        mngPBar.setVisibility(View.GONE);

        mainLayout = findViewById(R.id.mainll);
        addSliderTV = findViewById(R.id.tv_addslider);

        defSliderList = new ArrayList<>();
        defSliderRV = findViewById(R.id.rv_defaultslider);
        defSliderRV.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        defSliderRV.setLayoutManager(mLayoutManager);

        manageSliderList = new ArrayList<>();
        manageSliderRV = findViewById(R.id.rv_manageslider);
        LinearLayoutManager mngLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        manageSliderRV.setLayoutManager(mngLayoutManager);

        // Runs after the progress bars are bound, because it makes them visible.
        loadSliders();

        // manSliderTB is bound to chk_defslider and stands for "def". defSliderTB is bound to
        // chk_manageslider and stands for "mng".
        manSliderTB = findViewById(R.id.chk_defslider);
        defSliderTB = findViewById(R.id.chk_manageslider);

        addSliderTV.setOnClickListener(new ManageSliderAddClickListener(this));

        if (sliderType.equals("def")) {
            manSliderTB.setChecked(true);
            defSliderTB.setChecked(false);
        } else {
            manSliderTB.setChecked(false);
            defSliderTB.setChecked(true);
        }

        // The listeners are attached after the initial setChecked calls, so setting up the screen
        // does not fire them.
        manSliderTB.setOnCheckedChangeListener(new ManageSliderShowToggleListener(this));

        defSliderTB.setOnCheckedChangeListener(new ManageSliderHideToggleListener(this));

    }


    /**
     * If both boxes are checked, the "def" write runs last and wins. If neither is checked,
     * nothing is written. commit() writes synchronously.
     */
    final void saveSliderType() {
        if (defSliderTB.isChecked()) {
            SharedPreferences sliderPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPreferences.edit();
            editor.putString("sliderType", "mng");
            editor.commit();
        }

        if (manSliderTB.isChecked()) {
            SharedPreferences sliderPreferences = getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPreferences.edit();
            editor.putString("sliderType", "def");
            editor.commit();
        }
    }

    /**
     * Always returns to MainActivity, whatever the slider type.
     */
    @Override
    public boolean w() {

        startActivity(new Intent(AManageSlider.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

        return super.w();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(AManageSlider.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    final void loadSliders() {
        defPBar.setVisibility(View.VISIBLE);
        mngPBar.setVisibility(View.VISIBLE);
        // Example: with gymSubsId "S12" the request goes to userBaseUrl followed by
        // "/view_slider.php?gymid=S12".
        String url = userBaseUrl + "/view_slider.php?gymid=" + gymSubsId;

        c.b.a.q<JSONArray> jsonArrayRequest = new c.b.a.a.q(url,
                new ManageSliderListResponseListener(this), new ManageSliderErrorListener(this));

        jsonArrayRequest.a(new ManageSliderRetryPolicy(this));
        c.b.a.a.w.a(this).a(jsonArrayRequest);

    }

    /**
     * Every value goes into the query string, and Uri.Builder encodes them. An action other than
     * delete, hide or show sends only id, gymid and log_by.
     */
    @Override
    public void onAction(String slNo, String action) {


        // This dialog is local and is handed only to the response listener.
        final ProgressDialog progressDialog = new ProgressDialog(AManageSlider.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();


        Uri.Builder builder = Uri.parse(userBaseUrl + "/update_slider.php").buildUpon();

        builder.appendQueryParameter("id", slNo);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);

        if (action.equals("delete")) {
            // For delete, slNo is sent a second time as the value of "delete".
            builder.appendQueryParameter("delete", slNo);
        }
        if (action.equals("hide")) {
            // Hide and show both send type=show and differ only in show=0 or show=1.
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        if (action.equals("show")) {
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }
        String myUrl = builder.build().toString();

        ManageSliderRequest stringRequest = new ManageSliderRequest(this, 1, myUrl, new ManageSliderDeleteResponseListener(this,progressDialog,action),
                new ManageSliderEmptyErrorListener(this));
        // Unlike loadSliders, no retry policy is attached to this request.
        c.b.a.a.w.a(this).a(stringRequest);
    }
}
