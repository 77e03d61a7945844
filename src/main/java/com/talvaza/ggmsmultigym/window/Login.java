package com.talvaza.ggmsmultigym.window;

import com.talvaza.ggms.window.ExitActivity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;

public class Login extends AppCompatActivity {
    String gymId, gymExpiry, gymMultiple, gymCount;
    String gymName, username, password, memberType = "";
    String appUrl, gymUrl, webUrl;
    RelativeLayout mainLayout;
    ImageView loginBackground, showPasswordIcon, hidePasswordIcon;
    EditText usernameField, passwordField;
    CheckBox memberCheckBox, rememberCheckBox;
    Button loginButton;
    Spinner gymSpinner;
    LinearLayout gymSelectorLayout;
    ArrayAdapter<String> gymAdapter;
    ArrayList<String> orgIds, orgNames;
    String orgId = "", orgName = "";
    ProgressDialog progressDialog;
    private RequestQueue loginQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "tool");
        setContentView(LayoutIds.a_login_m);

        SharedPreferences storedCredentials = getSharedPreferences("appRemember", MODE_PRIVATE);
        gymId = storedCredentials.getString("gId", "");
        gymName = storedCredentials.getString("gName", "");
        username = storedCredentials.getString("gUserName", "");
        password = storedCredentials.getString("gUserPwd", "");
        memberType = storedCredentials.getString("gtype", "");
        appUrl = storedCredentials.getString("gApp", "");
        gymUrl = storedCredentials.getString("gGym", "");
        webUrl = storedCredentials.getString("gWeb", "");
        gymMultiple = storedCredentials.getString("gmultiple", "");
        gymCount = storedCredentials.getString("gcount", "");
        orgId = storedCredentials.getString("org_idMember", "");

        mainLayout = findViewById(ResourceIds.mainrl);
        loginBackground = findViewById(ResourceIds.iv_loginbg);
        showPasswordIcon = findViewById(ResourceIds.showimg);
        hidePasswordIcon = findViewById(ResourceIds.hideimg);
        usernameField = findViewById(ResourceIds.et_username);
        passwordField = findViewById(ResourceIds.et_pwd);
        memberCheckBox = findViewById(ResourceIds.chk_member);
        rememberCheckBox = findViewById(ResourceIds.chk_rememberme);
        loginButton = findViewById(ResourceIds.btn_login);
        gymSpinner = findViewById(ResourceIds.sp_gym);
        gymSelectorLayout = findViewById(ResourceIds.ll_gymselector);
        gymSelectorLayout.setVisibility(View.GONE);

        if (!isNetworkAvailable())
            showNoInternetDialog();

        loginBackground.setImageResource(DrawableIds.splash_image);

        showPasswordIcon.setOnClickListener(new ShowPasswordListener(this));

        hidePasswordIcon.setOnClickListener(new HidePasswordListener(this));

        gymSpinner.setOnItemSelectedListener(new GymSelectedListener(this));

        memberCheckBox.setOnCheckedChangeListener(new MemberCheckChangeListener(this));

        //restoring previous credentials
        if (!gymId.equals(""))
            restoreCredentials();

        //loading gym selector
        loadOrganizations(orgId);

        loginButton.setOnClickListener(new LoginClickListener(this));

    }

    final void login(String type) {

        //create progress dialog
        progressDialog = new ProgressDialog(Login.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("logging in...");
        progressDialog.show();

        Uri.Builder builder = Uri.parse(appUrl + "/login.php").buildUpon();
        builder.appendQueryParameter("gymid", gymId);

        if (!type.equals(""))
            builder.appendQueryParameter("type", type);

        if (type.equalsIgnoreCase("member"))
            builder.appendQueryParameter("org_id", orgId);
        String sUrl = builder.build().toString();
        sUrl = sUrl.replaceAll(" ", "%20");

        // method 1 is POST
        LoginRequest loginReq = new LoginRequest(this, 1, sUrl, new LoginSuccessListener(this,type), new LoginErrorListener(this));
        getRequestQueue().add(loginReq);
    }

    private RequestQueue getRequestQueue() {
        if (loginQueue == null)
            loginQueue = Volley.newRequestQueue(this);
        return loginQueue;
    }

    private void loadOrganizations(String assignedOrgId) {
        SharedPreferences sharedPref = getSharedPreferences("appSession", MODE_PRIVATE);
        String url = sharedPref.getString("userBaseUrl", "") + "/view_org.php?&gymid=" + sharedPref.getString("gymSubsID", "");
        orgIds = new ArrayList<>();
        orgNames = new ArrayList<>();

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new OrgListSuccessListener(this,assignedOrgId), new OrgListErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void restoreCredentials() {
        usernameField.setText(username);
        passwordField.setText(password);
        if (!memberType.equals("")) {
            memberCheckBox.setChecked(true);
            gymSelectorLayout.setVisibility(View.VISIBLE);
        }
        usernameField.setSelection(usernameField.getText().length());
        passwordField.setSelection(passwordField.getText().length());
        rememberCheckBox.setChecked(true);
    }

    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Oops!!!")
                .setMessage(StringIds.internet_unavailable)
                .setPositiveButton("OKAY", new DialogOkListener(this))
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        if (loginQueue != null)
            loginQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ExitActivity.exitApplication(this);
    }


}
