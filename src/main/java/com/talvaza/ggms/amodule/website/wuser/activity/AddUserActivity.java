/*
 * Builds a form for a new user: onCreate reads two base URLs from the "appSession" preferences,
 * fills the user-type spinner, binds the text inputs and permission checkboxes, and hands submit
 * clicks to SubmitClickListener. That listener reads the package-private fields directly, writes
 * selectedPermissions back, and calls submitUser once the name is non-empty. The back key and the
 * Up arrow both return to WDashboard.
 */
package com.talvaza.ggms.amodule.website.wuser.activity;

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
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class AddUserActivity extends AppCompatActivity {
    String webBaseUrl, userBaseUrl;

    /**
     * Package-private so that SubmitClickListener, in the same package, can read them at click
     * time. All are bound in onCreate, so the listener must not run before it.
     */
    EditText nameInput, mobileInput, emailInput, usernameInput, passwordInput, confirmPasswordInput, addressInput;
    CheckBox viewCheckBox, editCheckBox, deleteCheckBox, printCheckBox, userCheckBox, uploadReportCheckBox, assignOrderCheckBox;
    Spinner userTypeSpinner;
    Button submitButton;

    /**
     * Rewritten by SubmitClickListener on every click. It holds the checked permission names run
     * together, or "" when none is checked.
     */
    String selectedPermissions = "";

    @Override
    public void onBackPressed() {
        // Back and Up both start the dashboard with a left-slide transition and finish this
        // activity, so it does not stay on the back stack under the dashboard.
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_add_user);
        getSupportActionBar().setTitle("Add User");
        // A missing URL key yields an empty string.
        SharedPreferences userData = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = userData.getString("userBaseUrl", "");
        webBaseUrl = userData.getString("webBaseUrl", "");

        userTypeSpinner = findViewById(R.id.sp_user);
        // The spinner must be bound before loadUserTypes, because that method sets the spinner's
        // adapter.
        loadUserTypes();

        nameInput = findViewById(R.id.user_name);
        mobileInput = findViewById(R.id.user_mobile);
        emailInput = findViewById(R.id.user_email);
        usernameInput = findViewById(R.id.user_username);
        passwordInput = findViewById(R.id.user_pwd);
        confirmPasswordInput = findViewById(R.id.user_cnfpwd);
        addressInput = findViewById(R.id.user_address);

        viewCheckBox = findViewById(R.id.chk_view);
        editCheckBox = findViewById(R.id.chk_edit);
        deleteCheckBox = findViewById(R.id.chk_delete);
        printCheckBox = findViewById(R.id.chk_print);
        userCheckBox = findViewById(R.id.chk_user);
        uploadReportCheckBox = findViewById(R.id.chk_upreport);
        assignOrderCheckBox = findViewById(R.id.chk_aorder);

        submitButton = findViewById(R.id.btn_submit);
        // The listener keeps this activity and reads its fields when the click happens, not when
        // the listener is created.
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Called by SubmitClickListener after the name check passes. It shows its message through
     * AddMember.showMessage.
     */
    final void submitUser() {
        AddMember.showMessage(this, "Add USer", "i");
    }

    private void loadUserTypes() {
        List<String> userTypes = new ArrayList<>();
        userTypes.clear();
        // Position 0 holds this prompt, so the real user types start at position 1.
        userTypes.add("Select User Type");
        userTypes.add("Admin");
        userTypes.add("SubAdmin");
        userTypes.add("Paremedic");
        userTypes.add("Marketing Executive");

        // The closed spinner uses the app's spinner_item layout, while the open list uses the
        // platform dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, userTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userTypeSpinner.setAdapter(adapter);
    }
}
