/*
 * Robolectric tests for the multi-gym admin's member screens under gym GYM2: listing, searching
 * and filtering members, adding and editing them, photos and documents, invoices and payments,
 * renewals, upgrades, add-ons, freezes, gift days and OTP checks. Each test first seeds records
 * through Desk.call requests to the named endpoints, then drives a screen by setting its fields
 * and clicking its views. It then reads the outcome back through those same endpoints, using
 * stored, planId and invoiceOf. The per-run tag is added to every created name so a test finds its
 * own rows among earlier runs' data. branch is filled by login before each test, so every helper
 * that sends or checks an org_id depends on that step.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Multi-gym admin: the member list of a branch, adding a member, a member's profile and the actions on a member. */
@RunWith(RobolectricTestRunner.class)
public class MultiGymMembersTest {
    /**
     * A suffix for every name made in this run, built from "G" and up to six digits of
     * System.nanoTime. Records from earlier runs on the same backend then carry different names.
     * Two runs can still land on the same suffix.
     */
    private final String tag = "G" + System.nanoTime() % 1000000;
    /**
     * The branch id read from the session after login. It is the org_id sent with most seeding
     * calls and the branch whose members the list screens show.
     */
    private String branch;

    /**
     * Runs before each test. It logs in as gym GYM2 and then reads "org_id" from the "appSession"
     * preferences. If that key is missing, branch is an empty string and every branch-scoped call
     * below sends an empty org_id.
     */
    @Before
    public void login() throws Exception {
        Desk.session("GYM2");
        branch = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).getString("org_id", "");
    }

    /**
     * The type extra picks which list the screen loads. The tests use total, PT, live, expired13,
     * dAmtReminder, birthday, vip and block.
     */
    private MemberManagment list(String type) {
        return Screens.start(MemberManagment.class, new Intent().putExtra("type", type));
    }

    /** The list screen showing the member's row, reached through the search box (the search is not paged). */
    private MemberManagment showing(String name) {
        // Uses the "total" list, so a row is found whatever the member's plan state.
        return showing(name, "total");
    }

    /**
     * Waits up to 10 seconds for the adapter before typing, so the search does not run against a
     * screen that has not loaded. The name goes into the search box and the DONE editor action
     * starts the search. The row lookup then runs on the filtered list before the screen is
     * returned.
     */
    private MemberManagment showing(String name, String type) {
        MemberManagment screen = list(type);
        Screens.idleUntil(() -> screen.memberAdapter != null, 10000);
        screen.searchEditText.setText(name);
        screen.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        rowOf(screen, name);
        return screen;
    }

    /**
     * Looks up the row holding the text in the member list's RecyclerView, rv_manageMember, of the
     * given activity.
     */
    private View rowOf(Activity a, String text) {
        return Desk.rowOf(a, R.id.rv_manageMember, text);
    }

    /**
     * Reads a member back by exact name from search_member.php in this gym and branch. Any
     * failure, including a reply that is not JSON, returns null. Polling callers therefore keep
     * waiting instead of failing, and a null here also serves as proof that a member was renamed
     * or deleted.
     */
    private JSONObject stored(String name) {
        try {
            return Desk.find(Desk.call("search_member.php", "gymid", "GYM2", "org_id", branch, "keyword", name), "member_name", name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Confirms the newest alert dialog. The one-slot array lets the polling lambda keep the dialog
     * it found, since a lambda cannot assign a local variable. The click only happens once the
     * dialog is showing, within 10 seconds.
     */
    private void yes() {
        AlertDialog[] d = new AlertDialog[1];
        Screens.idleUntil(() -> (d[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && d[0].isShowing(), 10000);
        d[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listShowsTheBranchMembers() throws Exception {
        // The member is seeded with "pt", which is why the PT list is expected to contain them.
        Desk.member("GYM2", branch, "Branch " + tag, "1000", "0", "pt");
        MemberManagment screen = list("PT");
        assertNotNull(rowOf(screen, "Branch " + tag));
    }

    @Test
    public void listOfABranchWithNoMembersStopsLoading() throws Exception {
        // Creates a new branch and makes it the selected one. This branch has no members, so the
        // list must still finish loading with nothing in it.
        String empty = new JSONObject(Desk.call("add_org.php", "gymid", "GYM2", "name", "Empty " + tag)).getString("id");
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().putString("selectedorgId", empty).commit();
        MemberManagment screen = list("total");
        // A non-null adapter shows that the empty reply was handled. After that the progress bar
        // must be gone and the list container visible, which means the screen is not left
        // spinning.
        assertTrue(Screens.idleUntil(() -> screen.memberAdapter != null, 10000));
        assertEquals(View.GONE, screen.memberProgressBar.getVisibility());
        assertEquals(View.VISIBLE, screen.memberListContainer.getVisibility());
    }

    @Test
    public void nextPageThatFailsToLoadSaysSo() throws Exception {
        // Twenty members make the list long enough that scrolling to its end asks for a further
        // page.
        for (int i = 0; i < 20; i++) {
            Desk.member("GYM2", branch, "Page " + i + " " + tag, "100", "0", "gym");
        }
        MemberManagment screen = list("total");
        assertTrue(Screens.idleUntil(() -> screen.memberList != null && screen.memberList.size() >= 20, 10000));
        // Only the scroll runs offline, so the first page loads normally and the request for the
        // next page is the one that fails. Scrolling to the last item and then by 100000 pixels
        // pushes past the end. The toast text is passed as the assertion message so a failure
        // shows what was toasted instead.
        Screens.offline(() -> {
            screen.memberRecycler.scrollToPosition(screen.memberList.size() - 1);
            screen.memberRecycler.scrollBy(0, 100000);
            assertTrue(Desk.toast(), Screens.idleUntil(() -> Desk.toast().contains("More members could not be loaded"), 20000));
        });
    }

    @Test
    public void searchFindsAMemberByName() throws Exception {
        // Two members with different prefixes. The search for "Seek" must show that row and hide
        // the "Skip" row.
        Desk.member("GYM2", branch, "Seek " + tag, "1000", "0", "gym");
        Desk.member("GYM2", branch, "Skip " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Seek " + tag);
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.memberRecycler, "Skip " + tag) == null
                && Desk.row(screen.memberRecycler, "Seek " + tag) != null, 10000));
    }

    @Test
    public void filtersShowMembersExpiredDaysAgoOwingAndWithBirthdays() throws Exception {
        // Three members, one per filter. Lapsed ran from 32 days ago until 2 days ago. Owing has
        // paid 500 and owes 500, with a reminder set for today. Birthday was born exactly 30 years
        // ago today. The phone numbers come from the clock so they differ from call to call.
        java.time.LocalDate today = java.time.LocalDate.now();
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Lapsed " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "start_date", today.minusDays(32).toString(), "expiry_date", today.minusDays(2).toString());
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Owing " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "paid_amount", "500", "due_amount", "500", "reminder_date", today.toString(), "expiry_date", today.plusDays(60).toString());
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Birthday " + tag, "cell_phone", "93" + System.nanoTime() % 100000000L,
                "dob", today.minusYears(30).toString(), "expiry_date", today.plusDays(60).toString());
        // The expired13 list must hold Lapsed, who expired 2 days ago. It must not hold Owing,
        // whose expiry is 60 days ahead.
        MemberManagment soon = list("expired13");
        assertNotNull(rowOf(soon, "Lapsed " + tag));
        assertTrue(Desk.row(soon.findViewById(R.id.rv_manageMember), "Owing " + tag) == null);
        assertNotNull(rowOf(list("dAmtReminder"), "Owing " + tag));
        assertNotNull(rowOf(list("birthday"), "Birthday " + tag));
    }

    /**
     * Opens a blank add-member form and waits until the screen has filled the member id field, so
     * the later typing is not overwritten. It then fills the fields every valid submission needs:
     * a name, a phone number that varies per call, and the male option. Leaving a field unset is
     * up to each caller.
     */
    private AddMember form(String name) {
        AddMember screen = Screens.start(AddMember.class, new Intent());
        Screens.idleUntil(() -> !screen.memberIdField.getText().toString().isEmpty(), 10000);
        screen.memberNameField.setText(name);
        screen.cellPhoneField.setText("96" + System.nanoTime() % 100000000L);
        screen.maleRadio.setChecked(true);
        return screen;
    }

    @Test
    public void addMemberStoresTheMember() throws Exception {
        AddMember screen = form("Joined " + tag);
        // Ticking VIP lets the form be submitted without choosing a plan, which
        // addMemberNeedsAPlanUnlessVip relies on.
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        // Polls the backend until the member exists, then checks that the male option was stored
        // as "male" and that the member shows in the vip list.
        assertTrue(Screens.idleUntil(() -> stored("Joined " + tag) != null, 10000));
        assertEquals("male", stored("Joined " + tag).optString("gender"));
        assertNotNull(rowOf(list("vip"), "Joined " + tag));
    }

    /** Adds a VIP member through the form with the picture that the step attaches, and waits for it to be stored. */
    private void addWith(String name, java.util.function.Consumer<AddMember> attach) throws Exception {
        // The attach step runs after the form is filled and before submit, so it can set any
        // encoded field, such as the photo or the first document.
        AddMember screen = form(name);
        screen.vipCheckBox.setChecked(true);
        attach.accept(screen);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored(name) != null, 10000));
    }

    @Test
    public void addMemberKeepsThePhotoAsAnUpload() throws Exception {
        // The photo is set as already-encoded PNG data instead of being picked from a gallery. The
        // stored "image" field must then be a file name of the form member plus digits plus .png,
        // not the raw data.
        addWith("Photo " + tag, screen -> screen.userImageEncoded = Desk.PNG);
        String image = stored("Photo " + tag).getString("image");
        assertTrue(image, image.matches("member\\d+\\.png"));
        MemberManagment list = showing("Photo " + tag);
        // Tapping the row's photo opens a dialog, and tapping the dialog's picture starts a
        // full-screen activity. Its "img" extra must be the upload folder address followed by the
        // stored file name.
        rowOf(list, "Photo " + tag).findViewById(R.id.user_img).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_dia_member).performClick();
        Intent full = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("https://portal.example/gym/upload/" + image, full.getStringExtra("img"));
    }

    @Test
    public void profileShowsTheAddedPhoto() throws Exception {
        addWith("Face " + tag, screen -> screen.userImageEncoded = Desk.PNG);
        MemberManagment list = showing("Face " + tag);
        rowOf(list, "Face " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(list, 10000);
        // showsPicture waits up to 10 seconds for the profile's image view to hold the downloaded
        // photo.
        assertTrue(Screens.showsPicture(profile.userImage, 10000));
    }

    @Test
    public void addedDocumentShowsOnTheProfileAndTheEditForm() throws Exception {
        // Only the first document is attached. Both the profile's first document view and the edit
        // form's first document view must then show it.
        addWith("Papers " + tag, screen -> screen.doc1Encoded = Desk.PNG);
        MemberManagment list = showing("Papers " + tag);
        rowOf(list, "Papers " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(list, 10000);
        assertTrue(Screens.showsPicture(profile.docImage1, 10000));
        // The list screen is still on the same row after the profile opened, so its edit action
        // can be clicked next.
        rowOf(list, "Papers " + tag).findViewById(R.id.ll_editmember).performClick();
        AddMember edit = (AddMember) Screens.next(list, 10000);
        assertTrue(Screens.showsPicture(edit.doc1Image, 10000));
    }

    @Test
    public void addMemberNeedsAName() throws Exception {
        // The name is left empty. VIP is ticked so that the name check is the one that fails, not
        // the plan check.
        AddMember screen = form("");
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Member name is empty"), 5000));
    }

    @Test
    public void addMemberChecksTheMemberIdIsFree() throws Exception {
        Desk.member("GYM2", branch, "Holder " + tag, "1000", "0", "gym");
        // An id already held by another member. Typing it must raise the "Member Id already
        // exists" error on the field.
        String taken = stored("Holder " + tag).getString("mem_id");
        AddMember screen = form("Second " + tag);
        screen.memberIdField.setText(taken);
        assertTrue(Screens.idleUntil(() -> "Member Id already exists".equals(String.valueOf(screen.memberIdField.getError())), 10000));
        // The taken id is followed by "9" and the tag without its leading "G", which gives an id
        // made of digits that no member should hold yet. The checking label must then read
        // "available".
        screen.memberIdField.setText(taken + "9" + tag.substring(1));
        assertTrue(Screens.idleUntil(() -> "available".equals(screen.checkingText.getText().toString()), 10000));
    }

    @Test
    public void addMemberNeedsAMobileNumber() throws Exception {
        AddMember screen = form("Nomobile " + tag);
        // form fills a phone number, so it is cleared here to reach the mobile check. VIP is
        // ticked so the plan check does not fire first.
        screen.cellPhoneField.setText("");
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Insert mobile no"), 5000));
    }

    @Test
    public void addMemberNeedsAPlanUnlessVip() throws Exception {
        // VIP is left unticked and no plan is chosen, so submitting must ask for a plan.
        AddMember screen = form("Planless " + tag);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Select plan"), 5000));
    }

    @Test
    public void addMemberTakesAnEmailOnASubdomain() throws Exception {
        addWith("Mailed " + tag, screen -> {
            // The other-details option is ticked before the email is typed. The address has a
            // hyphenated subdomain, and it must come back unchanged in the stored "gmail" field.
            screen.otherDetailsCheck.setChecked(true);
            screen.emailField.setText("asha.k@mail.gym-2.example");
        });
        assertEquals("asha.k@mail.gym-2.example", stored("Mailed " + tag).optString("gmail"));
    }

    @Test
    public void addMemberRefusesPayingMoreThanThePercentDiscountedPlan() throws Exception {
        // A plan priced at 1000. With a 10 percent discount the plan amount is 900, so paying 1000
        // must be refused and no member stored.
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", "Pctplan " + tag, "price", "1000", "duo", "30", "type", "GYM");
        AddMember screen = form("Overpaid " + tag);
        String plan = planId("Pctplan " + tag);
        // planGymIds holds the plan ids, so the backend id of the new plan gives its spinner
        // position.
        Screens.idleUntil(() -> screen.planGymIds != null && screen.planGymIds.contains(plan), 10000);
        screen.planSpinner.setSelection(screen.planGymIds.indexOf(plan));
        screen.discountTypeSpinner.setSelection(screen.discountTypeItems.indexOf("Percent"));
        screen.paymentTypeSpinner.setSelection(screen.paymentTypeItems.indexOf("Cash"));
        // Gives the spinner selection listeners time to run before the dates and amounts are
        // typed, so those listeners do not overwrite the typed values.
        Screens.idle(200);
        screen.startDateView.setText(java.time.LocalDate.now().toString());
        screen.discountField.setText("10");
        screen.paidAmountField.setText("1000");
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Paid amount cannot be more than plan amount"), 5000));
        assertEquals(null, stored("Overpaid " + tag));
    }

    @Test
    public void memberFromAnEnquiryPicksABatch() throws Exception {
        // A batch with a limit of 10 and a 06:00 to 07:00 slot, created for the whole gym without
        // an org_id.
        Desk.call("add_batch.php", "gymid", "GYM2", "batch", "Early " + tag, "b_limit", "10", "from_time", "06:00", "to_time", "07:00");
        // An enquiry with its address and status set to empty strings is passed to the form as
        // "enquiryData", so the form opens in its from-enquiry mode.
        app.enquiry.Enquiry enquiry = new app.enquiry.Enquiry();
        enquiry.setName("Lead " + tag);
        enquiry.setMobile("9812345678");
        enquiry.setAddress("");
        enquiry.setStatus("");
        AddMember screen = Screens.start(AddMember.class, new Intent().putExtra("enquiryData", enquiry));
        // The batch list must be loaded before batchView is tapped, otherwise the sheet would open
        // empty.
        Screens.idleUntil(() -> screen.batchList != null && !screen.batchList.isEmpty(), 10000);
        screen.batchView.performClick();
        assertNotNull(Desk.row(screen.batchSheet.findViewById(R.id.rv_batchlist), "Early " + tag));
    }

    @Test
    public void profileOpensFromTheList() throws Exception {
        Desk.member("GYM2", branch, "Card " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Card " + tag);
        rowOf(screen, "Card " + tag).findViewById(R.id.ll_viewprofile).performClick();
        // Screens.next returns the activity the list started, waiting up to 10 seconds. It must be
        // the profile, and the profile must show the member's name.
        Activity profile = Screens.next(screen, 10000);
        assertTrue(profile instanceof ViewMemberProfile);
        assertTrue(Screens.idleUntil(() -> Desk.shows(profile, "Card " + tag), 10000));
    }

    @Test
    public void blockThenDeleteAMember() throws Exception {
        Desk.member("GYM2", branch, "Act " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Act " + tag);
        // An unblocked member's row offers block, edit and delete but not unblock.
        assertTrue(Desk.shows(rowOf(screen, "Act " + tag), R.id.ll_blockemember, R.id.ll_editmember, R.id.ll_deletemember));
        assertTrue(!Desk.shows(rowOf(screen, "Act " + tag), R.id.ll_unblockemember));
        rowOf(screen, "Act " + tag).findViewById(R.id.ll_blockemember).performClick();
        yes();
        // Confirming the block must set the stored "block" field to "1".
        assertTrue(Screens.idleUntil(() -> stored("Act " + tag) != null && "1".equals(stored("Act " + tag).optString("block")), 10000));
        // In the block list the same member's row swaps its actions: unblock appears and edit is
        // hidden.
        View blocked = rowOf(list("block"), "Act " + tag);
        assertTrue(Desk.shows(blocked, R.id.ll_unblockemember) && !Desk.shows(blocked, R.id.ll_editmember));
        // onAction is called directly with the stored id and the name to start the delete. After
        // confirming, the name search must return nothing.
        screen.onAction(stored("Act " + tag).optString("id"), "Act " + tag);
        yes();
        assertTrue(Screens.idleUntil(() -> stored("Act " + tag) == null, 10000));
    }

    @Test
    public void freezeRequestsListAndFilterByStatus() throws Exception {
        // Desk.member returns the new member's id, which the freeze request refers to. The request
        // runs from today to 10 days ahead.
        String id = Desk.member("GYM2", branch, "Request " + tag, "1000", "0", "gym");
        java.time.LocalDate today = java.time.LocalDate.now();
        Desk.call("freeze_request.php", "gymid", "GYM2", "org_id", branch, "type", "add", "member_id", id,
                "start_date", today.toString(), "end_date", today.plusDays(10).toString());
        FreezeRequest screen = Screens.start(FreezeRequest.class, new Intent());
        assertNotNull(Desk.rowOf(screen, R.id.rv_managefRwq, "Request " + tag));
        // The "done" filter is both clicked and checked. A pending request must then leave the
        // list, and checking "pending" must bring it back.
        screen.findViewById(R.id.rb_done).performClick();
        ((android.widget.RadioButton) screen.findViewById(R.id.rb_done)).setChecked(true);
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.findViewById(R.id.rv_managefRwq), "Request " + tag) == null, 10000));
        ((android.widget.RadioButton) screen.findViewById(R.id.rb_pending)).setChecked(true);
        assertNotNull(Desk.rowOf(screen, R.id.rv_managefRwq, "Request " + tag));
    }

    @Test
    public void startingAFreezeRequestFreezesTheMember() throws Exception {
        String id = Desk.member("GYM2", branch, "Startfreeze " + tag, "1000", "0", "gym");
        // The request both starts and ends tomorrow. The same day is entered as its from date
        // before it is confirmed.
        String day = java.time.LocalDate.now().plusDays(1).toString();
        Desk.call("freeze_request.php", "gymid", "GYM2", "org_id", branch, "type", "add", "member_id", id, "start_date", day, "end_date", day);
        FreezeRequest screen = Screens.start(FreezeRequest.class, new Intent());
        // Tapping the status of a request opens a dialog for its start date. Confirming it must
        // set the member's stored "freeze" to "1", and the member's list row must then read
        // "Freezed".
        Desk.rowOf(screen, R.id.rv_managefRwq, "Startfreeze " + tag).findViewById(R.id.tv_status).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.tv_fromdate)).setText(day);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.idleUntil(() -> "1".equals(stored("Startfreeze " + tag).optString("freeze")), 10000));
        assertTrue(Desk.texts(rowOf(showing("Startfreeze " + tag), "Startfreeze " + tag)).contains("Freezed"));
    }

    @Test
    public void endingAStartedFreezeRequestUnfreezesTheMember() throws Exception {
        String id = Desk.member("GYM2", branch, "Endfreeze " + tag, "1000", "0", "gym");
        // The expiry before any freeze, kept to check the shift that ending the freeze makes.
        String expiry = stored("Endfreeze " + tag).getString("expiry_date");
        // Worked case: the request runs from 5 days ago for 10 days and is marked started on its
        // first day. Ending it today, 5 days after the start, must push the stored expiry 5 days
        // later, and the row must no longer read "Freezed".
        java.time.LocalDate start = java.time.LocalDate.now().minusDays(5);
        String request = new JSONObject(Desk.call("freeze_request.php", "gymid", "GYM2", "org_id", branch, "type", "add", "member_id", id,
                "start_date", start.toString(), "end_date", start.plusDays(10).toString())).getString("id");
        // Marks the request as started directly, so the screen offers to end it instead of
        // starting it.
        Desk.call("freeze_request.php", "gymid", "GYM2", "type", "update_status", "status", "success_start", "id", request, "f_date", start.toString());
        FreezeRequest screen = Screens.start(FreezeRequest.class, new Intent());
        Desk.rowOf(screen, R.id.rv_managefRwq, "Endfreeze " + tag).findViewById(R.id.tv_cancle).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) dialog.findViewById(R.id.tv_fromdate)).setText(start.plusDays(5).toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        String after = java.time.LocalDate.parse(expiry).plusDays(5).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Endfreeze " + tag).optString("expiry_date")), 10000));
        assertFalse(Desk.texts(rowOf(showing("Endfreeze " + tag), "Endfreeze " + tag)).contains("Freezed"));
    }

    @Test
    public void smsDialogOffersTheGymsSmsTemplates() throws Exception {
        Desk.member("GYM2", branch, "Texted " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Texted " + tag);
        rowOf(screen, "Texted " + tag).findViewById(R.id.ll_sendsms).performClick();
        android.app.Dialog sms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.Spinner types = sms.findViewById(R.id.sp_smstype);
        // Waits for at least three templates to load. The second entry must be "Fee Reminder".
        // Choosing it must fill the message with the member's name followed by the fee-due
        // wording.
        assertTrue(Screens.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getCount() >= 3, 10000));
        assertEquals("Fee Reminder", types.getAdapter().getItem(1));
        types.setSelection(1);
        Screens.idle(100);
        assertTrue(((android.widget.TextView) sms.findViewById(R.id.et_message)).getText().toString()
                .startsWith("Dear Texted " + tag + ", your membership fee is due"));
    }

    @Test
    public void giftDaysExtendTheExpiry() throws Exception {
        Desk.member("GYM2", branch, "Gift " + tag, "1000", "0", "gym");
        String before = stored("Gift " + tag).optString("expiry_date");
        MemberManagment screen = showing("Gift " + tag);
        rowOf(screen, "Gift " + tag).findViewById(R.id.ll_giftdays).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Pressing add with no number of days must only toast "Add Number of days".
        dialog.findViewById(R.id.tv_addDays).performClick();
        assertTrue(Desk.toasted("Add Number of days"));
        ((android.widget.EditText) dialog.findViewById(R.id.et_days)).setText("7");
        // Worked case: 7 days added must move the stored expiry exactly 7 days past the value read
        // before the dialog.
        dialog.findViewById(R.id.tv_addDays).performClick();
        String after = java.time.LocalDate.parse(before).plusDays(7).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Gift " + tag).optString("expiry_date")), 10000));
        // Opening the dialog again must list the grant of 7 days in its history.
        rowOf(screen, "Gift " + tag).findViewById(R.id.ll_giftdays).performClick();
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.idleUntil(() -> Desk.row(again.findViewById(R.id.rv_giftDaysHis), "7") != null, 10000));
    }

    @Test
    public void fullScreenPhotoShowsTheMember() throws Exception {
        // Opens the full-screen view directly with an image address and a name. The action bar
        // title must be that name.
        FullScreenActivity photo = Screens.start(FullScreenActivity.class, new Intent()
                .putExtra("img", "https://portal.example/gym/upload/none.jpg").putExtra("name", "Photo " + tag));
        assertEquals("Photo " + tag, String.valueOf(photo.getSupportActionBar().getTitle()));
    }

    @Test
    public void editAMemberFromTheList() throws Exception {
        Desk.member("GYM2", branch, "Edit " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Edit " + tag);
        rowOf(screen, "Edit " + tag).findViewById(R.id.ll_editmember).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddMember);
        AddMember form = (AddMember) next;
        // The edit form must arrive filled with the current name. Renaming must store the new
        // name, and the old name must then find no member.
        assertEquals("Edit " + tag, form.memberNameField.getText().toString());
        // The gender option is set again because this edit submission needs it, as form() sets it
        // for new members.
        form.memberNameField.setText("Edited " + tag);
        form.maleRadio.setChecked(true);
        form.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Edited " + tag) != null, 10000));
        assertEquals(null, stored("Edit " + tag));
    }

    @Test
    public void editTheJoiningInvoiceFromTheMemberForm() throws Exception {
        // A 1000 plan on which 600 is paid and 400 owed. Raising the joining invoice's paid amount
        // to 900 must leave 100 due on the member and 900 paid on the invoice.
        String plan = "Joinplan " + tag;
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1000", "duo", "30", "type", "GYM");
        String id = new JSONObject(Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Joined " + tag,
                "cell_phone", "96" + System.nanoTime() % 100000000L, "plan_id", planId(plan), "paid_amount", "600", "due_amount", "400",
                "payment_method", "Cash", "start_date", java.time.LocalDate.now().toString())).getString("member_id");
        MemberManagment screen = showing("Joined " + tag);
        rowOf(screen, "Joined " + tag).findViewById(R.id.ll_editmember).performClick();
        AddMember form = (AddMember) Screens.next(screen, 10000);
        // The invoice number must be loaded before the edit-invoice menu item is clicked.
        Screens.idleUntil(() -> form.invoiceNo != null && !form.invoiceNo.isEmpty(), 10000);
        org.robolectric.Shadows.shadowOf(form).clickMenuItem(R.id.menu_editInv);
        Activity next = Screens.next(form, 10000);
        assertTrue(next instanceof AddPayment);
        AddPayment edit = (AddPayment) next;
        assertTrue(Screens.idleUntil(() -> "600".equals(edit.paidAmountView.getText().toString()), 10000));
        // Waits for the payment type, discount type and plan spinners and the tax list to be
        // filled. Submitting while they are still empty would send incomplete invoice data.
        assertTrue(Screens.filled(10000, edit.paymentTypeSpinner, edit.discountTypeSpinner, edit.planSpinner, edit.taxRecycler));
        edit.paidAmountView.setText("900");
        edit.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> "100".equals(stored("Joined " + tag).optString("due_amount")), 10000));
        assertEquals("900", invoiceOf(id).getString("paid_amount"));
    }

    @Test
    public void joiningInvoiceTakesANewStartDate() throws Exception {
        String plan = "Ptdays " + tag;
        // The plan's "duo" is 30 and its "pt_duo" is 10. The expiry must follow the 30.
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1000", "duo", "30", "pt_duo", "10", "type", "GYM");
        String id = new JSONObject(Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Dated " + tag,
                "cell_phone", "96" + System.nanoTime() % 100000000L, "plan_id", planId(plan), "paid_amount", "1000", "due_amount", "0",
                "payment_method", "Cash", "start_date", java.time.LocalDate.now().toString())).getString("member_id");
        // Opens the payment screen straight in edit mode with the extras the member form passes:
        // name, member id, invoice number and id, date, plan type, branch and the calling
        // activity.
        AddPayment edit = Screens.start(AddPayment.class, new Intent().putExtra("action", "edit").putExtra("addPayName", "Dated " + tag)
                .putExtra("addPayId", id).putExtra("addPayInv", invoiceOf(id).getString("invoice_no")).putExtra("addPayInvID", invoiceOf(id).getString("id"))
                .putExtra("addPayDate", java.time.LocalDate.now().toString()).putExtra("addplanType", "Gym").putExtra("orgId", branch).putExtra("activity", "addmember"));
        assertTrue(Screens.filled(10000, edit.planSpinner) && Screens.idleUntil(() -> "30".equals(edit.durationDays), 10000));
        edit.startDateView.performClick();
        Screens.idle(100);
        // Worked case: a start date picked 5 days from today must give an expiry 30 days after it,
        // 35 days from today.
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(5);
        Screens.pick(day);
        assertEquals(day.plusDays(30).toString(), edit.expiryDateView.getText().toString());
    }

    /**
     * Finds a plan id by exact name in this branch's plans. If the plan is missing or the call
     * fails it returns "?", which no id list contains, so callers that poll with indexOf just keep
     * waiting.
     */
    private String planId(String name) {
        try {
            JSONObject p = Desk.find(Desk.call("view_plan.php", "gymid", "GYM2", "org_id", branch), "plan_name", name);
            return p == null ? "?" : p.getString("id");
        } catch (Exception e) {
            return "?";
        }
    }

    @Test
    public void renewAMembersPlan() throws Exception {
        String plan = "Renewplan " + tag;
        // A 1500 plan, renewed onto a member first seeded on 1000.
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1500", "duo", "60", "type", "GYM");
        Desk.member("GYM2", branch, "Renew " + tag, "1000", "0", "gym");
        // The member is looked up in the "live" list, whose rows offer the renew action.
        MemberManagment screen = showing("Renew " + tag, "live");
        rowOf(screen, "Renew " + tag).findViewById(R.id.ll_renewmember).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof RenewPlan);
        RenewPlan renew = (RenewPlan) next;
        int[] at = {-1};
        // The one-slot array keeps the index found inside the polling lambda. Each poll asks the
        // backend for the plan id again.
        Screens.idleUntil(() -> renew.planIds != null && (at[0] = renew.planIds.indexOf(planId(plan))) >= 0, 10000);
        renew.planSpinner.setSelection(at[0]);
        renew.paymentTypeSpinner.setSelection(renew.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        // The first submit leaves the start date empty and must ask for it. After a start date and
        // the full 1500 are given, the member's stored plan id must be the new plan's.
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(renew, "Select Start Date"), 5000));
        renew.startDateView.setText(java.time.LocalDate.now().toString());
        renew.paidAmountEdit.setText("1500");
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> planId(plan).equals(stored("Renew " + tag).optString("plan_id")), 10000));
    }

    @Test
    public void renewTaxIsTheSumOfTheTaxesLeftTicked() throws Exception {
        String plan = "Taxplan " + tag;
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1500", "duo", "60", "type", "GYM");
        for (String tax : new String[] {"Cgst ", "Sgst ", "Cess "}) {
            // Three taxes: Cgst and Sgst at 9 percent, Cess at 1 percent.
            Desk.call("add_tax.php", "gymid", "GYM2", "org_id", branch, "tax", tax + tag, "percentage", tax.equals("Cess ") ? "1" : "9");
        }
        Desk.member("GYM2", branch, "Taxed " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Taxed " + tag, "live");
        rowOf(screen, "Taxed " + tag).findViewById(R.id.ll_renewmember).performClick();
        RenewPlan renew = (RenewPlan) Screens.next(screen, 10000);
        int[] at = {-1};
        Screens.idleUntil(() -> renew.planIds != null && (at[0] = renew.planIds.indexOf(planId(plan))) >= 0, 10000);
        renew.planSpinner.setSelection(at[0]);
        Screens.idle(200);
        // Worked case on the 1500 plan: ticking all three taxes gives 19 percent, which is 285.
        // Unticking Cess leaves 18 percent, which is 270.
        for (String tax : new String[] {"Cgst ", "Sgst ", "Cess "}) {
            Desk.rowOf(renew, R.id.rv_mtax, tax + tag).findViewById(R.id.chk_tax).performClick();
        }
        assertEquals("285", renew.taxAmountEdit.getText().toString());
        Desk.rowOf(renew, R.id.rv_mtax, "Cess " + tag).findViewById(R.id.chk_tax).performClick();
        assertEquals("270", renew.taxAmountEdit.getText().toString());
    }

    /** The invoice screen, opened as the member list opens it: on the branch's invoice that it stored in "mbill". */
    private MemberInvoice invoice(String inv) {
        // Each key read by the invoice screen gets a fixed value: a 1000 plan with 600 credited,
        // 400 due, no tax and branch as the gym. commit makes the values available before the
        // screen starts.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mbill", 0).edit()
                .putString("m_invoice_no", inv).putString("m_member_name", "Billed " + tag).putString("m_date", "2026-01-05")
                .putString("m_member_id", "9").putString("m_program_name", "Gym plan").putString("m_start_date", "2026-01-05")
                .putString("m_expiry_date", "2026-02-04").putString("m_plan_amt", "1000").putString("m_amount", "1000")
                .putString("m_org_name", "Branch Gym").putString("m_final_amount_debit", "1000").putString("m_final_amount_credit", "600")
                .putString("m_due_amount", "400").putString("m_enrollment_fee", "0").putString("m_discount_amount", "0")
                .putString("m_taxable_amount", "1000").putString("m_tax_amount", "0").putString("m_surcharge", "0")
                .putString("m_tax_id", "").putString("m_tax_include", "0").putString("m_gym_id", branch)
                .putString("m_cell_phone", "9800011122").commit();
        return Screens.start(MemberInvoice.class, new Intent());
    }

    @Test
    public void invoiceIsWrittenAsAPdf() throws Exception {
        // The number is built from the tag, so the expected PDF path is unique to this run.
        String inv = "INV" + tag;
        MemberInvoice invoice = invoice(inv);
        assertTrue(Desk.shows(invoice, "Billed " + tag));
        invoice.findViewById(R.id.btn_generate).performClick();
        // The PDF is written under external storage, in the folder named by hdr_folder, then
        // "Invoice", with a name built from "GGMS_" and the invoice number.
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/"
                + invoice.getString(R.string.hdr_folder) + "/Invoice/GGMS_" + inv + ".pdf");
        // Advances the main looper in 250-millisecond steps, at most 20 times or 5 seconds in all,
        // until the file has content.
        for (int i = 0; i < 20 && pdf.length() == 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(pdf.length() > 0);
        // iText reads the first page's text, which must contain the billed member's name.
        com.itextpdf.text.pdf.PdfReader reader = new com.itextpdf.text.pdf.PdfReader(pdf.getPath());
        String text = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(text.contains("Billed " + tag));
    }

    @Test
    public void invoiceOfAGymWithALogoIsSharedBeforeTheLogoLoads() throws Exception {
        // Set before invoice() commits the other keys. That call writes to the same preferences
        // without removing this key, so the logo name is kept.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mbill", 0).edit().putString("m_org_logo", "logo" + tag + ".png").commit();
        MemberInvoice invoice = invoice("INV" + tag);
        invoice.findViewById(R.id.btn_generate).performClick();
        // Generating must start an activity within 5 seconds even though the logo file cannot be
        // loaded, and the progress dialog must then be closed.
        assertTrue(Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(invoice).getNextStartedActivity() != null, 5000));
        assertFalse(invoice.progressDialog.isShowing());
    }

    @Test
    public void invoiceMessageCarriesItsDueDateBranchAndSender() throws Exception {
        // Login stores no "org_id" in the admin's session.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).edit().remove("org_id").commit();
        MemberInvoice invoice = invoice("INV" + tag);
        // Builds the request parameters without sending the request. The message must be the
        // expiry date followed by the invoice number in brackets. org_id must equal branch, which
        // is set only as "m_gym_id" in the bill preferences here. log_by must be the session user
        // id and must not be empty.
        java.util.Map<String, String> sent = new InvoiceParamsRequest(new InvoiceSmsClickListener(invoice), 1, "", null, null).getParams();
        assertEquals("2026-02-04, Invoice (INV" + tag + ")", sent.get("message"));
        assertEquals(branch, sent.get("org_id"));
        assertEquals(invoice.getSharedPreferences("appSession", 0).getString("userId", "?"), sent.get("log_by"));
        assertTrue(!sent.get("log_by").isEmpty());
    }

    @Test
    public void freezeALiveMember() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        // Worked case: the plan began 10 days ago and ends 20 days from today. Freezing from 2
        // days ahead must leave 18 days, shown in the confirmation's title as "Days Left- 18".
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Freeze " + tag, "cell_phone", "94" + System.nanoTime() % 100000000L,
                "start_date", today.minusDays(10).toString(), "expiry_date", today.plusDays(20).toString());
        MemberManagment screen = showing("Freeze " + tag, "live");
        rowOf(screen, "Freeze " + tag).findViewById(R.id.ll_freeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_freezeDate).performClick();
        Screens.pick(today.plusDays(2));
        dialog.findViewById(R.id.tv_Freeze).performClick();
        // The stored "freeze" field must become "1" first. Only then is the title of the newest
        // alert checked.
        assertTrue(Screens.idleUntil(() -> stored("Freeze " + tag) != null && "1".equals(stored("Freeze " + tag).optString("freeze")), 10000));
        assertTrue(Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Days Left- 18".equals(String.valueOf(
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 10000));
        // The list rows' freeze_date marks a block; the freeze log keeps the date picked.
        org.json.JSONArray log = new JSONObject(Desk.call("freeze_history.php", "gymid", "GYM2",
                "member_id", stored("Freeze " + tag).getString("id"))).getJSONArray("data");
        // The history's first entry must carry the picked date, 2 days ahead, as its freeze date.
        assertEquals(today.plusDays(2).toString(), log.getJSONObject(0).getString("freeze_date"));
    }

    @Test
    public void freezeTodayAMemberWhosePlanStartsToday() throws Exception {
        // A seeded member whose plan starts today. Picking today as the freeze date must still
        // freeze them.
        Desk.member("GYM2", branch, "Starter " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Starter " + tag, "live");
        rowOf(screen, "Starter " + tag).findViewById(R.id.ll_freeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_freezeDate).performClick();
        Screens.pick(java.time.LocalDate.now());
        dialog.findViewById(R.id.tv_Freeze).performClick();
        assertTrue(Screens.idleUntil(() -> stored("Starter " + tag) != null && "1".equals(stored("Starter " + tag).optString("freeze")), 10000));
    }

    @Test
    public void addAnAddOnPlanToAMember() throws Exception {
        String plan = "Ptplan " + tag;
        // A PT plan at 800 with a "duo" of 30, and a trainer user assigned to this branch. The
        // gym_id value wraps the branch in commas.
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "800", "duo", "30", "type", "PT");
        String trainer = new JSONObject(Desk.call("add_user.php", "gymid", "GYM2", "gym_id", "," + branch + ",", "name", "Coach " + tag,
                "username", "c" + tag, "password", "pw", "account_type", "trainer")).getString("id");
        String id = Desk.member("GYM2", branch, "Addon " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Addon " + tag, "live");
        rowOf(screen, "Addon " + tag).findViewById(R.id.ll_addon).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddOn);
        AddOn addOn = (AddOn) next;
        // The screen must show the member's name before submitting. An empty submit must then ask
        // for a type.
        assertTrue(Screens.idleUntil(() -> Desk.shows(addOn, "Addon " + tag), 10000));
        addOn.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(addOn, "Select Type"), 5000));
        // Waits until the screen has set its plan id to the "Select Plan" placeholder and waits a
        // further 500 milliseconds. Only then is the type changed, so the screen's own startup
        // does not reset the selection.
        Screens.idleUntil(() -> "Select Plan".equals(addOn.planId), 10000);
        Screens.idle(500);
        // planIds is searched by plan name. Index 0 is not accepted, and the adapter must already
        // hold that position before it is selected. The chosen plan then shows up as the backend
        // plan id in selectedPlan.
        addOn.typeSpinner.setSelection(addOn.typeNames.indexOf("PT"), false);
        Screens.idleUntil(() -> addOn.planSpinner.getAdapter() != null && addOn.planIds.indexOf(plan) > 0
                && addOn.planSpinner.getAdapter().getCount() > addOn.planIds.indexOf(plan), 10000);
        addOn.planSpinner.setSelection(addOn.planIds.indexOf(plan));
        String planId = planId(plan);
        Screens.idleUntil(() -> planId.equals(addOn.selectedPlan), 5000);
        Screens.idleUntil(() -> addOn.trainerSpinner.getAdapter() != null && addOn.userIds.contains(trainer), 10000);
        addOn.trainerSpinner.setSelection(addOn.userIds.indexOf(trainer));
        addOn.paymentTypeSpinner.setSelection(addOn.paymentTypes.indexOf("Cash"));
        Screens.idle(200);
        // Confirms the date picker without changing it. The expected expiry of today plus 30 days
        // shows that the start date it held was today.
        addOn.startDateView.performClick();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(200);
        String expiry = java.time.LocalDate.now().plusDays(30).toString();
        assertEquals(expiry, addOn.expiryDateView.getText().toString());
        addOn.paidAmountEdit.setText("800");
        addOn.submitButton.performClick();
        // Polls the add-on list for the member until an entry with the new plan id appears. A
        // failing call counts as not found yet. The entry must name the trainer and the expected
        // expiry.
        JSONObject[] stored = new JSONObject[1];
        assertTrue(Screens.idleUntil(() -> {
            try {
                return (stored[0] = Desk.find(Desk.call("view_addon.php", "gymid", "GYM2", "org_id", branch, "member_id", id), "plan_id", planId)) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        assertEquals(trainer, stored[0].getString("trainer_id"));
        assertEquals(expiry, stored[0].getString("plan_expiry_date"));
    }

    /**
     * The first entry of the member's invoice list. The reply must be a non-empty JSON array,
     * otherwise this throws.
     */
    private JSONObject invoiceOf(String memberId) throws Exception {
        return new org.json.JSONArray(Desk.call("member_invoice.php", "gymid", "GYM2", "id", memberId)).getJSONObject(0);
    }

    @Test
    public void addPaymentFromThePrintSheetLowersTheDue() throws Exception {
        // Seeded with 600 paid and 400 due. Paying 250 must leave 150 due on the member and 850
        // paid on the invoice.
        String id = Desk.member("GYM2", branch, "Payer " + tag, "600", "400", "gym");
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Payer " + tag);
        rowOf(screen, "Payer " + tag).findViewById(R.id.ll_addmoney).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The sheet of the member's invoices is found by invoice number, and its add-payment
        // button opens the payment screen.
        View row = rowIn(sheet.findViewById(R.id.rv_printMember), inv);
        row.findViewById(R.id.addpay).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof AddPayment);
        AddPayment pay = (AddPayment) next;
        assertTrue(Screens.idleUntil(() -> "400".equals(pay.dueAmountText), 10000));
        pay.paymentTypeSpinner.setSelection(pay.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        pay.amountView.setText("250");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> "150".equals(stored("Payer " + tag).optString("due_amount")), 10000));
        assertEquals("850", invoiceOf(id).getString("paid_amount"));
    }

    @Test
    public void editAnInvoiceReplacesItsPartPayments() throws Exception {
        // The invoice starts at 600 paid and gains a 100 part payment, so the edit screen shows
        // 700. Setting 1000 must clear the due, record 1000 paid and leave exactly one payment
        // under the bill.
        String plan = "Rebillplan " + tag;
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1000", "duo", "30", "type", "GYM");
        String id = new JSONObject(Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Rebill " + tag,
                "cell_phone", "96" + System.nanoTime() % 100000000L, "plan_id", planId(plan), "paid_amount", "600", "due_amount", "400",
                "payment_method", "Cash", "start_date", java.time.LocalDate.now().toString())).getString("member_id");
        String inv = invoiceOf(id).getString("invoice_no");
        Desk.call("add_partpayment.php", "gymid", "GYM2", "org_id", branch, "member_id", id, "amount", "100", "payment_method", "Cash", "invoice_no", inv);
        MemberManagment screen = showing("Rebill " + tag);
        rowOf(screen, "Rebill " + tag).findViewById(R.id.ll_addmoney).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rowIn(sheet.findViewById(R.id.rv_printMember), inv).findViewById(R.id.edit).performClick();
        // Editing asks for confirmation first. The dialog is clicked at once, without the polling
        // that yes() does.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AddPayment edit = (AddPayment) Screens.next(screen, 10000);
        assertTrue(Screens.idleUntil(() -> "700".equals(edit.paidAmountView.getText().toString()), 10000));
        assertTrue(Screens.filled(10000, edit.paymentTypeSpinner, edit.discountTypeSpinner, edit.planSpinner, edit.taxRecycler));
        edit.paidAmountView.setText("1000");
        edit.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> "0".equals(stored("Rebill " + tag).optString("due_amount")), 10000));
        assertEquals("1000", invoiceOf(id).getString("paid_amount"));
        assertEquals(1, new org.json.JSONArray(Desk.call("view_payments.php", "gymid", "GYM2", "bill", invoiceOf(id).getString("id"))).length());
    }

    @Test
    public void paymentHistoryOfAnInvoiceOpensItsReceipt() throws Exception {
        String id = Desk.member("GYM2", branch, "History " + tag, "600", "400", "gym");
        // Opens the payment screen in add mode for the member's first invoice. It waits until the
        // due of 400 is read before opening the history.
        AddPayment pay = Screens.start(AddPayment.class, new Intent().putExtra("action", "add").putExtra("addPayName", "History " + tag)
                .putExtra("addPayId", id).putExtra("addPayInv", invoiceOf(id).getString("invoice_no")).putExtra("orgId", branch));
        Screens.idleUntil(() -> "400".equals(pay.dueAmountText), 10000);
        // Selects the old-plan menu item through a RoboMenuItem, since no real menu is inflated.
        // The history sheet must then list the 600 payment, and its print button must open the
        // receipt screen.
        pay.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_oldplan));
        assertTrue(Screens.idleUntil(() -> pay.payHistorySheet != null, 10000));
        rowIn(pay.payHistorySheet.findViewById(R.id.rv_payhistory), "600").findViewById(R.id.iv_print).performClick();
        assertTrue(Screens.next(pay, 10000) instanceof MemberReceipt);
    }

    @Test
    public void addPaymentChecksItsInputs() throws Exception {
        String id = Desk.member("GYM2", branch, "Checked " + tag, "600", "400", "gym");
        AddPayment pay = Screens.start(AddPayment.class, new Intent().putExtra("action", "add").putExtra("addPayName", "Checked " + tag)
                .putExtra("addPayId", id).putExtra("addPayInv", invoiceOf(id).getString("invoice_no")).putExtra("orgId", branch));
        Screens.idleUntil(() -> "400".equals(pay.dueAmountText), 10000);
        // The checks fire one at a time in this order: payment method, empty amount, amount of 0,
        // amount above the due (500 against 400), then an empty member name. Each step fixes only
        // the previous cause. Nothing is saved, so the stored due stays at 400.
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Select Payment Method"), 5000));
        pay.paymentTypeSpinner.setSelection(pay.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Enter Amount"), 5000));
        pay.amountView.setText("0");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Enter Amount more than 0"), 5000));
        pay.amountView.setText("500");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Paid Amont is more than Due Amount"), 5000));
        pay.memberNameView.setText("");
        pay.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(pay, "Oops! Member's Name is empty"), 5000));
        assertEquals("400", stored("Checked " + tag).optString("due_amount"));
    }

    @Test
    public void upgradeAMembersPlan() throws Exception {
        String today = java.time.LocalDate.now().toString();
        // Basic is 1000 for 30, Gold is 1800 for 90, and the member has paid Basic in full
        // starting today.
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", "Basic " + tag, "price", "1000", "duo", "30", "type", "GYM");
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", "Gold " + tag, "price", "1800", "duo", "90", "type", "GYM");
        String gold = planId("Gold " + tag);
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", branch, "member_name", "Upgrade " + tag, "cell_phone", "94" + System.nanoTime() % 100000000L,
                "plan_id", planId("Basic " + tag), "paid_amount", "1000", "due_amount", "0", "payment_method", "Cash", "start_date", today,
                "expiry_date", java.time.LocalDate.now().plusDays(30).toString());
        MemberManagment screen = showing("Upgrade " + tag, "live");
        rowOf(screen, "Upgrade " + tag).findViewById(R.id.ll_upgrade).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof UpgradePlan);
        UpgradePlan up = (UpgradePlan) next;
        // Submitting before any plan is chosen must ask for a plan.
        Screens.idleUntil(() -> up.planIds != null && up.planIds.contains(gold), 10000);
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Please select plan"), 5000));
        // The spinner named fillExistingMember is the one that takes the plan here. Choosing Gold
        // must set the invoice amount to 800, which is 1800 less the 1000 already paid.
        up.fillExistingMember.setSelection(up.planIds.indexOf(gold));
        Screens.idle(200);
        assertEquals("800", up.invoiceAmountInput.getText().toString());
        // The start date is cleared to reach the start date check.
        up.startDateView.setText("");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Select Start Date"), 5000));
        up.startDateView.setText(today);
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Select Payment Method"), 5000));
        // The spinner named loadTrainers takes the payment method here.
        up.loadTrainers.setSelection(up.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        // 5000 is more than the 800 due and must be refused. Paying exactly 800 must move the
        // member onto Gold.
        up.paidAmountInput.setText("5000");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(up, "Paid amount is not greater than plan amount"), 5000));
        up.paidAmountInput.setText("800");
        up.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> gold.equals(stored("Upgrade " + tag).optString("plan_id")), 10000));
    }

    @Test
    public void unfreezeAFrozenMember() throws Exception {
        String id = Desk.member("GYM2", branch, "Thaw " + tag, "1000", "0", "gym");
        String expiry = stored("Thaw " + tag).getString("expiry_date");
        // Freezes the member as from 4 days ago, directly through the backend. The row must then
        // read "Freezed".
        Desk.call("freeze_member.php", "gymid", "GYM2", "id", id, "date", java.time.LocalDate.now().minusDays(4).toString());
        MemberManagment screen = showing("Thaw " + tag, "live");
        View row = rowOf(screen, "Thaw " + tag);
        assertTrue(Desk.texts(row).contains("Freezed"));
        row.findViewById(R.id.ll_unfreeze).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The unfreeze dialog's history must list the FREEZE entry before the unfreeze date is
        // set.
        assertTrue(Screens.idleUntil(() -> Desk.row(dialog.findViewById(R.id.rv_freezeHistory), "FREEZE") != null, 10000));
        ((android.widget.TextView) dialog.findViewById(R.id.tv_freezeDate)).setText(java.time.LocalDate.now().toString());
        dialog.findViewById(R.id.tv_Freeze).performClick();
        // Worked case: unfreezing today after a freeze 4 days ago must push the stored expiry 4
        // days later and set "freeze" back to "0".
        String after = java.time.LocalDate.parse(expiry).plusDays(4).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Thaw " + tag).optString("expiry_date")), 10000));
        assertEquals("0", stored("Thaw " + tag).optString("freeze"));
    }

    @Test
    public void verifyAMembersMobileWithItsOtp() throws Exception {
        String id = Desk.member("GYM2", branch, "Otp " + tag, "1000", "0", "gym");
        // A resend request returns the current code. That code is what the dialog must accept.
        String otp = new JSONObject(Desk.call("otp_verify.php", "gymid", "GYM2", "org_id", branch, "type", "resend", "member_id", id)).getString("otp");
        MemberManagment screen = showing("Otp " + tag);
        rowOf(screen, "Otp " + tag).findViewById(R.id.ll_verifyMember).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText code = dialog.findViewById(R.id.et_otp);
        // An empty code must toast "OTP is empty". A code that differs from the real one must
        // toast "OTP do not match"; 111111 is used, or 222222 if 111111 is the real code. The real
        // code must then set "verify" to "1".
        dialog.findViewById(R.id.btn_vrfySms).performClick();
        assertTrue(Desk.toasted("OTP is empty"));
        code.setText(otp.equals("111111") ? "222222" : "111111");
        dialog.findViewById(R.id.btn_vrfySms).performClick();
        assertTrue(Desk.toasted("OTP do not match"));
        code.setText(otp);
        dialog.findViewById(R.id.btn_vrfySms).performClick();
        assertTrue(Screens.idleUntil(() -> "1".equals(stored("Otp " + tag).optString("verify")), 10000));
    }

    @Test
    public void profileShowsThePlansAndInvoices() throws Exception {
        // Seeded with 700 paid and 300 due. The profile's invoice list must hold the member's
        // invoice.
        String id = Desk.member("GYM2", branch, "Tabs " + tag, "700", "300", "gym");
        String inv = invoiceOf(id).getString("invoice_no");
        MemberManagment screen = showing("Tabs " + tag);
        rowOf(screen, "Tabs " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(screen, 10000);
        assertNotNull(rowIn(profile.findViewById(R.id.rv_invoice), inv));
    }

    @Test
    public void profileAddOnTabOfAMemberWithNoAddOnStopsLoading() throws Exception {
        String id = Desk.member("GYM2", branch, "Noaddon " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Noaddon " + tag);
        rowOf(screen, "Noaddon " + tag).findViewById(R.id.ll_viewprofile).performClick();
        ViewMemberProfile profile = (ViewMemberProfile) Screens.next(screen, 10000);
        // The invoice tab is checked first so the profile has finished its first load. After that,
        // switching to the add-on tab of a member without add-ons must still close the loading
        // dialog.
        assertNotNull(rowIn(profile.findViewById(R.id.rv_invoice), invoiceOf(id).getString("invoice_no")));
        profile.ptRadio.setChecked(true);
        assertTrue(Screens.idleUntil(() -> !profile.loadingDialog.isShowing(), 10000));
    }

    /**
     * Polls up to 10 seconds for a row holding the text. The one-slot array keeps the last lookup,
     * so the method returns null if no row appears in time. The view passed must be a ViewGroup.
     */
    private View rowIn(View list, String text) {
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row((android.view.ViewGroup) list, text)) != null, 10000);
        return row[0];
    }
}
