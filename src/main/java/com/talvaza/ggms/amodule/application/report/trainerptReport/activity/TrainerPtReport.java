/*
 * Shows the PT report for a trainer chosen from a searchable spinner. onCreate reads the base URL
 * and gym id from the "appSession" preferences and calls loadTrainers. Its listener fills
 * trainerNames and trainerIds and attaches TrainerSpinnerListener. Picking a real trainer calls
 * loadPtReport, which swaps in a new empty ptReports list and requests that trainer's rows, and
 * PtReportLoadListener then fills the list and sets the adapter. Both requests share one lazily
 * created Volley queue, which onDestroy stops.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trainer.report.TrainerReportAdapter;
import app.trainer.report.TrainerReportItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CustomSearchableSpinner;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class TrainerPtReport extends AppCompatActivity {
    /**
     * gymUrl is read in onCreate but not used in the code below.
     */
    String gymSubsId,baseUrl,gymUrl;
    CustomSearchableSpinner trainerSpinner;
     RecyclerView reportList;
     RecyclerView.LayoutManager layoutManager;
     TrainerReportAdapter adapter;
    /**
     * Replaced, not cleared, by loadPtReport and TrainerSpinnerListener, so listeners must read
     * the field at delivery time instead of holding an old reference.
     */
    List<TrainerReportItem> ptReports = new ArrayList<>();
    private RequestQueue ptReportQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_trainer_pt_report);
        getSupportActionBar().setTitle("Trainer Pt Report");
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymUrl = prefs.getString("userGymUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        trainerSpinner = (CustomSearchableSpinner) findViewById(R.id.trainer_type);
        trainerSpinner.setTitle("");
        // Called before reportList is set up, which is still in time: Volley delivers responses on
        // the main thread, so no listener can run until onCreate has returned.
        loadTrainers();
        reportList = (RecyclerView) findViewById(R.id.rv_report);
        reportList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);
    }

    /**
     * Parallel lists: position p in the spinner names trainerNames[p] and maps to trainerIds[p].
     */
    List<String> trainerNames = new ArrayList<>();
    List<String> trainerIds = new ArrayList<>();

    private void loadTrainers(){
        trainerNames = new ArrayList<>();
        trainerIds = new ArrayList<>();
        // The placeholder pair sits at index 0, and its id "0" tells TrainerSpinnerListener not to
        // request a report.
        trainerNames.add("Select Your Trainer Name");
        trainerIds.add("0");
        // The dialog is handed to both listeners, and whichever one runs dismisses it.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please wait...");
        progress.show();
        JsonArrayRequest jsonRequest = new JsonArrayRequest(baseUrl+"/view_trainer.php?gymid="+gymSubsId,
                new TrainerListLoadListener(TrainerPtReport.this, progress),
                new TrainerListErrorListener(TrainerPtReport.this, progress));

        jsonRequest.setRetryPolicy(new TrainerListRetryPolicy(TrainerPtReport.this));
        ptReportQueue().add(jsonRequest);
    }

    /**
     * Package-visible so TrainerSpinnerListener can call it with the selected trainer's id.
     */
    final void loadPtReport(String trainerId){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please wait...");
        progress.show();
        // A new empty list, so that PtReportLoadListener fills it rather than adding to an earlier
        // trainer's rows.
        ptReports = new ArrayList<>();
        // The trainer id goes into the query string as given; type=pt_report picks the report on
        // the server.
        JsonArrayRequest jsonRequest = new JsonArrayRequest(baseUrl+"/reports.php?gymid="+gymSubsId+"&type=pt_report&trainer_id="+trainerId,
                new PtReportLoadListener(TrainerPtReport.this, progress),
                new PtReportErrorListener(TrainerPtReport.this, progress));

        jsonRequest.setRetryPolicy(new PtReportRetryPolicy(TrainerPtReport.this));
        ptReportQueue().add(jsonRequest);

    }

    /**
     * Lazily creates the single queue shared by the trainer-list and PT report requests.
     */
    private RequestQueue ptReportQueue() {
        if (ptReportQueue == null) {
            ptReportQueue = Volley.newRequestQueue(TrainerPtReport.this);
        }
        return ptReportQueue;
    }

    @Override
    protected void onDestroy() {
        if (ptReportQueue != null) {
            // Stops the dispatchers so queued requests are not processed after the activity is
            // destroyed.
            ptReportQueue.stop();
            ptReportQueue = null;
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
        // The Up button closes the screen, and every item is reported as handled.
        return true;
    }
}
