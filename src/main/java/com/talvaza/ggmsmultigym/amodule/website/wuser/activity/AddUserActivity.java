/*
 * Collects a new user's details in a form: onCreate reads two base URLs from the "appSession"
 * preferences, binds every input view, fills the user-type spinner and attaches a
 * SubmitClickListener to the submit button. That listener reads the fields straight from this
 * activity's package-visible members. It rebuilds the permissions string from the check boxes and
 * calls saveUser only when a name was entered. Back and the action bar's up arrow both return to
 * WDashboard with a slide animation and finish this screen.
 */
package com.talvaza.ggmsmultigym.amodule.website.wuser.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class AddUserActivity extends AppCompatActivity {

    /**
     * The views below are package-visible so SubmitClickListener can read them; they stay null
     * until onCreate binds them.
     */
    Spinner userTypeSpinner;
    EditText nameInput;
    EditText mobileInput;
    EditText emailInput;
    EditText usernameInput;
    EditText passwordInput;
    EditText confirmPasswordInput;
    EditText addressInput;
    CheckBox viewCheckBox;
    CheckBox editCheckBox;
    CheckBox deleteCheckBox;
    CheckBox printCheckBox;
    CheckBox userCheckBox;
    CheckBox uploadReportCheckBox;
    CheckBox assignOrderCheckBox;
    Button submitButton;
    /**
     * SubmitClickListener rebuilds this from the check boxes on each click.
     */
    String permissions = "";
    /**
     * Both base URLs come from shared preferences and are empty strings when their keys are
     * absent.
     */
    String userBaseUrl;
    String webBaseUrl;

    /**
     * Rebuilds the spinner's choices on each call; the first entry is the "Select User Type"
     * prompt, so the real types start at index one.
     */
    private void populateUserTypes() {
        List<String> userTypeList = new ArrayList<>();
        userTypeList.clear();
        userTypeList.add("Select User Type");
        userTypeList.add("Admin");
        userTypeList.add("SubAdmin");
        userTypeList.add("Paremedic");
        userTypeList.add("Marketing Executive");

        // Closed spinner rows use the app's own item layout, while the open list uses the
        // platform's stock dropdown row.
        ArrayAdapter<String> userTypeAdapter = new ArrayAdapter<>(this, LayoutIds.spinner_item_m,userTypeList);

        userTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userTypeSpinner.setAdapter(userTypeAdapter);
    }

    @Override
    public void onBackPressed() {
        // Starts the dashboard explicitly instead of relying on the back stack, and finish then
        // removes this screen.
        startActivity(new Intent(AddUserActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_add_user_m);

        getSupportActionBar().setTitle("Add User");

        // Private-mode preferences file read under the name "appSession"; the same name must be
        // used wherever these URLs are written.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        webBaseUrl = sharedPreferences.getString("webBaseUrl", "");
        // The spinner must be bound before populateUserTypes, which sets its adapter.
        userTypeSpinner = findViewById(ResourceIds.sp_user);
        populateUserTypes();
        nameInput = findViewById(ResourceIds.user_name);
        mobileInput = findViewById(ResourceIds.user_mobile);
        emailInput = findViewById(ResourceIds.user_email);
        usernameInput = findViewById(ResourceIds.user_username);
        passwordInput = findViewById(ResourceIds.user_pwd);
        confirmPasswordInput = findViewById(ResourceIds.user_cnfpwd);
        addressInput = findViewById(ResourceIds.user_address);
        viewCheckBox = findViewById(ResourceIds.chk_view);
        editCheckBox = findViewById(ResourceIds.chk_edit);
        deleteCheckBox = findViewById(ResourceIds.chk_delete);
        printCheckBox = findViewById(ResourceIds.chk_print);
        userCheckBox = findViewById(ResourceIds.chk_user);
        uploadReportCheckBox = findViewById(ResourceIds.chk_upreport);
        assignOrderCheckBox = findViewById(ResourceIds.chk_aorder);
        submitButton = findViewById(ResourceIds.btn_submit);
        // Passing this activity lets the listener read the inputs and call saveUser.
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }


    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        // The dashboard is already started and this screen finished before the superclass result
        // is returned.
        return super.onSupportNavigateUp();
    }

    /**
     * Reached only after SubmitClickListener has accepted the name; it shows a message through
     * AddMember.showMessage and does not read the collected values.
     */
    final void saveUser(){
        AddMember.showMessage(AddUserActivity.this, "Add USer", "i");
    }

}
