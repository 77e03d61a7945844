/*
 * Drives a screen that either records a part payment against a member's invoice or edits that
 * invoice, picking the mode and layout from the "action" intent extra in onCreate. Form values are
 * copied into string fields by readInputs, checked by validatePayment or validateEdit, and sent as
 * POST requests through one Volley queue that is created lazily and owned by the activity.
 * Invoice, plan, tax and payment-history data arrive through listener objects built with this
 * activity, and the package-visible methods here are open to them. Tax choices reach the activity
 * through onTaxAdded and onTaxRemoved, which rebuild taxTotal and taxIds before computeDiscount
 * uses them.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggms.helper.ActivityHelper;

import app.member.payment.PaymentHistoryAdapter;
import app.member.payment.PaymentItem;
import app.tax.adapter.TaxAdapter;
import core.common.base.app.module.tax.adapter.TaxItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the form screen itself and as the callback target for two adapters: the
 * payment-history list asks it to delete a row through onDelete, and the tax list reports checked
 * and unchecked taxes through onTaxAdded and onTaxRemoved.
 */
public class AddPayment extends AppCompatActivity implements PaymentHistoryAdapter.DeleteListener, TaxAdapter.TaxChangeListener {
    Spinner planSpinner,paymentTypeSpinner,discountTypeSpinner;
    /**
     * Only initEditViews binds paidAmountEdit and discountEdit, so in add mode they stay null and
     * must not be touched.
     */
    EditText amountEdit,chequeNumberEdit,bankNameEdit,
            cardNumberEdit,cardDetailsEdit,paymentMethodEdit,surchargeEdit,onlineDetailsEdit,detailsEdit,
            nameEdit,paidAmountEdit,discountEdit;
    /**
     * startDateText and expiryDateText are bound only in edit mode, and dueDateText only in add
     * mode.
     */
    TextView chequeDateText,dateText,dueDateText,startDateText,expiryDateText;
    LinearLayout chequeLayout,cardLayout,onlineLayout,paymentLayout,startDateLayout,expiryDateLayout;

    String memberName;
    /**
     * amount starts as an empty string so an unread amount counts as missing, while paidAmount
     * stays null until readInputs runs in edit mode.
     */
    String amount="",paidAmount;
    String chequeNumber="",chequeDate,bankName="";
    String cardNumber="",cardDetails="";
    String paymentMethod="",onlineDetails="";
    String details;
    String selectedPaymentMethod="";

    List<TaxItem> taxes;
    RecyclerView taxList;
    TaxAdapter taxAdapter;
    String baseUrl,userId,gymId;


    ArrayList<String> paymentMethods;
    ArrayAdapter<String> paymentAdapter,discountAdapter;

    ProgressDialog progressDialog;
    LinearLayout rootLayout;
    Button submitButton;
    private int year,month,day;   //for date picker
    DatePickerDialog datePicker;

    //get intent values
    String intentAction="",payName,memberId="",invoiceNo,invoiceDate,invoiceId,planType;

    /**
     * These start at "0" so the history sheet shows a number and Double.valueOf can parse
     * dueAmount and planAmount before an invoice response has filled them.
     */
    String actionMode="",planAmount="0",discountText="0",taxText="0",dueAmount="0",discountType="",startDate,expiryDate,
            dueDate,finalAmount="0",discount,paidTotal="0",date,enrollDate="0";
    String planLabel,planDays,planKind,planName,planCode,planPrice,extraText;
    ArrayList<String> planNames;
    ArrayList<String> planPrices;
    ArrayList<String> planDiscounts;
    ArrayList<String> planStatuses;
    ArrayList<String> planDurations;
    ArrayList<String> discountTypes;

    ArrayAdapter<String> planAdapter;
    /**
     * Grows only through loadTaxes, which appends the ids it parses without clearing earlier ones.
     */
    List<String> selectedTaxes=new ArrayList<>(); //list of all taxed selected by user
    /**
     * paymentAmounts and paymentIds are parallel lists of the checked taxes' rates and ids, kept
     * in step by onTaxAdded and onTaxRemoved.
     */
    List<String> paymentAmounts=new ArrayList<>();
    List<String> paymentIds=new ArrayList<>();
    /**
     * taxTotal is the sum of the checked rates as a percentage, and taxAmount is that percentage
     * of planAmount; for example, rates 5 and 13 on a plan of 1000 give 18 and 180.
     */
    double taxTotal=0,taxAmount=0,discountAmount=0; //total of all taxes selected by user and actual tax which will be applied
    /**
     * Comma-terminated list of checked tax ids, such as "2,4,", rebuilt from scratch by recalcTax.
     */
    String taxIds="";
    BottomSheetDialog historyDialog;
    List<PaymentItem> payHistory ;
    PaymentHistoryAdapter historyAdapter;
    String enabledFlag="true";
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Creates the queue on first use, so every request made by this activity shares one queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatcher threads; clearing the field means any later call
        // to getRequestQueue builds a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Starts MemberManagment and finishes this screen instead of returning to whatever screen
     * opened it.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, MemberManagment.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Server base URL, user id and gym id come from the "appSession" preferences; missing keys
        // become empty strings, which then appear as they are in every request URL.
        SharedPreferences settings = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl=settings.getString("userBaseUrl","");
        userId=settings.getString("userId","");
        gymId=settings.getString("gymSubsID","");
        // Views are bound only inside these branches, so the listener wiring after this block
        // needs the activity to be started with extras that include "action".
        if (getIntent().getExtras() != null) {
            intentAction = getIntent().getStringExtra("action");
            // Only "add" selects the add layout; any other action value takes the edit branch.
            if (intentAction.equals("add")) {
                ActivityHelper.applyTheme(this, "");
                setContentView(R.layout.a_add_payment);
                initAddViews();
                getSupportActionBar().setTitle("Add Payment");
                submitButton.setText("Submit");
                actionMode = "add";
                payName = getIntent().getStringExtra("addPayName");
                memberId = getIntent().getStringExtra("addPayId");
                invoiceNo = getIntent().getStringExtra("addPayInv");
                nameEdit.setText(payName);
                // An empty mode matches no entry, so the payment spinner stays on its placeholder
                // at position 0.
                setupPaymentSpinner("");
                loadInvoice(memberId,invoiceNo,"oncrete");
                final Calendar c = Calendar.getInstance();
                Date myPrevDate = c.getTime();
                // Uses the same yyyy-MM-dd pattern that computeExpiry parses, so dates written
                // into the form can be parsed back.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(myPrevDate);
                dateText.setText(formattedDate);
                dueDateText.setOnClickListener(new DueDatePickerClickListener(this));
            }
            else{
                ActivityHelper.applyTheme(this, "");
                // Edit mode uses its own layout, and only that layout has the plan, discount, tax
                // and start/expiry views bound below.
                setContentView(R.layout.a_edit_invoice);
                initEditViews();
                getSupportActionBar().setTitle("Edit Invoice");
                submitButton.setText("Update");
                actionMode = "edit";
                payName = getIntent().getStringExtra("addPayName");
                memberId = getIntent().getStringExtra("addPayId");
                invoiceNo = getIntent().getStringExtra("addPayInv");
                invoiceDate = getIntent().getStringExtra("addPayDate");
                invoiceId = getIntent().getStringExtra("addPayInvID");
                planType = getIntent().getStringExtra("addplanType");
                nameEdit.setText(payName);
                loadInvoice(memberId,invoiceNo,"oncrete");
                dateText.setText(invoiceDate);
                // Discount type, plan and start-date listeners are attached only here because
                // those views exist only in the edit layout.
                discountTypeSpinner.setOnItemSelectedListener(new AddPaymentItemSelectedListener(this));
                planSpinner.setOnItemSelectedListener(new AddPaymentItemSelectedListener2(this));
                startDateText.setOnClickListener(new DatePickerClickListener(this));
            }
        }
        // These listeners are shared by both modes and rely on the branch above having bound the
        // views.
        paymentTypeSpinner.setOnItemSelectedListener(new PaymentTypeListener(this));
        dateText.setOnClickListener(new DateFieldClickListener(this));
        chequeDateText.setOnClickListener(new ChequeDateClickListener(this));
        submitButton.setOnClickListener(new AddPaymentSubmitClickListener(this));
    }
    /**
     * Binds the add-layout views and hides the cheque, card and online sections until a payment
     * method is chosen.
     */
    private void initAddViews() {
        nameEdit=(EditText)findViewById(R.id.et_uName);
        amountEdit=(EditText)findViewById(R.id.et_uAmount);
        chequeNumberEdit=(EditText)findViewById(R.id.et_payChequeno);
        bankNameEdit=(EditText)findViewById(R.id.et_payCBankname);
        cardNumberEdit=(EditText)findViewById(R.id.et_paycardno);
        cardDetailsEdit=(EditText)findViewById(R.id.et_paycardTDetail);
        surchargeEdit=(EditText)findViewById(R.id.et_paycardsurcharge);
        paymentMethodEdit=(EditText)findViewById(R.id.et_paypmethod);
        onlineDetailsEdit=(EditText)findViewById(R.id.et_payonlineTDetail);
        detailsEdit=(EditText)findViewById(R.id.et_details);
        chequeLayout=(LinearLayout)findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout=(LinearLayout)findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout=(LinearLayout)findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        paymentLayout=(LinearLayout)findViewById(R.id.llpayment);
        dueDateText=(TextView)findViewById(R.id.tv_dueDateReminder);
        chequeDateText=(TextView)findViewById(R.id.tv_chequeDate);
        dateText=(TextView)findViewById(R.id.tv_udate);
        paymentTypeSpinner=(Spinner)findViewById(R.id.sp_upaymentType);
        submitButton=(Button)findViewById(R.id.btn_submit);
        rootLayout=(LinearLayout)findViewById(R.id.root);
    }
    /**
     * Binds the edit-layout views, hides the start and expiry rows, and locks the plan spinner so
     * the user cannot change the plan.
     */
    private void initEditViews() {
        nameEdit=(EditText)findViewById(R.id.et_uName);
        amountEdit=(EditText)findViewById(R.id.et_uAmount);
        chequeNumberEdit=(EditText)findViewById(R.id.et_payChequeno);
        bankNameEdit=(EditText)findViewById(R.id.et_payCBankname);
        cardNumberEdit=(EditText)findViewById(R.id.et_paycardno);
        cardDetailsEdit=(EditText)findViewById(R.id.et_paycardTDetail);
        surchargeEdit=(EditText)findViewById(R.id.et_paycardsurcharge);
        paymentMethodEdit=(EditText)findViewById(R.id.et_paypmethod);
        onlineDetailsEdit=(EditText)findViewById(R.id.et_payonlineTDetail);
        detailsEdit=(EditText)findViewById(R.id.et_details);
        startDateLayout=(LinearLayout)findViewById(R.id.llstartdate);
        expiryDateLayout=(LinearLayout)findViewById(R.id.llexpDate);
        startDateLayout.setVisibility(View.GONE);
        expiryDateLayout.setVisibility(View.GONE);
        startDateText=(TextView)findViewById(R.id.tv_ustartdate);
        expiryDateText=(TextView)findViewById(R.id.tv_uExpiryDate);
        chequeLayout=(LinearLayout)findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout=(LinearLayout)findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout=(LinearLayout)findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        paymentLayout=(LinearLayout)findViewById(R.id.llpayment);
        chequeDateText=(TextView)findViewById(R.id.tv_chequeDate);
        dateText=(TextView)findViewById(R.id.tv_udate);
        paymentTypeSpinner=(Spinner)findViewById(R.id.sp_upaymentType);
        planSpinner=(Spinner)findViewById(R.id.sp_uPlan);
        planSpinner.setEnabled(false);
        submitButton=(Button)findViewById(R.id.btn_submit);
        rootLayout=(LinearLayout)findViewById(R.id.root);
        paidAmountEdit=(EditText)findViewById(R.id.et_uPaidAmount);
        discountEdit=(EditText)findViewById(R.id.et_discountgiven);
        discountTypeSpinner=(Spinner)findViewById(R.id.sp_udiscType);
        taxList= findViewById(R.id.rv_mtax);
        // With nested scrolling off, the tax list scrolls along with the page instead of on its
        // own.
        taxList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        taxList.setLayoutManager(mLayoutManager3);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_upgrade, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // navigateUpFromSameTask needs a parent activity declared for this screen in the manifest.
        if (id == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        // Reloads the invoice with an empty status instead of "oncrete", letting the invoice
        // listener tell this reload apart from the first load.
        if (id == R.id.menu_oldplan) {
            loadInvoice(memberId,invoiceNo,"");
            return true;
        }

        // Every item is reported as handled, including ones not matched above.
        return true;
    }
    /**
     * Needs readInputs first, since memberName is null until then. Checks run in order and the
     * first failure shows a snackbar and stops. Example: amount "600" with dueAmount "500" is
     * rejected, while "500" passes. A non-numeric amount makes Double.valueOf throw.
     */
    final void validatePayment(){
        if (memberName.isEmpty()) {
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (selectedPaymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (amount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (Double.valueOf(amount)>Double.valueOf(dueAmount)) {
            Snackbar.make(rootLayout, "Paid Amont is more than Due Amount", Snackbar.LENGTH_LONG)
                    .show();
        }
        else{
            submitPayment();
        }
    }
    /**
     * Takes a snapshot of the form into fields. Edit-only fields are read only when the action is
     * exactly "edit"; in every other case only the add layout's due date is read.
     */
    final void readInputs(){
        date=dateText.getText().toString();
        memberName=nameEdit.getText().toString();
        amount=amountEdit.getText().toString();
        chequeNumber=chequeNumberEdit.getText().toString().trim();
        bankName=bankNameEdit.getText().toString().trim();
        chequeDate=chequeDateText.getText().toString().trim();
        cardNumber=cardNumberEdit.getText().toString().trim();
        cardDetails=cardDetailsEdit.getText().toString().trim();
        paymentMethod=paymentMethodEdit.getText().toString().trim();
        onlineDetails=onlineDetailsEdit.getText().toString().trim();
        details=detailsEdit.getText().toString().trim();
        if(intentAction.equals("edit")){
            startDate=startDateText.getText().toString().trim();
            expiryDate=expiryDateText.getText().toString().trim();
            discount=discountEdit.getText().toString().trim();
            paidAmount=paidAmountEdit.getText().toString();
        }
        else
            dueDate=dueDateText.getText().toString().trim();
    }
    /**
     * Fills a bottom sheet with invoice totals from the current fields, showing them as stored
     * strings, and starts the history request that will fill its list.
     */
    final void showPayHistory(){
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_payhistory,null);
        TextView caution,mID,planName2,planAmt,disc,taxAmt,finalAmt,paidAmt,dueAmt,enroll ;
        caution=(TextView)view.findViewById(R.id.tv_caution);
        mID=(TextView)view.findViewById(R.id.tv_mID);
        planName2=(TextView)view.findViewById(R.id.tv_planName);
        planAmt=(TextView)view.findViewById(R.id.tv_planAmt);
        disc=(TextView)view.findViewById(R.id.tv_disc);
        taxAmt=(TextView)view.findViewById(R.id.tv_taxAmt);
        finalAmt=(TextView)view.findViewById(R.id.tv_finalAmt);
        paidAmt=(TextView)view.findViewById(R.id.tv_paidamt);
        dueAmt=(TextView)view.findViewById(R.id.tv_dueAmt);
        enroll=(TextView)view.findViewById(R.id.tv_enroll);
        mID.setText(memberId);
        planName2.setText(planName);
        planAmt.setText(planAmount);
        disc.setText(discountText);
        enroll.setText(enrollDate);
        taxAmt.setText(taxText);
        finalAmt.setText(finalAmount);
        paidAmt.setText(paidTotal);
        dueAmt.setText(dueAmount);
        // The caution line is hidden first and shown again only in edit mode.
        caution.setVisibility(View.GONE);
        if(intentAction.equals("edit"))
            caution.setVisibility(View.VISIBLE);
        RecyclerView historyList = (RecyclerView) view.findViewById(R.id.rv_payhistory);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pbar);
        // Hidden here and shown again by loadPaymentHistory once the request starts.
        progressBar.setVisibility(View.GONE);
        historyList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager ;
        layoutManager= new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        historyList.setLayoutManager(layoutManager);
        loadPaymentHistory(progressBar,historyList,memberId,payName,invoiceNo);
        view.findViewById(R.id.closeDialogImg).setOnClickListener(new AddPaymentDismissClickListener(this));
        // Kept in a field so the dialog can still be reached from the activity after it is shown.
        historyDialog = new BottomSheetDialog(AddPayment.this);
        historyDialog.setContentView(view);
        historyDialog.show();
    }
    /**
     * Rebuilds the method list on every call, with the placeholder at position 0, and selects mode
     * only on an exact, case-sensitive match; for example, "Cheque" selects position 2 and
     * "cheque" leaves the placeholder.
     */
    final void setupPaymentSpinner(String mode){
        paymentMethods=new ArrayList<>();
        paymentMethods.add("Select Your Payment Method");
        paymentMethods.add("Cash");
        paymentMethods.add("Cheque");
        paymentMethods.add("Card Payment");
        paymentMethods.add("Online Payment");
        paymentAdapter= new ArrayAdapter<>(getBaseContext(),R.layout.spinner_item,paymentMethods);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentAdapter);
        for(int f=0;f<paymentMethods.size();f++){
            if(mode.equals(paymentMethods.get(f))){
                int spinnerPosition = paymentAdapter.getPosition(mode);
                paymentTypeSpinner.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Adds planDays calendar days to the yyyy-MM-dd start date and writes the result as the expiry
     * date; Calendar rolls over month and year ends, so 30 days from the 15th lands in the next
     * month. If start cannot be parsed, the count runs from the current time. planDays must be an
     * integer string or parseInt throws.
     */
    final void computeExpiry(String start){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar expC = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(start));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int days=Integer.parseInt(planDays);
        c.add(Calendar.DATE, days);
        String output = dateFormat.format(c.getTime());
        expiryDateText.setText(output);
    }
    /**
     * Each recognised discount type sets taxAmount to taxTotal percent of planAmount, for example
     * 2000 at 18 gives 360. Percent sets discountAmount to that percent of amount, for example
     * 2000 at 10 gives 200, and Amount uses the discount value itself. When amount or discount is
     * empty, discountAmount keeps its earlier value, and an unrecognised type changes neither
     * value. In Percent and Amount, discount must be non-null.
     */
    final void computeDiscount(){
        if(discountType.equalsIgnoreCase("Discount Type")){
            if(taxTotal==0)
                taxAmount=0;
            else
                taxAmount=Double.parseDouble(planAmount)*taxTotal/100;
        }
        else if(discountType.equalsIgnoreCase("Percent")){
            if(!amount.equals("")){
                if(!discount.equals(""))
                    discountAmount=Double.parseDouble(amount)*Double.parseDouble(discount)/100;
            }
            if(taxTotal==0)
                taxAmount=0;
            else
                taxAmount=Double.parseDouble(planAmount)*taxTotal/100;
        }
        else if(discountType.equalsIgnoreCase("Amount")){
            if(!amount.equals("")){
                if(!discount.equals(""))
                    discountAmount=Double.parseDouble(discount);
            }
            if(taxTotal==0)
                taxAmount=0;
            else
                taxAmount=Double.parseDouble(planAmount)*taxTotal/100;
        }
    }
    /**
     * Expects readInputs to have run and planKind and planType to be set. Paid amount is checked
     * against planAmount here rather than dueAmount. A start date is required for non-combo PT
     * plans and for every groupx plan. Non-combo PT and groupx plans are sent to updatePayment;
     * combo plans and all other plan types go to updateBill.
     */
    final void validateEdit(){
        if (memberName.isEmpty()) {
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (selectedPaymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (paidAmount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (Double.valueOf(paidAmount)>Double.valueOf(planAmount)) {
            Snackbar.make(rootLayout, "Paid Amont is more than Due Amount", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (!planKind.equalsIgnoreCase("combo") && startDate.equals("")&&planType.equalsIgnoreCase("PT")) {
            Snackbar.make(rootLayout, "Select start date", Snackbar.LENGTH_LONG)
                    .show();
        }
        else if (startDate.equals("")&&planType.equalsIgnoreCase("groupx")) {
            Snackbar.make(rootLayout, "Select start date", Snackbar.LENGTH_LONG)
                    .show();
        }
        else{
            if(planType.equalsIgnoreCase("PT")||planType.equalsIgnoreCase("groupx")){
                if(!planKind.equalsIgnoreCase("combo"))
                    updatePayment();
                else
                    updateBill();
            }
            else
                updateBill();

        }
    }
    /**
     * Swaps in empty plan lists before the request, then fetches the gym's plans; type is passed
     * to the success callback together with the activity.
     */
    final void loadPlans(String type){
        planNames=new ArrayList<>();

        planPrices=new ArrayList<>();
        planDiscounts=new ArrayList<>();
        planStatuses=new ArrayList<>();
        planDurations=new ArrayList<>();
        final String url = baseUrl+"/view_plan.php?gymid="+gymId;
        com.android.volley.toolbox.JsonArrayRequest jsObjRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new AddPaymentPlanListCallback(this,type), new AddPaymentFailureListener2(this));
        getRequestQueue().add(jsObjRequest);
    }
    /**
     * The progress dialog is created with its message but not shown here. The invoice and status
     * arguments go to the success listener, and the request URL carries only the member id and gym
     * id.
     */
    final void loadInvoice(String id, String invoice,String status) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        String url = baseUrl+"/member_invoice.php?id=" + id+"&gymid="+gymId;
        com.android.volley.toolbox.JsonArrayRequest jsObjRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new AddPaymentInvoiceListener(this,invoice,status), new AddPaymentLoadErrorListener(this));
        // Adding request to request queue
        getRequestQueue().add(jsObjRequest);
    }

    /**
     * Must run only after validatePayment succeeds. replaceAll binds to the path literal before
     * concatenation, so only "/add_partpayment.php" is scanned for spaces and baseUrl is used as
     * stored; the form fields are sent by AddPaymentRequest.
     */
    private void submitPayment() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Adding...");
        progressDialog.show();
        String url = baseUrl+"/add_partpayment.php".replaceAll(" ","%20");
        // method 1 = POST
        com.android.volley.Request<String> stringRequest = new AddPaymentRequest(this, Request.Method.POST, url ,
                new PaymentResponseListener(this), new AddPaymentErrorListener(this));
        stringRequest.setRetryPolicy(new AddPaymentRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Sends a non-combo PT or groupx edit to the add-on endpoint, with its own listeners and retry
     * policy.
     */
    private void updatePayment() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        String url = baseUrl+"/edit_addon.php".replaceAll(" ","%20");
        com.android.volley.Request<String> stringRequest = new MemberPaymentRequest(this, Request.Method.POST, url ,
                new AddonUpdateResponseListener(this), new AddPaymentErrorListener3(this));
        stringRequest.setRetryPolicy(new AddPaymentRetryPolicy3(this));
        getRequestQueue().add(stringRequest);
    }


    /**
     * Sends combo-plan edits and other plan types to the bill endpoint.
     */
    private void updateBill() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        String url = baseUrl+"/edit_bill.php".replaceAll(" ","%20");
        com.android.volley.Request<String> stringRequest = new AddPaymentRequest3(this, Request.Method.POST, url ,
                new AddPaymentResponseListener(this), new AddPaymentErrorListener2(this));
        stringRequest.setRetryPolicy(new AddPaymentRetryPolicy2(this));
        getRequestQueue().add(stringRequest);
    }



    /**
     * Strips a leading "{," and splits on commas, so "{,3,7" gives "3" and "7"; an empty string
     * gives one empty id. Ids are appended to selectedTaxes, so a second call adds duplicates. The
     * gym's tax list is then requested.
     */
    final void loadTaxes(String txids){
        String[] ids = txids.replace("{,","").split(",");
        for (int iCount = 0; iCount < ids.length; iCount++) {
            selectedTaxes.add(ids[iCount]);
        }
        taxes=new ArrayList<>();
        final String url = baseUrl+"/view_tax.php?gymid="+gymId;
        com.android.volley.toolbox.JsonArrayRequest jsObjRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new AddPaymentTaxLoader(this), new AddPaymentEmptyListener(this));
        // Adding request to request queue
        getRequestQueue().add(jsObjRequest);
    }
    /**
     * List.remove(Object) drops the first equal string, so with two taxes at rate "5" the other
     * tax's entry may go, leaving the sum the same.
     */
    @Override
    public void onTaxRemoved(String amount, String id) {
        paymentAmounts.remove(amount);
        paymentIds.remove(id);
        recalcTax(paymentAmounts,paymentIds,"remove");
    }

    /**
     * Appends the rate and id, then rebuilds the totals from the full lists.
     */
    @Override
    public void onTaxAdded(String amount, String id) {
        paymentAmounts.add(amount);
        paymentIds.add(id);
        recalcTax(paymentAmounts,paymentIds,"add");
    }
    /**
     * Builds the bill number by stripping "INV" from the invoice, so "INV42" queries bill 42. The
     * error listener receives the progress bar together with the activity.
     */
    private void loadPaymentHistory(ProgressBar pbar, RecyclerView paylist, String memberID, String memberName, String invoice) {
        payHistory = new ArrayList<>();
        String bill=invoice.replaceAll("INV","");
        pbar.setVisibility(View.VISIBLE);
        String url = baseUrl + "/view_payments.php?bill="+bill+"&gymid="+gymId;
        com.android.volley.toolbox.JsonArrayRequest jsObjRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new AddPaymentListListener(this, pbar,memberID,memberName,invoice,paylist), new AddPaymentProgressHider(this, pbar));
        // Adding request to request queue
        getRequestQueue().add(jsObjRequest);
    }

    /**
     * Resets and rebuilds both values from the whole lists on each call, so "add" and "remove"
     * both sum every entry; for example, rates "5" and "12" with ids "2" and "4" give 17 and
     * "2,4,". Empty lists, or any other mode, leave 0 and an empty string, and a non-numeric rate
     * makes parseDouble throw.
     */
    void recalcTax(List<String> paymentAmounts, List<String> paymentIds,String mode){
        taxTotal=0;
        taxIds="";
        for (String s : paymentAmounts) {
            double value = Double.parseDouble(s);
            if(mode.equals("add"))
                taxTotal=taxTotal+value;
            else if(mode.equals("remove")){
                if(paymentAmounts.size()==0)
                    taxTotal=0;
                else
                    taxTotal=taxTotal+value;
            }
        }
        for (String value : paymentIds) {
            if(mode.equals("add"))
                taxIds=taxIds+value+",";
            else if(mode.equals("remove")){
                if(paymentIds.size()==0)
                    taxIds="";
                taxIds=taxIds+value+",";
            }
        }
    }
    /**
     * Opens on today's date and writes the chosen date into view through the date-set listener.
     */
    void showDatePicker(TextView view, String mode){
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // theme 3 = AlertDialog.THEME_HOLO_LIGHT
        datePicker = new DatePickerDialog(this,
                 3, new AddPaymentDateSetListener(this,view), year, month, day);
        datePicker.show();
        // Setting the minimum to one second before now keeps today selectable and blocks earlier
        // days.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Not cancelable, so the dialog closes only through Yes or No, and only Yes passes the
     * payment, member and invoice ids on.
     */
    @Override
    public void onDelete(String id, String memberid, String invno) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm?");
        builder.setMessage("Do you want to Delete payment ?");
        builder.setPositiveButton("Yes", new AddPaymentConfirmListener(this,id,memberid,invno));
        builder.setNegativeButton(android.R.string.no, new AddPaymentDismissListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Uri.Builder percent-encodes each query value; the later replaceAll acts on the built URL.
     * All parameters travel in the query string of a POST, and the response listener is given
     * memberid.
     */
    final void deletePayment(String id, String memberid, String invno) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl+"/delete_payment.php").buildUpon();
        builder.appendQueryParameter("id",id);
        builder.appendQueryParameter("invoice_no",invno);
        builder.appendQueryParameter("member_id",memberid);
        builder.appendQueryParameter("gymid",gymId);
        builder.appendQueryParameter("log_by",userId);
        String url = builder.build().toString();
        url=url.replaceAll(" ","%20");
        AddPaymentRequest2 stringRequest = new AddPaymentRequest2(this, Request.Method.POST, url,
                new AddPaymentDeleteResponseListener(this,memberid), new AddPaymentFailureListener(this));
        getRequestQueue().add(stringRequest);
    }
    /**
     * Matches mode case-insensitively, then capitalises its first letter because
     * ArrayAdapter.getPosition compares with equals; for example, "percent" becomes "Percent" at
     * position 1. An empty mode matches nothing, so substring never runs on it.
     */
    final void setupDiscountSpinner(String mode){
        discountTypes=new ArrayList<>();
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");
        discountAdapter= new ArrayAdapter<>(getBaseContext(),R.layout.spinner_item,discountTypes);
        discountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountAdapter);

        for(int f=0;f<discountTypes.size();f++){

            if(mode.equalsIgnoreCase(discountTypes.get(f))){
                mode=mode.substring(0, 1).toUpperCase() + mode.substring(1);;
                int spinnerPosition = discountAdapter.getPosition(mode);
                discountTypeSpinner.setSelection(spinnerPosition);
            }
        }


    }

}
