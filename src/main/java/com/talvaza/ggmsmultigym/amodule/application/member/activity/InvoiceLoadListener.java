/*
 * Scans a JSON array of invoices for the one whose invoice number equals the requested one. It
 * copies that invoice's plan, tax, enrollment, discount and paid figures into fields of the
 * AddPayment screen as whole-number strings, then derives the final and due amounts from them.
 * With no member id it opens the payment-history sheet. With a member id and an "edit" action it
 * fills the form views from the same invoice and starts the tax and plan loads. Other actions only
 * get the computed fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.EditText;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Response listener that picks the invoice with the requested number out of the list for AddPayment
class InvoiceLoadListener implements Response.Listener<JSONArray> {
    final AddPayment payment;
    /**
     * Compared by exact, case-sensitive string equality with each element's invoice_no; only
     * matching elements update the payment screen.
     */
    final String invoiceNo;
    /**
     * An empty string selects the history-sheet path in onResponse; any other value leads to form
     * prefilling, and only when the screen's action is "edit".
     */
    final String memberId;

    InvoiceLoadListener(AddPayment payment, String invoiceNo, String memberId) {
        this.payment = payment;
        this.invoiceNo = invoiceNo;
        this.memberId = memberId;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Every element is checked rather than stopping at the first match, so if several invoices
        // share the number, the last one's values are the ones left in the payment fields.
        for (int i = 0; i < response.length(); i++) {
            payment.progressDialog.dismiss();
            // A JSONException from a missing key or wrong type abandons only the current element.
            // Fields already written from it keep their new values, and the loop moves on.
            try {
                JSONObject invoice = response.getJSONObject(i);
                String respInvoiceNo = invoice.getString("invoice_no");
                if (respInvoiceNo.equals(invoiceNo)) {

                    payment.taxType = invoice.getString("tax_include");
                    payment.payHistoryBill = invoice.getString("id");

                    // mem_id is optional in the response, so its absence yields an empty member
                    // code instead of an exception; the other keys read here have no such guard.
                    if (invoice.has("mem_id")) {
                        payment.memberCode = invoice.getString("mem_id");
                    } else {
                        payment.memberCode = "";
                    }

                    payment.planCode = invoice.getString("plan_id");
                    payment.billingMode = invoice.getString("plan_type");

                    /*Plan Name*/
                    payment.planName = invoice.getString("plan_name");
                    // An empty plan name is shown as "NA".
                    if (payment.planName.equals("")) {
                        payment.planName = "NA";
                    }

                    /*Plan Amount*/
                    payment.planAmountText = invoice.getString("plan_amt");
                    // Accepts an optional minus sign, digits and an optional fractional part, such
                    // as "499.5" or "-20"; anything else, such as "", "12." or "null", becomes
                    // "0". Matching values are rounded half up, so "499.5" becomes "500".
                    if (payment.planAmountText.matches("-?\\d+(\\.\\d+)?")) {
                        double value = Double.parseDouble(payment.planAmountText);
                        payment.planAmountText = String.valueOf(Math.round(value));
                    } else {
                        payment.planAmountText = "0";
                    }

                    /*Tax Amount*/
                    payment.taxAmountText = invoice.getString("tax_amount");
                    // Same check and rounding as the plan amount, so every amount text below holds
                    // a whole number and the later parse calls cannot fail.
                    if (payment.taxAmountText.matches("-?\\d+(\\.\\d+)?")) {
                        double value = Double.parseDouble(payment.taxAmountText);
                        payment.taxAmountText = String.valueOf(Math.round(value));
                    } else {
                        payment.taxAmountText = "0";
                    }

                    /*Enrollment Amount*/
                    payment.enrollFeeText = invoice.getString("enrollment_fee");
                    if (payment.enrollFeeText.matches("-?\\d+(\\.\\d+)?")) {
                        double value = Double.parseDouble(payment.enrollFeeText);
                        payment.enrollFeeText = String.valueOf(Math.round(value));
                    } else {
                        payment.enrollFeeText = "0";
                    }

                    /*Discount Amount*/
                    payment.discountText = invoice.getString("discount_amount");
                    if (payment.discountText.matches("-?\\d+(\\.\\d+)?")) {
                        double value = Double.parseDouble(payment.discountText);
                        payment.discountText = String.valueOf(Math.round(value));
                    } else {
                        payment.discountText = "0";
                    }

                    /*Paid Amount*/
                    payment.paidAmountText = invoice.getString("paid_amount");
                    if (payment.paidAmountText.matches("-?\\d+(\\.\\d+)?")) {
                        double value = Double.parseDouble(payment.paidAmountText);
                        payment.paidAmountText = String.valueOf(Math.round(value));
                    } else {
                        payment.paidAmountText = "0";
                    }


                    // Only "1", compared case-insensitively, selects this formula, which leaves
                    // the tax amount out. Example: plan 1000, tax 180, enrollment 200 and discount
                    // 50 give a final amount of 1150 here and 1330 in the exclusive branch.
                    if (payment.taxType.equalsIgnoreCase("1")) { //Tax Inclusive

                        /*Calculate Final Amount*/
                        payment.finalAmountText = String.valueOf(
                                Math.round(Double.parseDouble(payment.planAmountText) +
                                        Double.parseDouble(payment.enrollFeeText) -
                                        Double.parseDouble(payment.discountText))
                        );

                        /*Calculate Due Amount*/
                        payment.dueAmountText = String.valueOf(
                                Math.round(Double.parseDouble(payment.finalAmountText) - Double.parseDouble(payment.paidAmountText))
                        );
                        //Reset due
                        if (Integer.parseInt(payment.dueAmountText) <= 0) {
                            // Small overpayments are absorbed: a due of -1 or -2 is shown as "0",
                            // while -3 and below stay negative. Example: final 1150 and paid 1152
                            // give "0", but paid 1160 gives "-10".
                            if (Integer.parseInt(payment.dueAmountText) >= -2) {
                                payment.dueAmountText = "0";
                            }
                        }

                    } else { //Tax Exclusive

                        /*Calculate Final Amount*/
                        payment.finalAmountText = String.valueOf(
                                Math.round(Double.parseDouble(payment.planAmountText) +
                                        Double.parseDouble(payment.taxAmountText) +
                                        Double.parseDouble(payment.enrollFeeText) -
                                        Double.parseDouble(payment.discountText))
                        );

                        /*Calculate Due Amount*/
                        payment.dueAmountText = String.valueOf(
                                Math.round(Double.parseDouble(payment.finalAmountText) - Double.parseDouble(payment.paidAmountText))
                        );
                        //Reset due
                        if (Integer.parseInt(payment.dueAmountText) <= 0) {
                            // Same tolerance as the inclusive branch: a due from -2 to 0 becomes
                            // "0".
                            if (Integer.parseInt(payment.dueAmountText) >= -2) {
                                payment.dueAmountText = "0";
                            }
                        }
                    }

                    // Final and due amounts are already set on the payment screen before either
                    // path runs.
                    if (memberId.equals("")) {
                        //proceed as usual without prefilling
                        payment.showPayHistorySheet();
                    } else {
                        //Pre-fill the details
                        if (payment.action.equals("edit")) { //all data should be loaded from the original

                            // The views receive the rounded whole-number texts, not the raw
                            // response values.
                            payment.amountView.setText(payment.planAmountText);
                            payment.paidAmountView.setText(payment.paidAmountText);
                            payment.enrollFeeView.setText(payment.enrollFeeText);

                            // The checkbox is only set here, never cleared, so an exclusive-tax
                            // invoice leaves it in whatever state it had.
                            if (payment.taxType.equalsIgnoreCase("1")) {
                                payment.taxInclusiveCheck.setChecked(true);
                            }

                            // These keys are read only on the edit path, so a response lacking
                            // them fails only here, after all amount fields have been set.
                            String paymentMethod = invoice.getString("payment_method");
                            payment.setupPaymentMethodSpinner(paymentMethod);

                            String discountType = invoice.getString("discount_type");
                            payment.setupDiscountSpinner(discountType);

                            String dgv = invoice.getString("discount");
                            payment.discountGivenView.setText(dgv);

                            String details = invoice.getString("details");
                            EditText detailsView = payment.detailsView;
                            // A details value of the literal text "null" is shown as an empty
                            // field.
                            detailsView.setText((details.equals("null"))? "" : details);

                            String tax = invoice.getString("tax_id");
                            payment.loadTaxes(tax);

                            /*Plan Duration*/
                            String stt = invoice.getString("start_datee");
                            String exd = invoice.getString("expiry_date");
                            payment.startDateView.setText(stt);
                            payment.expiryDateView.setText(exd);

                            // planCode was set from plan_id above, so the plan load uses this
                            // invoice's plan.
                            payment.loadPlans(payment.planCode);

                        }
                    }
                }

            } catch (JSONException e) {
                // The exception is only printed, so the user sees no message for a malformed
                // element.
                e.printStackTrace();
            }
        }
    }
}
