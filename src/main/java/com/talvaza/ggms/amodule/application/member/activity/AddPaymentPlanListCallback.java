/*
 * Fills the AddPayment plan spinner from a JSON array of plans. It seeds five parallel lists with
 * a "Select Plan" placeholder at index 0, then appends plan_name, id, duo, pt_duo and price into
 * planNames, planPrices, planDiscounts, planStatuses and planDurations. Which plans are kept
 * depends on addPayment.planType and planKind. After the last entry it binds the adapter and
 * selects either the plan whose id equals planId or the placeholder. It then sets whether the
 * spinner can be changed.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddPaymentPlanListCallback implements Response.Listener<JSONArray>
{
    /**
     * The plan id to preselect; it is compared with each entry's "id" string exactly.
     */
    final String planId;
    final AddPayment addPayment;

    AddPaymentPlanListCallback(AddPayment addPayment, String planId)
    {
        this.addPayment = addPayment;
        this.planId = planId;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        this.addPayment.planNames.add("Select Plan");
        this.addPayment.planPrices.add("");
        this.addPayment.planDiscounts.add("");
        this.addPayment.planStatuses.add("");
        this.addPayment.planDurations.add("");
        String matchedPlanName = null;
        // The loop has no condition of its own; it stops only through the break once every entry
        // has been read.
        for (int i = 0; ; i++)
        {
            if (i >= response.length())
            {
                this.addPayment.planAdapter = new ArrayAdapter<>(this.addPayment.getBaseContext(), R.layout.spinner_item, this.addPayment.planNames);
                this.addPayment.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.addPayment.planSpinner.setAdapter(this.addPayment.planAdapter);
                // If no entry's id equaled planId, the placeholder row at index 0 is selected
                // instead.
                if (matchedPlanName != null)
                {
                    int j = this.addPayment.planAdapter.getPosition(matchedPlanName);
                    this.addPayment.planSpinner.setSelection(j);
                }
                else
                {
                    int k = this.addPayment.planAdapter.getPosition("Select Plan");
                    this.addPayment.planSpinner.setSelection(k);
                }
                // PT or groupx without combo enables the spinner. PT or groupx with combo makes no
                // setEnabled call, so the spinner keeps its earlier state. Any other planType
                // disables it. For example, planType "groupx" with planKind "combo" leaves the
                // enabled state untouched.
                if ((this.addPayment.planType.equalsIgnoreCase("PT")) || (this.addPayment.planType.equalsIgnoreCase("groupx")))
                {
                    if (!this.addPayment.planKind.equalsIgnoreCase("combo"))
                        this.addPayment.planSpinner.setEnabled(true);
                }
                else
                    this.addPayment.planSpinner.setEnabled(false);
                break;
            }

            try
            {
                JSONObject plan = response.getJSONObject(i);
                // The id match is checked for every entry, before the type filter below runs.
                if (this.planId.equals(plan.getString("id")))
                    matchedPlanName = plan.getString("plan_name");
                // The filter works like this. PT with combo keeps every plan, and PT without combo
                // keeps only type "PT". groupx keeps only type "groupx". Any other planType keeps
                // every plan.
                if (this.addPayment.planType.equalsIgnoreCase("PT"))
                {
                    if (this.addPayment.planKind.equalsIgnoreCase("combo"))
                    {
                        this.addPayment.planNames.add(plan.getString("plan_name"));
                        this.addPayment.planPrices.add(plan.getString("id"));
                        this.addPayment.planDiscounts.add(plan.getString("duo"));
                        this.addPayment.planStatuses.add(plan.getString("pt_duo"));
                        this.addPayment.planDurations.add(plan.getString("price"));
                    }
                    else
                    {
                        // Only the non-combo PT path narrows by type; it compares the entry's type
                        // with "PT", ignoring case.
                        boolean bool = plan.getString("type").equalsIgnoreCase("PT");
                        if (bool)
                        {
                            this.addPayment.planNames.add(plan.getString("plan_name"));
                            this.addPayment.planPrices.add(plan.getString("id"));
                            this.addPayment.planDiscounts.add(plan.getString("duo"));
                            this.addPayment.planStatuses.add(plan.getString("pt_duo"));
                            this.addPayment.planDurations.add(plan.getString("price"));
                        }
                    }
                }
                else if (this.addPayment.planType.equalsIgnoreCase("groupx"))
                {
                    boolean bool = plan.getString("type").equalsIgnoreCase("groupx");
                    if (bool)
                    {
                        this.addPayment.planNames.add(plan.getString("plan_name"));
                        this.addPayment.planPrices.add(plan.getString("id"));
                        this.addPayment.planDiscounts.add(plan.getString("duo"));
                        this.addPayment.planStatuses.add(plan.getString("pt_duo"));
                        this.addPayment.planDurations.add(plan.getString("price"));
                    }
                }
                else
                {
                    this.addPayment.planNames.add(plan.getString("plan_name"));
                    this.addPayment.planPrices.add(plan.getString("id"));
                    this.addPayment.planDiscounts.add(plan.getString("duo"));
                    this.addPayment.planStatuses.add(plan.getString("pt_duo"));
                    this.addPayment.planDurations.add(plan.getString("price"));
                }
            }
            catch (JSONException e)
            {
                // A malformed entry is logged, and the loop moves on to the next index.
                e.printStackTrace();
            }
        }
    }

}
