/*
 * Lists a gym's diets, opens the add-diet screen for users with the add permission, and deletes a
 * diet after confirmation. Session values read once in onCreate build every request URL. All
 * requests go through one lazily created Volley queue, which onDestroy stops. The listener classes
 * reach into this screen's package-private fields: each request replaces progressDialog and its
 * callbacks dismiss it. Deletion runs onDelete, ConfirmDeleteListener, deleteDiet, then
 * DeleteDietResponseListener, which calls loadDiets again.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.diet.DietAdapter;
import app.diet.adapter.DietItem;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class ManageDiet extends AppCompatActivity implements DietAdapter.OnDeleteListener {

  RecyclerView dietList;
  ProgressDialog progressDialog;
  LinearLayout mainLayout;
  List<DietItem> diets;
  DietAdapter dietAdapter;
  /**
   * Read from the "appSession" preferences; an absent key becomes an empty string and goes into
   * the URLs as it is.
   */
  String baseUrl, permissions, gymId, userId, orgId;
  private com.android.volley.RequestQueue requestQueue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityUtils.applyTheme(this, "");
    setContentView(LayoutIds.a_manage_diet_m);
    // keeps the screen out of screenshots and recents thumbnails
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    getSupportActionBar().setTitle(getString(StringIds.diet_mgt));
    mainLayout = findViewById(ResourceIds.mainll);
    dietList = findViewById(ResourceIds.rv_manadeDiet);
    SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
    baseUrl = sp.getString("userBaseUrl", "");
    permissions = sp.getString("userPermission", "");
    gymId = sp.getString("gymSubsID", "");
    userId = sp.getString("userId", "");
    orgId = sp.getString("selectedorgId", "");
    LinearLayoutManager mLayoutManager =
        new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
    dietList.setLayoutManager(mLayoutManager);
    loadDiets();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    // The add item appears only when the permission string contains ",add_diet," with both commas,
    // so "add_diet_x" does not match, and an entry at either end matches only if the stored list
    // is wrapped in commas.
    if (permissions.contains(",add_diet,")) {
      inflater.inflate(MenuResources.menu_diet, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ResourceIds.menu_addItem) {
      // Any organisation id containing "all" blocks adding and shows a prompt to pick a gym.
      if (orgId.contains("all")) {
        Toast.makeText(this, "Please Select a Gym", Toast.LENGTH_SHORT).show();
      } else {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The dialog shows for one second, then OpenAddDietRunnable dismisses it through the
        // progressDialog field and starts AddDiet, so that field must still hold this dialog.
        new Handler().postDelayed(new OpenAddDietRunnable(this), 1000);
      }
    } else if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpFromSameTask(this);
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onDestroy() {
    if (requestQueue != null) {
      // Stopping the queue keeps it from dispatching queued requests after the screen is gone.
      requestQueue.stop();
    }
    super.onDestroy();
  }

  private com.android.volley.RequestQueue getRequestQueue() {
    if (requestQueue == null) {
      requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
    }
    return requestQueue;
  }

  /**
   * A fresh list before each load means a reload after a deletion does not append to the old rows;
   * DietListLoadListener fills this list and builds a new adapter.
   */
  final void loadDiets() {
    diets = new ArrayList<>();
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Please wait...");
    progressDialog.show();
    // With gymId "7" and orgId "3", this gives baseUrl + "/view_diet.php?gymid=7&org_id=3"; the
    // values are joined without URL encoding.
    String loadAllUrl = baseUrl + "/view_diet.php?gymid=" + gymId + "&org_id=" + orgId;
    com.android.volley.toolbox.JsonArrayRequest jsReq =
        new com.android.volley.toolbox.JsonArrayRequest(
            loadAllUrl, new DietListLoadListener(this), new DietListErrorListener(this));
    getRequestQueue().add(jsReq);
  }

  /**
   * Converts 24-hour "HH:mm" text to 12-hour "h:mm a", so "14:30" gives "2:30 PM" and "09:05"
   * gives "9:05 AM". Text that does not parse gives an empty string and prints the trace.
   */
  public String formatTime(String pass24Format) {
    SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat mFormatAccepted = new SimpleDateFormat("h:mm a");
    String finalDate = "";
    try {
      finalDate = mFormatAccepted.format(mFormat.parse(pass24Format));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return finalDate;
  }

  @Override
  public void onDelete(String id, String name) {
    // The dialog cannot be cancelled, so only Yes or No dismisses it, and only Yes passes the id
    // on to deleteDiet.
    new AlertDialog.Builder(this)
        .setTitle("Confirm?")
        .setMessage("Do you want to Delete '" + name + "' ?")
        .setPositiveButton("Yes", new ConfirmDeleteListener(this, id))
        .setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
        .setCancelable(false)
        .show();
  }

  final void deleteDiet(String id) {
    progressDialog = new ProgressDialog(this);
    progressDialog.setTitle("Deleting...");
    progressDialog.show();
    Uri.Builder uriBuilder2 = Uri.parse(baseUrl + "/update_diet.php").buildUpon();
    uriBuilder2.appendQueryParameter("delete", id);
    uriBuilder2.appendQueryParameter("gymid", gymId);
    uriBuilder2.appendQueryParameter("log_by", userId);
    String myUrl2 = uriBuilder2.build().toString();
    // Any space still in the built string, such as one inside baseUrl, becomes %20.
    myUrl2 = myUrl2.replaceAll(" ", "%20");
    DeleteDietRequest jsr =
        new DeleteDietRequest(
            this, Request.Method.POST, myUrl2, new DeleteDietResponseListener(this), new DeleteDietErrorListener(this));
    getRequestQueue().add(jsr);
  }
}
