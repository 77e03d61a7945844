/*
 * Tests the plan list's assign flow from start to finish. It creates a plan through the backend
 * and finds it under the unassigned filter. It then ticks the session's branch in the assign
 * dialog and submits. Finally it checks three things: the plan leaves the unassigned list, it
 * appears under the assigned filter with the branch's name, and the backend stores it with the
 * branch id between commas.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Multi-gym admin: a new plan is unassigned until the admin assigns it to a branch from the plan list. */
@RunWith(RobolectricTestRunner.class)
public class AllotGymTest {
    /**
     * The suffix gives each run a distinct plan name, so the row lookups below match only this
     * test's plan. The modulus keeps it to at most six digits, so a nanoTime ending in 123456
     * gives "Allot 123456".
     */
    private final String name = "Allot " + System.nanoTime() % 1000000;

    @Test
    public void planAssignedToABranchMovesToThatBranchsList() throws Exception {
        Desk.session("GYM2");
        // The branch id is read from the appSession store that Desk.session sets up. If no id is
        // stored, org is empty and the later lookups use that empty value.
        String org = RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).getString("selectedorgId", "");
        // The branch lookup answers with a JSON array. Its first object's name is the text the
        // assigned row must show at the end.
        String branch = new JSONArray(Desk.call("view_org.php", "gymid", "GYM2", "id", org)).getJSONObject(0).getString("name");
        Desk.call("add_plan.php", "gymid", "GYM2", "plan_name", name, "type", "GYM", "duo", "30", "price", "700", "description", "x", "pt_duo", "");
        ManagePlan list = Screens.start(ManagePlan.class, new Intent());
        ViewGroup plans = list.findViewById(R.id.rv_managePlan);
        list.findViewById(R.id.rb_unass).performClick();
        View[] row = new View[1];
        // A one-element array lets the lambda hand back the found row, because a lambda cannot
        // assign a local variable. The assertion fails if no row with the plan name appears within
        // the 10000 limit.
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(plans, name)) != null, 10000));

        row[0].findViewById(R.id.iv_assign).performClick();
        // Clicking the assign icon opens a dialog. The most recently shown dialog is taken to be
        // that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup orgs = dialog.findViewById(R.id.rv_allorg);
        View[] gym = new View[1];
        // Branch rows in the dialog are matched by the id in parentheses, so org 7 is looked for
        // as "(7)".
        assertTrue(Screens.idleUntil(() -> (gym[0] = Desk.row(orgs, "(" + org + ")")) != null, 10000));
        gym[0].findViewById(R.id.chk_select).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(Desk.toasted("Gym assigned successfully"));
        // The plan vanishing from the unassigned list shows the list was reloaded after the
        // assignment.
        assertTrue(Screens.idleUntil(() -> Desk.row(plans, name) == null, 10000));

        list.findViewById(R.id.rb_ass).performClick();
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(plans, name)) != null, 10000));
        assertTrue(Desk.texts(row[0]).contains(branch));
        // For org 7 the stored gym_id must read ",7,", which is the value the plan lookup for that
        // branch returns.
        assertEquals("," + org + ",", Desk.find(Desk.call("view_plan.php", "gymid", "GYM2", "org_id", org), "plan_name", name).getString("gym_id"));
    }
}
