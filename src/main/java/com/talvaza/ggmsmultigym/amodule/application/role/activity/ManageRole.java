/*
 * Lists a gym's roles and lets the user delete them or open AddRole. onCreate reads the session
 * and calls loadRoles; RoleListResponseListener then fills roles and sets a RoleAdapter.
 * onRoleAction opens a confirmation dialog whose Yes button calls deleteRole, and a successful
 * delete calls loadRoles again. loadRoles, deleteRole and the add-menu path each replace
 * progressDialog, and the listeners dismiss whichever dialog the field holds at that moment.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.role.adapter.RoleAdapter;
import app.role.adapter.RoleData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageRole extends AppCompatActivity implements RoleAdapter.RoleActionListener{

    String baseUrl,gymId,userPermission;
    String userId;

    ProgressDialog progressDialog;
    LinearLayout mainll;

    /**
     * Rebuilt empty by each loadRoles call, so a reload after a delete does not append to the
     * previous entries.
     */
    List<RoleData> roles;
    RecyclerView rv_batch;
    RoleAdapter roleAdapter;

    RequestQueue requestQueue;

    /**
     * Created lazily on the first request and shared by the list and delete requests; onDestroy
     * stops and clears it.
     */
    private RequestQueue getRoleRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always returns to MainActivity and finishes this screen.
        Intent intent=new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_role_m);
        this.getSupportActionBar().setTitle(getString(StringIds.manage_role));

        SharedPreferences sharedPreferences=getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl=sharedPreferences.getString("userBaseUrl","");
        userPermission=sharedPreferences.getString("userPermission","");
        gymId=sharedPreferences.getString("gymSubsID","");
        userId=sharedPreferences.getString("userId","");

        mainll=findViewById(ResourceIds.mainll);

        rv_batch=findViewById(ResourceIds.rv_batch);
        rv_batch.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this.getBaseContext(),RecyclerView.VERTICAL,false);
        rv_batch.setLayoutManager(linearLayoutManager);

        loadRoles();
    }

    /**
     * Package-private so DeleteRoleResponseListener can refresh the list. rv_batch is made visible
     * again because RoleListErrorListener hides it on failure.
     */
    final void loadRoles()
    {
        rv_batch.setVisibility(View.VISIBLE);
        roles=new ArrayList<>();
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();

        String roleUrl=baseUrl+"/role.php?type=view&gymid=" + gymId;

        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(roleUrl, new RoleListResponseListener(this), new RoleListErrorListener(this));

        getRoleRequestQueue().add(jsonArrayRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();

        // The add item appears only when the session permission string contains add_batch with a
        // comma on each side, so a name that merely contains add_batch does not match.
        if(userPermission.contains(",add_batch,"))
        {
            menuInflater.inflate(MenuResources.menu_add_item,menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int itemId = item.getItemId();

        // Shows a wait dialog and opens AddRole 1000 ms later through OpenAddRoleRunnable, which
        // dismisses this same dialog. The no-argument Handler posts to the current thread's
        // Looper, which here is the main thread.
        if (itemId == ResourceIds.menu_addItem) {

            progressDialog=new ProgressDialog(this);
            progressDialog.setMessage(getString(StringIds.please_wait));
            progressDialog.show();

            new Handler().postDelayed(new OpenAddRoleRunnable(this), 1000);

        } else if (itemId == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
        }
        // Returns true for every item, including ids not matched above.
        return true;
    }

    @Override
    public void onRoleAction(final String roleId, String roleName) {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.confirm))
                .setMessage("Do you want to Delete "+roleName+" ?")
                .setPositiveButton("Yes", new DeleteConfirmListener(this, roleId))
                .setNegativeButton(android.R.string.no, new DeleteCancelListener(this))
                .setCancelable(false)
                .show();
    }

    /**
     * Sends type=delete with the role id, gym id and logged-in user as query parameters of a POST
     * to role.php; DeleteRoleResponseListener reloads the list on success.
     */
    final void deleteRole(String roleId)
    {
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        String url = baseUrl+"/role.php";

        Uri.Builder urlBuilder = Uri.parse(url).buildUpon();
        urlBuilder.appendQueryParameter("type", "delete");
        urlBuilder.appendQueryParameter("id", roleId);
        urlBuilder.appendQueryParameter("gymid", gymId);
        urlBuilder.appendQueryParameter("log_by", userId);

        String urlBuild = urlBuilder.build().toString();

        urlBuild=urlBuild.replaceAll(" ","%20");

        ManageRoleRequest stringRequest = new ManageRoleRequest(this, Request.Method.POST, urlBuild, new DeleteRoleResponseListener(this), new DeleteRoleErrorListener(this));

        getRoleRequestQueue().add(stringRequest);
    }
}
