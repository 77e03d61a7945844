/*
 * Lists the gym's plans for sale and runs a plan purchase through a UPI payment dialog. onCreate
 * reads the base URL, gym id and user id, then loadPlans fetches the plans. onBuy posts an order
 * to plan_subscription.php through subscribePlan, and showReceipt opens the payment dialog. Each
 * PaymentListener outcome callback posts a status word back to the same endpoint through
 * updateOrderStatus. All requests share one static Volley queue.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.plan.adapter.OnBuyListener;
import app.member.plan.adapter.PlanForSale;
import app.member.plan.adapter.PlanForSaleAdapter;
import app.gym.core.upi.dialog.PaymentDialog;
import app.gym.core.upi.listener.PaymentListener;
import app.gym.core.upi.model.PaymentResponse;

import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.umodule.activity.UserHome;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class GymPlan extends AppCompatActivity implements OnBuyListener, PaymentListener {
    LinearLayout mainLayout;
    RecyclerView planList;
    PlanForSaleAdapter planAdapter;
    List<PlanForSale> plans;
    ProgressDialog progressDialog;
    String baseUrl, permission, gymId, userId;
    /**
     * The four payment outcome callbacks send these fields. They start empty, and showReceipt does
     * not change them because its parameters of the same names shadow them.
     */
    String planName = "", planType = "";
    String planDuration = "";
    /**
     * showReceipt clears and refills these payment fields at the start of every call.
     */
    String vpa = "";
    String payee = "";
    String orderNumber = "";
    String transactionId = "";
    String description = "";
    String amountText = "";
    /**
     * onBuy refuses to go on while this is empty. gymName becomes the payee in showReceipt.
     */
    String gymVpa = "";
    String gymName = "";
    /**
     * Being static, one queue built on the application context serves every GymPlan instance
     * rather than one activity's lifetime.
     */
    private static com.android.volley.RequestQueue requestQueue;


    /**
     * The blocking dialog is kept in the progressDialog field, where the listeners given this
     * activity can reach it.
     */
    private void loadPlans() {
        planList.setVisibility(View.VISIBLE);

        plans = new ArrayList<>();
        progressDialog = new ProgressDialog(GymPlan.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String url = baseUrl + "/view_plan.php?gymid=" + gymId;

        // Both plan list listeners receive this activity. plans was replaced with a new list
        // above, so a reload starts empty.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new PlanListSuccessListener(this),
                new PlanListErrorListener(this));
        queue().add(request);

    }

    private com.android.volley.RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Inclusive at both ends: for 1000 and 2000, nextInt(1001) returns 0 to 1000, giving 1000 to
     * 2000. A new Random is made on each call.
     */
    private int randomInRange(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    @Override
    public void onBuy(String planId, String planName, String planType, String planDuration, String planAmount) {
        // A blank gym VPA stops the purchase with a toast and sends no request.
        if (gymVpa.isEmpty()) {
            Toast.makeText(GymPlan.this, "Sorry, Your Gym management not set VPA Address",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Purchases from this screen carry no coupon, so the code and amount go out as empty
            // strings with the mode "Upi Payment".
            String couponCode = "", couponAmount = "";
            subscribePlan(gymId, userId, planId, planName, planType, planDuration, planAmount, "Upi Payment", couponCode, couponAmount);
        }
    }

    @Override
    public void onSuccess() {
        // Each outcome callback forwards the three stored plan fields in the order planName,
        // planType, planDuration. The status word is success, failed, cancel or pending.
        this.updateOrderStatus(this.planName, this.planType, this.planDuration, "success", gymId);
    }

    @Override
    public void onFailed() {
        this.updateOrderStatus(this.planName, this.planType, this.planDuration, "failed", gymId);
    }

    @Override
    public void onCancel() {
        this.updateOrderStatus(this.planName, this.planType, this.planDuration, "cancel", gymId);
    }

    @Override
    public void onPending() {
        this.updateOrderStatus(this.planName, this.planType, this.planDuration, "pending", gymId);
    }

    @Override
    public void onPaymentResponse(PaymentResponse paymentResponse) {

    }

    // Starts the UPI payment for an order accepted by the server
    final void showReceipt(String planName, String planType, String planDuration, String amount) {
        vpa = "";
        payee = "";
        orderNumber = "";
        transactionId = "";
        description = "";
        amountText = "";

        Date date = Calendar.getInstance().getTime();
        // Double.valueOf throws NumberFormatException for a non-numeric amount. "500" becomes
        // 500.0, so amountText reads "500.0".
        Double amt = Double.valueOf(amount);
        vpa = this.gymVpa;
        payee = this.gymName;
        // The order number is a random value from 1000 to 2000, so two purchases can get the same
        // one.
        orderNumber = randomInRange(1000, 2000) + "";
        // The transaction id is Date.toString with its spaces removed, so it changes only once per
        // second.
        transactionId = date.toString().replace(" ", "");
        // For a plan "gold" of type "Monthly" lasting "30", the lines after the app name read
        // "GOLD" and "Monthly 30 Day".
        description = getString(R.string.app_name) + "\n" + planName.toUpperCase() + "\n" + planType + " " + planDuration + " Day";
        amountText = amt + "";

        PaymentDialog.Builder builder = new PaymentDialog.Builder();
        builder.setActivity(GymPlan.this);
        builder.setVpa(vpa);
        builder.setPayeeName(payee);
        builder.setOrderNumber(orderNumber);
        builder.setTransactionId(transactionId);
        builder.setDescription(description);
        builder.setAmount(amountText);

        PaymentDialog dialog = builder.build();
        dialog.setActivity(GymPlan.this);
        dialog.start();
    }

    /**
     * Sends the order as a POST (Volley method 1) through AddMemberPlanRequest, passing all plan,
     * mode and coupon values positionally.
     */
    private void subscribePlan(String gym, String mem, String plan, String name, String type, String duration, final String amount, String mode, String code, String codeAmount) {
        // This local dialog is separate from the progressDialog field. It is handed to both order
        // listeners, and this method never closes it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Processing");
        progressDialog.show();

        String url = baseUrl + "/plan_subscription.php";
        com.android.volley.Request<String> request = new AddMemberPlanRequest(GymPlan.this, 1, url,
                new OrderCreateSuccessListener(this, progressDialog, amount, name, type, duration), new OrderCreateErrorListener(this, progressDialog), gym, mem, plan, name, type, duration, amount, mode, code, codeAmount);
        request.setRetryPolicy(new AddPlanRetryPolicy(this));
        queue().add(request);
    }

    /**
     * Arguments are used positionally: the outcome callbacks pass planName, planType and
     * planDuration into the first three slots. UpdateOrderStatusRequest receives them in that
     * order after gymID.
     */
    public void updateOrderStatus(String planDur, String planName, String planAmt, String planStatus, String gymID) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Processing");
        progressDialog.show();

        String url = baseUrl + "/plan_subscription.php";

        com.android.volley.Request<String> postRequest = new UpdateOrderStatusRequest(GymPlan.this, 1, url,
                new AddPlanSuccessListener(this, progressDialog), new AddPlanErrorListener(this, progressDialog), gymID, planDur, planName, planAmt, planStatus);
        // The reply is handled by the add-plan success and error listeners, which get the local
        // dialog, under UpdateStatusRetryPolicy.
        postRequest.setRetryPolicy(new UpdateStatusRetryPolicy(this));
        queue().add(postRequest);
    }

    @Override
    public void onBackPressed() {
        // Back always opens UserHome and finishes this screen instead of returning to whatever
        // screen was below it.
        startActivity(new Intent(this, UserHome.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_gym_plan);
        getSupportActionBar().setTitle("Gym Plans");

        mainLayout = findViewById(R.id.mainll);

        SharedPreferences spf1 = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = spf1.getString("userBaseUrl", "");
        permission = spf1.getString("userPermission", "");
        gymId = spf1.getString("gymSubsID", "");

        SharedPreferences spf3 = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = spf3.getString("userId", "");

        planList = findViewById(R.id.rv_managePlan);
        planList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        planList.setLayoutManager(manager);
        // Runs last, once planList has its layout manager and the ids are loaded.
        loadPlans();
    }
}
