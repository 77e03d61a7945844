/*
 * Screen for renewing an existing member's plan. onCreate reads session values and binds the
 * views. When a MemberData extra is present, it shows the member's name, fetches plans with the
 * member's end date, and sets up the discount and payment spinners. It fetches taxes in every case
 * and attaches listener classes, each of which receives this activity. The package-visible methods
 * work on shared fields: readFormFields snapshots the views into strings, calculateTotals turns
 * that snapshot into tax and due amounts, updateExpiryDates derives expiry dates, and validateForm
 * checks the snapshot before posting the renewal. Tax selections from TaxAdapter update two
 * parallel lists and rerun the calculation, and all requests share one lazily created queue.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.member.action.MemberData;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RenewPlan extends AppCompatActivity implements TaxAdapter.TaxChangeListener {
    /**
     * Most strings start as "" (paidAmount and planTax as "0"), but baseUrl, uDate,
     * dueDateReminder, memberName, expiryDate, userId, gymSubsId, startDate, planType,
     * planDurationDays, planCode, chequeDate and ptDays start null. validateForm and
     * updateExpiryDates call methods on memberName, startDate, planDurationDays and ptDays, so
     * those must be assigned before those methods run.
     */
    String baseUrl, uDate, dueDateReminder,memberName, amount = "" , expiryDate, userId, gymSubsId, startDate, planType, planDurationDays, paidAmount = "0", planCode, chequeNo = "", bankName = "", chequeDate, ptExpiryDate = "", ptDays, cardNo = "", cardDetail = "", paymentMethod = "", onlineDetail = "", discount = "", discountType = "", planName = "", paymentMethodSelected = "", mode = "", planTax = "0", selectedNamesText= "", oldPlanName = "", oldPlanAmount = "";
    String planDays;
    TextView uDateView, dueDateReminderText, ptExpiryDateText, expiryDateText, startDateView, chequeDateView;
    Spinner planSpinner, discountTypeSpinner, paymentTypeSpinner;
    EditText memberNameField, amountField, paidAmountField, discountField, dueAmountField, chequeNoField, bankNameField, cardNoField, cardDetailField, cardSurchargeField, paymentMethodField, onlineDetailField, taxAmountField;
    LinearLayout chequeLayout, cardLayout, onlineLayout, discountLayout, ptExpiryDateLayout, paymentLayout, rootLayout;
    Button submitButton;
    /**
     * Hold today's date as read by the latest showDate call; they only seed the picker.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    ArrayAdapter<String> planAdapter, paymentAdapter, discountAdapter;
    DatePickerDialog datePickerDialog;
    RecyclerView taxRecyclerView;
    MemberData memberData;
    TaxAdapter taxListener;
    List<TaxItem> taxList;
    /**
     * loadPlans replaces the six plan lists with empty ones before each plan request;
     * paymentMethodList and discountTypesList are built by their setup methods.
     */
    ArrayList<String> planDaysList, planDurationList, planIdList, planNameList, planAmountList, planTypeList, paymentMethodList, discountTypesList;
    ProgressDialog progressDialog;
    private com.android.volley.RequestQueue requestQueue;
    String memberPlanId1 = "";
    /**
     * Written by calculateTotals; validateForm reads the dueAmount left by the latest calculation.
     */
    double discountAmount, taxAmount, dueAmount, totalAmount, baseAmount;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Sum of the selected tax percentages, rebuilt from extraList on every add or remove; 0.0
     * means no tax is added to the total.
     */
    double taxPercent = 0.0;
    /**
     * Parallel lists of the selected taxes' value strings and names, appended by onTaxAdded and
     * shrunk by onTaxRemoved.
     */
    private List<String> extraList = new ArrayList<>();
    List<String> extraList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_renew_plan);
        // Session values come from the "appSession" preferences, and a missing key yields "", in
        // which case request URLs consist of the path alone.
        baseUrl = getSharedPreferences("appSession", MODE_PRIVATE).getString("userBaseUrl", "");
        userId = getSharedPreferences("appSession", MODE_PRIVATE).getString("userId", "");
        gymSubsId = getSharedPreferences("appSession", MODE_PRIVATE).getString("gymSubsID", "");
        memberNameField = (EditText) findViewById(R.id.et_uName);
        amountField = (EditText) findViewById(R.id.et_uAmount);
        chequeNoField = (EditText) findViewById(R.id.et_payChequeno);
        bankNameField = (EditText) findViewById(R.id.et_payCBankname);
        cardNoField = (EditText) findViewById(R.id.et_paycardno);
        cardDetailField = (EditText) findViewById(R.id.et_paycardTDetail);
        cardSurchargeField = (EditText) findViewById(R.id.et_paycardsurcharge);
        paymentMethodField = (EditText) findViewById(R.id.et_paypmethod);
        onlineDetailField = (EditText) findViewById(R.id.et_payonlineTDetail);
        paidAmountField = (EditText)findViewById(R.id.et_uPaidAmount);
        discountField = (EditText) findViewById(R.id.et_discountgiven);
        dueAmountField = (EditText)findViewById(R.id.et_dueAmt);
        taxAmountField = (EditText)findViewById(R.id.et_taxAmt);
        chequeLayout = (LinearLayout) findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout = (LinearLayout) findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = (LinearLayout) findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        ptExpiryDateLayout = (LinearLayout) findViewById(R.id.llPtExpDate);
        ptExpiryDateLayout.setVisibility(View.GONE);
        paymentLayout = (LinearLayout) findViewById(R.id.llpayment);
        discountLayout = (LinearLayout) findViewById(R.id.llDisc);
        chequeDateView = (TextView) findViewById(R.id.tv_chequeDate);
        dueDateReminderText = (TextView) findViewById(R.id.tv_dueDateReminder);
        uDateView = (TextView) findViewById(R.id.tv_udate);
        startDateView = (TextView) findViewById(R.id.tv_ustartdate);
        expiryDateText = (TextView) findViewById(R.id.tv_uExpiryDate);
        ptExpiryDateText = (TextView) findViewById(R.id.tv_uPtExpiryDate);
        planSpinner = (Spinner) findViewById(R.id.sp_uPlan);
        discountTypeSpinner = (Spinner) findViewById(R.id.sp_udiscType);
        paymentTypeSpinner = (Spinner) findViewById(R.id.sp_upaymentType);
        // Disabled so the user can't open it; its selection can still change from code.
        planSpinner.setEnabled(false);
        submitButton = (Button) findViewById(R.id.btn_submit);
        rootLayout = (LinearLayout)findViewById(R.id.root);
        taxRecyclerView = (RecyclerView)findViewById(R.id.rv_mtax);
        taxRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager taxManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        taxRecyclerView.setLayoutManager(taxManager);
        // The name, plans, discount spinner and payment spinner are set up only when a MemberData
        // extra exists; without it those spinners get no adapter and mode stays "".
        if (getIntent().getSerializableExtra("memberData") != null) {
            memberData = (MemberData) getIntent().getSerializableExtra("memberData");
            getSupportActionBar().setTitle("Add Membership Renewal");
            submitButton.setText("Submit");
            mode = "update";
            if (memberData != null) {
                fillFromMember();
                // The plan request is asynchronous, and the member's end date is handed on to its
                // response listener.
                loadPlans(memberData.getEndDate());
                setupDiscountSpinner();
                setupPaymentSpinner();
            }
        }
        String DATEFORMAT = "yyyy-MM-dd";
        // Today's date in yyyy-MM-dd, using the default locale and time zone.
        String systemTime = new SimpleDateFormat(DATEFORMAT).format(Calendar.getInstance().getTime());
        uDateView.setText(systemTime);
        loadTaxes();
        // Each listener class is given this activity so it can reach the shared fields and
        // package-visible methods.
        planSpinner.setOnItemSelectedListener(new RenewPlanItemSelectedListener(this));
        discountTypeSpinner.setOnItemSelectedListener(new RenewPlanSpinnerListener(this));
        paymentTypeSpinner.setOnItemSelectedListener(new RenewPlanPaymentMethodListener(this));
        uDateView.setOnClickListener(new RenewPlanStartDateClick(this));
        chequeDateView.setOnClickListener(new RenewPlanChequeDateClick(this));
        startDateView.setOnClickListener(new RenewPlanClickListener(this));
        dueDateReminderText.setOnClickListener(new RenewPlanDueDateListener(this));
        submitButton.setOnClickListener(new RenewPlanActionListener(this));
        paidAmountField.addTextChangedListener(new RenewPlanPaidAmountWatcher(this));
        discountField.addTextChangedListener(new RenewPlanDiscountWatcher(this));
    }

    /**
     * Created on first use and reused for every request this screen queues.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping and clearing the queue ends its dispatching; a later getRequestQueue call would
        // build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every path returns true, so any menu item, handled or not, is reported as consumed.
        switch (item.getItemId()) {
            case R.id.menu_oldplan:
                showOldPlanSheet();
                break;
            case android.R.id.home:
                // Goes to the parent activity declared for this one in the manifest.
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return true;
    }

    @Override
    public void onTaxAdded(String tax, String taxName) {
        extraList.add(tax);
        extraList2.add(taxName);
        recalculate(extraList, extraList2, "add");
    }

    @Override
    public void onTaxRemoved(String tax, String taxName) {
        // List.remove(Object) drops only the first equal entry, and the value and the name are
        // searched separately, so with duplicate values or names each list loses just one matching
        // item.
        extraList.remove(tax);
        extraList2.remove(taxName);
        recalculate(extraList, extraList2, "remove");
    }

    // Lets the click listeners open the date picker for a given field.
    static void openDatePicker(RenewPlan plan, TextView view, String type) {
        plan.showDate(view, type);
    }

    private void showDate(final TextView tvDate, final String type) {
        final Calendar cal = Calendar.getInstance();
        pickerYear = cal.get(Calendar.YEAR);
        pickerMonth = cal.get(Calendar.MONTH);
        pickerDay = cal.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today's date, and the chosen date, the field type and the target
        // view go to RenewPlanDateSetListener.
        datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new RenewPlanDateSetListener(this, type, tvDate), pickerYear, pickerMonth, pickerDay);
        datePickerDialog.show();
        type.equals("sday");
    }

    private void showOldPlanSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_oldplan, null);
        EditText memberIdField = (EditText)view.findViewById(R.id.et_mID);
        EditText oldPlanNameField = (EditText)view.findViewById(R.id.et_oldplanName);
        EditText oldPlanAmountField = (EditText)view.findViewById(R.id.et_oldplanAmount);
        EditText oldStartDateField = (EditText)view.findViewById(R.id.et_oldsDate);
        EditText oldEndDateField = (EditText)view.findViewById(R.id.et_oldeDate);
        // memberData must be non-null here, because the menu is inflated even when no MemberData
        // extra was passed.
        memberIdField.setText(memberData.getMemberId2());
        oldStartDateField.setText(memberData.getFinalAmount());
        oldEndDateField.setText(memberData.getStatus());
        oldPlanNameField.setText(oldPlanName);
        oldPlanAmountField.setText(oldPlanAmount);
        view.findViewById(R.id.closeDialogImg).setOnClickListener(new RenewPlanDismissListener(this));
        // A new sheet is built and stored on every pick of the menu item, replacing the earlier
        // reference.
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog.setContentView(view);
        this.bottomSheetDialog.show();
    }

    private void setupDiscountSpinner() {
        discountTypesList = new ArrayList<>();
        // Position 0 is a prompt; these strings are the ones validateForm and calculateTotals
        // compare discountType against, ignoring case.
        discountTypesList.add("Discount Type");
        discountTypesList.add("Percent");
        discountTypesList.add("Amount");
        discountAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, discountTypesList);
        discountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountAdapter);
    }

    private void loadTaxes() {
        taxList = new ArrayList<>();
        // GET request for a JSON array of the gym's taxes; taxList is replaced with an empty list
        // before it is queued.
        com.android.volley.toolbox.JsonArrayRequest taxLoadRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_tax.php?gymid=" + gymSubsId,  new RenewPlanTaxLoadListener(this), new RenewPlanIgnoreErrorListener(this));
        getRequestQueue().add(taxLoadRequest);
    }

    private void fillFromMember() {
        // Of the values read here, only memberPlanId1 and the name shown in memberNameField leave
        // this method.
        memberPlanId1 = memberData.getMemberId2();
        final String address1 = memberData.getCity();
        final String className = memberData.getName();
        final String membershipNo = memberData.getMemberId();
        final String photoName = memberData.getPhotoUrl();
        final String trainerUName = memberData.getTrainer();
        final String weight = memberData.getWeight();
        String dueAmount = memberData.getBalance();
        String planId = memberData.getMemberType();
        final String planName = memberData.getPlanName();
        String expiryDate = memberData.getEndDate();
        String paidAmount = memberData.getPaidAmount();
        String finalAmount = memberData.getFinalAmount();
        String status = memberData.getStatus();
        String invoiceNo = memberData.getInvoiceNumber();
        String startDate = memberData.getEndDate();
        String expirationDate = memberData.getStartDate();
        String fitnessGoal = memberData.getFitnessGoal();
        memberNameField.setText(className);
        // The name is shown read-only, so readFormFields always reads the member's stored name.
        memberNameField.setEnabled(false);
    }

    private void setupPaymentSpinner() {
        paymentMethodList = new ArrayList<>();
        // Position 0 is a prompt, and validateForm blocks submission while paymentMethodSelected
        // still equals it.
        paymentMethodList.add("Select Your Payment Method");
        paymentMethodList.add("Cash");
        paymentMethodList.add("Cheque");
        paymentMethodList.add("Card Payment");
        paymentMethodList.add("Online Payment");
        paymentAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, paymentMethodList);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentAdapter);
    }

    /**
     * Parses mstartDate as yyyy-MM-dd, then adds planDurationDays for the plan expiry and ptDays
     * for the PT expiry. calendar2 copies the parsed date before calendar is moved, so both counts
     * start from the same day.
     */
    final void updateExpiryDates(final String mstartDate) {
        final String DATEFORMAT = "yyyy-MM-dd";
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATEFORMAT);
        final Calendar calendar = Calendar.getInstance();
        final Calendar calendar2 = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(mstartDate));
            calendar2.setTime(calendar.getTime());
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // Adding to Calendar.DATE rolls over into later months and years.
        // planDurationDays must hold a whole number, or parseInt throws.
        calendar.add(Calendar.DATE, Integer.parseInt(planDurationDays));
        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        // For a 30-day plan starting on the 15th of a 30-day month, this yields the 15th of the
        // next month.
        final String expiryDateValue = simpleDateFormat2.format(calendar.getTime());
        expiryDateText.setText(expiryDateValue);
        // The PT expiry is counted from the start date too.
        if (!ptDays.equals("")) {
            calendar2.add(Calendar.DATE, Integer.parseInt(ptDays));
            final String ptexpDate = simpleDateFormat.format(calendar2.getTime());
            ptExpiryDateText.setText(ptexpDate);
        }
    }

    /**
     * All six plan lists are replaced before the request, so whatever the response listener adds
     * starts from empty lists.
     */
    private void loadPlans(String endDate) {
        planNameList = new ArrayList<>();
        planIdList = new ArrayList<>();
        planAmountList = new ArrayList<>();
        planTypeList = new ArrayList<>();
        planDurationList = new ArrayList<>();
        planDaysList = new ArrayList<>();
        // The end date is passed to RenewPlanPlanLoadListener, and failures go to
        // RenewPlanLoadErrorListener.
        com.android.volley.toolbox.JsonArrayRequest addMemRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_plan.php?gymid=" + gymSubsId, new RenewPlanPlanLoadListener(this, endDate), new RenewPlanLoadErrorListener(this));
        getRequestQueue().add(addMemRequest);
    }

    private void submitRenewal() {
        // A new progress dialog is created on every submit and shown before the POST is queued.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // replaceAll binds to the path literal before concatenation, so it only touches
        // "/member_renewal.php" and leaves baseUrl as it is.
        com.android.volley.Request<String> addMemberRequest = new RenewPlanRequest(this, Request.Method.POST, this.baseUrl + "/member_renewal.php".replaceAll(" ", "%20"), new RenewPlanResponseListener(this), new RenewPlanErrorListener(this));
        // RenewPlanRangeHandler replaces Volley's default retry policy for this request.
        addMemberRequest.setRetryPolicy(new RenewPlanRangeHandler(this));
        getRequestQueue().add(addMemberRequest);
    }

    /**
     * Checks run in order and only the first failure is reported. readFormFields must have run
     * first, since memberName and startDate start null, and dueAmount is whatever the latest
     * calculateTotals left.
     */
    final void validateForm() {
        if (memberName.isEmpty()) Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG).show();
        else if (planName.isEmpty()) Snackbar.make(rootLayout, "Select Plan", Snackbar.LENGTH_LONG).show();
        else if (startDate.isEmpty()) Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG).show();
        else if (paymentMethodSelected.equalsIgnoreCase("Select Your Payment Method")) Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
        else if (amount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG).show();
            amountField.setError("Enter Amount");
            amountField.requestFocus();
        } else if (paidAmount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG).show();
            paidAmountField.setError("Enter Paid Amount");
            paidAmountField.requestFocus();
        } else if (!discount.isEmpty() && (discountType.equalsIgnoreCase("Amount") || discountType.equalsIgnoreCase("Percent")) && (int) dueAmount < 0) {
            Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", Snackbar.LENGTH_LONG).show();
            paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountField.requestFocus();
        } else if (discountType.equalsIgnoreCase("Discount Type") && (int) dueAmount < 0) {
            Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", Snackbar.LENGTH_LONG).show();
            paidAmountField.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountField.requestFocus();
        } else if (discountType.equalsIgnoreCase("Amount") && discount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Discount", Snackbar.LENGTH_LONG).show();
            discountField.setError("Enter Discount Amount");
            discountField.requestFocus();
        } else if (discountType.equalsIgnoreCase("Percent") && discount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Discount", Snackbar.LENGTH_LONG).show();
            discountField.setError("Enter Discount Percent");
            discountField.requestFocus();
        } else if (!discount.isEmpty() && discountType.equalsIgnoreCase("Amount") && Double.parseDouble(discount) > Double.parseDouble(amount)) {
            Snackbar.make(rootLayout, "Discount cann't be more than Plan Amount", Snackbar.LENGTH_LONG).show();
            discountField.setError("Discount cann't be more than Plan Amount");
            discountField.requestFocus();
        } else if (!discount.isEmpty() && discountType.equalsIgnoreCase("Percent") && Double.parseDouble(discount) > Double.parseDouble("100")) {
            Snackbar.make(rootLayout, "Discount Percentage cann't be more than 100", Snackbar.LENGTH_LONG).show();
            discountField.setError("Discount Percentage cann't be more than 100");
            discountField.requestFocus();
        } else if (!discount.isEmpty() && discountType.equalsIgnoreCase("Discount Type")) {
            Snackbar.make(rootLayout, "Please select discount type", Snackbar.LENGTH_LONG).show();
            discountTypeSpinner.requestFocusFromTouch();
            discountTypeSpinner.performClick();
        } else {
            // Submits whenever mode isn't "add": onCreate sets "update" when a MemberData extra
            // exists and otherwise leaves "", and both values lead to submission.
            if (!this.mode.equals("add")) submitRenewal();
        }
    }

    // Recomputes tax and due amount from plan amount, discount, paid amount and selected taxes.
    final void calculateTotals() {
        // The three discount types follow the same steps. If discountType matches none of them, as
        // with its initial "", or amount is empty, the previous dueAmount and taxAmount are shown
        // again.
        if (discountType.equalsIgnoreCase("Discount Type")) {
            if (!amount.equals("")) {
                baseAmount = Double.parseDouble(amount);
                // planTax is added to the plan amount first, so the tax percentage below is
                // applied to a total that already includes it.
                totalAmount = Double.parseDouble(amount) + Double.parseDouble(planTax);
                if (paidAmount.equals("")) {
                    // An empty paid amount becomes "0" only in the snapshot field, not in the
                    // visible text box.
                    paidAmount = "0";
                }
                if (taxPercent == 0.0) {
                    taxAmount = 0.0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    taxAmount = totalAmount * taxPercent / 100.0;
                    dueAmount = totalAmount + taxAmount - Double.parseDouble(paidAmount);
                }
            }
        } else if (discountType.equalsIgnoreCase("Percent")) {
            if (!amount.equals("")) {
                // A lone "." counts as no discount, since parseDouble(".") would throw.
                if (discount.equals(".")) {
                    discountAmount = 0.0;
                } else if (!amount.equals("") && !discount.equals("")) {
                    // Example: amount "1000", discount "10", planTax "0", paid "500" and
                    // taxPercent 18 give discountAmount 100, totalAmount 900, taxAmount 162 and
                    // dueAmount 562.
                    discountAmount = (Double.parseDouble(amount) * Double.parseDouble(discount)) / 100.0;
                } else {
                    discountAmount = 0.0;
                }
                baseAmount = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount) + Double.parseDouble(planTax) - discountAmount;
                if (paidAmount.equals("")) {
                    paidAmount = "0";
                }
                if (taxPercent == 0.0) {
                    taxAmount = 0.0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    taxAmount = totalAmount * taxPercent / 100.0;
                    dueAmount = totalAmount + taxAmount - Double.parseDouble(paidAmount);
                }
            }
        } else if (discountType.equalsIgnoreCase("Amount")) {
            if (!amount.equals("")) {
                if (discount.equals(".")) {
                    discountAmount = 0.0;
                } else if (!amount.equals("") && !discount.equals("")) {
                    // A flat discount is taken as typed and subtracted from the total before tax.
                    discountAmount = Double.parseDouble(discount);
                } else {
                    discountAmount = 0.0;
                }
                baseAmount = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount) + Double.parseDouble(planTax) - discountAmount;
                if (paidAmount.equals("")) {
                    paidAmount = "0";
                }
                if (taxPercent == 0.0) {
                    taxAmount = 0.0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    taxAmount = totalAmount * taxPercent / 100.0;
                    dueAmount = totalAmount + taxAmount - Double.parseDouble(paidAmount);
                }
            }
        }
        // The (int) cast truncates toward zero, so a due of 562.9 shows as 562 and -0.5 shows as
        // 0.
        this.dueAmountField.setText(String.valueOf((int) dueAmount));
        this.taxAmountField.setText(String.valueOf((int) taxAmount));
    }

    /**
     * Copies each view's current text into its string field for calculateTotals and validateForm.
     * The member name, amount, paid amount and date values are taken untrimmed, while the payment,
     * cheque, card and discount values are trimmed.
     */
    final void readFormFields() {
        this.uDate = this.uDateView.getText().toString();
        this.dueDateReminder = this.dueDateReminderText.getText().toString().trim();
        this.memberName = this.memberNameField.getText().toString();
        this.amount = this.amountField.getText().toString();
        this.paidAmount = this.paidAmountField.getText().toString();
        this.startDate = this.startDateView.getText().toString();
        this.expiryDate = this.expiryDateText.getText().toString();
        this.ptExpiryDate = this.ptExpiryDateText.getText().toString();
        this.chequeNo = this.chequeNoField.getText().toString().trim();
        this.bankName = this.bankNameField.getText().toString().trim();
        this.chequeDate = this.chequeDateView.getText().toString().trim();
        this.cardNo = this.cardNoField.getText().toString().trim();
        this.cardDetail = this.cardDetailField.getText().toString().trim();
        this.paymentMethod = this.paymentMethodField.getText().toString().trim();
        this.onlineDetail = this.onlineDetailField.getText().toString().trim();
        this.discount = this.discountField.getText().toString().trim();
    }

    /**
     * Whatever the action, taxPercent is rebuilt as the sum of every value in currentTaxList, and
     * each value must parse as a double. The totals are then recomputed from a fresh snapshot, and
     * selectedNamesText becomes each name followed by a comma. Example: values "5" and "12" with
     * names "A" and "B" give taxPercent 17.0 and "A,B,".
     */
    private void recalculate(List<String> currentTaxList, List<String> currentTaxNameList, String action) {
        this.taxPercent = 0.0;
        this.selectedNamesText = "";
        for (String tax : currentTaxList) {
            double taxValue = Double.parseDouble(tax);
            if (action.equals("add")) {
                this.taxPercent += taxValue;
            } else if (action.equals("remove")) {
                if (currentTaxList.size() == 0) {
                    this.taxPercent = 0.0;
                }
                this.taxPercent += taxValue;
            }
        }
        readFormFields();
        calculateTotals();
        for (String taxName : currentTaxNameList) {
            if (action.equals("add")) {
                this.selectedNamesText += taxName + ",";
                continue;
            }
            if (action.equals("remove")) {
                if (currentTaxNameList.size() == 0) {
                    this.selectedNamesText = "";
                }
                this.selectedNamesText += taxName + ",";
            }
        }
    }
}
