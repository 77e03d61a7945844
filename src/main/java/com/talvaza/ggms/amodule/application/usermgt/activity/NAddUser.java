/*
 * Screen for creating a user, or for editing one passed in the "uData" intent extra. onCreate
 * reads session values, binds views, fills the user-type spinner, chooses add or update mode and
 * starts loading the parent permission list; helper listener classes in this package read and
 * write its package-private fields directly. PermissionAdapter reports ticks through
 * onPermissionChanged into selectedPermissions. SubmitClickListener copies the form into the
 * string fields, builds the permission string and then calls addUser or updateUser, which post to
 * the server through one lazily created request queue that onDestroy stops.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import app.permission.tree.ParentPermission;
import app.permission.tree.PermissionAdapter;
import app.usermgt.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NAddUser extends AppCompatActivity implements PermissionAdapter.PermissionListener {
    EditText nameField, phoneField, emailField, usernameField, passwordField, confirmPasswordField;
    Button submitButton;
    LinearLayout updatePermissionLayout, radioPermissionLayout, permissionLayout;
    CheckBox updatePermissionCheckBox;
    RadioButton giveAllRadio, manualRadio;
    RecyclerView permissionList;
    Spinner userTypeSpinner;
    PermissionAdapter permissionAdapter;
    List<ParentPermission> parentPermissions;
    /**
     * Permission ids ticked in the adapter, added and removed by onPermissionChanged; it may hold
     * duplicates until SubmitClickListener dedupes it.
     */
    List<String> selectedPermissions;
    ArrayList<String> userTypes;
    ArrayAdapter <String> userTypeAdapter;
    /**
     * Recreated by each addUser or updateUser call and dismissed by the response and error
     * listeners, which act on whichever dialog is stored here at that moment.
     */
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    User userData;
    /**
     * Form values copied from the views by SubmitClickListener just before a request. accountType
     * instead holds the spinner label set by UserTypeSelectedListener, e.g. "Admin", and is
     * lowercased when sent.
     */
    String accountType = "", name = "", phone = "", email = "", username = "", password = "", confirmPassword = "";
    /**
     * Defaults to "user", and in add mode onCreate leaves it there; update mode takes it from the
     * "uType" extra. Any other value makes addUser or updateUser send an operator account with the
     * phone as username and an empty permission.
     */
    String userType = "user";
    /**
     * Either "add" or "update", set in onCreate; SubmitClickListener uses it to decide which
     * fields are required and which request to send.
     */
    String mode = "";
    String baseUrl, gymId, userId;
    /**
     * editId is the id of the user being edited, sent as "edit"; permissions is the comma-joined
     * id list built at submit, e.g. "5,9,".
     */
    String editId = "", permissions = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.activity_n_add_user);

        // Missing session keys fall back to empty strings.
        SharedPreferences data = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = data.getString("userBaseUrl", "");
        gymId = data.getString("gymSubsID", "");
        userId = data.getString("userId", "");
        // Views must be bound before the spinner setup and the mode branches below use them.
        bindViews();

        setupUserTypeSpinner();

        // Created before any permission request, so adapter callbacks always have a list to add
        // to.
        selectedPermissions = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        permissionList.setLayoutManager(linearLayoutManager);

        //region UserType Spinner
        userTypeSpinner.setOnItemSelectedListener(new UserTypeSelectedListener(this));
        //endregion

        //region Get user Details for update
        if (getIntent().getSerializableExtra("uData")!=null){
            // Edit mode: the user arrives as a Serializable extra; the title, button text and mode
            // switch to update, and both permission sections start hidden until the checkbox is
            // ticked.
            userData = (User) getIntent().getSerializableExtra("uData");
            Objects.requireNonNull(getSupportActionBar()).setTitle("Edit User");
            submitButton.setText("Update");
            mode = "update";
            permissionLayout.setVisibility(View.GONE);
            radioPermissionLayout.setVisibility(View.GONE);
            userType = getIntent().getStringExtra("uType");

            // Only a "user" type gets the "update permissions" checkbox; other types get no
            // permission controls, which matches updateUser sending an empty permission for them.
            if (userType.equals("user")){
                updatePermissionLayout.setVisibility(View.VISIBLE);
            }else {
                updatePermissionLayout.setVisibility(View.GONE);
            }
            if (userData!=null){
                fillEditForm();

                //load permissions
                String linkedId = userData.getLinkedId();
                // The user's linked id is passed through ParentPermissionListener to the
                // PermissionAdapter, and updateUser sends it back unchanged when the permissions
                // checkbox is left unticked.
                loadParentPermissions(linkedId);
            }
        }
        else {
            // Add mode: the permission list stays hidden until the manual radio is chosen, and the
            // adapter gets an empty id.
            Objects.requireNonNull(getSupportActionBar()).setTitle("Add New User");
            submitButton.setText("Submit");
            mode = "add";
            updatePermissionLayout.setVisibility(View.GONE);
            permissionLayout.setVisibility(View.GONE);
            loadParentPermissions("");
        }
        //endregion

        //region Give All Permission
        giveAllRadio.setOnClickListener(new GiveAllPermissionClickListener(this));
        //endregion

        //region Manual Permission
        manualRadio.setOnClickListener(new ManualPermissionClickListener(this));
        //endregion

        //region update permission
        updatePermissionCheckBox.setOnCheckedChangeListener(new PermissionCheckListener(this));
        //endregion

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Index 0 is a placeholder label that SubmitClickListener rejects. Indexes 1 and 2 are the
     * labels copied into accountType and lowercased when sent, so "Operator" becomes "operator".
     */
    private void setupUserTypeSpinner(){
        userTypes = new ArrayList<>();
        userTypes.add("Select User Type");
        userTypes.add("Admin");
        userTypes.add("Operator");
        userTypeAdapter = new ArrayAdapter<>(getBaseContext(),R.layout.spinner_item, userTypes);
        userTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userTypeSpinner.setAdapter(userTypeAdapter);
    }

    private void fillEditForm(){
        // The locals below shadow the form fields of the same names; only the views are filled
        // here, and the fields are refreshed from the views at submit. The password boxes start
        // empty, and if left so, the update body carries an empty password.
        editId = userData.getId();
        String name = userData.getName();
        String phone = userData.getMobile();
        String username = userData.getUsername();
        String type = userData.getType();
        String email = userData.getEmail();
        nameField.setText(name);
        phoneField.setText(phone);
        emailField.setText(email);
        usernameField.setText(username);
        passwordField.setText("");
        confirmPasswordField.setText("");

        //move cursor to end
        nameField.setSelection(nameField.getText().length());
        phoneField.setSelection(phoneField.getText().length());
        emailField.setSelection(emailField.getText().length());
        usernameField.setSelection(usernameField.getText().length());
        passwordField.setSelection(passwordField.getText().length());
        confirmPasswordField.setSelection(confirmPasswordField.getText().length());

        // Any stored type other than "admin", ignoring case, selects "Operator"; a null type
        // leaves the spinner on the placeholder, which SubmitClickListener rejects once the
        // listener reports it.
        if(type != null){
            if (type.equalsIgnoreCase("admin")){
                int pos = userTypeAdapter.getPosition("Admin");
                userTypeSpinner.setSelection(pos);
            }else {
                int pos = userTypeAdapter.getPosition("Operator");
                userTypeSpinner.setSelection(pos);
            }
        }
    }

    @Override
    public void onPermissionChanged(String perm_Id, String parent_ID, String state) {
        // State "1" appends the id, so duplicates are possible, and "0" removes one occurrence;
        // any other state is ignored. Duplicates are removed at submit.
        if(state.equals("1")){
            selectedPermissions.add(perm_Id);
        }else if(state.equals("0")){
            selectedPermissions.remove(perm_Id);
        }
    }

    /**
     * Expects SubmitClickListener to have filled name, phone, email, username, permissions and
     * accountType first. Every field except the password goes into the query string;
     * UpdateUserRequest puts the password in the body.
     */
    final void updateUser(){
        progressDialog = new ProgressDialog(NAddUser.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder updateUser = Uri.parse(baseUrl+"/update_user.php").buildUpon();
        updateUser.appendQueryParameter("edit", editId);
        updateUser.appendQueryParameter("name", name);
        updateUser.appendQueryParameter("phone_no", phone);
        updateUser.appendQueryParameter("email", email);
        updateUser.appendQueryParameter("gymid", gymId);
        updateUser.appendQueryParameter("log_by", userId);
        // For a "user": an unticked checkbox keeps the current linked id; a ticked checkbox with
        // manual sends "(," plus the joined ids, e.g. "(,5,9,"; a ticked checkbox with give-all
        // sends "allpermissions".
        if(userType.equals("user")){
            updateUser.appendQueryParameter("account_type", accountType.toLowerCase());
            updateUser.appendQueryParameter("username", username);
            if(updatePermissionCheckBox.isChecked()){
                if(manualRadio.isChecked()){
                    updateUser.appendQueryParameter("permission","("+","+permissions);
                }else {
                    updateUser.appendQueryParameter("permission","allpermissions");
                }
            }else {
                updateUser.appendQueryParameter("permission",userData.getLinkedId());
            }
        }else {
            updateUser.appendQueryParameter("account_type", "operator");
            updateUser.appendQueryParameter("username", phone);
            updateUser.appendQueryParameter("permission","");
        }
        String url = updateUser.build().toString();
        // The reply goes to AddUserResponseListener, which returns to UserManagment on success.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest(NAddUser.this, Request.Method.POST, url.replaceAll(" ","%20"), new AddUserResponseListener(this), new UpdateUserErrorListener(this));
        getRequestQueue().add(updateUserRequest);
    }

    /**
     * Has the same preconditions as updateUser. Unlike an update, a "user" always sends a
     * permission value: the joined ids prefixed with "(," when manual is checked, and otherwise
     * "allpermissions", even if neither radio was picked.
     */
    final void addUser(){
        progressDialog = new ProgressDialog(NAddUser.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder addUser = Uri.parse(baseUrl + "/add_user.php").buildUpon();
        addUser.appendQueryParameter("name",name);
        addUser.appendQueryParameter("phone_no",phone);
        addUser.appendQueryParameter("email",email);
        addUser.appendQueryParameter("gymid",gymId);
        addUser.appendQueryParameter("log_by",userId);
        if(userType.equals("user")){
            addUser.appendQueryParameter("account_type", accountType.toLowerCase());
            addUser.appendQueryParameter("username", username);
            if(manualRadio.isChecked()){
                addUser.appendQueryParameter("permission","(,"+permissions);
            }else {
                addUser.appendQueryParameter("permission","allpermissions");
            }
        }else {
            addUser.appendQueryParameter("account_type", "operator");
            addUser.appendQueryParameter("username", phone);
            addUser.appendQueryParameter("permission","");
        }
        String url = addUser.build().toString();
        AddUserRequest addUserRequest = new AddUserRequest(NAddUser.this, Request.Method.POST, url.replaceAll(" ","%20"), new AddUserResponseListener2(this), new AddUserErrorListener(this));
        getRequestQueue().add(addUserRequest);
    }

    /**
     * Resets parentPermissions before the request so the listener appends into a fresh list. The
     * fetch depends only on the gym, and userLinkedId goes only to the listener, never to the
     * server.
     */
    private void loadParentPermissions(String userLinkedId){
        parentPermissions = new ArrayList<>();
        String url = baseUrl + "/permission.php?type=allparent&gymid="+gymId;

        JsonArrayRequest jsonArrayRequest= new JsonArrayRequest(
                url,
                new ParentPermissionListener(this, userLinkedId),
                new PermissionErrorListener(this)
        );
        // With this policy a failed permission fetch is not retried; PermissionErrorListener shows
        // a toast instead.
        jsonArrayRequest.setRetryPolicy(new AddUserRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Created lazily, once per activity instance, so every request here shares one queue.
     */
    private RequestQueue getRequestQueue(){
        if (requestQueue == null){
            requestQueue = Volley.newRequestQueue(NAddUser.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The queue is null if no request was ever made; stopping it halts its dispatchers so
        // queued requests are not processed after the screen is gone.
        if (requestQueue != null){
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void bindViews(){
        userTypeSpinner = findViewById(R.id.sp_uType);
        nameField = findViewById(R.id.et_uName);
        phoneField = findViewById(R.id.et_uPhone);
        emailField = findViewById(R.id.et_uEmail);
        usernameField = findViewById(R.id.et_uUsername);
        passwordField = findViewById(R.id.et_uPwd);
        confirmPasswordField = findViewById(R.id.et_ucnfPwd);
        permissionList = findViewById(R.id.rv_permission);
        submitButton = findViewById(R.id.btn_submit);

        updatePermissionLayout = findViewById(R.id.ll_chk_update);
        radioPermissionLayout = findViewById(R.id.ll_radio_perm);
        permissionLayout = findViewById(R.id.ll_permision);
        updatePermissionCheckBox = findViewById(R.id.chk_update_per);
        giveAllRadio = findViewById(R.id.rb_giveall);
        manualRadio = findViewById(R.id.rb_manually);
    }
}
