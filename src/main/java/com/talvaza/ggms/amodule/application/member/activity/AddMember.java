/*
 * Runs the screen that creates a gym member or edits an existing one, filling its plan, batch and
 * tax choices from lists fetched from the gym's server with Volley. onCreate picks the mode from
 * the intent: a MemberData extra means update, and an EnquiryItem extra or no extra means add.
 * Each path starts asynchronous loads whose callbacks fill spinners, lists and fields. Form state
 * lives in shared fields: readFormFields copies the widgets into them, calculateAmounts derives
 * tax and due amounts from them, and the spinner, text and tax listeners re-run that pair whenever
 * an input changes. The submit button reads, then validates, then hands the mode and plan status
 * to SaveMemberRequest, and a confirmed save moves on to another screen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.list.BatchAdapter;
import app.batch.list.BatchItem;
import app.enquiry.followup.EnquiryItem;
import app.member.action.MemberData;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;
import app.toast.CustomToast;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.CircleTransform;
import com.talvaza.ggms.helper.ImagePicker;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for the tax list and the batch sheet: TaxAdapter reports ticked and
 * unticked taxes through onTaxAdded and onTaxRemoved, and BatchAdapter reports a picked batch
 * through onAction.
 */
public class AddMember extends AppCompatActivity implements TaxAdapter.TaxChangeListener, BatchAdapter.BatchActionListener {

    /**
     * One picker serves the profile photo and all three documents. Each picker button installs its
     * own callback before results arrive, so a result goes to whichever button was tapped last,
     * and onActivityResult must forward to this object for any callback to run.
     */
    ImagePicker imagePicker;

    ImageView userImageView, addImageView, uploadDoc1View, uploadDoc2View, uploadDoc3View,
            deleteDoc1View, deleteDoc2View, deleteDoc3View, doc1ImageView, doc2ImageView, planIcon,
            otherIcon, doc3ImageView, cancelImageView;
    TextView dobView,batchView, anniversaryView, chequeDateView, startDateView,
            expiryDateView,  ptExpiryDateView, dueDateReminderView, billDateView;
    Spinner planSpinner, discountTypeSpinner, paymentTypeSpinner;
    CheckBox paymentDetailCheck, otherDetailsCheck, vipCheckBox;
    EditText memberIdField, memberNameField, addressField, homePhoneField, cellPhoneField, emailField,
            amountField, paidAmountField, discountField, enrollFeeField, taxAmountField, dueAmountField,uniqueIdField,
            companyField, companyGstField,
            chequeNoField, bankNameField, cardNoField, cardDetailField, cardSurchargeField, payMethodField, onlineDetailField;

    Button submitButton;
    LinearLayout rootLayout, vipLayout, paymentLayout, chequeLayout, cardLayout, onlineLayout,otherDetailsLayout,
            paymentDetailLayout, ptExpiryLayout;
    RadioGroup genderGroup;
    RadioButton maleRadio, femaleRadio;


    // Tax
    RecyclerView taxRecyclerView;
    TaxAdapter taxAdapter;
    List<TaxItem> taxItems;
    /**
     * Sum of the percentages of all ticked taxes, rebuilt from scratch by updateTotals;
     * calculateAmounts applies it to the total, and 0.0 means no tax is charged.
     */
    double taxPercent=0.0;
    /**
     * Ticked tax ids joined with a trailing comma, such as "1,3," for ids 1 and 3, rebuilt by
     * updateTotals on every tick or untick.
     */
    String selectedTaxes = "";
    /**
     * Ids from loadTaxes's argument whose rows start ticked; loadTaxes appends to it without
     * clearing, so it only grows while the screen lives.
     */
    List<String> taxNames = new ArrayList<>();
    /**
     * Percent strings and ids of the ticked taxes, appended together by onTaxAdded and removed
     * together by onTaxRemoved; updateTotals reads both to rebuild taxPercent and selectedTaxes.
     */
    List<String> selectedTaxValues = new ArrayList<>();
    List<String> selectedTaxIds = new ArrayList<>();

    // Batch
    BatchAdapter batchAdapter;
    /**
     * Filled by loadBatches, which replaces it with a new list on each call; showBatchSheet hands
     * whatever list is here to a fresh adapter each time the sheet opens.
     */
    List<BatchItem> batchItems;
    /**
     * Kept so onAction can close the sheet once a batch is tapped.
     */
    BottomSheetDialog batchSheet;

    // Plan, Discount Type, Payment Type
    ArrayList<String> planIds,planTypes, planAmounts, planDurations, planDays , discountTypes, paymentModes;
    ArrayAdapter<String> planAdapter, discountAdapter, paymentAdapter;
    /**
     * Either "no", which turns on the plan and payment checks in validateAndSubmit, or "yes",
     * which populateForm sets when the member's VIP value is non-empty. It is also passed to
     * saveMember as the status that picks the screen shown after a successful save.
     */
    String planStatus = "no";
    /**
     * Money values derived by calculateAmounts. dueAmountValue goes negative when more is paid
     * than owed, which validateAndSubmit rejects before saving.
     */
    double planAmount=0.0, totalAmount=0.0, dueAmountValue=0.0, taxAmountValue=0.0, discountAmount=0.0;

    /**
     * Read from the appSession preferences in onCreate; every request URL here is built from
     * baseUrl and gymId, and every image URL from gymUrl.
     */
    String baseUrl, gymUrl, gymId, userId;
    /**
     * loadMemberLedger, loadNextMemberId and saveMember each build a new dialog into this field,
     * and their callbacks dismiss whatever the field holds when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Created on first use by getRequestQueue and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * userFlag is 0 until a photo is picked, 1 after a pick and 2 after the photo is cleared;
     * doc1Flag to doc3Flag become 1 once that document is picked. readFormFields encodes an image
     * only while its flag is 1.
     */
    int userFlag=0, doc1Flag=0, doc2Flag=0, doc3Flag=0;
    /**
     * The Base64 strings stay "" until readFormFields encodes a picked image. isActive is "true",
     * or "yes" while the VIP box is ticked. expiryDays and ptExpiryDays stay "" until the plan
     * spinner reports a plan, and updateExpiryDates treats "" as no days.
     */
    String isActive="true", doc1Base64="", doc2Base64="", doc3Base64="",
            userImageBase64="", dobFormatted="", memberDays, expiryDays="", ptExpiryDays="";

    /**
     * Set by readFormFields from the image views just before each encoding.
     */
    Bitmap userBitmap, doc1Bitmap, doc2Bitmap, doc3Bitmap;

    // Input Elements text
    String memberIdText, memberNameText, gender="", cellPhone="", homePhone="", address="", dobText, email="",
            startDateText, chequeDateText, dueReminderText, expiryDateText,
            anniversaryText="", companyGst="", company="", enrollFee="0", payMethod="", billDateText, ptExpiryDateText="",
            discountText="", plan="", amount="", paidAmount="0", discountType="", batchId="", batchName="", cardDetail="",
            bankName="", chequeNo="", cardNo="", paymentMethod="", onlineDetail="", uniqueId="", mode="", existingId="",
            receiptNo="", receiptPt="";
    /**
     * Set only in update mode from the intent; populateForm reads the existing member from it.
     */
    MemberData memberData;
    /**
     * Set only when the screen starts from an enquiry; populateForm copies its name, phone,
     * address and plan into the form.
     */
    EnquiryItem enquiryData;

    /**
     * Fetches the ledger for the member's receipt numbers and, for each entry whose re is 1, puts
     * its paid amount, rounded to a whole number, into the paid field and recomputes the totals.
     * Example: a paidamount of "1499.5" rounds to 1500. If several entries have re 1, the last
     * one's amount is what stays in the field.
     */
    private void loadMemberLedger(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // receiptNo and receiptPt must be set before this call; populateForm sets both from the
        // member just before calling it.
        String fetchURL = baseUrl+"/member_ledger.php?receipt_no="+receiptNo+"&receipt_pt="+receiptPt+"&gymid="+gymId;
        JsonArrayRequest fetchRequest = new JsonArrayRequest(fetchURL,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.e("rtx",response.toString());
                        progressDialog.dismiss();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jo = response.getJSONObject(i);
                                int re = Integer.parseInt(jo.getString("re"));
                                if(re == 1){
                                    Double ledgerPaidAmount = Double.parseDouble(jo.getString("paidamount"));
                                    // setText also fires the paid field's TextWatcher, which
                                    // already reads the form and recomputes once; the two calls
                                    // below repeat that with the field holding the new value.
                                    paidAmountField.setText(String.valueOf(Math.round(ledgerPaidAmount)));
                                    readFormFields();
                                    calculateAmounts();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Log.e("rtx",error.toString());
                        ActivityHelper.volleyErrorDialog(error, AddMember.this);
                    }
                });
        getRequestQueue().add(fetchRequest);
    }

    /**
     * Creates the queue lazily so every request of this screen shares one; if a call came after
     * onDestroy cleared it, a new queue would be built.
     */
    private RequestQueue getRequestQueue(){
        if (requestQueue == null){
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so requests still waiting are no longer
        // processed once the screen is destroyed.
        if (requestQueue != null){
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Copies every widget's current value into the matching String field so calculateAmounts,
     * validateAndSubmit and the save request all see one snapshot. It runs on submit, on every
     * edit of the paid or discount field and on every tax change, and each run also re-encodes any
     * picked image.
     */
    final void readFormFields(){

        // Only a picked photo (flag 1) is encoded; with flag 0 or 2 userImageBase64 keeps its
        // earlier value. The cast holds because the picker callback puts a Bitmap on the view with
        // setImageBitmap.
        if(userFlag == 1){
            userBitmap = ((BitmapDrawable) userImageView.getDrawable()).getBitmap();
            userImageBase64 = encodeBitmap(userBitmap);
            // encodeBitmap returns "empty" for a null bitmap, for instance when decodeFile could
            // not read the chosen file; that marker is turned into "" here.
            userImageBase64 = userImageBase64.equals("empty") ? "" : userImageBase64;
        }

        // Same rule for each document: it is encoded only after one was picked for that slot.
        if(doc1Flag==1){
            doc1Bitmap = ((BitmapDrawable) doc1ImageView.getDrawable()).getBitmap();
            doc1Base64 = encodeBitmap(doc1Bitmap);
            doc1Base64 = doc1Base64.equals("empty") ? "" : doc1Base64;
        }
        if(doc2Flag==1){
            doc2Bitmap = ((BitmapDrawable) doc2ImageView.getDrawable()).getBitmap();
            doc2Base64 = encodeBitmap(doc2Bitmap);
            doc2Base64 = doc2Base64.equals("empty") ? "" : doc2Base64;
        }
        if(doc3Flag==1){
            doc3Bitmap = ((BitmapDrawable) doc3ImageView.getDrawable()).getBitmap();
            doc3Base64 = encodeBitmap(doc3Bitmap);
            doc3Base64 = doc3Base64.equals("empty") ? "" : doc3Base64;
        }

        memberIdText = memberIdField.getText().toString();
        memberNameText = memberNameField.getText().toString();
        address = addressField.getText().toString().trim();
        homePhone = homePhoneField.getText().toString();
        cellPhone = cellPhoneField.getText().toString();
        email = emailField.getText().toString();
        amount =  amountField.getText().toString();
        paidAmount = paidAmountField.getText().toString();
        dobText = dobView.getText().toString();
        startDateText = startDateView.getText().toString();
        expiryDateText =  expiryDateView.getText().toString();
        ptExpiryDateText = ptExpiryDateView.getText().toString();
        anniversaryText = anniversaryView.getText().toString();

        // A blank enrollment fee keeps the earlier value, "0" at first, so calculateAmounts always
        // has a number to parse.
        if(!enrollFeeField.getText().toString().equals("")){
            enrollFee = enrollFeeField.getText().toString();
        }

        chequeNo = chequeNoField.getText().toString().trim();
        bankName = bankNameField.getText().toString().trim();
        chequeDateText = chequeDateView.getText().toString().trim();
        cardNo = cardNoField.getText().toString().trim();
        cardDetail = cardDetailField.getText().toString().trim();
        payMethod = payMethodField.getText().toString().trim();
        onlineDetail = onlineDetailField.getText().toString().trim();
        dueReminderText = dueDateReminderView.getText().toString().trim();
        billDateText =  billDateView.getText().toString().trim();
        discountText = discountField.getText().toString().trim();
        // Keeps digits and the decimal point, so "1,500" becomes "1500" and text with neither
        // becomes empty. A lone point becomes empty too, that is no discount.
        discountText = discountText.replaceAll("[^0-9.]", "");
        if (discountText.equals(".")) discountText = "";
        uniqueId = uniqueIdField.getText().toString().trim();
        company = companyField.getText().toString().trim();
        companyGst = companyGstField.getText().toString().trim();
    }

    /**
     * Shows a bottom sheet listing the loaded batches; a tap reaches onAction with the chosen
     * item, which stores it, shows its name and closes this sheet. The adapter is built from
     * batchItems as it stands when the sheet opens.
     */
    final void showBatchSheet(){
        View bsView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.btmsheet_batchlist, null);
        RecyclerView recyclerView = bsView.findViewById(R.id.rv_batchlist);
        ProgressBar progressBar = bsView.findViewById(R.id.pbar_batch);
        // The sheet fetches nothing itself, so its progress bar is hidden at once.
        progressBar.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddMember.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        batchAdapter = new BatchAdapter(AddMember.this, batchItems, this,"member");
        recyclerView.setAdapter(batchAdapter);

        batchSheet = new BottomSheetDialog(this);
        batchSheet.setContentView(bsView);
        batchSheet.show();
    }

    final void loadTaxes(String taxIds){
        // taxIds is a comma list that may start with "{,"; that prefix is removed and each piece
        // added to taxNames. Example: "{,2,5" adds "2" and "5", so the rows with ids 2 and 5 start
        // ticked. An empty string adds one empty id, which matches no row.
        String[] taxSplit = taxIds.replace("{,","").split(",");
        for (int i = 0; i < taxSplit.length; i++){
            taxNames.add(taxSplit[i]);
        }
        taxItems = new ArrayList<>();
        String fetchURL = baseUrl+"/view_tax.php?gymid="+gymId;
        JsonArrayRequest fetchRequest = new JsonArrayRequest(fetchURL,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        int index = 0;
                        taxItems = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jo = response.getJSONObject(i);
                                String id = jo.getString("id");
                                String name = jo.getString("tax_name");
                                String percent = jo.getString("tax_percent");
                                // Drops trailing zeros and a dangling point from the percent, so
                                // "18.00" shows as "18" and "12.50" as "12.5".
                                String formattedPercent = percent.replaceAll("\\.?0*$", "");
                                TaxItem item = new TaxItem(id,name,formattedPercent,"large",AddMember.this);
                                if (taxNames.contains(id)){
                                    item.isAdded = true;
                                }
                                // index counts only rows that parsed, so inserting at it is the
                                // same as appending in server order; a row whose JSON fails to
                                // parse is skipped and logged.
                                taxItems.add(index,item);
                                index++;
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A fresh adapter for each response; it reports ticks back to this
                        // activity through onTaxAdded and onTaxRemoved.
                        taxAdapter = new TaxAdapter(AddMember.this,taxItems,AddMember.this);
                        try {
                            // If attaching the adapter throws, the error is only logged and the
                            // list shows no rows.
                            taxRecyclerView.setAdapter(taxAdapter);
                        }catch (Exception rex){
                            Log.e("rtx",rex.toString());
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("rtx",error.toString());
                        ActivityHelper.volleyErrorDialog(error, com.talvaza.ggms.amodule.application.member.activity.AddMember.this);
                    }
                });
        getRequestQueue().add(fetchRequest);
    }
    /**
     * Fills the form for the given mode: "update" copies the existing member and starts the
     * ledger, plan and batch loads, and any other mode copies the enquiry and starts every list
     * load. It needs memberData or enquiryData set for that mode and the views already found in
     * onCreate.
     */
    private void populateForm(String mode){
        if(mode.equals("update")){
            // The MemberData getters are read by position, not by name: each result goes to the
            // form field its local is named for, so getCity supplies the photo file name,
            // getPhotoUrl the birth date, getTrainer the gender and getBalance the cell phone.
            existingId = memberData.getMemberId();
            String img = memberData.getCity();
            // d1 to d3 are "1" when that document exists on the server; each is then loaded from
            // upload/doc under the member id with the suffix id1, id2 or id3.
            String d1 = memberData.getPlanId();
            String d2 = memberData.getPlanType();
            String d3 = memberData.getExpiryDate();
            String memberName = memberData.getName();
            String address = memberData.getAddress();
            String memberDob = memberData.getPhotoUrl();

            String sex = memberData.getTrainer();
            String hm_ph = memberData.getWeight();
            String c_ph = memberData.getBalance();
            String email = memberData.getMemberType();

            String anniversary = memberData.getPlanName();

            String is_vip = memberData.getState();

            String unique_id = memberData.getEmail();
            String membercompany = memberData.getGoalNote();
            String comapny_gstno = memberData.getBranch();

            // The receipt numbers have to be stored before loadMemberLedger builds its URL from
            // them.
            receiptNo = memberData.getLastVisit();
            receiptPt = memberData.getMembershipType();
            loadMemberLedger();



            String soldBy = memberData.getTrainer();
            String planId = memberData.getEndDate();

            String batch = memberData.getAddOn();

            memberIdField.setText(existingId);
            memberNameField.setText(memberName);
            addressField.setText(address);
            homePhoneField.setText(hm_ph);
            cellPhoneField.setText(c_ph);
            emailField.setText(email);
            uniqueIdField.setText(unique_id);
            companyField.setText(membercompany);
            companyGstField.setText(comapny_gstno);
            // Any gender value other than male or female leaves both buttons unchecked, so
            // validateAndSubmit asks for a gender until one is picked.
            if (sex.equalsIgnoreCase("male")){
                maleRadio.setChecked(true);
            }else if (sex.equalsIgnoreCase("female")){
                femaleRadio.setChecked(true);
            }
            dobView.setText(memberDob);
            anniversaryView.setText(anniversary);

            // The optional section starts collapsed only when all seven of its values are empty;
            // any one filled value opens it so the user sees it.
            if (memberDob.isEmpty() & email.isEmpty() & hm_ph.isEmpty() & unique_id.isEmpty() & membercompany.isEmpty() & comapny_gstno.isEmpty() & anniversary.isEmpty()){
                otherDetailsLayout.setVisibility(View.GONE);
            }else {
                otherDetailsLayout.setVisibility(View.VISIBLE);
            }

            // In update mode only plans and batches are loaded here; the discount and payment
            // spinners are not filled by this branch.
            loadPlans(planId);

            loadBatches(batch);

            // A non-empty VIP value marks the member as VIP: planStatus becomes "yes", which skips
            // every plan and payment check on submit, and the VIP section is hidden.
            if (!is_vip.equals("")){
                planStatus = "yes";
                vipCheckBox.setChecked(true);
                vipLayout.setVisibility(View.GONE);
            }else {
                vipLayout.setVisibility(View.VISIBLE);
                paymentDetailLayout.setVisibility(View.VISIBLE);
            }

            // The clear button is shown only while a stored photo is loading; the else branch
            // hides it again when the placeholder is used.
            cancelImageView.setVisibility(View.VISIBLE);
            if (!img.equals("")){
                String url = gymUrl +"/upload/"+img ;
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(url);
                // Both caches are skipped so a photo replaced on the server is fetched fresh
                // rather than served from memory or disk; the empty callbacks leave the view
                // unchanged on failure.
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(userImageView,  new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError() {
                    }
                });
            }else {
                // With no stored photo the placeholder is drawn as a circle, matching how the
                // picked photo spot looks when empty.
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(R.drawable.naimage);
                requestCreator.transform(new CircleTransform());
                requestCreator.into(userImageView);
                cancelImageView.setVisibility(View.GONE);
            }
            // The delete button appears only for a document that exists, so the user can clear it
            // from the view.
            if (d1.equals("1")){
                deleteDoc1View.setVisibility(View.VISIBLE);
                String url = gymUrl +"/upload/doc/"+memberData.getMemberId()+"-id1.jpg" ;
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(url);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(doc1ImageView,  new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError() {
                    }
                });
            }
            if (d2.equals("1")){
                deleteDoc2View.setVisibility(View.VISIBLE);
                String url = gymUrl +"/upload/doc/"+memberData.getMemberId()+"-id2.jpg" ;
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(url);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(doc2ImageView,  new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError() {
                    }
                });


            }
            if (d3.equals("1")){
                deleteDoc3View.setVisibility(View.VISIBLE);
                String url = gymUrl +"/upload/doc/"+memberData.getMemberId()+"-id3.jpg" ;
                RequestCreator requestCreator =  Picasso.with(AddMember.this).load(url);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                requestCreator.into(doc3ImageView,  new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError() {
                    }
                });
            }
            // Moves each cursor after its loaded text so editing continues at the end of the
            // value.
            memberIdField.setSelection(memberIdField.getText().length());
            memberNameField.setSelection(memberNameField.getText().length());
            addressField.setSelection(addressField.getText().length());
            homePhoneField.setSelection(homePhoneField.getText().length());
            cellPhoneField.setSelection(cellPhoneField.getText().length());
            emailField.setSelection(emailField.getText().length());
            amountField.setSelection(amountField.getText().length());
            enrollFeeField.setSelection(enrollFeeField.getText().length());
            discountField.setSelection(discountField.getText().length());
            uniqueIdField.setSelection(uniqueIdField.getText().length());
            companyField.setSelection(companyField.getText().length());
            companyGstField.setSelection(companyGstField.getText().length());

            // The member id and enrollment fee can't be changed when editing, while both dates
            // stay editable.
            memberIdField.setEnabled(false);
            enrollFeeField.setEnabled(false);
            startDateView.setEnabled(true);
            expiryDateView.setEnabled(true);
        }
        else {

            // Only the name, address, phone and plan reach the form; the other enquiry values are
            // read but not shown.
            String enquiry_id = enquiryData.getInquiryId();
            String name = enquiryData.getName();
            String full_name = enquiryData.getName();
            String cell_phoneno = enquiryData.getContactNumber();
            String address = enquiryData.getAddress();
            String is_joined = enquiryData.getFollowUpStatus();
            String enquiry_for = enquiryData.getInterest();
            String created_date = enquiryData.getLogDate();
            String plan_id = enquiryData.getPlan();
            String contacted_by = enquiryData.getExecutive();

            memberNameField.setText(full_name);
            addressField.setText(address);
            cellPhoneField.setText(cell_phoneno);

            // mode is "add" here, so loadPlans does not preselect plan_id and the spinner starts
            // on its first plan.
            loadPlans(plan_id);
            loadBatches("");
            // The empty arguments have no effect in add mode, where these loaders make no
            // preselection.
            loadDiscountTypes("");
            loadPaymentModes("");
            loadTaxes("");

            memberNameField.setSelection(memberNameField.getText().length());
            addressField.setSelection(addressField.getText().length());
            cellPhoneField.setSelection(cellPhoneField.getText().length());
        }
    }

    /**
     * Fills the payment spinner with a fixed prompt and four methods; the prompt at position 0
     * counts as no choice, which validateAndSubmit rejects in add mode. In update mode it selects
     * the entry equal to pMode, compared case-sensitively, and leaves the prompt selected when
     * none matches.
     */
    final void loadPaymentModes(String pMode){
        paymentModes = new ArrayList<>();
        paymentModes.add("Select Your Payment Method");
        paymentModes.add("Cash");
        paymentModes.add("Cheque");
        paymentModes.add("Card Payment");
        paymentModes.add("Online Payment");
        paymentAdapter = new ArrayAdapter<>(getBaseContext(),
                R.layout.spinner_item, paymentModes);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentAdapter);

        if (mode.equals("update")){
            for (int i =0; i < paymentModes.size(); i++){
                if (pMode.equals(paymentModes.get(i))){
                    int spinnerPosition = paymentAdapter.getPosition(pMode);
                    paymentTypeSpinner.setSelection(spinnerPosition);
                }
            }
        }
    }

    /**
     * The expiry is the start date plus expiryDays, which is the plan's package_days, and the PT
     * expiry the start date plus ptExpiryDays. Until planSpinner's listener sets expiryDays, the
     * expiry equals the start date.
     */
    final void updateExpiryDates(String date){
        // The start date text may be unpadded, since the date pickers write it as year-month-day
        // without leading zeros; SimpleDateFormat parses it with this pattern all the same. If
        // parsing fails, both calendars keep the current time, so the dates count from now.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        //Expiry Date
        String dateAfter;
        try {
            cal.setTime(sdf.parse(date));
            // cal2 copies the parsed start so the PT expiry counts from the same day after cal has
            // been moved.
            cal2.setTime(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: with expiryDays "30", a start on the first day of a 31-day month gives the 31st
        // of that month; with "" the expiry equals the start.
        cal.add(Calendar.DATE, expiryDays.equals("") ? 0 : Integer.parseInt(expiryDays));
        dateAfter = sdf.format(cal.getTime());
        expiryDateView.setText(dateAfter);

        //Pt Expiry Date
        String dateAfter2;
        // ptExpiryDays comes from the plan's plan_hour value; while it is "" the PT expiry view
        // keeps its old text.
        if (!ptExpiryDays.equals("")){
            cal2.add(Calendar.DATE, Integer.parseInt(ptExpiryDays));
            dateAfter2 = sdf.format(cal2.getTime());
            ptExpiryDateView.setText(dateAfter2);
        }
    }

    /**
     * Fetches the gym's plans into five parallel lists, where index i of each describes the plan
     * at spinner position i; they must grow together because the spinner listener reads them by
     * position. In update mode it then selects the plan whose id equals planIdS. The spinner stays
     * disabled from onCreate until this response arrives.
     */
    final void loadPlans(String planIdS){
        planIds = new ArrayList<>();
        planTypes = new ArrayList<>();
        planAmounts = new ArrayList<>();
        planDurations = new ArrayList<>();
        planDays = new ArrayList<>();

        String fetchURL = baseUrl+"/view_plan.php?gymid="+gymId;
        JsonArrayRequest fetchRequest = new JsonArrayRequest(fetchURL,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jo = response.getJSONObject(i);
                                planIds.add(jo.getString("id"));
                                // The spinner label joins the name, months and plan_hour: a plan
                                // named Gold with plan_month 3 and plan_hour 10 reads "Gold (3
                                // Month / $10 Hour)".
                                planTypes.add(jo.getString("plan_name")+" ("+jo.getString("plan_month")+" Month / $"+jo.getString("plan_hour")+" Hour)");
                                planAmounts.add(jo.getString("plan_amount"));
                                planDurations.add(jo.getString("plan_hour"));
                                planDays.add(jo.getString("package_days"));
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        planAdapter = new ArrayAdapter<>(getBaseContext(),
                                R.layout.spinner_item, planTypes);
                        planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        planSpinner.setAdapter(planAdapter);
                        planSpinner.setEnabled(true);

                        // Selecting a position triggers planSpinner's listener from onCreate,
                        // which copies that plan's id, days, PT days and amount into the form and
                        // recomputes the totals and expiry dates.
                        if (mode.equals("update")){
                            for (int i =0; i < planTypes.size(); i++){
                                if (planIdS.equals(planIds.get(i))){
                                    int spinnerPosition = planAdapter.getPosition(planTypes.get(i));
                                    planSpinner.setSelection(spinnerPosition);
                                }
                            }
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ActivityHelper.volleyErrorDialog(error, AddMember.this);
                    }
                });
        getRequestQueue().add(fetchRequest);
    }

    /**
     * Asks next_mem_id.php for the next member id and puts new_id in the id field and
     * memberIdText; a reply that can't be read is ignored and leaves the field as it was. Called
     * only when adding, since an edit keeps its existing id.
     */
    final void loadNextMemberId(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest verRequest = new StringRequest(Request.Method.POST, baseUrl+"/next_mem_id.php?gymid="+gymId,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jo = new JSONObject(response);
                            memberIdText = jo.getString("new_id");
                            memberIdField.setText(memberIdText);
                        }catch (Exception ex){
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener()  {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        ActivityHelper.volleyErrorDialog(error, AddMember.this);
                    }
                }){
            // No form parameters are sent; the gym id travels in the URL.
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                return params;
            }
        };

        getRequestQueue().add(verRequest);
    }

    /**
     * Expects readFormFields to have run just before. It works out the age from the birth date,
     * sets gender from the radio buttons, then checks the fields in a fixed order and stops at the
     * first failure, showing a Snackbar and focusing that field. Only when every check passes does
     * it call saveMember; the checks after the cell phone apply only while planStatus is "no".
     */
    final void validateAndSubmit(){

        String year = "0";
        String month = "0";
        String dayOfMonth = "0";
        // If the birth date is blank or can't be parsed, the exception is logged and year, month
        // and day stay "0", which calculateAge then receives.
        try{
            DateFormat Date = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date convertedDate = Date.parse(dobText);
            Calendar c = Calendar.getInstance();
            c.setTime(convertedDate);
            // Calendar months are zero-based, hence the +1, which calculateAge subtracts again.
            // The padding from twoDigits has no effect on the result because each string is parsed
            // back to an int.
            month = twoDigits(c.get(Calendar.MONTH) + 1);
            dayOfMonth = twoDigits(c.get(Calendar.DAY_OF_MONTH));
            year = twoDigits(c.get(Calendar.YEAR));
        }catch(Exception e){
            e.printStackTrace();
        }

        // dobFormatted receives the age in whole years as a string, not a date.
        dobFormatted = calculateAge(Integer.parseInt(year),
                Integer.parseInt(month), Integer.parseInt(dayOfMonth));

        // With neither button checked, gender keeps its earlier value, "" at first, and the check
        // below fails.
        if (maleRadio.isChecked()){
            gender = "male";
        }else if (femaleRadio.isChecked()){
            gender = "female";
        }

        if(memberIdText.isEmpty()){
            Snackbar.make(rootLayout, "User Id must not be empty", Snackbar.LENGTH_LONG)
                    .show();
            memberIdField.setError("Oops! Member's ID is empty");
            memberIdField.requestFocus();
        }else if(memberNameText.isEmpty()){
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG)
                    .show();
            memberNameField.setError("Oops! Member's Name is empty");
            memberNameField.requestFocus();
        }else if(gender.isEmpty()){
            Snackbar.make(rootLayout, "Please Select Gender", Snackbar.LENGTH_LONG)
                    .show();
            genderGroup.requestFocus();
            genderGroup.requestFocusFromTouch();
        }else if(cellPhone.isEmpty()){
            Snackbar.make(rootLayout, "Enter Cell Phone No.", Snackbar.LENGTH_LONG)
                    .show();
            cellPhoneField.setError("Enter Cell Phone No.");
            cellPhoneField.requestFocus();
        }else if(planStatus.equals("no") && plan.isEmpty()){
            // plan is set only by the plan spinner's listener, so it stays "" until a plan has
            // been reported.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Select Paln", Snackbar.LENGTH_LONG)
                    .show();
            planSpinner.requestFocusFromTouch();
            planSpinner.performClick();
        }else if(planStatus.equals("no") && startDateText.isEmpty()){
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG)
                    .show();
            startDateView.requestFocusFromTouch();
        }else if(planStatus.equals("no") && mode.equals("add") && paymentMethod.equalsIgnoreCase("Select Your Payment Method")){
            // The payment method is required only when adding; the prompt text at position 0 is
            // what counts as no choice.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG)
                    .show();
            paymentTypeSpinner.requestFocusFromTouch();
            paymentTypeSpinner.performClick();
        }else if(planStatus.equals("no") && paidAmount.isEmpty()){
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG)
                    .show();
            paidAmountField.setError("Enter Paid Amount");
            paidAmountField.requestFocus();
        }
        else if(planStatus.equals("no") && !discountText.isEmpty() && (discountType.equalsIgnoreCase("Amount") || discountType.equalsIgnoreCase("Percent")) && (int)dueAmountValue<0){
            // Reached when a discount is entered with Percent or Amount chosen and the due is
            // negative, meaning more was paid than owed. The cast truncates toward zero, so a due
            // of -0.5 becomes 0 and passes.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", Snackbar.LENGTH_LONG)
                    .show();
            paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountField.requestFocus();

        }else if(planStatus.equals("no") && discountType.equalsIgnoreCase("Discount Type") && (int)dueAmountValue<0){
        // Same check when no discount type is chosen, where calculateAmounts took no discount off.
        paymentDetailLayout.setVisibility(View.VISIBLE);
        Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", Snackbar.LENGTH_LONG)
                .show();
        paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
        paidAmountField.requestFocus();

        }else if(planStatus.equals("no") && discountType.equalsIgnoreCase("Amount") && discountText.isEmpty()){
            // Choosing Amount or Percent makes a discount value required; the Percent case follows
            // below.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Enter Discount", Snackbar.LENGTH_LONG)
                    .show();
            discountField.setError("Enter Discount Amount");
            discountField.requestFocus();
        }else if(planStatus.equals("no") && discountType.equalsIgnoreCase("Percent") && discountText.isEmpty()){
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Enter Discount", Snackbar.LENGTH_LONG)
                    .show();
            discountField.setError("Enter Discount Percent");
            discountField.requestFocus();
        }else if(planStatus.equals("no") && amount.isEmpty()){
            // An empty amount is only caught here, after the payment checks, and only for members
            // who aren't VIP.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG)
                    .show();
            amountField.setError("Enter Amount");
            amountField.requestFocus();
        }else if(planStatus.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Amount") &&
                Double.parseDouble(discountText)>Double.parseDouble(amount)){
            // Reached only after the empty-amount check, so amount has text to parse. Example: a
            // plan amount of 1000 with an Amount discount of 1200 stops here.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Discount cann't be more than Plan Amount", Snackbar.LENGTH_LONG)
                    .show();
            discountField.setError("Discount cann't be more than Plan Amount");
            discountField.requestFocus();
        }else if(planStatus.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Percent") &&
                Double.parseDouble(discountText)>Double.parseDouble("100")){
            // Example: a Percent discount of 120 stops here, while exactly 100 passes.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Discount Percentage cann't be more than 100", Snackbar.LENGTH_LONG)
                    .show();
            discountField.setError("Discount Percentage cann't be more than 100");
            discountField.requestFocus();
        }else if(planStatus.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Discount Type")){
            // A discount value with no type chosen is left out of the totals by calculateAmounts,
            // so the user is asked to choose a type.
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar.make(rootLayout, "Please select discount type", Snackbar.LENGTH_LONG)
                    .show();
            discountTypeSpinner.requestFocusFromTouch();
            discountTypeSpinner.performClick();
        }else {
            // planStatus doubles as the status that decides which screen follows a successful
            // save.
            saveMember(planStatus, mode);
        }
    }
    /**
     * Derives the fee total, tax and balance from the shared fields for the chosen discount type:
     * total = amount + enrollment fee − discount, tax = total × taxPercent / 100, due = total +
     * tax − paid. Example: amount 1000, fee 200 and Percent 10 give a discount of 100 and a total
     * of 1100; with 18% tax the tax is 198, and paying 500 leaves 798 due. "Discount Type" means
     * no discount. Expects readFormFields to have run.
     */
    final void calculateAmounts(){
        // If discountType is none of the three, as before the discount spinner first reports,
        // nothing is recomputed and the two fields at the end show the previous values.
        if (discountType.equalsIgnoreCase("Discount Type")){
            // A blank amount skips the work in each branch, leaving the earlier results in place.
            if(!amount.equals("")){
                planAmount = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount)+ Double.parseDouble(enrollFee) ;
                // A blank paid amount counts as 0, and the shared paidAmount becomes "0" so later
                // parses and checks see a number.
                if(paidAmount.equals("")){
                    paidAmount="0";
                }
                if (taxPercent == 0.0){
                    taxAmountValue =  0.0;
                    dueAmountValue = totalAmount - Double.parseDouble(paidAmount);
                }else {
                    // Tax is charged on the whole total, enrollment fee included: 18% of 1200 is
                    // 216.
                    taxAmountValue = totalAmount * taxPercent/100;
                    dueAmountValue = (totalAmount + taxAmountValue - Double.parseDouble(paidAmount));
                }

            }
        }else if(discountType.equalsIgnoreCase("Percent")){

            if(!amount.equals("")){
                if(!amount.equals("") && !discountText.equals("")) {
                    // The percent applies to the plan amount only, not to the enrollment fee: 10
                    // percent of 1000 is 100 even with a fee of 200.
                    discountAmount = (Double.parseDouble(amount)*Double.parseDouble(discountText))/100;
                }else {
                    discountAmount = 0.0;
                }
                planAmount = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount)+ Double.parseDouble(enrollFee) - discountAmount;
                if(paidAmount.equals("")){
                    paidAmount="0";
                }
                if (taxPercent == 0.0){
                    taxAmountValue =  0.0;
                    dueAmountValue = totalAmount - Double.parseDouble(paidAmount);
                }else {
                    taxAmountValue = totalAmount * taxPercent/100;
                    dueAmountValue = (totalAmount + taxAmountValue - Double.parseDouble(paidAmount));
                }

            }
        }else if(discountType.equalsIgnoreCase("Amount")){

            if(!amount.equals("")){
                if(!discountText.equals("")) {
                    // An Amount discount is taken off as entered: 150 off a 1000 plan with a 200
                    // fee gives a total of 1050.
                    discountAmount = Double.parseDouble(discountText);
                }else {
                    discountAmount = 0.0;
                }
                planAmount = Double.parseDouble(amount);

                totalAmount = Double.parseDouble(amount)+ Double.parseDouble(enrollFee) - discountAmount;
                if(paidAmount.equals("")){
                    paidAmount="0";
                }
                if (taxPercent == 0.0){
                    taxAmountValue =  0.0;
                    dueAmountValue = totalAmount - Double.parseDouble(paidAmount);
                }else {
                    taxAmountValue = totalAmount * taxPercent/100;
                    dueAmountValue = (totalAmount + taxAmountValue - Double.parseDouble(paidAmount));
                }
            }
        }

        // Both values are shown as whole numbers by truncation toward zero: 797.6 shows as 797 and
        // -0.4 as 0.
        dueAmountField.setText(String.valueOf((int)dueAmountValue));
        taxAmountField.setText(String.valueOf((int)taxAmountValue));
    }

    /**
     * Forwards every result to imagePicker, which hands the chosen images to the callback
     * installed by the last picker button tapped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back always opens MainActivity as a new screen and closes this one, dropping any input that
     * wasn't saved.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sets up the views, reads the session, chooses the mode from the intent extras and wires
     * every listener. The loads started here are asynchronous, so their responses arrive after the
     * listeners below are set, and the spinner listeners then fill the shared fields from the
     * loaded lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_member);

        // Keys missing from the session preferences read as "", leaving baseUrl, gymUrl, gymId or
        // userId empty.
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymUrl = pref.getString("userGymUrl", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");

        imagePicker = new ImagePicker(this);

        userImageView = (ImageView) findViewById(R.id.user_img);
        addImageView =  (ImageView) findViewById(R.id.add_image);
        cancelImageView =  (ImageView) findViewById(R.id.cancle_image);
        // Hidden until a photo is picked or a stored one is loaded in update mode.
        cancelImageView.setVisibility(View.GONE);
        memberIdField = (EditText) findViewById(R.id.et_uID);
        memberNameField = (EditText) findViewById(R.id.et_uName);
        addressField = (EditText) findViewById(R.id.et_uAddress);
        homePhoneField = (EditText) findViewById(R.id.et_uHomePhone);
        cellPhoneField = (EditText) findViewById(R.id.et_uCellPhone);
        emailField = (EditText) findViewById(R.id.et_uEmail);
        amountField = (EditText) findViewById(R.id.et_uAmount);
        enrollFeeField = (EditText) findViewById(R.id.et_enrollFee);
        chequeNoField = (EditText) findViewById(R.id.et_payChequeno);
        bankNameField =(EditText) findViewById(R.id.et_payCBankname);
        cardNoField = (EditText) findViewById(R.id.et_paycardno);
        cardDetailField = (EditText) findViewById(R.id.et_paycardTDetail);
        cardSurchargeField = (EditText) findViewById(R.id.et_paycardsurcharge);
        payMethodField = (EditText) findViewById(R.id.et_paypmethod);
        onlineDetailField = (EditText) findViewById(R.id.et_payonlineTDetail);
        paidAmountField = (EditText) findViewById(R.id.et_uPaidAmount);
        discountField = (EditText) findViewById(R.id.et_discountgiven);
        taxAmountField = (EditText) findViewById(R.id.et_taxAmt);
        dueAmountField = (EditText) findViewById(R.id.et_dueAmt);
        uniqueIdField = (EditText) findViewById(R.id.et_uUniqueId);
        companyField = (EditText) findViewById(R.id.et_uCompany);
        companyGstField = (EditText) findViewById(R.id.et_uCompanyGST);
        // The cheque, card and online sections start hidden; the payment spinner's listener shows
        // the one matching the chosen method.
        chequeLayout = (LinearLayout) findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout = (LinearLayout) findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = (LinearLayout) findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        ptExpiryLayout = (LinearLayout) findViewById(R.id.llPtExpDate);
        ptExpiryLayout.setVisibility(View.GONE);
        paymentLayout = (LinearLayout) findViewById(R.id.llpayment);
        vipCheckBox = (CheckBox) findViewById(R.id.chk_vip);
        vipLayout = (LinearLayout) findViewById(R.id.ll_vip);
        genderGroup = (RadioGroup) findViewById(R.id.rg_gender);
        maleRadio = (RadioButton) findViewById(R.id.rb_male);
        femaleRadio = (RadioButton) findViewById(R.id.rb_female);
        dobView = (TextView) findViewById(R.id.tv_uDOB);
        dueDateReminderView = (TextView) findViewById(R.id.tv_dueDateReminder);
        billDateView = (TextView) findViewById(R.id.tv_billdate);
        batchView = (TextView) findViewById(R.id.tv_uBatch);
        chequeDateView = (TextView) findViewById(R.id.tv_chequeDate);
        anniversaryView = (TextView) findViewById(R.id.tv_uanniversary);
        startDateView = (TextView) findViewById(R.id.tv_ustartdate);
        expiryDateView = (TextView) findViewById(R.id.tv_uExpiryDate);
        ptExpiryDateView = (TextView) findViewById(R.id.tv_uPtExpiryDate);
        planSpinner = (Spinner) findViewById(R.id.sp_uPlan);
        discountTypeSpinner = (Spinner) findViewById(R.id.sp_udiscType);
        paymentTypeSpinner = (Spinner) findViewById(R.id.sp_upaymentType);
        // Disabled until loadPlans has its lists, so no plan can be chosen against empty lists.
        planSpinner.setEnabled(false);
        submitButton = (Button) findViewById(R.id.btn_submit);
        rootLayout = (LinearLayout) findViewById(R.id.root);

        taxRecyclerView = (RecyclerView) findViewById(R.id.rv_mtax);
        taxRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taxRecyclerView.setLayoutManager(layoutManager);

        paymentDetailCheck = (CheckBox) findViewById(R.id.chk_payment_detail);
        otherDetailsCheck= (CheckBox) findViewById(R.id.chk_other_details);
        planIcon = (ImageView) findViewById(R.id.iv_plan);
        otherIcon = (ImageView) findViewById(R.id.iv_other);
        paymentDetailLayout = (LinearLayout) findViewById(R.id.pay_detail);
        otherDetailsLayout = (LinearLayout) findViewById(R.id.ll_other);
        otherDetailsLayout.setVisibility(View.GONE);

        doc1ImageView = (ImageView) findViewById(R.id.iv_doc1);
        doc2ImageView = (ImageView) findViewById(R.id.iv_doc2);
        doc3ImageView = (ImageView) findViewById(R.id.iv_doc3);

        deleteDoc1View =  (ImageView) findViewById(R.id.iv_delete_doc1);
        deleteDoc2View =   (ImageView) findViewById(R.id.iv_delete_doc2);
        deleteDoc3View =   (ImageView) findViewById(R.id.iv_delete_doc3);
        // The delete buttons start hidden; populateForm shows one only for a document stored on
        // the server.
        deleteDoc1View.setVisibility(View.GONE);
        deleteDoc2View.setVisibility(View.GONE);
        deleteDoc3View.setVisibility(View.GONE);
        uploadDoc1View = (ImageView) findViewById(R.id.iv_upload_doc1);
        uploadDoc2View = (ImageView) findViewById(R.id.iv_upload_doc2);
        uploadDoc3View = (ImageView) findViewById(R.id.iv_upload_doc3);

        // Expands or collapses the payment details section and swaps the checkbox label and its
        // plus or minus icon to match.
        paymentDetailCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ( isChecked ){
                    paymentDetailLayout.setVisibility(View.VISIBLE);
                    paymentDetailCheck.setText("Collapse Payment Details");
                    planIcon.setImageResource(R.drawable.minus);
                }else {
                    paymentDetailLayout.setVisibility(View.GONE);
                    paymentDetailCheck.setText("Payment Details");
                    planIcon.setImageResource(R.drawable.plus);
                }
            }
        });

        // Same toggle for the optional details section, which populateForm may already have
        // opened.
        otherDetailsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ( isChecked ){
                    otherDetailsLayout.setVisibility(View.VISIBLE);
                    otherDetailsCheck.setText("Collapse Other Details");
                    otherIcon.setImageResource(R.drawable.minus);

                }else {
                    otherDetailsLayout.setVisibility(View.GONE);
                    otherDetailsCheck.setText("Other Details");
                    otherIcon.setImageResource(R.drawable.plus);
                }
            }
        });


        // A memberData extra selects update mode; populateForm runs only if the cast object is
        // non-null.
        if (getIntent().getSerializableExtra("memberData")!= null){
            memberData = (MemberData) getIntent().getSerializableExtra("memberData");
            getSupportActionBar().setTitle("Edit Member");
            submitButton.setText("Update");
            mode = "update";
            if (memberData != null) {
                populateForm(mode);
            }
        }
        else if (getIntent().getSerializableExtra("enquiryData")!= null){
            // An enquiry extra starts an add prefilled from the enquiry, with the next member id
            // fetched alongside.
            enquiryData = (EnquiryItem) getIntent().getSerializableExtra("enquiryData");
            getSupportActionBar().setTitle("Add Member");
            submitButton.setText("Submit");
            mode = "add";
            if (enquiryData != null) {
                loadNextMemberId();
                populateForm(mode);
            }
        }
        else {
            // With no extra this is a blank add: fetch a new id and load every list with nothing
            // preselected.
            getSupportActionBar().setTitle("Add Member");
            submitButton.setText("Submit");
            mode = "add";
            loadNextMemberId();
            loadDiscountTypes("");
            loadPaymentModes("");
            loadPlans("");
            loadBatches("");
            loadTaxes("");
        }

        // Reads the parallel plan lists at the chosen position, copies that plan into the form,
        // then recomputes totals and both expiry dates from the start date text currently shown.
        // It can only fire once loadPlans has set an adapter.
        planSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                plan = planIds.get(position);
                memberDays = "" + planDays.get(position);
                expiryDays = memberDays;
                // The plan's plan_hour value is used as the number of days added to the start date
                // for the PT expiry.
                ptExpiryDays = planDurations.get(position);
                amount = planAmounts.get(position);
                // Putting the amount in amountField doesn't recompute by itself; calculateAmounts
                // below uses the amount just stored together with the other fields as
                // readFormFields last read them.
                amountField.setText(amount);
                calculateAmounts();
                updateExpiryDates(startDateView.getText().toString());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Only Percent and Amount take a discount off; the prompt at position 0 means no discount,
        // and each change recomputes the totals.
        discountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                discountType =  discountTypes.get(position);
                calculateAmounts();
            };

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Shows only the detail section for the chosen method; the prompt and Cash hide
                // all three.
                paymentMethod = paymentModes.get(position);
                if (paymentMethod.equalsIgnoreCase("Card Payment")){
                    chequeLayout.setVisibility(View.GONE);
                    onlineLayout.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.VISIBLE);
                }else if (paymentMethod.equalsIgnoreCase("Cheque")){
                   cardLayout.setVisibility(View.GONE);
                   onlineLayout.setVisibility(View.GONE);
                   chequeLayout.setVisibility(View.VISIBLE);
                }else if (paymentMethod.equalsIgnoreCase("Online Payment")){
                    cardLayout.setVisibility(View.GONE);
                    chequeLayout.setVisibility(View.GONE);
                    onlineLayout.setVisibility(View.VISIBLE);
                }else {
                    cardLayout.setVisibility(View.GONE);
                    chequeLayout.setVisibility(View.GONE);
                    onlineLayout.setVisibility(View.GONE);
                }

            };

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });


        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker first and then installs this callback; the chosen image arrives
                // later through onActivityResult.
                imagePicker.choosePicture(true);
                imagePicker.setImagePickerCallback(new ImagePickerCallback() {
                    @Override
                    public void onImagesChosen(List<ChosenImage> chosenImages) {
                        Bitmap myBitmap;
                        // Only the first chosen image is used; decodeFile returns null for a file
                        // it can't decode.
                        myBitmap = BitmapFactory.decodeFile(chosenImages.get(0).getOriginalPath());
                        // Flag 1 makes readFormFields encode this photo on its next run; the add
                        // button hides and the clear button shows.
                        userFlag = 1;
                        addImageView.setVisibility(View.GONE);
                        cancelImageView.setVisibility(View.VISIBLE);
                        userImageView.setImageBitmap(myBitmap);
                    }
                    @Override
                    public void onError(String s) {
                        com.talvaza.ggms.amodule.application.member.activity.AddMember.showToast(getBaseContext(), s,  "w");
                    }
                });
            }
        });

        cancelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Puts back the circular placeholder and sets flag 2, so readFormFields stops
                // encoding the photo view.
                cancelImageView.setVisibility(View.GONE);
                addImageView.setVisibility(View.VISIBLE);
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(R.drawable.naimage);
                requestCreator.transform(new CircleTransform());
                requestCreator.into(userImageView);
                userImageView.invalidate();
                userFlag = 2;
            }
        });

        uploadDoc1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each document button installs its own callback, so the chosen image fills only
                // this slot's view and flag.
                imagePicker.choosePicture(true);
                imagePicker.setImagePickerCallback(new ImagePickerCallback()   {
                    @Override
                    public void onImagesChosen(List<ChosenImage> chosenImages) {
                        Bitmap myBitmap;
                        myBitmap = BitmapFactory.decodeFile(chosenImages.get(0).getOriginalPath());
                        doc1ImageView.setImageBitmap(myBitmap);
                        doc1Flag = 1;
                    }
                    @Override
                    public void onError(String s) {   }
                });
            }
        });

        uploadDoc2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePicker.choosePicture(true);
                imagePicker.setImagePickerCallback(new ImagePickerCallback() {
                    @Override
                    public void onImagesChosen(List<ChosenImage> chosenImages) {
                        Bitmap myBitmap;
                        myBitmap = BitmapFactory.decodeFile(chosenImages.get(0).getOriginalPath());
                        doc2ImageView.setImageBitmap(myBitmap);
                        doc2Flag = 1;
                    }
                    @Override
                    public void onError(String s) {      }
                });
            }
        });


        uploadDoc3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePicker.choosePicture(true);
                imagePicker.setImagePickerCallback(new ImagePickerCallback() {
                    @Override
                    public void onImagesChosen(List<ChosenImage> chosenImages) {
                        Bitmap myBitmap;
                        myBitmap = BitmapFactory.decodeFile(chosenImages.get(0).getOriginalPath());
                        doc3ImageView.setImageBitmap(myBitmap);
                        doc3Flag = 1;
                    }

                    @Override
                    public void onError(String s) {      }
                });

            }
        });

        deleteDoc1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the empty-document placeholder in place of the stored or picked image and
                // hides the delete button.
                deleteDoc1View.setVisibility(View.GONE);
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(R.drawable.edms);
                requestCreator.into(doc1ImageView);
                doc1ImageView.invalidate();
            }
        });

        deleteDoc2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDoc2View.setVisibility(View.GONE);
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(R.drawable.edms);
                requestCreator.into(doc2ImageView);
                doc2ImageView.invalidate();
            }
        });

        deleteDoc3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDoc3View.setVisibility(View.GONE);
                RequestCreator requestCreator = Picasso.with(AddMember.this).load(R.drawable.edms);
                requestCreator.into(doc3ImageView);
                doc3ImageView.invalidate();
            }
        });


        // The birth date picker opens at today and can't go past it; the chosen date is written
        // unpadded, year-month-day, into dobText and the view.
        dobView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        dobText = year+"-"+realMonth+"-"+dayOfMonth;
                        dobView.setText(dobText);
                    }
                }, y, m, d);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();
                // The limit is applied after show() to the picker the dialog already holds, which
                // still takes effect.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
        });

        // Same pattern for the due-date reminder, also limited to today or earlier.
        dueDateReminderView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                final int y = calendar.get(Calendar.YEAR);
                final int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        dueReminderText = year+"-"+realMonth+"-"+dayOfMonth;
                        dueDateReminderView.setText(dueReminderText);
                    }
                }, y, m, d);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
        });

        // The bill date picker has no limit; its view starts at today's date, set just below.
        billDateView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                final int y = calendar.get(Calendar.YEAR);
                final int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        billDateText = year+"-"+realMonth+"-"+dayOfMonth;
                        billDateView.setText(billDateText);
                    }
                }, y, m, d);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();

            }
        });

        // Opens the batch sheet; the chosen batch comes back through onAction.
        batchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBatchSheet();
            }
        });

        // Today's date, zero-padded, is the bill date until the user picks another one.
        long now = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(now);
        billDateView.setText(date);

        // Anniversary picker, limited to today or earlier, written unpadded into anniversaryText
        // and the view.
        anniversaryView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int y = calendar.get(Calendar.YEAR);
                int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        anniversaryText = year+"-"+realMonth+"-"+dayOfMonth;
                        anniversaryView.setText(anniversaryText);
                    }
                }, y, m, d);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
        });

        // The cheque date picker allows only today or later.
        chequeDateView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                final int y = calendar.get(Calendar.YEAR);
                final int m = calendar.get(Calendar.MONTH);
                int d = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        chequeDateText = year+"-"+realMonth+"-"+dayOfMonth;
                        chequeDateView.setText(chequeDateText);
                    }
                }, y, m, d);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            }
        });

        // The start date picker is limited to today or earlier; a chosen date also moves both
        // expiry dates through updateExpiryDates.
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                int Year = calendar.get(Calendar.YEAR);
                int Month = calendar.get(Calendar.MONTH);
                int Day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        int realMonth = (month + 1);
                        startDateText = year+"-"+realMonth+"-"+dayOfMonth;
                        startDateView.setText(startDateText);
                        updateExpiryDates(startDateText);
                    }
                }, Year, Month, Day);
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
        });

        // Reading must come before validating, since validateAndSubmit checks the fields
        // readFormFields sets.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readFormFields();
                validateAndSubmit();
            }
        });

        // Ticking VIP hides the VIP and payment sections and sets isActive to "yes"; unticking
        // shows them again, sets "true" and restores the button text for the mode. planStatus is
        // not changed here.
        vipCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isActive = "yes";
                    vipLayout.setVisibility(View.GONE);
                    paymentLayout.setVisibility(View.GONE);
                    submitButton.setText("Update");
                }else {
                    isActive= "true";
                    vipLayout.setVisibility(View.VISIBLE);
                    paymentLayout.setVisibility(View.VISIBLE);
                    if (mode.equals("add")){
                        submitButton.setText("Submit");
                    }else if (mode.equals("update")){
                        submitButton.setText("Update");
                    }
                }
            }
        });

        // Every edit of the paid amount re-reads the form and recomputes due and tax, so those
        // fields follow the typing.
        paidAmountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                readFormFields();
                calculateAmounts();
            }
        });

        // Same for the discount field, whose text readFormFields strips to digits and points
        // before calculateAmounts uses it.
        discountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                readFormFields();
                calculateAmounts();
            }
        });
    }

    /**
     * Fetches the gym's batches into batchItems for the sheet. In update mode it stores bId as the
     * batch and shows the name of the batch with that id; if no item from position 1 on matches,
     * index stays 0 and the first batch's name is shown.
     */
    private void loadBatches(String bId){
        batchItems =new ArrayList<>();
        String fetchURL = baseUrl+"/batch_list.php?gymid="+gymId;
        JsonArrayRequest fetchRequest = new JsonArrayRequest(fetchURL,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject jo = response.getJSONObject(j);
                                batchItems.add(new BatchItem(jo.getString("id"), jo.getString("batch")));
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (mode.equals("update")){
                            int index=0;
                            for (int i =1; i < batchItems.size(); i++){
                                if (batchItems.get(i).getId().equals(bId)){
                                    index = i;
                                }
                            }

                            batchId = bId;
                            // With no batches there is no name to show, though batchId already
                            // holds bId.
                            if (batchItems.isEmpty()) return;
                            batchName = batchItems.get(index).getName();
                            batchView.setText(batchName);
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ActivityHelper.volleyErrorDialog(error, AddMember.this);
                    }
                });
        getRequestQueue().add(fetchRequest);
    }

    /**
     * Fills the discount spinner with a prompt and two types. In update mode it matches dType
     * without regard to case and capitalizes its first letter to find the position, so "percent"
     * selects "Percent".
     */
    final void loadDiscountTypes(String dType){
        discountTypes = new ArrayList<>();
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");
        discountAdapter = new ArrayAdapter<>(getBaseContext(),
                R.layout.spinner_item, discountTypes);
        discountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountAdapter);

        if (mode.equals("update")){
            for (int i =0; i < discountTypes.size(); i++){
                if (dType.equalsIgnoreCase(discountTypes.get(i))){
                    String dt = dType;
                    // A match means dType equals one of the non-empty entries, so substring(0,1)
                    // always has a character to take.
                    dt = dt.substring(0,1).toUpperCase()+ dt.substring(1);
                    int spinnerPosition = discountAdapter.getPosition(dt);
                    discountTypeSpinner.setSelection(spinnerPosition);
                }
            }
        }
    }

    /**
     * After the success dialog, status "yes" goes to MemberList and "no" goes to MainActivity.
     * Only a reply with re "1" shows the dialog. Any other reply closes the progress dialog and
     * leaves the form open; one that can't be read also says so.
     */
    private void saveMember(String status, String mode){
        // Edits post to update_member.php and new members to add_member.php.
        String url = mode.equals("update") ? baseUrl+"/update_member.php" :baseUrl+"/add_member.php";

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        // SaveMemberRequest receives this activity along with the mode and status; Volley delivers
        // its reply to the listeners below on the main thread.
        Request<String> request = new com.talvaza.ggms.amodule.application.member.activity.SaveMemberRequest(AddMember.this, Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String r) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jo = new JSONObject(r);
                            String re = jo.getString("re");

                            if(re.equals("1")){

                                AlertDialog alert = new AlertDialog.Builder(com.talvaza.ggms.amodule.application.member.activity.AddMember.this)
                                                .create();
                                // The dialog can't be cancelled by touch or back, so the user
                                // moves on only through OK, which opens the next screen.
                                alert.setCancelable(false);
                                alert.setTitle("NORTHWIND FITNESS");
                                alert.setMessage(jo.getString("msg"));
                                alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (status.equals("yes")){
                                                    Intent intent = new Intent(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, MemberManagment.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                                else if (status.equals("no")){
                                                    Intent intent = new Intent(com.talvaza.ggms.amodule.application.member.activity.AddMember.this, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                        });
                                alert.show();
                            }
                        }catch (JSONException ex){
                            Snackbar.make(rootLayout, "Unable to read server response", Snackbar.LENGTH_LONG).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        ActivityHelper.volleyErrorDialog(error, com.talvaza.ggms.amodule.application.member.activity.AddMember.this);
                    }
                }, mode, status);
        // Each attempt may wait 50000 ms, and retry rethrows the error, so the first timeout goes
        // straight to the error listener and the request is not resent.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }
            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }});
        getRequestQueue().add(request);
    }

    /**
     * A ticked tax adds its percent string and id, then updateTotals rebuilds the sum and id list
     * from the full lists.
     */
    @Override
    public void onTaxAdded(String taxAmount, String taxId) {
        selectedTaxValues.add(taxAmount);

        selectedTaxIds.add(taxId);
        updateTotals(selectedTaxValues, selectedTaxIds, "add");
    }

    /**
     * List.remove(Object) drops the first equal entry, so when two ticked taxes share a percent
     * one of those values goes, which leaves the same sum.
     */
    @Override
    public void onTaxRemoved(String taxAmount, String taxId) {
        selectedTaxValues.remove(taxAmount);
        selectedTaxIds.remove(taxId);
        updateTotals(selectedTaxValues, selectedTaxIds, "remove");
    }

    // The screens call the same message under these names too.
    public static void showMessage(Context context, String message, String messageType) {
        showToast(context, message, messageType);
    }

    /**
     * Another name for showToast with the same arguments.
     */
    public static void showStatus(Context context, String message, String messageType) {
        showToast(context, message, messageType);
    }

    /**
     * "s", "w" and "i" each pick their own style code for CustomToast, and any other type uses a
     * fourth; every toast is short.
     */
    public static void showToast(Context context, String message, String messageType){
        switch (messageType){
            case "s":
                CustomToast.makeToast(context, message, CustomToast.LENGTH_SHORT, 1).show();
                break;
            case "w":
                CustomToast.makeToast(context, message, CustomToast.LENGTH_SHORT, 2).show();
                break;
            case "i":
                CustomToast.makeToast(context, message, CustomToast.LENGTH_SHORT, 0).show();
                break;
            default:
                CustomToast.makeToast(context, message, CustomToast.LENGTH_SHORT, 3).show();
                break;
        }
    }

    /**
     * Encodes as PNG, which is lossless so the quality of 100 has no effect, then as Base64 with
     * Base64.DEFAULT, which breaks the output into lines. A null bitmap yields the marker "empty",
     * which readFormFields turns into "".
     */
    public String encodeBitmap(Bitmap bitmap) {
        if(bitmap==null){
            return "empty";
        }else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        }
    }

    /**
     * Called by BatchAdapter when a batch is tapped; the action string isn't checked, so any
     * action selects the batch, closes the sheet and shows its name.
     */
    @Override
    public void onAction(BatchItem batchItem, String action) {
        batchId = batchItem.getId();
        batchName = batchItem.getName();
        batchSheet.dismiss();
        batchView.setText(batchName);

    }

    // Function to get Age
    private String calculateAge(int birthYear, int birthMonth, int birthDay){
        // Gives the age in whole years: the year difference, minus one if today's day of the year
        // comes before the birthday's. Example: born on day 200 of a year and checked on day 150
        // thirty years later gives 29. birthMonth arrives 1-based and is turned back to Calendar's
        // zero-based month below.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar is lenient by default, so parts out of range, such as the zeros used for an
        // unreadable birth date, roll over instead of throwing.
        dob.set(birthYear,birthMonth - 1, birthDay);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR)<dob.get(Calendar.DAY_OF_YEAR)){
            age--;
        }
        Integer ageInt = new Integer(age);
        return ageInt.toString();
    }

    /**
     * Pads 0 to 9 with a leading zero: 7 gives "07", while 12 stays "12" and 2000 stays "2000".
     */
    public String twoDigits(int n) {
        return (n<=9) ? ("0"+n) : String.valueOf(n);
    }

    /**
     * Rebuilds taxPercent as the sum of every value in values, recomputes the amounts, then
     * rebuilds selectedTaxes as the ids joined with a trailing comma. actionType "add" and
     * "remove" give the same sum because both add every value. Example: values "5" and "12" give
     * 17.0, and ids "1" and "3" give "1,3,".
     */
    void updateTotals(List<String> values, List<String> ids, String actionType) {

        taxPercent = 0.0;
        selectedTaxes = "";
        for (String value : values) {
            // Each value must be a number string as the tax list reports it, such as "18" or
            // "12.5".
            double doubleValue = Double.parseDouble(value);
            if(actionType.equals("add")){
                taxPercent += doubleValue;
            }else if(actionType.equals("remove")){
                if (values.size() == 0) {
                    taxPercent = 0.0;
                }else {
                    taxPercent += doubleValue;
                }
            }
        }
        // The form is re-read so calculateAmounts applies the new percent to the current inputs;
        // selectedTaxes is still "" at this point and is rebuilt just after.
        readFormFields();
        calculateAmounts();

        for (String idValue : ids) {
            if (actionType.equals("add")) {
                selectedTaxes = selectedTaxes+idValue+",";
            } else if (actionType.equals("remove")) {
                if (ids.size() == 0) {
                    selectedTaxes = "";
                } else {
                    selectedTaxes = selectedTaxes+idValue+",";
                }
            }
        }
    }
}
