/*
 * Screen where a user writes a review for the product passed in the "prdDetail" extra. onCreate
 * loads the server URLs and ids from the "appSession" preferences, fills in the product name,
 * image and user name, and wires the tips text and submit area to their click listeners. The
 * submit listener copies and validates the form into this activity's fields, then calls
 * submitReview, whose request reads those fields as its POST parameters, and ReviewSubmitListener
 * handles the reply. The request queue is created on the first submit and stopped when the
 * activity is destroyed.
 */
package com.talvaza.commerce.product.review.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddReview extends AppCompatActivity {
    String baseUrl;
    /**
     * heading, content, username and ratingofApp are set by SubmitReviewClickListener just before
     * submitReview, and AddReviewRequest.getParams reads them when the request body is built.
     */
    String content;
    EditText et_review_content;
    EditText et_review_heading;
    EditText et_username;
    String gymSubsId;
    String gymUrl;
    String heading;
    ImageView iv_product;
    BottomSheetDialog mBottomSheetDialog;
    String orgId;
    String prdImg;
    String prdId;
    String prdName;
    TextView product_name;
    RatingBar rating;
    /**
     * Created lazily in submitReview, then stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;
    String ratingofApp;
    LinearLayout ratingover;
    Category showproduct_details;
    TextView tipsforreview;
    String username;

    /**
     * Builds a POST to the review endpoint under baseUrl. The form values are not passed in here;
     * AddReviewRequest pulls them from this activity's fields, so those fields must be set first.
     */
    final void submitReview() {
        AddReviewRequest strReq = new AddReviewRequest(this, Request.Method.POST, this.baseUrl + "/cart/" + "review.php?type=add".replace(" ", "%20"), new ReviewSubmitListener(this), new ReviewSubmitErrorListener(this));
        // The queue is made only once while it is non-null and is reused by later submits.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        this.requestQueue.add(strReq);
    }

    final void showTipsSheet() {
        View sheetView = getLayoutInflater().inflate(R.layout.btm_tips_for_review_c, null);
        this.mBottomSheetDialog = new BottomSheetDialog(this);
        this.mBottomSheetDialog.setContentView(sheetView);
        this.mBottomSheetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_add_review_c);
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = preferences.getString("userBaseUrl", "");
        this.gymSubsId = preferences.getString("gymSubsID", "");
        this.gymUrl = preferences.getString("userGymUrl", "");
        this.orgId = preferences.getString("org_id", "");
        this.rating = (RatingBar) findViewById(R.id.ratingBar);
        this.tipsforreview = (TextView) findViewById(R.id.tv_rating_tips);
        this.tipsforreview.setOnClickListener(new TipsClickListener(this));
        this.ratingover = (LinearLayout) findViewById(R.id.ll_submit);
        // The prefilled user name comes from a separate "App_Session" preference file, not from
        // "appSession".
        SharedPreferences sharedPreferences = getSharedPreferences("App_Session", MODE_PRIVATE);
        this.showproduct_details = (Category) getIntent().getSerializableExtra("prdDetail");
        Category category = this.showproduct_details;
        // Without the extra, prdName, prdImg and prdId stay null.
        if (category != null) {
            this.prdName = category.getDescription();
            this.prdImg = this.showproduct_details.getModifiedAt();
            this.prdId = this.showproduct_details.getCategoryId();
        }
        this.product_name = (TextView) findViewById(R.id.tv_prd_name);
        this.iv_product = (ImageView) findViewById(R.id.iv_prd);
        this.product_name.setText(this.prdName);
        Log.e("PrdImgeReview", this.gymUrl + "/private_admin/upload/product/" + this.prdImg);
        BaseRequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.thumbail);
        options.priority(Priority.HIGH);
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image URL joins gymUrl, the product upload path and prdImg, and the placeholder
        // drawable comes from the options above.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(this.gymUrl + "/private_admin/upload/product/" + this.prdImg).apply(options);
        thumbnailRequest.thumbnail(0.1f);
        thumbnailRequest.into(this.iv_product);
        this.et_review_content = (EditText) findViewById(R.id.et_review_detail);
        this.et_review_heading = (EditText) findViewById(R.id.et_review_head);
        this.et_username = (EditText) findViewById(R.id.et_name);
        this.et_username.setText(sharedPreferences.getString("user_Name", ""));
        this.ratingover.setOnClickListener(new SubmitReviewClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stopping and nulling the queue ends its work along with the screen, and submitReview
        // would build a new queue if it were called again.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections count as handled, and only the home
        // button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
