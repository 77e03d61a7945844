/*
 * Screen for adding or updating a member's add-on. onCreate picks "add" or "update" mode by
 * whether a memberData extra is present, wires the views, and fires Volley requests whose
 * responses arrive through helper listener classes: taxes in both modes, users in add mode only.
 * Spinner, checkbox and text listeners copy the user's choices into shared fields. Tax check
 * changes go through updateTaxSelection, which sums the tax percent, calls readInputs and then
 * calculateTotals to refresh the due and tax boxes. validateInputs reads the fields that
 * readInputs fills and posts through submitAddOn only in add mode. One lazily built request queue
 * serves every call and is stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.R;
import app.member.action2.MemberData;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The package-private fields are read and written directly by the listener classes in this
 * package, for example DiscountTypeSelectListener and PlanSelectListener, so renaming or retyping
 * a field affects those classes too.
 */
public class AddOn extends AppCompatActivity implements TaxAdapter.TaxCheckChangeListener {
    EditText nameEdit;
    CheckBox taxInclusiveCheck;
    List<PlanItem> taxes;
    ArrayList<String> planIds;
    ArrayList<String> planNames;
    Spinner typeSpinner;
    ArrayList<String> typeNames;
    ArrayAdapter<String> typeAdapter;
    ArrayList<String> planDurations;
    ArrayList<String> planPrices;
    LinearLayout amountBeforeTaxLayout;
    LinearLayout chequeLayout;
    LinearLayout onlineLayout;
    LinearLayout cardLayout;
    ArrayList<String> planTypes;
    /**
     * Plan length in days as text; computeExpiryDate passes it to Integer.parseInt, so it must
     * hold a whole number before that method runs.
     */
    String planDays;
    Spinner planSpinner;
    Spinner trainerSpinner;
    ArrayAdapter<String> planAdapter;
    ArrayAdapter<String> userAdapter;
    ArrayList<String> discountTypes;
    ProgressDialog progressDialog;
    DatePickerDialog datePickerDialog;
    TextView billDateView;
    TextView chequeDateView;
    String selectedType;
    String memberName;
    String startDate;
    String dueDate;
    String selectedOption;
    String selectedTrainerName;
    String selectedTrainerId;
    String gymId;
    String userId;
    String baseUrl;
    EditText chequeNoEdit;
    EditText chequeBankEdit;
    EditText cardNoEdit;
    EditText cardDetailEdit;
    EditText paymentMethodEdit;
    EditText onlineDetailEdit;
    EditText cardSurchargeEdit;
    Spinner paymentTypeSpinner;
    ArrayList<String> paymentTypes;
    ArrayAdapter<String> paymentTypeAdapter;
    String planId;
    Spinner discountTypeSpinner;
    ArrayList<String> userIds;
    ArrayList<String> userNames;
    ArrayAdapter<String> discountTypeAdapter;
    LinearLayout paymentLayout,trainerLayout,discountLayout;
    LinearLayout detailsLayout;
    EditText amountEdit, paidAmountEdit, dueAmountEdit, taxAmountEdit,discountEdit;
    EditText amountBeforeTaxEdit,detailsEdit;
    String billDate;
    TextView expiryDateView,dueDateView;
    String expiryDate;
    Button submitButton;
    /**
     * Holds "add" or "update" once onCreate has run; validateInputs submits only when it is "add".
     */
    String mode = "";
    TextView startDateView;
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    String chequeNo= "";
    String chequeBank= "";
    String chequeDate;
    String cardNo= "";
    String cardDetail= "";
    String surcharge= "";
    String onlineDetail= "";
    String intentMemberName;
    String amountText;
    String paidAmountText;
    /**
     * Names of the checked taxes in the order they were checked; updateTaxSelection reads a
     * percent out of the digits of each name.
     */
    private List<String> selectedTaxNames;
    /**
     * Despite its name, holds the checked tax ids joined with a trailing comma, for example
     * "3,7,", rebuilt by updateTaxSelection.
     */
    String taxNamesText;
    RecyclerView taxRecycler;
    String selectedUserId;
    List<String> selectedTaxIds;
    MemberData member;
    LinearLayout rootLayout;
    /**
     * The typed amount, or, when tax inclusive is checked, the amount backed out to its before-tax
     * value.
     */
    double grossAmount;
    String memberId;
    /**
     * Amount after any discount; this is the figure that tax is added to or taken out of.
     */
    double baseAmount;
    double dueAmount;
    double taxAmount;
    /**
     * Sum of the percent figures of the checked taxes; zero means no tax and keeps the before-tax
     * row hidden.
     */
    double taxPercent;
    String discountText;
    double discountAmount;
    String detailsText;
    String selectedDiscountType;
    String selectedPlan;
    String selectedPaymentMethod;
    String orgId;
    TaxAdapter taxAdapter;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Starts the text fields as empty strings and the sums at zero, so calculateTotals and
     * validateInputs can call equals before any input or callback sets them. An empty
     * selectedDiscountType matches no branch of calculateTotals until the discount spinner reports
     * a choice.
     */
    public AddOn() {
        this.planId="";
        this.selectedType="";
        this.taxPercent=0.0d;
        this.taxNamesText="";
        this.selectedUserId="";
        this.amountText="";
        this.paidAmountText="";
        this.selectedTaxNames=new ArrayList();
        this.selectedTaxIds=new ArrayList();
        this.grossAmount=0.0d;
        this.baseAmount=0.0d;
        this.dueAmount=0.0d;
        this.taxAmount=0.0d;
        this.discountAmount=0.0d;
        this.discountText="";
        this.detailsText="";
        this.selectedDiscountType="";
        this.selectedPlan="";
        this.selectedPaymentMethod="";
    }

    /**
     * Copies every form text into the string fields. calculateTotals and validateInputs work only
     * on these copies, so this must run first for them to see the latest input. Bill date, due
     * date, cheque, card, online and discount values are trimmed; name, amount, paid amount, start
     * date, expiry date and details are taken as typed.
     */
    final void readInputs() {
        this.memberName=this.nameEdit.getText().toString();
        this.billDate=this.billDateView.getText().toString().trim();
        this.amountText=this.amountEdit.getText().toString();
        this.paidAmountText=this.paidAmountEdit.getText().toString();
        this.startDate=this.startDateView.getText().toString();
        this.dueDate=this.dueDateView.getText().toString().trim();
        this.expiryDate=this.expiryDateView.getText().toString();
        this.detailsText=this.detailsEdit.getText().toString();
        this.chequeNo=this.chequeNoEdit.getText().toString().trim();
        this.chequeBank=this.chequeBankEdit.getText().toString().trim();
        this.chequeDate=this.chequeDateView.getText().toString().trim();
        this.cardNo=this.cardNoEdit.getText().toString().trim();
        this.cardDetail=this.cardDetailEdit.getText().toString().trim();
        this.surcharge=this.paymentMethodEdit.getText().toString().trim();
        this.onlineDetail=this.onlineDetailEdit.getText().toString().trim();
        this.discountText=this.discountEdit.getText().toString().trim();
    }

    /**
     * Index 0, "Discount Type", is the placeholder that calculateTotals treats as no discount;
     * DiscountTypeSelectListener reads this list by spinner position.
     */
    private void setupDiscountSpinner() {
        this.discountTypes=new ArrayList();
        this.discountTypes.add("Discount Type");
        this.discountTypes.add("Percent");
        this.discountTypes.add("Amount");
        this.discountTypeAdapter=new ArrayAdapter(getBaseContext(), R.layout.spinner_item_m, this.discountTypes);
        this.discountTypeAdapter.setDropDownViewResource(17367049);
        this.discountTypeSpinner.setAdapter(this.discountTypeAdapter);
    }

    /**
     * Resets taxes to a new empty list and requests the tax list for this gym and organisation;
     * AddOnListResponseListener and AddOnErrorListener each receive this activity.
     */
    private void loadTaxes() {
        this.taxes=new ArrayList();
        getRequestQueue().add(new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_tax.php?gymid=" + this.gymId + "&org_id=" + this.orgId, new AddOnListResponseListener(this), new AddOnErrorListener(this)));
    }

    /**
     * Used only in update mode. Stores the member's id in planId and puts the stored name, paid
     * amount and final amount into the form. It then requests plans, handing the stored plan name
     * to the plan response listener.
     */
    private void fillFromMember() {
        this.planId=this.member.getMemberId();
        this.member.getAddOnId();
        String memberName=this.member.getMemberName();
        this.member.getTrainerId();
        this.member.getTrainer();
        this.member.getGender();
        this.member.getCellPhone();
        this.member.getType();
        this.member.getDiscount();
        this.member.getPaymentMethod();
        String planName=this.member.getPlanName();
        String amount=this.member.getFinalAmount();
        this.member.getStartDate();
        this.member.getExpiryDate();
        this.member.getDueDate();
        this.member.getPlanName();
        String paidAmount=this.member.getPaidAmount();
        this.nameEdit.setText(memberName);
        this.paidAmountEdit.setText(paidAmount);
        this.amountEdit.setText(amount);
        loadPlans(planName);
        // Moves the cursor to the end of the prefilled name and amount.
        this.nameEdit.setSelection(this.nameEdit.getText().length());
        this.amountEdit.setSelection(this.amountEdit.getText().length());
    }

    /**
     * Index 0, "Select Your Payment Method", is the placeholder text that validateInputs rejects.
     */
    private void setupPaymentSpinner() {
        this.paymentTypes=new ArrayList();
        this.paymentTypes.add("Select Your Payment Method");
        this.paymentTypes.add("Cash");
        this.paymentTypes.add("Cheque");
        this.paymentTypes.add("Card Payment");
        this.paymentTypes.add("Online Payment");
        this.paymentTypeAdapter=new ArrayAdapter(getBaseContext(), R.layout.spinner_item_m, this.paymentTypes);
        this.paymentTypeAdapter.setDropDownViewResource(17367049);
        this.paymentTypeSpinner.setAdapter(this.paymentTypeAdapter);
    }

    /**
     * Clears both user lists before the request. PlanSelectListener reads both lists by trainer
     * spinner position, so they must keep the same length and order as the spinner's entries.
     */
    private void loadUsers() {
        this.userIds=new ArrayList();
        this.userNames=new ArrayList();
        getRequestQueue().add(new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_user.php?gymid=" + this.gymId + "&org_id=" + this.orgId, new TrainerListCallback(this), new TrainerNotFoundListener(this)));
    }

    /**
     * Index 0 is the placeholder that validateInputs rejects. submitAddOn reduces "Group X" to
     * "groupx" and clears the trainer id.
     */
    private void setupTypeSpinner() {
        this.typeNames=new ArrayList();
        this.typeNames.add("Select Your Type");
        this.typeNames.add("PT");
        this.typeNames.add("Group X");
        this.typeAdapter=new ArrayAdapter(getBaseContext(), R.layout.spinner_item_m, this.typeNames);
        this.typeAdapter.setDropDownViewResource(17367049);
        this.typeSpinner.setAdapter(this.typeAdapter);
    }

    /**
     * Adds planDays to the start date and shows the result in yyyy-MM-dd. For example, a start
     * date at the end of January plus 5 days rolls into February. If parsing fails, the trace is
     * printed and the calendar keeps the current moment, so the expiry then counts from today.
     */
    final void computeExpiryDate(String startDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(simpleDateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Field 5 is Calendar.DATE, so adding days rolls over month and year ends.
        instance.add(5, Integer.parseInt(this.planDays));
        this.expiryDateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime()));
    }

    /**
     * Clears the five plan lists before requesting the plans for this gym and organisation.
     * AddOnPlanListResponseListener receives this activity and selectedPlanName; failures go to
     * AddOnPlanErrorListener.
     */
    final void loadPlans(String selectedPlanName) {
        this.planIds=new ArrayList();
        this.planNames=new ArrayList();
        this.planDurations=new ArrayList();
        this.planPrices=new ArrayList();
        this.planTypes=new ArrayList();
        getRequestQueue().add(new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_plan.php?gymid=" + this.gymId + "&org_id=" + this.orgId, new AddOnPlanListResponseListener(this, selectedPlanName), new AddOnPlanErrorListener(this)));
    }

    /**
     * Shows a progress dialog, then posts the add-on with AddOnSubmitRequest. The save listener
     * and the error listener each get this activity, and a custom retry policy replaces the
     * default one.
     */
    private void submitAddOn() {
        this.progressDialog=new ProgressDialog(this);
        this.progressDialog.setTitle("Please wait...");
        this.progressDialog.show();
        // For Group X, the type is reduced to lower-case letters, so "Group X" becomes "groupx",
        // and the trainer id is cleared.
        if (this.selectedType.equalsIgnoreCase("Group X")) {
            this.selectedType=this.selectedType.replaceAll("[^A-Za-z]+", "").toLowerCase();
            this.selectedUserId="";
        }
        // The space replacement touches only the literal path, because the method call binds
        // before the concatenation; baseUrl is used exactly as stored.
        String url = this.baseUrl + "/add_addon.php".replaceAll(" ","%20");
        com.android.volley.Request<String> request = new AddOnSubmitRequest(this, Request.Method.POST, url,  new AddOnSaveResponseListener(this), new AddOnDismissErrorListener(this));
        request.setRetryPolicy(new AddOnRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Checks the fields in a fixed order and shows a Snackbar only for the first failure. The
     * fields must first be filled by readInputs, because memberName and startDate stay null until
     * then. selectedPlan and selectedPaymentMethod are set by spinner listeners and start empty.
     */
    final void validateInputs() {
        if (this.memberName.isEmpty()) {
            Snackbar.make(this.rootLayout, "Oops! Member's Name is empty", 0).show();
        } else if (this.selectedType.equalsIgnoreCase("Select Your Type")) {
            Snackbar.make(this.rootLayout, "Select Type", 0).show();
        } else if (this.selectedPlan.isEmpty()) {
            Snackbar.make(this.rootLayout, "Select Paln", 0).show();
        } else if (this.startDate.isEmpty()) {
            Snackbar.make(this.rootLayout, "Select Start Date", 0).show();
        } else if (this.selectedPaymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(this.rootLayout, "Select Payment Method", 0).show();
        } else if (this.paidAmountText.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Paid Amount", 0).show();
        } else if (this.amountText.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Amount", 0).show();
        } else if (this.mode.equals("add")) {
            submitAddOn();
        }
    }

    /**
     * Recomputes due and tax from the copies that readInputs made, first by discount type and then
     * by tax mode. The three branches differ only in the discount: none for "Discount Type",
     * amount × discount / 100 for "Percent", and the typed figure for "Amount". Any other type,
     * such as the empty starting value, leaves the previous due and tax. An empty paid amount
     * counts as 0, and a lone "." or an empty discount counts as no discount, so partial typing
     * never reaches parseDouble.
     */
    final void calculateTotals() {
        if (this.selectedDiscountType.equalsIgnoreCase("Discount Type")) {
            if (!this.amountText.equals("")) {
                this.grossAmount=Double.parseDouble(this.amountText);
                this.baseAmount=Double.parseDouble(this.amountText);
                if (this.paidAmountText.equals("")) {
                    this.paidAmountText="0";
                }
                // Tax modes, with base 1000, 18% tax and 500 paid: no tax gives due 500; exclusive
                // tax adds 180 for due 680; inclusive tax treats the amount as already taxed.
                if (this.taxPercent==0.0d) {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount=0.0d;
                    this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
                } else if (this.taxInclusiveCheck.isChecked()) {
                    this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    // Inclusive example: an amount of 1180 at 18% gives a before-tax figure of
                    // 1180 × 100 / 118 = 1000 and tax of 180. Due is 1180 minus paid, because the
                    // tax is already inside the amount.
                    this.grossAmount=(this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                    this.amountBeforeTaxEdit.setText(String.valueOf(Math.round(this.grossAmount)));
                    this.taxAmount=this.baseAmount - (this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                    this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
                } else {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount=(this.taxPercent * this.baseAmount)/100.0d;
                    this.dueAmount=(this.baseAmount + this.taxAmount) - Double.parseDouble(this.paidAmountText);
                }
            }
        } else if (this.selectedDiscountType.equalsIgnoreCase("Percent")) {
            if (!this.amountText.equals("")) {
                if (this.discountText.equals(".")) {
                    this.discountAmount=0.0d;
                } else if (this.amountText.equals("") || this.discountText.equals("")) {
                    this.discountAmount=0.0d;
                } else {
                    // Example: amount 1000 with discount 10 gives 100 off and a base of 900.
                    this.discountAmount=(Double.parseDouble(this.amountText) * Double.parseDouble(this.discountText))/100.0d;
                }
                this.grossAmount=Double.parseDouble(this.amountText);
                this.baseAmount=Double.parseDouble(this.amountText) - this.discountAmount;
                if (this.paidAmountText.equals("")) {
                    this.paidAmountText="0";
                }
                if (this.taxPercent==0.0d) {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount=0.0d;
                    this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
                } else if (this.taxInclusiveCheck.isChecked()) {
                    this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    this.grossAmount=(this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                    this.amountBeforeTaxEdit.setText(String.valueOf(Math.round(this.grossAmount)));
                    this.taxAmount=this.baseAmount - (this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                    this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
                } else {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount=(this.taxPercent * this.baseAmount)/100.0d;
                    this.dueAmount=(this.baseAmount + this.taxAmount) - Double.parseDouble(this.paidAmountText);
                }
            }
        } else if (this.selectedDiscountType.equalsIgnoreCase("Amount") && !this.amountText.equals("")) {
            if (this.discountText.equals(".")) {
                this.discountAmount=0.0d;
            } else if (this.amountText.equals("") || this.discountText.equals("")) {
                this.discountAmount=0.0d;
            } else {
                // Here the discount is a flat figure: amount 1000 with discount 50 gives a base of
                // 950.
                this.discountAmount=Double.parseDouble(this.discountText);
            }
            this.grossAmount=Double.parseDouble(this.amountText);
            this.baseAmount=Double.parseDouble(this.amountText) - this.discountAmount;
            if (this.paidAmountText.equals("")) {
                this.paidAmountText="0";
            }
            if (this.taxPercent==0.0d) {
                this.amountBeforeTaxLayout.setVisibility(View.GONE);
                this.taxAmount=0.0d;
                this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
            } else if (this.taxInclusiveCheck.isChecked()) {
                this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                this.grossAmount=(this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                this.amountBeforeTaxEdit.setText(String.valueOf(Math.round(this.grossAmount)));
                this.taxAmount=this.baseAmount - (this.baseAmount * 100.0d)/(this.taxPercent + 100.0d);
                this.dueAmount=this.baseAmount - Double.parseDouble(this.paidAmountText);
            } else {
                this.amountBeforeTaxLayout.setVisibility(View.GONE);
                this.taxAmount=(this.taxPercent * this.baseAmount)/100.0d;
                this.dueAmount=(this.baseAmount + this.taxAmount) - Double.parseDouble(this.paidAmountText);
            }
        }
        // Both boxes show whole numbers through Math.round, so 679.5 shows as 680. They are
        // written even when no branch above ran.
        this.dueAmountEdit.setText(String.valueOf(Math.round(this.dueAmount)));
        this.taxAmountEdit.setText(String.valueOf(Math.round(this.taxAmount)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(R.layout.a_add_on_m);
        // The caller passes the member name, id and organisation as extras. baseUrl, userId and
        // gymId come from the appSession preferences and are empty strings when missing.
        Intent intent = getIntent();
        this.intentMemberName=intent.getStringExtra("mName");
        this.memberId=intent.getStringExtra("mId");
        this.orgId=intent.getStringExtra("mOrg");
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl=sharedPreferences.getString("userBaseUrl", "");
        this.userId=sharedPreferences.getString("userId", "");
        this.gymId=sharedPreferences.getString("gymSubsID", "");
        this.nameEdit=(EditText) findViewById(R.id.et_uName);
        this.nameEdit.setText(this.intentMemberName);
        this.billDateView=(TextView) findViewById(R.id.tv_billdate);
        this.amountEdit=(EditText) findViewById(R.id.et_uAmount);
        this.chequeNoEdit=(EditText) findViewById(R.id.et_payChequeno);
        this.chequeBankEdit=(EditText) findViewById(R.id.et_payCBankname);
        this.cardNoEdit=(EditText) findViewById(R.id.et_paycardno);
        this.cardDetailEdit=(EditText) findViewById(R.id.et_paycardTDetail);
        this.cardSurchargeEdit=(EditText) findViewById(R.id.et_paycardsurcharge);
        this.paymentMethodEdit=(EditText) findViewById(R.id.et_paypmethod);
        this.onlineDetailEdit=(EditText) findViewById(R.id.et_payonlineTDetail);
        this.paidAmountEdit=(EditText) findViewById(R.id.et_uPaidAmount);
        this.discountEdit=(EditText) findViewById(R.id.et_discountgiven);
        this.taxAmountEdit=(EditText) findViewById(R.id.et_taxAmt);
        this.dueAmountEdit=(EditText) findViewById(R.id.et_dueAmt);
        this.detailsEdit=(EditText) findViewById(R.id.et_uDetails);
        this.taxInclusiveCheck=(CheckBox) findViewById(R.id.chk_taxIncusive);
        this.amountBeforeTaxEdit=(EditText) findViewById(R.id.et_uAmountBeforeTax);
        this.amountBeforeTaxLayout=(LinearLayout) findViewById(R.id.llamountBeforeTax);
        this.amountBeforeTaxLayout.setVisibility(View.GONE);
        this.chequeLayout=(LinearLayout) findViewById(R.id.llpayment_cheque);
        this.chequeLayout.setVisibility(View.GONE);
        this.cardLayout=(LinearLayout) findViewById(R.id.llpayment_card);
        this.cardLayout.setVisibility(View.GONE);
        this.onlineLayout=(LinearLayout) findViewById(R.id.llpayment_online);
        this.onlineLayout.setVisibility(View.GONE);
        this.paymentLayout=(LinearLayout) findViewById(R.id.llpayment);
        this.discountLayout=(LinearLayout) findViewById(R.id.llDisc);
        this.chequeDateView=(TextView) findViewById(R.id.tv_chequeDate);
        this.dueDateView=(TextView) findViewById(R.id.tv_dueDateReminder);
        this.startDateView=(TextView) findViewById(R.id.tv_ustartdate);
        this.expiryDateView=(TextView) findViewById(R.id.tv_uExpiryDate);
        this.planSpinner=(Spinner) findViewById(R.id.sp_uPlan);
        this.typeSpinner=(Spinner) findViewById(R.id.sp_uType);
        this.discountTypeSpinner=(Spinner) findViewById(R.id.sp_udiscType);
        this.paymentTypeSpinner=(Spinner) findViewById(R.id.sp_upaymentType);
        this.trainerSpinner=(Spinner) findViewById(R.id.sp_uaddTrainer);
        this.planSpinner.setEnabled(false);
        this.detailsLayout=(LinearLayout) findViewById(R.id.llDetails);
        this.trainerLayout=(LinearLayout) findViewById(R.id.lltrainer);
        this.trainerLayout.setVisibility(View.GONE);
        this.submitButton=(Button) findViewById(R.id.btn_submit);
        this.rootLayout=(LinearLayout) findViewById(R.id.root);
        this.taxRecycler=(RecyclerView) findViewById(R.id.rv_mtax);
        this.taxRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        this.taxRecycler.setLayoutManager(linearLayoutManager);
        // A memberData extra switches the screen to update mode: the payment and discount sections
        // are hidden, and the dates and form are prefilled. Otherwise add mode fills the type,
        // discount and payment spinners and requests the users for the trainer spinner.
        if(getIntent().getSerializableExtra("memberData")!=null) {
            this.member = (MemberData) getIntent().getSerializableExtra("memberData");
            getSupportActionBar().setTitle("Update PT Add On");
            this.submitButton.setText("Update");
            this.mode = "update";
            if (this.member != null) {
                this.paymentLayout.setVisibility(View.GONE);
                this.discountLayout.setVisibility(View.GONE);
                this.startDateView.setEnabled(true);
                this.expiryDateView.setEnabled(true);
                this.startDateView.setText(this.member.getStartDate());
                this.expiryDateView.setText(this.member.getExpiryDate());
                fillFromMember();
            }
        }else{
            getSupportActionBar().setTitle("Add PT Add On");
            submitButton.setText("Submit");
            mode = "add";
            this.setupTypeSpinner();
            this.loadUsers();
            this.setupDiscountSpinner();
            setupPaymentSpinner();
        }
        // Taxes load in both modes.
        this.loadTaxes();
        this.typeSpinner.setOnItemSelectedListener(new AddOnTypeSelectListener(this));
        this.planSpinner.setOnItemSelectedListener(new AddOnItemSelectedListener(this));
        // The trainer spinner's listener is PlanSelectListener, which records the chosen trainer
        // name and user id.
        this.trainerSpinner.setOnItemSelectedListener(new PlanSelectListener(this));
        this.discountTypeSpinner.setOnItemSelectedListener(new DiscountTypeSelectListener(this));
        this.paymentTypeSpinner.setOnItemSelectedListener(new PaymentMethodSelectedListener(this));
        this.chequeDateView.setOnClickListener(new ChequeDateClickListener(this));
        this.startDateView.setOnClickListener(new StartDateClickListener(this));
        this.dueDateView.setOnClickListener(new DueDateClickListener(this));
        this.billDateView.setOnClickListener(new BillDatePickerClickListener(this));
        long currentTimeMillis = System.currentTimeMillis();
        // The bill date defaults to today in yyyy-MM-dd.
        String currentDate=new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(currentTimeMillis));
        this.billDateView.setText(currentDate);
        this.submitButton.setOnClickListener(new AddOnSubmitClickListener(this));
        this.taxInclusiveCheck.setOnCheckedChangeListener(new AddOnCheckedListener(this));
        this.paidAmountEdit.addTextChangedListener(new PaidAmountWatcher(this));
        this.discountEdit.addTextChangedListener(new DiscountWatcher(this));
    }

    /**
     * Builds the Volley queue on first use and reuses it for every request from this screen.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (this.requestQueue==null) {
            this.requestQueue=com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return this.requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue before the activity is torn down and drops the reference, so a later
        // getRequestQueue call builds a new queue.
        if (this.requestQueue!=null) {
            this.requestQueue.stop();
            this.requestQueue=null;
        }
        super.onDestroy();
    }

    // Lets the date click listeners open the private date picker.
    static void openDatePicker(AddOn addOn, TextView targetView, String dateKind) {
        addOn.showDatePicker(targetView, dateKind);
    }

    /**
     * TaxAdapter callback for an unchecked tax. It removes the first matching name and id, then
     * rebuilds the percent and id text from what remains.
     */
    @Override
    public void onUnchecked(String taxName, String taxId) {
        this.selectedTaxNames.remove(taxName);
        this.selectedTaxIds.remove(taxId);
        updateTaxSelection(this.selectedTaxNames, this.selectedTaxIds, "remove");
    }

    /**
     * TaxAdapter callback for a checked tax. It appends the name and id to the end of the
     * selection, then rebuilds the totals through updateTaxSelection.
     */
    @Override
    public void onChecked(String taxName, String taxId) {
        this.selectedTaxNames.add(taxName);
        this.selectedTaxIds.add(taxId);
        updateTaxSelection(this.selectedTaxNames, this.selectedTaxIds, "add");
    }

    /**
     * Opens a date picker at today's date; DateSetListener receives the date kind and the view to
     * write into. For "bday" and "anni", the latest selectable date is one second before now, so
     * future dates cannot be chosen.
     */
    void showDatePicker(TextView targetView, String dateKind) {
        Calendar instance = Calendar.getInstance();
        this.pickerYear=instance.get(Calendar.YEAR);
        this.pickerMonth=instance.get(Calendar.MONTH);
        this.pickerDay=instance.get(Calendar.DAY_OF_MONTH);
        this.datePickerDialog=new DatePickerDialog(this, 3, new DateSetListener(this, dateKind, targetView), this.pickerYear, this.pickerMonth, this.pickerDay);
        this.datePickerDialog.show();
        dateKind.equals("sday");
        if (dateKind.equals("bday")) {
            this.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }
        if (dateKind.equals("anni")) {
            this.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }
    }

    // Recomputes the total tax percent and the joined tax ids from the current selection.
    private void updateTaxSelection(List<String> names, List<String> ids, String action) {
        String item;
        // Both values restart from zero on each call, so they reflect the whole current selection
        // rather than a running change.
        this.taxPercent=0.0d;
        this.taxNamesText="";
        Iterator it = names.iterator();
        while (it.hasNext()) {
            // Only the digits of each name count as its percent: "GST 18%" gives 18, a name
            // without digits gives 0, and "9.5%" gives 95 because the point is dropped.
            item=((String) it.next()).replaceAll("[^0-9]", "");
            if (item.equalsIgnoreCase("")) {
                item="0";
            }
            double parseDouble = Double.parseDouble(item);
            // Both actions add the percent of every remaining name; for example, "CGST 9%" and
            // "SGST 9%" total 18.
            if (action.equals("add")) {
                this.taxPercent+=parseDouble;
            } else if (action.equals("remove")) {
                if (names.size()==0) {
                    this.taxPercent=0.0d;
                }
                this.taxPercent+=parseDouble;
            }
        }
        // taxPercent must be final before this point. readInputs refreshes the typed values that
        // calculateTotals uses.
        readInputs();
        calculateTotals();
        // Joins the selected ids with a trailing comma, so ids 3 and 7 give "3,7,"; an empty
        // selection leaves the text empty.
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            item=(String) it2.next();
            if (action.equals("add")) {
                this.taxNamesText+=item + ",";
            } else if (action.equals("remove")) {
                if (ids.size()==0) {
                    this.taxNamesText="";
                }
                this.taxNamesText+=item + ",";
            }
        }
    }
}
