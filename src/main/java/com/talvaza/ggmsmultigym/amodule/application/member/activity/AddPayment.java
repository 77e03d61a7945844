/*
 * An Android screen that either records a part payment against a member's invoice or edits an
 * existing invoice or add-on, depending on the intent's "action" extra. onCreate reads session
 * preferences and intent extras, inflates one of two layouts, binds its views and loads the
 * member's invoice over Volley. Listener objects built with this activity are attached to the
 * views and requests, and they work through shared fields: readInputs copies form text into string
 * fields, recalculateTotals turns them into discount, tax and balance figures, and
 * onChecked/onUnchecked keep the checked tax list. Submitting goes through validateAddPayment or
 * validateEditPayment, which pick one of three POST endpoints. All requests share one lazily
 * created queue that onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.AlertDialog;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.android.volley.Request;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.gym.client.ui.member.adapter.payment.Payment;
import app.gym.client.ui.member.adapter.payment.PaymentAdapter;
import app.tax.adapter.PlanItem;
import app.tax.adapter.TaxAdapter;

/**
 * Serves as its own listener for payment-history delete requests from PaymentAdapter and for tax
 * checkbox changes from TaxAdapter, so the history sheet and the tax list call straight back into
 * this activity.
 */
public class AddPayment extends AppCompatActivity implements PaymentAdapter.OnPaymentDeleteListener, TaxAdapter.TaxCheckChangeListener {

    /**
     * Seeds string fields with "" or "0" so that isEmpty, equals and parseDouble calls on them
     * work before any view is read; the "0" texts parse as numbers. Fields not set here, such as
     * memberName, paidAmount, discountValue, startDate, planType and billingMode, stay null until
     * readInputs or other code assigns them.
     */
    public AddPayment() {
        this.amount = "";
        this.paymentMethod = "";
        this.mode = "";
        this.memberId = "";
        this.action = "";
        this.memberCode = "";
        this.planAmountText = "0";
        this.paidAmountText = "0";
        this.taxAmountText = "0";
        this.discountText = "0";
        this.dueAmountText = "0";
        this.finalAmountText = "0";
        this.enrollFeeText = "0";
        this.taxIdsText = "";
        this.discountType = "";
        this.chequeNo = "";
        this.chequeBank = "";
        this.cardNo = "";
        this.cardDetail = "";
        this.onlineMethod = "";
        this.onlineDetail = "";
        this.taxIds = new ArrayList<>();
        this.addedTaxPercents = new ArrayList<>();
        this.addedTaxIds = new ArrayList<>();
        this.taxPercent = 0.0d;
        this.firstLoad = "true";
        this.baseAmount = 0.0d;
        this.totalAmount = 0.0d;
        this.balanceDue = 0.0d;
        this.taxAmount = 0.0d;
        this.discountAmount = 0.0d;
        this.taxType = "";
        this.payHistoryBill = "";
    }
    /**
     * Runs its checks in order and stops at the first failure, showing a Snackbar; the request is
     * sent only when all pass. It relies on readInputs having copied memberName and amount from
     * the form first, and an amount that is not numeric makes parseDouble throw
     * NumberFormatException.
     */
    final void validateAddPayment() {
        if (this.memberName.isEmpty()) {
            Snackbar.make(this.rootLayout, "Oops! Member's Name is empty", Snackbar.LENGTH_LONG).show();
        } else if (this.paymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(this.rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
        } else if (this.amount.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Amount", Snackbar.LENGTH_LONG).show();
        } else if (Double.parseDouble(this.amount) <= 0.0d) {
            Snackbar.make(this.rootLayout, "Enter Amount more than 0", Snackbar.LENGTH_LONG).show();
        } else if (Double.parseDouble(this.amount) > Double.parseDouble(this.dueAmountText)) {
            Snackbar.make(this.rootLayout, "Paid Amont is more than Due Amount", Snackbar.LENGTH_LONG).show();
        } else {
            submitPartPayment();
        }
    }

    /**
     * Edit-mode check. balanceDue comes from the last recalculateTotals run, so a negative value
     * means the paid amount exceeds the total after discount and tax.
     */
    final void validateEditPayment() {
        if (this.paymentMethod.equalsIgnoreCase("Select Your Payment Method")) {
            Snackbar.make(this.rootLayout, "Select Payment Method", Snackbar.LENGTH_LONG).show();
        } else if (this.paidAmount.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Paid Amount", Snackbar.LENGTH_LONG).show();
        } else if (this.balanceDue < 0.0d) {
            Snackbar.make(this.rootLayout, "Paid Amont is more than Due Amount", Snackbar.LENGTH_LONG).show();
        } else if (!this.billingMode.equalsIgnoreCase("combo") && this.startDate.equals("") && this.planType.equalsIgnoreCase("PT")) {
            Snackbar.make(this.rootLayout, "Select start date", Snackbar.LENGTH_LONG).show();
        } else if (!this.startDate.equals("") || !this.planType.equalsIgnoreCase("groupx")) {
            // PT and groupx plans are saved through the add-on endpoint; every other plan type
            // goes through the invoice endpoint.
            if (this.planType.equalsIgnoreCase("PT") || this.planType.equalsIgnoreCase("groupx")) {
                updateAddon();
            } else {
                updateInvoice();
            }
        } else {
            Snackbar.make(this.rootLayout, "Select start date", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Recomputes the discount, tax and balance due from the form strings, with one branch per
     * discount type that differ only in how discountAmount is found. When amount is empty, or the
     * discount type matches none of the three names, nothing is recomputed, but the last two lines
     * still redraw the due and tax fields from the previous values. It touches edit-layout views
     * only, so it needs bindEditViews to have run.
     */
    final void recalculateTotals() {
        // The spinner's placeholder "Discount Type" means no discount, so the total is just amount
        // plus enrollment fee.
        if (this.discountType.equalsIgnoreCase("Discount Type")) {
            if (!this.amount.equals("")) {
                this.baseAmount = Double.parseDouble(this.amount);
                // Enrollment fee is added to the total, e.g. amount 1000 with fee 200 gives 1200.
                this.totalAmount = Double.parseDouble(this.amount) + Double.parseDouble(this.enrollFeeText);
                // A blank paid field counts as zero; the "0" is written back into the field so
                // later parses succeed.
                if (this.paidAmount.equals("")) {
                    this.paidAmount = "0";
                }
                // With no tax the balance is total minus paid, e.g. 1200 total with 300 paid
                // leaves 900.
                if (this.taxPercent == 0.0d) {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount = 0.0d;
                    this.balanceDue = this.totalAmount - Double.parseDouble(this.paidAmount);
                } else if (this.taxInclusiveCheck.isChecked()) {
                    // Tax is included in the total: back out the amount before tax
                    this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    // Inclusive tax is backed out of the total rather than added: a 1180 total at
                    // 18% gives a pre-tax amount of 1180 * 100 / 118 = 1000 and a tax of 180, and
                    // the balance is 1180 minus paid. The pre-tax amount here is worked from the
                    // total, so it includes the enrollment fee, while the other cases leave
                    // baseAmount as the plain amount.
                    double total = this.totalAmount;
                    double rate = this.taxPercent;
                    this.baseAmount = (total * 100.0d) / (rate + 100.0d);
                    this.amountBeforeTaxView.setText(String.valueOf(Math.round(this.baseAmount)));
                    double gross = this.totalAmount;
                    double taxRate = this.taxPercent;
                    this.taxAmount = gross - ((gross * 100.0d) / (taxRate + 100.0d));
                    this.balanceDue = gross - Double.parseDouble(this.paidAmount);
                } else {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    // Exclusive tax is added on top: a 1000 total at 18% gives tax 180 and a
                    // balance of 1180 minus paid.
                    this.taxAmount = (this.taxPercent * this.totalAmount) / 100.0d;
                    this.balanceDue = (this.totalAmount + this.taxAmount) - Double.parseDouble(this.paidAmount);
                }
            }
        } else if (this.discountType.equalsIgnoreCase("Percent")) {
            if (!this.amount.equals("")) {
                // A lone "." is what the field holds while a decimal is being typed; parseDouble
                // would reject it, so it counts as no discount.
                if (this.discountValue.equals(".")) {
                    this.discountAmount = 0.0d;
                } else if (this.amount.equals("") || this.discountValue.equals("")) {
                    this.discountAmount = 0.0d;
                } else {
                    // The percentage applies to amount plus enrollment fee: 1000 + 200 at 10%
                    // gives a discount of 120 and a total of 1080.
                    this.discountAmount = ((Double.parseDouble(this.amount) + Double.parseDouble(this.enrollFeeText)) * Double.parseDouble(this.discountValue)) / 100.0d;
                }
                this.baseAmount = Double.parseDouble(this.amount);
                this.totalAmount = (Double.parseDouble(this.amount) + Double.parseDouble(this.enrollFeeText)) - this.discountAmount;
                if (this.paidAmount.equals("")) {
                    this.paidAmount = "0";
                }
                if (this.taxPercent == 0.0d) {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount = 0.0d;
                    this.balanceDue = this.totalAmount - Double.parseDouble(this.paidAmount);
                } else if (this.taxInclusiveCheck.isChecked()) {
                    this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                    double total = this.totalAmount;
                    double rate = this.taxPercent;
                    this.baseAmount = (total * 100.0d) / (rate + 100.0d);
                    this.amountBeforeTaxView.setText(String.valueOf(Math.round(this.baseAmount)));
                    double gross = this.totalAmount;
                    double taxRate = this.taxPercent;
                    this.taxAmount = gross - ((gross * 100.0d) / (taxRate + 100.0d));
                    this.balanceDue = gross - Double.parseDouble(this.paidAmount);
                } else {
                    this.amountBeforeTaxLayout.setVisibility(View.GONE);
                    this.taxAmount = (this.taxPercent * this.totalAmount) / 100.0d;
                    this.balanceDue = (this.totalAmount + this.taxAmount) - Double.parseDouble(this.paidAmount);
                }
            }
        } else if (this.discountType.equalsIgnoreCase("Amount") && !this.amount.equals("")) {
            if (this.discountValue.equals(".")) {
                this.discountAmount = 0.0d;
            } else if (this.amount.equals("") || this.discountValue.equals("")) {
                this.discountAmount = 0.0d;
            } else {
                // The discount value is taken as a flat sum: with 1000 + 200 and a discount of 150
                // the total is 1050.
                this.discountAmount = Double.parseDouble(this.discountValue);
            }
            this.baseAmount = Double.parseDouble(this.amount);
            this.totalAmount = (Double.parseDouble(this.amount) + Double.parseDouble(this.enrollFeeText)) - this.discountAmount;
            if (this.paidAmount.equals("")) {
                this.paidAmount = "0";
            }
            if (this.taxPercent == 0.0d) {
                this.amountBeforeTaxLayout.setVisibility(View.GONE);
                this.taxAmount = 0.0d;
                this.balanceDue = this.totalAmount - Double.parseDouble(this.paidAmount);
            } else if (this.taxInclusiveCheck.isChecked()) {
                this.amountBeforeTaxLayout.setVisibility(View.VISIBLE);
                double total = this.totalAmount;
                double rate = this.taxPercent;
                this.baseAmount = (total * 100.0d) / (rate + 100.0d);
                this.amountBeforeTaxView.setText(String.valueOf(Math.round(this.baseAmount)));
                double gross = this.totalAmount;
                double taxRate = this.taxPercent;
                this.taxAmount = gross - ((gross * 100.0d) / (taxRate + 100.0d));
                this.balanceDue = gross - Double.parseDouble(this.paidAmount);
            } else {
                this.amountBeforeTaxLayout.setVisibility(View.GONE);
                this.taxAmount = (this.taxPercent * this.totalAmount) / 100.0d;
                this.balanceDue = (this.totalAmount + this.taxAmount) - Double.parseDouble(this.paidAmount);
            }
        }
        // Both figures are shown rounded to whole units with Math.round, e.g. 179.5 shows as 180,
        // while the fields keep the unrounded doubles.
        this.dueAmountView.setText(String.valueOf(Math.round(this.balanceDue)));
        this.taxAmountView.setText(String.valueOf(Math.round(this.taxAmount)));
    }

    /**
     * Binds the add-payment layout. Edit-only views such as the tax list, discount, paid amount
     * and start date fields are not bound here and stay null in add mode.
     */
    private void bindAddViews() {
        this.memberNameView = (EditText) findViewById(ResourceIds.et_uName);
        this.amountView = (EditText) findViewById(ResourceIds.et_uAmount);
        this.chequeNoView = (EditText) findViewById(ResourceIds.et_payChequeno);
        this.chequeBankView = (EditText) findViewById(ResourceIds.et_payCBankname);
        this.cardNoView = (EditText) findViewById(ResourceIds.et_paycardno);
        this.cardDetailView = (EditText) findViewById(ResourceIds.et_paycardTDetail);
        this.cardSurchargeView = (EditText) findViewById(ResourceIds.et_paycardsurcharge);
        this.payMethodView = (EditText) findViewById(ResourceIds.et_paypmethod);
        this.onlineDetailView = (EditText) findViewById(ResourceIds.et_payonlineTDetail);
        this.detailsView = (EditText) findViewById(ResourceIds.et_details);
        this.chequeLayout = (LinearLayout) findViewById(ResourceIds.llpayment_cheque);
        // The cheque, card and online detail sections all start hidden.
        this.chequeLayout.setVisibility(View.GONE);
        this.cardLayout = (LinearLayout) findViewById(ResourceIds.llpayment_card);
        this.cardLayout.setVisibility(View.GONE);
        this.onlineLayout = (LinearLayout) findViewById(ResourceIds.llpayment_online);
        this.onlineLayout.setVisibility(View.GONE);
        this.paymentLayout = (LinearLayout) findViewById(ResourceIds.llpayment);
        this.dueDateReminderView = (TextView) findViewById(ResourceIds.tv_dueDateReminder);
        this.chequeDateView = (TextView) findViewById(ResourceIds.tv_chequeDate);
        this.dateView = (TextView) findViewById(ResourceIds.tv_udate);
        this.paymentTypeSpinner = (Spinner) findViewById(ResourceIds.sp_upaymentType);
        this.submitButton = (Button) findViewById(ResourceIds.btn_submit);
        this.rootLayout = (LinearLayout) findViewById(ResourceIds.root);
    }




    /**
     * Binds the edit-invoice layout, which adds enrollment fee, start and expiry dates, plan and
     * discount spinners, tax-inclusive toggle, due and tax amounts, and the tax list. It reads
     * this.activity, so the extra must be stored before this runs.
     */
    private void bindEditViews() {
        this.memberNameView = (EditText) findViewById(ResourceIds.et_uName);
        this.amountView = (EditText) findViewById(ResourceIds.et_uAmount);
        this.chequeNoView = (EditText) findViewById(ResourceIds.et_payChequeno);
        this.chequeBankView = (EditText) findViewById(ResourceIds.et_payCBankname);
        this.cardNoView = (EditText) findViewById(ResourceIds.et_paycardno);
        this.cardDetailView = (EditText) findViewById(ResourceIds.et_paycardTDetail);
        this.cardSurchargeView = (EditText) findViewById(ResourceIds.et_paycardsurcharge);
        this.payMethodView = (EditText) findViewById(ResourceIds.et_paypmethod);
        this.onlineDetailView = (EditText) findViewById(ResourceIds.et_payonlineTDetail);
        this.detailsView = (EditText) findViewById(ResourceIds.et_details);
        this.enrollFeeView = (EditText) findViewById(ResourceIds.et_enrollFee);
        this.startDateView = (TextView) findViewById(ResourceIds.tv_ustartdate);
        this.expiryDateView = (TextView) findViewById(ResourceIds.tv_uExpiryDate);
        this.chequeLayout = (LinearLayout) findViewById(ResourceIds.llpayment_cheque);
        this.chequeLayout.setVisibility(View.GONE);
        this.cardLayout = (LinearLayout) findViewById(ResourceIds.llpayment_card);
        this.cardLayout.setVisibility(View.GONE);
        this.onlineLayout = (LinearLayout) findViewById(ResourceIds.llpayment_online);
        this.onlineLayout.setVisibility(View.GONE);
        this.paymentLayout = (LinearLayout) findViewById(ResourceIds.llpayment);
        this.chequeDateView = (TextView) findViewById(ResourceIds.tv_chequeDate);
        this.dateView = (TextView) findViewById(ResourceIds.tv_udate);
        this.paymentTypeSpinner = (Spinner) findViewById(ResourceIds.sp_upaymentType);
        this.submitButton = (Button) findViewById(ResourceIds.btn_submit);
        this.rootLayout = (LinearLayout) findViewById(ResourceIds.root);
        this.planSpinner = (Spinner) findViewById(ResourceIds.sp_uPlan);
        LinearLayout layout = (LinearLayout) findViewById(ResourceIds.llstartdate);
        LinearLayout layout2 = (LinearLayout) findViewById(ResourceIds.llexpDate);
        // Coming from "addmember", the plan can be changed and the start and expiry rows are
        // shown; from anywhere else the plan is locked and both date rows are hidden.
        if (this.activity.equalsIgnoreCase("addmember")) {
            this.planSpinner.setEnabled(true);
            layout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
        } else {
            this.planSpinner.setEnabled(false);
            layout.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        }
        this.taxInclusiveCheck = (CheckBox) findViewById(ResourceIds.chk_taxIncusive);
        this.amountBeforeTaxView = (EditText) findViewById(ResourceIds.et_uAmountBeforeTax);
        this.amountBeforeTaxLayout = (LinearLayout) findViewById(ResourceIds.llamountBeforeTax);
        // The pre-tax amount row stays hidden until recalculateTotals finds a tax-inclusive case.
        this.amountBeforeTaxLayout.setVisibility(View.GONE);
        this.taxAmountView = (EditText) findViewById(ResourceIds.et_taxAmt);
        this.dueAmountView = (EditText) findViewById(ResourceIds.et_dueAmt);
        this.dueDateReminderView = (TextView) findViewById(ResourceIds.tv_dueDateReminder);
        this.paidAmountView = (EditText) findViewById(ResourceIds.et_uPaidAmount);
        this.discountGivenView = (EditText) findViewById(ResourceIds.et_discountgiven);
        this.discountTypeSpinner = (Spinner) findViewById(ResourceIds.sp_udiscType);
        this.taxRecycler = (RecyclerView) findViewById(ResourceIds.rv_mtax);
        // Nested scrolling is turned off so the tax list scrolls with the surrounding page instead
        // of on its own.
        this.taxRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        this.taxRecycler.setLayoutManager(manager);
    }
    /**
     * Copies the current form text into string fields for the validators and calculations to use.
     * Name, amount, invoice date and paid amount are kept untrimmed; the rest are trimmed.
     */
    final void readInputs() {
        this.invoiceDate = this.dateView.getText().toString();
        this.memberName = this.memberNameView.getText().toString();
        this.amount = this.amountView.getText().toString();
        this.chequeNo = this.chequeNoView.getText().toString().trim();
        this.chequeBank = this.chequeBankView.getText().toString().trim();
        this.chequeDate = this.chequeDateView.getText().toString().trim();
        this.cardNo = this.cardNoView.getText().toString().trim();
        this.cardDetail = this.cardDetailView.getText().toString().trim();
        this.onlineMethod = this.payMethodView.getText().toString().trim();
        this.onlineDetail = this.onlineDetailView.getText().toString().trim();
        this.details = this.detailsView.getText().toString().trim();
        // The start date, expiry date, discount and paid amount are read only in edit mode; in
        // every other mode the method reads the due date reminder instead.
        if (this.action.equals("edit")) {
            this.startDate = this.startDateView.getText().toString().trim();
            this.expiryDate = this.expiryDateView.getText().toString().trim();
            this.discountValue = this.discountGivenView.getText().toString().trim();
            this.paidAmount = this.paidAmountView.getText().toString();
            return;
        }
        this.dueDateReminder = this.dueDateReminderView.getText().toString().trim();
    }

    /**
     * Builds the payment-history bottom sheet from summary fields (member code, plan name, plan,
     * discount, enrollment, tax, final, paid and due amounts) that must already be filled, then
     * starts loading the payments for payHistoryBill.
     */
    final void showPayHistorySheet() {
        View sheetView = getLayoutInflater().inflate(LayoutIds.bottomsheet_payhistory_m, null);
        TextView cautionView = (TextView) sheetView.findViewById(ResourceIds.tv_caution);
        TextView memberIdView = (TextView) sheetView.findViewById(ResourceIds.tv_mID);
        TextView planNameView = (TextView) sheetView.findViewById(ResourceIds.tv_planName);
        TextView planAmountView = (TextView) sheetView.findViewById(ResourceIds.tv_planAmt);
        TextView discountView = (TextView) sheetView.findViewById(ResourceIds.tv_disc);
        TextView sheetTaxView = (TextView) sheetView.findViewById(ResourceIds.tv_taxAmt);
        TextView finalAmountView = (TextView) sheetView.findViewById(ResourceIds.tv_finalAmt);
        TextView paidView = (TextView) sheetView.findViewById(ResourceIds.tv_paidamt);
        TextView dueView = (TextView) sheetView.findViewById(ResourceIds.tv_dueAmt);
        TextView enrollView = (TextView) sheetView.findViewById(ResourceIds.tv_enroll);
        TextView taxTypeView = (TextView) sheetView.findViewById(ResourceIds.tv_taxType);
        // A tax type of "1" relabels the tax row as tax-inclusive; other values keep the layout's
        // label.
        if (this.taxType.equalsIgnoreCase("1")) {
            taxTypeView.setText("Tax Amt Inc.");
        }
        memberIdView.setText(this.memberCode);
        planNameView.setText(this.planName);
        planAmountView.setText(this.planAmountText);
        discountView.setText(this.discountText);
        enrollView.setText(this.enrollFeeText);
        sheetTaxView.setText(this.taxAmountText);
        finalAmountView.setText(this.finalAmountText);
        paidView.setText(this.paidAmountText);
        dueView.setText(this.dueAmountText);
        cautionView.setVisibility(View.GONE);
        // The caution text is shown only when editing.
        if (this.action.equals("edit")) {
            cautionView.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(ResourceIds.rv_payhistory);
        ProgressBar progressBar = (ProgressBar) sheetView.findViewById(ResourceIds.pbar);
        progressBar.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loadPayments(progressBar, recyclerView, this.memberId, this.payerName, this.payHistoryBill);
        // The lambda reads payHistorySheet when the close icon is tapped, not when it is built, so
        // assigning the field just below, before show, is enough.
        sheetView.findViewById(ResourceIds.closeDialogImg).setOnClickListener(v -> AddPayment.this.payHistorySheet.dismiss());
        this.payHistorySheet = new BottomSheetDialog(this);
        this.payHistorySheet.setContentView(sheetView);
        this.payHistorySheet.show();
    }

    /**
     * Rebuilds the five-entry payment method list, with the placeholder at index 0, and selects
     * the entry exactly equal to method (case-sensitive). An empty string, as onCreate passes,
     * matches nothing and leaves the spinner on the placeholder.
     */
    final void setupPaymentMethodSpinner(String method) {
        paymentMethods = new ArrayList<>();
        paymentMethods.add("Select Your Payment Method");
        paymentMethods.add("Cash");
        paymentMethods.add("Cheque");
        paymentMethods.add("Card Payment");
        paymentMethods.add("Online Payment");

        this.paymentAdapter = new ArrayAdapter<>(getBaseContext(), LayoutIds.spinner_item_m, paymentMethods);
        this.paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.paymentTypeSpinner.setAdapter(this.paymentAdapter);
        // The loop only checks that method is in the list; getPosition then finds its index.
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (method.equals(paymentMethods.get(i))) {
                this.paymentTypeSpinner.setSelection(this.paymentAdapter.getPosition(method));
            }
        }
    }

    /**
     * Parses a yyyy-MM-dd start date, adds durationDays calendar days and shows the result in the
     * same format, so a 30-day plan moves the date by 30 days with month and year rolling over as
     * needed. If parsing fails, the stack trace is printed and the calendar keeps the current
     * time, so the expiry is counted from now. durationDays must hold an integer string or
     * parseInt throws.
     */
    final void computeExpiryDate(String date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, Integer.parseInt(this.durationDays));
        this.expiryDateView.setText(simpleDateFormat.format(calendar.getTime())
        );
    }
    /**
     * Resets the five plan lists before requesting the gym's plans, filtered by gym and
     * organisation id; the response is handled by PaymentPlanListResponseListener, which is given
     * selectedPlan.
     */
    final void loadPlans(String selectedPlan) {
        this.planNames = new ArrayList<>();
        this.planIds = new ArrayList<>();
        this.planAmounts = new ArrayList<>();
        this.planDurations = new ArrayList<>();
        this.planTypes = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest planRequest = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_plan.php?gymid=" + this.gymId + "&org_id=" + this.orgId, new PaymentPlanListResponseListener(this, selectedPlan), new PaymentErrorListener(this));
        getRequestQueue().add(planRequest);
    }

    /**
     * Shows a progress dialog and POSTs the part payment; the body comes from PaymentPostRequest,
     * which is handed this activity. The replaceAll call binds to the path literal before the
     * concatenation, so only the literal is affected, not baseUrl.
     */
    private void submitPartPayment() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Adding...");
        this.progressDialog.show();
        com.android.volley.Request<String> request = new PaymentPostRequest(this, Request.Method.POST, this.baseUrl + "/add_partpayment.php".replaceAll(" ", "%20"), new AddPaymentResponseListener(this)
                ,new AddPaymentErrorListener2(this));
        // Timeout and retry behaviour comes from PaymentRetryPolicy, which is also given this
        // activity.
        request.setRetryPolicy(new PaymentRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Saves edits to PT or groupx add-ons through edit_addon.php, with the request body built by
     * RenewPaymentRequest.
     */
    private void updateAddon() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Updating...");
        this.progressDialog.show();
        com.android.volley.Request<String> request = new RenewPaymentRequest(this, Request.Method.POST, this.baseUrl + "/edit_addon.php".replaceAll(" ", "%20"), new AddOnUpdateResponseListener(this), new AddPaymentErrorListener4(this));
        request.setRetryPolicy(new AddPaymentRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Saves a plain invoice edit; the "addmember" flow uses edit_invoice.php and every other flow
     * uses edit_bill.php. Unlike the other POSTs, replaceAll here covers the whole URL, base
     * included.
     */
    private void updateInvoice() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Updating...");
        this.progressDialog.show();
        String url ;
        if (this.activity.equalsIgnoreCase("addmember")) {
            url = this.baseUrl + "/edit_invoice.php";
        } else {
            url = this.baseUrl + "/edit_bill.php";
        }
        com.android.volley.Request<String> request = new AddMemberPaymentRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new AddPaymentUpdateResponseListener(this), new AddPaymentErrorListener3(this));
        request.setRetryPolicy(new AddPaymentTimeoutPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Back always opens MemberManagment and closes this screen, instead of returning to whatever
     * screen came before.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MemberManagment.class));
        finish();
    }

    /**
     * Creates the Volley queue on first use with the application context and reuses it for every
     * request from this activity.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    /**
     * Stops the queue so pending requests no longer run after the screen is gone; nulling it means
     * a later getRequestQueue call would build a new one.
     */
    @Override
    protected void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the base URL, user id and gym id from the "appSession" preferences, with "" when
     * missing, then sets up either the add or the edit form. When the intent carries no extras, no
     * layout is inflated and the view fields stay null.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = sharedPreferences.getString("userBaseUrl", "");
        this.userId = sharedPreferences.getString("userId", "");
        this.gymId = sharedPreferences.getString("gymSubsID", "");
        if (getIntent().getExtras() != null) {
            this.action = getIntent().getStringExtra("action");
            // Only "add" selects the add form; any other action value gets the edit form.
            if (this.action.equals("add")) {
                ActivityUtils.applyTheme(this, "");
                setContentView(LayoutIds.a_add_payment_m);
                bindAddViews();
                getSupportActionBar().setTitle("Add Payment");
                this.submitButton.setText("Submit");
                this.mode = "add";
                this.payerName = getIntent().getStringExtra("addPayName");
                this.memberId = getIntent().getStringExtra("addPayId");
                this.invoiceNo = getIntent().getStringExtra("addPayInv");
                this.orgId = getIntent().getStringExtra("orgId");
                this.addPlanType = getIntent().getStringExtra("planType");
                this.memberNameView.setText(this.payerName);
                setupPaymentMethodSpinner("");
                loadMemberInvoice(this.memberId, this.invoiceNo, "oncrete");
                // The invoice date defaults to today in yyyy-MM-dd, the same format
                // computeExpiryDate parses.
                Date time = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String today = simpleDateFormat.format(time);
                this.dateView.setText(today);
                this.dueDateReminderView.setOnClickListener(new DueDatePickerClickListener(this));
            } else {
                ActivityUtils.applyTheme(this, "");
                setContentView(LayoutIds.a_edit_invoice_m);
                this.payerName = getIntent().getStringExtra("addPayName");
                this.memberId = getIntent().getStringExtra("addPayId");
                this.invoiceNo = getIntent().getStringExtra("addPayInv");
                this.addPayDate = getIntent().getStringExtra("addPayDate");
                this.invoiceId = getIntent().getStringExtra("addPayInvID");
                this.planType = getIntent().getStringExtra("addplanType");
                this.orgId = getIntent().getStringExtra("orgId");
                // The activity extra is read before bindEditViews, which depends on it to lock or
                // unlock the plan spinner.
                this.activity = getIntent().getStringExtra("activity");
                bindEditViews();
                getSupportActionBar().setTitle("Edit Invoice");
                this.submitButton.setText("Update");
                this.mode = "edit";
                this.memberNameView.setText(this.payerName);
                loadMemberInvoice(this.memberId, this.invoiceNo, "oncrete");
                // In edit mode the date field shows the payment's own date from the intent instead
                // of today.
                this.dateView.setText(this.addPayDate);
                // Edit mode adds listeners for the discount type, plan choice, start date,
                // tax-inclusive toggle, and text changes in the paid amount and discount fields.
                this.discountTypeSpinner.setOnItemSelectedListener(new AddPaymentDiscountSpinnerListener(this));
                this.planSpinner.setOnItemSelectedListener(new AddPaymentItemSelectedListener(this));
                this.startDateView.setOnClickListener(new AddPaymentDateClickListener(this));
                this.taxInclusiveCheck.setOnCheckedChangeListener(new AddPaymentCheckedChangeListener(this));
                this.paidAmountView.addTextChangedListener(new PaidAmountTextWatcher(this));
                this.discountGivenView.addTextChangedListener(new DiscountTextWatcher(this));
            }
        }
        // This wiring applies to both forms, since both layouts bind these four views.
        this.paymentTypeSpinner.setOnItemSelectedListener(new AddPaymentModeSelectedListener(this));
        this.dateView.setOnClickListener(new DateClickListener(this));
        this.chequeDateView.setOnClickListener(new ChequeDateClickListener2(this));
        this.submitButton.setOnClickListener(new PaymentSaveClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_upgrade, menu);
        return true;
    }

    /**
     * The old-plan item reloads the invoice with an empty origin instead of the one onCreate
     * passes; home navigates up. Every item, matched or not, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ResourceIds.menu_oldplan) {
            loadMemberInvoice(this.memberId, this.invoiceNo, "");
        } else if (menuItem.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

    /**
     * Rebuilds the three-entry discount list and selects the entry matching discountType, ignoring
     * case. Because the adapter lookup is exact, the first letter is upper-cased before the
     * lookup, so "percent" finds "Percent". An empty string matches no entry, so the substring
     * calls never run on it.
     */
    final void setupDiscountSpinner(String discountType) {
        discountTypes = new ArrayList<>();
        discountTypes.add("Discount Type");
        discountTypes.add("Percent");
        discountTypes.add("Amount");

        this.discountAdapter = new ArrayAdapter<>(getBaseContext(), LayoutIds.spinner_item_m, discountTypes);
        this.discountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.discountTypeSpinner.setAdapter(this.discountAdapter);
        for (int i = 0; i < discountTypes.size(); i++) {
            if (discountType.equalsIgnoreCase(discountTypes.get(i))) {
                this.discountTypeSpinner.setSelection(this.discountAdapter.getPosition(discountType.substring(0, 1).toUpperCase() + discountType.substring(1)));
            }
        }
    }

    /**
     * Removes every "{," pair, splits on commas and appends each piece to taxIds, e.g. "{,3,5"
     * becomes "3" and "5". taxIds is never cleared here, so repeated calls keep adding, and an
     * empty input adds one empty string. It then resets taxList and requests the gym's taxes for
     * TaxLoadListener.
     */
    final void loadTaxes(String taxList) {
        final String cleaned = taxList.replace("{,", "");
        for (String taxId : cleaned.split(",")) {
            this.taxIds.add(taxId);
        }
        this.taxList = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_tax.php?gymid=" + this.gymId, new TaxLoadListener(this), new AddPaymentErrorListener(this));
        getRequestQueue().add(request);
    }



    /**
     * Shows a progress dialog and POSTs the delete with every field in the query string;
     * Uri.Builder encodes each value, and the current user id goes in as log_by. The response
     * listener also gets the member id.
     */
    final void deletePayment(String paymentId, String payMemberId, String invoiceNumber) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Deleting...");
        this.progressDialog.show();
        Uri.Builder builder = Uri.parse(this.baseUrl + "/delete_payment.php").buildUpon();
        builder.appendQueryParameter("id", paymentId);
        builder.appendQueryParameter("invoice_no", invoiceNumber);
        builder.appendQueryParameter("member_id", payMemberId);
        builder.appendQueryParameter("gymid", this.gymId);
        builder.appendQueryParameter("log_by", this.userId);
        AddPaymentRequest addPaymentRequest = new AddPaymentRequest(this, Request.Method.POST, builder.build().toString().replaceAll(" ", "%20"), new PaymentDeleteResponseListener(this, payMemberId), new PaymentErrorListener3(this));
        getRequestQueue().add(addPaymentRequest);
    }

    /**
     * Requests the member's invoices by member id and gym id; InvoiceLoadListener receives the
     * invoice number to look for and the origin tag. The progress dialog is created with a message
     * but not shown in this method.
     */
    final void loadMemberInvoice(String id, String invoiceNumber, String origin) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("loading...");
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/member_invoice.php?id=" + id + "&gymid=" + this.gymId, new InvoiceLoadListener(this, invoiceNumber, origin), new
                PaymentErrorListener2(this));
        getRequestQueue().add(request);
    }

    // Recomputes the total tax percentage and the comma-separated tax id list from the checked taxes
    void updateTaxTotals(List<String> taxPercents, List<String> taxIdList, String operation) {
        // Both totals are reset and rebuilt from the full lists of checked taxes, so the result
        // always reflects every checked tax: 9 and 9 give 18. Adding and removing sum the same
        // way; only the lists differ.
        this.taxPercent = 0.0d;
        this.taxIdsText = "";
        for (String percent : taxPercents) {
            double previous = this.taxPercent;
            double parseDouble = Double.parseDouble(percent);
            if (operation.equals("add")) {
                this.taxPercent = previous + parseDouble;
            } else if (operation.equals("remove")) {
                if (taxPercents.size() == 0) {
                    this.taxPercent = 0.0d;
                } else {
                    this.taxPercent = previous + parseDouble;
                }
            }
        }
        // Reads the form again before recalculating, so the new tax rate applies to what is
        // currently typed.
        readInputs();
        recalculateTotals();
        // The ids are joined with a trailing comma, e.g. "3" and "5" give "3,5,".
        for (String taxId : taxIdList) {
            if (operation.equals("add")) {
                this.taxIdsText += taxId + ",";
            } else if (operation.equals("remove")) {
                if (taxIdList.size() == 0) {
                    this.taxIdsText = "";
                }
                this.taxIdsText += taxId + ",";
            }
        }
    }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside; only Yes
     * passes the payment, member and invoice ids on to PaymentDeleteConfirmListener.
     */
    @Override // app.gym.client.ui.member.adapter.payment.PaymentAdapter.OnPaymentDeleteListener
    public void onDelete(String paymentId, String payMemberId, String invoiceNumber) {
        new AlertDialog.Builder(this).setTitle("Confirm?").setMessage("Do you want to Delete payment ?").setPositiveButton("Yes", new PaymentDeleteConfirmListener(this, paymentId, payMemberId, invoiceNumber)).setNegativeButton(android.R.string.no, new PaymentDialogNoOpListener(this)).setCancelable(false).show();
    }

    /**
     * Keeps the percent and id lists in step, then recomputes totals from the whole list.
     */
    @Override // app.tax.adapter.TaxAdapter.TaxCheckChangeListener
    public void onChecked(String percent, String taxId) {
        this.addedTaxPercents.add(percent);
        this.addedTaxIds.add(taxId);
        updateTaxTotals(this.addedTaxPercents, this.addedTaxIds, "add");
    }

    @Override // app.tax.adapter.TaxAdapter.TaxCheckChangeListener
    public void onUnchecked(String percent, String taxId) {
        this.addedTaxPercents.remove(percent);
        this.addedTaxIds.remove(taxId);
        updateTaxTotals(this.addedTaxPercents, this.addedTaxIds, "remove");
    }

    /**
     * Resets the payment list, shows the sheet's progress bar and requests the payments for one
     * bill; the success listener gets the bar, member id, name and list view, and the error
     * listener only hides the bar.
     */
    private void loadPayments(ProgressBar progressBar, RecyclerView recyclerView, String id, String name, String bill) {
        this.payments = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/view_payments.php?bill=" + bill + "&gymid=" + this.gymId, new PaymentsLoadListener(this, progressBar, id, name, recyclerView), new HideProgressErrorListener(this, progressBar));
        getRequestQueue().add(request);
    }

    /**
     * Opens a date picker on today and writes the chosen date into textView through
     * PaymentDateSetListener. The minimum date is one second before now, so today can still be
     * picked but earlier days cannot.
     */
    void showDatePicker(TextView textView, String date) {
        final Calendar calendar = Calendar.getInstance();
        this.pickerYear = calendar.get(Calendar.YEAR);
        this.pickerMonth = calendar.get(Calendar.MONTH);
        this.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.datePicker = new DatePickerDialog(this, 3, new PaymentDateSetListener(this, textView), this.pickerYear, this.pickerMonth, this.pickerDay);
        this.datePicker.show();
        this.datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Payments shown in the history sheet; loadPayments replaces it with a new empty list on each
     * load.
     */
    List<Payment> payments;
    EditText amountBeforeTaxView;
    LinearLayout amountBeforeTaxLayout;
    EditText discountGivenView;
    /**
     * Raw amount text from the form; empty means not entered, and the validators and calculations
     * parse it as a double.
     */
    String amount;
    ArrayList<String> discountTypes;
    String billingMode;
    String planCode;
    String planType;
    String chequeNo;
    String chequeBank;
    TextView chequeDateView;
    String chequeDate;
    String cardNo;
    String cardDetail;
    String onlineMethod;
    /**
     * Raw discount text; "" and "." both count as a zero discount in recalculateTotals.
     */
    String discountValue;
    String startDate;
    String expiryDate;
    String onlineDetail;
    String details;
    String dueDateReminder;
    /**
     * Raw paid-amount text; recalculateTotals turns a blank value into "0".
     */
    String paidAmount;
    String userId;
    String baseUrl;
    String gymId;
    String orgId;
    TextView dateView;
    String invoiceDate;
    Spinner paymentTypeSpinner;
    String invoiceNo;
    LinearLayout paymentLayout;
    ArrayList<String> paymentMethods;
    ArrayAdapter<String> paymentAdapter;
    String paymentMethod;
    LinearLayout chequeLayout;
    LinearLayout cardLayout;
    LinearLayout onlineLayout;
    TextView dueDateReminderView;
    EditText memberNameView;
    EditText chequeNoView;
    EditText chequeBankView;
    EditText cardNoView;
    EditText cardDetailView;
    EditText cardSurchargeView;
    EditText payMethodView;
    EditText onlineDetailView;
    EditText detailsView;
    EditText enrollFeeView;
    EditText amountView;
    EditText dueAmountView;
    EditText taxAmountView;
    TextView startDateView;
    TextView expiryDateView;
    EditText paidAmountView;
    Button submitButton;
    LinearLayout rootLayout;
    BottomSheetDialog payHistorySheet;
    PaymentAdapter payHistoryAdapter;
    RecyclerView taxRecycler;
    List<PlanItem> taxList;
    TaxAdapter taxAdapter;
    ProgressDialog progressDialog;
    /**
     * These five lists are parallel, one entry per plan, and loadPlans resets all of them
     * together.
     */
    ArrayList<String> planNames;
    ArrayList<String> planIds;
    ArrayList<String> planAmounts;
    ArrayList<String> planDurations;
    ArrayList<String> planTypes;
    DatePickerDialog datePicker;
    ArrayAdapter<String> discountAdapter;
    ArrayAdapter<String> planAdapter;
    /**
     * Set to "add" or "edit" in onCreate to match the form shown.
     */
    String mode;
    String memberId;
    /**
     * Intent action; readInputs reads the edit-only fields only when it equals "edit".
     */
    String action;
    String memberCode;
    String planName;
    String planAmountText;
    Spinner planSpinner;
    CheckBox taxInclusiveCheck;
    String paidAmountText;
    String taxAmountText;
    String discountText;
    /**
     * Due amount text that validateAddPayment compares with the entered amount; while it is "0",
     * any positive amount is refused.
     */
    String dueAmountText;
    String finalAmountText;
    String enrollFeeText;
    String memberName;
    String taxType;
    /**
     * Comma-joined ids of the checked taxes, always ending in a comma when not empty.
     */
    String taxIdsText;
    String discountType;
    Spinner discountTypeSpinner;
    /**
     * Plan length in days as a string, added to the start date by computeExpiryDate.
     */
    String durationDays;
    String selectedPlanName;
    String selectedPlanId;
    String selectedPlanAmount;
    String addPlanType;
    String invoiceId;
    String addPayDate;
    String payerName;
    String payHistoryBill;
    /**
     * Screen the edit was opened from; "addmember" unlocks the plan and selects edit_invoice.php.
     */
    String activity;
    String firstLoad;
    /**
     * Tax ids parsed from the invoice; loadTaxes only appends to it.
     */
    List<String> taxIds;
    /**
     * Parallel to addedTaxIds: entries are added and removed in pairs by onChecked and
     * onUnchecked.
     */
    List<String> addedTaxPercents;
    List<String> addedTaxIds;
    /**
     * Sum of the checked tax percentages; 0 means recalculateTotals skips tax.
     */
    double taxPercent;
    /**
     * These five doubles are outputs of recalculateTotals and are overwritten on every run that
     * has an amount.
     */
    double baseAmount;
    double totalAmount;
    double balanceDue;
    double taxAmount;
    double discountAmount;
    /**
     * Today's year, month and day, captured when the date picker opens.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    /**
     * Created on first use by getRequestQueue and stopped and cleared in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;
}
