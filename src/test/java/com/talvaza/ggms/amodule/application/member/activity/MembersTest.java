/*
 * Robolectric tests for gym GYM1's member screens: the paged member list and its filters and
 * search, each row action (block, delete, edit, freeze, gift days, renew, add-on, SMS, call,
 * invoices and payments), the add-member, payment and upgrade forms, the profile, the receipt and
 * the invoice. Data is seeded with Desk.call or Desk.member. A screen is then opened with
 * Screens.start or reached through a row click and Screens.next, and the server's stored rows are
 * polled through stored and invoiceOf. Some tests point the gymSubsID preference at an unused gym
 * id to get a gym with no members or plans. The invoice screen's figures come from the "mbill"
 * preferences, which have to be written before it starts.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Single-gym admin: the member list, adding a member, a member's profile and the actions on a member. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    /**
     * "M" followed by up to six digits of nanoTime, appended to every name so each test finds its
     * own rows among the gym's others.
     */
    private final String tag = "M" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        // Logs in as GYM1's admin before each test; some tests later override gymSubsID in the
        // same session preferences.
        Desk.session("GYM1");
    }

    /**
     * The "type" extra picks which members the list shows; the tests use total, PT, vip, live,
     * block, expired13, dAmtReminder and birthday.
     */
    private MemberManagment list(String type) {
        return Screens.start(MemberManagment.class, new Intent().putExtra("type", type));
    }

    /** The full list once its first page of 20 has come, with one more member than that page holds. */
    private MemberManagment firstPageOfMore(String name) throws Exception {
        // Twenty-one members, one more than the 20-row first page holds, so a second page has to
        // exist.
        for (int i = 0; i < 21; i++) {
            Desk.member("GYM1", "", name + " " + i + " " + tag, "100", "0", "gym");
        }
        MemberManagment screen = list("total");
        // The wait is not asserted; callers read memberList's size themselves.
        Screens.idleUntil(() -> screen.memberList != null && screen.memberList.size() >= 20, 10000);
        return screen;
    }

    /** The list screen showing the member's row, reached through the search box (the search is not paged). */
    private MemberManagment showing(String name) {
        return showing(name, "total");
    }

    /**
     * Used with "live" when an action (freeze, renew, add-on, upgrade) is tested from the live
     * list rather than the full one.
     */
    private MemberManagment showing(String name, String type) {
        MemberManagment screen = list(type);
        // The search text is set only after the adapter exists, so the screen's first load has
        // already finished.
        Screens.idleUntil(() -> screen.memberAdapter != null, 10000);
        screen.searchEditText.setText(name);
        // Looks the row up so the caller gets a screen already showing it; the view is not kept.
        rowOf(screen, name);
        return screen;
    }

    private View rowOf(Activity a, String text) {
        return Desk.rowOf(a, R.id.rv_manageMember, text);
    }

    /**
     * Searches by keyword, then takes the row whose name matches exactly. Any exception gives
     * null, so polls can test "!= null" and treat a failed call as "not stored yet".
     */
    private JSONObject stored(String name) {
        try {
            return Desk.find(Desk.call("search_member.php", "gymid", "GYM1", "keyword", name), "member_name", name);
        } catch (Exception e) {
            return null;
        }
    }

    /** Answers the latest confirmation with its positive button, waiting for it to show. */
    private void yes(AlertDialog before) {
        // A single-slot array for the lambda. The dialog must differ from before and be showing,
        // so a confirmation that was already answered is not clicked a second time.
        AlertDialog[] d = new AlertDialog[1];
        Screens.idleUntil(() -> (d[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && d[0] != before && d[0].isShowing(), 10000);
        d[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listShowsStoredMembersOfTheChosenKind() throws Exception {
        // The PT list must show the PT member and leave out the gym-only one.
        Desk.member("GYM1", "", "Listed " + tag, "1000", "0", "pt");
        Desk.member("GYM1", "", "Gymonly " + tag, "1000", "0", "gym");
        MemberManagment screen = list("PT");
        assertNotNull(rowOf(screen, "Listed " + tag));
        assertTrue(Desk.row(screen.memberRecycler, "Gymonly " + tag) == null);
    }

    @Test
    public void listOfAKindWithNoMembersStopsLoading() throws Exception {
        // Points the session at a gym id no other test uses, so the vip list has no members at
        // all.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().putString("gymSubsID", "NOMEMBERS" + tag).commit();
        MemberManagment screen = list("vip");
        assertTrue(Screens.idleUntil(() -> screen.memberAdapter != null, 10000));
        // With nothing to show, the progress bar must be hidden and the list container shown, not
        // left loading.
        assertEquals(View.GONE, screen.memberProgress.getVisibility());
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());
    }

    @Test
    public void listLoadsMorePagesWhenScrolled() throws Exception {
        MemberManagment screen = firstPageOfMore("Page");
        int first = screen.memberList.size();
        // Scrolls to the last row, then far past it, so the list reaches its end and asks for the
        // next page.
        screen.memberRecycler.scrollToPosition(first - 1);
        screen.memberRecycler.scrollBy(0, 100000);
        // Up to 40 passes of 500 ms on the main looper plus a 50 ms idle, about 22 seconds in all,
        // stopping as soon as the list grows.
        for (int i = 0; i < 40 && screen.memberList.size() <= first; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Screens.idle(50);
        }
        assertTrue(screen.memberList.size() > first);
    }

    @Test
    public void nextPageThatFailsToLoadSaysSo() throws Exception {
        MemberManagment screen = firstPageOfMore("Lost");
        // The scroll runs inside Screens.offline, so the next-page request made there is expected
        // to fail and the screen has to report it.
        Screens.offline(() -> {
            screen.memberRecycler.scrollToPosition(screen.memberList.size() - 1);
            screen.memberRecycler.scrollBy(0, 100000);
            // Three seconds on the main looper let the page request be made and fail before the
            // toast is checked.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));
            assertTrue(Desk.toasted("Something Went Wrong"));
        });
    }

    @Test
    public void searchShowsOnlyMatchingMembers() throws Exception {
        Desk.member("GYM1", "", "Findme " + tag, "1000", "0", "gym");
        Desk.member("GYM1", "", "Other " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Findme " + tag);
        // Both conditions are polled together: the match is shown and the other member is filtered
        // out.
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.memberRecycler, "Other " + tag) == null
                && Desk.row(screen.memberRecycler, "Findme " + tag) != null, 10000));
    }

    @Test
    public void headerChoiceShowsThatKindAndIsKept() throws Exception {
        Desk.member("GYM1", "", "Live " + tag, "1000", "0", "pt");
        MemberManagment screen = list("total");
        // Choosing PT in the header must list PT members and also save the choice as sType in the
        // session preferences, so it is kept.
        screen.onHeaderSelected("PT", 8);
        assertNotNull(rowOf(screen, "Live " + tag));
        assertEquals("PT", screen.getSharedPreferences("appSession", 0).getString("sType", ""));
    }

    @Test
    public void filtersShowMembersExpiredDaysAgoOwingAndWithBirthdays() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        // The phone is "93" plus up to eight digits of nanoTime. This member started 32 days ago
        // and expired 2 days ago, which puts it in the expired13 list.
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Lapsed " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "start_date", today.minusDays(32).toString(), "expiry_date", today.minusDays(2).toString());
        // Half paid (500 paid, 500 due) with a reminder set for today, and an expiry 60 days ahead
        // so it is not counted as expired.
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Owing " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "paid_amount", "500", "due_amount", "500", "reminder_date", today.toString(), "expiry_date", today.plusDays(60).toString());
        // Born exactly 30 years ago today, so today is the birthday.
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Birthday " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "dob", today.minusYears(30).toString(), "expiry_date", today.plusDays(60).toString());
        MemberManagment soon = list("expired13");
        assertNotNull(rowOf(soon, "Lapsed " + tag));
        assertTrue(Desk.row(soon.memberRecycler, "Owing " + tag) == null);
        // The due-reminder list must hold the owing member.
        assertNotNull(rowOf(list("dAmtReminder"), "Owing " + tag));
        MemberManagment birthdays = list("birthday");
        assertNotNull(rowOf(birthdays, "Birthday " + tag));
        // The birthday list must not hold the lapsed member, whose birth date was not set.
        assertTrue(Desk.row(birthdays.memberRecycler, "Lapsed " + tag) == null);
    }

    private AddMember form(String name) {
        // The member id field is filled asynchronously when the form opens; the test waits for it
        // before typing, and each form gets a fresh "97" phone.
        AddMember screen = Screens.start(AddMember.class, new Intent());
        Screens.idleUntil(() -> !screen.memberIdField.getText().toString().isEmpty(), 10000);
        screen.memberNameField.setText(name);
        screen.cellPhoneField.setText("97" + System.nanoTime() % 100000000L);
        screen.maleRadio.setChecked(true);
        return screen;
    }

    @Test
    public void addMemberStoresTheMemberWithItsPlan() throws Exception {
        String plan = "Plan " + tag;
        // As the plan screen makes it: its price and its gym and PT durations in days.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "type", "gym", "duo", "30", "pt_duo", "", "price", "1500");
        AddMember screen = form("Added " + tag);
        int[] at = {-1};
        // Waits until the new plan is in planIds and uses its position there as the spinner
        // position.
        Screens.idleUntil(() -> (at[0] = screen.planIds.indexOf(planId(plan))) >= 0, 10000);
        screen.planSpinner.setSelection(at[0]);
        screen.paymentTypeSpinner.setSelection(screen.paymentModes.indexOf("Cash"));
        // Lets the plan and payment-type selections be handled before the dates and amounts are
        // typed.
        Screens.idle(200);
        screen.startDateView.setText(java.time.LocalDate.now().toString());
        screen.paidAmountField.setText("1000");
        // Picking the plan fills the amount with its price, 1500.
        assertEquals("1500", screen.amountField.getText().toString());
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Added " + tag) != null, 10000));
        JSONObject m = stored("Added " + tag);
        assertEquals("male", m.getString("gender"));
        assertEquals(planId(plan), m.getString("plan_id"));
        assertEquals("1000", m.getString("paid_amount"));
        // 1500 price minus 1000 paid leaves 500 due.
        assertEquals("500", m.getString("due_amount"));
        // The plan's 30 gym days counted from today's start date give the expiry.
        assertEquals(java.time.LocalDate.now().plusDays(30).toString(), m.getString("expiry_date"));
    }

    @Test
    public void addMemberPutsTheMemberInThePickedBatch() throws Exception {
        String plan = "Batchplan " + tag, batch = "Evening Crew " + tag;
        // This plan uses plan_amount and package_days; the batch runs 18:00 to 19:00 for up to 20
        // members.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "plan_amount", "1000", "package_days", "30");
        Desk.call("add_batch.php", "gymid", "GYM1", "batch", batch, "b_limit", "20", "from_time", "18:00", "to_time", "19:00");
        AddMember screen = form("Batched " + tag);
        int[] at = {-1};
        // Waits for both the plan list and the batch list to load before anything is picked.
        Screens.idleUntil(() -> (at[0] = screen.planIds.indexOf(planId(plan))) >= 0
                && screen.batchItems.stream().anyMatch(b -> batch.equals(b.getName())), 10000);
        // The batch field opens a sheet listing the batches; clicking a row's llmain picks it and
        // writes its name back into the field.
        screen.batchView.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View[] row = new View[1];
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(sheet.findViewById(R.id.rv_batchlist), batch)) != null, 5000));
        row[0].findViewById(R.id.llmain).performClick();
        assertEquals(batch, screen.batchView.getText().toString());
        screen.planSpinner.setSelection(at[0]);
        screen.paymentTypeSpinner.setSelection(screen.paymentModes.indexOf("Cash"));
        Screens.idle(200);
        screen.startDateView.setText(java.time.LocalDate.now().toString());
        screen.paidAmountField.setText("1000");
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Batched " + tag) != null, 10000));
        // The member stores the batch's id, not its name, so the id is looked up by name for the
        // check.
        String batchId = Desk.find(Desk.call("batch_list.php", "gymid", "GYM1"), "batch", batch).getString("id");
        assertEquals(batchId, stored("Batched " + tag).getString("batch"));
    }

    /**
     * Returns "?" when the plan is missing or the call fails. No list holds "?", so indexOf stays
     * -1 and the polls that use it keep waiting.
     */
    private String planId(String name) {
        try {
            JSONObject p = Desk.find(Desk.call("view_plan.php", "gymid", "GYM1"), "plan_name", name);
            return p == null ? "?" : p.getString("id");
        } catch (Exception e) {
            return "?";
        }
    }

    @Test
    public void addMemberNeedsAName() throws Exception {
        AddMember screen = form("");
        screen.submitButton.performClick();
        // The name check shows its message on the screen; the poll allows 5 seconds.
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Oops! Member's Name is empty"), 5000));
    }

    @Test
    public void addMemberNeedsAPhone() throws Exception {
        AddMember screen = form("Nophone " + tag);
        // The form filled a phone, so it is cleared here to hit the phone check.
        screen.cellPhoneField.setText("");
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Enter Cell Phone No."), 5000));
    }

    @Test
    public void addMemberNeedsAPlanInAGymWithoutPlans() throws Exception {
        String gym = "NOPLANS" + tag;
        // An unused gym id, so the gym has no plans at all.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().putString("gymSubsID", gym).commit();
        AddMember screen = form("Noplan " + tag);
        // Waits for the plan spinner to be filled (with no real plans here) before submitting.
        assertTrue(Screens.filled(10000, screen.planSpinner));
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Select Paln"), 5000));
        // An empty JSON array from the search shows that the member was not saved.
        assertEquals("[]", Desk.call("search_member.php", "gymid", gym, "keyword", "Noplan " + tag).trim());
    }

    @Test
    public void addMemberSetsTheExpiryFromAStartDateInAGymWithoutPlans() throws Exception {
        // Another gym without plans; the name matches that there are no plan days to add to the
        // start date.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().putString("gymSubsID", "NODAYS" + tag).commit();
        AddMember screen = form("Nodays " + tag);
        assertTrue(Screens.filled(10000, screen.planSpinner));
        screen.startDateView.performClick();
        // With no plan days to add, picking today as the start date leaves the expiry equal to
        // today.
        Screens.pick(java.time.LocalDate.now());
        assertEquals(java.time.LocalDate.now().toString(), screen.expiryDateView.getText().toString());
    }

    /** Adds the member on a new 1000 plan, paying 500 in cash, with the discount type and discount given. */
    private AddMember submitWithDiscount(String plan, String member, String type, String discount) throws Exception {
        // Plan of 1000; the discount type is chosen before the discount is typed.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "type", "gym", "duo", "30", "pt_duo", "", "price", "1000");
        AddMember screen = form(member);
        int[] at = {-1};
        Screens.idleUntil(() -> (at[0] = screen.planIds.indexOf(planId(plan))) >= 0, 10000);
        screen.planSpinner.setSelection(at[0]);
        screen.paymentTypeSpinner.setSelection(screen.paymentModes.indexOf("Cash"));
        screen.discountTypeSpinner.setSelection(screen.discountTypes.indexOf(type));
        Screens.idle(200);
        screen.startDateView.setText(java.time.LocalDate.now().toString());
        screen.discountField.setText(discount);
        screen.paidAmountField.setText("500");
        screen.submitButton.performClick();
        return screen;
    }

    @Test
    public void addMemberTakesADecimalPercentDiscount() throws Exception {
        // 2.5% of 1000 is 25, so the total is 975; with 500 paid, 475 is due.
        submitWithDiscount("Decimal " + tag, "Discounted " + tag, "Percent", "2.5");
        assertTrue(Screens.idleUntil(() -> stored("Discounted " + tag) != null, 10000));
        assertEquals("475", stored("Discounted " + tag).getString("due_amount"));
    }

    @Test
    public void addMemberAsksForTheDiscountWhenOnlyAPointIsTyped() throws Exception {
        AddMember screen = submitWithDiscount("Point " + tag, "Pointed " + tag, "Amount", ".");
        // A lone "." as the discount amount is refused with an error on the discount field.
        assertEquals("Enter Discount Amount", String.valueOf(screen.discountField.getError()));
    }

    @Test
    public void profileOpensFromTheList() throws Exception {
        Desk.member("GYM1", "", "Profile " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Profile " + tag);
        rowOf(screen, "Profile " + tag).findViewById(R.id.ll_viewprofile).performClick();
        Activity profile = Screens.next(screen, 10000);
        assertTrue(profile instanceof ViewMemberProfile);
        // The profile has to show the member's name once its data arrives.
        assertTrue(Screens.idleUntil(() -> Desk.shows(profile, "Profile " + tag), 10000));
    }

    @Test
    public void blockAndUnblockAMember() throws Exception {
        Desk.member("GYM1", "", "Block " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Block " + tag);
        // An active member's row offers block, edit, delete and add money, but not unblock.
        assertTrue(Desk.shows(rowOf(screen, "Block " + tag), R.id.ll_blockemember, R.id.ll_editmember, R.id.ll_deletemember, R.id.ll_addmoney));
        assertTrue(!Desk.shows(rowOf(screen, "Block " + tag), R.id.ll_unblockemember));
        // Blocking asks twice: the first dialog is answered directly, and yes(first) waits for and
        // accepts the second.
        rowOf(screen, "Block " + tag).findViewById(R.id.ll_blockemember).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        yes(first);
        assertTrue(Screens.idleUntil(() -> stored("Block " + tag) != null && "1".equals(stored("Block " + tag).optString("block")), 10000));
        // In the block list the row swaps edit for unblock.
        View blocked = rowOf(list("block"), "Block " + tag);
        assertTrue(Desk.shows(blocked, R.id.ll_unblockemember) && !Desk.shows(blocked, R.id.ll_editmember));
        String id = stored("Block " + tag).getString("id");
        // Taken before the unblock so that yes waits for the new dialog rather than one already
        // answered.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // Calls the screen's action handler directly with the member id and a text ending in "
        // unblock".
        screen.onMemberAction(id, "Block " + tag + " unblock");
        yes(last);
        assertTrue(Screens.idleUntil(() -> stored("Block " + tag) != null && "0".equals(stored("Block " + tag).optString("block")), 10000));
        // The screen reloads its list and counts after the unblock: let them arrive within this test.
        Screens.idle(1500);
    }

    @Test
    public void deleteAMember() throws Exception {
        Desk.member("GYM1", "", "Delete " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Delete " + tag);
        // Deleting also asks twice, answered the same way as blocking.
        rowOf(screen, "Delete " + tag).findViewById(R.id.ll_deletemember).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        yes(first);
        assertTrue(Screens.idleUntil(() -> stored("Delete " + tag) == null, 10000));
    }

    @Test
    public void editAMemberFromTheList() throws Exception {
        String plan = "Editplan " + tag;
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "plan_amount", "900", "package_days", "30",
                "plan_month", "1", "plan_hour", "");
        // A new gym has no batches: the batch screen's delete removes any that other tests added.
        org.json.JSONArray batches = new org.json.JSONArray(Desk.call("batch_list.php", "gymid", "GYM1"));
        for (int i = 0; i < batches.length(); i++) Desk.call("update_batch.php", "delete", batches.getJSONObject(i).getString("id"), "gymid", "GYM1");
        // 900 paid and 0 due, matching the 900 plan.
        Desk.member("GYM1", "", "Edit " + tag, "900", "0", "gym");
        MemberManagment screen = showing("Edit " + tag);
        rowOf(screen, "Edit " + tag).findViewById(R.id.ll_editmember).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddMember);
        AddMember form = (AddMember) next;
        // The edit form opens with the member's stored name.
        assertEquals("Edit " + tag, form.memberNameField.getText().toString());
        form.memberNameField.setText("Edited " + tag);
        form.maleRadio.setChecked(true);
        int[] at = {-1};
        Screens.idleUntil(() -> (at[0] = form.planIds.indexOf(planId(plan))) >= 0, 10000);
        form.planSpinner.setSelection(at[0]);
        Screens.idle(200);
        form.startDateView.setText(java.time.LocalDate.now().toString());
        form.paidAmountField.setText("900");
        form.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Edited " + tag) != null, 10000));
        // The old name is gone, so the edit changed this member instead of adding a second one.
        assertEquals(null, stored("Edit " + tag));
    }

    @Test
    public void freezeALiveMember() throws Exception {
        Desk.member("GYM1", "", "Freeze " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Freeze " + tag, "live");
        rowOf(screen, "Freeze " + tag).findViewById(R.id.ll_freeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.tv_freezeDate)).setText(java.time.LocalDate.now().toString());
        dialog.findViewById(R.id.btn_Freeze).performClick();
        assertTrue(Screens.idleUntil(() -> stored("Freeze " + tag) != null && "1".equals(stored("Freeze " + tag).optString("freeze")), 10000));
        // The stored freeze date is the one entered.
        assertEquals(java.time.LocalDate.now().toString(), stored("Freeze " + tag).optString("freeze_date"));
    }

    @Test
    public void freezeNeedsADate() throws Exception {
        Desk.member("GYM1", "", "Nodate " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Nodate " + tag, "live");
        rowOf(screen, "Nodate " + tag).findViewById(R.id.ll_freeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Pressing freeze with no date must show a toast.
        dialog.findViewById(R.id.btn_Freeze).performClick();
        assertTrue(Desk.toasted("Enter Freeze Date"));
        // Removing zeros leaves nothing, so the freeze flag is still empty or "0".
        assertEquals("", stored("Nodate " + tag).optString("freeze").replace("0", ""));
    }

    @Test
    public void giftDaysExtendTheExpiry() throws Exception {
        Desk.member("GYM1", "", "Gift " + tag, "1000", "0", "gym");
        // The expiry is read before the gift so the new one can be computed from it.
        String before = stored("Gift " + tag).getString("expiry_date");
        MemberManagment screen = showing("Gift " + tag);
        rowOf(screen, "Gift " + tag).findViewById(R.id.ll_giftdays).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText days = dialog.findViewById(R.id.et_days);
        // Submitting with no days sets an error on the field first.
        dialog.findViewById(R.id.btn_addDays).performClick();
        assertEquals("please enter days.", String.valueOf(days.getError()));
        days.setText("5");
        dialog.findViewById(R.id.btn_addDays).performClick();
        // Five gift days move the expiry five days later than it was.
        String after = java.time.LocalDate.parse(before).plusDays(5).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Gift " + tag).optString("expiry_date")), 10000));
    }

    @Test
    public void fullScreenPhotoShowsTheMember() throws Exception {
        // Opened directly with an image address and a name, so no member data is needed; the name
        // must become the action bar title.
        FullScreenActivity photo = Screens.start(FullScreenActivity.class, new Intent()
                .putExtra("img", "https://portal.example/gym/upload/none.jpg").putExtra("name", "Photo " + tag));
        assertEquals("Photo " + tag, String.valueOf(photo.getSupportActionBar().getTitle()));
        assertNotNull(photo.findViewById(R.id.iv_full));
    }

    @Test
    public void renewAMembersPlan() throws Exception {
        String plan = "Renewplan " + tag;
        // A 1500 plan of 90 gym days.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "price", "1500", "duo", "90", "type", "GYM");
        String id = Desk.member("GYM1", "", "Renew " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Renew " + tag, "live");
        rowOf(screen, "Renew " + tag).findViewById(R.id.ll_renewmember).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof RenewPlan);
        RenewPlan renew = (RenewPlan) next;
        int[] at = {-1};
        // planIdList is null until the plans load, so it is checked before indexOf.
        Screens.idleUntil(() -> renew.planIdList != null && (at[0] = renew.planIdList.indexOf(planId(plan))) >= 0, 10000);
        renew.planSpinner.setSelection(at[0]);
        renew.paymentTypeSpinner.setSelection(renew.paymentMethodList.indexOf("Cash"));
        Screens.idle(200);
        // Submitting before a start date is picked is refused.
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(renew, "Select Start Date"), 5000));
        // Starting 3 days ahead, the 90-day plan expires 93 days from today. The member and the
        // invoice with that start date both have to carry that expiry.
        java.time.LocalDate from = java.time.LocalDate.now().plusDays(3);
        renew.startDateView.performClick();
        Screens.pick(from);
        renew.paidAmountField.setText("1500");
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> planId(plan).equals(stored("Renew " + tag).optString("plan_id")), 10000));
        assertEquals(from.toString(), stored("Renew " + tag).optString("start_date"));
        assertEquals(from.plusDays(90).toString(), stored("Renew " + tag).optString("expiry_date"));
        JSONObject invoice = Desk.find(Desk.call("member_invoice.php", "gymid", "GYM1", "id", id), "start_date", from.toString());
        assertEquals(from.plusDays(90).toString(), invoice.getString("expiry_date"));
    }

    @Test
    public void addAnAddOnPlanToAMember() throws Exception {
        String plan = "Ptplan " + tag;
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", plan, "price", "800", "duo", "30", "type", "PT");
        String id = Desk.member("GYM1", "", "Addon " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Addon " + tag, "live");
        rowOf(screen, "Addon " + tag).findViewById(R.id.ll_addon).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddOn);
        AddOn addOn = (AddOn) next;
        // Submitting before a type is picked is refused with "Select Type".
        addOn.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(addOn, "Select Type"), 5000));
        Screens.idleUntil(() -> addOn.planSpinner.getAdapter() != null, 10000);
        Screens.idle(500);
        // Picks PT without animating; the plan list then reloads for that type.
        addOn.typeSpinner.setSelection(addOn.typeOptions.indexOf("PT"), false);
        String id2 = planId(plan);
        // Waits until the plan's position exists in the spinner's adapter, not only in planIds.
        Screens.idleUntil(() -> addOn.planSpinner.getAdapter() != null && addOn.planIds.indexOf(id2) >= 0
                && addOn.planSpinner.getAdapter().getCount() > addOn.planIds.indexOf(id2), 10000);
        addOn.planSpinner.setSelection(addOn.planIds.indexOf(id2));
        // planSelection holds the chosen plan's id once the selection is handled.
        Screens.idleUntil(() -> id2.equals(addOn.planSelection), 5000);
        addOn.paymentTypeSpinner.setSelection(addOn.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        addOn.startDateView.setText(java.time.LocalDate.now().toString());
        addOn.paidAmountField.setText("800");
        addOn.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call("view_addon.php", "gymid", "GYM1", "member_id", id), "plan_id", planId(plan)) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void deleteAnAddOnFromThePtList() throws Exception {
        String id = Desk.member("GYM1", "", "Ptonly " + tag, "1000", "0", "gym");
        // The add-on is seeded through the server with an empty plan id, which is enough to list
        // the member as PT.
        Desk.call("add_addon.php", "gymid", "GYM1", "member_id", id, "plan_type", "PT", "plan_id", "", "paid_amount", "800");
        MemberManagment screen = list("PT");
        rowOf(screen, "Ptonly " + tag).findViewById(R.id.ll_deletemember).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        yes(first);
        assertTrue(Screens.idleUntil(() -> {
            try {
                // The delete is done once no add-on with this member's id remains.
                return Desk.find(Desk.call("view_addon.php", "gymid", "GYM1", "member_id", id), "member_id", id) == null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void sendSmsNeedsAMessageAndBoughtCredit() throws Exception {
        Desk.member("GYM1", "", "Sms " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Sms " + tag);
        rowOf(screen, "Sms " + tag).findViewById(R.id.ll_sendsms).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_message)).setText("");
        dialog.findViewById(R.id.btn_sendSms).performClick();
        assertTrue(Desk.toasted("Message is empty"));
        ((android.widget.EditText) dialog.findViewById(R.id.et_message)).setText("Your plan ends soon");
        dialog.findViewById(R.id.btn_sendSms).performClick();
        // With a message, sending reaches the server check and the screen shows an alert about
        // insufficient SMS balance.
        assertTrue(Screens.idleUntil(() -> {
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            return alert != null && alert.isShowing()
                    && String.valueOf(org.robolectric.Shadows.shadowOf(alert).getMessage()).contains("Insufficient SMS balance");
        }, 10000));
    }

    @Test
    public void receiptShowsThePayment() throws Exception {
        // The receipt is built from extras alone; each checked text joins a fixed label with one
        // extra (rInv, rPay, rPayMode).
        MemberReceipt receipt = Screens.start(MemberReceipt.class, new Intent().putExtra("rInv", "R" + tag)
                .putExtra("rDate", "2026-01-05").putExtra("rName", "Payer " + tag).putExtra("rId", "7")
                .putExtra("rPay", "500").putExtra("rPayMode", "Cash"));
        assertTrue(Desk.shows(receipt, "Invoice #R" + tag));
        assertTrue(Desk.shows(receipt, "Payment Amount: Rs 500"));
        assertTrue(Desk.shows(receipt, "PAYMENT METHOD: Cash"));
    }

    /** The invoice screen, opened as the member list opens it: on the invoice that it stored in "mbill". */
    private MemberInvoice invoice(String inv) {
        // Writes the figures into "mbill" before the screen starts, as the screen reads them from
        // there: a total of 1000 with 600 paid and 400 due.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mbill", 0).edit()
                .putString("m_invoice_no", inv).putString("m_member_name", "Billed " + tag).putString("m_date", "2026-01-05")
                .putString("m_member_id", "9").putString("m_program_name", "Gym plan").putString("m_start_date", "2026-01-05")
                .putString("m_expiry_date", "2026-02-04").putString("m_amount", "1000").putString("m_org_name", "Test Gym")
                .putString("m_final_amount_debit", "1000").putString("m_final_amount_credit", "600").putString("m_due_amount", "400")
                .putString("m_enrollment_fee", "0").putString("m_discount_amount", "0").putString("m_taxable_amount", "1000")
                .putString("m_tax_amount", "0").putString("m_surcharge", "0").putString("m_tax_id", "")
                .putString("m_cell_phone", "9800011122").commit();
        return Screens.start(MemberInvoice.class, new Intent());
    }

    @Test
    public void invoiceIsWrittenAsAPdf() throws Exception {
        String inv = "INV" + tag;
        MemberInvoice invoice = invoice(inv);
        assertTrue(Desk.shows(invoice, "Billed " + tag));
        invoice.findViewById(R.id.btn_generate).performClick();
        // The PDF is written under external storage, in a folder named from the hdr_ggms string,
        // as Invoice/GGMS_ plus the invoice number plus .pdf.
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/"
                + invoice.getString(R.string.hdr_ggms) + "/Invoice/GGMS_" + inv + ".pdf");
        // Polls up to 20 times 250 ms, about 5 seconds, until the file has content.
        for (int i = 0; i < 20 && pdf.length() == 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(pdf.length() > 0);
        // Reads the first page's text with iText to check that the member's name was printed.
        com.itextpdf.text.pdf.PdfReader reader = new com.itextpdf.text.pdf.PdfReader(pdf.getPath());
        String text = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(text.contains("Billed " + tag));
    }

    @Test
    public void invoiceMessageStartsWithTheGymsName() throws Exception {
        MemberInvoice invoice = invoice("INV" + tag);
        // Builds the SMS request that the invoice's send action uses and reads its form fields
        // without sending. The message is the org name, then ", Invoice (" and the invoice number
        // in brackets; the mobile comes from m_cell_phone.
        java.util.Map<String, String> sent = new InvoiceSmsRequest(new InvoiceSmsClickListener(invoice), 1, "", null, null).getParams();
        assertEquals("Test Gym, Invoice (INV" + tag + ")", sent.get("message"));
        assertEquals("9800011122", sent.get("mobile_no"));
    }

    @Test
    public void callOpensTheDialerWithTheMembersNumber() throws Exception {
        Desk.member("GYM1", "", "Call " + tag, "1000", "0", "gym");
        String phone = stored("Call " + tag).getString("cell_phone");
        MemberManagment screen = showing("Call " + tag);
        rowOf(screen, "Call " + tag).findViewById(R.id.llcall).performClick();
        // The call action starts a dial intent on the application rather than placing the call;
        // its data is "tel:" plus the stored phone.
        Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, String.valueOf(dial.getData()));
    }

    /** The invoice's row in the invoice sheet that the member's "add money" action opens. */
    private View invoiceRow(MemberManagment screen, String name, String inv) {
        // Add money opens a sheet of the member's invoices; the invoice's row is found by its
        // number, waiting up to 10 seconds.
        rowOf(screen, name).findViewById(R.id.ll_addmoney).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row(sheet.findViewById(R.id.rv_printMember), inv)) != null, 10000);
        return row[0];
    }

    /** The member's stored invoice (the joining one). */
    private JSONObject invoiceOf(String memberId) throws Exception {
        // Takes the first invoice in the reply as the joining one.
        return new org.json.JSONArray(Desk.call("member_invoice.php", "gymid", "GYM1", "id", memberId)).getJSONObject(0);
    }

    @Test
    public void printAnInvoiceFromTheInvoiceSheet() throws Exception {
        // 600 paid and 400 due give a joining invoice of 1000.
        String id = Desk.member("GYM1", "", "Printed " + tag, "600", "400", "gym");
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Printed " + tag);
        invoiceRow(screen, "Printed " + tag, inv).findViewById(R.id.print).performClick();
        Activity bill = Screens.next(screen, 10000);
        assertTrue(bill instanceof MemberInvoice);
        assertTrue(Desk.shows(bill, "Printed " + tag));
        // The list writes the invoice's figures into "mbill" before opening the invoice screen, so
        // they are read back from there.
        android.content.SharedPreferences figures = bill.getSharedPreferences("mbill", 0);
        assertEquals(inv, figures.getString("m_invoice_no", ""));
        assertEquals("1000", figures.getString("m_final_amount_debit", ""));
        assertEquals("400", figures.getString("m_due_amount", ""));
    }

    @Test
    public void addPaymentFromTheInvoiceSheetLowersTheDue() throws Exception {
        String id = Desk.member("GYM1", "", "Payer " + tag, "600", "400", "gym");
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Payer " + tag);
        invoiceRow(screen, "Payer " + tag, inv).findViewById(R.id.addpay).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddPayment);
        AddPayment pay = (AddPayment) next;
        // The payment form loads the due amount, 400, from the server before it can be paid.
        assertTrue(Screens.idleUntil(() -> "400".equals(pay.dueAmount), 10000));
        pay.paymentTypeSpinner.setSelection(pay.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        pay.amountEdit.setText("300");
        pay.submitButton.performClick();
        // Paying 300 of the 400 leaves 100 due, and the invoice's paid amount becomes 600 + 300 =
        // 900.
        assertTrue(Screens.idleUntil(() -> "100".equals(stored("Payer " + tag).optString("due_amount")), 10000));
        assertEquals("900", invoiceOf(id).getString("paid_amount"));
    }

    /** A member who joined on a plan of 1000, paid 600, then paid 100 more against the joining invoice; returns the member's id. */
    private String partPaid(String name) throws Exception {
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Plan " + name, "price", "1000", "duo", "30", "type", "GYM");
        // Joined on a 1000 plan with 600 paid and 400 due; the 100 part payment below leaves 700
        // paid and 300 due.
        String id = new JSONObject(Desk.call("add_member.php", "gymid", "GYM1", "member_name", name, "cell_phone", "96" + System.nanoTime() % 100000000L,
                "plan_id", planId("Plan " + name), "paid_amount", "600", "due_amount", "400", "payment_method", "Cash",
                "start_date", java.time.LocalDate.now().toString())).getString("member_id");
        Desk.call("add_partpayment.php", "gymid", "GYM1", "member_id", id, "amount", "100", "payment_method", "Cash",
                "invoice_no", invoiceOf(id).getString("invoice_no"));
        return id;
    }

    /** The payments stored against the member's joining invoice. */
    private org.json.JSONArray paymentsOf(String memberId) throws Exception {
        // The payments are listed by the invoice's row id, not by its invoice number.
        return new org.json.JSONArray(Desk.call("view_payments.php", "gymid", "GYM1",
                "bill", invoiceOf(memberId).getString("id")));
    }

    @Test
    public void editAnInvoiceReplacesItsPartPayments() throws Exception {
        String id = partPaid("Rebill " + tag);
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Rebill " + tag);
        invoiceRow(screen, "Rebill " + tag, inv).findViewById(R.id.edit).performClick();
        // Editing an invoice asks first; the confirmation is accepted so the edit form opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AddPayment edit = (AddPayment) Screens.next(screen, 10000);
        // The form shows the total paid so far, 600 + 100 = 700.
        assertTrue(Screens.idleUntil(() -> "700".equals(edit.paidAmountEdit.getText().toString()), 10000));
        // Waits for every spinner and the tax list to fill, since submitting reads them.
        assertTrue(Screens.filled(10000, edit.paymentTypeSpinner, edit.discountTypeSpinner, edit.planSpinner, edit.taxList));
        edit.paidAmountEdit.setText("1200");
        edit.submitButton.performClick();
        // 1200 is more than the 1000 total and is refused; 1000 then clears the due. The invoice
        // afterwards has a single payment, so the earlier part payments were replaced.
        assertTrue(Screens.idleUntil(() -> Desk.shows(edit, "Paid Amont is more than Due Amount"), 5000));
        edit.paidAmountEdit.setText("1000");
        edit.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> "0".equals(stored("Rebill " + tag).optString("due_amount")), 10000));
        assertEquals("1000", invoiceOf(id).getString("paid_amount"));
        assertEquals(1, paymentsOf(id).length());
    }

    @Test
    public void deleteAPaymentFromTheInvoiceSheet() throws Exception {
        String id = partPaid("Refund " + tag);
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Refund " + tag);
        View row = invoiceRow(screen, "Refund " + tag, inv);
        View[] payment = new View[1];
        // The 100 part payment's row in the invoice's payment history.
        Screens.idleUntil(() -> (payment[0] = Desk.row(row.findViewById(R.id.rv_payhistory), "100")) != null, 10000);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        payment[0].findViewById(R.id.iv_delete).performClick();
        yes(before);
        // Removing the 100 payment puts the due back to 400 and the invoice's paid amount to 600.
        assertTrue(Screens.idleUntil(() -> "400".equals(stored("Refund " + tag).optString("due_amount")), 10000));
        assertEquals("600", invoiceOf(id).getString("paid_amount"));
    }

    @Test
    public void addPaymentChecksItsInputs() throws Exception {
        String id = Desk.member("GYM1", "", "Checked " + tag, "600", "400", "gym");
        AddPayment pay = Screens.start(AddPayment.class, new Intent().putExtra("action", "add").putExtra("addPayName", "Checked " + tag)
                .putExtra("addPayId", id).putExtra("addPayInv", invoiceOf(id).getString("invoice_no")));
        // The form opens straight from extras for this member and invoice; the due of 400 has to
        // load first.
        Screens.idleUntil(() -> "400".equals(pay.dueAmount), 10000);
        // The checks run in order: payment method, amount, amount not above the due, then name,
        // each shown only once the fields before it are filled.
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Select Payment Method"), 5000));
        pay.paymentTypeSpinner.setSelection(pay.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Enter Amount"), 5000));
        pay.amountEdit.setText("500");
        pay.submitButton.performClick();
        // 500 is more than the 400 due.
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Paid Amont is more than Due Amount"), 5000));
        pay.nameEdit.setText("");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Oops! Member's Name is empty"), 5000));
        // None of the refused submits saved a payment, so the due is still 400.
        assertEquals("400", stored("Checked " + tag).optString("due_amount"));
    }

    @Test
    public void upgradeAMembersPlan() throws Exception {
        String today = java.time.LocalDate.now().toString();
        // Silver, 1500 for 30 days, is the member's paid-up plan; Platinum, 4000 for 90 days, is
        // the upgrade target.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Silver " + tag, "price", "1500", "duo", "30", "type", "GYM");
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Platinum " + tag, "price", "4000", "duo", "90", "type", "GYM");
        String silver = planId("Silver " + tag), platinum = planId("Platinum " + tag);
        String id = new JSONObject(Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Upgrade " + tag, "cell_phone", "95" + System.nanoTime() % 100000000L,
                "plan_id", silver, "paid_amount", "1500", "due_amount", "0", "payment_method", "Cash", "start_date", today,
                "expiry_date", java.time.LocalDate.now().plusDays(30).toString())).getString("member_id");
        MemberManagment screen = showing("Upgrade " + tag, "live");
        rowOf(screen, "Upgrade " + tag).findViewById(R.id.ll_upgrade).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof UpgradePlan);
        UpgradePlan up = (UpgradePlan) next;
        // Waits for the plan list to load before submitting with no plan picked.
        Screens.idleUntil(() -> up.planIds != null && up.planIds.contains(platinum), 10000);
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Select Paln"), 5000));
        up.planSpinner.setSelection(up.planIds.indexOf(platinum));
        Screens.idle(200);
        // Upgrading from 1500 to 4000 invoices the difference, 2500.
        assertEquals("2500", up.invoiceAmountInput.getText().toString());
        up.startDateText.setText("");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Select Start Date"), 5000));
        up.startDateText.setText(today);
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Select Payment Method"), 5000));
        up.paymentTypeSpinner.setSelection(up.paymentTypes.indexOf("Cash"));
        Screens.idle(200);
        // 5000 is more than the 2500 invoice and is refused.
        up.paidAmountInput.setText("5000");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Paid amount is not greater than plan amount"), 5000));
        up.paidAmountInput.setText("2000");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> platinum.equals(stored("Upgrade " + tag).optString("plan_id")), 10000));
        // Paying 2000 of the 2500 leaves 500 due; the new invoice carries Platinum with an amount
        // of 2500.
        assertEquals("500", stored("Upgrade " + tag).optString("due_amount"));
        JSONObject invoice = Desk.find(Desk.call("member_invoice.php", "gymid", "GYM1", "id", id), "plan_id", platinum);
        assertEquals("2500", invoice.getString("plan_amount"));
    }

    @Test
    public void upgradeAPtMembersPlan() throws Exception {
        String today = java.time.LocalDate.now().toString();
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Coach " + tag, "price", "1500", "duo", "30", "pt_duo", "30", "type", "PT");
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Mentor " + tag, "price", "4000", "duo", "90", "pt_duo", "90", "type", "PT");
        String coach = planId("Coach " + tag), mentor = planId("Mentor " + tag);
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Trained " + tag, "cell_phone", "95" + System.nanoTime() % 100000000L, "plan_type", "pt",
                "plan_id", coach, "paid_amount", "1500", "due_amount", "0", "payment_method", "Cash", "start_date", today, "expiry_date", today);
        MemberManagment screen = showing("Trained " + tag, "PT");
        rowOf(screen, "Trained " + tag).findViewById(R.id.ll_upgrade).performClick();
        UpgradePlan up = (UpgradePlan) Screens.next(screen, 10000);
        // memPlanIds lists the member's own plans; the current PT plan is picked from it in
        // planTypeSpinner as the one to upgrade.
        Screens.idleUntil(() -> up.planIds != null && up.planIds.contains(mentor) && up.memPlanIds != null && up.memPlanIds.contains(coach), 10000);
        up.planSpinner.setSelection(up.planIds.indexOf(mentor));
        up.planTypeSpinner.setSelection(up.memPlanIds.indexOf(coach));
        up.paymentTypeSpinner.setSelection(up.paymentTypes.indexOf("Cash"));
        Screens.idle(200);
        up.startDateText.setText(today);
        // 2500 pays the whole 4000 minus 1500 difference.
        up.paidAmountInput.setText("2500");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> mentor.equals(stored("Trained " + tag).optString("plan_id")), 10000));
    }

    /** The upgrade screen of a member on a 1500 plan, with a 4000 plan picked (2500 to pay). */
    private UpgradePlan upgradeTo4000(String name) throws Exception {
        return upgradeTo4000(name, "");
    }

    /** As upgradeTo4000(name), with goldPtDays PT days on the 4000 plan. */
    private UpgradePlan upgradeTo4000(String name, String goldPtDays) throws Exception {
        String today = java.time.LocalDate.now().toString();
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Basic " + name, "price", "1500", "duo", "30", "type", "GYM");
        // goldPtDays sets the 4000 plan's PT days; the one-argument form passes an empty value.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Gold " + name, "price", "4000", "duo", "90", "pt_duo", goldPtDays, "type", "GYM");
        String gold = planId("Gold " + name);
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", name, "cell_phone", "95" + System.nanoTime() % 100000000L,
                "plan_id", planId("Basic " + name), "paid_amount", "1500", "due_amount", "0", "payment_method", "Cash", "start_date", today,
                "expiry_date", java.time.LocalDate.now().plusDays(30).toString());
        MemberManagment screen = showing(name, "live");
        rowOf(screen, name).findViewById(R.id.ll_upgrade).performClick();
        UpgradePlan up = (UpgradePlan) Screens.next(screen, 10000);
        Screens.idleUntil(() -> up.planIds != null && up.planIds.contains(gold), 10000);
        up.planSpinner.setSelection(up.planIds.indexOf(gold));
        Screens.idle(200);
        return up;
    }

    @Test
    public void upgradePtExpiryCountsFromThePickedStartDate() throws Exception {
        UpgradePlan up = upgradeTo4000("Coachee " + tag, "30");
        java.time.LocalDate from = java.time.LocalDate.now().plusDays(3);
        up.startDateText.performClick();
        Screens.pick(from);
        // 30 PT days counted from a start 3 days ahead give an expiry 33 days from today.
        assertEquals(from.plusDays(30).toString(), up.ptExpiryDateText.getText().toString());
    }

    @Test
    public void upgradeTakesALonePointAsNothingPaidYet() throws Exception {
        UpgradePlan up = upgradeTo4000("Point " + tag);
        assertEquals("2500", up.invoiceAmountInput.getText().toString());
        // A lone "." counts as nothing paid, so the due stays at the full 2500.
        up.paidAmountInput.setText(".");
        assertEquals("2500", up.dueAmountInput.getText().toString());
    }

    @Test
    public void upgradeTaxIsTheSumOfTheTaxesLeftTicked() throws Exception {
        for (String tax : new String[] {"Cgst ", "Sgst ", "Cess "}) {
            // Cgst and Sgst are 9% each and Cess is 1%.
            Desk.call("add_tax.php", "gymid", "GYM1", "tax", tax + tag, "percentage", tax.equals("Cess ") ? "1" : "9");
        }
        UpgradePlan up = upgradeTo4000("Taxed " + tag);
        for (String tax : new String[] {"Cgst ", "Sgst ", "Cess "}) {
            Desk.rowOf(up, R.id.rv_mtax, tax + tag).findViewById(R.id.chk_tax).performClick();
        }
        // With all three ticked the rate is 19%, and 19% of 2500 is 475.
        assertEquals("475", up.taxAmountInput.getText().toString());
        // Clicking Cess again unticks it, leaving 18% of 2500, which is 450.
        Desk.rowOf(up, R.id.rv_mtax, "Cess " + tag).findViewById(R.id.chk_tax).performClick();
        assertEquals("450", up.taxAmountInput.getText().toString());
    }

    @Test
    public void unfreezeAFrozenMember() throws Exception {
        String id = Desk.member("GYM1", "", "Thaw " + tag, "1000", "0", "gym");
        String expiry = stored("Thaw " + tag).getString("expiry_date");
        // Frozen since 3 days ago, seeded through the server.
        Desk.call("freeze_member.php", "gymid", "GYM1", "id", id, "date", java.time.LocalDate.now().minusDays(3).toString());
        MemberManagment screen = showing("Thaw " + tag, "live");
        View row = rowOf(screen, "Thaw " + tag);
        // A frozen member's row says "Freezed".
        assertTrue(Desk.texts(row).contains("Freezed"));
        row.findViewById(R.id.ll_unfreeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The unfreeze dialog reuses the freeze dialog's button and date field; without a date it
        // shows a toast.
        dialog.findViewById(R.id.btn_Freeze).performClick();
        assertTrue(Desk.toasted("Enter"));
        ((android.widget.TextView) dialog.findViewById(R.id.tv_freezeDate)).setText(java.time.LocalDate.now().toString());
        dialog.findViewById(R.id.btn_Freeze).performClick();
        // Unfreezing today after 3 frozen days pushes the expiry 3 days later than it was.
        String after = java.time.LocalDate.parse(expiry).plusDays(3).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Thaw " + tag).optString("expiry_date")), 10000));
        assertEquals("0", stored("Thaw " + tag).optString("freeze"));
        // The screen then shows an alert whose title gives the new expiry.
        assertTrue(Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()).equals("New Expiry Date- " + after), 10000));
    }

    @Test
    public void profileShowsThePlansAndInvoicesOfEachKind() throws Exception {
        String id = Desk.member("GYM1", "", "Tabs " + tag, "700", "300", "gym");
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Tabs " + tag);
        rowOf(screen, "Tabs " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(screen, 10000);
        // The gym tab lists one plan whose due, 300, matches the 700 paid of 1000.
        assertTrue(Screens.idleUntil(() -> profile.planItems.size() == 1 && "300".equals(profile.planItems.get(0).getDueAmt()), 10000));
        assertNotNull(Desk.rowOf(profile, R.id.rv_invoice, inv));
        profile.ptRadio.setChecked(true);
        // The PT tab shows its add-on heading, and this member has no add-ons, so its plan list is
        // empty.
        assertTrue(Screens.idleUntil(() -> Desk.shows(profile, "Add On Plan Details") && profile.planItems.isEmpty(), 10000));
    }

    /** An add-on of 800 on a PT plan, 500 of it paid; returns its invoice number. */
    private String ptAddOn(String memberId) throws Exception {
        // A PT plan of 800 with 30 PT days and no gym days; the add-on is seeded with 500 paid and
        // 300 due.
        Desk.call("add_plan.php", "gymid", "GYM1", "plan_name", "Trainer " + tag, "price", "800", "duo", "0", "pt_duo", "30", "type", "pt");
        Desk.call("add_addon.php", "gymid", "GYM1", "member_id", memberId, "plan_type", "pt", "plan_id", planId("Trainer " + tag),
                "plan_start_date", java.time.LocalDate.now().toString(), "plan_expiry_date", java.time.LocalDate.now().plusDays(30).toString(),
                "plan_amount", "800", "tax_amount", "0", "paid_amount", "500", "due_amount", "300", "payment_method", "Cash");
        // The add-on's own invoice number, found by member id.
        return Desk.find(Desk.call("view_addon.php", "gymid", "GYM1", "member_id", memberId), "member_id", memberId).getString("invoice_no");
    }

    @Test
    public void profilePtTabShowsTheAddOnsPlanAndInvoice() throws Exception {
        String id = Desk.member("GYM1", "", "Ptplan " + tag, "1000", "0", "gym");
        String inv = ptAddOn(id);
        MemberManagment screen = showing("Ptplan " + tag);
        rowOf(screen, "Ptplan " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(screen, 10000);
        String gymInvoice = invoiceOf(id).getString("invoice_no");
        // The gym tab's plan and invoices arrive first; the PT tab then lists the add-on's alone.
        Screens.idleUntil(() -> profile.planItems.size() == 1 && Desk.row(profile.findViewById(R.id.rv_invoice), gymInvoice) != null, 10000);
        profile.ptRadio.setChecked(true);
        // After the switch, the one plan shown is the add-on with 300 due, and the gym invoice has
        // left the list.
        assertTrue(Screens.idleUntil(() -> profile.planItems.size() == 1 && "300".equals(profile.planItems.get(0).getDueAmt())
                && Desk.row(profile.findViewById(R.id.rv_invoice), gymInvoice) == null, 10000));
        assertNotNull(Desk.rowOf(profile, R.id.rv_invoice, inv));
    }

    @Test
    public void payAPtDueLowersTheAddOnsDue() throws Exception {
        String id = Desk.member("GYM1", "", "Ptdue " + tag, "1000", "0", "gym");
        String inv = ptAddOn(id);
        AddPayment pay = Screens.start(AddPayment.class, new Intent().putExtra("action", "add").putExtra("addPayName", "Ptdue " + tag)
                .putExtra("addPayId", id).putExtra("addPayInv", inv));
        // The form is opened on the add-on's invoice, so its due of 300 is loaded.
        assertTrue(Screens.idleUntil(() -> "300".equals(pay.dueAmount), 10000));
        pay.paymentTypeSpinner.setSelection(pay.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        pay.amountEdit.setText("300");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Paying the 300 brings the add-on invoice's paid amount from 500 to 800.
                return "800".equals(Desk.find(Desk.call("member_invoice.php", "gymid", "GYM1", "id", id), "invoice_no", inv).getString("paid_amount"));
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

}
