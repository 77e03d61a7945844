/*
 * Fills the add-member form from a Volley JSON array of payment records. onResponse first
 * dismisses the owner's progress dialog. For each element it reads every field by key and writes
 * it into the owner's views. The discount type, payment method and tax id go to the owner's
 * loadDiscountTypes, loadPaymentModes and loadTaxes rather than straight into a view. Each element
 * writes to the same views, so with several elements the last element whose keys are all present
 * decides what the form shows.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddMemberPaymentLoader implements com.android.volley.Response.Listener<JSONArray> {
   final AddMember owner;
   AddMemberPaymentLoader(AddMember owner) {
        this.owner=owner;
    }
   @Override
   public void onResponse(JSONArray response) {
       // Dismissed before any parsing, so the dialog closes even when the array is empty or every
       // element fails.
       owner.progressDialog.dismiss();
       for (int i = 0; i < response.length(); i++) {
           try {
               // All keys are read before any view is written, so one missing key throws here and
               // leaves the form untouched for this element.
               JSONObject data = response.getJSONObject(i);
               String entry_date= data.getString("entry_date");
               String member_id= data.getString("member_id");
               String invoice_number= data.getString("invoice_no");
               String payment_method= data.getString("payment_method");
               String chq_number= data.getString("cheque_no");
               String chq_bank= data.getString("bank_name");
               String chq_date= data.getString("cheque_date");
               String card_number= data.getString("card_no");
               String card_name= data.getString("card_transaction_detail");
               String online_name= data.getString("online_payment_method");
               String transaction_name= data.getString("transaction_detail");
               String tax_id= data.getString("tax_id");
               String tax_amount= data.getString("tax_amount");
               String paid_amount= data.getString("discount");
               String discount_type= data.getString("discount_type");
               // Capitalises only the first letter, e.g. "flat" becomes "Flat"; the emptiness
               // check is needed because substring(0, 1) throws on a zero-length string.
               if(!discount_type.equals("")){
                   discount_type = discount_type.substring(0, 1).toUpperCase() + discount_type.substring(1);
               }
               String discount= data.getString("discount");
               String enrollment_fee= data.getString("enrollment_fee");
               String expiry_date_pt= data.getString("expiry_date_pt");
               String start_datee= data.getString("start_datee");
               String expiry_date= data.getString("expiry_date");
               String rem_date= data.getString("reminder_date");
               String paid= data.getString("paid_amount");
               String total= data.getString("amount");
               // An empty fee leaves the field's text as it was and shows NA as the hint instead.
               if(!enrollment_fee.equals("")){
                   owner.enrollFeeField.setText(enrollment_fee);
               }else{
                   owner.enrollFeeField.setHint("NA");
               }
               owner.billDateView.setText(entry_date);
               owner.paidAmountField.setText(paid);
               owner.amountField.setText(total);
               // Receives the capitalised discount type produced above, not the raw server value.
               owner.loadDiscountTypes(discount_type);
               owner.discountField.setText(discount);
               owner.loadPaymentModes(payment_method);
               owner.loadTaxes(tax_id);
               owner.memberIdField.setText(member_id);
               // Moves the cursor to the end of the member id just written.
               owner.memberIdField.setSelection(owner.memberIdField.getText().length());
               owner.chequeNoField.setText(chq_number);
               owner.bankNameField.setText(chq_bank);
               owner.chequeDateView.setText(chq_date);
               owner.cardNoField.setText(card_number);
               owner.cardNoField.setText(card_number);
               owner.cardDetailField.setText(card_name);
               owner.payMethodField.setText(online_name);
               owner.onlineDetailField.setText(transaction_name);
               owner.ptExpiryDateView.setText(expiry_date_pt);
               owner.startDateView.setText(start_datee);
               owner.expiryDateView.setText(expiry_date);
               owner.dueDateReminderView.setText(rem_date);

           } catch (JSONException e) {
               // A JSONException skips all view updates for this element and the loop goes on to
               // the next one.
               e.printStackTrace();
           }
       }
   }
}
