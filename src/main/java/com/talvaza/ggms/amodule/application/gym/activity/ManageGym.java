/*
 * Activity that lists the gyms tied to the saved subscription id. onCreate reads the session from
 * the appSession preferences, sets up a vertical RecyclerView and calls loadGyms. loadGyms shows a
 * progress dialog and queues a GymsRequest with GymsResponseListener, GymsErrorListener and
 * GymsRetryPolicy. Those listeners reach back into this activity's package-private fields
 * (progressDialog, gymList, gymAdapter, gymRV) and its dialog helpers, so the fields must be set
 * before a reply can arrive. onDestroy stops and drops the request queue.
 */
package com.talvaza.ggms.amodule.application.gym.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.list.GymAdapter;
import app.gym.list.GymDetails;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageGym extends AppCompatActivity implements GymAdapter.GymSelectListener {

    RecyclerView gymRV;
    String gymSubsId,gymName,userBaseUrl;
    String userGymUrl;
    String webBaseUrl;
    GymAdapter gymAdapter;
    /**
     * loadGyms resets this list to empty before each request, and GymsResponseListener replaces
     * and fills it.
     */
    List<GymDetails> gymList;
    /**
     * Created anew in each loadGyms call and dismissed by either the response listener or the
     * error listener.
     */
    ProgressDialog progressDialog;
    /**
     * Created lazily in loadGyms and reused across loads until onDestroy stops it and sets it to
     * null.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_gym);

        getSupportActionBar().setTitle("Manage Gym");

        // The same appSession store the slider screens read; a missing key comes back as an empty
        // string.
        SharedPreferences gymPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        gymPreferences.getString("userId", "");
        gymPreferences.getString("userName", "");
        gymPreferences.getString("userMobile", "");
        gymPreferences.getString("userEmail", "");
        gymPreferences.getString("userAType", "");
        gymPreferences.getString("userPermission", "");
        userBaseUrl = gymPreferences.getString("userBaseUrl", "");
        userGymUrl = gymPreferences.getString("userGymUrl", "");
        // The key is spelled gymSubsID here, and this value becomes the keyword of the search
        // request.
        gymSubsId = gymPreferences.getString("gymSubsID", "");
        gymName = gymPreferences.getString("gymName", "");
        webBaseUrl = gymPreferences.getString("webBaseUrl", "");



        gymPreferences.getString("gymExpiry", "");
        gymPreferences.getString("gymMultiple", "");

        gymRV = findViewById(R.id.rv_manageGymRv);
        gymRV.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        gymRV.setLayoutManager(mLayoutManager);


        // Runs only after gymRV has its layout manager, because the response listener sets the
        // adapter on that view.
        loadGyms();

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void loadGyms() {
        gymList = new ArrayList<>();
        // The subscription id is appended as is, so an empty gymSubsId sends keyword= with nothing
        // after it.
        String gymListUrl = "https://api.gymsuite.example/web_app/api/search_gym.php?keyword="+gymSubsId;
        progressDialog = new ProgressDialog(ManageGym.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // Method 1 is Volley's POST. The keyword still travels in the query string because
        // GymsRequest sends no body parameters.
        Request<String> stringRequest = new GymsRequest(this, 1, gymListUrl, new GymsResponseListener(this),
                new GymsErrorListener(this));
        // GymsRetryPolicy reports a 50000 ms timeout and rethrows on retry, so a timed-out request
        // goes straight to GymsErrorListener.
        stringRequest.setRetryPolicy(new GymsRetryPolicy(this));
        // Add the request to the queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    final void showNoInternetDialog() {
        // create an alert builder
        AlertDialog.Builder builder
                = new AlertDialog.Builder(this);
        builder.setTitle("Oops!!!");
        builder.setMessage(R.string.internet_unavailable);

        // add a button
        builder
                .setPositiveButton(
                        "OKAY",
                        new NoInternetDialogListener(this));
        // Not cancelable, so only OKAY closes the dialog, and its listener does nothing further.
        builder.setCancelable(false);

        // create and show
        // the alert dialog
        builder.show();
    }

    /**
     * Returns false when no network is active, and otherwise whether the active network is
     * connected. GymsErrorListener uses the result to choose between its two dialogs.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager conMgr
                = (ConnectivityManager) this
                .getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo
                = conMgr.getActiveNetworkInfo();

        // Checks the user if network
        // availability exists
        if (netInfo == null) {
            return false;
        } else {
            return netInfo.isConnected();
        }
    }

    // Method to display an error dialog
    final void showErrorDialog(String errorMessage) {
        // create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(ManageGym.this);
        builder.setTitle("Oops!!!");
        // The message is either the server's msg text or GymsErrorListener's fixed server-error
        // text.
        builder.setMessage(errorMessage);

        // add a button
        builder.setPositiveButton("OKAY", new ErrorDialogListener(this));
        builder.setCancelable(false);

        // create and show the alert dialog
        builder.show();
    }
}
