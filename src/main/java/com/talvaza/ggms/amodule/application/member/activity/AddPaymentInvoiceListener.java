/*
 * Handles the invoice-list reply for AddPayment. It scans every JSON object for the one whose
 * invoice_no equals this listener's invoice, copies that invoice's plan and money fields into the
 * activity, and derives the final and due amounts. An empty mode then opens the payment history.
 * Any other mode, when the activity's intentAction is "edit", fills the edit form, spinners,
 * taxes, dates and plan list from the same object. A JSONException on one element is printed, and
 * the scan moves on to the next element.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddPaymentInvoiceListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddPayment payment;
    /**
     * Compared with each element's invoice_no; only a matching object changes the activity.
     */
    final String invoiceNo;
    /**
     * An empty string selects the history path; any other value selects the edit-form path.
     */
    final String mode;

    AddPaymentInvoiceListener(AddPayment addpayment, String invoiceNo, String mode)
    {
        this.payment = addpayment;
        this.invoiceNo = invoiceNo;
        this.mode = mode;
    }

    public void onResponse(JSONArray jsonarray)
    {
        // The loop keeps going after a match, so if two objects share the invoice number, the
        // later one's values win.
        for (int i = 0; i < jsonarray.length(); i++)
        {
            // Dismissed on every pass; with an empty array the body never runs, and the dialog
            // stays open.
            payment.progressDialog.dismiss();
            try
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                // getString throws JSONException when invoice_no is absent, which skips this
                // element through the catch below.
                if (jsonobject.getString("invoice_no").equals(invoiceNo))
                {
                    payment.planCode = jsonobject.getString("plan_id");
                    payment.planKind = jsonobject.getString("plan_type");
                    payment.planName = jsonobject.getString("plan_name");
                    // A blank plan name is stored as "NA".
                    if (payment.planName.equals(""))
                    {
                        payment.planName = "NA";
                    }
                    payment.planAmount = jsonobject.getString("amount");
                    if (payment.planAmount.equals(""))
                    {
                        payment.planAmount = "0";
                    } else
                    {
                        // Amounts are rounded half up to whole numbers: "499.5" gives (int)500.0 =
                        // "500", and "499.4" gives "499". A non-numeric value throws
                        // NumberFormatException, which is not a JSONException and so is not caught
                        // here.
                        payment.planAmount = String.valueOf((int)(Double.parseDouble(payment.planAmount) + 0.5D));
                    }
                    payment.taxText = jsonobject.getString("tax_amount");
                    if (payment.taxText.equals(""))
                    {
                        payment.taxText = "0";
                    } else
                    {
                        payment.taxText = String.valueOf((int)(Double.parseDouble(payment.taxText) + 0.5D));
                    }
                    payment.enrollDate = jsonobject.getString("enrollment_fee");
                    if (payment.enrollDate.equals(""))
                    {
                        payment.enrollDate = "0";
                    } else
                    {
                        // enrollment_fee is truncated rather than rounded, so "99.9" is stored as
                        // "99".
                        payment.enrollDate = String.valueOf((int)Double.parseDouble(payment.enrollDate));
                    }
                    payment.discountText = jsonobject.getString("discount_amount");
                    if (payment.discountText.equals(""))
                    {
                        payment.discountText = "0";
                    } else
                    {
                        payment.discountText = String.valueOf((int)(Double.parseDouble(payment.discountText) + 0.5D));
                    }
                    payment.paidTotal = jsonobject.getString("paid_amount");
                    if (payment.paidTotal.equals(""))
                    {
                        payment.paidTotal = "0";
                    } else
                    {
                        payment.paidTotal = String.valueOf((int)(Double.parseDouble(payment.paidTotal) + 0.5D));
                    }
                    // Final amount = plan amount + tax + enrollment fee − discount, all already
                    // whole numbers; for example 1000 + 180 + 100 − 50 gives "1230".
                    payment.finalAmount = String.valueOf((int)(Double.parseDouble(payment.planAmount) + Double.parseDouble(payment.taxText) + Double.parseDouble(payment.enrollDate) - Double.parseDouble(payment.discountText)));
                    // Due amount = final − paid; for example 1230 − 1000 gives "230". A payment
                    // above the final total makes it negative.
                    payment.dueAmount = String.valueOf((int)(Double.parseDouble(payment.finalAmount) - Double.parseDouble(payment.paidTotal)));
                    // Small negative differences count as nothing due
                    if (Integer.valueOf(payment.dueAmount).intValue() <= 0 && Integer.valueOf(payment.dueAmount).intValue() >= -2)
                    {
                        // Both bounds are inclusive, so a due of -2 becomes "0" while -3 stays
                        // "-3".
                        payment.dueAmount = "0";
                    }
                    if (mode.equals(""))
                    {
                        // History mode ends here; none of the form fields below are touched.
                        payment.showPayHistory();
                    } else
                    if (payment.intentAction.equals("edit"))
                    {
                        // The form gets the rounded plan amount and paid total computed above,
                        // while the discount box below gets the raw discount_amount string,
                        // unrounded.
                        payment.amountEdit.setText(payment.planAmount);
                        payment.paidAmountEdit.setText(payment.paidTotal);
                        // Each getString below throws if its key is missing, which abandons the
                        // rest of this branch; fields already filled keep their new values.
                        String s = jsonobject.getString("payment_method");
                        payment.setupPaymentSpinner(s);
                        s = jsonobject.getString("discount_type");
                        payment.setupDiscountSpinner(s);
                        s = jsonobject.getString("discount_amount");
                        payment.discountEdit.setText(s);
                        s = jsonobject.getString("details");
                        payment.detailsEdit.setText(s);
                        s = jsonobject.getString("tax_id");
                        payment.loadTaxes(s);
                        // The start date must come from the exact key "start_datee"; if getString
                        // cannot find it, the dates and everything after them are left unset.
                        s = jsonobject.getString("start_datee");
                        String s1 = jsonobject.getString("expiry_date");
                        payment.startDateText.setText(s);
                        payment.expiryDateText.setText(s1);
                        // loadPlans receives the plan_id stored in planCode above.
                        payment.loadPlans(payment.planCode);
                        // The date rows appear only for PT or groupx (case ignored) when planKind,
                        // read from plan_type, is not Combo. planType is the activity's own field,
                        // not part of this reply, and nothing here hides the rows again.
                        if ((payment.planType.equalsIgnoreCase("PT") || payment.planType.equalsIgnoreCase("groupx")) && !payment.planKind.equalsIgnoreCase("Combo"))
                        {
                            payment.startDateLayout.setVisibility(View.VISIBLE);
                            payment.expiryDateLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
        }

    }
}
