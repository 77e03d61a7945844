/*
 * Full wallet history activity with paging. onCreate reads the session settings and fetches the
 * balance; HistoryBalanceResponseListener then calls loadPage, whose reply builds the adapter and
 * registers ScrollToEndListener. Reaching the end of the list adds a placeholder, LoadMoreRunnable
 * advances page and calls fetchPage, and PageResponseListener passes the rows to
 * appendTransactions. The listeners share this activity's fields, with transactions, adapter, page
 * and pendingFlag carrying the paging state between them.
 */
package com.talvaza.commerce.wallet.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WHistory extends AppCompatActivity {
    RelativeLayout rootLayout;
    TextView balanceText, transText;
    /**
     * pendingFlag is empty when no extra page is in flight; ScrollToEndListener sets it and
     * PageResponseListener clears it. balance holds the trimmed avail_amount string.
     */
    String balance = "", pendingFlag = "";
    /**
     * Number of the last page requested; it starts at 1, and LoadMoreRunnable raises it by one
     * before each fetchPage.
     */
    int page = 1;

    /**
     * Created by HistoryPageResponseListener and null until the first page reply;
     * appendTransactions relies on it.
     */
    TransactionAdapter adapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    List<Transaction> transactions;
    /**
     * Replaced by each fetchBalance and loadPage call, because ProgressDialog.show builds a new
     * dialog; fetchPage shows none.
     */
    ProgressDialog progressDialog;
    String userId = "";
    String baseUrl, gymId, gymUrl, orgId;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_wallet_history_c);
        getSupportActionBar().setTitle(getString(R.string.w_history));
        // The user id comes from App_Session and the connection values from appSession; missing
        // keys become empty strings.
        SharedPreferences pref = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = pref.getString("user_Id","");
        SharedPreferences getId = getSharedPreferences(
                "appSession", MODE_PRIVATE);
        baseUrl = getId.getString("userBaseUrl", "");
        gymId = getId.getString("gymSubsID", "");
        gymUrl = getId.getString("userGymUrl", "");
        orgId = getId.getString("org_id", "");
        rootLayout = findViewById(R.id.r_main_page);
        balanceText = findViewById(R.id.wal_avl_price);
        transText = findViewById(R.id.t_trans);
        recyclerView = findViewById(R.id.t_rec_view);
        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        transactions = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Starts the request chain; nothing else is requested from onCreate.
        fetchBalance(userId);
    }

    private void fetchBalance(final String userId) {
        // Not cancelable, so only the balance listeners close it.
        progressDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.p_wait), false, false);
        String url = baseUrl +"/cart/check_avail_amount.php?user_id=" + userId + "&type=wallet&gymid="+gymId+"&org_id="+orgId;
        Log.e("WalletBalance", url);
        Request<String> amountRequest = new StringRequest(Request.Method.POST, url, new HistoryBalanceResponseListener(this), new HistoryBalanceErrorListener(this));
        amountRequest.setRetryPolicy(new HistoryBalanceRetryPolicy(this));
        requestQueue.add(amountRequest);
    }

    /**
     * Same rounding as MWallet.roundTo: 125.47 with places 1 becomes 125.5, and negative places
     * throw IllegalArgumentException.
     */
    public static double roundTo(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        double pow10 = (long) Math.pow(10, places);
        return Math.round(value * pow10) / pow10;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads before the activity is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Back starts a new MWallet with a slide animation; super is not called, so this activity is
     * not finished here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MWallet.class));
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    /**
     * Load-more request: it shows no dialog, PageResponseListener appends the reply rather than
     * replacing the list, and errors show a toast.
     */
    final void fetchPage(String userId, int page) {
        String url = baseUrl + "/cart/manage_wallet.php?user_id=" + userId + "&page=" + page + "&gymid="+gymId+"&org_id="+orgId;
        Log.e("FetchwalletPage", url);

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(url, new PageResponseListener(this), new DataLoadErrorListener(this));
        jsonArrayRequest.setRetryPolicy(new PageRetryPolicy(this));

        requestQueue.add(jsonArrayRequest);
    }

    /**
     * First-page request: it shows a non-cancelable dialog and hands the reply to
     * HistoryPageResponseListener, which replaces transactions and builds the adapter.
     */
    void loadPage(String userId, int page) {
        progressDialog = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.p_wait), false, false);
        String url = baseUrl + "/cart/manage_wallet.php?user_id=" + userId + "&page=" + page + "&gymid="+gymId+"&org_id="+orgId;
        Log.e("FetchWalletPage", url);

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(url, new HistoryPageResponseListener(this), new HistoryPageErrorListener(this));
        jsonArrayRequest.setRetryPolicy(new HistoryPageRetryPolicy(this));

        requestQueue.add(jsonArrayRequest);
    }


    /**
     * Requires the adapter created by HistoryPageResponseListener. Rows missing any key are
     * skipped, and resetLoading runs even for an empty page.
     */
    public void appendTransactions(JSONArray response) {
        // Rows are added after the existing ones; LoadMoreRunnable removed the null placeholder
        // before this page was requested, so the placeholder is not among them.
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
        adapter.notifyDataSetChanged();
        adapter.resetLoading();
    }
}
