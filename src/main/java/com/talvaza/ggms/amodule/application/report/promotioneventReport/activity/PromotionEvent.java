/*
 * Shows a paged promotion event report, fetched from the server as JSON arrays and listed in a
 * RecyclerView. onCreate reads the base URL and gym id from the appSession preferences, sets up
 * the list and calls loadCurrentPage. That method fetches the current page, fills the shared items
 * list and only then creates the adapter and its load-more listener. When the adapter asks for
 * more, the listener adds a null placeholder row, waits three seconds, removes it and calls
 * loadPage, which appends the next page to the same list. The loadState string makes sure only one
 * extra page is requested at a time.
 */
package com.talvaza.ggms.amodule.application.report.promotioneventReport.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promotion.PromotionAdapter;
import app.promotion.PromotionEventItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionEvent extends AppCompatActivity {

    ProgressBar progressBar;
    RelativeLayout contentLayout;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    PromotionAdapter adapter;

    /**
     * Backing list shared with the adapter; both request paths append to it, so rows from every
     * page pile up in order, and a trailing null briefly marks the loading row.
     */
    List<PromotionEventItem> items = new ArrayList<PromotionEventItem>();

    String baseUrl, gymId;
    RequestQueue requestQueue;
    /**
     * Empty while idle and set to "one time" when a next-page load starts; only loadPage's success
     * handler clears it, so after a failed load no further pages are requested.
     */
    String loadState="";
    /**
     * Page number sent in the query; it starts at 1 and is incremented just before each loadPage
     * call.
     */
    int page=1;
    // This method is used to load data from server
    void loadPage(int no){
        // Appends page no to items and refreshes the adapter; it relies on the adapter existing,
        // which holds because only the load-more listener set up in loadCurrentPage calls it.
        Request<JSONArray> contactRequest = new JsonArrayRequest(baseUrl+"/reports.php?gymid=" + gymId + "&type=prom_event_report&page="+no, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Clearing the flag lets the next scroll to the end trigger another page.
                loadState = "";
                for (int i = 0; i < response.length(); i++) {

                    PromotionEventItem item = new PromotionEventItem();

                    // A row missing any of these keys throws here, so that row is skipped and the
                    // rest of the page is still added.
                    try {
                        JSONObject obj = response.getJSONObject(i);

                        item.setLabel(obj.getString("id"));
                        item.setTitle(obj.getString("member_name"));
                        item.setDescription(obj.getString("cell_phone"));
                        item.setDate(obj.getString("member_address"));
                        item.setPrice(obj.getString("about_gym"));
                        items.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                adapter.notifyDataSetChanged();
                adapter.finishLoading();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any error on a later page is treated as having reached the end of the data, so a
                // success-style message is shown; loadState keeps its "one time" value.
                AddMember.showMessage(PromotionEvent.this, "Loading data completed", "s");
            }
        });

        // Each attempt may take up to 500000 ms; retry rethrows the error at once, so Volley makes
        // no second attempt and the failure goes straight to the error listener.
        contactRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }
        });
        requestQueue.add(contactRequest);
    }
    // This method is used to start to display Page Data
    private  void loadCurrentPage(){
        // The spinner shows and the list stays hidden until the first page answers.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        Request<JSONArray> contactRequest = new JsonArrayRequest(baseUrl+"/reports.php?gymid=" + gymId + "&type=prom_event_report&page="+page, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < response.length(); i++) {

                    PromotionEventItem item = new PromotionEventItem();

                    try {
                        JSONObject obj = response.getJSONObject(i);

                        item.setLabel(obj.getString("id"));
                        item.setTitle(obj.getString("member_name"));
                        item.setDescription(obj.getString("cell_phone"));
                        item.setDate(obj.getString("member_address"));
                        item.setPrice(obj.getString("about_gym"));
                        items.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // The adapter is built only after the first page arrives, so the load-more
                // listener and loadPage cannot run before it exists; if this request fails, no
                // adapter is ever set.
                adapter = new PromotionAdapter(recyclerView, items);
                recyclerView.setAdapter(adapter);
                adapter.setLoadMoreListener(new PromotionAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Fires only when at least 100 rows are loaded and no page load is
                        // pending; a first page of 100 rows gives 100 > 99 and loads more, while
                        // 40 rows never do.
                        if(items.size()>99 && loadState.equals("")) {
                            loadState="one time";
                            // add a null placeholder at the end of the list
                            items.add(null);
                            adapter.notifyItemInserted(items.size() - 1);

                            // load the next page after 3 seconds
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // remove the placeholder item
                                    items.remove(items.size() - 1);
                                    // After the placeholder is removed, size equals its old index:
                                    // with 100 rows plus the null, size goes from 101 to 100 and
                                    // position 100 is reported removed.
                                    adapter.notifyItemRemoved(items.size());
                                    // On the first extra load page goes from 1 to 2, so the query
                                    // asks for page 2.
                                    page++;
                                    loadPage(page);
                                }
                            }, 3000);
                        }
                    }
                });
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // If the first page fails, both spinner and content stay hidden and only the
                // message is shown.
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                AddMember.showMessage(PromotionEvent.this, "No Data Found", "e");
            }
        });

        contactRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }
        });
        requestQueue.add(contactRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_promotion_event);
        getSupportActionBar().setTitle("Promotion Event Report");

        SharedPreferences session = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl","");
        gymId = session.getString("gymSubsID", "");

        contentLayout = findViewById(R.id.rel_content);
        progressBar = findViewById(R.id.pbar);

        // Both start hidden; loadCurrentPage then shows the spinner.
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.rv_report);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The queue has to exist before loadCurrentPage runs, because it adds its request to this
        // queue.
        requestQueue = Volley.newRequestQueue(this);
        loadCurrentPage();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so no further queued requests from this
        // screen are processed.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button finishes the activity, yet true is returned for every item.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
