package com.talvaza.commerce.cashback;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the cashback balance and a paged transaction list. The balance is fetched first, and the
 * first page loads only after a balance response that contains "avail_amount".
 */
public class CBHistory extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back closes this screen, and the one under it slides in from the left.
        finish();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }

    /**
     * Creates the activity with the given saved instance state.
     *
     * @param savedInstanceState the saved instance state, or null if the activity is freshly created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the content view to the specified layout.
        setContentView(R.layout.a_cbhistory_c);

        getSupportActionBar().setTitle(getResources().getString(R.string.cb_history_title));

        // "App_Session" and "appSession" are two separate preference files. Missing keys give
        // empty strings, which end up as empty URL parameters.
        SharedPreferences pref = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = pref.getString("user_Id", "");


        SharedPreferences sharedPreferences = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        gymUrl = sharedPreferences.getString("userGymUrl","");
        orgId = sharedPreferences.getString("org_id", "");

        contentLayout = findViewById(R.id.r_main_page);

        balanceView = findViewById(R.id.wal_avl_price);

        transactionsText = findViewById(R.id.t_trans);

        historyRecyclerView =  findViewById(R.id.t_rec_view);

        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        historyRecyclerView.setLayoutManager(layoutManager);

        // historyItems must exist before the balance response calls fetchFirstPage, because the
        // first-page listener clears and fills this list.
        historyItems = new ArrayList<>();
        fetchWalletBalance(userId);
    }

    /**
     * Fetches the wallet balance for the given user ID.
     *
     * @param userId the user ID
     */
    private void fetchWalletBalance(String userId) {

        progressDialog = ProgressDialog.show(this,getResources().getString(R.string.pls_wait),"",false,false);

        // The request is a POST, but all parameters still travel in the query string.
        String fetchUrl = baseUrl+"/cart/check_avail_amount.php?user_id="+userId+"&type=wallet&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("WalletBalHis",fetchUrl);
        Request<String> fetchRequest = new StringRequest(Request.Method.POST, fetchUrl, new BalanceResponseListener(this), new BalanceErrorListener(this));

        fetchRequest.setRetryPolicy(new HistoryRetryPolicy(this));

        //Adding request to the queue
        Volley.newRequestQueue(getBaseContext()).add(fetchRequest);
    }

    /**
     * Fetches the history page for the given user ID and page number.
     *
     * @param userId     the user ID
     * @param pageNumber the page number
     */
    final void fetchHistoryPage(String userId, int pageNumber) {
        // Unlike the first page, no progress dialog is shown here; the loading row added by
        // LoadMoreListener stands in for it.
        String Next_Url = baseUrl+"/cart/manage_wallet.php?user_id=" + userId + "&page=" + pageNumber+"&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("FetchSPageUrl",Next_Url);
        Request<JSONArray> fetchRequest = new JsonArrayRequest(Next_Url, new CBHistoryResponseListener(this), new CBHistoryErrorListener(this));

        //Setting retry policy
        fetchRequest.setRetryPolicy(new CBHistoryRetryPolicy(this));

        //Adding request to the queue
        Volley.newRequestQueue(this).add(fetchRequest);
    }


    /**
     * Fetches the first page of history for the given user ID and page number.
     *
     * @param userId     the user ID
     * @param pageNumber the page number
     */
    void fetchFirstPage(String userId, int pageNumber) {

        // This dialog is dismissed by HistoryResponseListener on success and by
        // HistoryErrorListener on failure.
        progressDialog = ProgressDialog.show(this,getResources().getString(R.string.pls_wait),"",false,false);

        String Next_Url = baseUrl+"/cart/manage_cbwallet.php?user_id=" + userId + "&page=" + pageNumber+"&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("FetchFirstHis",Next_Url);
        Request<JSONArray> fetchRequest = new JsonArrayRequest(Next_Url, new HistoryResponseListener(this), new HistoryErrorListener(this));

        //Setting retry policy
        fetchRequest.setRetryPolicy(new CBHistoryTimeoutPolicy(this));

        //Adding request to the queue
        Volley.newRequestQueue(this).add(fetchRequest);
    }
    String balance = "";
    String userId = "";
    TextView balanceView;
    TextView transactionsText;
    RecyclerView historyRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    List<Transaction> historyItems;
    TransactionAdapter historyAdapter;
    ProgressDialog progressDialog;
    /**
     * An empty string means no load-more request is pending. LoadMoreListener sets it to "Already
     * Call" to block repeated loads.
     */
    String loadMoreState = "";
    /**
     * Starts at 1 and is incremented before each later page is requested.
     */
    int pageNumber = 1;
    RelativeLayout contentLayout;
    String baseUrl;
    String gymUrl;
    String orgId;
    String gymSubsId;

    /**
     * Rounds the given value to the specified number of decimal places.
     *
     * @param d        the value to round
     * @param decimals the number of decimal places to round to
     * @return the rounded value
     */
    public static double roundToDecimals(double d, int decimals) {
        // Negative decimals are rejected because 10 to a negative power truncates to a factor of 0
        // when cast to long. Example: 12.345 with 1 decimal gives round(123.45) = 123, then 12.3.
        if (decimals < 0)
            throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, decimals);
        return (double) Math.round(d * factor) / factor;
    }
    /**
     * Appends each entry, and a malformed entry is logged and skipped. historyAdapter must already
     * be set, which HistoryResponseListener does for the first page.
     */
    public void parseHistory(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            Transaction history = new Transaction();
            JSONObject temp = null;
            try {
                temp = response.getJSONObject(i);
                history.setSender(temp.getString("id"));
                history.setTransId(temp.getString("trans_id"));
                history.setFrom(temp.getString("type"));
                history.setTitle(temp.getString("title"));
                history.setName(temp.getString("subject"));
                history.setWallet(temp.getString("description"));
                history.setType(temp.getString("t_type"));
                history.setAmount(temp.getString("amount"));
                history.setDate(temp.getString("date"));
                history.setStatus(temp.getString("status"));
                historyItems.add(history);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        historyAdapter.notifyDataSetChanged();
        historyAdapter.resetLoading();
    }
}
