/*
 * Activity that lists a gym's freeze requests from freeze_request.php and lets the user delete
 * one, or record its start or end date. Session values read in onCreate from the "appSession"
 * preferences go into every request URL, so they are loaded before the first loadFreezeRequests
 * call. Adapter actions arrive in onAction: delete goes through a confirm dialog, while start and
 * end open showStatusDialog. In that dialog the date field calls showDatePicker, and the OK button
 * passes the date on to updateFreezeStatus. Every request goes through one Volley queue that is
 * created lazily and stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import app.member.action2.FreezeRequestAdapter;
import app.member.action2.MemberData;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FreezeRequest extends AppCompatActivity implements FreezeRequestAdapter.ActionListener {
    /**
     * Session values copied from preferences; a missing key leaves an empty string, which still
     * goes into the URLs as is.
     */
    String permission, baseUrl, userId, gymId, orgId;
    LinearLayout mainLayout;
    RecyclerView freezeList;
    FreezeRequestAdapter freezeAdapter;
    /**
     * Replaced with a new empty list at the start of each load.
     */
    List<MemberData> freezes;

    /**
     * Each request method creates a new dialog and stores it here, replacing the earlier
     * reference.
     */
    ProgressDialog progressDialog;
    /**
     * Null until the first getRequestQueue call, and set back to null in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Initial status filter passed to the first load as the status parameter.
     */
    String statusFilter = "all";

    RadioGroup typeGroup;
    RadioButton pendingRadio, doneRadio, allRadio;


    /**
     * Starts MainActivity explicitly and finishes, instead of returning to whatever screen
     * launched this one.
     */
    @Override
    public void onBackPressed() {

        Intent back = new Intent(FreezeRequest.this, MainActivity.class);
        startActivity(back);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_freeze_req_m);

        getSupportActionBar().setTitle("Freeze Requests");

        // Keys must match those written when the session is saved, or every value below falls back
        // to "".
        SharedPreferences permissions = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = permissions.getString("userBaseUrl", "");
        permission = permissions.getString("userPermission", "");
        gymId = permissions.getString("gymSubsID", "");
        userId = permissions.getString("userId", "");
        orgId = permissions.getString("selectedorgId", "");

        mainLayout = findViewById(ResourceIds.mainll);
        typeGroup = findViewById(ResourceIds.rg_ftype);
        allRadio = findViewById(ResourceIds.rb_all);
        pendingRadio = findViewById(ResourceIds.rb_pending);
        doneRadio = findViewById(ResourceIds.rb_done);
        freezeList = findViewById(ResourceIds.rv_managefRwq);
        freezeList.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        // Vertical, non-reversed list.
        freezeList.setLayoutManager(llm);

        // Filter changes from the radio group are handled by a listener that receives this
        // activity.
        typeGroup.setOnCheckedChangeListener(new FreezeRequestFilterListener(this));

        loadFreezeRequests(statusFilter);


    }

    /**
     * Builds a non-cancelable dialog for recording a freeze date. "start" prefills the member's
     * start date, and any other action is treated as end and prefills the end date.
     */
    private void showStatusDialog(MemberData member, String action) {
        Dialog statusDialog = new Dialog(FreezeRequest.this);
        statusDialog.setContentView(LayoutIds.dialog_startfreeze_m);
        // With cancel disabled, only the two buttons below close the dialog.
        statusDialog.setCancelable(false);

        TextView dialogType = statusDialog.findViewById(ResourceIds.header);
        TextView fromDate = statusDialog.findViewById(ResourceIds.tv_fromdate);

        if (action.equalsIgnoreCase("start")) {
            fromDate.setText(member.getStartDate());
            dialogType.setText("Start Freeze");
        } else {
            fromDate.setText(member.getEndDate());
            dialogType.setText("End Freeze");
        }
        Button cancel = statusDialog.findViewById(ResourceIds.btn_cancle);
        Button ok = statusDialog.findViewById(ResourceIds.btn_ok);

        fromDate.setOnClickListener(new FreezeDateFieldClickListener(this, fromDate));
        cancel.setOnClickListener(new DismissDialogClickListener(this, statusDialog));
        // The OK handler gets the date view, the dialog, the member and the action, so it can read
        // the chosen date and close the dialog itself.
        ok.setOnClickListener(new FreezeDateConfirmClickListener(this, fromDate, statusDialog, member, action));

        statusDialog.show();
        // The width is set after show() so it applies to the dialog window that show() creates.
        statusDialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Actions are matched case-insensitively, and an action other than delete, start or end is
     * ignored.
     */
    @Override
    public void onAction(MemberData member, String action) {
        if (action.equalsIgnoreCase("delete")) {
            new AlertDialog.Builder(FreezeRequest.this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete ?")
                    .setPositiveButton("Yes", new FreezeConfirmListener(this, member))
                    .setNegativeButton(android.R.string.no, new FreezeDialogClickListener(this))
                    .setCancelable(false).show();

        } else if (action.equalsIgnoreCase("start")) {
            showStatusDialog(member, action);

        } else if (action.equalsIgnoreCase("end")) {
            showStatusDialog(member, action);
        }
    }

    /**
     * The picker opens at today's date, not at the date already in the field, and writes its
     * result back into that field.
     */
    void showDatePicker(TextView date) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new FreezeDateSetListener(this, date), year, month, day);
        datePickerDialog.show();

    }

    /**
     * Sends a status update as a POST. The parameters go in the query string: "start" sends status
     * success_start and any other action sends success_end, along with the request id, the chosen
     * date, the gym and the logged-in user.
     */
    void updateFreezeStatus(MemberData member, String dateText, String action) {

        progressDialog = new ProgressDialog(FreezeRequest.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/freeze_request.php")
                .buildUpon();
        builder.appendQueryParameter("type", "update_status");

        if (action.equalsIgnoreCase("start")) {
            builder.appendQueryParameter("status", "success_start");
        } else {
            builder.appendQueryParameter("status", "success_end");
        }
        builder.appendQueryParameter("id", member.getId());
        builder.appendQueryParameter("f_date", dateText);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String myUrl = builder.build().toString();

        // Uri.Builder has already encoded the appended parameters, so this replacement only
        // changes spaces that came in through baseUrl.
        FreezeVolleyRequest request = new FreezeVolleyRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"), new FreezeResponseListener(this), new FreezeUpdateErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Hides the list and resets the data before a GET request for one status. For example, gymId
     * "12", orgId "3" and type "all" give baseUrl +
     * "/freeze_request.php?gymid=12&org_id=3&type=view&status=all".
     */
    final void loadFreezeRequests(String type) {

        freezeList.setVisibility(View.GONE);
        freezes = new ArrayList<>();

        progressDialog = new ProgressDialog(FreezeRequest.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        //Creating a json array request
        String myUrl = baseUrl + "/freeze_request.php?gymid=" + gymId + "&org_id=" + orgId + "&type=view&status=" + type;

        // The URL above is built by plain concatenation with no encoding, so type and the session
        // values must already be URL-safe.
        JsonArrayRequest request = new JsonArrayRequest(myUrl, new FreezeRequestMembersResponseListener(this), new FreezeErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * Sends a POST that deletes one freeze request by id, with the gym and user as query
     * parameters, and hands the result to a status listener.
     */
    final void deleteFreezeRequest(String id) {

        progressDialog = new ProgressDialog(FreezeRequest.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/freeze_request.php")
                .buildUpon();
        builder.appendQueryParameter("type", "delete");
        builder.appendQueryParameter("id", id);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String myUrl = builder.build().toString();


        FreezeRequestApiRequest request = new FreezeRequestApiRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"), new FreezeStatusResponseListener(this), new FreezeRequestDismissErrorListener(this));

        getRequestQueue().add(request);

    }

    /**
     * Creates the queue on first use. After onDestroy has cleared it, a later call would build a
     * fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so no request keeps running after the activity
        // is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

}
