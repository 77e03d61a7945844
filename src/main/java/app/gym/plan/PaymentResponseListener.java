/*
 * Turns the plan payment JSON array for a PlanFragment into PlanData rows and binds them through a
 * PlanAdapter. For each row it computes whole-number plan, paid, tax, discount, final and due
 * amounts. The type string decides whether an enrollment fee counts: only "gym" reads one. After
 * binding it calls fragment.loadInvoices(type), so the invoice load starts only after the plan
 * rows are shown.
 */
package app.gym.plan;

import android.view.View;

import app.plan.list.PlanAdapter;
import app.plan.list.PlanData;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentResponseListener implements Response.Listener<JSONArray> {
    private final PlanFragment fragment;
    private final String type;

    PaymentResponseListener(PlanFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        fragment.planRecycler.setVisibility(View.VISIBLE);

        for (int i = 0; i < response.length(); i++) {
            PlanData items = new PlanData();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                items.setPlanId(jsonObject.getString("id"));
                items.setPlanName(jsonObject.getString("plan_name"));
                items.setStartDate(jsonObject.getString("start_date"));
                items.setEndDate(jsonObject.getString("end_date"));
                items.setExtra(jsonObject.getString("invoice_no"));

                // Every amount field follows the same rule. An empty value or the literal text
                // null becomes "0"; otherwise the number is truncated toward zero, so "1499.99"
                // becomes "1499". A non-numeric value throws NumberFormatException, which the
                // JSONException handler does not catch.
                String planAt=jsonObject.getString("plan_amount");
                if (planAt.equals("")||(planAt.equals("null"))) {
                    planAt = "0";
                } else {
                    double planA = Double.parseDouble(planAt);
                    int planA2 = (int) planA;
                    planAt = String.valueOf(planA2);
                }

                String paidAt=jsonObject.getString("paid_amount");
                if (paidAt.equals("")|| paidAt.equals("null")){
                    paidAt="0";
                } else {
                    double paidA = Double.parseDouble(paidAt);
                    int paidA2 = (int) paidA;
                    paidAt = String.valueOf(paidA2);
                }

                String enrollmentFee;
                // The enrollment fee is read only when type is "gym", ignoring case. Other types
                // count it as zero and never touch the enrollment_fee key.
                if (type.equalsIgnoreCase("gym")) {
                    enrollmentFee = jsonObject.getString("enrollment_fee");
                    if (enrollmentFee.equals("") || enrollmentFee.equals("null")) {
                        enrollmentFee = "0";
                    } else {
                        double enrollmentAt = Double.parseDouble(enrollmentFee);
                        int enrollmentAt2 = (int) enrollmentAt;
                        enrollmentFee = String.valueOf(enrollmentAt2);
                    }
                } else {
                    enrollmentFee = "0";
                }

                String taxAt=jsonObject.getString("tax_amount");
                if (taxAt.equals("")|| (taxAt.equals("null"))) {
                    taxAt = "0";
                } else {
                    double taxA = Double.parseDouble(taxAt);
                    int taxA2 = (int) taxA;
                    taxAt = String.valueOf(taxA2);
                }

                String discountAt=jsonObject.getString("discount_amount");
                if (discountAt.equals("")||(discountAt.equals("null"))) {
                    discountAt = "0";
                } else {
                    double discAt = Double.parseDouble(discountAt);
                    int discAt2 = (int) discAt;
                    discountAt = String.valueOf(discAt2);
                }

                // The final amount leaves tax out: plan minus discount plus enrollment fee, for
                // example 1000 - 100 + 200 = 1100.
                double finalAmt = Double.parseDouble(planAt) - Double.parseDouble(discountAt) + Double.parseDouble(enrollmentFee);

                // The total bill adds tax and is truncated to an int before the paid amount is
                // subtracted. With plan 1000, tax 180, discount 100, fee 200 and paid 1200, the
                // total is 1280 and the due amount is 1280 - 1200 = 80.
                double totalBill = Double.parseDouble(planAt) + Double.parseDouble(taxAt) - Double.parseDouble(discountAt) + Double.parseDouble(enrollmentFee);
                int totalB = (int) totalBill;
                double dueAmt= Double.parseDouble(String.valueOf(totalB))-Double.parseDouble(paidAt);

                String dAmt;
                // Due amounts from -2 through 0 are shown as 0, so small overpayments read as
                // settled; larger overpayments, such as -5, stay negative.
                if(Integer.valueOf(String.valueOf((int)dueAmt)) >0 ||Integer.valueOf(String.valueOf((int)dueAmt)) <-2){
                    dAmt=String.valueOf((int)dueAmt);
                }else{
                    dAmt="0";
                }
                items.setDueAmt(dAmt);
                items.setPlanAmt(planAt);
                items.setPaidAmt(paidAt);
                items.setTaxAmt(taxAt);
                items.setFinalAmt(String.valueOf((int)finalAmt));
                items.setDiscAmt(discountAt);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A row whose parsing failed is still added, with whatever fields were set before the
            // failure.
            fragment.planItems.add(items);
        }
        fragment.planAdapter = new PlanAdapter(fragment.getContext(), fragment.planItems);
        fragment.planRecycler.setAdapter(fragment.planAdapter);

        fragment.loadInvoices(type);
    }
}
