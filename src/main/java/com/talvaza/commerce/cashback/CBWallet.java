package com.talvaza.commerce.cashback;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cashback wallet summary showing the balance and recent transactions. "View all" appears only
 * when there are more than four transactions.
 */
public class CBWallet extends AppCompatActivity {

    String userId;
    String userName;
    String userMobile;
    String userEmail;
    ProgressDialog progressDialog;
    LinearLayout noHistoryLayout;
    LinearLayout historyLayout;
    ProgressBar progressBar;
    TextView balanceView;
    TextView viewAllButton;
    private RecyclerView recyclerView;
    List<Transaction> transactions;
    RecyclerView.LayoutManager layoutManager;
    private TransactionAdapter historyAdapter;
    LinearLayout historyContainer;
    String baseUrl;
    String gymUrl;
    String orgId;
    ImageView startShoppingButton;
    int pageNumber = 1;
    String emptyText = "";
    String gymSubsId;
    String walletTitle;
    private RequestQueue requestQueue;


    /**
     * Creates the activity with the given saved instance state.
     *
     * @param savedInstanceState the saved instance state, or null if the activity is freshly created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Set the content view to the specified layout.
        setContentView(R.layout.a_cb_wallet_c);

        SharedPreferences pref = getSharedPreferences("App_Session", MODE_PRIVATE);

        userId = pref.getString("user_Id","");
        userName = pref.getString("user_Name","");
        userMobile = pref.getString("user_Mobile","");
        userEmail = pref.getString("user_Email","");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        gymUrl = sharedPreferences.getString("userGymUrl","");
        orgId = sharedPreferences.getString("org_id", "");

        getSupportActionBar().setTitle("CashBack Wallet");

        // A single dialog is created here and shown by both the balance fetch and the transaction
        // fetch.
        progressDialog = new ProgressDialog(this);

        progressBar = findViewById(R.id.p_bar);
        progressBar.setVisibility(View.GONE);


        viewAllButton = findViewById(R.id.view_all);

        historyContainer = findViewById(R.id.lin_wall_history);
        historyContainer.setVisibility(View.GONE);


        startShoppingButton = findViewById(R.id.iv_start_shopping);
        startShoppingButton.setOnClickListener(new CBWalletMenuClickListener(this));

        balanceView = findViewById(R.id.wal_avl_price);

        // One queue serves both requests and is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(getBaseContext());
        // fetchBalance only queues a request. Its response is delivered after onCreate returns, by
        // which time the remaining views are assigned.
        fetchBalance(userId);

        recyclerView = findViewById(R.id.wall_recent_rv);

        layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The user ID is trimmed for the transaction request but passed untrimmed to the balance
        // request.
        fetchTransactions(userId.trim());


        // These are looked up after both requests are queued. Responses arrive only after onCreate
        // returns, so the fields are set by then.
        noHistoryLayout = findViewById(R.id.ll_response_false);
        historyLayout = findViewById(R.id.ll_response_true);


    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Fetches the CB Wallet balance for the given user ID.
     *
     * @param user_Id the user ID
     */
    private void fetchBalance(String user_Id){

        progressDialog.show();

        // The request is a POST, but the parameters still travel in the query string.
        String balUrl = baseUrl+"/cart/check_avail_amount.php?user_id="+user_Id+"&type=cbwallet&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("WalletBal",balUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, balUrl,

                //The main response listener
                new CBWalletBalanceListener(this),

                //The error listener
                new CBWalletSilentErrorListener(this));


        //Configure retry policy
        stringRequest.setRetryPolicy(new CBWalletRetryPolicy(this));

        //Adding request to queue
        requestQueue.add(stringRequest);

    }

    /**
     * Rounds the given value to the specified number of decimal places.
     *
     * @param d        the value to round
     * @param decimals the number of decimal places to round to
     * @return the rounded value
     */
    public static double roundToDecimals(double d, int decimals) {
        if (decimals < 0)
            throw new IllegalArgumentException();
        // Example: 7.25 with 1 decimal gives round(72.5) = 73, then 7.3. Math.round clamps results
        // beyond the long range, so very large values lose precision.
        long factor = (long) Math.pow(10, decimals);
        return (double) Math.round(d * factor) / factor;
    }

    /**
     * Fetches the transactions for the given user ID.
     *
     * @param userId the user ID
     */
    public void fetchTransactions(String userId) {

        progressDialog.show();

        String fetchUrl = baseUrl+"/cart/manage_cbwallet.php?user_id=" + userId+"&gymid="+gymSubsId+"&org_id="+orgId;
        Log.e("PaymentDetail",fetchUrl);
        Request<JSONArray> fetchRequest = new JsonArrayRequest(fetchUrl, new CBWalletResponseListener(this),

                //Error listener
                new CBWalletErrorListener(this));

        // Initial timeout of 500000 ms (about 8.3 minutes) with one retry. A backoff multiplier of
        // 1 keeps the same timeout for the retry.
        fetchRequest.setRetryPolicy(new DefaultRetryPolicy(5_00_000, 1, 1));


        //Adding request to the queue
        requestQueue.add(fetchRequest);

    }

    /**
     * Parses the given JSON array into a list of transactions.
     *
     * @param response the JSON array to parse
     */
    public void parseTransactions(JSONArray response) {

        // A new list and a new adapter are built on every call instead of updating the existing
        // ones.
        transactions = new ArrayList<>();

        for (int i = 0; i < response.length(); i++) {

            Transaction transaction = new Transaction();

            JSONObject temp;

            // A missing key skips only this entry; later entries are still parsed.
            try {

                temp = response.getJSONObject(i);
                transaction.setSender(temp.getString("id"));
                transaction.setTransId(temp.getString("trans_id"));
                transaction.setFrom(temp.getString("type"));
                transaction.setTitle(temp.getString("title"));
                transaction.setName(temp.getString("subject"));
                transaction.setWallet(temp.getString("description"));
                transaction.setType(temp.getString("t_type"));
                transaction.setAmount(temp.getString("amount"));
                transaction.setDate(temp.getString("date"));
                transaction.setStatus(temp.getString("status"));
                transactions.add(transaction);


            } catch (JSONException e) {

                e.printStackTrace();

            }

        }

        historyAdapter = new TransactionAdapter(this, recyclerView, transactions);
        recyclerView.setAdapter(historyAdapter);
        // Five or more transactions show "view all", and exactly four hide it.
        if (transactions.size() > 4){
            viewAllButton.setVisibility(View.VISIBLE);
        } else {
            viewAllButton.setVisibility(View.GONE);
        }

        // An empty response hides the whole history container.
        if (transactions.size() >=1){
            historyContainer.setVisibility(View.VISIBLE);
        }else {
            historyContainer.setVisibility(View.GONE);
        }

    }
}
