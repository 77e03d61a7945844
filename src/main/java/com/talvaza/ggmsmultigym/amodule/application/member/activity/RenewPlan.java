/*
 * Activity that renews an existing member's plan. onCreate reads the base URL, user id and gym
 * subscription id from the "appSession" preferences and binds the views. When the intent carries a
 * MemberData, onCreate shows the member's name, requests the plan list and sets up the discount
 * and payment spinners; it then always requests the taxes. The tax adapter calls onChecked and
 * onUnchecked, which rebuild taxRate and refresh the totals. readFormFields copies view text into
 * string fields, which recalculateTotals and validateInput then read, so it must run before them.
 * validateInput checks the fields in order and submits the renewal through one lazily built
 * request queue, which onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.member.action2.MemberData;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

public class RenewPlan extends androidx.appcompat.app.AppCompatActivity implements TaxAdapter.TaxCheckChangeListener{

    EditText nameEdit;
    EditText amountEdit;
    EditText chequeNoEdit;
    EditText bankNameEdit;
    EditText cardNoEdit;
    EditText cardDetailEdit;
    EditText cardSurchargeEdit;
    EditText paymentMethodEdit;
    EditText onlineDetailEdit;
    EditText paidAmountEdit;
    EditText discountEdit;
    EditText dueAmountEdit;
    EditText taxAmountEdit;
    TextView chequeDateView;
    EditText amountBeforeTaxEdit;

    /**
     * Shown in the old-plan bottom sheet by showOldPlanSheet.
     */
    String oldPlanName="";
    String oldPlanAmount="";
    LinearLayout chequeLayout;
    LinearLayout cardLayout;
    LinearLayout onlineLayout;
    LinearLayout ptExpiryLayout;
    LinearLayout amountBeforeTaxLayout;
    String amount="";
    String paidAmount="0";
    String chequeNo="";
    String bankName = "";
    String ptExpiryText = "";
    /**
     * Added to the plan amount in every total, so it must always parse as a double.
     */
    String enrollFee = "0";
    String cardNo="";
    String cardDetailText="";
    String paymentMethodText="";
    String onlineDetailText="";
    String discountText="";
    /**
     * recalculateTotals only acts on "Discount Type", "Percent" or "Amount", ignoring case. Any
     * other value, the initial "" included, skips every branch, so the due and tax fields just
     * show the last computed numbers again.
     */
    String discountType="";
    String planId="";
    String paymentMethod="";
    /**
     * Set to "update" when the intent carries member data; validateInput submits unless this is
     * "add".
     */
    String mode = "";
    String paymentDetail="";

    LinearLayout paymentLayout;
    LinearLayout discountLayout;

    TextView billDateView;
    TextView startDateView;
    TextView expiryDateView;
    TextView ptExpiryDateView;
    TextView dueDateReminderView;
    Spinner planSpinner;
    Spinner discountTypeSpinner;
    Spinner paymentTypeSpinner;

    /**
     * Lists that loadPlans clears before each plan request, so a reload never mixes old entries
     * with new ones.
     */
    ArrayList<String> planNames;
    ArrayList<String> planIds;
    ArrayList<String> planAmounts;
    ArrayList<String> planDescriptions;
    ArrayList<String> planTypes;
    ArrayList<String> planExtras;
    ArrayAdapter<String> planAdapter;

    ArrayList<String> discountTypes;
    ArrayAdapter<String> discountAdapter;

    ArrayList<String> paymentMethods;
    ArrayAdapter<String> paymentAdapter;

    String billDate;
    String memberName;
    String startDateText;
    String dueDate;
    String expiryDateText;
    String planDuration;
    String planType;
    String ptDuration;
    String planTitle;

    CheckBox taxInclusiveBox;
    /**
     * Sum of the selected tax amounts, used as a percentage in recalculateTotals; 0 means no tax
     * row is applied.
     */
    double taxRate = 0;
    String discountNames = "";
    Button submitButton;

    LinearLayout rootLayout;
    RecyclerView taxList;
    TaxAdapter taxAdapter;
    List<PlanItem> taxes;

    /**
     * Held as a field so DismissOldPlanListener can close the sheet.
     */
    com.google.android.material.bottomsheet.BottomSheetDialog oldPlanSheet;

    private int yearOfDate;
    private int monthOfDate;
    private int dayOfDate;


    /**
     * Read from shared preferences in onCreate; baseUrl is the prefix of every request URL, and
     * gymSubsId goes into the plan and tax queries.
     */
    String baseUrl, userId, gymSubsId;

    DatePickerDialog datePicker;
    String chequeDateText;

    ProgressDialog progressDialog;
    /**
     * Built on first use by getRequestQueue and stopped and cleared in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;
    /**
     * onChecked adds the tax amount argument here and the tax name into selectedValues, so
     * updateTaxSelection sums this list and joins selectedValues.
     */
    private List<String> selectedNames = new ArrayList<String>();
    List<String> selectedValues = new ArrayList<String>();

    MemberData memberData;

    /**
     * Results of recalculateTotals; validateInput reads dueAmount, so it reflects the last
     * recalculation, not the current text.
     */
    double amountValue = 0;
    double totalAmount = 0;
    double dueAmount = 0;
    double taxAmount = 0;
    double discountValue = 0;


    /**
     * Only some fields are trimmed: the name, amounts, dates and bill date keep their spaces, so "
     * " in the amount passes the isEmpty checks.
     */
    final void readFormFields() {
        billDate = billDateView.getText().toString();
        dueDate = dueDateReminderView.getText().toString().trim();
        memberName = nameEdit.getText().toString();
        amount = amountEdit.getText().toString();
        paidAmount = paidAmountEdit.getText().toString();
        startDateText = startDateView.getText().toString();
        expiryDateText = expiryDateView.getText().toString();
        ptExpiryText = ptExpiryDateView.getText().toString();
        chequeNo = chequeNoEdit.getText().toString().trim();
        bankName = bankNameEdit.getText().toString().trim();
        chequeDateText = chequeDateView.getText().toString().trim();
        cardNo = cardNoEdit.getText().toString().trim();
        cardDetailText = cardDetailEdit.getText().toString().trim();
        paymentMethodText = paymentMethodEdit.getText().toString().trim();
        onlineDetailText = onlineDetailEdit.getText().toString().trim();
        discountText = discountEdit.getText().toString().trim();
    }
    /**
     * Builds and shows a new sheet on each call, which replaces the reference in oldPlanSheet.
     */
    private void showOldPlanSheet() {

        View sheetView = getLayoutInflater().inflate(LayoutIds.bottomsheet_oldplan_m, null);
        EditText mId = sheetView.findViewById(ResourceIds.et_mID);
        EditText planNameText = sheetView.findViewById(ResourceIds.et_oldplanName);
        EditText planAmountText = sheetView.findViewById(ResourceIds.et_oldplanAmount);
        EditText sDate = sheetView.findViewById(ResourceIds.et_oldsDate);
        EditText eDate = sheetView.findViewById(ResourceIds.et_oldeDate);
        mId.setText(memberData.getMemberId());
        sDate.setText(memberData.getStartDate());
        eDate.setText(memberData.getEndDate());
        planNameText.setText(oldPlanName);
        planAmountText.setText(oldPlanAmount);

        // The listener reads oldPlanSheet only when clicked, so it may be attached before the
        // field is assigned below.
        sheetView.findViewById(ResourceIds.closeDialogImg).setOnClickListener(new DismissOldPlanListener(this));
        oldPlanSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        oldPlanSheet.setContentView(sheetView);
        oldPlanSheet.show();
    }
    /**
     * Index 0 is the placeholder that recalculateTotals and validateInput treat as "no discount",
     * matched by its text.
     */
    private void setupDiscountSpinner() {

        discountTypes = new ArrayList<String>();
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");

        discountAdapter = new ArrayAdapter<String>(this.getBaseContext(), LayoutIds.spinner_item_m, discountTypes);
        discountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountAdapter);
    }
    /**
     * Clears taxes and starts an asynchronous request; RenewPlanTaxListener receives the result.
     * The URL needs memberData to be non-null for the org id.
     */
    private void loadTaxes(){

        taxes = new ArrayList<>();
        String url = baseUrl + "/view_tax.php?gymid=" + gymSubsId + "&org_id=" + memberData.getOrgId();

        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(url,new RenewPlanTaxListener(this),new RenewPlanErrorListener(this));
        getRequestQueue().add(req);
    }
    /**
     * Of the values read from memberData, only the member id (saved as paymentDetail) and the name
     * are used here.
     */
    private void fillFromMember() {

        paymentDetail = memberData.getMemberId();
        String prevPlanId = memberData.getPlanEndId();

        String name = memberData.getMemberName();
        String dob = memberData.getDob();
        String phone = memberData.getPhone();
        String gender = memberData.getGender();
        String email = memberData.getEmail();
        String cellPhone = memberData.getCellPhone();
        String address = memberData.getAddress();
        String city = memberData.getCity();
        String oldPlanID = memberData.getPlanId();
        String oldPlanAmount = memberData.getFinalAmount();
        String oldstartDate = memberData.getStartDate();
        String oldendDate = memberData.getEndDate();
        String olddays= memberData.getPlanDuration();
        String oldplanId = memberData.getPlanId();
        String oldPlanType = memberData.getPlanType();
        String PT = memberData.getPtDuration();
        nameEdit.setText(name);
        // The name is shown but locked, so the renewal stays tied to this member.
        nameEdit.setEnabled(false);

    }
    /**
     * Rebuilds taxRate and discountNames from the whole selection, then refreshes the totals. After
     * a tax is checked or unchecked, taxRate is the sum of all amounts and discountNames lists every
     * name with a trailing comma, e.g. "A,B,". Every amount must parse as a double or this throws.
     */
    private void updateTaxSelection(List<String> selectedNames, List<String> selectedValues) {

        // Both results are rebuilt from scratch, so an unchecked tax drops out of the sum.
        taxRate = 0;
        discountNames = "";
        for (String taxT: selectedNames) {
            String tax = taxT;
            // This local shadows the taxAmount field; the field itself is set afterwards by
            // recalculateTotals.
            double taxAmount = Double.parseDouble(tax);
            taxRate += taxAmount;

        }

        // The form is re-read first so the totals use the current text together with the new rate.
        readFormFields();
        recalculateTotals();

        // discountNames is built after the totals, and recalculateTotals does not read it.
        for (String taxD: selectedValues) {
            String taxD1 = taxD;

            discountNames += taxD1+",";

        }

    }
    /**
     * validateInput rejects paymentMethod when it still equals the index 0 placeholder text.
     */
    private void setupPaymentSpinner() {

        paymentMethods = new ArrayList<String>();
        paymentMethods.add("Select Your Payment Method");
        paymentMethods.add("Cash");
        paymentMethods.add("Cheque");
        paymentMethods.add("Card Payment");
        paymentMethods.add("Online Payment");

        paymentAdapter = new ArrayAdapter<String>(this.getBaseContext(), LayoutIds.spinner_item_m, paymentMethods);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentAdapter);
    }

    /**
     * string is a yyyy-MM-dd start date. Expiry is the start plus planDuration days, so a 30-day
     * plan ends 30 days after the start. If parsing fails, the trace is printed and today is used
     * as the start. planDuration must be integer text. The PT expiry is counted from the start too,
     * and only when ptDuration is not "".
     */
    final void updateDates(String string) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        // A second calendar keeps the PT expiry based on the start date, because adding the plan
        // days moves startDate itself.
        Calendar startDate1 = Calendar.getInstance();

                try {
                    startDate.setTime(format.parse(string));
                    // The copy happens only when parsing succeeds; on failure both calendars keep
                    // the current time.
                    startDate1.setTime(startDate.getTime());

                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // Calendar.add rolls over month ends, e.g. 5 days added to the 28th of a 30-day
                // month gives the 3rd of the next month.
                startDate.add(Calendar.DATE, Integer.parseInt(planDuration));
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(startDate.getTime());
                expiryDateView.setText(endDate);

                if(!ptDuration.equals("")){
                    startDate1.add(Calendar.DATE, Integer.parseInt(ptDuration));
                    String ptendDate = format.format(startDate1.getTime());
                    ptExpiryDateView.setText(ptendDate);
                }

    }
    /**
     * id is the member's current plan id from onCreate and goes to RenewPlanPlanListener along
     * with the response. The lists are cleared before the asynchronous request is queued.
     */
    private void loadPlans(String id) {

        planNames = new ArrayList<String>();
        planIds = new ArrayList<String>();
        planAmounts = new ArrayList<String>();
        planDescriptions = new ArrayList<String>();
        planTypes = new ArrayList<String>();
        planExtras = new ArrayList<String>();

        String url = baseUrl + "/view_plan.php?gymid=" + gymSubsId + "&org_id=" + memberData.getOrgId();
        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(url,new RenewPlanPlanListener(this,id), new RenewPlanErrorListener2(this));
        getRequestQueue().add(req);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated views use it.
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_renew_plan_m);

        SharedPreferences session = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        userId = session.getString("userId", "");
        gymSubsId = session.getString("gymSubsID", "");

        nameEdit = (EditText) findViewById(ResourceIds.et_uName);
        amountEdit = (EditText) findViewById(ResourceIds.et_uAmount);
        chequeNoEdit = (EditText) findViewById(ResourceIds.et_payChequeno);
        bankNameEdit = (EditText) findViewById(ResourceIds.et_payCBankname);
        cardNoEdit = (EditText) findViewById(ResourceIds.et_paycardno);
        cardDetailEdit = (EditText) findViewById(ResourceIds.et_paycardTDetail);
        cardSurchargeEdit = (EditText) findViewById(ResourceIds.et_paycardsurcharge);
        paymentMethodEdit = (EditText) findViewById(ResourceIds.et_paypmethod);
        onlineDetailEdit = (EditText) findViewById(ResourceIds.et_payonlineTDetail);
        paidAmountEdit = (EditText) findViewById(ResourceIds.et_uPaidAmount);
        discountEdit = (EditText) findViewById(ResourceIds.et_discountgiven);
        dueAmountEdit = (EditText) findViewById(ResourceIds.et_dueAmt);
        taxAmountEdit = (EditText) findViewById(ResourceIds.et_taxAmt);

        chequeLayout = (LinearLayout) findViewById(ResourceIds.llpayment_cheque);
        // The cheque, card, online, PT-expiry and before-tax sections start hidden.
        chequeLayout.setVisibility(View.GONE);

        cardLayout = (LinearLayout) findViewById(ResourceIds.llpayment_card);
        cardLayout.setVisibility(View.GONE);

        onlineLayout = (LinearLayout) findViewById(ResourceIds.llpayment_online);
        onlineLayout.setVisibility(View.GONE);

        ptExpiryLayout = (LinearLayout) findViewById(ResourceIds.llPtExpDate);
        ptExpiryLayout.setVisibility(View.GONE);

        paymentLayout = (LinearLayout) findViewById(ResourceIds.llpayment);
        discountLayout = (LinearLayout) findViewById(ResourceIds.llDisc);

        chequeDateView = (TextView) findViewById(ResourceIds.tv_chequeDate);
        dueDateReminderView = (TextView) findViewById(ResourceIds.tv_dueDateReminder);
        billDateView = (TextView) findViewById(ResourceIds.tv_udate);
        startDateView = (TextView) findViewById(ResourceIds.tv_ustartdate);
        expiryDateView = (TextView) findViewById(ResourceIds.tv_uExpiryDate);
        ptExpiryDateView = (TextView) findViewById(ResourceIds.tv_uPtExpiryDate);
        planSpinner = (Spinner) findViewById(ResourceIds.sp_uPlan);
        discountTypeSpinner = (Spinner) findViewById(ResourceIds.sp_udiscType);
        paymentTypeSpinner = (Spinner) findViewById(ResourceIds.sp_upaymentType);
        // The plan spinner is disabled, so the plan cannot be changed from this screen.
        planSpinner.setEnabled(false);
        taxInclusiveBox = (CheckBox) findViewById(ResourceIds.chk_taxIncusive);
        amountBeforeTaxEdit = (EditText) findViewById(ResourceIds.et_uAmountBeforeTax);
        amountBeforeTaxLayout = (LinearLayout) findViewById(ResourceIds.llamountBeforeTax);
        amountBeforeTaxLayout.setVisibility(View.GONE);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);
        rootLayout = (LinearLayout) findViewById(ResourceIds.root);
        taxList =  (RecyclerView) findViewById(ResourceIds.rv_mtax);
        taxList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(),LinearLayoutManager.VERTICAL,false);
        taxList.setLayoutManager(layoutManager);

        Intent upgrade = getIntent();
        // Without member data the title, mode, name, plans and spinners stay unset and mode stays
        // "".
        if (upgrade.getSerializableExtra("memberData") != null) {
            memberData = (MemberData) upgrade.getSerializableExtra("memberData");
            getSupportActionBar().setTitle("Add Membership Renewal");
            submitButton.setText("Submit");
            mode = "update";
            if (memberData != null) {

                fillFromMember();
                loadPlans(memberData.getPlanId());
                setupDiscountSpinner();
                setupPaymentSpinner();
            }
        }

        // The bill date defaults to today in yyyy-MM-dd.
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
        String today = curFormater.format(date);
        billDateView.setText(today);
        // Runs whether or not the intent held member data, and loadTaxes reads memberData for the
        // org id.
        loadTaxes();
        planSpinner.setOnItemSelectedListener(new RenewPlanItemSelectedListener(this));
        discountTypeSpinner.setOnItemSelectedListener(new RenewPlanSpinnerListener( this));
        paymentTypeSpinner.setOnItemSelectedListener(new RenewPlanPaymentModeListener( this));

        billDateView.setOnClickListener(new RenewPlanDateClickListener(this));
        chequeDateView.setOnClickListener(new RenewPlanChequeDateClickListener(this));
        startDateView.setOnClickListener(new RenewPlanStartDateClickListener(this));
        dueDateReminderView.setOnClickListener(new RenewPlanDueDateClickListener(this));

        // Listeners are attached after the spinners and the bill date are set up.
        submitButton.setOnClickListener(new RenewPlanRefreshClickListener( this));
        taxInclusiveBox.setOnCheckedChangeListener(new RenewPlanCheckedListener(this));
        paidAmountEdit.addTextChangedListener(new PaidAmountTextWatcher(this));
        discountEdit.addTextChangedListener(new DiscountTextWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_upgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, including ones not handled here.
        int id = item.getItemId();
        if (id == ResourceIds.menu_oldplan) {
            showOldPlanSheet();
        }
        else if (id == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue and clearing the field means a later getRequestQueue call would build
        // a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onChecked(String amount, String tax_name) {
        // The amount goes into selectedNames and the tax name into selectedValues; both lists are
        // then passed whole to updateTaxSelection.
        selectedNames.add(amount);
        selectedValues.add(tax_name);
        updateTaxSelection(selectedNames, selectedValues);
    }

    @Override
    public void onUnchecked(String amount, String tax_name) {
        // List.remove(Object) drops the first equal string, so with two taxes of "5", unchecking
        // either one removes one "5" and the sum drops by 5.
        selectedNames.remove(amount);
        selectedValues.remove(tax_name);
        updateTaxSelection(selectedNames, selectedValues);
    }

    /**
     * Opens at today's date. The day tag and the target view go to RenewPlanDateListener, which
     * handles the picked date.
     */
    void showDatePicker(final TextView tv,final String day){

        final Calendar date = Calendar.getInstance();
        yearOfDate = date.get(Calendar.YEAR);
        monthOfDate = date.get(Calendar.MONTH);
        dayOfDate = date.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT, new RenewPlanDateListener(this, day, tv), yearOfDate, monthOfDate, dayOfDate);
        datePicker.show();

        day.equals("sday");
    }
    /**
     * Checks run in a fixed order, and the first failure shows a Snackbar and returns, so at most
     * one message appears. It relies on readFormFields and recalculateTotals having run.
     */
    final void validateInput() {

        if (memberName.isEmpty()) {
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", 0).show();
            return;
        } else if (planId.isEmpty()) {
            Snackbar.make(rootLayout, "Select Plan", 0).show();
            return;
        } else if (startDateText.isEmpty()) {
            Snackbar.make(rootLayout, "Select Start Date", 0).show();
            return;
        }
        else if (paymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(rootLayout, "Select Payment Method", 0).show();
            return;
        } else if (amount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Amount", 0).show();
            amountEdit.setError("Enter Amount");
            amountEdit.requestFocus();
            return;
        }
        else if (paidAmount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Paid Amount", 0).show();
            paidAmountEdit.setError("Enter Paid Amount");
            paidAmountEdit.requestFocus();
            return;
        }
        else if(!discountText.isEmpty() && (discountType.equalsIgnoreCase("Amount") || discountType.equalsIgnoreCase("Percent")) && ((int)dueAmount <0)){
            Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", 0).show();
            paidAmountEdit.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountEdit.requestFocus();
            return;
        }
        else if(discountType.equalsIgnoreCase("Discount Type") && ((int)dueAmount <0)){
            Snackbar.make(rootLayout, "Paid Amount cann't be more than Plan Amount", 0).show();
            paidAmountEdit.setError("Paid Amount cann't be more than Plan Amount");
            paidAmountEdit.requestFocus();
            return;
        }
        else if(discountType.equalsIgnoreCase("Amount") && discountText.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Discount", 0).show();
            discountEdit.setError("Enter Discount Amount");
            discountEdit.requestFocus();
            return;
        }
        else if(discountType.equalsIgnoreCase("Percent") && discountText.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Discount", 0).show();
            discountEdit.setError("Enter Discount Percent");
            discountEdit.requestFocus();
            return;
        }
        else if(!discountText.isEmpty() && discountType.equalsIgnoreCase("Amount") && (Double.parseDouble(discountText))>(Double.parseDouble(amount))) {
            Snackbar.make(rootLayout, "Discount cann't be more than Plan Amount", 0).show();
            discountEdit.setError("Discount cann't be more than Plan Amount");
            discountEdit.requestFocus();
            return;
        }
        else if(!discountText.isEmpty() && discountType.equalsIgnoreCase("Percent") && (Double.parseDouble(discountText))>(Double.parseDouble("100"))) {
            Snackbar.make(rootLayout, "Discount Percentage cann't be more than 100", 0).show();
            discountEdit.setError("Discount Percentage cann't be more than 100");
            discountEdit.requestFocus();
            return;
        }
        else if(!discountText.isEmpty() && discountType.equalsIgnoreCase("Discount Type") ) {
            Snackbar.make(rootLayout, "Please select discount type", 0).show();
            discountTypeSpinner.requestFocusFromTouch();
            discountTypeSpinner.performClick();
            return;
        }

        // Reached only when every check passed.
        if (!mode.equals("add")) {
            submitRenewal();
        }
    }

    /**
     * Shows a progress dialog, then POSTs to member_renewal.php. RenewPlanRequest gets this
     * activity and the RenewPlan listeners handle the response, the error and retries.
     */
    private void submitRenewal() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        String url = baseUrl + "/member_renewal.php".replaceAll(" ", "%20");

        com.android.volley.Request<String> request = new RenewPlanRequest(this, Request.Method.POST, url, new RenewPlanResponseListener(this), new RenewPlanErrorListener3(this));

        request.setRetryPolicy(new RenewPlanRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Lazily creates one queue per activity, shared by the plan, tax and renewal requests.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * All three branches share the same tax logic and differ only in discountValue. If amount is
     * empty, nothing is computed and the fields show the last values again.
     */
    final void recalculateTotals(){

        // The placeholder means no discount: the total is the amount plus enrollFee.
        if(discountType.equalsIgnoreCase("Discount Type")){

            if (!amount.equals("")) {

                amountValue = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount)+Double.parseDouble(enrollFee);

                // An empty paid amount is stored back as "0", so later parses succeed.
                if (paidAmount.equals(""))
                    paidAmount = "0";

                // With no tax the before-tax row is hidden and the due is simply the total minus
                // the paid amount.
                if(taxRate==0){
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }

                else if(taxInclusiveBox.isChecked()){
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);

                    // For a tax-inclusive total, total 1000 at 18% gives 1000*100/118 = 847.46,
                    // shown as 847.
                    amountValue = (totalAmount*100)/(taxRate+100);
                    amountBeforeTaxEdit.setText(String.valueOf(Math.round(amountValue)));

                    // Inclusive tax is the total minus its pre-tax part: 1000 - 847.46 = 152.54,
                    // shown as 153. The due does not add it again.
                    taxAmount = totalAmount - ((totalAmount*100)/(taxRate+100));
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }
                else
                {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    // For exclusive tax, total 1000 at 18% gives 180, and with 500 paid the due is
                    // 1000 + 180 - 500 = 680.
                    taxAmount = (totalAmount*taxRate)/100;
                    dueAmount = totalAmount + taxAmount- Double.parseDouble(paidAmount);
                }

            }
        }

        else if(discountType.equalsIgnoreCase("Percent")){
            if (!amount.equals("")) {
                // A lone "." is what is typed while starting a decimal; it is treated as 0 because
                // it would not parse as a double.
                if (discountText.equals("."))
                    discountValue = 0;
                else if(!amount.equals("")&&!discountText.equals("")) {
                    // The percentage applies to the plan amount only, not enrollFee: 10% of 1000
                    // gives 100, so the total is 900 plus the fee.
                    discountValue = (Double.parseDouble(amount)* Double.parseDouble(discountText))/100;
                }
                else
                    discountValue = 0;

                amountValue = Double.parseDouble(amount);
                totalAmount = Double.parseDouble(amount)+Double.parseDouble(enrollFee)-discountValue;

                if (paidAmount.equals(""))
                    paidAmount = "0";

                if(taxRate==0){
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }
                else if(taxInclusiveBox.isChecked()){
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);

                    amountValue = (totalAmount*100)/(taxRate+100);
                    amountBeforeTaxEdit.setText(String.valueOf(Math.round(amountValue)));

                    taxAmount = totalAmount - ((totalAmount*100)/(taxRate+100));
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }
                else
                {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmount = (totalAmount*taxRate)/100;
                    dueAmount = totalAmount + taxAmount- Double.parseDouble(paidAmount);
                }

            }
        }

        else if(discountType.equalsIgnoreCase("Amount")){

            if (!amount.equals("")) {

                // As in the percent branch, a lone "." counts as no discount while the user is
                // typing.
                if (discountText.equals("."))
                    discountValue = 0;
                else if(!amount.equals("")&&!discountText.equals(""))
                    discountValue = Double.parseDouble(discountText);
                else
                    discountValue = 0;

                amountValue = Double.parseDouble(amount);
                // A flat discount comes straight off the amount plus the fee; a discount of 200 on
                // 1000 gives a total of 800.
                totalAmount = Double.parseDouble(amount)+Double.parseDouble(enrollFee)-discountValue;

                if (paidAmount.equals(""))
                    paidAmount = "0";

                if(taxRate==0){
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }

                else if(taxInclusiveBox.isChecked()){
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);

                    amountValue = (totalAmount*100)/(taxRate+100);
                    amountBeforeTaxEdit.setText(String.valueOf(Math.round(amountValue)));

                    taxAmount = totalAmount - ((totalAmount*100)/(taxRate+100));
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                }
                else
                {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmount = (totalAmount*taxRate)/100;
                    dueAmount = totalAmount + taxAmount- Double.parseDouble(paidAmount);
                }

            }
        }

        // Math.round rounds halves up, so 152.5 is shown as 153 and -0.5 as 0.
        dueAmountEdit.setText(String.valueOf(Math.round(dueAmount)));
        taxAmountEdit.setText(String.valueOf(Math.round(taxAmount)));

    }

}
