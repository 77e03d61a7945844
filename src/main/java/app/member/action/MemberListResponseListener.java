/*
 * Turns the JSON array of a member's invoice rows into InvoiceRecord entries and shows them in the
 * given RecyclerView. The adapter's invoiceType chooses the filter. "Gym" takes every row and
 * counts the enrollment fee. "groupx" and "pt" keep only rows whose invoice_no matches the one
 * given and whose plan_type fits. Amounts become whole-number strings, and a grand total and a due
 * amount are derived from them. The records are appended to the adapter's invoiceItems list, and a
 * new InvoiceAdapter is built over that list and set on the view.
 */
package app.member.action;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.member.invoice.InvoiceAdapter;
import app.member.invoice.InvoiceRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final MemberListAdapter owner;
    final ProgressBar bar;
    final String invoiceNo;
    final String category;
    final String from;
    final String to;
    final RecyclerView list;

    MemberListResponseListener(MemberListAdapter owner, ProgressBar bar,
                               String invoiceNo, String category,
                               String from, String to, RecyclerView list) {
        this.owner = owner;
        this.bar = bar;
        this.invoiceNo = invoiceNo;
        this.category = category;
        this.from = from;
        this.to = to;
        this.list = list;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Hidden before any row is read, so the bar goes away even when every row fails.
        bar.setVisibility(View.GONE);
        // An empty array adds nothing. The adapter below is still created and set, showing
        // whatever invoiceItems already holds.
        for (int i = 0; i < response.length(); i++) {
            // A new record is made for each row. Because it is added to the list last, a row that
            // throws partway through never reaches the list.
            InvoiceRecord l1 = new InvoiceRecord();
            try {
                JSONObject object = response.getJSONObject(i);
                // invoiceType is compared ignoring case. A value other than the three handled here
                // adds no rows at all.
                if (owner.invoiceType.equalsIgnoreCase("Gym")) {
                    l1.setInvoiceId(object.getString("id"));
                    l1.setBillDate(object.getString("entry_date"));
                    // The shown number joins the invoice number and plan name, for example "INV12"
                    // and "Gold" give "INV12 (Gold)".
                    l1.setInvoiceNo(object.getString("invoice_no") + " (" + object.getString("plan_name") + ")");
                    String final_amount;
                    String amount = object.getString("amount");
                    // An empty amount counts as 0. Any other non-numeric text makes parseDouble
                    // throw NumberFormatException, which drops the whole row.
                    if (amount.equals("")) {
                        final_amount = "0";
                    } else {
                        // Adding 0.5 and then truncating with the int cast rounds a non-negative
                        // value to the nearest whole number, halves up. For example, "1499.5"
                        // gives 1500 and "1499.4" gives 1499.
                        final_amount = String.valueOf((int) (Double.parseDouble(amount) + 0.5));
                    }
                    String enrollment_fees_amount;
                    String enrollment_fees_amount_row = object.getString("enrollment_fee");
                    if (enrollment_fees_amount_row.equals("")) {
                        enrollment_fees_amount = "0";
                    } else {
                        // The enrollment fee is truncated without the 0.5 step, so "499.9" becomes
                        // 499.
                        enrollment_fees_amount = String.valueOf((int) (Double.parseDouble(enrollment_fees_amount_row)));
                    }
                    String tax_amount;
                    String tax_amount_row = object.getString("tax_amount");
                    if (tax_amount_row.equals("")) {
                        tax_amount = "0";
                    } else {
                        tax_amount = String.valueOf((int) (Double.parseDouble(tax_amount_row) + 0.5));
                    }
                    String discount_amount;
                    String discount_amount_row = object.getString("discount_amount");
                    if (discount_amount_row.equals("")) {
                        discount_amount = "0";
                    } else {
                        discount_amount = String.valueOf((int) (Double.parseDouble(discount_amount_row) + 0.5));
                    }
                    String paid_amount;
                    String paid_amount_row = object.getString("paid_amount");
                    if (paid_amount_row.equals("")) {
                        paid_amount = "0";
                    } else {
                        paid_amount = String.valueOf((int) (Double.parseDouble(paid_amount_row) + 0.5));
                    }
                    l1.setPlanAmount(final_amount);
                    l1.setDiscount(discount_amount);
                    l1.setTax(tax_amount);
                    l1.setPaidAmount(paid_amount);
                    // In this branch the enrollment fee is stored as the record's total amount;
                    // the other plan types store "NA" there.
                    l1.setTotalAmount(enrollment_fees_amount);
                    // Grand total is plan + tax - discount + enrollment fee, using the already
                    // rounded strings. For example, 1000 + 180 - 100 + 500 = 1580.
                    String s = String.valueOf((int) (Double.parseDouble(final_amount) + Double.parseDouble(tax_amount) - Double.parseDouble(discount_amount) + Double.parseDouble(enrollment_fees_amount)));
                    // Due is grand total minus paid. With paid 1579 and the total above, this
                    // gives 1.
                    String duea = String.valueOf((int) (Double.parseDouble(s) - Double.parseDouble(paid_amount)));
                    // A due value from -2 to 0 is shown as 0. For example, -1 becomes 0, while -3
                    // stays -3.
                    if (Integer.valueOf(duea) <= 0 && Integer.valueOf(duea) >= -2) {
                        duea = "0";
                    }
                    l1.setGrandTotal(s);
                    l1.setDueAmount(duea);
                    // Appended to the adapter's shared list, which is not cleared anywhere in this
                    // listener.
                    owner.invoiceItems.add(l1);
                } else if (owner.invoiceType.equalsIgnoreCase("groupx")) {
                    // Only rows for the invoice number given at construction are kept, compared
                    // ignoring case.
                    if (object.getString("invoice_no").equalsIgnoreCase(invoiceNo)) {
                        String plan_type = object.getString("plan_type");
                        // Within that invoice, only rows whose plan type is "groupx", in any case,
                        // are used.
                        if (plan_type.equalsIgnoreCase("groupx")) {
                            l1.setInvoiceId(object.getString("id"));
                            l1.setBillDate(object.getString("entry_date"));
                            l1.setInvoiceNo(object.getString("invoice_no") + " (" + object.getString("plan_name") + ")");
                            // Uses the same empty-as-zero parsing and 0.5 rounding as the Gym
                            // branch, but no enrollment fee is read.
                            String final_amount;
                            String amount = object.getString("amount");
                            if (amount.equals("")) {
                                final_amount = "0";
                            } else {
                                final_amount = String.valueOf((int) (Double.parseDouble(amount) + 0.5));
                            }
                            String tax_amount;
                            String tax_amount_row = object.getString("tax_amount");
                            if (tax_amount_row.equals("")) {
                                tax_amount = "0";
                            } else {
                                tax_amount = String.valueOf((int) (Double.parseDouble(tax_amount_row) + 0.5));
                            }
                            String discount_amount;
                            String discount_amount_row = object.getString("discount_amount");
                            if (discount_amount_row.equals("")) {
                                discount_amount = "0";
                            } else {
                                discount_amount = String.valueOf((int) (Double.parseDouble(discount_amount_row) + 0.5));
                            }
                            String paid_amount;
                            String paid_amount_row = object.getString("paid_amount");
                            if (paid_amount_row.equals("")) {
                                paid_amount = "0";
                            } else {
                                paid_amount = String.valueOf((int) (Double.parseDouble(paid_amount_row) + 0.5));
                            }
                            l1.setPlanAmount(final_amount);
                            l1.setDiscount(discount_amount);
                            l1.setTax(tax_amount);
                            l1.setPaidAmount(paid_amount);
                            // With no enrollment fee here, the total amount is the text "NA" and
                            // the grand total leaves the fee out.
                            l1.setTotalAmount("NA");
                            // Grand total is plan + tax - discount. For example, 800 + 144 - 0 =
                            // 944.
                            String s = String.valueOf((int) (Double.parseDouble(final_amount) + Double.parseDouble(tax_amount) - Double.parseDouble(discount_amount)));
                            String duea = String.valueOf((int) (Double.parseDouble(s) - Double.parseDouble(paid_amount)));
                            if (Integer.valueOf(duea) <= 0 && Integer.valueOf(duea) >= -2) {
                                duea = "0";
                            }
                            l1.setGrandTotal(s);
                            l1.setDueAmount(duea);
                            owner.invoiceItems.add(l1);
                        }
                    }
                } else if (owner.invoiceType.equalsIgnoreCase("pt")) {
                    if (object.getString("invoice_no").equalsIgnoreCase(invoiceNo)) {
                        String plan_type = object.getString("plan_type");
                        // Both "pt" and "combo" plan rows, in any case, are kept in this view.
                        if (plan_type.equalsIgnoreCase("pt") || plan_type.equalsIgnoreCase("combo")) {
                            l1.setInvoiceId(object.getString("id"));
                            l1.setBillDate(object.getString("entry_date"));
                            l1.setInvoiceNo(object.getString("invoice_no") + " (" + object.getString("plan_name") + ")");
                            String final_amount;
                            String amount = object.getString("amount");
                            if (amount.equals("")) {
                                final_amount = "0";
                            } else {
                                final_amount = String.valueOf((int) (Double.parseDouble(amount) + 0.5));
                            }
                            String tax_amount;
                            String tax_amount_row = object.getString("tax_amount");
                            if (tax_amount_row.equals("")) {
                                tax_amount = "0";
                            } else {
                                tax_amount = String.valueOf((int) (Double.parseDouble(tax_amount_row) + 0.5));
                            }
                            String discount_amount;
                            String discount_amount_row = object.getString("discount_amount");
                            if (discount_amount_row.equals("")) {
                                discount_amount = "0";
                            } else {
                                discount_amount = String.valueOf((int) (Double.parseDouble(discount_amount_row) + 0.5));
                            }
                            String paid_amount;
                            String paid_amount_row = object.getString("paid_amount");
                            if (paid_amount_row.equals("")) {
                                paid_amount = "0";
                            } else {
                                paid_amount = String.valueOf((int) (Double.parseDouble(paid_amount_row) + 0.5));
                            }
                            l1.setPlanAmount(final_amount);
                            l1.setDiscount(discount_amount);
                            l1.setTax(tax_amount);
                            l1.setPaidAmount(paid_amount);
                            l1.setTotalAmount("NA");
                            String s = String.valueOf((int) (Double.parseDouble(final_amount) + Double.parseDouble(tax_amount) - Double.parseDouble(discount_amount)));
                            String duea = String.valueOf((int) (Double.parseDouble(s) - Double.parseDouble(paid_amount)));
                            if (Integer.valueOf(duea) <= 0 && Integer.valueOf(duea) >= -2) {
                                duea = "0";
                            }
                            l1.setGrandTotal(s);
                            l1.setDueAmount(duea);
                            owner.invoiceItems.add(l1);
                        }
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Each response builds a new InvoiceAdapter over the same invoiceItems list, together with
        // the category, from and to strings and invoiceType. It is stored in
        // owner.invoiceListAdapter, replacing any earlier one, and then set on the list.
        owner.invoiceListAdapter = new InvoiceAdapter(owner.context, owner.invoiceItems, category, from, owner.invoiceType, owner, to);
        list.setAdapter(owner.invoiceListAdapter);
    }
}
