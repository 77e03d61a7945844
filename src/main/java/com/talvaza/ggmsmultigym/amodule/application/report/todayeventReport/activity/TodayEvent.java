/*
 * Shows a list of today's event records for the gym and organisation saved in the "appSession"
 * preferences. onCreate reads the session values and sets up the RecyclerView with a vertical
 * layout. It then calls fetchTodayEvents, which hides the content, shows the progress bar and
 * queues one JSON-array GET on a Volley queue created on first use. The success and error
 * listeners reach back into this activity's package-private fields to switch visibility, fill
 * eventList and attach the adapter, and onDestroy stops the queue.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.todayeventReport.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.event.today.EventAdapter;
import app.event.today.EventRecord;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TodayEvent extends AppCompatActivity {

	String baseUrl, gymId, orgId;
	RecyclerView.LayoutManager layoutManager;
	RecyclerView reportRecycler;
	RelativeLayout contentLayout;
	ProgressBar progressBar;
	EventAdapter adapter;
	/**
	 * Only appended to, by the success listener; nothing here clears it, so it holds every record
	 * received since the activity was created.
	 */
	List<EventRecord> eventList = new ArrayList<>();
	RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.applyTheme(this, "");
		setContentView(LayoutIds.a_today_event_m);
		getSupportActionBar().setTitle("Today Event");
		SharedPreferences gymRegSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
		// A missing key falls back to an empty string, and that empty value goes into the request
		// URL unchanged.
		baseUrl = gymRegSession.getString("userBaseUrl","");
		gymId = gymRegSession.getString("gymSubsID","");
		orgId = gymRegSession.getString("selectedorgId","");
		contentLayout = findViewById(ResourceIds.rel_content);
		progressBar=findViewById(ResourceIds.pbar);
		// Both views start hidden; fetchTodayEvents shows the progress bar, and the listeners
		// decide which view becomes visible.
		progressBar.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		reportRecycler = findViewById(ResourceIds.rv_report);
		reportRecycler.setNestedScrollingEnabled(false);
		layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		reportRecycler.setLayoutManager(layoutManager);
		// Called only after the recycler and its layout manager exist, because the success
		// listener uses them when a response arrives.
		fetchTodayEvents();
	}

	/**
	 * Calls share one request queue, stopped in onDestroy. Results arrive through the listeners,
	 * not as a return value.
	 */
	private void fetchTodayEvents() {
		progressBar.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		// Query values are joined as they are, with no URL encoding.
		String url=baseUrl+"/reports.php?gymid="+gymId+"&type=today_event&org_id="+orgId;
		Request<JSONArray> request = new JsonArrayRequest(url, new TodayEventSuccessListener(TodayEvent.this), new TodayEventErrorListener(TodayEvent.this));
		//Sets a long timeout for the request
		request.setRetryPolicy(new TodayEventRetryPolicy(TodayEvent.this));
		// Created on first use so that repeated calls share one queue; onDestroy sets the field
		// back to null.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(TodayEvent.this);
		}
		requestQueue.add(request);
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
			// With the field cleared, a later fetch would build a fresh queue instead of adding to
			// a stopped one.
			requestQueue = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		// Every menu item is reported as handled, but only the home/up item closes the screen.
		return true;
	}
}
