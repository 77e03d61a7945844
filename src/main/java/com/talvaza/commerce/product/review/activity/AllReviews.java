/*
 * Screen listing the customer reviews for one product. onCreate reads the base URL and ids from
 * "appSession", gives the RecyclerView a vertical layout and loads the reviews for the "productId"
 * extra. The GET goes through a JsonArrayRequest with ReviewRetryPolicy. ReviewsResponseListener
 * appends each item to reviewList and sets the adapter, and ReviewsErrorListener does nothing on
 * failure. The request queue is stopped on destroy.
 */
package com.talvaza.commerce.product.review.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.review.Review;
import app.review.ReviewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AllReviews extends AppCompatActivity {
    String baseUrl;
    String gymSubsId;
    String gymUrl;
    String orgId;
    String prd_id;
    /**
     * Filled by ReviewsResponseListener and replaced with an empty list before each load.
     */
    List<Review> reviewList;
    ReviewAdapter rvAdaptor;
    RecyclerView rv_filter;
    private RequestQueue requestQueue;

    private void loadAllReviews(String prdId) {
        // A new list is made before the request, so the listener appends to a fresh list rather
        // than onto an earlier load.
        this.reviewList = new ArrayList<>();
        // The query carries type=view, the product id, the gym subscription id and the org id,
        // joined as-is without URL encoding.
        String review_url = this.baseUrl + "/cart/review.php?type=view&product_id=" + prdId + "&gymid=" + this.gymSubsId + "&org_id=" + this.orgId;
        Log.e("ViewReview", review_url);
        Request<JSONArray> strReq = new JsonArrayRequest(review_url, new ReviewsResponseListener(this), new ReviewsErrorListener(this));
        // ReviewRetryPolicy gives a very long timeout and rethrows in retry, so a failed attempt
        // goes straight to ReviewsErrorListener without another try.
        strReq.setRetryPolicy(new ReviewRetryPolicy(this));
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        this.requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_all_reviews_c);
        getSupportActionBar().setTitle(getResources().getString(R.string.cust_review));
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = preferences.getString("userBaseUrl", "");
        this.gymSubsId = preferences.getString("gymSubsID", "");
        this.gymUrl = preferences.getString("userGymUrl", "");
        this.orgId = preferences.getString("org_id", "");
        this.rv_filter = (RecyclerView) findViewById(R.id.rv_review_rating);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.rv_filter.setLayoutManager(mLayoutManager);
        this.prd_id = getIntent().getStringExtra("productId");
        loadAllReviews(this.prd_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
