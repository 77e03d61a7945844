/*
 * Drives the multi-gym admin screens for plans, taxes, expenses and enquiries under Robolectric,
 * against a backend reached through Desk.call, with each test first signed in to one gym. Add
 * tests fill a form, submit it, poll the matching view endpoint until the record appears, then
 * check that the next activity lists it. Edit and delete tests seed a record by a direct endpoint
 * call, act on its row in the manager list, and poll for the change. Validation tests blank one
 * field and wait for its message. Every record name carries the per-instance tag, so lookups by
 * name find only rows made by the running test.
 */
package com.talvaza.ggmsmultigym.amodule.application;

import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggmsmultigym.amodule.application.enquiry.activity.AddEnquiry;
import com.talvaza.ggmsmultigym.amodule.application.enquiry.activity.ManageEnquiry;
import com.talvaza.ggmsmultigym.amodule.application.expense.activity.AddExpense;
import com.talvaza.ggmsmultigym.amodule.application.expense.activity.ExpenseManager;
import com.talvaza.ggmsmultigym.amodule.application.planmaster.activity.AddPlan;
import com.talvaza.ggmsmultigym.amodule.application.planmaster.activity.ManagePlan;
import com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity.AddTax;
import com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity.TaxManagment;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Multi-gym admin: plans, taxes, expenses, enquiries, in the session's branch. */
@RunWith(RobolectricTestRunner.class)
public class MultiPlansTaxesExpensesEnquiriesTest {
    /**
     * Gym id sent as gymid on every backend call and used for the login, so every test and static
     * helper works against the same gym.
     */
    static final String GYM = "GYM2";
    /**
     * Built per test instance, and JUnit creates one instance per test. For example, a nanoTime of
     * 123456789012 leaves 789012, giving the tag M789012.
     */
    private final String tag = "M" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        // Runs before every test, so each test starts signed in to GYM.
        Desk.session(GYM);
    }

    /** The branch that the session works in. */
    static String org() throws Exception {
        // Takes the id of the first row returned by view_org.php. getJSONObject(0) throws if the
        // gym has no branch rows.
        return new JSONArray(Desk.call("view_org.php", "gymid", GYM)).getJSONObject(0).getString("id");
    }

    /**
     * Sets the text directly instead of typing it. The TextView cast covers both EditText fields
     * and date labels such as tv_eDate and tv_followup_date.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void confirm() {
        // Presses the positive button of the most recent AlertDialog. Delete tests call it right
        // after tapping a row's delete icon, so that dialog must be the confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static boolean stored(String endpoint, String field, String value) {
        // Any call or parse failure counts as not stored, so a polling wait retries instead of
        // aborting. A negated check, as in the delete tests, also reads an error as absent.
        try {
            return Desk.find(Desk.call(endpoint, "gymid", GYM), field, value) != null;
        } catch (Exception e) {
            return false;
        }
    }

    static boolean shows(Activity a, String text) {
        // Waits up to 5000 ms for Desk.shows to report the text in the activity, because the
        // message may appear after the click returns.
        return Screens.idleUntil(() -> Desk.shows(a, text), 5000);
    }

    // ---------------------------------------------------------------- plans

    private AddPlan planForm(int type, String name, String amount, String days) {
        // An empty Intent opens the form for a new plan, whereas the edit test reaches AddPlan
        // from a list row.
        AddPlan add = Screens.start(AddPlan.class, new Intent());
        ((Spinner) add.findViewById(R.id.sp_pType)).setSelection(type);
        // Gives the spinner's selection a moment to be handled before the text fields are filled.
        Screens.idle(100);
        type(add, R.id.et_planName, name);
        type(add, R.id.et_planAmount, amount);
        type(add, R.id.et_pDuration_gym, days);
        return add;
    }

    @Test
    public void planAddedAndListed() throws Exception {
        // Index 1 is a type that needs only the gym duration. Index 0 leaves the type unchosen,
        // and index 2, in the combo test, also needs a PT duration.
        AddPlan add = planForm(1, "Gold " + tag, "1500", "30");
        add.findViewById(R.id.btn_submit).performClick();
        // Waits up to ten seconds for view_plan.php to return a row with this name, because the
        // save completes after the click returns.
        assertTrue(Screens.idleUntil(() -> stored("view_plan.php", "plan_name", "Gold " + tag), 10000));
        // Submitting must move on to the plan list, whose rows are then searched for the plan
        // name.
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof ManagePlan);
        assertNotNull(rowOf(list, R.id.rv_managePlan, "Gold " + tag));
    }

    @Test
    public void planEdited() throws Exception {
        // Seeds a plan through the endpoint with an empty pt_duo, so the test exercises only the
        // edit path.
        Desk.call("add_plan.php", "gymid", GYM, "plan_name", "Silver " + tag, "type", "GYM", "duo", "30", "price", "900", "description", "x", "pt_duo", "");
        ManagePlan list = Screens.start(ManagePlan.class, new Intent());
        rowOf(list, R.id.rv_managePlan, "Silver " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof AddPlan);
        // The form must open prefilled with the row's name before that name is overwritten.
        assertEquals("Silver " + tag, ((EditText) edit.findViewById(R.id.et_planName)).getText().toString());
        type(edit, R.id.et_planName, "Platinum " + tag);
        type(edit, R.id.et_planAmount, "2500");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_plan.php", "plan_name", "Platinum " + tag), 10000));
        // Reads price from the row now found under the new name, and it must be the exact string
        // 2500.
        assertEquals("2500", Desk.find(Desk.call("view_plan.php", "gymid", GYM), "plan_name", "Platinum " + tag).getString("price"));
    }

    @Test
    public void planDeleted() throws Exception {
        Desk.call("add_plan.php", "gymid", GYM, "plan_name", "Bronze " + tag, "type", "GYM", "duo", "30", "price", "500", "description", "x", "pt_duo", "");
        ManagePlan list = Screens.start(ManagePlan.class, new Intent());
        rowOf(list, R.id.rv_managePlan, "Bronze " + tag).findViewById(R.id.iv_delete).performClick();
        // The delete icon opens a confirmation that has to be accepted.
        confirm();
        // Passes once the listing no longer holds the name. Since stored() returns false on
        // errors, a failing call also ends this wait.
        assertTrue(Screens.idleUntil(() -> !stored("view_plan.php", "plan_name", "Bronze " + tag), 10000));
    }

    @Test
    public void aBranchWithoutPlansLetsGoOfItsWaitDialog() throws Exception {
        // Creates a fresh branch, which therefore has no plans.
        String branch = new JSONObject(Desk.call("add_org.php", "gymid", GYM, "name", "Empty " + tag)).getString("id");
        // Points the app session at the new branch through the appSession preferences. commit()
        // writes synchronously, so ManagePlan sees the value when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().putString("selectedorgId", branch).commit();
        Screens.start(ManagePlan.class, new Intent());
        // Screens.loaded must turn true within ten seconds, so an empty answer still has to clear
        // the loading state.
        assertTrue(Screens.loaded(10000));
    }

    @Test
    public void planNeedsType() {
        AddPlan add = planForm(0, "A " + tag, "1", "1");
        add.findViewById(R.id.btn_submit).performClick();
        // Each validation test blanks exactly one field and gives the others plausible values, so
        // only that field's rule can trigger.
        assertTrue(shows(add, "Please Select Plan Type"));
    }

    @Test
    public void planNeedsName() {
        AddPlan add = planForm(1, "", "1", "1");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Plan Name"));
    }

    @Test
    public void planNeedsAmount() {
        AddPlan add = planForm(1, "A " + tag, "", "1");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Plan Amount"));
    }

    @Test
    public void planNeedsGymDuration() {
        AddPlan add = planForm(1, "A " + tag, "1", "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Plan Duration GYM"));
    }

    @Test
    public void comboPlanNeedsPtDuration() {
        // Index 2 is the combo type, which also asks for a PT duration. planForm never fills that
        // field, so the PT message must show even though the gym fields are set.
        AddPlan add = planForm(2, "A " + tag, "1", "1");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Plan Duration PT"));
    }

    // ---------------------------------------------------------------- taxes

    @Test
    public void taxAddedAndListed() throws Exception {
        AddTax add = Screens.start(AddTax.class, new Intent());
        type(add, R.id.et_tName, "GST " + tag);
        type(add, R.id.et_tPercetage, "18");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_tax.php", "tax", "GST " + tag), 10000));
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof TaxManagment);
        // Checks that the listed row shows the percentage, by substring over the row's texts.
        assertTrue(Desk.texts(rowOf(list, R.id.rv_manageTax, "GST " + tag)).contains("18"));
    }

    @Test
    public void taxEdited() throws Exception {
        Desk.call("add_tax.php", "gymid", GYM, "tax", "VAT " + tag, "percentage", "5");
        TaxManagment list = Screens.start(TaxManagment.class, new Intent());
        rowOf(list, R.id.rv_manageTax, "VAT " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof AddTax);
        type(edit, R.id.et_tPercetage, "12");
        edit.findViewById(R.id.btn_submit).performClick();
        // Polls on the percentage value, not on presence, because a row with this tax name already
        // exists before the edit.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call("view_tax.php", "gymid", GYM), "tax", "VAT " + tag).getString("percentage").equals("12");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void taxDeleted() throws Exception {
        Desk.call("add_tax.php", "gymid", GYM, "tax", "Cess " + tag, "percentage", "1");
        TaxManagment list = Screens.start(TaxManagment.class, new Intent());
        rowOf(list, R.id.rv_manageTax, "Cess " + tag).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(Screens.idleUntil(() -> !stored("view_tax.php", "tax", "Cess " + tag), 10000));
    }

    @Test
    public void taxNeedsName() {
        AddTax add = Screens.start(AddTax.class, new Intent());
        type(add, R.id.et_tPercetage, "18");
        add.findViewById(R.id.btn_submit).performClick();
        // Reads the expected message from string resources, so the check follows the app's current
        // wording.
        assertTrue(shows(add, add.getString(R.string.enter_tax_name)));
    }

    @Test
    public void taxNeedsPercentage() {
        AddTax add = Screens.start(AddTax.class, new Intent());
        type(add, R.id.et_tName, "GST " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, add.getString(R.string.enter_tax_percentage)));
    }

    // ---------------------------------------------------------------- expenses

    private AddExpense expenseForm(String title, String item, String amount) {
        AddExpense add = Screens.start(AddExpense.class, new Intent());
        // A one-element array lets the lambda assign the row, because captured locals must be
        // effectively final.
        View[] row = new View[1];
        // Waits up to ten seconds for rv_dynamic to lay out its first item row, whose product and
        // amount fields are filled below.
        Screens.idleUntil(() -> (row[0] = ((android.view.ViewGroup) add.findViewById(R.id.rv_dynamic)).getChildAt(0)) != null, 10000);
        type(add, R.id.et_title, title);
        ((TextView) row[0].findViewById(R.id.et_product)).setText(item);
        ((TextView) row[0].findViewById(R.id.et_expamt)).setText(amount);
        return add;
    }

    @Test
    public void expenseAddedAndListedWithTotal() throws Exception {
        AddExpense add = expenseForm("Rent " + tag, "Hall", "1200");
        add.findViewById(R.id.btn_submit).performClick();
        // The expense endpoint takes type=view in its path, and stored() adds the gymid.
        assertTrue(Screens.idleUntil(() -> stored("expenses.php?type=view", "title", "Rent " + tag), 10000));
        JSONArray all = new JSONArray(Desk.call("expenses.php?type=view", "gymid", GYM));
        // For a one-item expense, sum_amount must equal that item's amount, 1200.
        assertEquals("1200", Desk.find(all.toString(), "title", "Rent " + tag).getString("sum_amount"));
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof ExpenseManager);
        assertNotNull(rowOf(list, R.id.rv_expenses, "Rent " + tag));
        int total = 0;
        // Recomputes the total from the server, filtered to the session's branch, so expenses in
        // other branches don't count.
        all = new JSONArray(Desk.call("expenses.php?type=view", "gymid", GYM, "org_id", org()));
        // Truncates each row to an int before adding, so 1200.0 becomes 1200 and 20.5 becomes 20.
        for (int i = 0; i < all.length(); i++) total += (int) Double.parseDouble(all.getJSONObject(i).getString("sum_amount"));
        // Copied into a final local because total changes in the loop, and the lambda needs an
        // effectively final value.
        int expected = total;
        // Compares by prefix, so the label may carry more after the whole-number sum; for example,
        // 1220 matches 1220.5.
        assertTrue(Screens.idleUntil(() -> ((TextView) list.findViewById(R.id.tv_expense2)).getText().toString()
                .startsWith(String.valueOf(expected)), 5000));
        // The row for this expense must also show its amount, 1200, among its texts.
        assertTrue(Desk.texts(rowOf(list, R.id.rv_expenses, "Rent " + tag)).contains("1200"));
    }

    @Test
    public void expenseTotalKeepsFractions() throws Exception {
        AddExpense add = expenseForm("Tea " + tag, "Tea", "20.5");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("expenses.php?type=view", "title", "Tea " + tag), 10000));
        Activity list = Screens.next(add, 5000);
        double total = 0;
        JSONArray all = new JSONArray(Desk.call("expenses.php?type=view", "gymid", GYM, "org_id", org()));
        // Here the full doubles are added, so 1200 and 20.5 give 1220.5.
        for (int i = 0; i < all.length(); i++) total += Double.parseDouble(all.getJSONObject(i).getString("sum_amount"));
        String expected = String.valueOf(total);
        // The label must equal String.valueOf of that sum exactly, for example 1220.5, so the
        // label may not round or drop the fraction.
        assertTrue(Screens.idleUntil(() -> ((TextView) list.findViewById(R.id.tv_expense2)).getText().toString().equals(expected), 5000));
    }

    @Test
    public void expenseNeedsTitle() {
        AddExpense add = expenseForm("", "Hall", "100");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, add.getString(R.string.insert_title)));
    }

    @Test
    public void expenseNeedsAnItem() {
        AddExpense add = expenseForm("Misc " + tag, "", "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, add.getString(R.string.please_add_atleast_an_expense)));
    }

    @Test
    public void expenseNeedsDate() {
        AddExpense add = expenseForm("Misc " + tag, "Tea", "20");
        // Clears the date label so that the date check is the one that fails.
        type(add, R.id.tv_eDate, "");
        add.findViewById(R.id.btn_submit).performClick();
        // The expected message is the R.string.date text.
        assertTrue(shows(add, add.getString(R.string.date)));
    }

    // ---------------------------------------------------------------- enquiries

    private AddEnquiry enquiryForm(String name, String mobile, String followUp, String description) {
        AddEnquiry add = Screens.start(AddEnquiry.class, new Intent());
        type(add, R.id.et_uName, name);
        type(add, R.id.et_eMobile, mobile);
        // The follow-up is typed as a date, a space, then a time, the same format the picker test
        // expects.
        type(add, R.id.tv_followup_date, followUp);
        type(add, R.id.et_enq_desc, description);
        return add;
    }

    private static String enquiry(String name) throws Exception {
        // The number is 9811 followed by the last six digits of nanoTime, so seeded enquiries
        // differ. The entry and follow-up dates are today, and the thread tests open the list
        // filtered to today.
        Desk.call("add_enquiry.php", "gymid", GYM, "name", name, "number", "9811" + System.nanoTime() % 1000000L,
                "address", "Street 1", "ientry", LocalDate.now().toString(), "ifollowup", LocalDate.now().toString(),
                "ifollowuptime", "10:30", "iinq_type", "", "icust_type", "", "package", "", "org_id", org());
        // Returns the id of the first enquiry with this name, so later lookups can go by id.
        return Desk.find(Desk.call("view_enquiry.php", "gymid", GYM), "name", name).getString("id");
    }

    @Test
    public void followUpTimeKeepsTwoDigitMinutes() {
        AddEnquiry add = Screens.start(AddEnquiry.class, new Intent());
        // Tapping the label opens a date picker. After Screens.pick chooses a date, the latest
        // dialog is a time picker.
        add.findViewById(R.id.tv_followup_date).performClick();
        Screens.idle(100);
        Screens.pick(LocalDate.now());
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9:05 tests the padding: the hour stays at one digit, while the minute keeps its leading
        // zero.
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertEquals(LocalDate.now() + " 9:05", ((TextView) add.findViewById(R.id.tv_followup_date)).getText().toString());
    }

    @Test
    public void enquiryAddedAndListed() throws Exception {
        AddEnquiry add = enquiryForm("Ravi " + tag, "9812345678", LocalDate.now() + " 10:30", "Wants a trial");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_enquiry.php", "name", "Ravi " + tag), 10000));
        JSONObject e = Desk.find(Desk.call("view_enquiry.php", "gymid", GYM), "name", "Ravi " + tag);
        assertEquals("9812345678", e.getString("number"));
        // The time part of the typed follow-up is stored on its own, in ifollowuptime.
        assertEquals("10:30", e.getString("ifollowuptime"));
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof ManageEnquiry);
        assertNotNull(rowOf(list, R.id.rv_manageEnquiry, "Ravi " + tag));
    }

    @Test
    public void enquiryFollowUpThread() throws Exception {
        String id = enquiry("Asha " + tag);
        // The type extra of today lists enquiries whose follow-up is today, which includes the
        // seeded one.
        ManageEnquiry list = Screens.start(ManageEnquiry.class, new Intent().putExtra("type", "today"));
        rowOf(list, R.id.rv_manageEnquiry, "Asha " + tag).findViewById(R.id.tv_thread).performClick();
        // The thread control opens a dialog with an entry field, a follow-up date label and an OK
        // button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_followEntry)).setText("Called, visits Monday " + tag);
        ((TextView) sheet.findViewById(R.id.tv_selectfollowup_date)).setText(LocalDate.now().plusDays(3) + " 11:00");
        sheet.findViewById(R.id.button_ok).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Searches view_thread.php output for this enquiry id by substring, and swallows
                // exceptions so the poll keeps going.
                return Desk.call("view_thread.php", "gymid", GYM, "inq_id", id).contains("Called, visits Monday " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The new entry also becomes the enquiry's last_inq_thread.
        assertEquals("Called, visits Monday " + tag,
                Desk.find(Desk.call("view_enquiry.php", "gymid", GYM), "id", id).getString("last_inq_thread"));
        // Opened again, the sheet's history shows the entry with the day it was logged.
        rowOf(list, R.id.rv_manageEnquiry, "Asha " + tag).findViewById(R.id.tv_thread).performClick();
        ViewGroup history = ShadowDialog.getLatestDialog().findViewById(R.id.rv_threadhistory);
        assertTrue(Screens.idleUntil(() -> history.getChildCount() > 0, 10000));
        // The first history row's log date must be today, written as ISO yyyy-MM-dd.
        assertEquals(LocalDate.now().toString(), ((TextView) history.getChildAt(0).findViewById(R.id.tv_logDate)).getText().toString());
    }

    @Test
    public void aThreadEntrySavedWithoutANewDateKeepsTheFollowUp() throws Exception {
        String id = enquiry("Mira " + tag);
        ManageEnquiry list = Screens.start(ManageEnquiry.class, new Intent().putExtra("type", "today"));
        rowOf(list, R.id.rv_manageEnquiry, "Mira " + tag).findViewById(R.id.tv_thread).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_followEntry)).setText("No answer " + tag);
        sheet.findViewById(R.id.button_ok).performClick();
        // Only the entry text is set, and the follow-up date label is left untouched.
        assertTrue(Screens.idleUntil(() -> stored("view_enquiry.php", "last_inq_thread", "No answer " + tag), 10000));
        // The follow-up must still hold today's seeded date rather than being cleared or moved.
        assertEquals(LocalDate.now().toString(), Desk.find(Desk.call("view_enquiry.php", "gymid", GYM), "id", id).getString("ifollowup"));
    }

    @Test
    public void enquirySmsWithoutCreditIsRefused() throws Exception {
        enquiry("Neha " + tag);
        // Seeds a template named with the tag, so the spinner item can be matched by exact text.
        Desk.call("add_smstemplate.php", "gymid", GYM, "type", "Offer " + tag, "content", "Join this week");
        ManageEnquiry list = Screens.start(ManageEnquiry.class, new Intent());
        rowOf(list, R.id.rv_manageEnquiry, "Neha " + tag).findViewById(R.id.tv_sendsms).performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        Spinner templates = sms.findViewById(R.id.sp_smstype);
        assertTrue(Screens.idleUntil(() -> templates.getAdapter() != null, 10000));
        // Selects the item whose text equals the template name. If none matches, the spinner keeps
        // its current selection.
        for (int i = 0; i < templates.getAdapter().getCount(); i++) {
            if (("Offer " + tag).equals(templates.getAdapter().getItem(i))) templates.setSelection(i);
        }
        Screens.idle(100);
        ((TextView) sms.findViewById(R.id.et_message)).setText("Offer " + tag);
        sms.findViewById(R.id.btn_sendSms).performClick();
        assertTrue(Screens.idleUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a null message into the text null, so contains() can't throw
            // while polling.
            return d != null && String.valueOf(shadowOf(d).getMessage()).contains("Insufficient SMS balance");
        }, 10000));
        // After the refusal, the SMS history must not mention the template text.
        assertTrue(!Desk.call("sms_history.php", "gymid", GYM).contains("Offer " + tag));
    }

    /** Manage Enquiry with its search bar open, once the list has loaded. */
    private static ManageEnquiry searching() {
        ManageEnquiry list = Screens.start(ManageEnquiry.class, new Intent());
        // Waits for the first load before opening search, so later waits cover the search's own
        // loading.
        assertTrue(Screens.loaded(10000));
        // Opens the search bar through the options menu, and the tests then type into etsearch.
        shadowOf(list).clickMenuItem(R.id.menu_searchmember);
        return list;
    }

    @Test
    public void aSearchThatFindsNothingLetsGoOfItsWaitDialog() throws Exception {
        enquiry("Listed " + tag);
        ManageEnquiry list = searching();
        type(list, R.id.etsearch, "Nobody " + tag);
        // A search with no matches must also clear the loading state within ten seconds.
        assertTrue(Screens.loaded(10000));
    }

    @Test
    public void aSearchTypedOnBeforeTheFirstAnswersShowsOnlyTheNewResults() throws Exception {
        enquiry("Zed " + tag + " one");
        enquiry("Zed " + tag + " two");
        ManageEnquiry list = searching();
        type(list, R.id.etsearch, "Zed " + tag);
        // The second, narrower query is typed straight after the first, so it is sent before the
        // first has answered.
        type(list, R.id.etsearch, "Zed " + tag + " one");
        // Waits until none of the dialogs shown so far is still showing.
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 10000));
        // The count must be 1, which only the second query's result gives. The first query's
        // results, which include both Zed rows, must not be what is listed.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_manageEnquiry)).getAdapter().getItemCount());
    }

    @Test
    public void enquiryNeedsName() {
        AddEnquiry add = enquiryForm("", "9812345678", LocalDate.now() + " 10:30", "x");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Oops! Name is empty"));
    }

    @Test
    public void enquiryNeedsMobile() {
        AddEnquiry add = enquiryForm("Ravi " + tag, "", LocalDate.now() + " 10:30", "x");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Phone No."));
    }

    @Test
    public void enquiryNeedsFollowUpDate() {
        AddEnquiry add = enquiryForm("Ravi " + tag, "9812345678", "", "x");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Follow Up Date"));
    }

    @Test
    public void enquiryNeedsDescription() {
        AddEnquiry add = enquiryForm("Ravi " + tag, "9812345678", LocalDate.now() + " 10:30", "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, "Enter Description"));
    }


    private Dialog smsDialog(String name, String number) throws Exception {
        // Unlike enquiry(), this leaves out inquiry type, customer type and package, and passes
        // the number as given, so an empty one can be stored.
        Desk.call("add_enquiry.php", "gymid", GYM, "name", name, "number", number, "address", "Street 2",
                "ientry", LocalDate.now().toString(), "ifollowup", LocalDate.now().toString(), "ifollowuptime", "10:30", "org_id", org());
        ManageEnquiry list = Screens.start(ManageEnquiry.class, new Intent());
        rowOf(list, R.id.rv_manageEnquiry, name).findViewById(R.id.tv_sendsms).performClick();
        // Returns the SMS dialog opened from that enquiry's row.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aMessageOfOneFullSmsCountsAsOne() throws Exception {
        Dialog sms = smsDialog("Tara " + tag, "9814" + System.nanoTime() % 1000000L);
        Spinner types = sms.findViewById(R.id.sp_smstype);
        assertTrue(Screens.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0, 10000));
        // An extra pause after the template list fills, before the message is typed.
        Screens.idle(500);
        ((TextView) sms.findViewById(R.id.et_message)).setText(new String(new char[160]).replace('\0', 'a'));
        // Exactly 160 characters must count as one message, not two.
        assertEquals("Count: 1", ((TextView) sms.findViewById(R.id.tv_msgct)).getText().toString());
    }

    @Test
    public void enquirySmsNeedsAMessage() throws Exception {
        Dialog sms = smsDialog("Mira " + tag, "9813" + System.nanoTime() % 1000000L);
        // Sends without typing a message, so the dialog must open with an empty message field for
        // this toast to appear.
        sms.findViewById(R.id.btn_sendSms).performClick();
        assertTrue(Desk.toasted("Message is empty"));
    }

    @Test
    public void enquirySmsNeedsAMobileNumber() throws Exception {
        // An empty number stores the enquiry without a mobile, so the send must stop on the
        // missing-number check.
        Dialog sms = smsDialog("Noor " + tag, "");
        ((TextView) sms.findViewById(R.id.et_message)).setText("Hello " + tag);
        sms.findViewById(R.id.btn_sendSms).performClick();
        assertTrue(Desk.toasted("Mobile no. is not available"));
    }
}
