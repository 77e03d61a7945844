/*
 * Fills the add-member form from a JSON array of saved membership records. For each object it
 * stores the ids and entry date on the AddMember activity, reads every field as a string and
 * writes the values into the matching views and spinners. Tax choices go to loadTaxes. Objects are
 * applied in order, so with several records the last one's values stay in the form. A
 * JSONException ends work on that object only; later objects are still processed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberDetailsResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddMember addMember; MemberDetailsResponseListener(AddMember addMember) { this.addMember = addMember; }

    @Override public void onResponse(JSONArray response) {
        // The dialog is closed before parsing, so it goes away even if every record fails.
        addMember.progressDialog.dismiss();
        // Every getString throws if its key is absent, and all view updates come after the reads,
        // so one missing key leaves the form untouched for that record.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i); addMember.memberId = jsonObject.getString("member_id");
                addMember.invoiceNo = jsonObject.getString("invoice_no"); addMember.entryDateValue = jsonObject.getString("entry_date");
                addMember.recordId = jsonObject.getString("id");

                // The bare getString calls still require these keys to be present for the record
                // to be applied.
                String entryDate = jsonObject.getString("entry_date"); jsonObject.getString("member_id"); jsonObject.getString("invoice_no"); String paymentMethod = jsonObject.getString("payment_method");
                String chequeNo = jsonObject.getString("cheque_no"); String bankName = jsonObject.getString("bank_name"); String chequeDate = jsonObject.getString("cheque_date"); String cardNo = jsonObject.getString("card_no");
                String cardTransactionDetail = jsonObject.getString("card_transaction_detail"); String onlinePaymentMethod = jsonObject.getString("online_payment_method");
                String transactionDetail = jsonObject.getString("transaction_detail"); String isTaxInclusive = jsonObject.getString("tax_include");

                // Only "1", in any case, ticks the tax-inclusive box; any other value leaves the
                // box as it was instead of unticking it.
                if (isTaxInclusive.equalsIgnoreCase("1")) addMember.taxInclusiveCheck.setChecked(true);

                String taxId = jsonObject.getString("tax_id"); jsonObject.getString("tax_amount"); jsonObject.getString("discount");

                // Capitalize the first letter of the discount type
                String discountType = jsonObject.getString("discount_type"); if (!discountType.equals("")) discountType = discountType.substring(0,1).toUpperCase() + discountType.substring(1);
                String discount = jsonObject.getString("discount");
                String enrollmentFee = jsonObject.getString("enrollment_fee"); String expDatePt = jsonObject.getString("expiry_date_pt");
                // Start, expiry, reminder and PT expiry dates are copied as text with no parsing
                // or formatting.
                String startDate = jsonObject.getString("start_datee"); String expiryDate = jsonObject.getString("expiry_date");
                String reminderDate = jsonObject.getString("reminder_date"); String paidAmount = jsonObject.getString("paid_amount"); String amount = jsonObject.getString("amount");

                // An empty enrollment fee leaves the field's text unchanged and shows "NA" as a
                // hint.
                if (!enrollmentFee.equals("")) addMember.enrollFeeField.setText(enrollmentFee);
                else addMember.enrollFeeField.setHint("NA");

                addMember.billDateView.setText(entryDate); addMember.paidAmountField.setText(paidAmount);
                // setupDiscountSpinner gets the capitalised type, e.g. "percent" becomes
                // "Percent"; an empty type is passed on unchanged.
                addMember.amountField.setText(amount); addMember.setupDiscountSpinner(discountType); addMember.discountField.setText(discount);
                // The payment spinner is set from the stored method name, and loadTaxes receives
                // the raw tax_id string.
                addMember.setupPaymentSpinner(paymentMethod); addMember.loadTaxes(taxId); addMember.chequeNoField.setText(chequeNo);
                addMember.chequeBankField.setText(bankName); addMember.chequeDateView.setText(chequeDate); addMember.cardNoField.setText(cardNo);
                addMember.cardNoField.setText(cardNo); addMember.cardDetailField.setText(cardTransactionDetail);
                addMember.payMethodField.setText(onlinePaymentMethod);
                addMember.onlineDetailField.setText(transactionDetail); addMember.ptExpiryDateView.setText(expDatePt);
                addMember.startDateView.setText(startDate); addMember.expiryDateView.setText(expiryDate); addMember.dueReminderView.setText(reminderDate);

            } catch (JSONException exception) { exception.printStackTrace(); }
        }
    }
}
