/*
 * Activity screen that creates a new staff user or edits the UserModel passed in the "uData"
 * intent extra. onCreate reads the server roots and gym id from the "appSession" preferences,
 * binds the views, and picks add or update mode. In update mode it fills the form from the model,
 * and both modes then fetch roles. Clicks, selections and network responses go to listener classes
 * that each receive this activity. submitUser and the list loads send their requests through one
 * Volley queue, created on first use and stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Selection;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.permission.adapter.ChildPermission;
import app.permission.adapter.PermissionAdapter;
import app.permission.adapter.ParentPermission;
import app.permission.adapter.SubchildPermission;
import app.usermgt.list.UserModel;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.talvaza.ggmsmultigym.helper.ImagePickerHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * Implements PermissionCheckListener so the permission adapter reports each checkbox change
 * through onPermissionChecked.
 */
public class AddUser extends AppCompatActivity implements PermissionAdapter.PermissionCheckListener {
    /**
     * Root for the .php endpoints used by submitUser, loadPermissions and loadRoles, read from the
     * "userBaseUrl" preference.
     */
    String baseUrl;
    /**
     * Root for stored images: profile photos under "/upload/user/" and documents under
     * "/upload/doc/".
     */
    String gymUrl;
    String userId;
    ProgressDialog progressDialog;
    ImagePickerHelper imagePicker;
    EditText nameEdit;
    EditText phoneEdit;
    EditText addressEdit;
    EditText emailEdit;
    EditText usernameEdit;
    EditText confirmPasswordEdit;
    EditText passwordEdit;
    RecyclerView permissionRecycler;
    EditText experienceEdit;
    EditText descEdit;
    Spinner userTypeSpinner;
    ArrayAdapter<String> spinnerAdapter;
    PermissionAdapter permissionAdapter;
    LinearLayout permissionLayout;
    LinearLayout radioPermLayout;
    LinearLayout updateLayout;
    LinearLayout roleTypeLayout;
    TextView dobView;
    Button submitButton;
    RadioGroup genderGroup;
    RadioButton maleButton;
    RadioButton femaleButton;
    RadioGroup dataAccessGroup;
    RadioButton allDataButton;
    RadioButton selfDataButton;
    ImageView userImage;
    ImageView addImageButton;
    ImageView cancelImageButton;
    List<ParentPermission> permissionList;
    List<ChildPermission> optionList;
    List<SubchildPermission> roleList;
    /**
     * Ids of checked permissions, kept by onPermissionChecked; onCreate starts it as an empty
     * list.
     */
    List<String> selectedPermissions;
    /**
     * In update mode, the user's permission string, read through getBloodGroup.
     */
    String permission;
    /**
     * The three role lists are replaced with empty lists by loadRoles before each role request.
     */
    ArrayList<String> roleNames;
    ArrayList<String> roleIds;
    ArrayList<String> roleTitles;
    UserModel user;
    String gymSubsId;
    Bitmap photoBitmap;
    Bitmap doc1Bitmap;
    Bitmap doc2Bitmap;
    Bitmap doc3Bitmap;
    ImageView doc1Image;
    ImageView doc2Image;
    ImageView doc3Image;
    ImageView deleteDoc1Image;
    ImageView deleteDoc2Image;
    ImageView deleteDoc3Image;
    ImageView uploadDoc1Image;
    ImageView uploadDoc2Image;
    ImageView uploadDoc3Image;
    String draftName = "";
    String draftPhone = "";
    String draftAddress = "";
    String draftEmail = "";
    String draftUsername = "";
    String draftExperience = "";
    String draftDesc = "";
    String draftDob = "";
    String draftPassword = "";
    String draftConfirmPassword = "";
    String draftGender = "";
    String draftRoleType = "";
    String draftLogo = "";
    String draftDocId1 = "";
    /**
     * "add" or "update", set in onCreate from whether a user was passed in.
     */
    String mode = "";
    /**
     * The edited user's tid, set by fillForm and appended to the update URL; it stays "" in add
     * mode.
     */
    String editUserId = "";
    String draftDocId2 = "";
    String draftDocId3 = "";
    String draftPermission = "";
    String draftGymId = "";
    String draftGymNames = "";
    String doc1Encoded = "";
    int doc1Index = 0;
    int doc2Index = 0;
    int doc3Index = 0;
    int photoIndex = 0;
    CheckBox updatePermCheck;
    RadioButton giveAllButton;
    RadioButton manualButton;
    /**
     * Created lazily by getUserRequestQueue and released in onDestroy.
     */
    com.android.volley.RequestQueue userRequestQueue;

    /**
     * Builds the queue on the application context on first use, so every request from this screen
     * shares one queue. After onDestroy clears the field, a later call would build a new queue.
     */
    private com.android.volley.RequestQueue getUserRequestQueue() {
        if (userRequestQueue == null) {
            userRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return userRequestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference before the activity is destroyed.
        if (userRequestQueue != null) {
            userRequestQueue.stop();
            userRequestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the image picker, which onCreate creates before any pick can
        // start.
        imagePicker.onActivityResult(requestCode, resultCode, data);

    }

    //submit user
    final void submitUser(String submitType) {
        // A new progress dialog is made on every submit, and the field then points to it in place
        // of any earlier one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String url;
        // Any submitType other than "add" (in any letter case) goes to the update endpoint. For
        // example, editUserId "12" gives baseUrl + "/update_user.php?edit=12".
        if (submitType.equalsIgnoreCase("add")) {
            url = baseUrl + "/add_user.php";
        } else {
            url = baseUrl + "/update_user.php?edit=" + editUserId;
        }
        // Only spaces in the URL are escaped, to "%20". submitType is also handed to
        // AddUserRequest with this activity, so the request can build its body from the form.
        AddUserRequest submitRequest = new AddUserRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new AddUserResponseListener(this), new AddUserErrorListener(this), submitType);

        getUserRequestQueue().add(submitRequest);
    }

    final void loadPermissions(String permissionKey) {
        // The permission list is replaced with a new empty list before the request is queued.
        permissionList = new ArrayList<>();
        String permissionUrl = baseUrl + "/permission.php?type=all&gymid=" + gymSubsId;

        com.android.volley.Request<JSONArray> permissionRequest = new com.android.volley.toolbox.JsonArrayRequest(permissionUrl, new PermissionsResponseListener(this, permissionKey), new PermissionsErrorListener(this));
        // Only the permission request gets the custom retry policy; the role request keeps
        // Volley's default.
        permissionRequest.setRetryPolicy(new UserRetryPolicy(this));
        getUserRequestQueue().add(permissionRequest);
    }

    private void loadRoles(String roleKey) {
        roleNames = new ArrayList<>();
        roleIds = new ArrayList<>();
        roleTitles = new ArrayList<>();
        String roleUrl = baseUrl + "/role.php?type=view&gymid=" + gymSubsId;
        // roleKey goes to the response listener: the edited user's type in update mode, "" in add
        // mode.
        com.android.volley.toolbox.JsonArrayRequest roleRequest = new com.android.volley.toolbox.JsonArrayRequest(roleUrl, new RoleResponseListener(this, roleKey), new RoleErrorListener(this));
        getUserRequestQueue().add(roleRequest);
    }

    private void bindViews() {
        userTypeSpinner = findViewById(ResourceIds.sp_uType);
        nameEdit = findViewById(ResourceIds.et_uName);
        addressEdit = findViewById(ResourceIds.et_uAddress);
        phoneEdit = findViewById(ResourceIds.et_uPhone);
        emailEdit = findViewById(ResourceIds.et_uEmail);
        usernameEdit = findViewById(ResourceIds.et_uUsername);
        experienceEdit = findViewById(ResourceIds.et_experience);
        descEdit = findViewById(ResourceIds.et_Desc);
        passwordEdit = findViewById(ResourceIds.et_uPwd);
        confirmPasswordEdit = findViewById(ResourceIds.et_ucnfPwd);
        permissionRecycler = findViewById(ResourceIds.rv_permission);
        dobView = findViewById(ResourceIds.tv_DOB);
        roleTypeLayout = findViewById(ResourceIds.llroletype);
        submitButton = findViewById(ResourceIds.btn_submit);
        genderGroup = findViewById(ResourceIds.rg_gender);
        maleButton = findViewById(ResourceIds.rb_male);
        femaleButton = findViewById(ResourceIds.rb_female);
        dataAccessGroup = findViewById(ResourceIds.rg_rtype);
        allDataButton = findViewById(ResourceIds.rb_alldata);
        selfDataButton = findViewById(ResourceIds.rb_selfdata);
        userImage = findViewById(ResourceIds.user_img);
        addImageButton = findViewById(ResourceIds.add_image);
        cancelImageButton = findViewById(ResourceIds.cancle_image);
        // Hidden until a profile photo is shown; fillForm makes it visible again when the edited
        // user has a logo.
        cancelImageButton.setVisibility(View.GONE);
        updateLayout = findViewById(ResourceIds.ll_chk_update);

        radioPermLayout = findViewById(ResourceIds.ll_radio_perm);
        permissionLayout = findViewById(ResourceIds.ll_permision);
        updatePermCheck = findViewById(ResourceIds.chk_update_per);
        giveAllButton = findViewById(ResourceIds.rb_giveall);
        manualButton = findViewById(ResourceIds.rb_manually);

        doc1Image = findViewById(ResourceIds.iv_doc1);
        doc2Image = findViewById(ResourceIds.iv_doc2);
        doc3Image = findViewById(ResourceIds.iv_doc3);

        deleteDoc1Image = findViewById(ResourceIds.iv_delete_doc1);
        deleteDoc2Image = findViewById(ResourceIds.iv_delete_doc2);
        deleteDoc3Image = findViewById(ResourceIds.iv_delete_doc3);
        // Document delete buttons stay hidden unless fillForm finds the matching document flag set
        // to "1".
        deleteDoc1Image.setVisibility(View.GONE);
        deleteDoc2Image.setVisibility(View.GONE);
        deleteDoc3Image.setVisibility(View.GONE);

        uploadDoc1Image = findViewById(ResourceIds.iv_upload_doc1);
        uploadDoc2Image = findViewById(ResourceIds.iv_upload_doc2);
        uploadDoc3Image = findViewById(ResourceIds.iv_upload_doc3);

    }

    /**
     * Requires user to be set and the views bound. Getters are read in the slots
     * UserListSuccessListener fills. getPassword holds the "dob" key, getDob holds "exprience",
     * getPincode holds "description", getCode holds "op_type", getCountry holds "email" and
     * getBloodGroup holds "permission". getDesignation, getCity and getState hold the "id1", "id2"
     * and "id3" document flags.
     */
    private void fillForm() {
        editUserId = user.getTid();
        String name = user.getName();
        String phone = user.getMobile();
        String username = user.getUsername();
        user.getType();
        permission = user.getBloodGroup();
        String email = user.getCountry();
        String address = user.getAddress();
        String dob = user.getPassword();
        String gender = user.getGender();
        String experience = user.getDob();
        String description = user.getPincode();
        String atype = user.getCode();
        String logo = user.getImage();
        String docId1 = user.getDesignation();
        String docId2 = user.getCity();
        String docId3 = user.getState();
        nameEdit.setText(name);
        phoneEdit.setText(phone);
        addressEdit.setText(address);
        emailEdit.setText(email);
        descEdit.setText(description);
        experienceEdit.setText(experience);
        usernameEdit.setText(username);
        dobView.setText(dob);
        // Password boxes always start empty when editing, whatever the model holds.
        passwordEdit.setText("");
        confirmPasswordEdit.setText("");
        // A gender other than "male" or "female" leaves both buttons unchecked; the data access
        // type below works the same way.
        if (gender.equalsIgnoreCase("male")) {
            maleButton.setChecked(true);
        } else if (gender.equalsIgnoreCase("female")) {
            femaleButton.setChecked(true);
        }
        if (atype.equalsIgnoreCase("all_data")) {
            allDataButton.setChecked(true);
        } else if (atype.equalsIgnoreCase("self_data")) {
            selfDataButton.setChecked(true);
        }
        // The remove-photo button is shown first, then hidden again in the else branch when there
        // is no logo.
        cancelImageButton.setVisibility(View.VISIBLE);
        if (!logo.equals("")) {
            String imagePath = gymUrl + "/upload/user/" + logo;
            // Memory and network caches are both bypassed, so a photo re-uploaded under the same
            // file name is fetched again.
            com.squareup.picasso.Picasso.with(this).load(imagePath).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE).into(userImage, new ProfilePhotoLoadCallback(this));

        } else {
            com.squareup.picasso.Picasso.with(this).load(DrawableIds.naimage).transform(new CircleTransformation()).into(userImage);
            cancelImageButton.setVisibility(View.GONE);
        }

        // A flag of "1" means a stored document exists. Its URL comes from the user id: tid "7"
        // gives gymUrl + "/upload/doc/7-id1.jpg".
        if (docId1.equals("1")) {
            deleteDoc1Image.setVisibility(View.VISIBLE);
            String docUrl1 = gymUrl + "/upload/doc/" + user.getTid() + "-id1" + ".jpg";
            com.squareup.picasso.Picasso.with(this).load(docUrl1).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE).into(doc1Image, new FirstPhotoFallbackCallback(this));

        }
        if (docId2.equals("1")) {
            deleteDoc2Image.setVisibility(View.VISIBLE);
            String docUrl2 = gymUrl + "/upload/doc/" + user.getTid() + "-id2" + ".jpg";
            com.squareup.picasso.Picasso.with(this).load(docUrl2).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE).into(doc2Image, new FirstPhotoPlaceholderCallback(this));
        }
        if (docId3.equals("1")) {
            deleteDoc3Image.setVisibility(View.VISIBLE);
            String docUrl3 = gymUrl + "/upload/doc/" + user.getTid() + "-id3" + ".jpg";
            com.squareup.picasso.Picasso.with(this).load(docUrl3).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE).into(doc3Image, new ThirdPhotoPlaceholderCallback(this));
        }
        // Moves the cursor to the end of each filled field, so typing goes on after the existing
        // text.
        Selection.setSelection(nameEdit.getText(), nameEdit.getText().length());
        Selection.setSelection(phoneEdit.getText(), phoneEdit.getText().length());
        Selection.setSelection(addressEdit.getText(), addressEdit.getText().length());
        Selection.setSelection(emailEdit.getText(), emailEdit.getText().length());
        Selection.setSelection(descEdit.getText(), descEdit.getText().length());
        Selection.setSelection(experienceEdit.getText(), experienceEdit.getText().length());
        Selection.setSelection(usernameEdit.getText(), usernameEdit.getText().length());
        Selection.setSelection(passwordEdit.getText(), passwordEdit.getText().length());
        Selection.setSelection(confirmPasswordEdit.getText(), confirmPasswordEdit.getText().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");

        setContentView(LayoutIds.activity_n_add_user_m);
        // Each of the four values falls back to "" when the preference is missing.
        SharedPreferences sharedBaseUrl = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedBaseUrl.getString("userBaseUrl", "");
        gymUrl = sharedBaseUrl.getString("userGymUrl", "");
        gymSubsId = sharedBaseUrl.getString("gymSubsID", "");
        userId = sharedBaseUrl.getString("userId", "");

        imagePicker = new ImagePickerHelper(this);
        bindViews();

        selectedPermissions = new ArrayList<>();
        // The permission list is laid out vertically before any adapter is set.
        LinearLayoutManager keyboardLayoutManager = new LinearLayoutManager(this.getBaseContext(), RecyclerView.VERTICAL, false);
        permissionRecycler.setLayoutManager(keyboardLayoutManager);

        // The presence of the "uData" extra alone selects edit mode. requireNonNull below throws
        // if the theme gives no action bar.
        if (getIntent().getSerializableExtra("uData") != null) {
            this.user = (UserModel) getIntent().getSerializableExtra("uData");
            Objects.requireNonNull(getSupportActionBar()).setTitle(this.getString(StringIds.edit_user));
            submitButton.setText(this.getString(StringIds.update));
            mode = "update";

            updateLayout.setVisibility(View.VISIBLE);

            // In edit mode both permission sections start hidden, and the update checkbox row is
            // shown instead.
            permissionLayout.setVisibility(View.GONE);
            radioPermLayout.setVisibility(View.GONE);
            if (this.user != null) {
                fillForm();
                loadRoles(this.user.getType());
            }

        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(this.getString(StringIds.add_user));
            submitButton.setText(this.getString(StringIds.btn_submit));
            mode = "add";
            updateLayout.setVisibility(View.GONE);
            // Add mode hides only the permission list and leaves the give-all and manual radio row
            // visible.
            permissionLayout.setVisibility(View.GONE);
            loadRoles("");
        }

        // Listeners are attached after the mode branch, so both modes share the same handlers.
        userTypeSpinner.setOnItemSelectedListener(new RoleSelectedListener(this));
        giveAllButton.setOnClickListener(new AllPermissionsClickListener(this));

        manualButton.setOnClickListener(new SpecificPermissionsClickListener(this));
        updatePermCheck.setOnCheckedChangeListener(new PermissionToggleListener(this));
        addImageButton.setOnClickListener(new PhotoOneClickListener(this));


        cancelImageButton.setOnClickListener(new RemovePhotoClickListener(this));

        uploadDoc1Image.setOnClickListener(new PhotoTwoClickListener(this));

        uploadDoc2Image.setOnClickListener(new PhotoThreeClickListener(this));

        uploadDoc3Image.setOnClickListener(new PhotoFourClickListener(this));

        deleteDoc1Image.setOnClickListener(new ClearFirstPhotoListener(this));

        deleteDoc2Image.setOnClickListener(new ClearSecondPhotoListener(this));

        deleteDoc3Image.setOnClickListener(new ClearThirdPhotoListener(this));
        dobView.setOnClickListener(new DobPickerClickListener(this));

        submitButton.setOnClickListener(new SaveUserClickListener(this));
    }


    /**
     * Returns the literal "empty" for a null bitmap. Otherwise it returns PNG bytes in Base64 with
     * DEFAULT flags, which breaks lines every 76 characters; PNG is lossless, so the quality value
     * 100 has no effect.
     */
    public String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) return "empty";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public void onPermissionChecked(String id, String blood_group, String chk) {
        if (chk.equals("1")) {
            this.selectedPermissions.add(id);
        } else if (chk.equals("0")) {
            this.selectedPermissions.remove(id);
        }
    }
}
