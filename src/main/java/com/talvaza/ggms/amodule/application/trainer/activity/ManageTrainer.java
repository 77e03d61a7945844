/*
 * Lists a gym's trainers and lets the user delete one or open the add form. onCreate reads the
 * session values, sets up the RecyclerView and the Volley queue, then calls loadTrainers.
 * TrainerListResponseListener fills the trainers list and attaches a new TrainerAdapter that
 * reports back through onAction. A delete runs through a confirmation dialog, deleteTrainer and
 * TrainerDeleteResponseListener, which reloads the list on success. Every request replaces
 * progressDialog before it is queued, and the listeners dismiss it through that shared field.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import app.trainer.adapter.Trainer;
import app.trainer.adapter.TrainerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ManageTrainer extends AppCompatActivity implements TrainerAdapter.OnActionListener {
    LinearLayout rootLayout;
    RecyclerView trainerList;

    /**
     * Each loadTrainers call rebuilds this list empty, and TrainerListResponseListener appends to
     * it.
     */
    List<Trainer> trainers;
    TrainerAdapter trainerAdapter;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    /**
     * userPermission is a comma-separated permission list from the session, used only to decide
     * whether the add menu appears.
     */
    String baseUrl,userPermission, gymId, logBy;


    /**
     * The delete goes to update_trainer.php with the id under "delete", plus the gym and user ids.
     * The server's reply decides whether the list is reloaded.
     */
    final void deleteTrainer(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        String url = baseUrl+"/update_trainer.php";
        Uri.Builder queryParam = Uri.parse(url).buildUpon();
        queryParam.appendQueryParameter("delete", id);
        queryParam.appendQueryParameter("gymid", gymId);
        queryParam.appendQueryParameter("log_by", logBy);
        String aurl = queryParam.build().toString().replaceAll(" ","%20");
        DeleteTrainerRequest reqs = new DeleteTrainerRequest(this,  Request.Method.POST, aurl, new TrainerDeleteResponseListener(this), new TrainerDeleteErrorListener(this));
        requestQueue.add(reqs);
    }

    /**
     * Starting from a fresh list means a reload replaces rows instead of appending duplicates. The
     * list view is made visible again because the list error listener hides it.
     */
    final void loadTrainers(){
        trainers = new ArrayList<>();
        trainerList.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // gymId is concatenated without encoding, and the one-argument JsonArrayRequest
        // constructor issues a GET.
        String aurl = baseUrl+"/view_trainer.php?gymid="+ gymId;
        JsonArrayRequest trainersReq = new JsonArrayRequest(aurl, new TrainerListResponseListener(this), new TrainerListErrorListener(this));
        requestQueue.add(trainersReq);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and ends this screen, rather than returning to the
        // previous screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before super.onDestroy so that its dispatchers halt before the
        // activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_manage_trainer);
        getSupportActionBar().setTitle("Manage Trainer/Staff");
        rootLayout = findViewById(R.id.mainll);
        SharedPreferences spref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = spref.getString("userBaseUrl", "");
        userPermission = spref.getString("userPermission", "");
        gymId = spref.getString("gymSubsID", "");
        logBy = spref.getString("userId", "");

        trainerList = findViewById(R.id.rv_manageTrainer);
        trainerList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL, false);
        trainerList.setLayoutManager(manager);

        // The queue must exist before loadTrainers and deleteTrainer run, because both use the
        // field directly.
        requestQueue = Volley.newRequestQueue(this);
        loadTrainers();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The surrounding commas demand a whole entry: ",view,add_staff," matches, while
        // ",add_staff_x," does not. An entry at either end matches only if the stored string also
        // begins and ends with a comma.
        if (userPermission.contains(",add_staff,")) {
            inflater.inflate(R.menu.menu_add, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow returns to this activity's declared parent.
        if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        } else {
            if (id == R.id.menu_adduser) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                // After the wait dialog is shown, OpenAddTrainerRunnable opens the add form one
                // second later and also dismisses that dialog.
                Handler delayrunner = new Handler();
                delayrunner.postDelayed(new OpenAddTrainerRunnable(this), 1000L);
            }
            // Every other menu id is still reported as handled.
            return true;
        }
    }

    @Override
    public void onAction(String trainerId, String trainerName) {
        // An empty id from the adapter asks for a refresh; any other id starts a delete after
        // confirmation.
        if(trainerId.equals("")) {
            loadTrainers();
        }else {
            // The dialog cannot be dismissed by back or by a touch outside it, so the user must
            // answer Yes or No.
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete '" + trainerName + "' ?")
                    .setPositiveButton("Yes", new DeleteConfirmListener(this,trainerId))
                    .setNegativeButton(android.R.string.no, new DeleteCancelListener(this))
                    .setCancelable(false)
                    .show();
        }
    }
}
