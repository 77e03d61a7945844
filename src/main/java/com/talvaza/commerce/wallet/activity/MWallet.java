/*
 * Wallet screen activity: it reads the session settings, then issues two Volley requests on its
 * own RequestQueue, one for the available balance and one for recent transactions. The listener
 * classes write back into its package-private fields and call showTransactions, which fills the
 * recycler view and decides whether the history section and view-all button appear. Both requests
 * share one ProgressDialog, which the reply handlers and WalletErrorListener dismiss. Clicks on
 * the add-money card or layout pass the balance to presenter, and view-all opens WHistory.
 */
package com.talvaza.commerce.wallet.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;
import app.wallet.popup.WalletListener;
import app.wallet.popup.WalletPopup;

import com.talvaza.commerce.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MWallet extends AppCompatActivity implements WalletListener {
    RelativeLayout rootLayout;

    /**
     * Built in onCreate with this activity passed twice; both add-money click handlers call its
     * show method.
     */
    WalletPopup presenter;
    TextView headerText, availPriceText;
    CardView headerCard, addMoneyCard;
    LinearLayout addMoneyLayout;

    private TransactionAdapter adapter;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    List<Transaction> transactions;
    TextView viewAllButton;

    /**
     * One dialog shared by fetchAvailAmount and fetchTransactions; each shows it, and whichever
     * reply handler runs first hides it.
     */
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    /**
     * availAmount stays null until AvailAmountResponseListener sets it, so add-money clicks before
     * that pass null. The other strings come from SharedPreferences and default to empty.
     */
    String availAmount, userId, userName, userMobile, userEmail, baseUrl, gymId, gymUrl, orgId;
    LinearLayout historyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_manage_wallet_c);
        getSupportActionBar().setTitle(getString(R.string.wallet));
        presenter=new WalletPopup(this, this);

        historyLayout = findViewById(R.id.lin_wall_history);
        historyLayout.setVisibility(View.GONE);

        // Connection values come from the appSession file and user details from App_Session; a
        // missing key yields an empty string, which then appears empty in the request URLs.
        SharedPreferences getId = getSharedPreferences(
                "appSession", MODE_PRIVATE);
        baseUrl = getId.getString("userBaseUrl", "");
        gymId = getId.getString("gymSubsID", "");
        gymUrl = getId.getString("userGymUrl", "");
        orgId = getId.getString("org_id", "");

        SharedPreferences pref = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = pref.getString("user_Id","");
        userName = pref.getString("user_Name","");
        userMobile = pref.getString("user_Mobile","");
        userEmail = pref.getString("user_Email","");



        progressDialog = new ProgressDialog(this);
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        rootLayout = findViewById(R.id.r_main_page);
        headerCard = findViewById(R.id.card_header);
        headerText = findViewById(R.id.wal_header);
        availPriceText = findViewById(R.id.wal_avl_price);
        addMoneyCard = findViewById(R.id.card_add_money);
        addMoneyLayout = findViewById(R.id.lin_add_money);
        viewAllButton = findViewById(R.id.view_all);

        // Called before the recycler view is set up; Volley delivers the reply later on the main
        // thread, after onCreate returns, and the reply touches only the balance views.
        fetchAvailAmount(userId);

        recyclerView = findViewById(R.id.wall_recent_rv);
        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        transactions = new ArrayList<>();
        addMoneyCard.setOnClickListener(new CardAddMoneyListener(this));


        addMoneyLayout.setOnClickListener(new AddMoneyListener(this));
        fetchTransactions(userId.trim());

        /*history tapped operation*/
                viewAllButton.setOnClickListener(new OpenHistoryListener(this));
    }

    private void fetchAvailAmount(final String userId) {
        progressDialog.show();
        // Sent as POST, with every parameter in the query string and no body.
        String url = baseUrl +"/cart/check_avail_amount.php?user_id=" + userId + "&type=wallet&gymid="+gymId+"&org_id="+orgId;
        Log.e("wallet", url);

        Request<String> amountRequest = new StringRequest(Request.Method.POST, url, new AvailAmountResponseListener(this), new AvailAmountErrorListener(this));
        amountRequest.setRetryPolicy(new AvailAmountRetryPolicy(this));
        // The request goes to the queue created in onCreate.
        requestQueue.add(amountRequest);
    }

    /**
     * Rounds half up to the given number of decimals by scaling with 10^places. Example: value
     * 125.47 with places 1 gives 1254.7, Math.round gives 1255, and dividing by 10 gives 125.5.
     * Negative places throw IllegalArgumentException.
     */
    public static double roundTo(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        double pow10 = (long) Math.pow(10, places);
        return Math.round(value * pow10) / pow10;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads before the activity is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Back opens MainActivity with a slide animation; super is not called, so back does not finish
     * this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    /**
     * Requests the recent-transactions list as a JSON array; WalletResponseListener passes the
     * reply to showTransactions.
     */
    public void fetchTransactions(final String userId) {
        progressDialog.show();
        String url = baseUrl + "/cart/manage_wallet.php?user_id=" + userId + "&gymid="+gymId+"&org_id="+orgId;
        Log.e("WalletHis", url);

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(url, new WalletResponseListener(this), new WalletErrorListener(this));
        // Per Volley's DefaultRetryPolicy: a 500000 ms initial timeout, one retry and a backoff
        // multiplier of 1.0, so the retry keeps the same timeout.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));

        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Rebuilds the list from a reply: rows missing any of the ten keys are skipped, and visibility
     * follows the parsed count. Example: 3 rows show historyLayout but hide viewAllButton, 5 rows
     * show both, and an empty array hides both.
     */
    public void showTransactions(JSONArray response) {
        transactions.clear();
        for (int i = 0; i < response.length(); i++) {
            Transaction transaction = new Transaction();
            try {
                JSONObject obj = response.getJSONObject(i);
                transaction.setSender(obj.getString("id"));
                transaction.setTransId(obj.getString("trans_id"));
                transaction.setFrom(obj.getString("type"));
                transaction.setTitle(obj.getString("title"));
                transaction.setName(obj.getString("subject"));
                transaction.setWallet(obj.getString("description"));
                transaction.setType(obj.getString("t_type"));
                transaction.setAmount(obj.getString("amount"));
                transaction.setDate(obj.getString("date"));
                transaction.setStatus(obj.getString("status"));

                transactions.add(transaction);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        adapter = new TransactionAdapter(this, recyclerView, transactions);
        recyclerView.setAdapter(adapter);

        if (transactions.size() > 4) {
            viewAllButton.setVisibility(View.VISIBLE);
        } else {
            viewAllButton.setVisibility(View.GONE);
        }

        if (transactions.size() >= 1) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

}
