/*
 * Shows the session user's profile from the "appSession" preferences. Name, mobile and email
 * appear in read-only fields, with a round avatar built from the name's initials and a password
 * card hidden until the change-password link is tapped. Click handling lives in separate listener
 * classes that read and write this activity's package-private views and fields. Those fields are
 * shared state: the save listeners store entered values in name, mobile, email and newPassword. A
 * Volley queue is built on first use and stopped on destroy, and back always returns to
 * MainActivity.
 */
package com.talvaza.ggms.amodule.application.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CircleTransform;

public class ProfileActivity extends AppCompatActivity {
    EditText newPasswordField;
    TextView changePasswordLink;
    String mobile;
    Button saveButton;
    String email;
    ImageView profileImage;
    EditText emailField;
    Button changePasswordButton;
    String name;
    CardView passwordCard;
    EditText mobileField;

     Button cancelButton;

     EditText confirmPasswordField;

     EditText nameField;

    String newPassword;

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the queue lazily on first use. After onDestroy nulls it, a later call would build a
     * fresh one.
     */
    com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so queued requests are not sent after the activity is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override 
    public void onBackPressed() {
        // Starts MainActivity and finishes this one instead of popping the back stack, so back
        // lands on MainActivity however the profile was reached.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setTitle("My Profile");
        // Missing keys fall back to empty strings, so the fields and the initials can come out
        // blank.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        String userName = sharedPreferences.getString("userName", "");
        String userMobile = sharedPreferences.getString("userMobile", "");
        String userEmail = sharedPreferences.getString("userEmail", "");
        sharedPreferences.getString("gymSubsID", "");
        sharedPreferences.getString("gymName", "");
        this.profileImage =  findViewById(R.id.userimg);
        this.changePasswordLink =  findViewById(R.id.tv_changePassword);
        this.passwordCard =  findViewById(R.id.cv4);
        // Starts hidden; EnablePasswordClickListener reveals it.
        this.passwordCard.setVisibility( View.GONE);
        this.emailField =  findViewById(R.id.et_email);
        this.nameField =  findViewById(R.id.et_name);
        this.mobileField =  findViewById(R.id.et_mobile);
        // The profile fields are display-only on this screen.
        this.emailField.setEnabled(false);
        this.nameField.setEnabled(false);
        this.mobileField.setEnabled(false);
        this.newPasswordField =  findViewById(R.id.et_newpwd);
        this.confirmPasswordField =  findViewById(R.id.et_cnfpwd);
        this.cancelButton =  findViewById(R.id.btn_cancle);
        this.changePasswordButton =  findViewById(R.id.btn_changepwd);
        this.saveButton =  findViewById(R.id.btn_save);
        this.nameField.setText(userName);
        this.mobileField.setText(userMobile);
        this.emailField.setText(userEmail);
        EditText editText = this.nameField;
        // Puts each cursor at the end of its text.
        editText.setSelection(editText.getText().length());
        EditText editText2 = this.mobileField;
        editText2.setSelection(editText2.getText().length());
        EditText editText3 = this.emailField;
        editText3.setSelection(editText3.getText().length());
        // Round placeholder with the user's initials, coloured from the name
        com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(getInitials(userName), com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT.getColor(userName));
        // Picasso shows the initials drawable as placeholder, applies CircleTransform, and skips
        // both memory and network caching.
        RequestCreator requestCreator = Picasso.with(this).load("empty");
        requestCreator.transform(new CircleTransform());
        requestCreator.placeholder(drawable);
        requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        requestCreator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        requestCreator.into(this.profileImage);
        // Cancel hides the password card, the change button validates and sends the password, the
        // link reveals the card, and save checks the profile fields.
        this.cancelButton.setOnClickListener(new CancelPasswordClickListener(this));
        this.changePasswordButton.setOnClickListener(new SavePasswordClickListener(this));
        this.changePasswordLink.setOnClickListener(new EnablePasswordClickListener(this));
        this.saveButton.setOnClickListener(new SaveProfileClickListener(this));
    }

    @Override 
    public boolean onCreateOptionsMenu(Menu menu) {
        // Of the shared menu resource, only the scan item is made visible here; print and history
        // are hidden.
        getMenuInflater().inflate(R.menu.menu_qr_m, menu);
        MenuItem findItem = menu.findItem(R.id.menu_scan);
        MenuItem findItem2 = menu.findItem(R.id.menu_printqr);
        MenuItem historyItem = menu.findItem(R.id.menu_ahistory);
        findItem.setVisible(true);
        findItem2.setVisible(false);
        historyItem.setVisible(false);
        return true;
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home navigates up to the declared parent, and the show-QR item opens QRCodeActivity.
        // Every selection is reported as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        } else if (menuItem.getItemId() == R.id.menu_showqr) {
            startActivity(new Intent(getBaseContext(), QRCodeActivity.class));
        }
        return true;
    }

    /**
     * Takes the first character of at most the first two non-empty space-separated words and
     * upper-cases the result. For example, "alpha  beta gamma" splits into alpha, "", beta, gamma;
     * the empty token is skipped, giving "AB". An empty name gives "".
     */
    public static String getInitials(String name) {
        String[] split = name.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String word : split) {
            if (sb.length() >= 2) {
                break;
            }
            if (!word.equals("")) {
                sb.append(word.trim().charAt(0));
            }
        }
        return sb.toString().toUpperCase();
    }
}
