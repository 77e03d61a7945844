/*
 * Fills the fragment's planList from the plan array, binds a new PlanAdapter and then starts the
 * invoice fetch for the same type, so invoices load only after the plans succeed. Items are
 * appended to the shared list. The no-plan text is only ever shown here, never hidden.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.plan.PlanAdapter;
import app.adapter.plan.PlanItem;

/**
 * Lists the member's plans of the given type with whole-number amounts and the due computed
 * (plan + tax - discount + enrolment fee - paid), then loads the invoices of that type.
 */
class MyPlanResponse implements Response.Listener<JSONArray> {
    private final PlanFragment fragment;
    private final String type;

    MyPlanResponse(PlanFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * optString gives "" for a missing key, so a missing amount counts as 0, and "1499.99" becomes
     * 1499. Text that is not a number throws NumberFormatException, which the JSONException catch
     * below does not catch.
     */
    private static int amount(JSONObject jsonObject, String name) {
        String value = jsonObject.optString(name, "");
        // "" or "null" counts as 0; other values are truncated toward zero.
        return value.equals("") || value.equals("null") ? 0 : (int) Double.parseDouble(value);
    }

    @Override
    public void onResponse(JSONArray response) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.myPlanList.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            PlanItem item = new PlanItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                int plan = amount(jsonObject, "plan_amount");
                int paid = amount(jsonObject, "paid_amount");
                int tax = amount(jsonObject, "tax_amount");
                int discount = amount(jsonObject, "discount_amount");
                // Only gym plans add the enrolment fee; PT and class plans count it as 0.
                int enrollment = type.equalsIgnoreCase("gym") ? amount(jsonObject, "enrollment_fee") : 0;
                item.setPlanId(jsonObject.getString("id"));
                item.setPlanName(jsonObject.getString("plan_name"));
                item.setPlanCategory(type.toUpperCase());
                item.setStartDate(jsonObject.getString("start_date"));
                item.setEndDate(jsonObject.getString("end_date"));
                item.setPlanAmt(String.valueOf(plan));
                item.setPaidAmt(String.valueOf(paid));
                item.setDiscAmt(String.valueOf(discount));
                item.setTaxTotalAmt(String.valueOf(tax));
                // Total tax and paid tax are both set to the full tax amount.
                item.setTaxPaidAmt(String.valueOf(tax));
                item.setTaxType(jsonObject.optString("tax_include", "0"));
                item.setFinalAmt(String.valueOf(plan - discount + enrollment));
                // Example: plan 1000, tax 180, discount 100, enrolment 200 and paid 800 give a
                // final amount of 1100, which excludes tax, and a due of 480. A negative due means
                // more was paid than owed.
                item.setDueAmt(String.valueOf(plan + tax - discount + enrollment - paid));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even after a JSONException, with only the fields set before the
            // missing key.
            fragment.planList.add(item);
        }
        if (fragment.planList.isEmpty()) {
            fragment.noPlanText.setVisibility(View.VISIBLE);
        }
        fragment.planAdapter = new PlanAdapter(fragment.getContext(), fragment.planList);
        fragment.myPlanList.setAdapter(fragment.planAdapter);
        fragment.fetchInvoices(type);
    }
}
