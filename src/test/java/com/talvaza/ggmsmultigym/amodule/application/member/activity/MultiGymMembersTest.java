package com.talvaza.ggmsmultigym.amodule.application.member.activity;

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

/** Multi-gym admin: the member list of a branch, adding a member, a member's profile and the actions on a member (issue 17). */
@RunWith(RobolectricTestRunner.class)
public class MultiGymMembersTest {
    private final String tag = "G" + System.nanoTime() % 1000000;
    private String branch;

    @Before
    public void login() throws Exception {
        Desk.session("GYM2");
        branch = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).getString("org_id", "");
    }

    private MemberManagment list(String type) {
        return Screens.start(MemberManagment.class, new Intent().putExtra("type", type));
    }

    /** The list screen showing the member's row, reached through the search box (the search is not paged). */
    private MemberManagment showing(String name) {
        return showing(name, "total");
    }

    private MemberManagment showing(String name, String type) {
        MemberManagment screen = list(type);
        Screens.idleUntil(() -> screen.memberAdapter != null, 10000);
        screen.searchEditText.setText(name);
        screen.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        rowOf(screen, name);
        return screen;
    }

    private View rowOf(Activity a, String text) {
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row(a.findViewById(R.id.rv_manageMember), text)) != null, 10000);
        return row[0];
    }

    private JSONObject stored(String name) {
        try {
            return Desk.find(Desk.call("search_member.php", "gymid", "GYM2", "org_id", branch, "keyword", name), "member_name", name);
        } catch (Exception e) {
            return null;
        }
    }

    private void yes() {
        AlertDialog[] d = new AlertDialog[1];
        Screens.idleUntil(() -> (d[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && d[0].isShowing(), 10000);
        d[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listShowsTheBranchMembers() throws Exception {
        Desk.member("GYM2", branch, "Branch " + tag, "1000", "0", "pt");
        MemberManagment screen = list("PT");
        assertNotNull(rowOf(screen, "Branch " + tag));
    }

    @Test
    public void searchFindsAMemberByName() throws Exception {
        Desk.member("GYM2", branch, "Seek " + tag, "1000", "0", "gym");
        Desk.member("GYM2", branch, "Skip " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Seek " + tag);
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.memberRecycler, "Skip " + tag) == null
                && Desk.row(screen.memberRecycler, "Seek " + tag) != null, 10000));
    }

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
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Joined " + tag) != null, 10000));
        assertEquals("male", stored("Joined " + tag).optString("gender"));
    }

    @Test
    public void addMemberNeedsAName() throws Exception {
        AddMember screen = form("");
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Member name is empty"), 5000));
    }

    @Test
    public void addMemberNeedsAMobileNumber() throws Exception {
        AddMember screen = form("Nomobile " + tag);
        screen.cellPhoneField.setText("");
        screen.vipCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Insert mobile no"), 5000));
    }

    @Test
    public void addMemberNeedsAPlanUnlessVip() throws Exception {
        AddMember screen = form("Planless " + tag);
        screen.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Select plan"), 5000));
    }

    @Test
    public void profileOpensFromTheList() throws Exception {
        Desk.member("GYM2", branch, "Card " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Card " + tag);
        rowOf(screen, "Card " + tag).findViewById(R.id.ll_viewprofile).performClick();
        Activity profile = Screens.next(screen, 10000);
        assertTrue(profile instanceof ViewMemberProfile);
        assertTrue(Screens.idleUntil(() -> Desk.shows(profile, "Card " + tag), 10000));
    }

    @Test
    public void blockThenDeleteAMember() throws Exception {
        Desk.member("GYM2", branch, "Act " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Act " + tag);
        rowOf(screen, "Act " + tag).findViewById(R.id.ll_blockemember).performClick();
        yes();
        assertTrue(Screens.idleUntil(() -> stored("Act " + tag) != null && "1".equals(stored("Act " + tag).optString("block")), 10000));
        screen.onAction(stored("Act " + tag).optString("id"), "Act " + tag);
        yes();
        assertTrue(Screens.idleUntil(() -> stored("Act " + tag) == null, 10000));
    }

    @Test
    public void freezeRequestsListAndFilterByStatus() throws Exception {
        String id = Desk.member("GYM2", branch, "Request " + tag, "1000", "0", "gym");
        java.time.LocalDate today = java.time.LocalDate.now();
        Desk.call("freeze_request.php", "gymid", "GYM2", "org_id", branch, "type", "add", "member_id", id,
                "start_date", today.toString(), "end_date", today.plusDays(10).toString());
        FreezeRequest screen = Screens.start(FreezeRequest.class, new Intent());
        assertNotNull(rowIn(screen, R.id.rv_managefRwq, "Request " + tag));
        screen.findViewById(R.id.rb_done).performClick();
        ((android.widget.RadioButton) screen.findViewById(R.id.rb_done)).setChecked(true);
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.findViewById(R.id.rv_managefRwq), "Request " + tag) == null, 10000));
        ((android.widget.RadioButton) screen.findViewById(R.id.rb_pending)).setChecked(true);
        assertNotNull(rowIn(screen, R.id.rv_managefRwq, "Request " + tag));
    }

    private View rowIn(Activity a, int list, String text) {
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = Desk.row(a.findViewById(list), text)) != null, 10000);
        return row[0];
    }

    @Test
    public void giftDaysExtendTheExpiry() throws Exception {
        Desk.member("GYM2", branch, "Gift " + tag, "1000", "0", "gym");
        String before = stored("Gift " + tag).optString("expiry_date");
        MemberManagment screen = showing("Gift " + tag);
        rowOf(screen, "Gift " + tag).findViewById(R.id.ll_giftdays).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_addDays).performClick();
        assertTrue(Desk.toasted("Add Number of days"));
        ((android.widget.EditText) dialog.findViewById(R.id.et_days)).setText("7");
        dialog.findViewById(R.id.tv_addDays).performClick();
        String after = java.time.LocalDate.parse(before).plusDays(7).toString();
        assertTrue(Screens.idleUntil(() -> after.equals(stored("Gift " + tag).optString("expiry_date")), 10000));
    }

    @Test
    public void fullScreenPhotoShowsTheMember() throws Exception {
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
        assertEquals("Edit " + tag, form.memberNameField.getText().toString());
        form.memberNameField.setText("Edited " + tag);
        form.maleRadio.setChecked(true);
        form.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> stored("Edited " + tag) != null, 10000));
        assertEquals(null, stored("Edit " + tag));
    }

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
        Desk.call("add_plan.php", "gymid", "GYM2", "org_id", branch, "plan_name", plan, "price", "1500", "duo", "60", "type", "GYM");
        Desk.member("GYM2", branch, "Renew " + tag, "1000", "0", "gym");
        MemberManagment screen = showing("Renew " + tag, "live");
        rowOf(screen, "Renew " + tag).findViewById(R.id.ll_renewmember).performClick();
        Activity next = Screens.next(screen, 10000);
        assertTrue(next instanceof RenewPlan);
        RenewPlan renew = (RenewPlan) next;
        int[] at = {-1};
        Screens.idleUntil(() -> renew.planIds != null && (at[0] = renew.planIds.indexOf(planId(plan))) >= 0, 10000);
        renew.planSpinner.setSelection(at[0]);
        renew.paymentTypeSpinner.setSelection(renew.paymentMethods.indexOf("Cash"));
        Screens.idle(200);
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(renew, "Select Start Date"), 5000));
        renew.startDateView.setText(java.time.LocalDate.now().toString());
        renew.paidAmountEdit.setText("1500");
        renew.submitButton.performClick();
        assertTrue(Screens.idleUntil(() -> planId(plan).equals(stored("Renew " + tag).optString("plan_id")), 10000));
    }

    @Test
    public void invoiceIsWrittenAsAPdf() throws Exception {
        String inv = "INV" + tag;
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("mbill", 0).edit()
                .putString("m_invoice_no", inv).putString("m_member_name", "Billed " + tag).putString("m_date", "2026-01-05")
                .putString("m_member_id", "9").putString("m_program_name", "Gym plan").putString("m_start_date", "2026-01-05")
                .putString("m_expiry_date", "2026-02-04").putString("m_plan_amt", "1000").putString("m_amount", "1000")
                .putString("m_org_name", "Branch Gym").putString("m_final_amount_debit", "1000").putString("m_final_amount_credit", "600")
                .putString("m_due_amount", "400").putString("m_enrollment_fee", "0").putString("m_discount_amount", "0")
                .putString("m_taxable_amount", "1000").putString("m_tax_amount", "0").putString("m_surcharge", "0")
                .putString("m_tax_id", "").putString("m_tax_include", "0").commit();
        MemberInvoice invoice = Screens.start(MemberInvoice.class, new Intent());
        assertTrue(Desk.shows(invoice, "Billed " + tag));
        invoice.findViewById(R.id.btn_generate).performClick();
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/"
                + invoice.getString(R.string.hdr_folder) + "/Invoice/GGMS_" + inv + ".pdf");
        for (int i = 0; i < 20 && pdf.length() == 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(pdf.length() > 0);
        com.itextpdf.text.pdf.PdfReader reader = new com.itextpdf.text.pdf.PdfReader(pdf.getPath());
        String text = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        assertTrue(text.contains("Billed " + tag));
    }
}
