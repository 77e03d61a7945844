/*
 * Screen for adding or updating a PT add-on for a member. It loads plans, trainers and taxes from
 * the gym's server with Volley, recomputes the tax and amount due when fields change or taxes are
 * toggled, and posts the form on submit. onCreate picks the mode from whether a MemberData extra
 * is present. It also wires listener objects that call back into this activity's package-visible
 * fields and methods. The totals depend on readInputs having first copied the widgets into string
 * fields. One lazily created request queue serves every call until onDestroy stops it.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import app.member.action.MemberData;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements TaxAdapter.TaxChangeListener so the tax list adapter can report each tax the user
 * toggles through onTaxAdded and onTaxRemoved.
 */
public class AddOn extends AppCompatActivity implements TaxAdapter.TaxChangeListener {


    // Basic Input
    EditText nameField, amountField, paidAmountField, discountField, taxField, dueField, detailsField;
    /**
     * String copies of widget text, refreshed only by readInputs; calculateTotals and validateForm
     * parse these rather than the EditTexts, so they are only as current as the last readInputs
     * call.
     */
    String memberName, amount="",paidAmount="", details="", discountValue="";

    Spinner typeSpinner;
    ArrayList<String> typeOptions;
    ArrayAdapter<String> typeAdapter;
    String typeSelection;

    Spinner trainerSpinner;
    ArrayList <String> trainerIds;
    ArrayList <String> trainerNames;
    ArrayAdapter<String> trainerAdapter;
    /**
     * trainerIdList is rebuilt by recalculateTaxes as the selected tax ids, each followed by a
     * comma.
     */
    String trainerLabel,trainerIdList="",trainerId="";

    Spinner planSpinner;
    /**
     * Five parallel plan lists, recreated by loadPlans before each plan request.
     */
    ArrayList <String> planNames, planIds, planDurations, planPtDurations, planPrices;
    ArrayAdapter<String> planAdapter;
    /**
     * An empty planSelection means no plan is chosen, and validateForm rejects it; memberPlanId is
     * filled from the member data in update mode.
     */
    String planSelection="",memberPlanId="";

    Spinner paymentTypeSpinner;
    ArrayList<String> paymentMethods;
    ArrayAdapter<String> paymentMethodAdapter;
    String paymentMethod="", paymentMethodText="";

    LinearLayout discountLayout;
    /**
     * calculateTotals recomputes only when this holds one of the three discount spinner labels;
     * while it is empty, as it is at first, no branch matches and the previous totals are shown
     * again.
     */
    String discountType="";
    Spinner discountTypeSpinner;
    ArrayList<String> discountTypes;
    ArrayAdapter<String> discountTypeAdapter;

    // Advanced Input
    EditText  chequeNumberField,bankNameField,cardNumberField,cardDetailField,cardSurchargeField,paymentMethodField,onlineDetailField;
    String chequeNumber="", bankName="",cardNumber="" , cardDetail="", onlineDetail="";

    TextView startDateView, dueDateView, expiryDateView, billDateView, chequeDateView;
    String startDate, dueDate, expiryDate, billDate, chequeDate;

    String userId, baseUrl, gymSubsId;
    Button submitButton;

    LinearLayout rootLayout;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    /**
     * Holds the summed percentage of the selected taxes, built by recalculateTaxes;
     * calculateTotals applies it as the tax rate on the amount after discount.
     */
    double discountPercent;

    String memberPlanName, memberTypeId, extraMemberName;
    /**
     * Either "add" or "update", set in onCreate; only "add" lets validateForm go on to submit.
     */
    String mode="", memberId;
    MemberData memberData;

    RecyclerView taxRecycler;
    LinearLayout chequeLayout, cardLayout, onlineLayout, paymentLayout, detailsLayout, trainerLayout;
    TaxAdapter taxAdapter;
    List<TaxItem> taxList;
    /**
     * Parallel lists of the selected tax names and ids, changed together by onTaxAdded and
     * onTaxRemoved.
     */
    private List <String> taxNames=new ArrayList<>();
    List <String> taxIds= new ArrayList<>();
    /**
     * Results of the last calculateTotals run, kept as doubles; only the due and tax values are
     * shown, truncated to whole numbers.
     */
    double baseAmount=0.0, amountAfterDiscount=0.0, dueTotal=0.0, taxAmount=0.0, discountAmount=0.0;
    /**
     * Day count as text that updateExpiryDate adds to a date; it must parse as an integer.
     */
    String expiryDays;

    DatePickerDialog datePicker;
    /**
     * showDatePicker fills these with today's date to preset the dialog.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * Must run before calculateTotals or validateForm, which read only the string fields. The
     * payment detail, bill date, due date and discount values are trimmed. Name, amount, paid
     * amount, start and expiry dates and details keep any surrounding spaces.
     */
    final void readInputs() {
        memberName = nameField.getText().toString();
        billDate = billDateView.getText().toString().trim();
        amount = amountField.getText().toString();
        paidAmount = paidAmountField.getText().toString();
        startDate = startDateView.getText().toString();
        dueDate = dueDateView.getText().toString().trim();
        expiryDate = expiryDateView.getText().toString();
        details = detailsField.getText().toString();

        chequeNumber = chequeNumberField.getText().toString().trim();
        bankName = bankNameField.getText().toString().trim();
        chequeDate = chequeDateView.getText().toString().trim();

        cardNumber = cardNumberField.getText().toString().trim();
        cardDetail = cardDetailField.getText().toString().trim();

        paymentMethodText = paymentMethodField.getText().toString().trim();
        onlineDetail = onlineDetailField.getText().toString().trim();

        discountValue = discountField.getText().toString().trim();



    }

    /**
     * Index 0 is a placeholder that calculateTotals treats as no discount; all three labels must
     * stay identical to the strings compared there.
     */
    private void setupDiscountSpinner() {
        discountTypes = new ArrayList<>();
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");

        discountTypeAdapter = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item, discountTypes);
        discountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountTypeAdapter);
    }

    /**
     * validateForm matches the placeholder text and rejects it as an unchosen type.
     */
    private void setupTypeSpinner() {
        typeOptions = new ArrayList<>();
        typeOptions.add("Select Your Type");
        typeOptions.add("PT");
        typeOptions.add("Group X");

        typeAdapter = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item, typeOptions);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
    }

    /**
     * validateForm compares against the placeholder text here, so the two strings must stay the
     * same.
     */
    private void setupPaymentSpinner() {
        paymentMethods = new ArrayList<>();
        paymentMethods.add("Select Your Payment Method");
        paymentMethods.add("Cash");
        paymentMethods.add("Cheque");
        paymentMethods.add("Card Payment");
        paymentMethods.add("Online Payment");

        paymentMethodAdapter = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item, paymentMethods);
        paymentMethodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentMethodAdapter);
    }

    /**
     * Parses currentDate as yyyy-MM-dd, adds expiryDays days with Calendar.add, which rolls over
     * month and year ends, and shows the result in the same pattern.
     */
    final void updateExpiryDate(String currentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // expiryDays must be set to a plain integer string; null or text such as "30 days" makes
        // Integer.parseInt throw.
        c.add(Calendar.DATE, Integer.parseInt(expiryDays));
        String output = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        expiryDateView.setText(output);
    }


    /**
     * Recomputes the discount, tax and due amount from the string fields, then shows the due and
     * tax. The discount type picks the branch, and the tax is discountPercent of the discounted
     * amount. Example, Percent with amount 1000, discount 10, paid 200 and rate 18: discount 100,
     * discounted 900, tax 162, due 900 + 162 - 200 = 862. Nothing is recomputed while the amount
     * is empty. A non-empty amount or paid amount must parse as a number, or Double.parseDouble
     * throws.
     */
    final void calculateTotals() {
        // The placeholder label means no discount, so the whole amount is taxed; amount 500, rate
        // 10 and paid 0 give tax 50 and due 550.
        if (discountType.equalsIgnoreCase("Discount Type")) {
            if(!amount.equals("")) {
                baseAmount=Double.parseDouble(amount);
                amountAfterDiscount=Double.parseDouble(amount);
                // An empty paid amount is written back as "0" so the parse below succeeds; the
                // next readInputs restores the field's text.
                if(paidAmount.equals(""))paidAmount="0";
                if(discountPercent==0){
                    taxAmount=0;
                    dueTotal = amountAfterDiscount - Double.parseDouble(paidAmount);
                }else {
                    taxAmount=(discountPercent * amountAfterDiscount) / 100;
                    dueTotal = amountAfterDiscount + taxAmount - Double.parseDouble(paidAmount);
                }


            }
        }else if (discountType.equalsIgnoreCase("Percent")) {
            if(!amount.equals("")) {
                // A lone decimal point, as typed before any digits, would make Double.parseDouble
                // throw, so it counts as no discount.
                if (discountValue.equals(".")) {
                    discountAmount = 0.0;
                }else if(!amount.equals("") && !discountValue.equals("")) {
                    // The entered value is a percentage of the amount; 1000 with 10 gives a
                    // discount of 100.
                    discountAmount = (Double.parseDouble(amount) * Double.parseDouble(discountValue)) / 100;
                }else{
                    // With no discount typed the discount is 0, so the discounted amount equals
                    // the amount.
                    discountAmount=0;
                }

                baseAmount=Double.parseDouble(amount);
                amountAfterDiscount = Double.parseDouble(amount) - discountAmount;
                if(paidAmount.equals(""))paidAmount="0";
                if(discountPercent==0){
                    taxAmount=0;
                    dueTotal = amountAfterDiscount - Double.parseDouble(paidAmount);
                }else {
                    taxAmount=(discountPercent * amountAfterDiscount) / 100;
                    dueTotal = amountAfterDiscount + taxAmount - Double.parseDouble(paidAmount);
                }


            }
        } else if (discountType.equalsIgnoreCase("Amount")) {
            if(!amount.equals("")) {
                if (discountValue.equals(".")) {
                    discountAmount = 0.0;
                }else if(!amount.equals("") && !discountValue.equals("")){
                    // The entered value is a flat sum taken off the amount; 1000 with 50 gives a
                    // discounted amount of 950.
                    discountAmount = Double.parseDouble(discountValue);
                }else{
                    discountAmount=0;
                }

                baseAmount=Double.parseDouble(amount);
                amountAfterDiscount = Double.parseDouble(amount) - discountAmount;
                if(paidAmount.equals(""))paidAmount="0";
                if(discountPercent==0){
                    taxAmount=0;
                    dueTotal = amountAfterDiscount - Double.parseDouble(paidAmount);
                }else {
                    taxAmount=(discountPercent * amountAfterDiscount) / 100;
                    dueTotal = amountAfterDiscount + taxAmount - Double.parseDouble(paidAmount);
                }


            }
        }

        // The (int) cast truncates toward zero, so 862.75 shows as 862 and -12.7 shows as -12; the
        // double fields keep the fractions.
        dueField.setText(String.valueOf((int)dueTotal));
        taxField.setText(String.valueOf((int)taxAmount));

    }

    /**
     * The checks run in order, and only the first one that fails shows a Snackbar. readInputs must
     * have filled the string fields first, since a null memberName or startDate would throw here.
     * In update mode a form that passes every check is not sent anywhere from here.
     */
    final void validateForm() {
        if (memberName.isEmpty()) {
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG).show();
        }else if (typeSelection == null || typeSelection.equalsIgnoreCase("Select Your Type")) {
            Snackbar.make(rootLayout, "Select Type", Snackbar.LENGTH_LONG).show();
        }else if (planSelection.isEmpty()) {
            Snackbar.make(rootLayout, "Select Paln", Snackbar.LENGTH_LONG).show();
        }else if (startDate.isEmpty()) {
            Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG).show();
        }else if (paymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
        }else if (paidAmount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG).show();
        }else if (amount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG).show();
        }else if(mode.equals("add")) {
            submitAddOn();
        }
    }

    /**
     * Replaces taxList with a new empty list and requests the gym's taxes. TaxListCallback and
     * AddOnTaxErrorListener get the reply along with a reference to this activity.
     */
    private void loadTaxes() {
        taxList = new ArrayList<>();
        JsonArrayRequest arrayRequest = new JsonArrayRequest(baseUrl + "/view_tax.php?gymid=" + gymSubsId,
                new TaxListCallback(this), new AddOnTaxErrorListener(this));

        getRequestQueue()
                .add(arrayRequest);
    }

    /**
     * Update-mode prefill. The locals memberName, memberId, memberTypeId, memberPlanName and
     * paidAmount shadow fields of the same names. Of the activity's fields only memberPlanId
     * changes here, and the values otherwise reach only the widgets.
     */
    private void fillFromMember() {
        memberPlanId=memberData.getMemberId2();
        final String gender = memberData.getCity();
        String memberName = memberData.getName();
        String memberId = memberData.getMemberId();
        String photoUrl = memberData.getPhotoUrl();
        String trainer = memberData.getTrainer();
        String weight = memberData.getWeight();
        String updateDate = memberData.getBalance();
        String memberTypeId = memberData.getMemberType();
        String memberPlanName = memberData.getPlanName();
        final String endDate = memberData.getEndDate();
        String paidAmount = memberData.getPaidAmount();
        String totalAmount = memberData.getFinalAmount();
        String validity = memberData.getStatus();
        String invoice = memberData.getInvoiceNumber();
        String exDate = memberData.getEndDate();
        String sDate = memberData.getStartDate();

        nameField.setText(memberName);
        paidAmountField.setText(sDate);
        amountField.setText(paidAmount);

        // Requests the plan list and hands the member's end date on to the plan callback.
        loadPlans(endDate);
        // Moves the cursor after the prefilled text in both fields.
        nameField.setSelection(nameField.getText().length());
        amountField.setSelection(amountField.getText().length());

    }

    /**
     * Fresh trainer lists are created before each request, so repeated calls do not share lists
     * with an earlier load.
     */
    private void loadTrainers() {
        trainerNames = new ArrayList<>();
        trainerIds = new ArrayList<>();

        JsonArrayRequest arrayRequest = new JsonArrayRequest(baseUrl + "/view_trainer.php?gymid=" + gymSubsId,
                new TrainerListCallback(this), new TrainerErrorCallback(this));

        getRequestQueue()
                .add(arrayRequest);
    }

    /**
     * Setting a null adapter empties the plan spinner while the request is in flight. The five
     * plan lists are then recreated, and endDate is passed unchanged to AddOnPlanListCallback.
     */
    final void loadPlans(final String endDate) {
        planSpinner.setAdapter(null);
        planNames = new ArrayList<>();
        planIds = new ArrayList<>();
        planDurations = new ArrayList<>();
        planPtDurations = new ArrayList<>();
        planPrices = new ArrayList<>();

        JsonArrayRequest arrayRequest = new JsonArrayRequest(baseUrl + "/view_plan.php?gymid=" + gymSubsId,
                new AddOnPlanListCallback(this, endDate), new AddOnPlanErrorCallback(this));

        getRequestQueue()
                .add(arrayRequest);
    }

    /**
     * Shows a progress dialog, then queues a POST built by AddOnRequest with this activity as its
     * source. AddOnResponseListener and AddOnSubmitErrorListener receive the outcome, and
     * AddOnRetryPolicy supplies the timeout and retry behaviour.
     */
    private void submitAddOn() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        Request<String> stringRequest = new AddOnRequest(this, Request.Method.POST, baseUrl + "/add_addon.php".replaceAll(" ", "%20"),
                new AddOnResponseListener(this), new AddOnSubmitErrorListener(this));
        stringRequest.setRetryPolicy(new AddOnRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Creates one Volley queue on first use, so every request from this screen shares it; once
     * onDestroy clears it, the next call builds a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so queued requests are not processed after the
        // activity is gone; nulling it keeps getRequestQueue from handing out a stopped queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the views inflate with it.
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_on);

        // mName prefills the name field and mId is stored in memberId.
        Intent intent = getIntent();
        extraMemberName = intent.getStringExtra("mName");
        memberId = intent.getStringExtra("mId");

        // Session values from the appSession preferences build every request URL and query;
        // missing keys fall back to empty strings.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        userId = prefs.getString("userId", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        // Basic Input
        nameField = findViewById(R.id.et_uName);
        nameField.setText(extraMemberName);
        billDateView = findViewById(R.id.tv_billdate);
        amountField = findViewById(R.id.et_uAmount);

        // Advanced Input
        chequeNumberField = findViewById(R.id.et_payChequeno);
        bankNameField = findViewById(R.id.et_payCBankname);

        cardNumberField = findViewById(R.id.et_paycardno);
        cardDetailField = findViewById(R.id.et_paycardTDetail);
        cardSurchargeField = findViewById(R.id.et_paycardsurcharge);

        paymentMethodField = findViewById(R.id.et_paypmethod);
        onlineDetailField = findViewById(R.id.et_payonlineTDetail);

        paidAmountField = findViewById(R.id.et_uPaidAmount);
        discountField = findViewById(R.id.et_discountgiven);
        taxField = findViewById(R.id.et_taxAmt);
        dueField = findViewById(R.id.et_dueAmt);
        detailsField = findViewById(R.id.et_uDetails);
        // The cheque, card and online payment detail sections start hidden.
        chequeLayout = findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout = findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);

        paymentLayout = findViewById(R.id.llpayment);
        discountLayout = findViewById(R.id.llDisc);

        // Input Spinners
        chequeDateView = findViewById(R.id.tv_chequeDate);
        dueDateView = findViewById(R.id.tv_dueDateReminder);
        startDateView = findViewById(R.id.tv_ustartdate);
        expiryDateView = findViewById(R.id.tv_uExpiryDate);

        planSpinner = findViewById(R.id.sp_uPlan);
        typeSpinner = findViewById(R.id.sp_uType);
        discountTypeSpinner = findViewById(R.id.sp_udiscType);
        paymentTypeSpinner = findViewById(R.id.sp_upaymentType);

        trainerSpinner = findViewById(R.id.sp_uaddTrainer);

        // The plan spinner starts disabled.
        planSpinner.setEnabled(false);

        detailsLayout = findViewById(R.id.llDetails);

        trainerLayout = findViewById(R.id.lltrainer);
        trainerLayout.setVisibility(View.GONE);

        submitButton = findViewById(R.id.btn_submit);
        rootLayout = findViewById(R.id.root);

        taxRecycler=findViewById(R.id.rv_mtax);
        // Nested scrolling is turned off so the tax list scrolls with the surrounding layout
        // rather than on its own.
        taxRecycler.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager taxLayout = new LinearLayoutManager(getBaseContext(), LinearLayout.VERTICAL, false);
        taxRecycler.setLayoutManager(taxLayout);

        // A MemberData extra switches the screen to update mode; without one it is in add mode.
        if(getIntent().getSerializableExtra("memberData") != null){
            memberData = (MemberData) getIntent().getSerializableExtra("memberData");
            getSupportActionBar().setTitle("Update PT Add On");
            submitButton.setText("Update");
            mode="update";
            if(memberData!=null) {
                // Update mode hides the payment and discount sections and prefills the start and
                // expiry views from the member data.
                paymentLayout.setVisibility(View.GONE);
                discountLayout.setVisibility(View.GONE);
                startDateView.setEnabled(true);
                expiryDateView.setEnabled(true);
                String trainer=memberData.getFinalAmount();
                String status = memberData.getStatus();
                startDateView.setText(trainer);
                expiryDateView.setText(status);
                fillFromMember();
            }
        }else{
            getSupportActionBar().setTitle("Add PT Add On");
            submitButton.setText("Submit");
            mode="add";

            // Only add mode fills the type, discount and payment spinners and fetches trainers; in
            // update mode those spinners get no adapter.
            setupTypeSpinner();
            loadTrainers();

            setupDiscountSpinner();
            setupPaymentSpinner();

        }

        // Taxes load in both modes, and every spinner and date view gets its listener whatever the
        // mode.
        loadTaxes();
        typeSpinner.setOnItemSelectedListener(new AddOnTypeSelectedListener(this));
        planSpinner.setOnItemSelectedListener(new AddOnPlanSelectedListener(this));
        trainerSpinner.setOnItemSelectedListener(new TrainerSelectedListener(this));
        discountTypeSpinner.setOnItemSelectedListener(new AddOnPlanSpinnerListener(this));
        paymentTypeSpinner.setOnItemSelectedListener(new AddOnPaymentModeListener(this));


        chequeDateView.setOnClickListener(new AddOnChequeDateListener(this));

        startDateView.setOnClickListener(new AddOnSdayDateListener(this));

        dueDateView.setOnClickListener(new AddOnDueDateListener(this));

        billDateView.setOnClickListener(new AddOnBillDateListener(this));

        // The bill date defaults to today in yyyy-MM-dd, the same pattern updateExpiryDate parses.
        long timestamp = System.currentTimeMillis();
        String output = new SimpleDateFormat("yyyy-MM-dd").format(timestamp);
        billDateView.setText(output);

        submitButton.setOnClickListener(new AddOnClickListener(this));
        paidAmountField.addTextChangedListener(new PaidAmountWatcher(this));

        discountField.addTextChangedListener(new DiscountWatcher(this));

    }


    /**
     * List.remove(Object) drops only the first equal entry, so a name present twice stays once;
     * the name and the id are removed separately, each by value.
     */
    @Override
    public void onTaxRemoved(String name, String id) {
        taxNames.remove(name);
        taxIds.remove(id);
        recalculateTaxes(taxNames, taxIds,"remove");

    }

    /**
     * Appends with no duplicate check, then rebuilds the rate and the id string from the full
     * lists.
     */
    @Override
    public void onTaxAdded(String name, String id) {
        taxNames.add(name);
        taxIds.add(id);
        recalculateTaxes(taxNames, taxIds,"add");

    }

    /**
     * Opens a holo-light date dialog preset to today. AddOnDateSetListener receives the tag and
     * the view to update. The tag then decides the limits: "bday" and "anni" cap the date at one
     * second before now, which blocks future days, and other tags, "sday" included, add none.
     */
    void showDatePicker(final TextView dateView, final String tag) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new AddOnDateSetListener(this, tag, dateView), year, month, dayOfMonth);

        datePicker.show();


        if (tag.equals("sday")) {


        }
        if (tag.equals("bday")) {
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

        }
        if (tag.equals("anni")) {
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }

    }

    // Sums the percentages of the selected taxes and rebuilds the selected tax id list.
    private void recalculateTaxes(List<String> taxNames,List<String> taxIds,String status) {
        // Both results restart from empty, so after a removal they are rebuilt from whatever taxes
        // remain.
        discountPercent=0.0;
        trainerIdList="";
        for(String name:taxNames){
            // Only the digits of the tax name are kept as its percentage: "GST 18%" gives 18, a
            // name with no digits counts as 0, and two taxes named with 9 each give a rate of 18.
            String num = name.replaceAll("[^0-9]", "");
            if(num.equalsIgnoreCase("")){
                num="0";
            }
            double tax=Double.parseDouble(num);
            if(status.equals("add")) {
                discountPercent=discountPercent+tax;
            }else if(status.equals("remove")) {
                if(taxNames.size()==0){
                    discountPercent=0;
                }
                discountPercent=discountPercent+tax;
            }
        }

        // The totals are refreshed from the current widget text with the new rate before the id
        // string is rebuilt.
        readInputs();
        calculateTotals();

        // Each id is followed by a comma, so ids "3" and "7" give "3,7,", and an empty list leaves
        // the string empty.
        for(String Ids:taxIds){
            if(status.equals("add")) {
                trainerIdList=trainerIdList+Ids+",";
            }else if(status.equals("remove")){
                if(taxIds.size()==0){
                    trainerIdList="";
                }
                trainerIdList=trainerIdList+Ids+",";
            }
        }
    }
}
