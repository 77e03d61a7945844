/*
 * Screen for viewing and changing a gym's enrollment fee. onCreate reads the base URL, gym id and
 * user id from the "appSession" preferences, creates the Volley queue and loads the current fee
 * into the input. The update button's listener later stores the entered fee and calls
 * updateEnrollFee. The load and update callbacks are separate classes that reach back into the
 * package-visible fields here, such as progressDialog, feeInput and enrollFee.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

public class ManageEnrollFee extends AppCompatActivity {

    String baseUrl, userId, gymSubsId;
    EditText feeInput;
    LinearLayout mainLayout;
    String enrollFee;
    Button updateButton;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Shows a loading dialog and sends a GET for the fee of gym gymSubsId; with a gym id of 12 the
     * URL is baseUrl + "/manage_enroll_fee.php?gymid=12".
     */
    private void fetchEnrollFee() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.show();
        String loadrequest = "/manage_enroll_fee.php" + "?gymid=" + gymSubsId;
        JsonArrayRequest request = new JsonArrayRequest(baseUrl + loadrequest,
                new EnrollFeeLoadResponseListener(this),
                new EnrollFeeLoadErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * Posts to the same script with no query string; the fee, gym id and user id go in the form
     * body, read from these fields when Volley asks for the parameters.
     */
    final void updateEnrollFee() {
        // Each call puts a new dialog in the field, and the callbacks dismiss whichever dialog the
        // field holds when they run.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        String updaterequest = "/manage_enroll_fee.php";
        EnrollFeeUpdateRequest updateRequest = new EnrollFeeUpdateRequest(this, Request.Method.POST, baseUrl + updaterequest.replaceAll(" ", "%20"),
                new EnrollFeeUpdateResponseListener(this),
                new EnrollFeeUpdateErrorListener(this));
        requestQueue.add(updateRequest);
    }

    @Override
    public void onBackPressed() {
        // Back opens the main screen explicitly and then closes this one.
        startActivity(new Intent(ManageEnrollFee.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ManageEnrollFee.this, "");
        setContentView(R.layout.a_manage_enroll_fee);
        getSupportActionBar().setTitle("Manage Enrollment Fee");
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        feeInput = (EditText) findViewById(R.id.et_enrollFee);
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        // The queue must exist before fetchEnrollFee runs, because that method adds its request to
        // it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        fetchEnrollFee();
        updateButton = (Button) findViewById(R.id.btn_update);
        updateButton.setOnClickListener(new EnrollFeeClickListener(this));
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
