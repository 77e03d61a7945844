/*
 * Shows the coupons available to the logged-in user and applies one to an order amount. onCreate
 * reads the user id and the finalAmt extra, sets up the list and calls loadCoupons, which sends a
 * POST request. CouponResponseListener fills coupons and attaches the adapter, and either it or
 * CouponErrorListener dismisses the shared progress dialog. When a row is applied,
 * onCouponSelected computes a whole-number discount, saves it to the CouponDiscount preferences
 * and finishes with RESULT_OK.
 */
package com.talvaza.commerce.coupon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends AppCompatActivity implements CouponAdapter.CouponClickListener {
    CouponAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Created fresh in loadCoupons and appended to by CouponResponseListener, so loadCoupons must
     * run before any response arrives.
     */
    List<Coupon> coupons;

    /**
     * finalAmount is the order total as text. It stays empty without extras and becomes null if
     * the extras lack finalAmt; either way Double.parseDouble in onCouponSelected throws.
     */
    String finalAmount = "", today, userId = "";
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_coupans_c);

        getSupportActionBar().setTitle("Available Coupons");

        SharedPreferences App_Session1 = getSharedPreferences("App_Session", MODE_PRIVATE);
        // Empty when no user is stored, which sends the request with an empty user_id.
        userId = App_Session1.getString("user_Id", "");

        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        today = df.format(date);

        if (getIntent().getExtras() != null) {
            finalAmount = getIntent().getStringExtra("finalAmt");
        }

        recyclerView = (RecyclerView) findViewById(R.id.rv_coupans);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadCoupons();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back and the up arrow only finish, with no result set, so the caller receives
        // RESULT_CANCELED.
        finish();


    }


    private void loadCoupons() {

        recyclerView.setVisibility(View.VISIBLE);
        coupons = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        Map<String, String> stringStringMap = new HashMap<>();
        Log.e("CopanResponse", String.valueOf("manage_coupon.php?user_id=" + userId));
        // The base URL comes from a different preferences file (appSession) than the user id. An
        // empty map is sent as the POST parameters.
        CouponRequest couponRequest = new CouponRequest(getSharedPreferences("appSession", MODE_PRIVATE).getString("userBaseUrl", "") + "/cart/manage_coupon.php?user_id=" + userId, new CouponResponseListener(this), new CouponErrorListener(this), stringStringMap);
        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(couponRequest);
    }

    @Override
    public void onCouponSelected(String id, String name, String code, String type, String value, String max_user, String getUptoAmount) {
        // An empty minimum becomes 0, so the parse below succeeds and no minimum applies. max_user
        // receives Coupon.getUpto() from the click listener.
        if (max_user.equals("")) {
            max_user = "0";
        }
        if (type.equalsIgnoreCase("percentage")) {
            // Example: finalAmount 800 and value 10 give c = 80.0 and e = 80; a cap of 50 then
            // lowers e to 50.
            double d = Double.parseDouble(finalAmount);
            double c = Double.valueOf(value) * d / 100;
            int e = (int) c;

            Log.e("Dattatat", ":Cfff:" + d);

            Log.e("Dattatat", ":Cfff:" + c);

            // Rejected when the percentage discount exceeds the total (a value above 100) or when
            // the minimum in max_user is above the total.
            if (c > Double.parseDouble(finalAmount) || (Double.parseDouble(max_user) > Double.parseDouble(finalAmount))) {
                Toast.makeText(this, "Sorry! Coupon Not Applicable", Toast.LENGTH_SHORT).show();

            } else {

                Log.e("Dtattata", "::" + e);

                Log.e("Dtattata", "::" + getUptoAmount);

                // The discount is capped at the coupon's upper limit, if one is set
                if ((getUptoAmount != null) && !getUptoAmount.equalsIgnoreCase("null") && !getUptoAmount.isEmpty()) {
                    // The cap is truncated to an int before the comparison, so a cap of 49.9
                    // limits e to 49.
                    if (e > (int) Double.parseDouble(getUptoAmount)) {
                        e = (int) Double.parseDouble(getUptoAmount);
                    }
                }


                // Both branches store the same keys. couponMin holds the cap, not the minimum,
                // couponAmt holds the final whole discount as text, and apply writes
                // asynchronously.
                SharedPreferences.Editor editor = getSharedPreferences("CouponDiscount", MODE_PRIVATE).edit();
                editor.putString("couponId", id);
                editor.putString("couponName", name);
                editor.putString("couponType", type);
                editor.putString("couponValue", value);
                editor.putString("couponMin", getUptoAmount);
                editor.putString("couponAmt", "" + e);
                editor.apply();

                Intent returnIntent = new Intent();
                // The caller receives only the result done, so it must read the discount back from
                // the CouponDiscount preferences.
                returnIntent.putExtra("result", "done");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }

        } else {

            // Rejected when the flat value exceeds the total, for example 900 against a total of
            // 800, or when the minimum is above the total.
            if ((Double.parseDouble(value) > Double.parseDouble(finalAmount)) || (Double.parseDouble(max_user) > Double.parseDouble(finalAmount))) {
                Toast.makeText(this, "Sorry! Coupon Not Applicable, Try Another", Toast.LENGTH_LONG).show();
            } else {

                // The flat value is truncated to whole units. A value such as 50.5 gives
                // 50.
                int e = (int) Double.parseDouble(value);

                Log.e("Dtattata", "::" + e);

                Log.e("Dtattata", "::" + getUptoAmount);

                // Same cap as in the percentage branch: with a cap of 40, a flat 50 becomes 40.
                if ((getUptoAmount != null) && !getUptoAmount.equalsIgnoreCase("null") && !getUptoAmount.isEmpty()) {
                    if (e > (int) Double.parseDouble(getUptoAmount)) {
                        e = (int) Double.parseDouble(getUptoAmount);
                    }
                }

                SharedPreferences.Editor editor = getSharedPreferences("CouponDiscount", MODE_PRIVATE).edit();
                editor.putString("couponId", id);
                editor.putString("couponName", name);
                editor.putString("couponType", type);
                editor.putString("couponValue", value);
                editor.putString("couponMin", getUptoAmount);
                editor.putString("couponAmt", "" + e);
                editor.apply();

                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", "done");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();


            }


        }
    }
}
