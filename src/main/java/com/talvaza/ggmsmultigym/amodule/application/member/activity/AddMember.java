/*
 * Drives a single Android screen that creates a gym member, edits an existing one, or turns an
 * enquiry into a new member. onCreate reads session values from the "appSession" preferences and
 * binds the views. It then sets mode from the intent extras: "memberData" gives update, while
 * "enquiryData" or no extra gives add. Next it starts Volley requests for the next member ID,
 * plans, batches and taxes, whose response listeners fill the shared fields. Package-private
 * methods form the working pipeline: collectFormInput copies view text into string fields,
 * calculateTotals derives discount, tax and due figures from them, and validateAndSubmit checks
 * those fields before submitMember posts them. Every request goes through one lazily created
 * RequestQueue, which onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.batch.list2.Batch;
import app.batch.list2.BatchAdapter;
import app.enquiry.Enquiry;
import app.member.action2.MemberData;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;
import app.toast2.CustomToast;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.talvaza.ggmsmultigym.helper.ImagePickerHelper;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that also serves as the tax adapter's check listener (onChecked and onUnchecked) and
 * the batch adapter's action listener (onBatchAction). Most state lives in plain package-visible
 * fields. Those fields are written by view callbacks and network responses and read by the
 * calculation and submit methods. The order of those writes matters: totals and validation only
 * see what collectFormInput last copied out of the views.
 */
public class AddMember extends androidx.appcompat.app.AppCompatActivity implements TaxAdapter.TaxCheckChangeListener, BatchAdapter.BatchActionListener {
    //region UI Fields
    EditText memberIdField, memberNameField, addressField, homePhoneField, cellPhoneField, emailField,
            amountField, enrollFeeField, chequeNoField, chequeBankField, cardNoField, cardDetailField,
            cardSurchargeField, payMethodField, onlineDetailField, paidAmountField, discountField,
            taxAmountField, dueAmountField, uniqueIdField, companyField, companyGstField, amountBeforeTaxView;
    ImageView userImage, addImage, cancelImage, planImage, otherImage;
    ImageView uploadDoc1Image, uploadDoc2Image, uploadDoc3Image;
    ImageView deleteDoc1Image, deleteDoc2Image, deleteDoc3Image;
    ImageView doc1Image, doc2Image, doc3Image;
    TextView checkingText, dobView, dueReminderView, billDateView, chequeDateView, anniversaryView, startDateView, expiryDateView, ptExpiryDateView, batchView;
    RadioGroup genderGroup;
    RadioButton maleRadio, femaleRadio;
    CheckBox vipCheckBox, otherDetailsCheck, taxInclusiveCheck, paymentDetailCheck;
    LinearLayout vipLayout, chequeLayout, cardLayout, onlineLayout, expiryLayout, paymentLayout,
            paymentEditLayout, otherDetailsLayout, paymentDetailLayout, amountBeforeTaxLayout;
    Spinner planSpinner, discountTypeSpinner, paymentTypeSpinner;
    RecyclerView taxList;
    LinearLayout rootLayout;
    Button submitButton;
    //endregion

    //region Data fields
    String baseUrl, gymUrl, gymId, userId, orgId, userPermission, memberNo = "", memberOrgId = "", dobText, startDateText, expiryDateText,
            ptExpiryDateText = "", anniversaryText = "", dueReminderText, billDateText, chequeDateText,
            memberIdText, memberNameText, addressText = "", homePhoneText = "", cellPhoneText = "", emailText = "",
            amountText = "", paidAmountText = "0", chequeNoText = "", chequeBankText = "", ptExpiryDays, enrollFeeText = "0",
            cardNoText = "", cardDetailText = "", payMethodText = "", onlineDetailText = "", discountText = "",
            ageText = "", uniqueIdText = "", companyText = "", companyGstText = "", batchId = "", batchName = "",
            discountType = "", planId = "", paymentMethod = "", gender = "", mode = "", memberId = "",
            receiptNo = "", receiptPt = "";
    /**
     * planDays must hold a whole number of days before updateExpiryDates runs, because
     * Integer.parseInt is applied to it directly.
     */
    String planName, planDays;
    /**
     * Derived money figures. calculateTotals writes these; taxPercent is the sum of the checked
     * tax rates, rebuilt by updateTaxTotal. dueTotal is also read by validateAndSubmit to reject
     * overpayment.
     */
    double taxPercent = 0, planBaseAmount = 0, planTotalAmount = 0, dueTotal = 0,
            taxTotal = 0, discountTotal = 0;
    /**
     * taxIdsText is a comma-terminated list of the checked tax IDs, for example "3,5,", rebuilt
     * from scratch on every tax toggle.
     */
    String taxIdsText = "", discountPercentFlag = "true";
    /**
     * Base64 strings for the photo and the three documents; "" means nothing to send.
     */
    String userImageEncoded = "", doc1Encoded = "", doc2Encoded = "", doc3Encoded = "";
    /**
     * loadTaxes appends to this list on every call and never clears it.
     */
    List<String> taxIdList = new ArrayList<>();
    /**
     * Parallel lists: onChecked appends a rate and its tax ID at matching positions, and
     * onUnchecked removes each by value.
     */
    List<String> selectedTaxRates = new ArrayList<>(), selectedTaxNames = new ArrayList<>();
    List<PlanItem> taxItems;
    List<Batch> batchList;
    TaxAdapter taxAdapter;
    /**
     * Five parallel lists, recreated by loadPlans, that hold one entry per plan at the same index.
     */
    ArrayList<String> planNames;
    ArrayList<String> planPrices;
    ArrayList<String> planDurations;
    ArrayList<String> planTypes;
    ArrayList<String> planGymIds;
    ArrayAdapter<String> planAdapter;
    ArrayList<String> discountTypeItems;
    ArrayAdapter<String> discountTypeAdapter;
    ArrayList<String> paymentTypeItems;
    ArrayAdapter<String> paymentTypeAdapter;
    Bitmap userBitmap, doc1Bitmap, doc2Bitmap, doc3Bitmap;
    /**
     * "no" or "yes"; only "no" turns on the add-mode plan and payment checks in validateAndSubmit.
     */
    String vipFlag = "no";
    /**
     * Kept so that onBatchAction can dismiss the sheet that showBatchSheet opened.
     */
    com.google.android.material.bottomsheet.BottomSheetDialog batchSheet;
    BatchAdapter batchAdapter;
    /**
     * collectFormInput reads an image only when its state is 1, and drops the state back to 0 when
     * the view still shows a placeholder.
     */
    int userImageState = 0, doc1State = 0, doc2State = 0, doc3State = 0;
    ImagePickerHelper resultHelper;
    String paymentAmountText = "";
    ProgressDialog progressDialog;
    com.android.volley.RequestQueue requestQueue;
    String planNameText = "", batchIdText = "", statusText = "";
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+", memberTypeText = "";
    /**
     * Set from the "memberData" extra; its presence is what puts the screen into update mode.
     */
    MemberData memberData;
    /**
     * Set from the "enquiryData" extra when no member is passed; supplies name, mobile and address
     * for a new member.
     */
    Enquiry enquiryData;
    String paymentMethodText;
    String invoiceNo = "", entryDateValue = "", recordId = "";
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks it up.
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_add_member_m);

        // Session values read here feed every request URL built later; a missing key yields "".
        SharedPreferences gymPrefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = gymPrefs.getString("userBaseUrl", "");
        gymUrl = gymPrefs.getString("userGymUrl", "");
        gymId = gymPrefs.getString("gymSubsID", "");
        userId = gymPrefs.getString("userId", "");
        orgId = gymPrefs.getString("selectedorgId", "");
        userPermission = gymPrefs.getString("userPermission", "");

        // Created before any listener can start an image pick, because onActivityResult forwards
        // every result to this helper.
        resultHelper = new ImagePickerHelper(this);

        //region Image Widget Init
        userImage = findViewById(ResourceIds.user_img);
        addImage = findViewById(ResourceIds.add_image);
        cancelImage = findViewById(ResourceIds.cancle_image);
        // The clear-photo control stays hidden until a photo exists; populateForm shows it in
        // update mode when the member has one.
        cancelImage.setVisibility(View.GONE);
        //endregion

        memberIdField = findViewById(ResourceIds.et_uID);
        checkingText = findViewById(ResourceIds.tv_checking);
        // Hidden at start; the member ID check result is shown here.
        checkingText.setVisibility(View.GONE);

        memberNameField = findViewById(ResourceIds.et_uName);
        addressField = findViewById(ResourceIds.et_uAddress);
        homePhoneField = findViewById(ResourceIds.et_uHomePhone);
        cellPhoneField = findViewById(ResourceIds.et_uCellPhone);
        emailField = findViewById(ResourceIds.et_uEmail);
        amountField = findViewById(ResourceIds.et_uAmount);
        enrollFeeField = findViewById(ResourceIds.et_enrollFee);
        chequeNoField = findViewById(ResourceIds.et_payChequeno);
        chequeBankField = findViewById(ResourceIds.et_payCBankname);
        cardNoField = findViewById(ResourceIds.et_paycardno);
        cardDetailField = findViewById(ResourceIds.et_paycardTDetail);
        cardSurchargeField = findViewById(ResourceIds.et_paycardsurcharge);
        payMethodField = findViewById(ResourceIds.et_paypmethod);
        onlineDetailField = findViewById(ResourceIds.et_payonlineTDetail);
        paidAmountField = findViewById(ResourceIds.et_uPaidAmount);
        discountField = findViewById(ResourceIds.et_discountgiven);
        taxAmountField = findViewById(ResourceIds.et_taxAmt);
        dueAmountField = findViewById(ResourceIds.et_dueAmt);
        uniqueIdField = findViewById(ResourceIds.et_uUniqueId);
        companyField = findViewById(ResourceIds.et_uCompany);
        companyGstField = findViewById(ResourceIds.et_uCompanyGST);

        //region Payment Layouts
        chequeLayout = findViewById(ResourceIds.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout = findViewById(ResourceIds.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = findViewById(ResourceIds.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        expiryLayout = findViewById(ResourceIds.llPtExpDate);
        // The cheque, card, online and PT-expiry sections all start hidden.
        expiryLayout.setVisibility(View.GONE);

        paymentLayout = findViewById(ResourceIds.llpayment);
        paymentEditLayout = findViewById(ResourceIds.llPaymentForEdit);

        vipCheckBox = findViewById(ResourceIds.chk_vip);
        vipLayout = findViewById(ResourceIds.ll_vip);
        genderGroup = findViewById(ResourceIds.rg_gender);
        maleRadio = findViewById(ResourceIds.rb_male);
        femaleRadio = findViewById(ResourceIds.rb_female);
        //endregion

        //region Date Fields
        dobView = findViewById(ResourceIds.tv_uDOB);
        dueReminderView = findViewById(ResourceIds.tv_dueDateReminder);
        billDateView = findViewById(ResourceIds.tv_billdate);
        chequeDateView = findViewById(ResourceIds.tv_chequeDate);
        anniversaryView = findViewById(ResourceIds.tv_uanniversary);
        startDateView = findViewById(ResourceIds.tv_ustartdate);
        expiryDateView = findViewById(ResourceIds.tv_uExpiryDate);
        ptExpiryDateView = findViewById(ResourceIds.tv_uPtExpiryDate);
        batchView = findViewById(ResourceIds.tv_uBatch);
        //endregion

        //region Spinners
        planSpinner = findViewById(ResourceIds.sp_uPlan);
        discountTypeSpinner = findViewById(ResourceIds.sp_udiscType);
        paymentTypeSpinner = findViewById(ResourceIds.sp_upaymentType);
        // The plan spinner starts disabled.
        planSpinner.setEnabled(false);
        //endregion

        submitButton = findViewById(ResourceIds.btn_submit);
        rootLayout = findViewById(ResourceIds.root);

        taxInclusiveCheck = findViewById(ResourceIds.chk_taxIncusive);
        amountBeforeTaxView = findViewById(ResourceIds.et_uAmountBeforeTax);
        amountBeforeTaxLayout = findViewById(ResourceIds.llamountBeforeTax);
        // Hidden at start; calculateTotals shows it only when a tax rate is set and the
        // tax-inclusive box is checked.
        amountBeforeTaxLayout.setVisibility(View.GONE);

        taxList = findViewById(ResourceIds.rv_mtax);
        // The list sits inside a scrolling form, so nested scrolling is turned off.
        taxList.setNestedScrollingEnabled(false);
        taxList.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

        paymentDetailCheck = findViewById(ResourceIds.chk_payment_detail);
        otherDetailsCheck = findViewById(ResourceIds.chk_other_details);

        planImage = findViewById(ResourceIds.iv_plan);
        otherImage = findViewById(ResourceIds.iv_other);

        paymentDetailLayout = findViewById(ResourceIds.pay_detail);
        otherDetailsLayout = findViewById(ResourceIds.ll_other);
        // The optional section starts collapsed; populateForm in update mode opens it when any
        // optional value is present.
        otherDetailsLayout.setVisibility(View.GONE);

        //region Document Images
        doc1Image = findViewById(ResourceIds.iv_doc1);
        doc2Image = findViewById(ResourceIds.iv_doc2);
        doc3Image = findViewById(ResourceIds.iv_doc3);
        //endregion

        //region Delete Buttons
        deleteDoc1Image = findViewById(ResourceIds.iv_delete_doc1);
        deleteDoc2Image = findViewById(ResourceIds.iv_delete_doc2);
        deleteDoc3Image = findViewById(ResourceIds.iv_delete_doc3);
        //endregion

        deleteDoc1Image.setVisibility(View.GONE);
        deleteDoc2Image.setVisibility(View.GONE);
        // The delete buttons stay hidden until populateForm finds a stored document for the
        // member.
        deleteDoc3Image.setVisibility(View.GONE);

        //region Upload Buttons
        uploadDoc1Image = findViewById(ResourceIds.iv_upload_doc1);
        uploadDoc2Image = findViewById(ResourceIds.iv_upload_doc2);
        uploadDoc3Image = findViewById(ResourceIds.iv_upload_doc3);
        //endregion

        //region Toggle Listeners
        paymentDetailCheck.setOnCheckedChangeListener(new AddMemberExpandCheckedListener(this));
        otherDetailsCheck.setOnCheckedChangeListener(new AddMemberCheckedListener(this));

        //endregion

        //region Check for Edit or Enquiry
        if (getIntent().getSerializableExtra("memberData") != null) {
            memberData = (MemberData) getIntent().getSerializableExtra("memberData");

            getSupportActionBar().setTitle(getString(StringIds.edit_member));
            submitButton.setText(getString(StringIds.update));
            mode = "update";

            // In update mode populateForm loads the ledger, plans and batches. The discount and
            // payment spinners and the tax list are not set up on this path.
            if (memberData != null) populateForm("update");
            // The payment entry section used for new members is hidden while editing.
            paymentEditLayout.setVisibility(View.GONE);

        } else if (getIntent().getSerializableExtra("enquiryData") != null) {
            enquiryData = (Enquiry) getIntent().getSerializableExtra("enquiryData");

            getSupportActionBar().setTitle(getString(StringIds.add_member));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";

            if (enquiryData != null) {
                // The member ID request is issued before the enquiry values are copied into the
                // form; populateForm then sets up the spinners and loads plans, taxes and batches.
                fetchNextMemberId();
                populateForm("add");
            }

        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_member));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
            // Plain add: nothing is pre-selected, so every loader gets "".
            fetchNextMemberId();
            setupDiscountSpinner("");
            setupPaymentSpinner("");
            loadPlans("");
            loadBatches("");
            loadTaxes("");
        }
        //endregion

        // Listeners & Callbacks

        // Member ID text watcher
        memberIdField.addTextChangedListener(new DelayedCheckTextWatcher(this));

        // Spinner selections
        planSpinner.setOnItemSelectedListener(new AddMemberSpinnerListener(this));
        discountTypeSpinner.setOnItemSelectedListener(new AddMemberDiscountSpinnerListener(this));
        paymentTypeSpinner.setOnItemSelectedListener(new AddMemberPaymentModeListener(this));

        // Image adders & cancel
        addImage.setOnClickListener(new AddMemberPhotoClickListener(this));
        cancelImage.setOnClickListener(new AddMemberClearPhotoClickListener(this));

        // Document pickers
        uploadDoc1Image.setOnClickListener(new AddMemberCaptureClickListener(this));
        uploadDoc2Image.setOnClickListener(new AddMemberClickListener(this));
        uploadDoc3Image.setOnClickListener(new AddMemberPickImageClickListener(this));

        // Document delete
        deleteDoc1Image.setOnClickListener(new AddMemberClearFirstDocClickListener(this));
        deleteDoc2Image.setOnClickListener(new AddMemberClearSecondDocClickListener(this));
        deleteDoc3Image.setOnClickListener(new AddMemberClearThirdDocClickListener(this));

        // Date pickers
        dobView.setOnClickListener(new AddMemberDobClickListener(this));
        dueReminderView.setOnClickListener(new AddMemberDueDateClickListener(this));
        billDateView.setOnClickListener(new AddMemberBillDateClickListener(this));

        // Batch selector
        batchView.setOnClickListener(new BatchViewClickListener(this));

        // Bill date default to today
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayBillDate = sdf.format(System.currentTimeMillis());
        billDateView.setText(todayBillDate);

        // Anniversary and cheque pickers
        anniversaryView.setOnClickListener(new AddMemberAnniversaryClickListener(this));
        chequeDateView.setOnClickListener(new AddMemberChequeDateClickListener(this));

        // Start date selector
        startDateView.setOnClickListener(new AddMemberPlanDateClickListener(this));

        // Submit button
        submitButton.setOnClickListener(new AddMemberSaveClickListener(this));

        // VIP toggle
        vipCheckBox.setOnCheckedChangeListener(new AddMemberCheckedChangeListener(this));

        // Tax inclusive toggle
        taxInclusiveCheck.setOnCheckedChangeListener(new AddMemberToggleListener(this));

        // Paid amount and discount watchers
        paidAmountField.addTextChangedListener(new PaidAmountWatcher(this));
        discountField.addTextChangedListener(new DiscountWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on to the image helper regardless of request code.
        super.onActivityResult(requestCode, resultCode, data);
        resultHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts Volley's dispatch threads for this activity. Clearing the field
        // lets getRequestQueue build a fresh queue if anything asks for one again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Creates the queue on first use; every request in this class is added through here.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Pre-fills form fields from member data ("update") or enquiry data (otherwise)
     */
    private void populateForm(String modeFlag) {
        // Any flag other than "update" takes the enquiry branch, which reads enquiryData.
        if (modeFlag.equals("update")) {
            // Basic Info
            memberId = memberData.getMemberId();
            memberNo = memberData.getMemberCode();
            memberOrgId = memberData.getOrgId();
            String profileImage = memberData.getPhoto();
            String doc1 = memberData.getId1();
            String doc2 = memberData.getId2();
            String doc3 = memberData.getId3();
            String memberName = memberData.getMemberName();
            String address = memberData.getAddress();
            String dob = memberData.getDob();
            String gender = memberData.getGender();
            String homePhone = memberData.getHomePhone();
            String cellPhone = memberData.getCellPhone();
            String email = memberData.getGmail();
            String anniversary = memberData.getMarriageAnniversary();
            String isVip = memberData.getVip();
            String uniqueId = memberData.getUid();
            String company = memberData.getCompanyName();
            String companyGst = memberData.getCompGst();

            // The receipt numbers must be stored before loadMemberLedger, because its URL is built
            // from them.
            receiptNo = memberData.getReceiptNo();
            receiptPt = memberData.getReceiptPt();

            // The ledger request runs asynchronously; the form fields below are filled while it is
            // in flight.
            loadMemberLedger();

            // Ledger & Plan Info
            memberData.getId();
            String planIdValue = memberData.getPlanId();
            String batchIdValue = memberData.getBatch();

            // Set Basic Personal Details
            memberIdField.setText(memberNo);
            memberNameField.setText(memberName);
            addressField.setText(address);
            homePhoneField.setText(homePhone);
            cellPhoneField.setText(cellPhone);
            emailField.setText(email);
            uniqueIdField.setText(uniqueId);
            companyField.setText(company);
            companyGstField.setText(companyGst);

            // Gender Selection
            if (gender.equalsIgnoreCase("male")) maleRadio.setChecked(true);
            else if (gender.equalsIgnoreCase("female")) femaleRadio.setChecked(true);

            dobView.setText(dob);
            anniversaryView.setText(anniversary);

            // Show/hide optional section
            if (dob.isEmpty() && email.isEmpty() && homePhone.isEmpty() && uniqueId.isEmpty() &&
                    company.isEmpty() && companyGst.isEmpty() && anniversary.isEmpty()) {
                otherDetailsLayout.setVisibility(View.GONE);
            } else {
                otherDetailsLayout.setVisibility(View.VISIBLE);
            }

            // Load Plan & Batch Info
            loadPlans(planIdValue);
            loadBatches(batchIdValue);

            // VIP Handling
            if (!isVip.equals("")) {
                vipFlag = "yes";
                vipCheckBox.setChecked(true);
                vipLayout.setVisibility(View.GONE);
            } else {
                vipLayout.setVisibility(View.VISIBLE);
                paymentDetailLayout.setVisibility(View.VISIBLE);
            }

            cancelImage.setVisibility(View.VISIBLE);

            // Load Member Image
            if (!profileImage.equals("")) {
                String imageUrl = gymUrl + "/upload/" + profileImage;
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(this).load(imageUrl);
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                requestCreator.into(userImage, new ProfileImageLoadCallback(this));
            } else {
                // With no stored photo, a circular default image is shown and the clear control is
                // hidden again.
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(this).load(DrawableIds.naimage);
                requestCreator.transform(new CircleTransformation());
                requestCreator.into(userImage);
                cancelImage.setVisibility(View.GONE);
            }

            // Load Documents (Doc1, Doc2, Doc3)
            if (doc1.equals("1")) {
                deleteDoc1Image.setVisibility(View.VISIBLE);
                String imageUrl = gymUrl + "/upload/doc/" + memberData.getMemberId() + "-id1.jpg";
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(this).load(imageUrl);
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                requestCreator.into(doc1Image, new ImageLoadCallback(this));
            }

            if (doc2.equals("1")) {
                deleteDoc2Image.setVisibility(View.VISIBLE);
                String imageUrl = gymUrl + "/upload/doc/" + memberData.getMemberId() + "-id2.jpg";
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(this).load(imageUrl);
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                requestCreator.into(doc2Image, new MemberPhotoCallback(this));
            }

            if (doc3.equals("1")) {
                deleteDoc3Image.setVisibility(View.VISIBLE);
                String imageUrl = gymUrl + "/upload/doc/" + memberData.getMemberId() + "-id3.jpg";
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(this).load(imageUrl);
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                requestCreator.into(doc3Image, new MemberImageCallback(this));
            }

            // Set cursor positions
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

            // The enrollment fee is locked while editing, but the start and expiry dates stay
            // editable.
            enrollFeeField.setEnabled(false);
            startDateView.setEnabled(true);
            expiryDateView.setEnabled(true);

        } else {
            // Enquiry-based data (adding new member from enquiry)
            enquiryData.getInquiryId();
            enquiryData.getEnquiryId();
            String enquiryName = enquiryData.getName();
            String enquiryMobile = enquiryData.getMobile();
            String enquiryAddress = enquiryData.getAddress();
            enquiryData.getFollowupDate();
            enquiryData.getSource();
            enquiryData.getLoggedBy();
            String enquiryStatus = enquiryData.getStatus();
            enquiryData.getNote();

            memberNameField.setText(enquiryName);
            addressField.setText(enquiryAddress);
            cellPhoneField.setText(enquiryMobile);

            // Load plans and setup default spinners
            loadPlans(enquiryStatus);
            setupDiscountSpinner("");
            setupPaymentSpinner("");
            loadTaxes("");
            loadBatches("");

            memberNameField.setSelection(memberNameField.getText().length());
            addressField.setSelection(addressField.getText().length());
            cellPhoneField.setSelection(cellPhoneField.getText().length());
        }
    }

    private void loadMemberLedger() {
        // Shown before the request starts; nothing in this method dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();

        // The ledger query uses the member's own org ID (memberOrgId), not the session's orgId.
        String url = baseUrl + "/member_ledger.php?receipt_no=" + receiptNo + "&receipt_pt=" + receiptPt +"&gymid="+ gymId+"&org_id="+memberOrgId;
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new MemberDetailsResponseListener(this), new AddMemberErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Collects all form input values and document bitmaps before validation
     */
    final void collectFormInput() {
        // Default images for reference
        Bitmap noImage = ((BitmapDrawable) getResources().getDrawable(DrawableIds.naimage)).getBitmap();
        Bitmap maleDefault = ((BitmapDrawable) getResources().getDrawable(DrawableIds.male_member)).getBitmap();
        Bitmap docPlaceholder = ((BitmapDrawable) getResources().getDrawable(DrawableIds.upload_doc_sample)).getBitmap();

        // User Image
        if (userImageState == 1) {
            // The cast assumes the ImageView currently holds a BitmapDrawable.
            userBitmap = ((BitmapDrawable) userImage.getDrawable()).getBitmap();
            if (userBitmap == maleDefault || userBitmap == noImage) {
                userImageEncoded = "";
                userImageState = 0;
            } else {
                userImageEncoded = encodeBitmap(userBitmap);
                // encodeBitmap returns "empty" only for a null bitmap; it is mapped to "" so that
                // callers test a single empty value.
                if (userImageEncoded.equals("empty")) userImageEncoded = "";
            }
        }

        // Document 1
        if (doc1State == 1) {
            doc1Bitmap = ((BitmapDrawable) doc1Image.getDrawable()).getBitmap();
            // Unlike the photo branch, a placeholder here resets only the state and leaves any
            // earlier doc1Encoded value untouched.
            if (doc1Bitmap == docPlaceholder || doc1Bitmap == noImage) {
                doc1State = 0;
            } else {
                doc1Encoded = encodeBitmap(doc1Bitmap);
                if (doc1Encoded.equals("empty")) doc1Encoded = "";
            }
        }

        // Document 2
        if (doc2State == 1) {
            doc2Bitmap = ((BitmapDrawable) doc2Image.getDrawable()).getBitmap();
            if (doc2Bitmap == docPlaceholder || doc2Bitmap == noImage) {
                doc2State = 0;
            } else {
                doc2Encoded = encodeBitmap(doc2Bitmap);
                if (doc2Encoded.equals("empty")) doc2Encoded = "";
            }
        }

        // Document 3
        if (doc3State == 1) {
            doc3Bitmap = ((BitmapDrawable) doc3Image.getDrawable()).getBitmap();
            if (doc3Bitmap == docPlaceholder || doc3Bitmap == noImage) {
                doc3State = 0;
            } else {
                doc3Encoded = encodeBitmap(doc3Bitmap);
                if (doc3Encoded.equals("empty")) doc3Encoded = "";
            }
        }

        // Text Fields
        memberIdText = memberIdField.getText().toString();
        memberNameText = memberNameField.getText().toString();
        addressText = addressField.getText().toString().trim();
        homePhoneText = homePhoneField.getText().toString();
        cellPhoneText = cellPhoneField.getText().toString();
        emailText = emailField.getText().toString();
        amountText = amountField.getText().toString();
        paidAmountText = paidAmountField.getText().toString();
        dobText = dobView.getText().toString();
        startDateText = startDateView.getText().toString();
        expiryDateText = expiryDateView.getText().toString();
        ptExpiryDateText = ptExpiryDateView.getText().toString();
        anniversaryText = anniversaryView.getText().toString();

        // Optional Enroll Fee
        if (!enrollFeeField.getText().toString().equals("")) {
            enrollFeeText = enrollFeeField.getText().toString();
        }

        chequeNoText = chequeNoField.getText().toString().trim();
        chequeBankText = chequeBankField.getText().toString().trim();
        chequeDateText = chequeDateView.getText().toString().trim();
        cardNoText = cardNoField.getText().toString().trim();
        cardDetailText = cardDetailField.getText().toString().trim();
        payMethodText = payMethodField.getText().toString().trim();
        onlineDetailText = onlineDetailField.getText().toString().trim();
        dueReminderText = dueReminderView.getText().toString().trim();
        billDateText = billDateView.getText().toString().trim();
        discountText = discountField.getText().toString().trim();
        uniqueIdText = uniqueIdField.getText().toString().trim();
        companyText = companyField.getText().toString().trim();
        companyGstText = companyGstField.getText().toString().trim();
    }


    /**
     * Displays the bottom sheet for selecting batches
     */
    final void showBatchSheet() {
        // Inflate layout
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the bottom sheet supplies the layout container.
        View sheetView = layoutInflater.inflate(LayoutIds.btmsheet_batchlist, null);

        RecyclerView batchRecyclerView = sheetView.findViewById(ResourceIds.rv_batchlist);
        ProgressBar loadingIndicator = sheetView.findViewById(ResourceIds.pbar_batch);

        // Hide loader after view inflate
        loadingIndicator.setVisibility(View.GONE);

        // Setup RecyclerView
        batchRecyclerView.setNestedScrollingEnabled(false);
        batchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps whatever batchList holds at this moment and reports picks back to
        // onBatchAction through this activity.
        batchAdapter = new BatchAdapter(this, batchList, this, "member");
        batchRecyclerView.setAdapter(batchAdapter);

        // Setup and show bottom sheet
        batchSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        batchSheet.setContentView(sheetView);
        batchSheet.show();
    }

    /**
     * Sets up the discount type spinner (Percent / Amount)
     */
    final void setupDiscountSpinner(String selectedType) {
        // Entry 0, "Discount Type", means no discount. calculateTotals and validateAndSubmit treat
        // that exact text as the no-discount case.
        discountTypeItems = new ArrayList<>();
        discountTypeItems.add("Discount Type");
        discountTypeItems.add("Percent");
        discountTypeItems.add("Amount");

        discountTypeAdapter = new ArrayAdapter<>(
                getBaseContext(),
                LayoutIds.spinner_item_m,
                discountTypeItems
        );

        discountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountTypeAdapter);

        // Only update mode pre-selects. The stored type is matched ignoring case and then
        // capitalised, because getPosition compares exactly. For example "percent" becomes
        // "Percent" at position 1. An empty type matches nothing, so substring is never reached.
        if (mode.equals("update")) {
            for (int i = 0; i < discountTypeItems.size(); i++) {
                if (selectedType.equalsIgnoreCase(discountTypeItems.get(i))) {
                    String capitalizedType = selectedType.substring(0, 1).toUpperCase() + selectedType.substring(1);
                    int position = discountTypeAdapter.getPosition(capitalizedType);
                    discountTypeSpinner.setSelection(position);
                }
            }
        }
    }

    /**
     * Adds the given tax IDs to the tax ID list and fetches the tax list from the API.
     *
     * @param planTaxIds Comma-separated string of tax IDs
     */
    final void loadTaxes(String planTaxIds) {
        // Strips a leading "{," and splits on commas, so "{,3,5" becomes ["3","5"]. An empty
        // argument splits into [""], and that one empty ID is still appended.
        String cleanedIds = planTaxIds.replace("{,", "");
        String[] taxIdArray = cleanedIds.split(",");

        for (int i = 0; i < taxIdArray.length; i++) {
            taxIdList.add(taxIdArray[i]);
        }

        // The tax item list is reset before the request so that the response listener fills a
        // fresh list.
        taxItems = new ArrayList<>();
        String taxUrl = baseUrl + "/view_tax.php?gymid=" + gymId + "&org_id=" + orgId;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                taxUrl,
                new TaxListResponseListener(this),
                new AddMemberErrorListener2(this)
        );

        getRequestQueue().add(request);
    }

    /**
     * Marks the given tax as selected and updates the total tax.
     */
    @Override
    public void onChecked(String taxPercentStr, String taxNodeId) {
        // Duplicates are allowed; the rate and ID are appended at matching positions.
        selectedTaxRates.add(taxPercentStr);
        selectedTaxNames.add(taxNodeId);
        updateTaxTotal(selectedTaxRates, selectedTaxNames, "add");
    }

    /**
     * Marks the given tax as unselected and updates the total tax.
     */
    @Override
    public void onUnchecked(String taxPercentStr, String taxNodeId) {
        // List.remove(Object) drops the first equal string. With two taxes at "9", unchecking
        // either removes one "9", so the sum is still right.
        selectedTaxRates.remove(taxPercentStr);
        selectedTaxNames.remove(taxNodeId);
        updateTaxTotal(selectedTaxRates, selectedTaxNames, "remove");
    }

    /**
     * Pads single-digit numbers with leading zero.
     */
    public String padTwoDigits(int number) {
        // Pads to two characters: 7 gives "07", 12 gives "12", and a four-digit year is returned
        // unchanged.
        if (number <= 9) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * Sets up the payment type spinner.
     *
     * @param selectedPaymentType Previously selected payment method (for update mode)
     */
    final void setupPaymentSpinner(String selectedPaymentType) {
        // Entry 0 is a prompt, not a method; validateAndSubmit rejects a payment method equal to
        // that exact text.
        paymentTypeItems = new ArrayList<>();
        paymentTypeItems.add("Select Your Payment Method");
        paymentTypeItems.add("Cash");
        paymentTypeItems.add("Cheque");
        paymentTypeItems.add("Card Payment");
        paymentTypeItems.add("Online Payment");

        paymentTypeAdapter = new ArrayAdapter<>(
                getBaseContext(),
                LayoutIds.spinner_item_m,
                paymentTypeItems
        );

        paymentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);

        // In update mode the stored method must match an entry exactly, including case, to be
        // selected.
        if (mode.equals("update")) {
            for (int i = 0; i < paymentTypeItems.size(); i++) {
                if (selectedPaymentType.equals(paymentTypeItems.get(i))) {
                    int position = paymentTypeAdapter.getPosition(selectedPaymentType);
                    paymentTypeSpinner.setSelection(position);
                }
            }
        }
    }

    /**
     * Updates the expiry date and PT expiry date based on the plan duration and PT days.
     *
     * @param startDateStr Start date in `yyyy-MM-dd` format
     */
    final void updateExpiryDates(String startDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar planCalendar = Calendar.getInstance();
        Calendar ptCalendar = Calendar.getInstance();

        try {
            // If the start date fails to parse, both calendars stay at the current time, so the
            // expiry is counted from now.
            planCalendar.setTime(sdf.parse(startDateStr));
            ptCalendar.setTime(planCalendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calculate and set main plan expiry date
        planCalendar.add(Calendar.DATE, Integer.parseInt(planDays));
        String planExpiryDate = sdf.format(planCalendar.getTime());
        expiryDateView.setText(planExpiryDate);

        // Calculate and set PT expiry date (if applicable)
        if (!ptExpiryDays.equals("")) {
            // The PT expiry is counted from startDateStr too. An empty ptExpiryDays leaves the PT
            // field unchanged.
            ptCalendar.add(Calendar.DATE, Integer.parseInt(ptExpiryDays));
            String ptExpiryDate = sdf.format(ptCalendar.getTime());
            ptExpiryDateView.setText(ptExpiryDate);
        }
    }

    /**
     * Fetches and loads available plan data from the server.
     *
     * @param selectedPlanFromEnquiry Plan to pre-select, or empty
     */
    final void loadPlans(String selectedPlanFromEnquiry) {
        // All five lists are replaced together so that their indexes stay aligned with each other
        // when the plan listener fills them.
        planNames = new ArrayList<>();
        planPrices = new ArrayList<>();
        planDurations = new ArrayList<>();
        planTypes = new ArrayList<>();
        planGymIds = new ArrayList<>();

        String planUrl = baseUrl + "/view_plan.php?gymid=" + gymId+"&org_id="+orgId;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                planUrl,
                new PlanListResponseListener(this, selectedPlanFromEnquiry),
                new NoPlanErrorListener(this)
        );

        getRequestQueue().add(request);
    }

    /**
     * Fetches the next available member ID from the server.
     */
    final void fetchNextMemberId() {
        // Overwrites the shared progressDialog field; only the latest dialog stays reachable
        // through it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();

        String url = baseUrl + "/next_mem_id.php?gymid=" + gymId+"&org_id="+orgId;

        // Sent as a POST through the package's own request type, with the success and error
        // listeners handling the reply.
        AddMemberRequest request = new AddMemberRequest(
                this,
                Request.Method.POST,
                url,
                new NextMemberIdListener(this),
                new ErrorSnackbarListener(this)
        );
        getRequestQueue().add(request);
    }

    /**
     * Validates all required form fields before member submission
     * and submits the member when everything is valid.
     */
    final void validateAndSubmit() {
        // These default to "0" and stay "0" when DOB parsing fails, for example when dobText is ""
        // and parse throws.
        String year = "0", month = "0", day = "0";

        try {
            // Parse DOB (yyyy-MM-dd) into year, month and day
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dob = inputFormat.parse(dobText);
            Calendar dobCal = Calendar.getInstance();
            dobCal.setTime(dob);

            // Calendar.MONTH is 0-based, hence +1; the padded strings are parsed back to int
            // below, so "03" becomes 3.
            month = padTwoDigits(dobCal.get(Calendar.MONTH) + 1);
            day = padTwoDigits(dobCal.get(Calendar.DATE));
            year = padTwoDigits(dobCal.get(Calendar.YEAR));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Age is computed only for a non-empty DOB; otherwise ageText keeps its previous value,
        // which is "" at first.
        if (!dobText.isEmpty()) {
            ageText = calculateAge(
                    Integer.parseInt(year),
                    Integer.parseInt(month),
                    Integer.parseInt(day)
            );
        }

        // gender keeps its earlier value when neither radio is checked; at first that is "", which
        // fails the check below.
        if (maleRadio.isChecked()) {
            gender = "male";
        } else if (femaleRadio.isChecked()) {
            gender = "female";
        }

        // Checks run in order, and the first failure shows a Snackbar, marks or focuses the field
        // and returns, so each tap reports exactly one problem.
        if (memberIdText.isEmpty()) {
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.member_id_must_not_be_empty), Snackbar.LENGTH_LONG);
            snackbar.show();
            memberIdField.setError(getString(StringIds.member_id_must_not_be_empty));
            memberIdField.requestFocus();
            return;
        }

        if (memberNameText.isEmpty()) {
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.member_name_is_empty), Snackbar.LENGTH_LONG);
            snackbar.show();
            memberNameField.setError(getString(StringIds.member_name_is_empty));
            memberNameField.requestFocus();
            return;
        }

        if (gender.isEmpty()) {
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.select_gender), Snackbar.LENGTH_LONG);
            snackbar.show();
            genderGroup.requestFocus();
            genderGroup.requestFocusFromTouch();
            return;
        }

        if (cellPhoneText.isEmpty()) {
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.insert_mobile_no), Snackbar.LENGTH_LONG);
            snackbar.show();
            cellPhoneField.setError(getString(StringIds.insert_mobile_no));
            cellPhoneField.requestFocus();
            return;
        }

        // This and the following payment checks apply only to non-VIP members in add mode. Edits
        // and VIP members skip straight to the email check.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && planId.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.select_plan), Snackbar.LENGTH_LONG);
            snackbar.show();
            planSpinner.requestFocusFromTouch();
            planSpinner.performClick();
            return;
        }

        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && startDateText.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.select_start_date), Snackbar.LENGTH_LONG);
            snackbar.show();
            startDateView.requestFocusFromTouch();
            return;
        }

        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && mode.equals("add") && paymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.select_payment_method), Snackbar.LENGTH_LONG);
            snackbar.show();
            paymentTypeSpinner.requestFocusFromTouch();
            paymentTypeSpinner.performClick();
            return;
        }

        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && paidAmountText.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.enter_paid_amount), Snackbar.LENGTH_LONG);
            snackbar.show();
            paidAmountField.setError("Enter Paid Amount");
            paidAmountField.requestFocus();
            return;
        }

        // The (int) cast truncates toward zero: a due of -0.5 becomes 0 and passes, while -1.2
        // becomes -1 and is rejected.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && !discountText.isEmpty() && (discountType.equalsIgnoreCase("Amount") || discountType.equalsIgnoreCase("Percent")) && (int) dueTotal < 0) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.paid_amount_cannot_be_more_than_plan_amount), Snackbar.LENGTH_LONG);
            snackbar.show();
            paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountField.requestFocus();
            return;
        }

        // Same overpayment rule when no discount type is chosen.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && discountType.equalsIgnoreCase("Discount Type") && (int) dueTotal < 0) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.paid_amount_cannot_be_more_than_plan_amount), Snackbar.LENGTH_LONG);
            snackbar.show();
            paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountField.requestFocus();
            return;
        }

        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && discountType.equalsIgnoreCase("Amount") && discountText.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.enter_discount), Snackbar.LENGTH_LONG);
            snackbar.show();
            discountField.setError(getString(StringIds.enter_discount_amount));
            discountField.requestFocus();
            return;
        }

        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && discountType.equalsIgnoreCase("Percent") && discountText.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.enter_discount), Snackbar.LENGTH_LONG);
            snackbar.show();
            discountField.setError(getString(StringIds.enter_discount_percent));
            discountField.requestFocus();
            return;
        }

        // The amount is required before the comparison below parses it.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && amountText.isEmpty()) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.enter_amount), Snackbar.LENGTH_LONG);
            snackbar.show();
            amountField.setError("Enter Amount");
            amountField.requestFocus();
            return;
        }

        // An amount-type discount may equal the amount but not exceed it; with amount 1000, a
        // discount of 1200 is rejected.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Amount") && Double.parseDouble(discountText) > Double.parseDouble(amountText)) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.discount_cannot_be_more_than_plan_amount), Snackbar.LENGTH_LONG);
            snackbar.show();
            discountField.setError("Discount cann't be more than Plan Amount");
            discountField.requestFocus();
            return;
        }

        // A percent discount of exactly 100 is allowed; only values above it are refused.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Percent") && Double.parseDouble(discountText) > Double.parseDouble("100")) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.discount_percentage_cannot_be_more_than_100), Snackbar.LENGTH_LONG);
            snackbar.show();
            discountField.setError("Discount Percentage cann't be more than 100");
            discountField.requestFocus();
            return;
        }

        // A discount value typed with no type chosen is refused, because calculateTotals would
        // ignore it.
        if (mode.equalsIgnoreCase("add") && vipFlag.equals("no") && !discountText.isEmpty() && discountType.equalsIgnoreCase("Discount Type")) {
            paymentDetailLayout.setVisibility(View.VISIBLE);
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.please_select_discount_type), Snackbar.LENGTH_LONG);
            snackbar.show();
            discountTypeSpinner.requestFocusFromTouch();
            discountTypeSpinner.performClick();
            return;
        }

        // Email is optional; only non-empty text has to match emailPattern in full.
        if (emailText.length() > 0 && !emailText.matches(emailPattern)) {
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.email_not_valid), Snackbar.LENGTH_LONG);
            snackbar.show();
            emailField.setError(getString(StringIds.email_not_valid));
            emailField.requestFocus();
            return;
        }

        // All validations passed - proceed with data submission
        submitMember(vipFlag, mode);
    }

    /**
     * Calculates various financial totals for the membership form,
     * including plan base amount, total amount after discount,
     * tax calculations, and due amount.
     */
    final void calculateTotals() {
        // Handle discount logic based on type
        if (discountType.equalsIgnoreCase("Discount Type")) {
            // No discount selected
            if (!amountText.equals("")) {
                // Total is amount plus enrollment fee: amount 1000 and fee 200 give 1200.
                planBaseAmount = Double.parseDouble(amountText);
                planTotalAmount = Double.parseDouble(amountText) + Double.parseDouble(enrollFeeText);

                // Writes "0" back into the shared field so that the parses below and later checks
                // see a number.
                if (paidAmountText.equals("")) paidAmountText = "0";

                // Tax handling
                if (taxPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxTotal = 0;
                    // With no tax, due is total minus paid: 1200 − 500 = 700.
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else if (taxInclusiveCheck.isChecked()) {
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    // Tax-inclusive: the entered total already contains tax. With total 1180 and
                    // 18%, the base is 1180 × 100 / 118 = 1000, tax is 180, and due is 1180 minus
                    // paid, with no tax added on top.
                    planBaseAmount = planTotalAmount * 100 / (taxPercent + 100);
                    long roundedBase = Math.round(planBaseAmount);
                    amountBeforeTaxView.setText(String.valueOf(roundedBase));

                    taxTotal = planTotalAmount - ((planTotalAmount * 100) / (taxPercent + 100));
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    // Tax-exclusive: tax is added on top, so 18% of 1200 is 216 and due is 1200 +
                    // 216 − paid.
                    taxTotal = (taxPercent * planTotalAmount) / 100;
                    dueTotal = planTotalAmount + taxTotal - Double.parseDouble(paidAmountText);
                }
            }

        } else if (discountType.equalsIgnoreCase("Percent")) {
            // Percentage discount
            if (!amountText.equals("")) {

                // A lone "." is what the field holds while a decimal is being typed, and
                // parseDouble would throw on it.
                if (discountText.equals(".")) {
                    discountTotal = 0;
                } else if (amountText.equals("") || discountText.equals("")) {
                    discountTotal = 0;
                } else {
                    // The percentage applies to amount plus fee: (1000 + 200) × 10 / 100 = 120, so
                    // the total becomes 1080. planBaseAmount below still holds the plain amount
                    // unless the inclusive branch replaces it.
                    discountTotal = ((Double.parseDouble(amountText) + Double.parseDouble(enrollFeeText)) * Double.parseDouble(discountText)) / 100;
                }

                planBaseAmount = Double.parseDouble(amountText);
                planTotalAmount = Double.parseDouble(amountText) + Double.parseDouble(enrollFeeText) - discountTotal;

                if (paidAmountText.equals("")) paidAmountText = "0";

                // Tax handling
                if (taxPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxTotal = 0;
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else if (taxInclusiveCheck.isChecked()) {
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    planBaseAmount = planTotalAmount * 100 / (taxPercent + 100);
                    long roundedBase = Math.round(planBaseAmount);
                    amountBeforeTaxView.setText(String.valueOf(roundedBase));

                    taxTotal = planTotalAmount - ((planTotalAmount * 100) / (taxPercent + 100));
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxTotal = (taxPercent * planTotalAmount) / 100;
                    dueTotal = planTotalAmount + taxTotal - Double.parseDouble(paidAmountText);
                }
            }

        } else if (discountType.equalsIgnoreCase("Amount")) {
            // Amount-based discount
            if (!amountText.equals("")) {

                if (discountText.equals(".")) {
                    discountTotal = 0;
                } else if (discountText.equals("")) {
                    discountTotal = 0;
                } else {
                    // The amount discount is subtracted directly: 1000 + 200 − 150 = 1050.
                    discountTotal = Double.parseDouble(discountText);
                }

                planBaseAmount = Double.parseDouble(amountText);
                planTotalAmount = Double.parseDouble(amountText) + Double.parseDouble(enrollFeeText) - discountTotal;

                if (paidAmountText.equals("")) paidAmountText = "0";

                // Tax handling
                if (taxPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxTotal = 0;
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else if (taxInclusiveCheck.isChecked()) {
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    planBaseAmount = planTotalAmount * 100 / (taxPercent + 100);
                    long roundedBase = Math.round(planBaseAmount);
                    amountBeforeTaxView.setText(String.valueOf(roundedBase));

                    taxTotal = planTotalAmount - ((planTotalAmount * 100) / (taxPercent + 100));
                    dueTotal = planTotalAmount - Double.parseDouble(paidAmountText);

                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxTotal = (taxPercent * planTotalAmount) / 100;
                    dueTotal = planTotalAmount + taxTotal - Double.parseDouble(paidAmountText);
                }
            }
        }

        // Update final values in UI
        long roundedDue = Math.round(dueTotal);
        dueAmountField.setText(String.valueOf(roundedDue));

        long roundedTax = Math.round(taxTotal);
        taxAmountField.setText(String.valueOf(roundedTax));
    }

    /**
     * Handles the back button press to redirect to the MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Back starts MainActivity and closes this screen, whereas the toolbar home item only
        // finishes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Inflates the options menu if the user has permission to update invoices
     * and is not in "add" mode.
     *
     * @param menu The options menu in which items are placed.
     * @return always true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        // The commas around the permission name keep it from matching inside a longer name. The
        // menu appears only outside add mode, and mode is already set in onCreate when the menu is
        // built.
        if (userPermission.contains(",updt_inv_dtl,") && !mode.equalsIgnoreCase("add")) {
            menuInflater.inflate(MenuResources.menu_edit_invoice, menu);
        }

        return true;
    }

    /**
     * Handles selection of options menu items.
     *
     * @param item The selected menu item.
     * @return always true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Returns true for every item, so unhandled items are consumed here as well.
        if (itemId == ResourceIds.menu_editInv) {
            // Show loading dialog
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(StringIds.please_wait));
            progressDialog.show();

            // A Handler made on the main thread posts the runnable after 1000 ms, while the dialog
            // is already showing.
            Handler handler = new Handler();
            handler.postDelayed(new EditPaymentRunnable(this), 1000L);

        } else if (itemId == android.R.id.home) {
            finish();
        }

        return true;
    }

    private void loadBatches(String selectedBatchId) {
        // batchList is replaced at once, so a sheet opened before the response arrives shows
        // whatever the list holds at that moment.
        batchList = new ArrayList<>();
        String batchUrl = baseUrl + "/batch_list.php?gymid=" + gymId+"&org_id="+orgId;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                batchUrl,
                new BatchSuccessListener(this, selectedBatchId),
                new AddMemberErrorListener3(this)
        );

        getRequestQueue().add(request);
    }

    // Lets helper classes in this package run the private tax recalculation.
    static void applyTaxSelection(AddMember member, List<String> selectedRates, List<String> selectedNames, String actionType) {
        member.updateTaxTotal(selectedRates, selectedNames, actionType);
    }


    /**
     * Sends the entered member ID to the server for verification.
     *
     * @param enteredId The member ID entered by the user.
     */
    final void verifyMemberId(String enteredId) {
        // POSTs the typed ID to mid_verify.php, with its own retry policy; the listeners handle
        // the answer.
        com.android.volley.Request<String> request = new AddMemberVerifyRequest(
                this,
                Request.Method.POST,
                baseUrl + "/mid_verify.php",
                new MemberCheckResponseListener(this),
                new MemberCheckErrorListener(this),
                enteredId
        );

        request.setRetryPolicy(new AddMemberRetryPolicy2(this));
        getRequestQueue().add(request);
    }

    // Lets helper classes in this package run the private OTP request.
    static void requestOtpVerification(AddMember member, String verifyFlag, String otpMessage, Dialog otpDialog) {
        member.verifyOtp(verifyFlag, otpMessage, otpDialog);
    }

    private void submitMember(String vFlag, String modeFlag) {
        // Show loading dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        // Only "add" (any case) goes to add_member.php; every other mode posts to edit_member.php.
        String memberUrl = modeFlag.equalsIgnoreCase("add")
                ? baseUrl + "/add_member.php"
                : baseUrl + "/edit_member.php";

        // Mode and VIP flag are given to both the request and the response listener.
        com.android.volley.Request<String> request = new SaveMemberRequest(
                this,
                Request.Method.POST,
                memberUrl,
                new AddMemberResponseListener(this, vFlag, modeFlag),
                new AddMemberErrorListener4(this),
                modeFlag,
                vFlag
        );

        // Set retry policy
        request.setRetryPolicy(new TimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }


    // The screens call the same message under these names too.
    public static void showMessage(Context context, String message, String messageType) {
        showToast(context, message, messageType);
    }

    public static void showSnackBar(Context context, String message, String messageType) {
        showToast(context, message, messageType);
    }

    public static void showToast(Context context, String toastMessage, String toastType) {
        // Maps the type code to a style number: "s" to 1, "w" to 2, "i" to 0, anything else to 3.
        // A null type throws NullPointerException, because switching on a String calls hashCode.
        switch (toastType) {
            case "s":
                CustomToast.makeCustom(context, toastMessage, CustomToast.LENGTH_SHORT, 1).show();
                break;
            case "w":
                CustomToast.makeCustom(context, toastMessage, CustomToast.LENGTH_SHORT, 2).show();
                break;
            case "i":
                CustomToast.makeCustom(context, toastMessage, CustomToast.LENGTH_SHORT, 0).show();
                break;
            default:
                CustomToast.makeCustom(context, toastMessage, CustomToast.LENGTH_SHORT, 3).show();
                break;
        }
    }

    /**
     * Encodes a Bitmap image to a Base64 string for API submission or storage.
     *
     * @param bitmap The image bitmap to be encoded.
     * @return A Base64 encoded string of the image, or "empty" for a null bitmap.
     */
    public String encodeBitmap(Bitmap bitmap) {

        if (bitmap==null){
            return "empty";
        }else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            // Base64.DEFAULT wraps output lines with newlines, and the server receives the string
            // in that form.
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
    }

    /**
     * Calculates the age of a person based on their date of birth.
     *
     * @param yy Year of birth.
     * @param mm Month of birth (1-based: 1 = January).
     * @param dd Day of birth.
     * @return The calculated age as a string.
     */
    private String calculateAge(int yy, int mm, int dd) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        // Calendar months are 0-based, so the 1-based month is reduced by one.
        birthDate.set(yy, mm - 1, dd);

        // Year difference, less one if today's day-of-year comes before the birth day-of-year.
        // Someone born on day 200 is one year younger on day 150 of the current year.
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return new Integer(age).toString();
    }

    /**
     * Displays an OTP verification dialog to the user.
     *
     * @param memberName  Name of the member.
     * @param memberPhone Mobile number of the member.
     * @param memberIdNo  Member ID.
     * @param verifyFlag  Flag handed to the verify and resend handlers.
     * @param animStyle   Animation style resource ID for the dialog.
     */
    final void showOtpDialog(String memberName, String memberPhone, String memberIdNo, String verifyFlag, int animStyle) {
        View dialogView = View.inflate(this, LayoutIds.dialog_otp_verify_m, null);
        final Dialog otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(dialogView);

        TextView namePhoneText = otpDialog.findViewById(ResourceIds.name_mob);
        EditText otpInput = otpDialog.findViewById(ResourceIds.et_otp);
        Button verifyButton = otpDialog.findViewById(ResourceIds.btn_vrfySms);
        Button resendButton = otpDialog.findViewById(ResourceIds.btn_resendSms);

        String displayText = memberName + " (" + memberPhone + ")";
        namePhoneText.setText(displayText);

        ImageView closeButton = otpDialog.findViewById(ResourceIds.closeDialogImg);
        // The close button is hidden but still wired. Together with setCancelable(false), the
        // dialog cannot be dismissed by back or by an outside tap.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new DismissDialogListener(this, otpDialog));

        // The verify and resend handlers get the same flag and dialog, so either can act on this
        // dialog.
        verifyButton.setOnClickListener(new OtpVerifyClickListener(this, otpInput, verifyFlag, otpDialog));
        resendButton.setOnClickListener(new OtpResendClickListener(this, verifyFlag, otpDialog));

        // Animation and gravity are written into the window attributes before show so that they
        // take effect when it opens.
        WindowManager.LayoutParams dialogParams = otpDialog.getWindow().getAttributes();
        dialogParams.windowAnimations = animStyle;
        dialogParams.gravity = Gravity.CENTER;
        otpDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(DrawableIds.cv_bg));
        otpDialog.getWindow();
        otpDialog.setCancelable(false);
        otpDialog.show();
    }

    /**
     * Sends an OTP verify or resend request to the server.
     *
     * @param verifyFlag "" to resend the OTP, otherwise verify it.
     * @param otpMessage Value sent along with the request.
     * @param otpDialog  The dialog in which the OTP is being entered.
     */
    private void verifyOtp(String verifyFlag, String otpMessage, Dialog otpDialog) {
        progressDialog = new ProgressDialog(this);
        // An empty flag means resend; any other value means verify, and the progress title follows
        // that.
        if (verifyFlag.equals("")) {
            progressDialog.setTitle("Resending otp...");
        } else {
            progressDialog.setTitle("Verifying otp...");
        }
        progressDialog.show();

        // replaceAll binds to the literal path before concatenation. "/otp_verify.php" has no
        // spaces, so the URL is simply baseUrl plus that path.
        String otpUrl = baseUrl + "/otp_verify.php".replaceAll(" ", "%20");

        com.android.volley.Request<String> request = new AddMemberOtpRequest(
                this,
                Request.Method.POST,
                otpUrl,
                new OtpResponseListener(this, verifyFlag, otpDialog),
                new AddMemberErrorListener5(this),
                verifyFlag,
                otpMessage
        );
        request.setRetryPolicy(new AddMemberRetryPolicy(this));
        getRequestQueue().add(request);
    }


    /**
     * Updates the total tax percentage from selected taxes. Also collects current UI input
     * and recalculates financial totals.
     *
     * @param selectedRates Current selected tax percentage list.
     * @param selectedNames Current selected tax names (or IDs).
     * @param actionType    "add" or "remove" to indicate whether a tax was added or removed.
     */
    private void updateTaxTotal(List<String> selectedRates, List<String> selectedNames, String actionType) {
        // Rebuilt from zero on each call. With either action the result is the sum of every rate
        // still in selectedRates. Two 9% taxes give 18, unchecking one gives 9, and an empty list
        // leaves 0.
        taxPercent = 0;
        taxIdsText = "";

        for (String rateStr : selectedRates) {
            double rate = Double.parseDouble(rateStr);
            if (actionType.equals("add")) {
                taxPercent += rate;
            } else if (actionType.equals("remove")) {
                if (selectedRates.size() == 0) {
                    taxPercent = 0;
                } else {
                    taxPercent += rate;
                }
            }
        }

        // Collect user input from all views
        collectFormInput();

        // After updating tax, calculate all totals
        calculateTotals();

        // Tax Ids
        for (String id : selectedNames) {
            if (actionType.equals("add")) {
                taxIdsText = taxIdsText + id + ",";
            } else if (actionType.equals("remove")) {
                if (selectedNames.size() == 0) {
                    taxIdsText = "";
                }
                taxIdsText = taxIdsText + id + ",";
            }
        }
    }

    @Override
    public void onBatchAction(Batch selectedBatch, String actionType) {
        // Stores the chosen batch ID and name for submission. It assumes showBatchSheet has
        // created batchSheet, since it is dismissed here.
        batchId = selectedBatch.getId();
        batchName = selectedBatch.getName();
        batchSheet.dismiss();
        batchView.setText(batchName);
    }


}
