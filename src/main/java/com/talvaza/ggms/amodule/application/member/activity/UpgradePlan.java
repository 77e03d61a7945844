/*
 * Lets a user upgrade an existing member's plan, with the member passed in as a serialized
 * MemberData extra. onCreate reads session values from the "appSession" preferences and fills the
 * form. It then starts Volley requests for taxes and plans and, depending on the service type, for
 * the member's current PT or group X plans and for trainers. Separate listener classes, each
 * holding this activity, handle the replies and the spinner, date, text and submit events. The
 * amounts are computed by readForm followed by calculateAmounts, and recalculateTotals runs both
 * again whenever the tax list reports a change. validateForm expects readForm to have run first
 * and ends in submitUpgrade.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import app.member.action.MemberData;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements TaxAdapter.TaxChangeListener so the tax list can report each tax that is ticked or
 * unticked, which drives the tax percentage total.
 */
public class UpgradePlan extends AppCompatActivity implements TaxAdapter.TaxChangeListener {

    /**
     * Form inputs; readForm copies their text into the String fields below, and calculateAmounts
     * and validateForm work only on those copies.
     */
    EditText memberNameInput, amountInput, paidAmountInput, invoiceAmountInput, discountInput, dueAmountInput, taxAmountInput, chequeNoInput, chequeBankInput,
    cardNoInput, cardDetailInput, cardSurchargeInput, paymentMethodInput, onlineDetailInput;
    TextView chequeDateText, dateText, startDateText, expiryDateText, ptExpiryDateText, dueDate;

    //added for tax payments
    RecyclerView taxRecyclerView;
    /**
     * Replaced by a new empty list every time loadTaxes runs.
     */
    List<TaxItem> taxList;
    TaxAdapter taxAdapter;

    //declare for spinner
    Spinner planSpinner, planTypeSpinner, trainerSpinner, paymentTypeSpinner, discTypeSpinner;
    /**
     * The member's current PT or group X plans; these lists are created only in loadMemberPlans,
     * which runs only for those service types.
     */
    ArrayList<String> memPlanNames, memPlanIds;
    /**
     * Parallel lists for the available plans, read by index; loadPlans replaces all six before
     * each request.
     */
    ArrayList<String> planNames, planIds, planAmounts, planDurations, planDiscounts, planTypes;
    ArrayList<String> discTypes, paymentTypes, trainerNames, trainerIds;
    ArrayAdapter<String> ptTrainerAdapter, planAdapter, discTypeAdapter, planTypeAdapter, paymentTypeAdapter;

    //payment detail fields for payment
    String selectedTrainerId, planDays, ptDays, planTypeValue;
    String planPrice;
    String startDate, expiryDate, ptExpiryDate, chequeDate, date, dueDate1;
    /**
     * selectedPlan stays "" until a current plan is picked, and for PT and group X an empty value
     * blocks submission in validateForm.
     */
    String selectedTrainer, serviceType, selectedPlan = "", selectedPlanName, previousPlanName, planPeriod;
    /**
     * validateForm rejects an empty plan id, so a new plan must be chosen before anything is sent.
     */
    String selectedPlanId = "";
    /**
     * submitMode becomes "update" in onCreate only when a member extra is present, and
     * validateForm submits only when it is not "add".
     */
    String selectedDiscountType = "", discountGiven = "", selectedPlanAmount = "", selectedPaymentType = "", submitMode = "";
    /**
     * calculateAmounts replaces an empty or "." paid amount with "0" before parsing it.
     */
    String paidAmount = "0", invoiceAmnt = "0", chequeBankName = "", chequeNumber = "";
    String cardNumber = "", cardDetails = "", paymentTypeMethod = "", onlineDetails ="";
    private int pickerYear, pickerDay, pickerMonth;
    /**
     * amount2 is added to the invoice amount in every total in calculateAmounts and parsed as a
     * double there, so it must stay numeric.
     */
    String userId2, gymSubsId, amount2 = "0", memberId = "", baseUrl, memberName;
    LinearLayout rootLayout, trainerLayout, chequeLayout, ptExpiryLayout, cardLayout, onlineLayout,paymentLayout, planLayout, discLayout;
    Button submitButton;
    DatePickerDialog datePicker;
    /**
     * Sum of the selected tax percentages; 0 means no tax is applied.
     */
    double addonTotal = 0;
    /**
     * addonNameList holds the tax names joined with commas; oldPlanName and oldPlanAmount fill the
     * old plan sheet and start empty.
     */
    String addonNameList = "",oldPlanName= "", oldPlanAmount = "";
    //data string
    String memberType ="";
    MemberData member;
    ProgressDialog progressDialog;
    BottomSheetDialog oldPlanSheet;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Tax rates and names are kept as strings in two lists, and both are updated together on each
     * tax change.
     */
    private List<String> addonAmounts = new ArrayList<>();
    List<String> addonNames = new ArrayList<>();

    //initialize variables
    double invoiceAmount, totalAmount, dueAmount, taxAmount, discountAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_upgrade_plan);
        //read session
        SharedPreferences sharedPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPref.getString("userBaseUrl", "");
        userId2 = sharedPref.getString("userId", "");
        serviceType = sharedPref.getString("sType","");
        gymSubsId = sharedPref.getString("gymSubsID", "");

        //find views
        memberNameInput = findViewById(R.id.et_uName);
        amountInput = findViewById(R.id.et_uAmount); //plan amount
        chequeNoInput = findViewById(R.id.et_payChequeno);
        chequeBankInput = findViewById(R.id.et_payCBankname);
        cardNoInput = findViewById(R.id.et_paycardno);
        cardDetailInput = findViewById(R.id.et_paycardTDetail);
        cardSurchargeInput = findViewById(R.id.et_paycardsurcharge);
        paymentMethodInput = findViewById(R.id.et_paypmethod);
        onlineDetailInput = findViewById(R.id.et_payonlineTDetail);
        paidAmountInput = findViewById(R.id.et_uPaidAmount);
        invoiceAmountInput = findViewById(R.id.et_uInvAmount);
        discountInput = findViewById(R.id.et_discountgiven);
        dueAmountInput = findViewById(R.id.et_dueAmt);
        taxAmountInput = findViewById(R.id.et_taxAmt);

        // layouts
        chequeLayout = findViewById(R.id.llpayment_cheque);
        // The cheque, card and online detail sections, the PT expiry row and the trainer row all
        // start hidden.
        chequeLayout.setVisibility(View.GONE);
        cardLayout = findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        ptExpiryLayout = findViewById(R.id.llPtExpDate);
        ptExpiryLayout.setVisibility(View.GONE);
        trainerLayout = findViewById(R.id.lltrainer);
        trainerLayout.setVisibility(View.GONE);
        paymentLayout = findViewById(R.id.llpayment);
        discLayout = findViewById(R.id.llDisc);

        //text views
        chequeDateText = findViewById(R.id.tv_chequeDate); // cheque date
        dueDate = findViewById(R.id.tv_dueDateReminder);
        dateText = findViewById(R.id.tv_udate);
        startDateText = findViewById(R.id.tv_ustartdate);
        expiryDateText = findViewById(R.id.tv_uExpiryDate);
        ptExpiryDateText = findViewById(R.id.tv_uPtExpiryDate);

        //spinner fields
        planSpinner = findViewById(R.id.sp_uPlan);
        planTypeSpinner = findViewById(R.id.sp_uType);
        discTypeSpinner = findViewById(R.id.sp_udiscType);
        paymentTypeSpinner = findViewById(R.id.sp_upaymentType);
        // The plan spinner starts disabled.
        planSpinner.setEnabled(false);
        trainerSpinner = findViewById(R.id.sp_uaddTrainer);

        submitButton = findViewById(R.id.btn_submit);
        rootLayout = findViewById(R.id.root);


        taxRecyclerView = findViewById(R.id.rv_mtax);
        taxRecyclerView.setNestedScrollingEnabled(false);

        planLayout = findViewById(R.id.llmemplan);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        taxRecyclerView.setLayoutManager(linearLayoutManager);


        // Without the memberData extra no member fields are filled, no plans are loaded and
        // submitMode stays "", so validateForm never reaches submitUpgrade.
        if(getIntent().getSerializableExtra("memberData") != null)
        {
            member = (MemberData)getIntent().getSerializableExtra("memberData");
            //call the methods
            if(serviceType.equalsIgnoreCase("pt"))
            {

                getSupportActionBar().setTitle("Upgrade PT Membership");
                // fillMemberFields must run before loadMemberPlans because it sets memberId, which
                // goes into the member plan URL.
                fillMemberFields();
                loadMemberPlans();
                // The member's end date is passed as loadPlans' planId argument and forwarded to
                // the plan response listener.
                loadPlans(member.getEndDate());
                setupDiscountTypes();
                setupPaymentTypes();
                // Only a PT upgrade shows the trainer row and loads trainers.
                trainerLayout.setVisibility(View.VISIBLE);
                loadTrainers();

            }
            else if(serviceType.equalsIgnoreCase("groupx"))
            {
                getSupportActionBar().setTitle("Upgrade Group X Membership");
                fillMemberFields();
                loadMemberPlans();
                loadPlans(member.getEndDate());
                setupDiscountTypes();
                setupPaymentTypes();
            }
            else
            {
                // Any other service type hides the current plan section, and validateForm then
                // does not require a current plan.
                getSupportActionBar().setTitle("Upgrade Membership");
                fillMemberFields();
                planLayout.setVisibility(View.GONE);
                loadPlans(member.getEndDate());
                setupDiscountTypes();
                setupPaymentTypes();
            }
            submitButton.setText("Update");
            submitMode = "update";
        }


        // Today's date is shown as the invoice date in yyyy-MM-dd form; the user can change it
        // through the date click listener.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        //format the current date for display
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd");
        //change the text view
        String parsedDate = dformat.format(date);
        dateText.setText(parsedDate);

        //taxes
        loadTaxes();

        //create the spinner listener
        //on plan spinner item select
        planSpinner.setOnItemSelectedListener(new UpgradePlanSelectListener(this));
        discTypeSpinner.setOnItemSelectedListener( new UpgradePlanSpinnerListener(this));

        //on trainer spinner item select
        trainerSpinner.setOnItemSelectedListener(new UpgradePlanPeriodListener(this));
        //on plan type spinner item select
        planTypeSpinner.setOnItemSelectedListener(new UpgradePlanSelectionListener(this));
        //select payment type
        paymentTypeSpinner.setOnItemSelectedListener(new UpgradePlanPaymentMethodListener(this));

        //date text click listeners
        dateText.setOnClickListener(new UpgradePlanDateClick(this));
        chequeDateText.setOnClickListener(new UpgradePlanClickListener(this));
        startDateText.setOnClickListener(new UpgradePlanStartDateListener(this));
        dueDate.setOnClickListener(new UpgradePlanDueDateListener(this));
        submitButton.setOnClickListener(new UpgradePlanSubmitListener(this));

        // Typing in the paid amount or discount fields notifies these watchers.
        paidAmountInput.addTextChangedListener(new PaidAmountWatcher(this));
        discountInput.addTextChangedListener(new DiscountWatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item returns true, so no menu selection falls through to the default handling.
        switch(id)
        {
            case android.R.id.home:
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.menu_oldplan:
                showOldPlanSheet();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads, so requests still queued are not
        // processed after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Created once and shared by every request this screen makes.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public void onTaxAdded(String price, String name) {
        // The rate and name are appended, then all totals are rebuilt from the full lists.
        addonAmounts.add(price);
        addonNames.add(name);
        recalculateTotals(addonAmounts, addonNames);
    }

    @Override
    public void onTaxRemoved(String price, String name) {
        // List.remove(Object) drops only the first equal string, so with two taxes at "9",
        // unticking one leaves one "9" in the sum.
        addonAmounts.remove(price);
        addonNames.remove(name);
        recalculateTotals(addonAmounts, addonNames);
    }

    /**
     * Checks run in order and only the first failure is shown. readForm must run first, because
     * memberName and startDate are null until it does. A PT or group X upgrade also needs the
     * member's current plan picked. Only a submitMode other than "add" submits.
     */
    final void validateForm() {
            if (memberName.isEmpty()) {
                //show error message
                Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG).show();
            } else if (selectedPlanId.isEmpty()) {
                //show error message
                Snackbar.make(rootLayout, "Select Paln", Snackbar.LENGTH_LONG).show();
            } else if ((!serviceType.equalsIgnoreCase("PT") && !serviceType.equalsIgnoreCase("groupx")) || !selectedPlan.isEmpty()) {
                // Reached for service types other than PT and group X, or when a current plan has
                // been picked.
                if (startDate.isEmpty()) {
                    //get message
                    Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG).show();
                } else if (selectedPaymentType.equalsIgnoreCase("Select Your Payment Method")) {
                    Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
                } else if (paidAmount.isEmpty()) {
                    //show error message
                    Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG).show();
                } else if (selectedPlanAmount.isEmpty()) {
                    //show error message
                    Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG).show();
                } else if ((int) dueAmount < 0) {
                    Snackbar.make(rootLayout, "Paid amount is not greater than plan amount", Snackbar.LENGTH_LONG).show();
                } else if (!submitMode.equals("add")) {
                    //update the record
                    submitUpgrade();
                }
            } else if (selectedPlan.isEmpty()) {
                //show error message
                Snackbar.make(rootLayout, "Please select a plan to upgrade", Snackbar.LENGTH_LONG).show();
            }
    }


    /**
     * Copies every input into its String field. The first group keeps spaces around the text, but
     * the numbers among them reach Double.parseDouble, which ignores leading and trailing
     * whitespace.
     */
    final void readForm() {
        date = dateText.getText().toString();
        memberName = memberNameInput.getText().toString();
        selectedPlanAmount = amountInput.getText().toString();
        paidAmount = paidAmountInput.getText().toString();
        invoiceAmnt = invoiceAmountInput.getText().toString();
        startDate = startDateText.getText().toString(); //start date
        expiryDate = expiryDateText.getText().toString(); //expiry date
        ptExpiryDate = ptExpiryDateText.getText().toString(); //pt expiry date

        dueDate1 = dueDate.getText().toString().trim();
        chequeNumber = chequeNoInput.getText().toString().trim();
        chequeBankName = chequeBankInput.getText().toString().trim();
        chequeDate = chequeDateText.getText().toString().trim();
        cardNumber = cardNoInput.getText().toString().trim();
        cardDetails = cardDetailInput.getText().toString().trim();
        paymentTypeMethod = paymentMethodInput.getText().toString().trim();
        onlineDetails = onlineDetailInput.getText().toString().trim();
        discountGiven = discountInput.getText().toString().trim();
    }


    /**
     * The "Discount Type" placeholder means no discount; "Percent" and "Amount" subtract one. In
     * each case total = invoice + amount2 − discount, tax = addonTotal percent of total, and due =
     * total + tax − paid. A discount type matching none of the three, or an empty invoice amount,
     * leaves every amount as it was.
     */
    final void calculateAmounts() {
        //get the discount type for calculation
        if (selectedDiscountType.equalsIgnoreCase("Discount Type")) {
            if (!invoiceAmnt.equals("")) {
                invoiceAmount = Double.parseDouble(invoiceAmnt);
                totalAmount = Double.parseDouble(invoiceAmnt) + Double.parseDouble(amount2);
                // The paidAmount field itself is overwritten, so after this runs validateForm's
                // empty paid amount check no longer triggers.
                if (paidAmount.equals("") || paidAmount.equals(".")) {
                    paidAmount = "0";
                }
                if (addonTotal == 0) {
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    // With taxes of 9 and 9 (addonTotal 18) and a total of 1000, tax is 180; with
                    // 500 paid, due is 680.
                    taxAmount = (addonTotal * totalAmount) / 100;
                    dueAmount = (totalAmount + taxAmount) - (Double.parseDouble(paidAmount));
                }
            }
        } else if (selectedDiscountType.equalsIgnoreCase("Percent")) {

            //check process it for if discount is empty
            if (!invoiceAmnt.equals("")) {
                //calculate the due amount
                if (discountGiven.equals(".")) {
                    // A lone "." is what a user has while starting to type a decimal, and parsing
                    // it would throw NumberFormatException, so it counts as no discount.
                    discountAmount = 0;
                } else if (!invoiceAmnt.equals("") && !discountGiven.equals("")) {
                    // Invoice 1000 with discount 10 gives 100 off; with amount2 "0" the total is
                    // 900, tax at 18 percent is 162, and paying 500 leaves 562 due.
                    discountAmount = (Double.parseDouble(invoiceAmnt) * Double.parseDouble(discountGiven)) / 100;
                } else {
                    discountAmount = 0;
                }

                invoiceAmount = Double.parseDouble(invoiceAmnt);
                totalAmount = Double.parseDouble(invoiceAmnt) + Double.parseDouble(amount2) - discountAmount;
                if (paidAmount.equals("") || paidAmount.equals(".")) {
                    paidAmount = "0";
                }
                if (addonTotal == 0) {
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    taxAmount = (addonTotal * totalAmount) / 100;
                    dueAmount = (totalAmount + taxAmount) - (Double.parseDouble(paidAmount));
                }

            }
        } else if (selectedDiscountType.equalsIgnoreCase("Amount")) {
            //check the values for calculation
            if (!invoiceAmnt.equals("")) {
                //check for invoice amount for calculation
                if (discountGiven.equals(".")) {
                    discountAmount = 0;
                } else if (!invoiceAmnt.equals("") && !discountGiven.equals("")) {
                    // The discount is subtracted as a flat sum: invoice 1000 with discount 150
                    // gives a total of 850 when amount2 is "0".
                    discountAmount = Double.parseDouble(discountGiven);
                } else {
                    discountAmount = 0;
                }

                //calculate due amount total
                invoiceAmount = Double.parseDouble(invoiceAmnt);
                totalAmount = Double.parseDouble(invoiceAmnt) + Double.parseDouble(amount2) - discountAmount;

                //final calculation
                if (paidAmount.equals("") || paidAmount.equals(".")) {
                    paidAmount = "0";
                }
                if (addonTotal == 0) {
                    taxAmount = 0;
                    dueAmount = totalAmount - Double.parseDouble(paidAmount);
                } else {
                    taxAmount = (addonTotal * totalAmount) / 100;
                    dueAmount = (totalAmount + taxAmount) - (Double.parseDouble(paidAmount));
                }
            }
        }

        //show details to field
        dueAmountInput.setText(String.valueOf((int) dueAmount));
        taxAmountInput.setText(String.valueOf((int) taxAmount));
    }



    //custom methods
    void showDatePicker(TextView targetField, String dateMode) {

        //this method is show date picker dialog for user
        //code for set date dialog
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date each time, not on the date already in the field.
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        //show the DatePickerDialog to the user
        datePicker = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new UpgradePlanDateListener(this, dateMode, targetField), pickerYear, pickerMonth, pickerDay);

        //trigger dialog
        datePicker.show();

        dateMode.equals("sday");
    }



    //load taxes from database
    private void loadTaxes() {
        taxList = new ArrayList<>();
        // The gym id is appended to the URL without encoding, and the reply goes to
        // TaxListResponseListener.
        String url = baseUrl+"/view_tax.php?gymid="+gymSubsId;
        //request to get taxes
        com.android.volley.toolbox.JsonArrayRequest planListRequest = new com.android.volley.toolbox.JsonArrayRequest(url,new TaxListResponseListener(this),new UpgradePlanErrorListener(this));
        //add to queue
        getRequestQueue().add(planListRequest);
    }

    //gets the plans names for pt or groiupx
    private void loadMemberPlans() {
        memPlanNames = new ArrayList<>();
        memPlanIds = new ArrayList<>();

        // The URL stays "" for any other service type; onCreate calls this method only for PT and
        // group X.
        String url = "";
        if (serviceType.equalsIgnoreCase("pt")) {
            url = baseUrl + "/mem_plan.php?type=PT&id=" + memberId + "&gymid=" + gymSubsId;
        } else if (serviceType.equalsIgnoreCase("groupx")) {
            url = baseUrl + "/mem_plan.php?type=groupx&id=" + memberId + "&gymid=" + gymSubsId;
        }
        //make the volley request to the backend
        com.android.volley.toolbox.JsonArrayRequest planListRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new UpgradePlanPlanLoadListener(this), new UpgradePlanPlanLoadErrorListener(this));
        //add to queue
        getRequestQueue().add(planListRequest);
    }

    //this method is update the expiry date when the start date is updated
    final void updateExpiryDates(String startDate) {
        // If startDate fails to parse, both calendars keep the current time, so the expiry is
        // counted from now.
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdformat.parse(startDate));
            // c2 copies the start before c1 is advanced, so the PT expiry is counted from the
            // start date and not from the plan expiry.
            c2.setTime(c1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With planDays "30", the expiry is 30 days after the start date; an empty or non-numeric
        // planDays throws NumberFormatException here.
        c1.add(Calendar.DATE, Integer.parseInt(planDays));

        String expiryDate = new SimpleDateFormat("yyyy-MM-dd").format(c1.getTime());
        //assign the expiry dates to the field
        expiryDateText.setText(expiryDate);


        //check for pt day change; counted from the start date
        if(!ptDays.equals("")){
            // An empty ptDays leaves the PT field unchanged.
            c2.add(Calendar.DATE, Integer.parseInt(ptDays));
            String ptExpiryDate = sdformat.format(c2.getTime());
            ptExpiryDateText.setText(ptExpiryDate);
        }

    }

    //gets the plans for pt or groupx
    private void loadPlans(String planId) {
        planNames = new ArrayList<>();
        planIds = new ArrayList<>();
        planAmounts = new ArrayList<>();
        planDurations = new ArrayList<>();
        planDiscounts = new ArrayList<>();
        planTypes = new ArrayList<>();
        // Requests every plan for the gym; the six lists are emptied before this, so the reply
        // fills them from scratch.
        String url = baseUrl + "/view_plan.php?gymid=" + gymSubsId;
        //make the volley request to the backend
        com.android.volley.toolbox.JsonArrayRequest planListRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new PlanListResponseListener(this, planId), new PlanListErrorListener(this));
        //add to queue
        getRequestQueue().add(planListRequest);
    }


    //this method is update the upgrade data
    private void submitUpgrade() {

        //show progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        // "live" maps to type=gym; any other service type leaves the URL empty.
        String url = "";

        //pt and groupx urls
        if (serviceType.equalsIgnoreCase("pt")) {
            url = baseUrl + "/upgrade_member.php?type=pt";
        } else if (serviceType.equalsIgnoreCase("groupx")) {
            url = baseUrl + "/upgrade_member.php?type=groupx";
        } else if (serviceType.equalsIgnoreCase("live")) {
            //live url
            url = baseUrl + "/upgrade_member.php?type=gym";
        }
        //make the volley request to the backend
        com.android.volley.Request<String> submitRequest = new UpgradePlanRequest(this,
                1, url.replaceAll(" ", "%20"), new UpgradePlanResponseListener(this), new UpgradePlanSubmitErrorListener(this));
        submitRequest.setRetryPolicy(new UpgradePlanRetryPolicy(this));
        //add to queue
        getRequestQueue().add(submitRequest);

    }

    /**
     * Sets memberId, which later requests need, and locks the name, invoice amount and start date
     * fields so the user cannot edit them.
     */
    private void fillMemberFields() {
        memberId = member.getMemberId2();
        String memberPhone = member.getPhone();
        String memberName = member.getName();
        String memberEmail = member.getEmail();
        String photoUrlString = member.getPhotoUrl();
        String memberTrainer = member.getTrainer();
        String memberWeight = member.getWeight();
        String memberBalance = member.getBalance();
        String memberPlanType = member.getMemberType();
        String memberPlanName = member.getPlanName();
        String memberEndDate = member.getEndDate();
        String paid = member.getPaidAmount();
        String finalAmount = member.getFinalAmount();
        String status = member.getStatus();
        String invoiceNo = member.getInvoiceNumber();
        String consentStartDate = member.getEndDate();
        String consentEndDate = member.getStartDate();
        memberType = member.getFitnessGoal();

        memberNameInput.setText(memberName);
        startDateText.setText(finalAmount);

        memberNameInput.setEnabled(false);
        invoiceAmountInput.setEnabled(false);
        startDateText.setEnabled(false);
    }

    private void setupDiscountTypes() {
        discTypes = new ArrayList<>();

        // The first entry is the placeholder that calculateAmounts treats as no discount, so its
        // text must keep matching that check.
        discTypes.add("Discount Type");
        discTypes.add("Percent");
        discTypes.add("Amount");

        discTypeAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, discTypes);
        discTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discTypeSpinner.setAdapter(discTypeAdapter);
    }

    private void setupPaymentTypes() {
        paymentTypes = new ArrayList<>();

        // validateForm blocks submission while this placeholder is selected, so its text must keep
        // matching that check, ignoring case.
        paymentTypes.add("Select Your Payment Method");
        paymentTypes.add("Cash");
        paymentTypes.add("Cheque");
        paymentTypes.add("Card Payment");
        paymentTypes.add("Online Payment");

        paymentTypeAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, paymentTypes);
        paymentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);
    }

    private void loadTrainers() {
        trainerNames = new ArrayList<>();
        trainerIds = new ArrayList<>();

        // Called only for PT upgrades.
        String url = baseUrl + "/view_trainer.php?gymid=" + gymSubsId;

        //make the volley request to the backend
        com.android.volley.toolbox.JsonArrayRequest trainerListRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new UpgradePlanTrainerLoadListener(this), new UpgradePlanTrainerErrorListener(this));

        //add to queue
        getRequestQueue().add(trainerListRequest);
    }

    private void showOldPlanSheet()
    {
        //initiate view and wire up
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_oldplan, null);
        // The sheet is read-only information about the member's current plan, filled from member
        // and from oldPlanName and oldPlanAmount.
        EditText mid = sheetView.findViewById(R.id.et_mID);
        EditText oldplanname = sheetView.findViewById(R.id.et_oldplanName);
        EditText oldplanAmount = sheetView.findViewById(R.id.et_oldplanAmount);
        EditText oldsdate = sheetView.findViewById(R.id.et_oldsDate);
        EditText oldeDate = sheetView.findViewById(R.id.et_oldeDate);

        mid.setText(member.getMemberId2());
        oldsdate.setText(member.getFinalAmount());
        oldeDate.setText(member.getStatus());
        oldplanname.setText(oldPlanName);
        oldplanAmount.setText(oldPlanAmount);

        //find view and attach close listen
        sheetView.findViewById(R.id.closeDialogImg).setOnClickListener(new UpgradePlanDismissListener(this));
        //create new bottom sheet dialog
        oldPlanSheet = new BottomSheetDialog(this);
        //attach layout to it
        oldPlanSheet.setContentView(sheetView);
        //show sheet
        oldPlanSheet.show();
    }

    /**
     * After a tax is added or removed, addonTotal becomes the sum of all listed percentages, for
     * example 9 and 9 give 18. The form is then re-read and the amounts recalculated, so the totals
     * use current field values. Names join with a trailing comma, as in "GST,Cess,".
     */
    private void recalculateTotals(List<String> addonAmounts, List<String> addonNames) {
        //update total
        addonTotal = 0;
        // Both totals are reset before rebuilding, so a removed tax leaves nothing behind; a
        // non-numeric rate string throws NumberFormatException in the loop.
        addonNameList = "";
        //go through ammounts
        for (String price : addonAmounts) {
            //purse price
            double taxitem = Double.parseDouble(price);
            //add to total
            addonTotal += taxitem;
        }
        //call form read operation to capture amount
        this.readForm();
        //call calculate amounts to recalculate values
        this.calculateAmounts();

        // Names are joined only after the amounts are recalculated; calculateAmounts does not use
        // them.
        for (String taxNames : addonNames) {
            //add to total
            addonNameList += taxNames+",";
        }
    }
}
