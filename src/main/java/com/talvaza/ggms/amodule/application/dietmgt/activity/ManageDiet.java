/*
 * Lists a gym's diet plans and lets the user delete one or open the add form. onCreate reads
 * session values, prepares the RecyclerView and calls loadDiets, whose reply DietListLoadListener
 * parses. A delete passes from the adapter's onDietAction through a confirmation dialog and
 * DeleteConfirmListener to deleteDiet, whose success listener calls loadDiets again. Each
 * operation replaces the progressDialog field, and the listeners dismiss whichever dialog is
 * current.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.diet.Diet;
import app.diet.DietAdapter;

public class ManageDiet extends androidx.appcompat.app.AppCompatActivity implements DietAdapter.OnDietActionListener {
    String baseUrl, permission,gymSubsId,userId;
    LinearLayout mainLayout;
    ProgressDialog progressDialog;
    List<Diet> diets;
    RecyclerView recyclerView;
    DietAdapter adapter;
    /**
     * Static and built from the application context, so all ManageDiet instances share one queue
     * that holds no activity.
     */
    private static com.android.volley.RequestQueue requestQueue;

    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }
    
    @Override
    protected void onCreate(Bundle bundle) {super.onCreate(bundle);ActivityHelper.applyTheme(this,"");setContentView(R.layout.a_manage_diet);getSupportActionBar().setTitle("Manage Diet");mainLayout = findViewById(R.id.mainll);recyclerView = findViewById(R.id.rv_manadeDiet);
        // These values are read before loadDiets because its URL uses baseUrl and gymSubsId;
        // missing keys fall back to empty strings.
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);baseUrl = appSession.getString("userBaseUrl",  "");permission = appSession.getString("userPermission", "");gymSubsId = appSession.getString("gymSubsID",  "");userId = appSession.getString("userId",  "");
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false);recyclerView.setLayoutManager(llm);loadDiets();
    }
    /**
     * The permission token must be comma-wrapped: ,view_diet,add_diet, shows the add menu, while a
     * bare add_diet does not.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {MenuInflater menuInflater = getMenuInflater();if(permission.contains(",add_diet,"))menuInflater.inflate(R.menu.menu_diet , menu);return true;}
    /**
     * Add shows a wait dialog, then OpenAddDietRunnable closes it and opens AddDiet one second
     * later; every item returns true, handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {switch (item.getItemId()) {default:break;case android.R.id.home:androidx.core.app.NavUtils.navigateUpFromSameTask(this);break;case R.id.menu_addItem:progressDialog = new ProgressDialog(this);progressDialog.setMessage("Please wait...");progressDialog.show();new Handler().postDelayed(new OpenAddDietRunnable(ManageDiet.this), 1000);break;}return true;}
    @Override
    public void onBackPressed() { finish();}
    /**
     * The prompt shows ids, but Yes passes categoryName on as the delete key; setCancelable(false)
     * forces a choice of Yes or No.
     */
    @Override
    public void onDietAction(final String categoryName, String ids) {androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(ManageDiet.this);dialog.setTitle("Confirm?");dialog.setMessage("Do you want to Delete '" + ids + "' ?");dialog.setPositiveButton("Yes", new DeleteConfirmListener(ManageDiet.this, categoryName));dialog.setNegativeButton(android.R.string.no, new CancelDialogListener(ManageDiet.this));dialog.setCancelable(false);dialog.show();}
    /**
     * The key, gym id and user id go as query parameters on a POST; DeleteDietResponseListener
     * handles the reply.
     */
    void deleteDiet(final String id) {progressDialog = new ProgressDialog(this);progressDialog.setTitle("Deleting...");progressDialog.show();Uri.Builder builder = Uri.parse(baseUrl + "/update_diet.php").buildUpon();builder.appendQueryParameter("delete", id);builder.appendQueryParameter("gymid", gymSubsId);builder.appendQueryParameter("log_by", userId);String url = builder.build().toString();DeleteDietRequest stringRequest = new DeleteDietRequest(ManageDiet.this, 1 /* POST */, url.replaceAll(" ", "%20"),new DeleteDietResponseListener(ManageDiet.this),new DeleteDietErrorListener(ManageDiet.this));getRequestQueue().add(stringRequest);}
    /**
     * Each call starts a new empty list because DietListLoadListener appends, which keeps a reload
     * after a delete from doubling the rows.
     */
    void loadDiets() {diets = new ArrayList<>();progressDialog = new ProgressDialog(this);progressDialog.setMessage("Please wait...");progressDialog.show();com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl+"/view_diet.php?gymid="+gymSubsId, new DietListLoadListener(ManageDiet.this), new DietListErrorListener(ManageDiet.this));getRequestQueue().add(jsonArrayRequest);}
    /**
     * Parses HH:mm and prints h:mm a in the default locale, so 09:30 becomes 9:30 AM in English;
     * input that cannot be parsed returns an empty string.
     */
    public String formatTime(String defaultTime) {String formattedTime = "";SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");SimpleDateFormat sdfs = new SimpleDateFormat("h:mm a");try {Date date = sdf.parse(defaultTime);formattedTime = sdfs.format(date);} catch (ParseException e) {e.printStackTrace();}return formattedTime;}

}
