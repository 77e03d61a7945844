/*
 * Lets the user pick a trainer and then lists that trainer's PT members. onCreate reads the
 * session values, prepares the recycler, creates one Volley queue and calls loadTrainers; that
 * request's listeners fill trainerIds and trainerNames and bind the spinner. Choosing a trainer
 * through TrainerSpinnerSelectListener calls loadTrainerReport, which requests the pt_report rows
 * for that id. Its listeners dismiss progressDialog and fill reportItems and the adapter, working
 * directly on this activity's package-private fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import c.c.c.a.a.t.trainerreport.TrainerReportAdapter;
import app.trainer.report.TrainerReportItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TrainerPtReport extends AppCompatActivity {

	CustomSearchableSpinner trainerTypeSpinner;
	String baseUrl, gymUrl, gymId, orgId;
	RecyclerView reportRecycler;
	RecyclerView.LayoutManager layoutManager;
	TrainerReportAdapter adapter;
	ArrayAdapter<String> spinnerAdapter;
	/**
	 * Parallel lists indexed by spinner position; index 0 holds the placeholder added by the
	 * trainer-list success listener.
	 */
	List<String> trainerIds, trainerNames;
	/**
	 * Replaced with a new list on every loadTrainerReport call, so rows from a previously chosen
	 * trainer do not carry over.
	 */
	List<TrainerReportItem> reportItems = new ArrayList();
	/**
	 * Holds the dialog of the latest report request; the report listeners dismiss whichever dialog
	 * this field points to when they run.
	 */
	ProgressDialog progressDialog;
	RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.applyTheme(this,"");
		setContentView(LayoutIds.a_trainer_pt_report_m);
		getSupportActionBar().setTitle("Trainer Pt Report");
		SharedPreferences gymRegSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
		baseUrl = gymRegSession.getString("userBaseUrl","");
		gymUrl = gymRegSession.getString("userGymUrl","");
		gymId = gymRegSession.getString("gymSubsID","");
		orgId = gymRegSession.getString("selectedorgId","");
		trainerTypeSpinner =   findViewById(ResourceIds.trainer_type);
		trainerTypeSpinner.setTitle("");
		reportRecycler = findViewById(ResourceIds.rv_report);
		reportRecycler.setNestedScrollingEnabled(false);
		layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		reportRecycler.setLayoutManager(layoutManager);
		// The queue must exist before loadTrainers runs, because loadTrainers adds to it straight
		// away.
		requestQueue = Volley.newRequestQueue(TrainerPtReport.this);
		loadTrainers();
		// Set after loadTrainers, whose lists this listener indexes into; those lists are created
		// there synchronously, before any response can arrive.
		trainerTypeSpinner.setOnItemSelectedListener(new TrainerSpinnerSelectListener(TrainerPtReport.this));
	}

	private void loadTrainers() {
		// New lists on each call; the success listener appends to them, so they must exist before
		// the request is queued.
		trainerNames = new ArrayList<>();
		trainerIds = new ArrayList<>();
		ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage("Please wait...");
		pd.show();
		String url = baseUrl+"/view_user.php?gymid="+gymId+"&org_id="+orgId;
		Request<JSONArray> request = new JsonArrayRequest(url, new TrainerListSuccessListener(TrainerPtReport.this, pd), new TrainerListErrorListener(TrainerPtReport.this, pd));
		//Sets a long timeout for the request
		request.setRetryPolicy(new TrainerListRetryPolicy(TrainerPtReport.this));
		requestQueue.add(request);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// The queue is created in onCreate, so it is never null here.
		requestQueue.stop();
		super.onDestroy();
	}

	final void loadTrainerReport(String trainerId) {
		progressDialog = new ProgressDialog(TrainerPtReport.this);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
		reportItems = new ArrayList<>();
		// The list stays hidden until the success listener shows it, so after an error it remains
		// hidden.
		reportRecycler.setVisibility(View.GONE);
		// For trainer id "7", the query ends "type=pt_report&trainer_id=7&org_id=" followed by the
		// stored org id; none of the values are URL-encoded.
		String url = baseUrl+"/reports.php?gymid="+gymId+"&type=pt_report&trainer_id="+trainerId+"&org_id="+orgId;
		Request<JSONArray> request = new JsonArrayRequest(url, new TrainerReportSuccessListener(TrainerPtReport.this), new TrainerReportErrorListener(TrainerPtReport.this));
		//Sets a long timeout for the request
		request.setRetryPolicy(new TrainerReportRetryPolicy(TrainerPtReport.this));
		requestQueue.add(request);
	}
}
