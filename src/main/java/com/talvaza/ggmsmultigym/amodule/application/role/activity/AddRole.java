/*
 * Add/edit screen for one role. onCreate reads the session values, chooses add or update mode from
 * the "roledata" extra, and fetches the permission tree into rv_permission. Checkbox callbacks
 * keep selectedPermissions up to date. AddRoleSubmitListener fills roleName and permissionsParam
 * from the form and then calls submitRole, which reads those fields. The package-private fields
 * are shared with the listener classes in this package.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.adapter.ChildPermission;
import app.permission.adapter.ParentPermission;
import app.permission.adapter.PermissionAdapter;
import app.permission.adapter.SubchildPermission;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.role.adapter.RoleData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRole extends AppCompatActivity implements PermissionAdapter.PermissionCheckListener{

    String baseUrl,gymId,userPermission,userId;

    ProgressBar pbar;
    ProgressDialog progressDialog;

    /**
     * Entries can repeat because onPermissionChecked appends without checking for an existing
     * name; the submit listener removes repeats before sending.
     */
    List<String> selectedPermissions;
    EditText et_role;
    LinearLayout mainll;

    RoleData roleData;
    /**
     * Holds "add" or "update", set in onCreate; submitRole treats any value other than "add"
     * (ignoring case) as an edit.
     */
    String mode="";
    String roleId="";

    String roleName;
    String permissionsParam="";

    List<ParentPermission> parentPermissions;
    List<SubchildPermission> subchildPermissions;
    List<ChildPermission> childPermissions;

    RecyclerView rv_permission;
    PermissionAdapter permissionAdapter;
    Button btn_submit;

    private RequestQueue requestQueue;

    /**
     * Created on first use from the application context and shared by the permission fetch and the
     * submit request.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping ends the queue's dispatchers along with the activity; nulling the field
            // lets getRequestQueue build a fresh queue if one is needed again.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and finishes this screen rather than returning to the
        // previous one.
        Intent intent=new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_role_m);

        SharedPreferences sharedPreferences=getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl=sharedPreferences.getString("userBaseUrl","");
        userPermission=sharedPreferences.getString("userPermission","");
        gymId=sharedPreferences.getString("gymSubsID","");
        userId=sharedPreferences.getString("userId","");

        selectedPermissions=new ArrayList<>();

        pbar=findViewById(ResourceIds.pbar);
        et_role=findViewById(ResourceIds.et_role);
        mainll=findViewById(ResourceIds.mainll);
        rv_permission=findViewById(ResourceIds.rv_permission);
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this.getBaseContext(),RecyclerView.VERTICAL,false);
        rv_permission.setLayoutManager(linearLayoutManager1);

        btn_submit=findViewById(ResourceIds.btn_submit);



        // With a RoleData extra, the form is prefilled and the role's stored permission string is
        // handed to loadPermissions; without the extra, an empty string is passed.
        if(this.getIntent().getSerializableExtra("roledata")!=null)
        {
            roleData= (RoleData) this.getIntent().getSerializableExtra("roledata");

            this.getSupportActionBar().setTitle(getString(StringIds.edit_role));
            btn_submit.setText(getString(StringIds.update));
            mode="update";

            if(roleData!=null)
            {
                populateRoleFields();

                loadPermissions(roleData.getPermission());
            }
        }
        else
        {
            this.getSupportActionBar().setTitle(getString(StringIds.add_role));
            btn_submit.setText(getString(StringIds.btn_submit));
            mode="add";

            loadPermissions("");
        }

        btn_submit.setOnClickListener(new AddRoleSubmitListener(this));
    }

    /**
     * roleId is stored for the edit request's id parameter, and the cursor is moved to the end of
     * the prefilled name.
     */
    private void populateRoleFields() {

        roleId=roleData.getId();
        String roleName=roleData.getName();

        et_role.setText(roleName);
        et_role.setSelection(et_role.getText().length());
    }

    private void loadPermissions(final String permissionString) {

        // The spinner stays visible until PermissionsResponseListener or PermissionsErrorListener
        // hides it.
        pbar.setVisibility(View.VISIBLE);
        // Reset before the request because PermissionsResponseListener appends one
        // ParentPermission per array entry into this list.
        parentPermissions=new ArrayList<>();
        String permissionUrl=baseUrl+"/permission.php?type=all&gymid=" + gymId;

        final JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(permissionUrl, new PermissionsResponseListener(this, permissionString), new PermissionsErrorListener(this));

        jsonArrayRequest.setRetryPolicy(new ExtendedRetryPolicy(this));

        getRequestQueue().add(jsonArrayRequest);
    }

    @Override
    public void onPermissionChecked(String lowerCase, String actionName, String isChecked) {

        if(isChecked.equals("1"))
        {
            selectedPermissions.add(lowerCase);
        }
        else if(isChecked.equals("0"))
        {
            selectedPermissions.remove(lowerCase);
        }

    }

    /**
     * Sends every value as a query parameter of a POST to role.php; "add" gives type=add, anything
     * else gives type=edit plus id=roleId. Example: permissionsParam "a,b," becomes
     * permission=(,a,b, so each name has a comma on both sides.
     */
    final void submitRole(final String mode)
    {
        // Kept in a field so AddRoleResponseListener and AddRoleErrorListener can dismiss it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        String url = baseUrl+"/role.php";

        Uri.Builder urlBuilder = Uri.parse(url).buildUpon();

        if (mode.equalsIgnoreCase("add")) {
            urlBuilder.appendQueryParameter("type", "add");
        } else {
            urlBuilder.appendQueryParameter("type", "edit");
            urlBuilder.appendQueryParameter("id", roleId);
        }

        urlBuilder.appendQueryParameter( "name", roleName);
        urlBuilder.appendQueryParameter("permission", "(," + permissionsParam);
        urlBuilder.appendQueryParameter("gymid", gymId);
        urlBuilder.appendQueryParameter("log_by", userId);

        String urlBuild = urlBuilder.build().toString();

        // Any literal space left in the built string is replaced by %20 before the request is
        // queued.
        urlBuild=urlBuild.replaceAll(" ","%20");

        AddRoleRequest stringRequest = new AddRoleRequest(this, Request.Method.POST, urlBuild, new AddRoleResponseListener(this), new AddRoleErrorListener(this));

        getRequestQueue().add(stringRequest);
    }
}
