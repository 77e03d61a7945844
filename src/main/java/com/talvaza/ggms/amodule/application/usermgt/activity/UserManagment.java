/*
 * Lists the gym's users and offers ways to add or delete one. onCreate reads session values, binds
 * views and calls loadUsers with the default type "user"; every request goes through one lazily
 * created queue that onDestroy stops. The adapter's onDelete callback opens a confirmation dialog
 * whose Yes handler receives the id, and deleteUser posts the removal. The add menu item appears
 * only when the stored permission string grants add_user, and it opens NAddUser without extras, so
 * NAddUser starts in add mode.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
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

import app.usermgt.User;
import app.usermgt.UserAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserManagment extends AppCompatActivity implements UserAdapter.OnDeleteListener{
    LinearLayout mainLayout;
    RadioGroup userTypeGroup;
    RadioButton userRadio, trainerRadio;
    RecyclerView userList;
    UserAdapter userAdapter;
    List<User> users;
    ProgressDialog progressDialog;
    String baseUrl;
    /**
     * Comma-delimited permission string from the session, tested in onCreateOptionsMenu.
     */
    String userPermission;
    String gymId, userId;
    /**
     * Initial list type, handed to loadUsers from onCreate.
     */
    String userType = "user";
    RequestQueue requestQueue;

    /**
     * Back always starts MainActivity and finishes this screen, instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(UserManagment.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_user_managment);
        getSupportActionBar().setTitle("Manage User");

        mainLayout = findViewById(R.id.mainll);
        SharedPreferences data = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = data.getString("userBaseUrl", "");
        userPermission = data.getString("userPermission", "");
        gymId = data.getString("gymSubsID", "");
        userId = data.getString("userId", "");

        userTypeGroup = findViewById(R.id.rg_usertype);
        userRadio = findViewById(R.id.rb_user);
        trainerRadio = findViewById(R.id.rb_trainer);

        userList = findViewById(R.id.rv_manageUser);
        userList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        userList.setLayoutManager(linearLayoutManager);

        //region User Type radio Change Listener
        userTypeGroup.setOnCheckedChangeListener(new UserTypeChangeListener(this));
        //endregion

        loadUsers(userType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater = getMenuInflater();
        // Matching with the surrounding commas avoids partial hits: ",add_user,view_user,"
        // matches, while ",add_users," does not.
        if(userPermission.contains(",add_user,")) {
            menuInflater.inflate(R.menu.menu_add, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // The up arrow navigates to the parent activity declared for this screen.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;
            // Starts NAddUser with no "uData" extra, so it opens in add mode.
            case R.id.menu_adduser:
                Intent addIntent = new Intent(getBaseContext(), NAddUser.class);
                startActivity(addIntent);
                break;
        }
        return true;
    }

    /**
     * Called by UserAdapter with the row's id and name. The dialog cannot be dismissed by back or
     * by an outside tap, so the user must answer; Yes hands the id to DeleteConfirmListener.
     */
    @Override
    public void onDelete(String id, String uname) {
        AlertDialog.Builder confirmDelete = new AlertDialog.Builder(this);
        confirmDelete.setTitle("Confirm?");
        confirmDelete.setMessage("Do you want to Delete '"+uname+"' ?");
        confirmDelete.setPositiveButton("Yes", new DeleteConfirmListener(this, id));
        confirmDelete.setNegativeButton(android.R.string.no, new CancelDialogListener(this));
        confirmDelete.setCancelable(false);
        confirmDelete.show();
    }

    /**
     * Posts to the same update_user.php endpoint as edits, marked by the "delete" parameter
     * instead of "edit"; the reply goes to DeleteUserResponseListener or DeleteUserErrorListener.
     */
    final void deleteUser(String id){
        progressDialog = new ProgressDialog(UserManagment.this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder deleteUTrainer = Uri.parse(baseUrl+"/update_user.php").buildUpon();
        deleteUTrainer.appendQueryParameter("delete",id);
        deleteUTrainer.appendQueryParameter("gymid",gymId);
        deleteUTrainer.appendQueryParameter("log_by",userId);
        String url = deleteUTrainer.build().toString();
        UserRequest userRequest = new UserRequest(UserManagment.this, Request.Method.POST, url.replaceAll(" ","%20"), new DeleteUserResponseListener(this), new DeleteUserErrorListener(this));
        getRequestQueue().add(userRequest);
    }

    /**
     * Hides the list and resets users before fetching, so stale rows are not shown. The URL
     * depends only on the gym, and type is handed to UserListResponseListener; each call replaces
     * progressDialog.
     */
    final void loadUsers(String type){

        //hide users
        userList.setVisibility(View.GONE);

        users = new ArrayList<>();
        progressDialog = new ProgressDialog(UserManagment.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        JsonArrayRequest jsonArrayRequest= new JsonArrayRequest(
                baseUrl+"/view_user.php?gymid="+gymId,
                new UserListResponseListener(this, type),
                new UserListErrorListener(this)
        );
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Built lazily, once per activity, so loads and deletes share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(UserManagment.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue so pending requests are not processed after the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
