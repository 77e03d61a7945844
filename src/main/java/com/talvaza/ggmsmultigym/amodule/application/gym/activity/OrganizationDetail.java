/*
 * Form screen for adding a new organization or editing an existing one. onCreate reads session
 * values, binds views and picks the mode from the "gymDetails" extra. With it, populateFields
 * fills the form from the GymItem and loads the country and currency lists with its stored values;
 * without it, both lists load with an empty code. Spinner, logo and submit listeners share state
 * through the package-visible fields, and submitOrganization posts to add_org.php or edit_org.php.
 * Network requests go through one per-activity Volley queue that onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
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

import app.gym.manage.GymItem;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class OrganizationDetail extends androidx.appcompat.app.AppCompatActivity
{
    EditText nameEdit;
    EditText addressEdit;
    EditText address2Edit;
    EditText cityEdit;
    EditText stateEdit;
    EditText emailEdit;
    EditText phoneEdit;
    EditText websiteEdit;
    EditText ownerNoEdit;
    EditText gstEdit;
    EditText enrollFeeEdit;
    EditText transferFeeEdit;
    EditText midPrefixEdit;
    EditText tncEdit;
    EditText batchHoursEdit;

    Button submitButton;
    CheckBox otpCheckBox;
    CheckBox tncCheckBox;

    String baseUrl;
    String gymUrl;
    String organizationName;
    String address;
    String autoMessage = "";
    String phone;
    String gstNo;
    String gymId = "";
    String gymSubsId;
    String ownerContact;
    String enrollment;
    String userId;

    ImageView uploadImage;
    ImageView cancelImage;
    ImageView logoView;

    /**
     * Set to "empty" by encodeImage when it gets no bitmap; the non-null path returns its result
     * without storing it here.
     */
    String encodedImage;
    String transfer;
    String memberPrefix;
    String terms;
    String batchChange;

    /**
     * Names and codes are parallel lists that loadCountries and loadCurrencies replace before each
     * request; CurrencyErrorListener appends to the currency pair, so that pair must exist before
     * its request completes.
     */
    ArrayList<String> countryNames;
    ArrayList<String> countryCodes;
    ArrayList<String> currencyNames;
    ArrayList<String> currencyCodes;

    LinearLayout mainLayout;
    String address2;
    /**
     * The last image picked from the gallery, or null when the pick returned no data or could not
     * be decoded.
     */
    Bitmap selectedBitmap;
    String state;
    String city;
    String email;
    String website;
    String encodedLogo;
    String imageSourceChoice;
    String logo = "";
    String country = "";
    String currency = "";

    CustomSearchableSpinner countrySpinner;
    ArrayAdapter<String> countryAdapter;
    CustomSearchableSpinner currencySpinner;
    ArrayAdapter<String> currencyAdapter;

    /**
     * Created by submitOrganization and dismissed by SubmitResponseListener and
     * DismissErrorListener, which expect it to be set already.
     */
    ProgressDialog progressDialog;

    RadioGroup messageGroup;
    RadioButton yesRadio;
    RadioButton noRadio;


    /**
     * The organization being edited; it stays null in add mode.
     */
    GymItem gymModel;
    /**
     * Either "update" or "add", chosen in onCreate by whether the gymDetails extra is present.
     */
    String mode = "";

    private RequestQueue requestQueue;

    /**
     * Creates the queue on first use; once onDestroy has cleared it, a later call would build a
     * new one.
     */
    private RequestQueue getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy()
    {
        if (requestQueue != null)
        {
            // Stops the queue's dispatch threads so no more queued requests are processed for this
            // finishing activity.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void onCameraResult(Intent data)
    {
        cancelImage.setVisibility(View.VISIBLE);
        // Reads the bitmap from the "data" extra; a result with no extras, or without that key,
        // makes this line or the next throw.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // A JPEG copy is written to external storage under a name taken from the current
        // millisecond time, such as 123456789.jpg; write failures are only printed, and the image
        // is still shown below.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try
        {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        logoView.setImageBitmap(bitmap);
    }

    @SuppressWarnings("deprecation")
    private void onGalleryResult(Intent data)
    {
        cancelImage.setVisibility(View.VISIBLE);

        // Stays null when data is missing or the content can't be decoded; then the logo view is
        // cleared and selectedBitmap becomes null.
        Bitmap bitmap = null;
        if (data != null)
        {
            try
            {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        selectedBitmap = bitmap;
        logoView.setImageBitmap(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled: 44 is the code openGallery uses and 22 goes to the
        // camera handler, while other codes are ignored.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 44)
            {
                onGalleryResult(data);
            }
            else if (requestCode == 22)
            {
                onCameraResult(data);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_organization_detail_m);
        // A missing preference key gives an empty string, so an unset base URL turns request URLs
        // into bare paths such as "/add_org.php".
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        mainLayout = findViewById(ResourceIds.mainll);

        nameEdit = findViewById(ResourceIds.et_orgName);
        addressEdit = findViewById(ResourceIds.et_orgAddress);
        address2Edit = findViewById(ResourceIds.et_orgAddress2);
        cityEdit = findViewById(ResourceIds.et_orgcity);
        stateEdit = findViewById(ResourceIds.et_orgstate);
        emailEdit = findViewById(ResourceIds.et_orgemail);
        phoneEdit = findViewById(ResourceIds.et_orgPhone);
        websiteEdit = findViewById(ResourceIds.et_orgwebsite);
        ownerNoEdit = findViewById(ResourceIds.et_orgOwnerNo);
        gstEdit = findViewById(ResourceIds.et_orgGSTno);

        enrollFeeEdit = findViewById(ResourceIds.et_enrollFee);
        transferFeeEdit = findViewById(ResourceIds.et_transfee);
        midPrefixEdit = findViewById(ResourceIds.et_midprefix);
        tncEdit = findViewById(ResourceIds.et_tnc);
        batchHoursEdit = findViewById(ResourceIds.et_batchHrs);

        submitButton = findViewById(ResourceIds.btn_submit);
        otpCheckBox = findViewById(ResourceIds.chk_otpAdd);
        tncCheckBox = findViewById(ResourceIds.chk_showtnc);

        countrySpinner = findViewById(ResourceIds.sp_ucountry);
        currencySpinner = findViewById(ResourceIds.sp_ucurrency);

        countrySpinner.setTitle("");
        currencySpinner.setTitle("");

        messageGroup = findViewById(ResourceIds.rg_msg);
        yesRadio = findViewById(ResourceIds.rb_yes);
        noRadio = findViewById(ResourceIds.rb_no);

        uploadImage = findViewById(ResourceIds.upload_image);
        cancelImage = findViewById(ResourceIds.cancle_image);
        // The clear button stays hidden until an image has been picked.
        cancelImage.setVisibility(View.GONE);
        logoView = findViewById(ResourceIds.upload_orgLogo);

        // The extra's presence alone selects update mode; populateFields runs only when the cast
        // value is non-null.
        if (getIntent().getSerializableExtra("gymDetails") != null)
        {
            gymModel = (GymItem) getIntent().getSerializableExtra("gymDetails");
            getSupportActionBar().setTitle(getString(StringIds.edit_organisation));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            if (gymModel != null)
            {
                populateFields();
            }
        }
        else
        {
            getSupportActionBar().setTitle(getString(StringIds.add_organisation));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
            loadCountries("");
            loadCurrencies("");
        }


        // These listeners get this activity and work on its fields, so they rely on the view
        // bindings made above.
        countrySpinner.setOnItemSelectedListener(new CountrySpinnerListener(this));
        currencySpinner.setOnItemSelectedListener(new CurrencySpinnerListener(this));
        cancelImage.setOnClickListener(new LogoClearClickListener(this));
        logoView.setOnClickListener(new StoragePermissionClickListener(this));
        submitButton.setOnClickListener(new OrganizationSubmitClickListener(this));


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 123 is handled; the else belongs to the inner grant check, so other
        // codes do nothing.
        if(requestCode == 123)
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // A granted permission goes straight to the image chooser; a denial shows an error
                // through AddMember.showMessage.
                showImageChooser();
            }else{
               AddMember.showMessage(OrganizationDetail.this, "Permission Denied!", "e");
            }
    }

    final void submitOrganization(String mode) {
        // The dialog is created and shown before the request is queued, because both the success
        // and the error listener dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String url = "";
        if(mode.equals("update")){
            url = baseUrl+"/edit_org.php";
        }else{
            url = baseUrl+"/add_org.php";
        }
        // Only spaces are percent-encoded; a base URL "B x" becomes "B%20x/add_org.php".
        String encodeUrl = url.replaceAll(" ", "%20");
        OrganizationSaveRequest stringRequest = new OrganizationSaveRequest(this,Request.Method.POST,encodeUrl,new SubmitResponseListener(this),new DismissErrorListener(this),mode);


        // A custom retry policy replaces Volley's default for this POST.
        stringRequest.setRetryPolicy(new OrganizationRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Asks view_currency.php for type=country; new empty lists are made before the request so that
     * each load starts clean, and the given code goes to CountryListResponseListener.
     */
    private void loadCountries(final String countryCode) {
        countryNames = new ArrayList<>();
        countryCodes = new ArrayList<>();
        String url = "";
        url = baseUrl + "/view_currency.php?type=country&gymid="+gymSubsId+"";
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new CountryListResponseListener(this,countryCode), new CountryListErrorListener(this));
        getRequestQueue().add(request);
    }


    /**
     * Same flow for type=currency; if it fails, CurrencyErrorListener adds a placeholder to the
     * lists made here.
     */
    private void loadCurrencies(final String currencyCode) {
        currencyNames = new ArrayList<>();
        currencyCodes = new ArrayList<>();
        String url = "";
        url = baseUrl + "/view_currency.php?type=currency&gymid="+gymSubsId+"";
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new CurrencyListResponseListener(this,currencyCode), new CurrencyErrorListener(this));
        getRequestQueue().add(request);
    }

    final void openGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 44 comes back to onActivityResult, which passes the picked content to
        // onGalleryResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

    final void showImageChooser()
    {
        // Offers only a library option and Cancel; ImageSourceDialogListener gets the same array
        // that is shown as the items.
        final CharSequence[] options = {"Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new ImageSourceDialogListener(this,options));
        builder.show();

    }

    public String encodeImage(Bitmap bm)
    {
        // A null bitmap gives the text "empty" in place of Base64; otherwise the image is
        // PNG-encoded, where the quality value of 100 has no effect because PNG is lossless, and
        // Base64.DEFAULT splits the output into lines.
        if(bm== null){
            encodedImage = "empty";
            return encodedImage;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encImage;
    }

    private void populateFields() {
        // These getters mirror the positional key mapping in OrgListResponseListener: getPhone
        // holds "state", getFax "owner_contact", getOpenTime "gst_no", getImagePath "enrollment",
        // getOwnerName "transfer", getOwnerPhone "m_prefix" and getLongitude "batch_change".
        gymId = gymModel.getOrgId();
        nameEdit.setText(gymModel.getSelectedGymName());
        addressEdit.setText(gymModel.getGymName());
        address2Edit.setText(gymModel.getAddress());
        cityEdit.setText(gymModel.getCity());
        stateEdit.setText(gymModel.getPhone());
        emailEdit.setText(gymModel.getEmail());
        phoneEdit.setText(gymModel.getMobile());
        websiteEdit.setText(gymModel.getGymDescription());
        ownerNoEdit.setText(gymModel.getFax());
        gstEdit.setText(gymModel.getOpenTime());
        enrollFeeEdit.setText(gymModel.getImagePath());
        transferFeeEdit.setText(gymModel.getOwnerName());
        midPrefixEdit.setText(gymModel.getOwnerPhone());
        batchHoursEdit.setText(gymModel.getLongitude());
        // The flag overload of Html.fromHtml exists from Android N on, and older versions use the
        // single-argument form; the terms text is parsed as HTML either way.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            tncEdit.setText(Html.fromHtml(gymModel.getGymLatitude(),Html.FROM_HTML_MODE_COMPACT));
        } else {
            tncEdit.setText(Html.fromHtml(gymModel.getGymLatitude()));
        }
        // Each checkbox is set only for the exact string "1"; any other value leaves it as the
        // layout defines it.
        if(gymModel.getWebsite().equals("1")){
            otpCheckBox.setChecked(true);
        }
        // The value is compared without case, so "YES" or "No" also match; any other value leaves
        // both radios as the layout defines them.
        if(gymModel.getCode().equalsIgnoreCase("yes")){
            yesRadio.setChecked(true);
        }else if(gymModel.getCode().equalsIgnoreCase("no")){
            noRadio.setChecked(true);
        }
        if(gymModel.getDistance().equals("1")){
            tncCheckBox.setChecked(true);
        }
        // The stored country and currency values are passed to the list loaders.
        loadCountries(gymModel.getUserName());
        loadCurrencies(gymModel.getGymImage());

        // Example: a logo "a.png" loads from gymUrl plus "/upload/logo/a.png"; both Picasso caches
        // are skipped, so a logo that was just replaced is fetched again and not shown from an old
        // copy.
        if(!gymModel.getCloseTime().equals("")){
            String imagePath  = gymUrl +"/upload/logo/"+ gymModel.getCloseTime();
            RequestCreator creator = Picasso.with(OrganizationDetail.this).load(imagePath);
            creator.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
            creator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            creator.into(logoView,new ImageLoadCallback(this));
        }else{
            logoView.setImageResource(DrawableIds.naimage);
        }
        // Moves each cursor to the end of its prefilled text.
        nameEdit.setSelection(nameEdit.getText().length());
        addressEdit.setSelection(addressEdit.getText().length());
        address2Edit.setSelection(address2Edit.getText().length());
        cityEdit.setSelection(cityEdit.getText().length());
        stateEdit.setSelection(stateEdit.getText().length());
        emailEdit.setSelection(emailEdit.getText().length());
        phoneEdit.setSelection(phoneEdit.getText().length());
        websiteEdit.setSelection(websiteEdit.getText().length());
        ownerNoEdit.setSelection(ownerNoEdit.getText().length());
        gstEdit.setSelection(gstEdit.getText().length());
        enrollFeeEdit.setSelection(enrollFeeEdit.getText().length());
        transferFeeEdit.setSelection(transferFeeEdit.getText().length());
        midPrefixEdit.setSelection(midPrefixEdit.getText().length());
        tncEdit.setSelection(tncEdit.getText().length());
        batchHoursEdit.setSelection(batchHoursEdit.getText().length());
    }


}
