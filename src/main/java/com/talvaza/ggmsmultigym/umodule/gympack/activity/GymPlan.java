/*
 * Shows a gym's plans, records the member's chosen plan on the server, runs a UPI-style payment
 * for it and then reports the payment outcome back to the server. onCreate reads the session
 * values and calls loadPlans, whose listeners fill the list and create the adapter. Picking a plan
 * calls submitPayment, which sends an "add" request; PaymentResponseListener stores the returned
 * ids in paymentId, orderId and paymentStatus and then calls launchPayment. Each PaymentListener
 * callback then sends those stored values through saveSubscription. The ids must therefore be set
 * before the payment starts, because the callbacks only read the fields.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.ui.gym.plan.PlanAdapter;
import app.resources.ui.gym.plan.PlanActionListener;
import app.resources.ui.gym.plan.Plan;
import app.resources.payment.model.PaymentResult;
import app.resources.payment.listener.PaymentListener;
import app.resources.payment.core.PaymentRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class GymPlan extends AppCompatActivity implements PlanActionListener, PaymentListener {

    RecyclerView recyclerView;
    PlanAdapter adapter;
    List<Plan> plans;
    ProgressDialog progressDialog;
    /**
     * Filled in onCreate from the "appSession" and "userappSession" preference files, with each
     * value set to "" when its key is absent; every server URL and request body below is built
     * from them.
     */
    String  baseUrl, permission, gymSubsId, userId, orgId, orgName;
    LinearLayout mainLayout;
    /**
     * Stays "" until a successful "add" response assigns it, and that happens before any payment
     * is launched.
     */
    String paymentId = "";
    String orderId = "";
    // holds the plan amount that is sent with the order status update
    String paymentStatus = "";
    String payeeVpa = "", payeeName = "", transactionRef = "", transactionTime = "", description = "", amountText = "";
    /**
     * submitPayment refuses to start when this is empty; launchPayment copies it into payeeVpa.
     */
    String vpaAddress = "";
    String gymName = "";

    /**
     * Clears and rebuilds every payer field for each payment, so nothing is carried over from an
     * earlier attempt. Double.valueOf throws NumberFormatException when planAmount is not a
     * number, and the payment is then never started.
     */
    final void launchPayment(String planName, String planType, String planDuration, String planAmount) {
        payeeVpa= "";

        payeeName= "";
        transactionRef= "";
        transactionTime= "";
        description= "";
        amountText= "";


        Date currentTime = Calendar.getInstance().getTime();
        Double amountToPay = Double.valueOf(planAmount);

        payeeVpa = vpaAddress;
        payeeName = gymName;

        // Drawn from 1000 to 2000 inclusive, so a reference looks like "1537"; it is not checked
        // against earlier references.
        transactionRef = "" + randomInRange(1000, 2000);
        // The time is Date.toString() with every space removed, so the string carries no
        // whitespace.
        transactionTime = currentTime.toString().replace(" ", "");
        // For plan "gold", type "Monthly" and duration "30", the lines after the app name are
        // "GOLD" and "Monthly 30 Day".
        description = getString(StringIds.app_name)+"\n"+planName.toUpperCase() + "\n"+planType+" "+planDuration + " Day";
        // Goes through Double, so a plan amount of "499" is sent as "499.0".
        amountText="" + amountToPay;

        PaymentRequest.Builder builder = new PaymentRequest.Builder();
        builder.setListener(this);
        builder.setPayeeVpa(payeeVpa);
        builder.setPayeeName(payeeName);
        builder.setTransactionRef(transactionRef);
        builder.setTransactionTime(transactionTime);
        builder.setDescription(description);
        builder.setAmount(amountText);

        PaymentRequest paymentRequest = builder.build();
        paymentRequest.setListener(this);
        // The result comes back to this activity through the onPaymentSuccess, onPaymentPending,
        // onPaymentFailed and onPaymentCancel callbacks, which this class implements as the
        // listener.
        paymentRequest.start();

    }


    /**
     * Starts with a new empty plans list, which PlanListResponseListener appends to.
     * progressDialog is a field so that both list listeners can dismiss it.
     */
    private void loadPlans() {
        recyclerView.setVisibility(View.VISIBLE);
        plans = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url = baseUrl + "/view_plan.php?gymid=" + gymSubsId + "&org_id=" + orgId;

        // Volley's GET JsonArrayRequest expects the response body to be a JSON array; any other
        // body goes to PlanListErrorListener.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new PlanListResponseListener(this), new PlanListErrorListener(this));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onPaymentCancel() {
        // All four status callbacks send the same stored ids and amount; only the status word
        // differs.
        saveSubscription(paymentId, orderId, paymentStatus, "cancel", gymSubsId);
    }

    @Override
    public void onPaymentPending() {
        saveSubscription(paymentId, orderId, paymentStatus, "pending", gymSubsId);
    }

    @Override
    public void onPaymentSuccess() {
        saveSubscription(paymentId, orderId, paymentStatus, "success", gymSubsId);
    }



    @Override
    public void onBackPressed(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be read before loadPlans runs, because its URL is built from
        // baseUrl, gymSubsId and orgId.
        setContentView(LayoutIds.a_gym_plan_m);
        getSupportActionBar().setTitle("Available Plans");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        SharedPreferences userPreferences = getSharedPreferences("userappSession", MODE_PRIVATE);
        userId = userPreferences.getString("userId", "");
        orgId = userPreferences.getString("org_id", "");
        orgName = userPreferences.getString("org_name", "");

        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_managePlan);
        // Turning off nested scrolling lets the list scroll together with its parent layout, not
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        loadPlans();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_search_pack, menu);
        MenuItem searchItem = menu.findItem(ResourceIds.menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint("Search Here");
        searchView.setFocusable(false);
        // Expanding the view and then clearing its focus shows the search field open without
        // raising the keyboard.
        searchView.setIconified(false);
        searchView.clearFocus();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));

        // Each text change filters the adapter. Before the plans load, the adapter is null and the
        // listener does nothing.
        attachSearchListener(searchView);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void submitPayment(String planId, String planName, String planType, String planDuration, String planAmount) {
        if (vpaAddress.isEmpty()){
            AddMember.showMessage(this, "Sorry, Your Gym management not set VPA Address", "e");
        }else {
            submitSubscription(gymSubsId,userId,planId,planName,planType,planDuration,planAmount,"Upi Payment","","");
       }
    }

    private void submitSubscription(final String gymId,
                                          final String uId,
                                          final String planId,
                                          final String planName,
                                          final String planType,
                                          final String planDuration,
                                          final String planAmount,
                                          final String paymentMode,
                                          final String couponCode,
                                          final String couponAmount) {
        // The dialog is passed to both listeners, and each of them dismisses it on its own path.
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Please wait...");
        loadingDialog.setMessage("Processing");
        loadingDialog.show();
        Request<String> stringRequest = new SubscriptionRequest(this,
                Request.Method.POST,
                baseUrl + "/plan_subscription.php",
                new PaymentResponseListener(this, loadingDialog, planAmount, planName, planType, planDuration),
               new PaymentErrorListener(this, loadingDialog),
                gymId, uId, planId, planName, planType, planDuration, planAmount, paymentMode, couponCode, couponAmount);
        // A 50-second timeout, and the request is not retried; a failure goes straight to
        // PaymentErrorListener.
        stringRequest.setRetryPolicy(new SubscriptionRetryPolicy(this));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private int randomInRange(int min, int max) {
        Random r = new Random();
        // nextInt's bound is exclusive, hence the + 1. For 1000 and 2000, nextInt(1001) gives 0 to
        // 1000, which the offset moves to 1000 to 2000.
        return r.nextInt((max - min) + 1) + min;
    }

    private void attachSearchListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }



    @Override
    public void onPaymentFailed() {
        saveSubscription(paymentId, orderId, paymentStatus, "failed", gymSubsId);
    }


    /**
     * The gymSubsId parameter hides the field of the same name; the payment callbacks pass the
     * field's value.
     */
    public void saveSubscription(final String paymentId,
                                      final String orderId,
                                      final String paymentStatus,
                                      final String paymentType,
                                      final String gymSubsId) {
        final ProgressDialog loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Please wait...");
        loadingDialog.setMessage("Processing");
        loadingDialog.show();
        // The values are passed in order, so "id" gets paymentId, "trans_amt" gets paymentStatus
        // (the plan amount) and "trans_status" gets the status word, for example "success".
        Request<String> stringRequest = new OrderStatusRequest(this,
                Request.Method.POST,
                baseUrl + "/plan_subscription.php",
                new SubscriptionResponseListener(this, loadingDialog),
                new SubscriptionErrorListener(this, loadingDialog),
                gymSubsId, paymentId, orderId, paymentStatus, paymentType);
        stringRequest.setRetryPolicy(new PlanRetryPolicy(this));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    public void onPaymentResult(PaymentResult paymentResult) {}
}
