/*
 * Order-status screen shown after checkout. onCreate reads the user id from "App_Session", the
 * server and gym ids from "appSession" and the support phone and email from "orgDetails", binds
 * the views and then calls loadLastOrder. That method builds a GET URL from the stored values and
 * queues it on a lazily created Volley queue, with OrderStatusResponseListener and
 * OrderPlacedErrorListener handling the reply. onDestroy stops the queue, and both back and the
 * toolbar's up arrow open MainActivity.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

public class OrderPlaced extends AppCompatActivity {
    TextView orderSuccessText, orderFailureText, emailSupportText, callCareText;
    String orderId, baseUrl, gymUrl, orgId, userId, gymSubsId;

    LinearLayout detailLayout1, detailLayout2, detailLayout3, detailLayout4, detailLayout5, detailLayout6;

    private RequestQueue requestQueue;

    /**
     * super is not called, so back does not finish this activity; it starts MainActivity with a
     * left-slide transition instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_order_placed_c);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.o_status));

        // Missing keys read as empty strings, which then appear as empty values in the request
        // URL.
        SharedPreferences sp = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = sp.getString("user_Id", "");

        SharedPreferences gymDetails = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = gymDetails.getString("userBaseUrl", "");
        gymSubsId = gymDetails.getString("gymSubsID", "");
        gymUrl = gymDetails.getString("userGymUrl", "");
        orgId = gymDetails.getString("org_id", "");

        detailLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        detailLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        detailLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        detailLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        detailLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        detailLayout6 = (LinearLayout) findViewById(R.id.lin_6);

        orderSuccessText = (TextView) findViewById(R.id.order_success_details);
        orderFailureText = (TextView) findViewById(R.id.order_failure_details);
        emailSupportText = (TextView) findViewById(R.id.email_support_team);
        callCareText = (TextView) findViewById(R.id.call_customer_care);

        // Support contact text comes from "orgDetails", and tapping either view goes to its own
        // click handler.
        SharedPreferences gymDetailsAPI = getSharedPreferences("orgDetails", MODE_PRIVATE);
        callCareText.setText(gymDetailsAPI.getString("phone", ""));
        emailSupportText.setText(gymDetailsAPI.getString("email", ""));
        callCareText.setOnClickListener(new CallCareClickListener(this));
        emailSupportText.setOnClickListener(new EmailSupportClickListener(this));

        // orderId is set only when the intent carries extras; otherwise it stays null.
        if(getIntent().getExtras() != null)
            orderId = getIntent().getStringExtra("orderId");

        loadLastOrder();
    }

    /**
     * The up arrow performs the same navigation as back, then still passes the item on to super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadLastOrder() {
        // Values are concatenated in this order; e.g. base B, userId "7", gymSubsId "3" and orgId
        // "1" give B/cart/view_last_order.php?customer_id=7&gymid=3&org_id=1.
        String url = baseUrl + "/cart/view_last_order.php?customer_id=" + userId + "&gymid=" + gymSubsId +"&org_id=" + orgId;
        Log.e("LastOrderDeta", url);
        JsonArrayRequest req = new JsonArrayRequest(url, new OrderStatusResponseListener(this), new OrderPlacedErrorListener(this));

        // The queue is made on first use and reused, so repeated loadLastOrder calls share one
        // queue.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(OrderPlaced.this);
        requestQueue.add(req);
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatcher threads, and nulling it means a later
        // loadLastOrder would build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
