/*
 * An Android screen for moving an existing member onto a higher-priced plan, then posting the
 * upgrade with its payment and tax figures. onCreate reads session values from the "appSession"
 * preferences and binds the views. When a MemberData extra is present, it fills the member fields
 * and queues Volley GET requests for the member's plans, the plan catalogue, users and taxes; each
 * request is handed this activity through its listener classes. Checked tax rows arrive through
 * onChecked and onUnchecked, which rebuild the summed rate and rerun readInputs and
 * recalculateTotals to refresh the due and tax fields. The submit button leads to validateForm and
 * then submitUpgrade, which POSTs to upgrade_member.php.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;
import app.member.action2.MemberData;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TaxAdapter.TaxCheckChangeListener, so each tax row's check and uncheck reach
 * onChecked and onUnchecked. Most fields are package-visible, which lets the separate listener
 * classes built with this activity read and write them.
 */
public class UpgradePlan extends AppCompatActivity implements TaxAdapter.TaxCheckChangeListener {
    /**
     * Filled in onCreate from the "appSession" preferences, with "" when a key is missing.
     * sessionType picks the screen title, which plans are fetched, and how filterPlans keeps
     * catalogue entries.
     */
    String baseUrl, userId, sessionType, gymSubsId;
    Button submitButton;
    Spinner fillExistingMember, loadMemberPlans, discountTypeSpinner, trainerSpinner, loadTrainers;
    LinearLayout chequeLayout, cardLayout, ptExpiryLayout, trainerLayout, onlineLayout, rootLayout, paymentLayout, amountBeforeTaxLayout, memberPlanLayout, discountLayout;
    EditText chequeNoInput, bankNameInput, amountInput, cardNoInput, cardDetailInput, cardSurchargeInput,
            paymentMethodInput, onlineDetailInput, memberNameInput, amountBeforeTaxInput, paidAmountInput, invoiceAmountInput, discountInput, dueAmountInput, taxAmountInput;
    TextView chequeDateView, updateDateView, dueDateReminderView, startDateView, expiryDateView, ptExpiryDateView;
    /**
     * planNames, planIds, planDurations, ptDurations, planPrices and planTypes are parallel lists.
     * filterPlans appends to all six together, so the same index describes one plan. loadPlans
     * replaces them with empty lists before each fetch.
     */
    ArrayList<String> planNames, planIds, planDurations, ptDurations, planPrices, memberPlanNames, memberPlanIds, discountTypes, paymentMethods, planTypes;
    MemberData memberRecord;
    ProgressDialog progressDialog;
    /**
     * String snapshots of the form. readInputs copies them from the views, and recalculateTotals,
     * validateForm and the request read only these copies. paidAmount, invoiceAmount and taxAmount
     * start as "0" so they parse before the first read.
     */
    String amount = "", chequeDate, chequeNo = "", bankName = "",
            cardNo = "", cardDetail = "", paymentMethod = "", onlineDetail = "", paidAmount = "0",
            discount = "", discountTypeSelected = "", planSelected = "", paymentMethodSelected = "", submitMode = "", planId = "", memberName,
            expiryDate, planPrice, ptExpiryDate, planNameSelected, planDuration, ptDuration, durationDays,
            ptDurationDays, dueDateReminder, selectedPlanType, startDate, invoiceAmount = "0", taxAmount = "0", updateDate;
    ArrayAdapter<String> planAdapter, discountTypeAdapter, paymentMethodAdapter, memberPlanAdapter, trainerAdapter;
    DatePickerDialog datePicker;
    /**
     * Working values of recalculateTotals. discountPercent is the sum of the checked tax rates
     * from recalcFromSelection and is used as a tax percentage. dueAmountValue is what
     * validateForm tests for a negative balance.
     */
    double discountPercent = 0, baseAmount = 0, subtotal, discountValue, taxAmountValue, dueAmountValue;
    CheckBox taxInclusiveCheck;
    TaxAdapter taxListener;
    RecyclerView taxRecycler;
    ArrayList<String> userNames, userIds;
    String selectedPlanNames = "", selectedPlanId = "";
    /**
     * Values from checked tax rows in check order, with duplicates kept. onUnchecked removes the
     * first equal string, so two rows with the same rate still leave one entry behind.
     */
    private List<String> selectedPlanNameList = new ArrayList<>();
    List<String> selectedPlanIdList = new ArrayList<>();
    List<PlanItem> taxItems;
    /**
     * Set to today's year, month and day each time showDatePicker opens a dialog.
     */
    private int pickerYear, pickerMonth, pickerDay;
    /**
     * oldPlanName and oldPlanAmount appear in the old-plan sheet. oldPlanAmount is also the price
     * floor in filterPlans, and a value that is not numeric there admits no plan. oldPlanId is
     * taken from the member's subscription id.
     */
    String selectedPlanPrice, oldPlanName = "", oldPlanAmount = "", oldPlanId = "";
    BottomSheetDialog oldPlanSheet;
    /**
     * Created on first use by getRequestQueue and released in onDestroy. Every request from this
     * screen goes through this one queue.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Must run before recalculateTotals or validateForm, because those methods read these String
     * fields and not the views. The due-date reminder, cheque, card, online and discount values
     * are trimmed; name, amounts and dates are copied as typed.
     */
    final void readInputs() {
        updateDate = updateDateView.getText().toString();
        memberName = memberNameInput.getText().toString();
        amount = amountInput.getText().toString();
        paidAmount = paidAmountInput.getText().toString();
        invoiceAmount = invoiceAmountInput.getText().toString();
        startDate = startDateView.getText().toString();
        expiryDate = expiryDateView.getText().toString();
        ptExpiryDate = ptExpiryDateView.getText().toString();
        dueDateReminder = dueDateReminderView.getText().toString().trim();
        chequeNo = chequeNoInput.getText().toString().trim();
        bankName = bankNameInput.getText().toString().trim();
        chequeDate = chequeDateView.getText().toString().trim();
        cardNo = cardNoInput.getText().toString().trim();
        cardDetail = cardDetailInput.getText().toString().trim();
        paymentMethod = paymentMethodInput.getText().toString().trim();
        onlineDetail = onlineDetailInput.getText().toString().trim();
        discount = discountInput.getText().toString().trim();

    }

    /**
     * Builds a new bottom sheet on every call and keeps the latest one in oldPlanSheet. It needs
     * memberRecord to be set, which onCreate does only when the memberData extra is present;
     * otherwise the first getter throws NullPointerException.
     */
    private void showOldPlanSheet() {

        View view = getLayoutInflater().inflate(R.layout.bottomsheet_oldplan_m, null);
        EditText mID = (EditText) view.findViewById(R.id.et_mID);
        EditText oName = (EditText) view.findViewById(R.id.et_oldplanName);
        EditText oAmount = (EditText) view.findViewById(R.id.et_oldplanAmount);
        EditText oSdate = (EditText) view.findViewById(R.id.et_oldsDate);
        EditText oEdate = (EditText) view.findViewById(R.id.et_oldeDate);

        mID.setText(memberRecord.getMemberId());
        oSdate.setText(memberRecord.getStartDate());
        oEdate.setText(memberRecord.getExpiryDate());
        oName.setText(oldPlanName);
        oAmount.setText(oldPlanAmount);
        // DismissPlanClickListener is handed this activity. oldPlanSheet is assigned just below,
        // before the sheet is shown and the close icon can be tapped.
        view.findViewById(R.id.closeDialogImg).setOnClickListener(new DismissPlanClickListener(this));

        oldPlanSheet = new BottomSheetDialog(this);
        oldPlanSheet.setContentView(view);
        oldPlanSheet.show();
    }

    private void setupDiscountTypes() {
        discountTypes = new ArrayList<>();
        // The placeholder and the two choices are matched case-insensitively by these exact
        // strings in recalculateTotals. Renaming one here means changing it there too, or no
        // branch runs.
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");
        discountTypeAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_m, discountTypes);
        discountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        discountTypeSpinner.setAdapter(discountTypeAdapter);
    }

    /**
     * taxItems is reset to an empty list before the request is queued, so a response fills a fresh
     * list and not the previous one.
     */
    private void loadTaxes() {
        taxItems = new ArrayList<>();
        // Only the gym id goes into the query string. Success goes to UpgradeTaxLoadListener and
        // failure to UpgradePlanErrorListener, both given this activity.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_tax.php?gymid=" + gymSubsId, new UpgradeTaxLoadListener(this), new UpgradePlanErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Lazy creation with the application context. Every load and the submit share one queue until
     * onDestroy clears it, after which the next call would build a new one.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    private void populateMemberFields() {
        // planId receives the member id here, not a plan id. loadMemberPlanList then sends it as
        // the id parameter of mem_plan.php.
        planId = memberRecord.getMemberId();
        memberRecord.getDate();
        String memberNameValue = memberRecord.getMemberName();
        memberRecord.getAddress();
        memberRecord.getAge();
        memberRecord.getGender();
        memberRecord.getCellPhone();
        memberRecord.getEmail();
        memberRecord.getDob();
        memberRecord.getMemberType();
        memberRecord.getPlanName();
        memberRecord.getPlanType();
        String startingDate = memberRecord.getStartDate();
        memberRecord.getExpiryDate();
        memberRecord.getPtExpiryDate();
        memberRecord.getPlanName();
        memberRecord.getPlanId();
        // Stored as oldPlanId from the member's subscription id.
        oldPlanId = memberRecord.getSubscriptionId();
        memberNameInput.setText(memberNameValue);
        startDateView.setText(startingDate);
        // Name, invoice amount and start date become read-only. The start date keeps the member's
        // current start, from which updateExpiryDates counts.
        memberNameInput.setEnabled(false);
        invoiceAmountInput.setEnabled(false);
        startDateView.setEnabled(false);
    }

    /**
     * The placeholder string must stay identical to the one validateForm compares, because that
     * check is what blocks submission without a payment method.
     */
    private void setupPaymentMethods() {
        paymentMethods = new ArrayList<>();
        paymentMethods.add("Select Your Payment Method");
        paymentMethods.add("Cash");
        paymentMethods.add("Cheque");
        paymentMethods.add("Card Payment");
        paymentMethods.add("Online Payment");
        paymentMethodAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_m, paymentMethods);
        paymentMethodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The list is attached to the spinner bound to sp_upaymentType, which is held in the
        // loadTrainers field. UpgradePlanPaymentModeListener is later attached to that same
        // spinner.
        loadTrainers.setAdapter(paymentMethodAdapter);
    }

    private void loadUsers() {

        userNames = new ArrayList<>();
        userIds = new ArrayList<>();
        // Needs memberRecord for the organisation id. Both user lists are emptied first, so
        // results from TrainersResponseListener start from nothing.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_user.php?gymid=" + gymSubsId + "&org_id=" + memberRecord.getOrgId(), new TrainersResponseListener(this), new TrainerErrorListener(this));
        getRequestQueue().add(request);

    }

    /**
     * onCreate calls this only for pt and groupx sessions, the two values for which a URL is
     * built. Matching ignores case, and the type sent is "PT" or "groupx".
     */
    private void loadMemberPlanList() {
        memberPlanNames = new ArrayList<>();
        memberPlanIds = new ArrayList<>();

        String loadPlanUrl = "";
        if (sessionType.equalsIgnoreCase("pt")) loadPlanUrl = baseUrl + "/mem_plan.php?type=PT&id=" + planId + "&gymid=" + gymSubsId;
        else if (sessionType.equalsIgnoreCase("groupx"))
            loadPlanUrl = baseUrl + "/mem_plan.php?type=groupx&id=" + planId + "&gymid=" + gymSubsId;

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(loadPlanUrl, new UpgradePlanListener(this), new UpgradePlanPlanLoadErrorListener(this));
        getRequestQueue().add(request);
    }


    /**
     * Sets the expiry view to the start date plus durationDays days, both in yyyy-MM-dd.
     * durationDays must already hold an integer string, or parseInt throws NumberFormatException.
     * ptDurationDays must be non-null, since equals is called on it.
     */
    final void updateExpiryDates(String startDateValue) {
        SimpleDateFormat FDATE = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        try {
            // If parsing fails, the exception is only printed and both calendars keep the current
            // time. The expiry then counts from today instead of from the start date.
            cal.setTime(FDATE.parse(startDateValue));
            cal1.setTime(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add carries over month and year ends. For example, 30 days added to the 20th of
        // a 31-day month lands on the 19th of the next month.
        cal.add(Calendar.DATE, Integer.parseInt(durationDays)); // number of days to add
        startDateValue = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        expiryDateView.setText(startDateValue);
        if (!ptDurationDays.equals("")) {
            // The PT expiry counts from the start date too. It is set only when ptDurationDays
            // is non-empty.
            cal1.add(Calendar.DATE, Integer.parseInt(ptDurationDays)); // number of days to add
            startDateValue = FDATE.format(cal1.getTime());
            ptExpiryDateView.setText(startDateValue);
        }
    }


    /**
     * The planType argument is passed to UpgradePlanSpinnerListener, and onCreate supplies the
     * member's current plan id. Needs memberRecord for the organisation id.
     */
    private void loadPlans(String planType) {
        planNames = new ArrayList<>();
        planIds = new ArrayList<>();
        planDurations = new ArrayList<>();
        ptDurations = new ArrayList<>();
        planPrices = new ArrayList<>();
        planTypes = new ArrayList<>();
        // Fetches the whole catalogue for the gym and organisation. Keeping only the right plan
        // types and higher prices is left to filterPlans.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_plan.php?gymid=" + gymSubsId + "&org_id=" + memberRecord.getOrgId()
                , new UpgradePlanSpinnerListener(this, planType), new UpgradePlanErrorListener2(this));

        getRequestQueue().add(request);

    }


    /**
     * Shows a "Updating..." progress dialog and keeps it in progressDialog before queueing the
     * request. UpgradePlanRequest, its response and error listeners, and the retry policy are all
     * built with this activity.
     */
    private void submitUpgrade() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        String query_url = baseUrl + "/upgrade_member.php";
        // Percent-encodes spaces only. The base URL comes from preferences and may contain them.
        query_url = query_url.replaceAll(" ", "%20");
        // 1 is the POST request method
        com.android.volley.Request<String> request = new UpgradePlanRequest(this, Request.Method.POST, query_url, new UpgradePlanResponseListener(this), new UpgradePlanDismissListener(this));
        request.setRetryPolicy(new UpgradePlanRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Tests run in a fixed order. The first failing test shows a Snackbar on rootLayout and stops.
     * readInputs must have refreshed memberName, amount, paidAmount and startDate first; a null
     * memberName would throw.
     */
    final void validateForm() {
        if (memberName.isEmpty()) {
            Snackbar.make(rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG).show();
        } else if (planSelected.isEmpty()) {
            Snackbar.make(rootLayout, "Please select plan", Snackbar.LENGTH_LONG).show();
        } else if (selectedPlanId.isEmpty() && sessionType.equalsIgnoreCase("groupx")) {
            Snackbar.make(rootLayout, "Please select a plan to upgrade", Snackbar.LENGTH_LONG).show();
        } else if (selectedPlanId.isEmpty() && sessionType.equalsIgnoreCase("PT")) {
            Snackbar.make(rootLayout, "Please select a plan to upgrade", Snackbar.LENGTH_LONG).show();
        } else if (startDate.isEmpty()) {
            Snackbar.make(rootLayout, "Select Start Date", Snackbar.LENGTH_LONG).show();
        } else if (paymentMethodSelected.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
        } else if (paidAmount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG).show();
        } else if (amount.isEmpty()) {
            Snackbar.make(rootLayout, "Enter Amount", Snackbar.LENGTH_LONG).show();
        } else if ((int) (dueAmountValue) < 0) {
            Snackbar.make(rootLayout, "Paid amount is not greater than plan amount", Snackbar.LENGTH_LONG).show();
        } else if (!submitMode.equals("add")) {
            submitUpgrade();
        }
    }

    /**
     * All three branches share one calculation and differ only in discountValue: none, a
     * percentage of invoiceAmount, or a flat amount. With invoice 1000, a 10 percent discount and
     * taxAmount "0", the subtotal is 900. At an 18 percent rate exclusive, tax is 162 and, with
     * 500 paid, the due is 562. Inclusive, the base is 90000/118, about 762.7 and shown as 763,
     * tax is about 137, and the due is 400.
     */
    final void recalculateTotals() {
        // If discountTypeSelected matches none of the three strings, no branch runs and the
        // outputs below show the previous values.
        if (discountTypeSelected.equalsIgnoreCase("Discount Type")) {
            if (!invoiceAmount.equals("")) {
                baseAmount = Double.parseDouble(invoiceAmount);
                subtotal = Double.parseDouble(invoiceAmount) + Double.parseDouble(taxAmount);
                if (paidAmount.equals("")) paidAmount = "0";
                if (discountPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = 0;
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else if (taxInclusiveCheck.isChecked()) {
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    baseAmount = (subtotal * 100) / (100 + discountPercent);
                    amountBeforeTaxInput.setText(String.valueOf(Math.round(baseAmount)));
                    taxAmountValue = subtotal - ((subtotal * 100) / (100 + discountPercent));
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = (subtotal * discountPercent) / 100;
                    dueAmountValue = subtotal + taxAmountValue - Double.parseDouble(paidAmount);
                }
            }
        } else if (discountTypeSelected.equalsIgnoreCase("Percent")) {
            if (!invoiceAmount.equals("")) {
                // Guards the case where the user has typed only a dot, because
                // Double.parseDouble(".") throws NumberFormatException. An empty discount also
                // counts as 0.
                if (discount.equals(".")) discountValue = 0;
                else if (!invoiceAmount.equals("") && !discount.equals(""))
                    discountValue = ((Double.parseDouble(invoiceAmount)) * (Double.parseDouble(discount))) / 100;
                else discountValue = 0;
                baseAmount = Double.parseDouble(invoiceAmount);
                // taxAmount is parsed as it stands, so it must hold a number string; it starts as
                // "0".
                subtotal = Double.parseDouble(invoiceAmount) + Double.parseDouble(taxAmount) - discountValue;
                if (paidAmount.equals("")) paidAmount = "0";
                // A rate of 0 means no checked taxes. The before-tax row is hidden and the due is
                // simply the subtotal minus the paid amount.
                if (discountPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = 0;
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else if (taxInclusiveCheck.isChecked()) {
                    // Inclusive mode treats the subtotal as already containing tax. It divides the
                    // tax out to get the base and leaves the due at subtotal minus paid, with no
                    // extra tax added.
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    baseAmount = (subtotal * 100) / (100 + discountPercent);
                    amountBeforeTaxInput.setText(String.valueOf(Math.round(baseAmount)));
                    taxAmountValue = subtotal - ((subtotal * 100) / (100 + discountPercent));
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = (subtotal * discountPercent) / 100;
                    dueAmountValue = subtotal + taxAmountValue - Double.parseDouble(paidAmount);
                }
            }
        } else if (discountTypeSelected.equalsIgnoreCase("Amount")) {
            if (!invoiceAmount.equals("")) {
                if (discount.equals(".")) discountValue = 0;
                else if (!invoiceAmount.equals("") && !discount.equals(""))
                    discountValue = Double.parseDouble(discount);
                else discountValue = 0;
                baseAmount = Double.parseDouble(invoiceAmount);
                subtotal = Double.parseDouble(invoiceAmount) + Double.parseDouble(taxAmount) - discountValue;
                if (paidAmount.equals("")) paidAmount = "0";
                if (discountPercent == 0) {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = 0;
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else if (taxInclusiveCheck.isChecked()) {
                    amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    baseAmount = (subtotal * 100) / (100 + discountPercent);
                    amountBeforeTaxInput.setText(String.valueOf(Math.round(baseAmount)));
                    taxAmountValue = subtotal - ((subtotal * 100) / (100 + discountPercent));
                    dueAmountValue = subtotal - Double.parseDouble(paidAmount);
                } else {
                    amountBeforeTaxLayout.setVisibility(View.GONE);
                    taxAmountValue = (subtotal * discountPercent) / 100;
                    dueAmountValue = subtotal + taxAmountValue - Double.parseDouble(paidAmount);
                }
            }
        }
        // Both results are rounded to whole units with Math.round only for display. validateForm
        // reads the unrounded dueAmountValue.
        dueAmountInput.setText(String.valueOf(Math.round(dueAmountValue)));
        taxAmountInput.setText(String.valueOf(Math.round(taxAmountValue)));
    }

    /**
     * Setup order matters: the theme is applied before setContentView, and views are bound before
     * populateMemberFields and the spinner setup use them. Volley delivers responses on the main
     * thread, so none arrives before this method has attached the listeners at its end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this, "");

        setContentView(R.layout.a_upgrade_plan_m);

        // Values stored under these keys drive every URL this screen builds. A missing key gives
        // "", which produces relative URLs that the requests cannot reach.
        SharedPreferences sessionPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sessionPreferences.getString("userBaseUrl", "");
        userId = sessionPreferences.getString("userId", "");
        sessionType = sessionPreferences.getString("sType", "");
        gymSubsId = sessionPreferences.getString("gymSubsID", "");
        memberNameInput = (EditText) findViewById(R.id.et_uName);
        amountInput = (EditText) findViewById(R.id.et_uAmount);
        chequeNoInput = (EditText) findViewById(R.id.et_payChequeno);
        bankNameInput = (EditText) findViewById(R.id.et_payCBankname);
        cardNoInput = (EditText) findViewById(R.id.et_paycardno);
        cardDetailInput = (EditText) findViewById(R.id.et_paycardTDetail);
        cardSurchargeInput = (EditText) findViewById(R.id.et_paycardsurcharge);
        paymentMethodInput = (EditText) findViewById(R.id.et_paypmethod);
        onlineDetailInput = (EditText) findViewById(R.id.et_payonlineTDetail);
        paidAmountInput = (EditText) findViewById(R.id.et_uPaidAmount);
        invoiceAmountInput = (EditText) findViewById(R.id.et_uInvAmount);
        discountInput = (EditText) findViewById(R.id.et_discountgiven);
        dueAmountInput = (EditText) findViewById(R.id.et_dueAmt);
        taxAmountInput = (EditText) findViewById(R.id.et_taxAmt);
        chequeLayout = (LinearLayout) findViewById(R.id.llpayment_cheque);
        chequeLayout.setVisibility(View.GONE);
        cardLayout = (LinearLayout) findViewById(R.id.llpayment_card);
        cardLayout.setVisibility(View.GONE);
        onlineLayout = (LinearLayout) findViewById(R.id.llpayment_online);
        onlineLayout.setVisibility(View.GONE);
        ptExpiryLayout = (LinearLayout) findViewById(R.id.llPtExpDate);
        ptExpiryLayout.setVisibility(View.GONE);
        trainerLayout = (LinearLayout) findViewById(R.id.lltrainer);
        trainerLayout.setVisibility(View.GONE);
        paymentLayout = (LinearLayout) findViewById(R.id.llpayment);
        discountLayout = (LinearLayout) findViewById(R.id.llDisc);
        chequeDateView = (TextView) findViewById(R.id.tv_chequeDate);
        dueDateReminderView = (TextView) findViewById(R.id.tv_dueDateReminder);
        updateDateView = (TextView) findViewById(R.id.tv_udate);
        startDateView = (TextView) findViewById(R.id.tv_ustartdate);
        expiryDateView = (TextView) findViewById(R.id.tv_uExpiryDate);
        ptExpiryDateView = (TextView) findViewById(R.id.tv_uPtExpiryDate);
        fillExistingMember = (Spinner) findViewById(R.id.sp_uPlan);
        loadMemberPlans = (Spinner) findViewById(R.id.sp_uType);
        discountTypeSpinner = (Spinner) findViewById(R.id.sp_udiscType);
        loadTrainers = (Spinner) findViewById(R.id.sp_upaymentType);
        // The selected-plan spinner cannot be opened directly, but its item-selected listener is
        // still attached below.
        fillExistingMember.setEnabled(false);

        taxInclusiveCheck = (CheckBox) findViewById(R.id.chk_taxIncusive);
        amountBeforeTaxInput = (EditText) findViewById(R.id.et_uAmountBeforeTax);
        amountBeforeTaxLayout = (LinearLayout) findViewById(R.id.llamountBeforeTax);
        amountBeforeTaxLayout.setVisibility(View.GONE);
        trainerSpinner = (Spinner) findViewById(R.id.sp_uaddTrainer);
        submitButton = (Button) findViewById(R.id.btn_submit);
        rootLayout = (LinearLayout) findViewById(R.id.root);

        taxRecycler = (RecyclerView) findViewById(R.id.rv_mtax);
        taxRecycler.setNestedScrollingEnabled(false);
        memberPlanLayout = (LinearLayout) findViewById(R.id.llmemplan);
        LinearLayoutManager HRZlayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        taxRecycler.setLayoutManager(HRZlayoutManager);

        // Without the memberData extra, memberRecord stays null and no member, plan or user data
        // is requested. The tax load and the listeners below still run.
        if (getIntent().getSerializableExtra("memberData") != null) {

            memberRecord = (MemberData) getIntent().getSerializableExtra("memberData");
            // PT and Group X sessions also load the member's existing plans. Only PT shows the
            // trainer row and loads users; any other session hides the member-plan row.
            if (sessionType.equalsIgnoreCase("pt")) {
                getSupportActionBar().setTitle("Upgrade PT Membership");
                populateMemberFields();
                loadMemberPlanList();
                loadPlans(memberRecord.getPlanId());
                setupDiscountTypes();
                setupPaymentMethods();
                trainerLayout.setVisibility(View.VISIBLE);
                loadUsers();
            } else if (sessionType.equalsIgnoreCase("groupx")) {
                getSupportActionBar().setTitle("Upgrade Group X Membership");
                populateMemberFields();
                loadMemberPlanList();
                loadPlans(memberRecord.getPlanId());
                setupDiscountTypes();
                setupPaymentMethods();
            } else {
                getSupportActionBar().setTitle("Upgrade Membership");
                populateMemberFields();
                memberPlanLayout.setVisibility(View.GONE);
                loadPlans(memberRecord.getPlanId());
                setupDiscountTypes();
                setupPaymentMethods();
            }


            submitButton.setText("Update");
            // This mode value is what lets validateForm go on to submitUpgrade.
            submitMode = "update";
        }


        // Today's date in the yyyy-MM-dd format that updateExpiryDates also parses.
        Date date = Calendar.getInstance().getTime();
        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        updateDateView.setText(todayDate);
        // Taxes are requested in every case, independent of memberRecord.
        loadTaxes();

        // Each listener class receives this activity, so the spinners, date views, checkbox and
        // text watchers can act on the shared fields.
        fillExistingMember.setOnItemSelectedListener(new UpgradePlanSelectionListener(this));
        discountTypeSpinner.setOnItemSelectedListener(new UpgradePlanSpinnerListener2(this));
        trainerSpinner.setOnItemSelectedListener(new UpgradePlanPlanSelectListener(this));
        loadMemberPlans.setOnItemSelectedListener(new UpgradePlanSpinnerListener3(this));
        loadTrainers.setOnItemSelectedListener(new UpgradePlanPaymentModeListener(this));
        updateDateView.setOnClickListener(new UpgradePlanDateClickListener(this));
        chequeDateView.setOnClickListener(new UpgradePlanChequeDateClickListener(this));
        startDateView.setOnClickListener(new UpgradePlanStartDateClickListener(this));
        dueDateReminderView.setOnClickListener(new UpgradePlanDueDateClickListener(this));
        submitButton.setOnClickListener(new UpgradePlanClickListener(this));
        taxInclusiveCheck.setOnCheckedChangeListener(new UpgradePlanCheckedListener(this));
        paidAmountInput.addTextChangedListener(new PaidAmountWatcher(this));
        discountInput.addTextChangedListener(new DiscountWatcher(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so getRequestQueue would create a
        // fresh queue if called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upgrade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The old-plan item opens the sheet, and home navigates up through NavUtils. The method
        // returns true for every item, so no selection is passed on to the superclass.
        if (item.getItemId() == R.id.menu_oldplan) {
            showOldPlanSheet();
        } else if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }


    /**
     * The first argument is a tax value that recalcFromSelection parses as a double, so it must be
     * numeric text. Both lists grow together, and the totals are rebuilt from all checked rows.
     */
    @Override
    public void onChecked(String discount, String planId) {
        selectedPlanNameList.add(discount);
        selectedPlanIdList.add(planId);
        recalcFromSelection(selectedPlanNameList, selectedPlanIdList, "add");
    }

    /**
     * List.remove(Object) drops only the first equal string from each list. If a value is not
     * present, that list is left unchanged.
     */
    @Override
    public void onUnchecked(String discount, String planId) {
        selectedPlanNameList.remove(discount);
        selectedPlanIdList.remove(planId);
        recalcFromSelection(selectedPlanNameList, selectedPlanIdList, "remove");
    }

    /**
     * Appends to the six parallel lists only plans of the session's type whose price is strictly
     * above oldPlanAmount. Both prices must match an optional minus, digits and an optional
     * decimal part, so "1,000" or "" never qualifies. For example, with an old amount of 1500,
     * plans priced 1500 are dropped and plans priced 2000 are kept.
     */
    void filterPlans(JSONArray planArray) {

        for (int i = 0; i < planArray.length(); i++) {
            try {
                JSONObject planObject = planArray.getJSONObject(i);
                if (sessionType.equalsIgnoreCase("pt") && planObject.getString("type").equalsIgnoreCase("PT")) {
                    // With an old amount of "1500" and a plan price of "1200.50", both match the
                    // pattern, but 1500 is not below 1200.5, so the plan is skipped.
                    if (oldPlanAmount.matches("-?\\d+(\\.\\d+)?") && planObject.getString("price").matches("-?\\d+(\\.\\d+)?")) {
                        if (Double.parseDouble(oldPlanAmount) < Double.parseDouble(planObject.getString("price"))) {
                            planNames.add(planObject.getString("plan_name"));
                            planIds.add(planObject.getString("id"));
                            planDurations.add(planObject.getString("duo"));
                            ptDurations.add(planObject.getString("pt_duo"));
                            planPrices.add(planObject.getString("price"));
                            planTypes.add(planObject.getString("type"));
                        }
                    }
                } else if (sessionType.equalsIgnoreCase("groupx") && planObject.getString("type").equalsIgnoreCase("groupx")) {
                    if (oldPlanAmount.matches("-?\\d+(\\.\\d+)?") && planObject.getString("price").matches("-?\\d+(\\.\\d+)?")) {
                        if (Double.parseDouble(oldPlanAmount) < Double.parseDouble(planObject.getString("price"))) {
                            planNames.add(planObject.getString("plan_name"));
                            planIds.add(planObject.getString("id"));
                            planDurations.add(planObject.getString("duo"));
                            ptDurations.add(planObject.getString("pt_duo"));
                            planPrices.add(planObject.getString("price"));
                            planTypes.add(planObject.getString("type"));
                        }
                    }
                } else if (sessionType.equals("live")) {
                    if (planObject.getString("type").equalsIgnoreCase("GYM") || planObject.getString("type").equalsIgnoreCase("Combo")) {
                        if (oldPlanAmount.matches("-?\\d+(\\.\\d+)?") && planObject.getString("price").matches("-?\\d+(\\.\\d+)?")) {
                            if (Double.parseDouble(oldPlanAmount) < Double.parseDouble(planObject.getString("price"))) {
                                planNames.add(planObject.getString("plan_name"));
                                planIds.add(planObject.getString("id"));
                                planDurations.add(planObject.getString("duo"));
                                ptDurations.add(planObject.getString("pt_duo"));
                                planPrices.add(planObject.getString("price"));
                                planTypes.add(planObject.getString("type"));
                            }
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // The message appears only when planIds holds exactly one entry after filtering; zero or
        // several entries show nothing.
        if (planIds.size() == 1) {
            Snackbar.make(rootLayout, "Sorry! Plans not available for upgrade.", Snackbar.LENGTH_LONG).show();
        }


    }

    /**
     * Opens on today's date, whatever the view already shows. UpgradePlanDateListener receives the
     * target view and the d_m_y tag, so one method serves all four date fields.
     */
    void showDatePicker(final TextView dateView, final String d_m_y) {
        final Calendar cal = Calendar.getInstance();
        pickerYear = cal.get(Calendar.YEAR);
        pickerMonth = cal.get(Calendar.MONTH);
        pickerDay = cal.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(this, 3, new UpgradePlanDateListener(this, d_m_y, dateView), pickerYear, pickerMonth, pickerDay);
        datePicker.show();
        d_m_y.equals("sday");

    }


    /**
     * The rate sum is rebuilt from the whole list on every call, so the result depends only on
     * what is currently checked. For example, rates "5" and "12" give 17, and unchecking "5" gives
     * 12. Every entry must parse as a double, or NumberFormatException is thrown.
     */
    private void recalcFromSelection(List<String> discount, List<String> plans, String mode) {
        // Resetting both outputs first stops the totals from a previous selection from carrying
        // over into this one.
        discountPercent = 0;
        selectedPlanNames = "";
        for (String disc : discount) {
            double str = Double.parseDouble(disc);
            if (mode.equals("add")) {
                discountPercent += str;
            } else if (mode.equals("remove")) {
                if (discount.size() == 0) {
                    discountPercent = 0;
                }
                discountPercent += str;
            }
        }
        // The form is re-read before the totals are computed, so the new rate combines with the
        // latest amounts the user has typed.
        readInputs();
        recalculateTotals();
        // Joins the entries of the second list with a comma after each one. For example, entries
        // "3" and "7" give "3,7,", and an empty list leaves selectedPlanNames as "".
        for (String discString : plans) {
            if (mode.equals("add")) {

                selectedPlanNames = selectedPlanNames + discString + ",";
            } else if (mode.equals("remove")) {
                if (plans.size() == 0) {
                    selectedPlanNames = "";
                }
                selectedPlanNames = selectedPlanNames + discString + ",";
            }

        }

    }


}
