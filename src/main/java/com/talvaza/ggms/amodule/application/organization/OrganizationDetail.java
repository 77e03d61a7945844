/*
 * Shows the organization record for the session's gym and lets the user edit and resubmit it.
 * onCreate reads the session values, disables every field and starts a JSON load; that load's
 * listener fills the fields and starts the country and currency list loads. Tapping Edit unlocks
 * the fields a second later through LoadCompleteTask, and Save gathers, validates and posts them
 * through OrgEditRequest, whose reply listener locks them again on success. Helper listener
 * classes in this package read and write the package-private fields directly, so those fields are
 * the shared state. Every Volley request goes through one lazily built queue, stopped in
 * onDestroy.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CustomSearchableSpinner;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class OrganizationDetail extends AppCompatActivity {
    /**
     * Disabled in onCreate and enabled by enableOrgDetailsFiels; their text is collected by
     * getAllEnteredData when Save is tapped.
     */
    EditText edtOrgName, edtOrgAddress, edtOrgPhone, edtOrgCity, edtOrgState, edtOrgStreetLocality, edtOrgEmail,
            edtOrgWebsite, edtOrgOwnerNo, edtOrgGstNo, edtOrgBatchHours;

    RadioButton radioBtnAutoMsgYes, radioBtnAutoMsgNo;

    RadioGroup radioBtnGroup;

    /**
     * imageViewOrgLogo shows the loaded or picked logo and opens the picker on tap once edit mode
     * begins.
     */
    ImageView imageViewUpload, imgCancle, imageViewOrgLogo;

    /**
     * The session values come from preferences in onCreate. The org* strings and batchHrs hold the
     * trimmed text that getAllEnteredData copies for OrgEditRequest to post. imgBase64LogoToUpdate
     * starts as "", so no logo is sent unless a picture is picked or removed. orgId is filled by
     * the load reply.
     */
    String baseUrl, gymUrl, userID, gymID,
            orgName, orgAddress, orgPhone, orgCity, orgState, orgOwnerNo, orgStreetLoc, orgEmail,
            orgWebsite, orgGstNo, autoMsg = "", imgBase64LogoCurrent, imgBase64LogoInitial, imgBase64LogoToUpdate="", orgId = "", batchHrs;

    /**
     * Filled by getCountryList and getCurrencyList; their selection listeners keep countryId and
     * currencyId current.
     */
    CustomSearchableSpinner spinnerCountry, spinnerCurrency;
    /**
     * Each name list and its id list are filled in step by the same loop, so an index in one finds
     * its partner in the other.
     */
    ArrayList<String> countryLists, countryListId, currencyLists, currencyListId;

    ArrayAdapter<String> countryAdapter, currencyAdapter;
    LinearLayout mainll;

    /**
     * Both start empty, then take the saved ids from the load reply and the spinner's id on each
     * selection; they are posted as country and currency.
     */
    String countryId = "", currencyId = "";
    String mSelectedImageSource;

    /**
     * The gallery bitmap. It is null until one is picked, after removal or after a failed decode,
     * and a null bitmap makes encodeToBase64 return "empty".
     */
    Bitmap mSelectedImage;

    /**
     * Replaced by each load, edit or save step; listeners dismiss whichever dialog it holds when
     * they run.
     */
    ProgressDialog progressD;
    MenuItem menuItemSave, menuItemEdit;

    private com.android.volley.RequestQueue requestQueue;

    private void setupBackNavigation(){
        getSupportActionBar().setTitle("Organization Details");
    }

    /**
     * Built on first use; every Volley request in this class goes through it.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // stop halts the queue's dispatchers, so queued requests are not processed once the screen
        // is gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        if(getSupportActionBar().getTitle().toString().equals("Organization Details")){
            super.onBackPressed();

        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_organization_detail);
        setupBackNavigation();

        // The base URL, gym URL and ids come from the appSession preferences; baseUrl prefixes
        // every request path and gymUrl the logo path.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        gymID = sharedPreferences.getString("gymSubsID","");
        userID = sharedPreferences.getString("userId", "");


        mainll = findViewById(R.id.mainll);
        edtOrgName = findViewById(R.id.et_orgName);
        edtOrgAddress = findViewById(R.id.et_orgAddress);
        edtOrgPhone = findViewById(R.id.et_orgPhone);
        edtOrgStreetLocality = findViewById(R.id.et_orgAddress2);
        edtOrgCity = findViewById(R.id.et_orgcity);
        edtOrgState = findViewById(R.id.et_orgstate);
        edtOrgEmail = findViewById(R.id.et_orgemail);
        edtOrgWebsite = findViewById(R.id.et_orgwebsite);
        edtOrgOwnerNo = findViewById(R.id.et_orgOwnerNo);
        edtOrgGstNo = findViewById(R.id.et_orgGSTno);
        edtOrgBatchHours =findViewById(R.id.et_batchHrs);


        spinnerCountry = findViewById(R.id.sp_ucountry);

        spinnerCurrency = findViewById(R.id.sp_ucurrency);

        spinnerCountry.setTitle("");
        spinnerCurrency.setTitle("");

        // View mode: everything starts disabled until Edit is tapped.
        edtOrgName.setEnabled(false);
        edtOrgAddress.setEnabled(false);
        edtOrgStreetLocality.setEnabled(false);
        edtOrgPhone.setEnabled(false);
        edtOrgOwnerNo.setEnabled(false);
        edtOrgGstNo.setEnabled(false);
        edtOrgCity.setEnabled(false);
        edtOrgState.setEnabled(false);
        edtOrgEmail.setEnabled(false);
        edtOrgWebsite.setEnabled(false);
        edtOrgBatchHours.setEnabled(false);
        spinnerCountry.setEnabled(false);
        spinnerCurrency.setEnabled(false);

        radioBtnGroup = findViewById(R.id.rg_msg);
        radioBtnAutoMsgYes = (RadioButton) findViewById(R.id.rb_yes);
        radioBtnAutoMsgNo = (RadioButton) findViewById(R.id.rb_no);

        // setClickable blocks only taps, so the load reply can still check one of these buttons in
        // code.
        radioBtnAutoMsgYes.setClickable(false);
        radioBtnAutoMsgNo.setClickable(false);

        imageViewUpload = (ImageView) findViewById(R.id.upload_image);
        imgCancle = (ImageView) findViewById(R.id.cancle_image);
        // The upload and remove icons stay hidden until edit mode.
        imageViewUpload.setVisibility(View.GONE);
        imgCancle.setVisibility(View.GONE);

        imageViewOrgLogo = (ImageView) findViewById(R.id.upload_orgLogo);

        // The load runs asynchronously and its reply is delivered later on the main thread, so the
        // spinner and remove listeners below are attached before any list or logo arrives.
        getOrgdetails();
        spinnerCountry.setOnItemSelectedListener(new CountrySelectListener(this));

        spinnerCurrency.setOnItemSelectedListener(new CurrencySelectListener(this));

        imgCancle.setOnClickListener(new RemoveLogoClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu items are kept in fields because LoadCompleteTask and UpdateResponseListener
        // swap them; view mode starts with only Edit visible.
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        menuItemEdit = menu.findItem(R.id.menu_edit);
        menuItemSave = menu.findItem(R.id.menu_save);
        menuItemSave.setVisible(false);
        menuItemEdit.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.menu_edit:

                // Edit shows a wait dialog and delays the real switch by 1000 ms. LoadCompleteTask
                // then dismisses whatever progressD holds, which is this dialog unless another
                // step replaced it.
                progressD = new ProgressDialog(OrganizationDetail.this);
                progressD.setMessage("Please wait...");
                progressD.show();

                // A Handler created here posts to the main thread's looper, so the task can touch
                // views.
                final Handler h = new Handler();
                h.postDelayed(new LoadCompleteTask(this), 1000);
                break;
            case R.id.menu_save:
                // getAllEnteredData sends only when every required field is present.
                getAllEnteredData();

        }
        // Every item returns true, marking it handled.
        return true;
    }
    private void getOrgdetails() {

        // Has a title only, no message; OrgDetailsResponseListener or OrgDetailsErrorListener
        // dismisses it.
        progressD = new ProgressDialog(OrganizationDetail.this);
        progressD.setTitle("Loading...");
        progressD.show();

        // For gym id 12 this requests baseUrl + "/view_org.php?gymid=12", whose JSON array
        // OrgDetailsResponseListener reads.
        String reqUrl = baseUrl + "/view_org.php?gymid="+gymID;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(reqUrl,
                new OrgDetailsResponseListener(this), new OrgDetailsErrorListener(this));

        // Add the request to the RequestQueue.
        getRequestQueue().add(request);


    }
    /**
     * Starts the country list load for the saved id passed by the load reply; fresh name and id
     * lists are made at once and filled as the reply arrives.
     */
    final void getCountryList(final String countryID) {
        countryLists = new ArrayList<String>();
        countryListId = new ArrayList<String>();
        // The saved id stands until a loaded list selects an entry, so a failed load saves it back.
        countryId = countryID;


        // The same endpoint serves both lists, told apart by type=country or type=currency.
        String reqUrl = baseUrl + "/view_currency.php?type=country&gymid="+gymID;
        com.android.volley.toolbox.JsonArrayRequest countryRequest = new com.android.volley.toolbox.JsonArrayRequest(reqUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Elements are read in order, so list positions follow the reply's order.
                        for (int j = 0; j < response.length(); j++) {

                            try {
                                JSONObject responseObj = response.getJSONObject(j);
                                countryLists.add(responseObj.getString("name"));
                                countryListId.add(responseObj.getString("id"));

                                // The adapter and selection are rebuilt after each element, so
                                // after the last one the spinner shows every name. indexOf finds
                                // the saved id's position in the id list, which is also its name's
                                // position. Example: ids [5, 9] with saved id 9 select position 1,
                                // and that selection fires CountrySelectListener, which writes 9
                                // back to countryId.
                                int userAt = countryListId.indexOf(countryID);
                                countryAdapter = new ArrayAdapter<String>(OrganizationDetail.this, android.R.layout.simple_spinner_item, countryLists);
                                countryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                                spinnerCountry.setAdapter(countryAdapter);
                                spinnerCountry.setSelection(userAt);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mainll, "Could not load country list", Snackbar.LENGTH_LONG).show();
            }
        });

        getRequestQueue().add(countryRequest);
    }

    /**
     * Same pattern as getCountryList, for currencies. A failed load shows a message and leaves
     * the spinner as it was.
     */
    final void getCurrencyList(final String currencyID) {
        currencyLists = new ArrayList<String>();
        currencyListId = new ArrayList<String>();
        currencyId = currencyID;


        String reqUrl = baseUrl + "/view_currency.php?type=currency&gymid="+gymID;
        com.android.volley.toolbox.JsonArrayRequest courseRequest = new com.android.volley.toolbox.JsonArrayRequest(reqUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        for (int j = 0; j < response.length(); j++) {

                            try {
                                JSONObject responseObj = response.getJSONObject(j);
                                currencyLists.add(responseObj.getString("name"));
                                currencyListId.add(responseObj.getString("id"));

                                // This is the same lookup as the country list: the saved currency
                                // id's index in currencyListId selects the matching name. The
                                // resulting selection event lets CurrencySelectListener copy that
                                // id into currencyId.
                                int userAt = currencyListId.indexOf(currencyID);
                                currencyAdapter = new ArrayAdapter<String>(OrganizationDetail.this, android.R.layout.simple_spinner_item, currencyLists);
                                currencyAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                                spinnerCurrency.setAdapter(currencyAdapter);
                                spinnerCurrency.setSelection(userAt);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar.make(mainll, "Could not load currency list", Snackbar.LENGTH_LONG).show();
            }
        });

        getRequestQueue().add(courseRequest);
    }
    /**
     * Switches every form control to editable and attaches the logo picker; LoadCompleteTask runs
     * it after closing the wait dialog.
     */
    final void enableOrgDetailsFiels() {

        // Changes the action bar title to the edit heading; UpdateResponseListener sets it back on
        // success.
        setupEditScreenNavigation();

        edtOrgName.setEnabled(true);
        edtOrgAddress.setEnabled(true);
        edtOrgStreetLocality.setEnabled(true);
        edtOrgCity.setEnabled(true);
        edtOrgState.setEnabled(true);
        edtOrgEmail.setEnabled(true);
        edtOrgWebsite.setEnabled(true);
        edtOrgPhone.setEnabled(true);
        edtOrgOwnerNo.setEnabled(true);
        edtOrgGstNo.setEnabled(true);
        edtOrgBatchHours.setEnabled(true);
        spinnerCountry.setEnabled(true);
        spinnerCurrency.setEnabled(true);

        // Puts each cursor after the existing text, so typing appends instead of starting at
        // position 0.
        edtOrgName.setSelection(edtOrgName.getText().length());
        edtOrgAddress.setSelection(edtOrgAddress.getText().length());
        edtOrgStreetLocality.setSelection(edtOrgStreetLocality.getText().length());
        edtOrgCity.setSelection(edtOrgCity.getText().length());
        edtOrgState.setSelection(edtOrgState.getText().length());
        edtOrgEmail.setSelection(edtOrgEmail.getText().length());
        edtOrgWebsite.setSelection(edtOrgWebsite.getText().length());
        edtOrgPhone.setSelection(edtOrgPhone.getText().length());
        edtOrgOwnerNo.setSelection(edtOrgOwnerNo.getText().length());
        edtOrgGstNo.setSelection(edtOrgGstNo.getText().length());
        edtOrgBatchHours.setSelection(edtOrgBatchHours.getText().length());

        radioBtnAutoMsgYes.setClickable(true);
        radioBtnAutoMsgNo.setClickable(true);

        imageViewOrgLogo.setEnabled(true);

        // The tap listener is attached here, on entering edit mode, not in onCreate.
        imageViewOrgLogo.setOnClickListener(new UploadClickListener(this));
    }

    /**
     * Posts the edit; OrgEditRequest reads the form values when Volley builds the body.
     */
    private void sendOrgData() {
        progressD = new ProgressDialog(OrganizationDetail.this);
        progressD.setTitle("Updating...");
        progressD.show();

        String reqUrl = baseUrl + "/edit_org.php"
                .replaceAll(" ", "%20");

        // 1 is the POST method
        com.android.volley.Request<String> stringRequest = new OrgEditRequest(this, Request.Method.POST,
                reqUrl, new UpdateResponseListener(this), new UpdateErrorListener(this));
        // The policy keeps a 50000 ms timeout and rethrows on failure, so a timed-out save goes
        // straight to UpdateErrorListener.
        stringRequest.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }


    /**
     * Copies the trimmed form values into fields, works out the logo change, then checks required
     * fields in a fixed order and sends only when all pass.
     */
    private void getAllEnteredData() {
        orgName = edtOrgName.getText().toString().trim();
        orgAddress = edtOrgAddress.getText().toString().trim();
        orgStreetLoc = edtOrgStreetLocality.getText().toString().trim();
        orgCity = edtOrgCity.getText().toString().trim();
        orgState = edtOrgState.getText().toString().trim();
        orgEmail = edtOrgEmail.getText().toString().trim();
        orgWebsite = edtOrgWebsite.getText().toString().trim();
        orgPhone = edtOrgPhone.getText().toString().trim();
        orgOwnerNo = edtOrgOwnerNo.getText().toString().trim();
        orgGstNo = edtOrgGstNo.getText().toString().trim();
        batchHrs = edtOrgBatchHours.getText().toString().trim();

        if (radioBtnAutoMsgYes.isChecked()) {
            autoMsg = "yes";
        } else {
            autoMsg = "no";
        }

        // With no picked bitmap, encodeToBase64 returns "empty" and stores it as the initial value
        // too, so they match and imgBase64LogoToUpdate keeps "" or the "blank" set by the remove
        // icon. With a picked bitmap, the initial value is null or "empty", so it never matches
        // and the new Base64 is copied for upload.
        imgBase64LogoCurrent = encodeToBase64(mSelectedImage);

        if(!imgBase64LogoCurrent.equals(imgBase64LogoInitial)) {
            imgBase64LogoToUpdate = imgBase64LogoCurrent;
        }


        // Example: a blank address after a filled name shows only "Enter Organization Address" and
        // nothing is sent. Email, website, GST number and batch hours may stay empty. The values
        // and logo state above are already updated even when a check fails.
        if (orgName.equals("")) {
            Snackbar.make(mainll, "Enter Organization Name", Snackbar.LENGTH_LONG).show();
        } else if (orgAddress.equals("")) {
            Snackbar.make(mainll, "Enter Organization Address", Snackbar.LENGTH_LONG).show();
        } else if (orgPhone.equals("")) {
            Snackbar.make(mainll, "Enter Organization Phone", Snackbar.LENGTH_LONG).show();
        } else if (orgOwnerNo.equals("")) {
            Snackbar.make(mainll, "Enter Organization Owner No.", Snackbar.LENGTH_LONG).show();
        } else if (orgStreetLoc.equals("")) {
            Snackbar.make(mainll, "Enter Address Line 2", Snackbar.LENGTH_LONG).show();
        } else if (orgCity.equals("")) {
            Snackbar.make(mainll, "Enter City", Snackbar.LENGTH_LONG).show();
        } else if (orgState.equals("")) {
            Snackbar.make(mainll, "Enter State", Snackbar.LENGTH_LONG).show();
        } else if (!(radioBtnAutoMsgYes.isChecked() || radioBtnAutoMsgNo.isChecked())) {
            Snackbar.make(mainll, "Please select Auto Message", Snackbar.LENGTH_LONG).show();
        } else {
            sendOrgData();
        }

    }

    /**
     * Returns the bitmap as Base64 of PNG bytes; PNG ignores the quality value. A null bitmap
     * gives "empty" and also sets imgBase64LogoInitial, which the logo check in getAllEnteredData
     * relies on.
     */
    public String encodeToBase64(Bitmap image) {
        if(image==null){
            imgBase64LogoInitial = "empty";
            return imgBase64LogoInitial;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
        return Base64.encodeToString(byteArrayImage, 0);
    }


    private void setupEditScreenNavigation() {
        getSupportActionBar().setTitle("Edit Org. Details");

    }

    /**
     * Handles the picker result: code 44 comes from pickImageFromGallery, and code 22 reads a
     * camera thumbnail. Results other than RESULT_OK are ignored and leave the current logo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 44) {
                imgCancle.setVisibility(View.VISIBLE);
                // Cleared first so a failed decode leaves no stale bitmap; setImageBitmap(null)
                // below then empties the logo view.
                mSelectedImage = null;
                if (data != null) {
                    try {
                        mSelectedImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        mSelectedImage.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                imageViewOrgLogo.setImageBitmap(mSelectedImage);


            } else if (requestCode == 22) {
                imgCancle.setVisibility(View.VISIBLE);
                // The small bitmap arrives in the "data" extra of the result.
                Bitmap capturedImage = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                capturedImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                // Saves the captured photo to external storage
                File destination = new File(Environment.getExternalStorageDirectory(),
                        System.currentTimeMillis() + ".jpg");
                // The file is named by the current time in milliseconds, so each capture gets its
                // own file.
                FileOutputStream fo;
                try {
                    destination.createNewFile();
                    fo = new FileOutputStream(destination);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                imageViewOrgLogo.setImageBitmap(capturedImage);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 123) {
            // Only the first result is checked, because one permission was requested.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageSearchDialog();
            } else {
                AddMember.showMessage(OrganizationDetail.this,"Permission Denied!","e");

            }
        }
    }

    final void showImageSearchDialog() {
        // The labels double as match keys in ImageSourceDialogListener, so renaming one here
        // breaks the match there.
        final CharSequence[] items = {"Choose from Library","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(OrganizationDetail.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new ImageSourceDialogListener(this, items));
        builder.show();
    }

    /**
     * Asks any app that handles image content to return one picture; the result arrives in
     * onActivityResult under code 44.
     */
    final void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 44);
    }

}
