/*
 * Shows the gym's exercise categories in a RecyclerView and lets the user open the add form or
 * delete a category. loadCategories fetches the list with a JsonArrayRequest, and the Load
 * listeners fill categories, adapter and categoryList. A delete tap from the adapter goes through
 * a confirmation dialog to deleteCategory, whose success listener calls loadCategories again. The
 * listener classes read and write this activity's package-private fields directly, and both kinds
 * of request share one lazily created RequestQueue.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.core.module.exercisecat.list.ExerciseCatAdapter;
import app.common.base.core.module.exercisecat.list.ExerciseCategory;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageExerciseCat extends AppCompatActivity implements ExerciseCatAdapter.ActionListener{
    /**
     * Read from the "appSession" preferences; each is an empty string when its key is missing.
     * permission is searched for a comma-wrapped token in onCreateOptionsMenu.
     */
    String baseUrl, gymId, userId, permission;

    /**
     * Each loadCategories call replaces this with a new empty list, LoadCategoriesResponseListener
     * fills it, and the adapter is given this same list.
     */
    List<ExerciseCategory> categories;
    RecyclerView categoryList;
    ExerciseCatAdapter adapter;
    /**
     * Holds the dialog shown most recently; loading, deleting and the add-menu delay each replace
     * it, and their listeners dismiss the current one.
     */
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            ActivityHelper.applyTheme(this,"");
            setContentView(R.layout.a_manage_exer_cat);

            getSupportActionBar().setTitle("Manage Exercise Category");

            SharedPreferences sharedPreferences = getSharedPreferences( "appSession", Context.MODE_PRIVATE);
            baseUrl = sharedPreferences.getString("userBaseUrl", "");
            permission = sharedPreferences.getString("userPermission","");
            gymId = sharedPreferences.getString("gymSubsID", "");
            userId = sharedPreferences.getString("userId", "");

            mainLayout = (LinearLayout) findViewById(R.id.mainll);
            categoryList = (RecyclerView) findViewById(R.id.rv_dalrizo);
        // The list does not take part in nested scrolling with its parent.
        categoryList.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(manager);

            // The first load runs only after the session values and categoryList are set, because
            // loadCategories uses both.
            loadCategories();
        }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The commas make this a whole-token match: ",add_workout_cate," is found in
        // ",view,add_workout_cate,edit," but not in ",add_workout_category,". A token at the very
        // start or end of the string also needs a comma on that side.
        if (permission.contains(",add_workout_cate,")) {
            inflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up navigation goes to the parent activity declared for this screen.
                NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.menu_addItem:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

               // After a fixed 1000 ms on the main thread, OpenAddScreenRunnable dismisses this
               // dialog and starts AddExerciseCat.
               new Handler().postDelayed(new OpenAddScreenRunnable(this), 1000);
                break;
        }

        // Every item, including one matched by neither case, is reported as handled.
        return true;
    }

    /**
     * Empties the list and requests the categories again. It is called from onCreate and after a
     * successful delete, so each result replaces what was shown before.
     */
    final void loadCategories() {

        categoryList.setVisibility(View.VISIBLE);
        categories= new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // The gym id is joined straight into the query string; for example, gymid 12 gives
        // ".../view_exetcat.php?gymid=12".
        String catUrl = baseUrl + "/view_exetcat.php?gymid=" + gymId;

        // This constructor sends a GET and expects a JSON array; a reply that is not an array, or
        // a network failure, goes to LoadCategoriesErrorListener.
        JsonArrayRequest categoryRequest = new JsonArrayRequest(catUrl, new LoadCategoriesResponseListener(this), new LoadCategoriesErrorListener(this));
        getRequestQueue().add(categoryRequest);
    }



    /**
     * This is the ExerciseCatAdapter.ActionListener callback for a row's delete action.
     * setCancelable(false) keeps back presses and taps outside the dialog from closing it, so the
     * user must pick Yes or No.
     */
    @Override
    public void onDeleteClick(String categoryId, String categoryName) {
        new AlertDialog.Builder(this).setTitle("Confirm?").setMessage("Do you want to Delete "+categoryName+" ?").setPositiveButton("Yes", new ConfirmDeleteListener(this,categoryId)).setNegativeButton(android.R.string.no, new CancelDeleteListener(this)).setCancelable(false).show();
    }

    /**
     * Posts the id as "delete" together with the gym and user ids. It uses the same endpoint as
     * updateCategory, and the parameter name tells the two apart.
     */
    final void deleteCategory(String categoryId) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/update_execat.php").buildUpon();
        uriBuilder.appendQueryParameter("delete", categoryId);
        uriBuilder.appendQueryParameter("gymid", gymId);
        uriBuilder.appendQueryParameter("log_by", userId);
        String fetchUrl = uriBuilder.build().toString();
        // appendQueryParameter has already encoded the values, so only spaces in baseUrl are
        // changed here.
        fetchUrl = fetchUrl.replaceAll(" ", "%20");
        DeleteCategoryRequest deleteMeberRequest = new DeleteCategoryRequest(this, Request.Method.POST, fetchUrl, new DeleteCategoryResponseListener(this), new DeleteCategoryErrorListener(this));

        getRequestQueue().add(deleteMeberRequest);
    }



    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The queue is built on the application context rather than on the activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers when the screen is destroyed; a later
        // getRequestQueue call would create a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


}
