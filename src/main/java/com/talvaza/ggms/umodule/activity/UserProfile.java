/*
 * Shows the logged-in member's profile from saved session preferences and lets the member change
 * the password. onCreate reads server URLs and the gym subscription id from appSession and the
 * member's details from userappSession, fills the text views, and loads the photo from the gym
 * server or a gendered default. PasswordChangeClickListener validates the fields and calls
 * updatePassword, which sends through a lazily created request queue; the response and error
 * listeners close the shared progressDialog. Menu actions open other screens after a short delay
 * behind the same kind of dialog.
 */
package com.talvaza.ggms.umodule.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CircleTransform;

import java.util.Objects;

public class UserProfile extends AppCompatActivity
{
    /**
     * Assigned in onCreate; newPasswordView and confirmPasswordView are also read and cleared by
     * the password listeners.
     */
    TextView contactView,nameView,admissionView,emailView,addressView,
            dobView,idView,genderView,anniversaryView,homeNumberView,
            positionView,designationView,emergencyNameView,
            emergencyContactView,newPasswordView,confirmPasswordView,referredByView;
    ImageView userImageView,starIcon;

    /**
     * userId and gymSubsId come from preferences with empty-string defaults, and password is set
     * by PasswordChangeClickListener. PasswordUpdateRequest reads all three when Volley builds the
     * body.
     */
    String userId;
    String baseUrl;
    String gymUrl;
    String gymSubsId;
    String password;
    /**
     * Shared by updatePassword, the menu actions and the password listeners. Each action creates a
     * new dialog, so the field holds the most recent one, and only that one is dismissed by the
     * listeners.
     */
    ProgressDialog progressDialog;
    Button changePasswordButton;
    /**
     * Created on the first updatePassword call, then stopped and cleared in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.ua_user_profile);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.my_profile));
        // Server URLs and the subscription id live in appSession, separate from the member data in
        // userappSession that logout clears.
        SharedPreferences preferences = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl","");
        gymUrl = preferences.getString("userGymUrl","");
        gymSubsId = preferences.getString("gymSubsID","");

        // Every missing key reads as an empty string, so the views below show blank text rather
        // than failing.
        preferences = getSharedPreferences("userappSession",MODE_PRIVATE);
        userId = preferences.getString("userId", "");
        String name = preferences.getString("userName", "");
        String image = preferences.getString("userImage", "");
        String gmail = preferences.getString("userGmail", "");
        String cellNo = preferences.getString("userCellno", "");
        String homeno = preferences.getString("userhomeno", "");
        String address = preferences.getString("userAddress", "");
        String vip = preferences.getString("userVip", "");
        String dob = preferences.getString("userDob", "");
        String gender = preferences.getString("userGender","");
        String designation = preferences.getString("userDesig","");
        String marriageDate = preferences.getString("userMarrAnni","");
        String emerName = preferences.getString("userEmerName","");
        String emerPhone = preferences.getString("userEmerPhone","");
        String refferdBy = preferences.getString("userReferedBy","");
        String userDate = preferences.getString("userDate","");


        starIcon = findViewById(R.id.iv_star);
        // Hidden by default and shown below only when userVip holds a non-empty value.
        starIcon.setVisibility(View.GONE);

        userImageView =findViewById(R.id.user_img);

        nameView = findViewById(R.id.u_name);
        addressView = findViewById(R.id.u_address);
        contactView = findViewById(R.id.u_contact_number);
        idView = findViewById(R.id.tv_umID);
        admissionView = findViewById(R.id.tv_uadmission);
        dobView =findViewById(R.id.tv_udob);
        emailView = findViewById(R.id.tv_uemail);
        genderView = findViewById(R.id.tv_ugender);
        positionView = findViewById(R.id.tv_upow);
        designationView = findViewById(R.id.tv_udesignation);
        anniversaryView = findViewById(R.id.tv_umanni);
        homeNumberView = findViewById(R.id.tv_uhomeno);
        emergencyNameView = findViewById(R.id.tv_uemerName);
        emergencyContactView = findViewById(R.id.tv_uemerContact);
        referredByView = findViewById(R.id.tv_urefferedby);

        nameView.setText(name);
        addressView.setText(address);
        contactView.setText(cellNo);
        idView.setText(userId);
        admissionView.setText(userDate);
        dobView.setText(dob);
        emailView.setText(gmail);
        genderView.setText(gender);
        // Position is always blank; no preference supplies it.
        positionView.setText("");
        designationView.setText(designation);
        anniversaryView.setText(marriageDate);
        homeNumberView.setText(homeno);
        emergencyNameView.setText(emerName);
        emergencyContactView.setText(emerPhone);
        referredByView.setText(refferdBy);

        // Any non-empty vip value marks the member with the star, not only one particular value.
        if (!vip.equals(""))
        {
            starIcon.setVisibility(View.VISIBLE);
        }

        //      Loading Image
        if(!image.equals(""))
        {
            // The photo URL is the gym URL, then /upload/, then the stored file name; a gymUrl of
            // base and an image of a.jpg give base/upload/a.jpg.
            String url = gymUrl+"/upload/"+image;
            com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(this).load(url);
            request.transform(new CircleTransform());
            // Both caches are skipped, so a new photo uploaded under the same name is fetched
            // again instead of served stale.
            request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
            // The male drawable is shown on failure, and ProfileImageCallback.onError then loads
            // the gendered default over it.
            request.error(R.drawable.male_member);
            // if Image not loaded
            request.into(userImageView, new ProfileImageCallback(this,gender));
        }
        else
        {
            // With no stored image the default is chosen without a network call. Female, ignoring
            // case, gets the female picture, and every other value gets the male one.
            if(gender.equalsIgnoreCase("female"))
            {
                // if Image found null
                com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(this).load(R.drawable.female_member);
                request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                request.transform(new CircleTransform());
                request.into(userImageView);
            }
            else
            {
                // if Image found null
                com.squareup.picasso.RequestCreator request =  com.squareup.picasso.Picasso.with(this).load(R.drawable.male_member);
                request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                request.transform(new CircleTransform());
                request.into(userImageView);
            }
        }

        newPasswordView = findViewById(R.id.et_newpwd);
        confirmPasswordView = findViewById(R.id.et_cnfpwd);
        changePasswordButton = findViewById(R.id.btn_changepwd);

        // The listener reads the two fields on each click and calls updatePassword only when they
        // match.
        changePasswordButton.setOnClickListener(new PasswordChangeClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Tracker and attendance history are shown, and the mark-attendance item is hidden on this
        // screen.
        getMenuInflater().inflate(R.menu.menu_track, menu);
        MenuItem  tracker = menu.findItem(R.id.m_tracker);
        MenuItem attHistory = menu.findItem(R.id.m_attLog);
        MenuItem att = menu.findItem(R.id.m_attandance);
        tracker.setVisible(true);
        att.setVisible(false);
        attHistory.setVisible(true);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // navigateUpFromSameTask needs a parent activity declared for this screen in the manifest.
        if (id == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
        }
        else if (id == R.id.m_attandance)
        {
            // Each menu action shows a loading dialog and opens its screen after a delay through a
            // new handler on the calling thread: 800 ms here and 1000 ms for the others.
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(R.string.loading_please_wait));
            progressDialog.show();
            new android.os.Handler().postDelayed(new OpenMarkAttendanceRunnable(this), 800);
        }
        else if (id == R.id.m_tracker)
        {
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(R.string.loading_please_wait));
            progressDialog.show();
            new android.os.Handler().postDelayed(new OpenTransformRunnable(this), 1000);
        }
        else if (id == R.id.m_attLog)
        {
            progressDialog = new ProgressDialog(UserProfile.this);
            progressDialog.setMessage(getString(R.string.loading_please_wait));
            progressDialog.show();
            new android.os.Handler().postDelayed(new OpenAttendanceHistoryRunnable(this), 1000);
        }
        // Returns true for every item, including ids not handled above, so none fall through to
        // default handling.
        return true;
    }

    final void updatePassword()
    {
        // A new dialog replaces the field on each call, and the response or error listener
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();

        // method 1 is POST
        com.android.volley.Request<String> passwordRequest = new PasswordUpdateRequest(this,
                1, baseUrl + "/update_password.php", new PasswordUpdateResponseListener(this), new PasswordUpdateErrorListener(this));
        // adding request on request Queue
        passwordRequest.setRetryPolicy(new ProfileRetryPolicy(this));
        // The queue is built on the first update and reused, so repeated attempts share one queue.
        // Once onDestroy nulls it, a later call would build a new one.
        if (requestQueue == null)
        {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(UserProfile.this);
        }
        // Volley runs the request on its own threads and delivers the response or error to the
        // listeners on the main thread.
        requestQueue.add(passwordRequest);
    }

    @Override
    protected void onDestroy()
    {
        if (requestQueue != null)
        {
            // stop halts the queue's dispatcher threads, so no further queued requests are
            // processed once the screen is destroyed.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
