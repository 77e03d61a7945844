/*
 * Shows the signed-in user's name, mobile and email from the "appSession" preferences as read-only
 * fields, with a round initials avatar, and lets the user set a new password. Separate listener
 * classes work directly on this activity's package-private fields. The edit link reveals the
 * password card. The change button validates both fields, stores newPassword and calls
 * updatePassword. The Volley listeners dismiss progressDialog and report the server's answer. The
 * request queue is created on first use and stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;

public class ProfileActivity extends AppCompatActivity {

    ImageView userImage;
    EditText emailField, nameField, mobileField;
    TextView changePasswordLink;
    Button saveButton, cancelButton, changePasswordButton;
    EditText newPasswordField, confirmPasswordField;
    CardView passwordCard;

    String baseUrl;
    String email;
    String name;
    String mobile;

    /**
     * Written by ProfileChangePasswordClickListener before validation and read by
     * ProfilePasswordRequest.getParams as the "password" value.
     */
    String newPassword;

    /**
     * userId is sent as the "edit" parameter; both values come from the session preferences, with
     * "" when a key is missing.
     */
    String userId,selectedOrgId;

    /**
     * Created anew on each updatePassword call and dismissed by the response and error listeners.
     */
    ProgressDialog progressDialog;

    /**
     * Null until the first password update, and again after onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Builds up to two uppercase initials from the first character of each space-separated piece,
     * skipping empty pieces left by repeated spaces. Example: "foo  bar baz" splits into "foo",
     * "", "bar" and "baz", so F and B are taken and "FB" is returned. An empty name yields "".
     */
    public static String getInitials(String name) {
        String[] nameSplit = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for (String aNameSplit : nameSplit) {
            // Once two letters are collected, the next piece ends the loop early; a name with
            // exactly two words reaches the final return instead.
            if (initials.length() < 2) {
                if (!aNameSplit.equals("")) {
                    initials.append(aNameSplit.trim().charAt(0));
                }
            } else {

                return initials.toString().toUpperCase();
            }
        }
        return initials.toString().toUpperCase();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the dashboard as a new activity and finishes this one, instead of
        // returning to whatever screen was below.
        startActivity(new Intent(ProfileActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.activity_profile_m);
        this.getSupportActionBar().setTitle(this.getString(StringIds.profile_m));
        // Every value falls back to "" when its session key is missing, so later string checks and
        // getInitials never see null.
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        userId = preferences.getString("userId", "");
        String userName = preferences.getString("userName", "");
        String userMobile = preferences.getString("userMobile", "");
        String userEmail = preferences.getString("userEmail", "");
        String gymSubsId = preferences.getString("gymSubsID", "");
        String gymName = preferences.getString("gymName", "");
        selectedOrgId = preferences.getString("selectedorgId", "");


        userImage = (ImageView) findViewById(ResourceIds.userimg);

        changePasswordLink = (TextView) findViewById(ResourceIds.tv_changePassword);
        passwordCard = (CardView) findViewById(ResourceIds.cv4);
        // The password card starts hidden; ProfileEditPasswordClickListener shows it and
        // ProfileCancelClickListener hides it again.
        passwordCard.setVisibility(View.GONE);


        emailField = (EditText) findViewById(ResourceIds.et_email);
        nameField = (EditText) findViewById(ResourceIds.et_name);
        mobileField = (EditText) findViewById(ResourceIds.et_mobile);

        // Profile details are display-only, so ProfileSaveClickListener reads back the values
        // loaded from preferences.
        emailField.setEnabled(false);
        nameField.setEnabled(false);
        mobileField.setEnabled(false);


        newPasswordField = (EditText) findViewById(ResourceIds.et_newpwd);
        confirmPasswordField = (EditText) findViewById(ResourceIds.et_cnfpwd);


        cancelButton = (Button) findViewById(ResourceIds.btn_cancle);
        changePasswordButton = (Button) findViewById(ResourceIds.btn_changepwd);
        saveButton = (Button) findViewById(ResourceIds.btn_save);


        nameField.setText(userName);
        mobileField.setText(userMobile);
        emailField.setText(userEmail);

        // Places the cursor after the last character of each prefilled field.
        nameField.setSelection(nameField.getText().length());
        mobileField.setSelection(mobileField.getText().length());
        emailField.setSelection(emailField.getText().length());

                        // Round avatar with the user's initials as placeholder
                        TextDrawable drawable = TextDrawable.builder()
                                .buildRound(ProfileActivity.getInitials(userName), ColorGenerator.DEFAULT.getColor(userName));
                        // The avatar colour is picked from the user name, so the same name gets
                        // the same colour; both Picasso caches are skipped for this load.
                        RequestCreator creator = Picasso.with(this)
                        .load("empty");
                        creator.transform(new CircleTransformation());
                        creator.placeholder(drawable);
                        creator.memoryPolicy(MemoryPolicy.NO_CACHE);
                        creator.networkPolicy(NetworkPolicy.NO_CACHE);
                        creator.into(userImage);

        // Each listener keeps a reference to this activity and reads or changes its fields
        // directly.
        cancelButton.setOnClickListener(new ProfileCancelClickListener(this));

        changePasswordButton.setOnClickListener(new ProfileChangePasswordClickListener(this));

        changePasswordLink.setOnClickListener(new ProfileEditPasswordClickListener(this));

        saveButton.setOnClickListener(new ProfileSaveClickListener(this));
    }

     /**
      * Shows the progress dialog before queuing; both the response and error listeners dismiss it.
      * The request reads userId and newPassword when Volley builds the body, so both must be set
      * before this call. The request queue is created on first use and reused.
      */
     final void updatePassword() {
        progressDialog=new ProgressDialog(ProfileActivity.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Posts to update_password.php under the session base URL; ProfileUpdateResponseListener
        // parses the JSON reply.
        Request<String> request = new ProfilePasswordRequest(ProfileActivity.this, Request.Method.POST, baseUrl + "/update_password.php", new ProfileUpdateResponseListener(this),
                new ProfileUpdateErrorListener(this));
        // The custom policy rethrows the first error, so a failed request goes straight to the
        // error listener.
        request.setRetryPolicy(new ProfileRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ProfileActivity.this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later updatePassword call
        // would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
