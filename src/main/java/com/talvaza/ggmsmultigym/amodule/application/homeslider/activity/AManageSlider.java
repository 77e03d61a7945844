/*
 * Lists a gym's sliders, stores a slider-type choice, and sends per-entry actions. onCreate reads
 * session values, binds two vertical lists and fetches the slider array from view_slider.php. It
 * then sets the two checkboxes from the stored "sliderType" before attaching their listeners. Row
 * actions come back through onSliderAction from SliderAdapter, which posts one update_slider.php
 * request per action with every value in the query string. saveSliderType writes the checkbox
 * state back to the "appDash" preferences.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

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
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.slider.admin.Slider;
import app.slider.admin.SliderAdapter;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AManageSlider  extends AppCompatActivity implements SliderAdapter.SliderActionListener {
    String baseUrl;
    LinearLayout mainLayout;
    String gymUrl;
    String permission;
    String userId;
    String gymId;

    RecyclerView defaultSliderList;
    List<Slider> defaultSliders;
    SliderAdapter defaultAdapter;
    ProgressBar defaultProgress;
    TextView addSliderText;
    CheckBox chkDefault;
    //for manage show hide slider
    RecyclerView manageSliderList;
    List<Slider> manageSliders;

    ProgressBar manageProgress;
    CheckBox chkManage;

    /**
     * Starts empty; onCreate replaces it with the stored value, and anything other than "def"
     * ticks the second checkbox.
     */
    String sliderType="";


    SliderAdapter manageAdapter;

    /**
     * Created lazily by getRequestQueue and stopped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_manage_slider_m);

        getSupportActionBar().setTitle(getString(StringIds.manage_slider));

        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl= prefs.getString("userBaseUrl","");
        gymUrl= prefs.getString("userGymUrl","");
        permission= prefs.getString("userPermission","");
        gymId = prefs.getString("gymSubsID","");
        userId= prefs.getString("userId","");

        // The slider type lives in a separate preferences file from the session values, and
        // saveSliderType writes it there.
        SharedPreferences sliderPrefs = getSharedPreferences("appDash", MODE_PRIVATE);
        sliderType = sliderPrefs.getString("sliderType", "");

        defaultProgress=(ProgressBar) findViewById(ResourceIds.pbarDef);
        manageProgress=(ProgressBar) findViewById(ResourceIds.pbarMng);

        // Both bars stay hidden until loadSliders shows them for the fetch.
        defaultProgress.setVisibility(View.GONE);
        manageProgress.setVisibility(View.GONE);
        mainLayout=findViewById(ResourceIds.mainll);

        addSliderText=findViewById(ResourceIds.tv_addslider);
        defaultSliders= new ArrayList<>();
        defaultSliderList=(RecyclerView) findViewById(ResourceIds.rv_defaultslider);
        // Nested scrolling is turned off, presumably so this list scrolls with its parent layout
        // rather than on its own.
        defaultSliderList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManagerDef = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        defaultSliderList.setLayoutManager(mLayoutManagerDef);

        //for show hide home slider
        manageSliders= new ArrayList<>();
        manageSliderList=(RecyclerView) findViewById(ResourceIds.rv_manageslider);
        RecyclerView.LayoutManager mLayoutManagerMng = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        manageSliderList.setLayoutManager(mLayoutManagerMng);

        // This runs before the checkboxes are bound. Volley delivers responses on the main thread,
        // so the list listeners run only after onCreate has returned.
        loadSliders();


        chkDefault=(CheckBox) findViewById(ResourceIds.chk_defslider);
        chkManage=(CheckBox) findViewById(ResourceIds.chk_manageslider);

        addSliderText.setOnClickListener(new OpenAddSliderClickListener(this));

        // On a first run the stored value is "", which falls to the else branch and ticks the
        // second box.
        if(sliderType.equals("def")){
            chkDefault.setChecked(true);
            chkManage.setChecked(false);
        }else{
            chkDefault.setChecked(false);
            chkManage.setChecked(true);
        }
        // The listeners are attached after setChecked, so setting the initial state does not fire
        // them.
        chkDefault.setOnCheckedChangeListener(new ShowSliderToggleListener(this));

        chkManage.setOnCheckedChangeListener(new HideSliderToggleListener(this));


    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }


    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }


    @Override
    public void onSliderAction(String sliderId, String actionType) {
        // The dialog is local here and handed to the response listener together with the action
        // type.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        // For example, a "hide" on slider 7 builds
        // update_slider.php?id=7&gymid=…&log_by=…&type=show&show=0. Uri.Builder encodes each
        // value.
        Uri.Builder req = Uri.parse(baseUrl + "/update_slider.php").buildUpon();
        req.appendQueryParameter("id", sliderId);
        req.appendQueryParameter("gymid", gymId);
        req.appendQueryParameter("log_by", userId);
        // A "delete" adds delete=id. An action type other than delete, hide or show sends only the
        // three base parameters.
        if(actionType.equals("delete"))
            req.appendQueryParameter("delete",sliderId);

        if(actionType.equals("hide")){
            req.appendQueryParameter("type","show");
            req.appendQueryParameter("show","0");

        }
        if(actionType.equals("show")){
            req.appendQueryParameter("type","show");
            req.appendQueryParameter("show","1");
        }


        String url = req.build().toString();
        // No retry policy is set here, so the request keeps Volley's default policy.
        SliderRequest sliderRequest = new SliderRequest(this,Request.Method.POST, url, new SliderActionResponseListener(this,progressDialog,actionType), new SliderEmptyErrorListener(this));
        getRequestQueue().add(sliderRequest);
    }


    void loadSliders() {
        defaultProgress.setVisibility(View.VISIBLE);
        manageProgress.setVisibility(View.VISIBLE);

        // gymId is appended as-is, without the encoding that Uri.Builder applies in
        // onSliderAction.
        String trmDetailUrl = baseUrl + "/view_slider.php?gymid=" + gymId;
        com.android.volley.Request<JSONArray> arrayReq = new com.android.volley.toolbox.JsonArrayRequest(trmDetailUrl, new SliderListResponseListener(this), new SliderListErrorListener(this));
        arrayReq.setRetryPolicy(new ManageSliderRetryPolicy(this));
        getRequestQueue().add(arrayReq);
    }

    /**
     * Reuses one queue for the list fetch and every row action.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers and drops the reference, so a later call would create a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    /**
     * If both boxes are ticked, "def" is written last and wins; if neither is ticked, the stored
     * value is left unchanged. commit writes synchronously.
     */
    void saveSliderType(){
        if(chkManage.isChecked()){
            SharedPreferences sliderPrefs =  getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPrefs.edit();
            editor.putString("sliderType", "mng");
            editor.commit();
        }
        if(chkDefault.isChecked()){
            SharedPreferences sliderPrefs =  getSharedPreferences("appDash", MODE_PRIVATE);
            SharedPreferences.Editor editor = sliderPrefs.edit();
            editor.putString("sliderType", "def");
            editor.commit();
        }
    }
}
