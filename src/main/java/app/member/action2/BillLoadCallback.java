/*
 * Volley success handler that turns a JSON array of bill records into PrintBill objects and shows
 * them in a list. It hides the progress bar, then reads each record inside its own try block, so a
 * record with a missing key or an unparseable amount is skipped while the rest still load. Which
 * records are kept, and how their totals are worked out, depends on owner.invoiceType: Gym keeps
 * every record, while groupx and pt keep only records that match the requested invoiceNo and plan
 * type. Kept bills are appended to owner.groupXList, which then backs a new PrintHistoryAdapter
 * set on the RecyclerView.
 */
package app.member.action2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BillLoadCallback implements com.android.volley.Response.Listener<JSONArray> {
    /**
     * owner supplies invoiceType, context and groupXList, and receives the new adapter in its
     * memberDetail field.
     */
    final MemberListAdapter owner;
    final ProgressBar progressBar;
    /**
     * Compared ignoring case against each record's invoice_no in the groupx and pt branches; the
     * Gym branch never reads it.
     */
    final String invoiceNo;
    /**
     * gymPrefix, planType and userId are not read while parsing; they are passed straight to the
     * PrintHistoryAdapter built after the loop.
     */
    final String gymPrefix;
    final String planType;
    final String userId;
    /**
     * Receives the new PrintHistoryAdapter once every record has been read.
     */
    final RecyclerView recyclerView;

        BillLoadCallback(MemberListAdapter owner, ProgressBar progressBar, String invoiceNo, String gymPrefix, String planType, String userId, RecyclerView recyclerView) {
            this.owner = owner;
            this.progressBar = progressBar;
            this.invoiceNo = invoiceNo;
            this.gymPrefix = gymPrefix;
            this.planType = planType;
            this.userId = userId;
            this.recyclerView = recyclerView;
        }

        @Override
        public void onResponse(JSONArray response) {
            // Hidden before parsing starts, so it goes away even when the array is empty or every
            // record fails.
            progressBar.setVisibility(View.GONE);
            for (int i = 0; i < response.length(); i++) {
                // The try sits inside the loop, so a JSONException from a missing key or a
                // NumberFormatException from a bad number drops only this record. Because the add
                // is the last step of each branch, a half-filled bill is never listed.
                try {
                    JSONObject obj = response.getJSONObject(i);
                    // A fresh PrintBill for each record; it joins the list only at the end of its
                    // branch.
                    app.member.printhistory.PrintBill bill = new app.member.printhistory.PrintBill();
                    // invoiceType is compared ignoring case; a value matching none of Gym, groupx
                    // or pt adds nothing for this record.
                    if (owner.invoiceType.equalsIgnoreCase("Gym")) {
                        // handle GYM invoice logic
                        bill.setBillId(obj.getString("id"));
                        bill.setPlanName(obj.getString("mem_id"));
                        bill.setOrgId(obj.getString("gym_id"));
                        bill.setBillDate(obj.getString("entry_date"));
                        bill.setTaxType(obj.getString("tax_include"));
                        // The shown invoice number joins invoice_no and plan_name, e.g. INV12 and
                        // Gold give "INV12 (Gold)".
                        bill.setInvoiceNo(obj.getString("invoice_no") + " (" + obj.getString("plan_name") + ")");
                        // Plan amount processing
                        String plnAmttot = obj.getString("plan_amt");
                        String TlPmt = "0";
                        String EnrlePmt = "0";
                        String TxPm = "0";
                        String DscPm = "0";
                        String Pdpmt = "0";
                        // An amount is used only if it is an optional minus sign, digits and an
                        // optional decimal part. Anything else, such as "1,000", ".5", "1e3" or an
                        // empty string, becomes 0, so parseDouble never throws in this branch. The
                        // plan amount is rounded with Math.round, e.g. 1000.4 gives 1000.
                        if (plnAmttot.matches("-?\\d+(\\.\\d+)?")) {
                            double doubvalue = Double.parseDouble(plnAmttot);
                            long temp = Math.round(doubvalue);
                            TlPmt = String.valueOf(temp);
                        } else {
                            TlPmt = "0";
                        }
                        // The enrollment fee is truncated by the int cast, not rounded: 200.9
                        // becomes 200.
                        String EnrlePmtDet = obj.getString("enrollment_fee");
                        if (!EnrlePmtDet.matches("-?\\d+(\\.\\d+)?")) {
                            EnrlePmtDet = "0";
                            EnrlePmt = String.valueOf((int)(Double.parseDouble(EnrlePmtDet)));
                        } else {
                            EnrlePmt = String.valueOf((int)(Double.parseDouble(EnrlePmtDet)));
                        }

                        // Tax, discount and paid amounts use (int)(x + .5): 50.5 becomes 51 and
                        // 50.4 becomes 50. For negatives this rounds toward zero, so -2.7 becomes
                        // -2.
                        String taxamount = obj.getString("tax_amount");
                        if (!taxamount.matches("-?\\d+(\\.\\d+)?")) {
                            taxamount = "0";
                            TxPm = String.valueOf((int)(Double.parseDouble(taxamount) + .5));
                        } else {
                            TxPm = String.valueOf((int)(Double.parseDouble(taxamount) + .5));
                        }

                        String discountamt = obj.getString("discount_amount");
                        if (!discountamt.matches("-?\\d+(\\.\\d+)?")) {
                            discountamt = "0";
                            DscPm = String.valueOf((int)(Double.parseDouble(discountamt) + .5));
                        } else {
                            DscPm = String.valueOf((int)(Double.parseDouble(discountamt) + .5));
                        }

                        String paidamount = obj.getString("paid_amount");
                        if (!paidamount.matches("-?\\d+(\\.\\d+)?")) {
                            paidamount = "0";
                            Pdpmt = String.valueOf((int)(Double.parseDouble(paidamount) + .5));
                        } else {
                            Pdpmt = String.valueOf((int)(Double.parseDouble(paidamount) + .5));
                        }

                        // setAmountTotal receives the enrollment fee figure EnrlePmt, while the
                        // computed total goes to setTotal further down.
                        bill.setPlanAmount(TlPmt);
                        bill.setDiscount(DscPm);
                        bill.setTaxAmount(TxPm);
                        bill.setPaidAmount(Pdpmt);
                        bill.setAmountTotal(EnrlePmt);
                        bill.setPlanType(obj.getString("plan_type"));

                        // When tax_include is "1" the tax amount is left out of the total;
                        // otherwise it is added. Example with plan 1000, enrollment 200, discount
                        // 51 and paid 1150: tax included gives total 1149 and due -1, which is
                        // then shown as 0; tax excluded with tax 90 gives total 1239 and due 89.
                        if (obj.getString("tax_include").equalsIgnoreCase("1")) {
                            Double Total = Double.parseDouble(TlPmt) + Double.parseDouble(EnrlePmt) - Double.parseDouble(DscPm);
                            // The total is rounded to a whole-number string and parsed back, so
                            // due is worked out from exactly the figure shown as the total.
                            String Total_amt = String.valueOf(Math.round(Total));
                            Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                            // Integer.parseInt on the rounded long throws NumberFormatException
                            // when due is outside int range, which skips the record.
                            String due = String.valueOf(Math.round(Total));
                            // an overpayment of up to 2 counts as fully paid
                            if (Integer.parseInt(due) <= 0){
                                if(Integer.parseInt(due) >= -2) {
                                    due = "0";
                                }
                            }
                            bill.setTotal(Total_amt);
                            bill.setDue(due);
                        } else {
                            Double Total = Double.parseDouble(TlPmt) + Double.parseDouble(TxPm) + Double.parseDouble(EnrlePmt) - Double.parseDouble(DscPm);
                            String Total_amt = String.valueOf(Math.round(Total));
                            Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                            String due = String.valueOf(Math.round(Total));
                            if (Integer.parseInt(due) <= 0){
                                if(Integer.parseInt(due) >= -2) {
                                    due = "0";
                                }
                            }
                            bill.setTotal(Total_amt);
                            bill.setDue(due);
                        }
                        // Gym bills are added without checking invoiceNo, so every record in the
                        // response is listed.
                        owner.groupXList.add(bill);
                    } else if (owner.invoiceType.equalsIgnoreCase("groupx")) {
                        // A record is kept only if its invoice_no equals the requested invoiceNo
                        // ignoring case and its plan_type is groupx.
                        if (obj.getString("invoice_no").equalsIgnoreCase(invoiceNo)) {
                            if (obj.getString("plan_type").equalsIgnoreCase("groupx")) {
                                bill.setBillId(obj.getString("id"));
                                bill.setPlanName(obj.getString("mem_id"));
                                bill.setOrgId(obj.getString("gym_id"));
                                bill.setBillDate(obj.getString("entry_date"));
                                bill.setTaxType(obj.getString("tax_include"));
                                bill.setInvoiceNo(obj.getString("invoice_no") + " (" + obj.getString("plan_name") + ")");

                                String TlPmt = "0";
                                String TxPm = "0";
                                String DscPm = "0";
                                String Pdpmt = "0";

                                // Only an empty string falls back to 0 here. Other non-numeric
                                // text makes parseDouble throw NumberFormatException, and the
                                // handler below skips that record.
                                if (obj.getString("plan_amt").equals("")) {
                                    TlPmt = "0";
                                } else {
                                    // A non-empty plan_amt is rounded half up for positive values,
                                    // e.g. 1499.5 gives 1500.
                                    TlPmt = String.valueOf((int) (Double.parseDouble(obj.getString("plan_amt")) + .5));
                                }

                                String taxamount = obj.getString("tax_amount");
                                if (taxamount.equals("")) {
                                    TxPm = "0";
                                } else {
                                    TxPm = String.valueOf((int) (Double.parseDouble(taxamount) + .5));
                                }

                                String discountamt = obj.getString("discount_amount");
                                if (discountamt.equals("")) {
                                    DscPm = "0";
                                } else {
                                    DscPm = String.valueOf((int) (Double.parseDouble(discountamt) + .5));
                                }

                                String paidamount = obj.getString("paid_amount");
                                if (paidamount.equals("")) {
                                    Pdpmt = "0";
                                } else {
                                    Pdpmt = String.valueOf((int) (Double.parseDouble(paidamount) + .5));
                                }

                                bill.setPlanAmount(TlPmt);
                                bill.setDiscount(DscPm);
                                bill.setTaxAmount(TxPm);
                                bill.setPaidAmount(Pdpmt);
                                // There is no enrollment fee in this branch: the amount total is
                                // the literal "NA", and the total is plan plus tax (unless
                                // included) minus discount.
                                bill.setAmountTotal("NA");
                                bill.setPlanType(obj.getString("plan_type"));

                                if (obj.getString("tax_include").equalsIgnoreCase("1")) {
                                    // Example: plan 1500, discount 100 and paid 1400 with tax
                                    // included give total 1400 and due 0. With tax 270 not
                                    // included, the total is 1670 and due is 270.
                                    Double Total = Double.parseDouble(TlPmt) - Double.parseDouble(DscPm);
                                    String Total_amt = String.valueOf(Math.round(Total));
                                    Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                                    String due = String.valueOf(Math.round(Total));
                                    if (Integer.parseInt(due) <= 0){
                                         if(Integer.parseInt(due) >= -2) {
                                             due = "0";
                                        }
                                    }
                                    bill.setTotal(Total_amt);
                                    bill.setDue(due);
                                } else {
                                    Double Total = Double.parseDouble(TlPmt) + Double.parseDouble(TxPm) - Double.parseDouble(DscPm);
                                    String Total_amt = String.valueOf(Math.round(Total));
                                    Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                                    String due = String.valueOf(Math.round(Total));
                                    if (Integer.parseInt(due) <= 0){
                                        if(Integer.parseInt(due) >= -2) {
                                            due = "0";
                                        }
                                    }
                                    bill.setTotal(Total_amt);
                                    bill.setDue(due);
                                }
                                owner.groupXList.add(bill);
                            }
                        }
                    } else if (owner.invoiceType.equalsIgnoreCase("pt")) {
                        if (obj.getString("invoice_no").equalsIgnoreCase(invoiceNo)) {
                            // pt and combo plans both count for the pt view. setBillDate is not
                            // called in this branch.
                            if (obj.getString("plan_type").equalsIgnoreCase("pt") || obj.getString("plan_type").equalsIgnoreCase("combo")) {
                                bill.setBillId(obj.getString("id"));
                                bill.setPlanName(obj.getString("mem_id"));
                                bill.setOrgId(obj.getString("gym_id"));
                                bill.setTaxType(obj.getString("tax_include"));
                                bill.setInvoiceNo(obj.getString("invoice_no") + " (" + obj.getString("plan_name") + ")");

                                String TlPmt = "0";
                                String TxPm = "0";
                                String DscPm = "0";
                                String Pdpmt = "0";

                                // Same empty-only fallback as the groupx branch: any other
                                // non-numeric amount throws and skips the record.
                                if (obj.getString("plan_amt").equals("")) {
                                    TlPmt = "0";
                                } else {
                                    TlPmt = String.valueOf((int) (Double.parseDouble(obj.getString("plan_amt")) + .5));
                                }

                                String taxamount = obj.getString("tax_amount");
                                if (taxamount.equals("")) {
                                    TxPm = "0";
                                } else {
                                    TxPm = String.valueOf((int) (Double.parseDouble(taxamount) + .5));
                                }

                                String discountamt = obj.getString("discount_amount");
                                if (discountamt.equals("")) {
                                    DscPm = "0";
                                } else {
                                    DscPm = String.valueOf((int) (Double.parseDouble(discountamt) + .5));
                                }

                                String paidamount = obj.getString("paid_amount");
                                if (paidamount.equals("")) {
                                    Pdpmt = "0";
                                } else {
                                    Pdpmt = String.valueOf((int) (Double.parseDouble(paidamount) + .5));
                                }

                                bill.setPlanAmount(TlPmt);
                                bill.setDiscount(DscPm);
                                bill.setTaxAmount(TxPm);
                                bill.setPaidAmount(Pdpmt);
                                bill.setAmountTotal("NA");
                                bill.setPlanType(obj.getString("plan_type"));

                                // Totals follow the groupx rules: tax is added only when
                                // tax_include is not "1", and a due from -2 to 0 is shown as 0.
                                if (obj.getString("tax_include").equalsIgnoreCase("1")) {
                                    Double Total = Double.parseDouble(TlPmt)  - Double.parseDouble(DscPm);
                                    String Total_amt = String.valueOf(Math.round(Total));
                                    Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                                    String due = String.valueOf(Math.round(Total));
                                    if (Integer.parseInt(due) <= 0){
                                        if(Integer.parseInt(due) >= -2) {
                                            due = "0";
                                        }
                                    }
                                    bill.setTotal(Total_amt);
                                    bill.setDue(due);
                                } else {
                                    Double Total = Double.parseDouble(TlPmt) + Double.parseDouble(TxPm) - Double.parseDouble(DscPm);
                                    String Total_amt = String.valueOf(Math.round(Total));
                                    Total = Double.parseDouble(Total_amt) - Double.parseDouble(Pdpmt);
                                    String due = String.valueOf(Math.round(Total));
                                    if (Integer.parseInt(due) <= 0){
                                        if(Integer.parseInt(due) >= -2) {
                                            due = "0";
                                        }
                                    }
                                    bill.setTotal(Total_amt);
                                    bill.setDue(due);
                                }
                                // groupx and pt bills go into the same groupXList as Gym bills.
                                owner.groupXList.add(bill);
                            }
                        }
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // A new adapter is built on every response and stored in owner.memberDetail, replacing
            // the previous one. Its list also holds anything groupXList contained before this
            // response, since nothing here clears it.
            owner.memberDetail = new app.member.printhistory.PrintHistoryAdapter(owner.context, owner.groupXList, gymPrefix, planType, owner, userId);
            recyclerView.setAdapter(owner.memberDetail);
        }
    }
