/*
 * Checks the single-gym money screens under Robolectric: dues by plan type, the due reminder
 * dialog, invoice and receipt deletion, and the enrolment fee. Each test logs in as GYM1, seeds
 * data through Desk.member or Desk.call, opens the screen with Screens.start, and compares the
 * rows found by rowOf with what the backend endpoints return. Deletions are confirmed through the
 * latest alert dialog's positive button. They are then checked both by the toast and by the
 * record's absence from the view endpoint.
 */
package com.talvaza.ggms.amodule.application;

import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.dueAmt.activity.ManageDueAmt;
import com.talvaza.ggms.amodule.application.enrollfee.ManageEnrollFee;
import com.talvaza.ggms.amodule.application.invoiceMgmt.activity.InvoiceManagement;
import com.talvaza.ggms.amodule.application.receiptMgmt.activity.ReceiptManagement;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Single-gym admin: dues with their reminders, invoices, receipts and the enrolment fee. */
@RunWith(RobolectricTestRunner.class)
public class DuesInvoicesTest {
    /**
     * Same scheme as the other test class: "D" plus up to six digits of nanoTime, so names made by
     * this run are distinct.
     */
    private final String tag = "D" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        Desk.session("GYM1");
    }

    @Test
    public void dueListShowsGymAndPtDues() throws Exception {
        // Paid 1000 with a due of 500 gives the 1500 expected in tv_total. The paid-up member with
        // due 0 must not be listed, and neither may the pt member on the gym tab.
        Desk.member("GYM1", "", "Gym due " + tag, "1000", "500", "gym");
        Desk.member("GYM1", "", "Pt due " + tag, "2000", "700", "pt");
        Desk.member("GYM1", "", "Paid up " + tag, "1000", "0", "gym");
        // Started with an allDue extra of "1200"; none of the assertions below depends on that
        // value.
        ManageDueAmt screen = Screens.start(ManageDueAmt.class, new Intent().putExtra("allDue", "1200"));
        View row = rowOf(screen, R.id.rv_dueAmtRv, "Gym due " + tag);
        assertNotNull(row);
        assertEquals("500", ((TextView) row.findViewById(R.id.tv_due)).getText().toString());
        assertEquals("1500", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
        assertFalse(Desk.shows(screen, "Pt due " + tag));
        assertFalse(Desk.shows(screen, "Paid up " + tag));
        // Switching to the pt tab swaps the list: the pt member appears and the gym member is
        // gone.
        screen.findViewById(R.id.rb_pt).performClick();
        assertNotNull(rowOf(screen, R.id.rv_dueAmtRv, "Pt due " + tag));
        assertFalse(Desk.shows(screen, "Gym due " + tag));
    }

    @Test
    public void ptTabListsAnAddOnsDueWhichItsPaymentLowers() throws Exception {
        String id = Desk.member("GYM1", "", "Addon due " + tag, "1000", "0", "gym");
        // Adds a pt add-on with an amount of 2500, 1700 paid and 800 due.
        Desk.call("add_addon.php", "gymid", "GYM1", "member_id", id, "plan_type", "pt", "plan_start_date", java.time.LocalDate.now().toString(),
                "plan_expiry_date", java.time.LocalDate.now().plusDays(30).toString(), "plan_amount", "2500", "tax_amount", "0",
                "paid_amount", "1700", "due_amount", "800", "payment_method", "Cash");
        // The add-on's invoice number ties the part payment below to this add-on.
        String inv = Desk.find(Desk.call("view_addon.php", "gymid", "GYM1", "member_id", id), "member_id", id).getString("invoice_no");
        // Paying 600 leaves 800 - 600 = 200, the due expected on the pt tab, while the total stays
        // at the plan amount of 2500.
        Desk.call("add_partpayment.php", "gymid", "GYM1", "member_id", id, "amount", "600", "payment_method", "Cash", "invoice_no", inv);
        ManageDueAmt screen = Screens.start(ManageDueAmt.class, new Intent());
        screen.findViewById(R.id.rb_pt).performClick();
        View row = rowOf(screen, R.id.rv_dueAmtRv, "Addon due " + tag);
        assertEquals("200", ((TextView) row.findViewById(R.id.tv_due)).getText().toString());
        assertEquals("2500", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void dueReminderNeedsAmountAndDate() throws Exception {
        // The member is created with a due of 300, which the reminder dialog is expected to
        // pre-fill.
        Desk.member("GYM1", "", "Remind " + tag, "100", "300", "gym");
        ManageDueAmt screen = Screens.start(ManageDueAmt.class, new Intent());
        rowOf(screen, R.id.rv_dueAmtRv, "Remind " + tag).findViewById(R.id.iv_reminder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.et_dueAmt);
        TextView date = dialog.findViewById(R.id.et_dueAmtDate);
        assertEquals("300", amount.getText().toString());
        // The amount is checked before the date; each failure shows a toast and leaves the dialog
        // open.
        amount.setText("");
        dialog.findViewById(R.id.btn_setRmdr).performClick();
        assertTrue(Desk.toasted("Enter Due Amount"));
        amount.setText("300");
        dialog.findViewById(R.id.btn_setRmdr).performClick();
        assertTrue(Desk.toasted("Enter Reminder Date"));
        // With both fields set, the dialog is expected to close once the screen has idled.
        date.setText("2030-01-01");
        dialog.findViewById(R.id.btn_setRmdr).performClick();
        Screens.idle(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void invoiceListedThenDeleted() throws Exception {
        String member = Desk.member("GYM1", "", "Invoice " + tag, "1200", "0", "gym");
        // The invoice id is read from the backend before deletion so its removal can be checked
        // there.
        String invoice = Desk.find(Desk.call("invoice.php", "type", "view", "gymid", "GYM1"), "member_id", member).getString("id");
        InvoiceManagement screen = Screens.start(InvoiceManagement.class, new Intent());
        View row = rowOf(screen, R.id.rv_manageInv, "Invoice " + tag);
        // The row's text must include the 1200 passed as the member's amount.
        assertTrue(Desk.texts(row).contains("1200"));
        row.findViewById(R.id.iv_delete_inv).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Desk.toasted("Invoice deleted successfully"));
        // The invoice id must be gone from the backend, and the row from the list once it
        // refreshes.
        assertNull(Desk.find(Desk.call("invoice.php", "type", "view", "gymid", "GYM1"), "id", invoice));
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.findViewById(R.id.rv_manageInv), "Invoice " + tag) == null, 10000));
    }

    @Test
    public void deletedMembersFilterShowsTheirInvoicesOnly() throws Exception {
        // Replaces the tag's "D" with "8", so "D123456" becomes "8123456", a numeric amount unique
        // to this run. The deleted member's invoice is later found by this amount, not by name.
        String paid = "8" + tag.substring(1);
        String gone = Desk.member("GYM1", "", "Gone " + tag, paid, "0", "gym");
        Desk.member("GYM1", "", "Stays " + tag, "900", "0", "gym");
        // The member is deleted through the backend before the screen opens.
        Desk.call("update_member.php", "gymid", "GYM1", "delete", gone);
        InvoiceManagement screen = Screens.start(InvoiceManagement.class, new Intent());
        assertNotNull(rowOf(screen, R.id.rv_manageInv, "Stays " + tag));
        // The deleted filter is expected to drop the active member's invoice and show the deleted
        // member's one.
        screen.findViewById(R.id.rb_deleted).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.row(screen.findViewById(R.id.rv_manageInv), "Stays " + tag) == null, 10000));
        assertNotNull(rowOf(screen, R.id.rv_manageInv, paid));
    }

    @Test
    public void receiptListedThenDeleted() throws Exception {
        String member = Desk.member("GYM1", "", "Receipt " + tag, "650", "100", "gym");
        // The receipt id is read before deletion for the same backend check used for invoices.
        String receipt = Desk.find(Desk.call("receipt.php", "type", "view", "gymid", "GYM1"), "member_id", member).getString("id");
        ReceiptManagement screen = Screens.start(ReceiptManagement.class, new Intent());
        View row = rowOf(screen, R.id.rv_manageInv, "Receipt " + tag);
        assertTrue(Desk.texts(row).contains("650"));
        row.findViewById(R.id.iv_delete_inv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Desk.toasted("Receipt deleted successfully"));
        assertNull(Desk.find(Desk.call("receipt.php", "type", "view", "gymid", "GYM1"), "id", receipt));
        JSONArray dues = new JSONArray(Desk.call("due_report.php", "type", "gym", "gymid", "GYM1"));
        // The member paid 650 with a due of 100. Deleting the receipt is expected to add the 650
        // back to the due: 100 + 650 = 750.
        assertEquals("750", Desk.find(dues.toString(), "id", member).getString("due_amount"));
    }

    @Test
    public void enrolmentFeeShownAndChanged() throws Exception {
        // Reads the current fee first, so the test can check that the screen shows it and can
        // restore it at the end.
        String before = new JSONArray(Desk.call("manage_enroll_fee.php", "gymid", "GYM1")).getJSONObject(0).getString("enrollment");
        ManageEnrollFee screen = Screens.start(ManageEnrollFee.class, new Intent());
        EditText fee = screen.findViewById(R.id.et_enrollFee);
        // The field fills only after loading, so the test waits for the values to be equal.
        assertTrue(Screens.idleUntil(() -> fee.getText().toString().equals(before), 10000));
        fee.setText("250");
        screen.findViewById(R.id.btn_update).performClick();
        assertTrue(Desk.toasted("Enrollment fee updated successfully"));
        assertEquals("250", new JSONArray(Desk.call("manage_enroll_fee.php", "gymid", "GYM1")).getJSONObject(0).getString("enrollment"));
        // Writes the original fee back through the endpoint, so later runs start from the same
        // value.
        Desk.call("manage_enroll_fee.php", "gymid", "GYM1", "enrollment", before);
    }

    @Test
    public void enrolmentFeeMustNotBeEmpty() throws Exception {
        ManageEnrollFee screen = Screens.start(ManageEnrollFee.class, new Intent());
        assertTrue(Screens.loaded(10000));
        ((EditText) screen.findViewById(R.id.et_enrollFee)).setText("  ");
        screen.findViewById(R.id.btn_update).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Fee cann't be empty"), 5000));
    }
}
