/*
 * Drives the gym admin report screens under Robolectric and checks what each screen lists, sums or
 * filters. The data comes from records each test creates through Desk.call. Before each test,
 * login writes that test's own gym id into the appSession preferences, and every member, batch,
 * plan, tax and trainer record the test adds carries that gym id. member and record each add a
 * record and return its new id, which later records take as a link (batch, plan_id, tax_id,
 * trainer_id, referred). Screens.idleUntil polls wherever a reply may arrive late, and spinners
 * and date dialogs are driven as a user would drive them.
 */
package com.talvaza.ggms.amodule.application.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggms.amodule.application.report.batchReport.activity.BatchReport;
import com.talvaza.ggms.amodule.application.report.collection.activity.CollectionReport;
import com.talvaza.ggms.amodule.application.report.joinmemberReport.activity.JoinMember;
import com.talvaza.ggms.amodule.application.report.memberReport.activity.MemReport;
import com.talvaza.ggms.amodule.application.report.planReport.activity.PlanReport;
import com.talvaza.ggms.amodule.application.report.promotioneventReport.activity.PromotionEvent;
import com.talvaza.ggms.amodule.application.report.referralReport.activity.ReferredReport;
import com.talvaza.ggms.amodule.application.report.renewMemReport.RenewedMember;
import com.talvaza.ggms.amodule.application.report.taxReport.activity.TaxReport;
import com.talvaza.ggms.amodule.application.report.todayeventReport.activity.TodayEvent;
import com.talvaza.ggms.amodule.application.report.trainerptReport.activity.TrainerPtReport;
import com.talvaza.ggms.amodule.application.report.transactionReport.activity.DetailsTransReport;
import com.talvaza.ggms.amodule.application.report.transactionReport.activity.TransactionReport;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Single-gym admin reports: each report lists what the stored records give, with its totals. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Suffix that keeps this run's names apart from other runs: the clock in nanoseconds modulo
     * one million, so a reading ending in 123456789 gives R456789.
     */
    private final String tag = "R" + System.nanoTime() % 1000000;
    /** Each test reports on a gym of its own, so what a report lists and sums is just this test's records. */
    private final String gym = "GYM1" + tag;

    @Before
    public void login() throws Exception {
        // Logs in as GYM1; the per-test gym is stored afterwards.
        Desk.session("GYM1");
        // Written after Desk.session and with commit, which writes at once, so this test's gym is
        // in appSession as gymSubsID before any report screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("gymSubsID", gym).commit();
    }

    /**
     * Adds a member through add_member.php and returns member_id from the JSON reply. The defaults
     * are 500 paid, 100 due, cash, starting today and expiring in 30 days. The phone is 97
     * followed by up to eight digits of the clock, so members added in turn get different numbers.
     */
    private String member(String name, String... extra) throws Exception {
        List<String> kv = new ArrayList<>(Arrays.asList("gymid", gym, "member_name", name,
                "cell_phone", "97" + (System.nanoTime() % 100000000L), "paid_amount", "500", "due_amount", "100",
                "payment_method", "Cash", "start_date", LocalDate.now().toString(),
                "expiry_date", LocalDate.now().plusDays(30).toString()));
        // Extra pairs go after the defaults. The totals asserted below, such as 500 + 250 = 750,
        // rely on a repeated key like paid_amount taking the later value.
        kv.addAll(Arrays.asList(extra));
        return new JSONObject(Desk.call("add_member.php", kv.toArray(new String[0]))).getString("member_id");
    }

    /**
     * Adds a record of another kind and returns the id field of the reply; kv alternates key and
     * value, as in member.
     */
    private String record(String endpoint, String... kv) throws Exception {
        return new JSONObject(Desk.call(endpoint, kv)).getString("id");
    }

    /** Picks the spinner entry that reads the text, as a person's choice would. */
    private static void pick(Spinner spinner, String text) {
        // A one-slot array, because the lambda below can't assign a local; it stays -1 until an
        // entry matches.
        int[] at = {-1};
        // Polls for up to 10000 ms, since the spinner's items may arrive after the screen starts;
        // the null check covers the time before any adapter is set. The loop doesn't stop at a
        // match, so with duplicate labels the last one wins. The assert message is the text that
        // was looked for.
        assertTrue(text, Screens.idleUntil(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) at[0] = i;
            }
            return at[0] >= 0;
        }, 10000));
        spinner.setSelection(at[0]);
        // The listener is called directly after setSelection so the screen reacts to the choice
        // now; this needs a listener to be set on the spinner.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, at[0], at[0]);
    }

    /** Clicks the view, or the first view inside it that listens for clicks. */
    static boolean click(View view) {
        // Depth-first: a view with its own listener is clicked and the search ends there.
        // Otherwise its children are tried in order, and the first one that takes the click stops
        // the search. Returns false when nothing in the tree listens.
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void batchReportListsTheBatchsMembers() throws Exception {
        // The batch id from the reply is what ties the first member to the batch; the second
        // member has no batch and must not be listed.
        String batch = record("add_batch.php", "gymid", gym, "batch", "Morning " + tag, "from_time", "06:00", "to_time", "07:00");
        member("Batcher " + tag, "batch", batch);
        member("Other " + tag);
        BatchReport screen = Screens.start(BatchReport.class, new Intent());
        // Choosing the batch by its label is what makes the screen show that batch's members, so
        // the wait below follows it.
        pick(screen.findViewById(R.id.badge_type), "Morning " + tag);
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Batcher " + tag), 10000));
        assertTrue(!Desk.shows(screen, "Other " + tag));
    }

    @Test
    public void collectionReportListsPaymentsWithTheirTotal() throws Exception {
        member("Payer " + tag);
        member("Second " + tag, "paid_amount", "250");
        CollectionReport screen = Desk.open(CollectionReport.class, "Payer " + tag);
        assertTrue(Desk.shows(screen, "Second " + tag));
        // Both members paid today, so the total reads the two payments together, 500 + 250, shown
        // as (750).
        assertEquals("(750)", ((TextView) screen.findViewById(R.id.total_range)).getText().toString());
    }

    @Test
    public void collectionReportForOneDayListsThatDaysPayments() throws Exception {
        member("Today " + tag);
        CollectionReport screen = Desk.open(CollectionReport.class, "Today " + tag);
        // Opens the date dialog, types yesterday into its field and confirms. Today's payment then
        // falls outside the day, so the total drops to (0); this is polled because the new list
        // comes later.
        screen.findViewById(R.id.fabdate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_date)).setText(LocalDate.now().minusDays(1).toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.idleUntil(() -> "(0)".equals(((TextView) screen.findViewById(R.id.total_range)).getText().toString()), 10000));
        assertTrue(!Desk.shows(screen, "Today " + tag));
    }

    @Test
    public void collectionDateFilterNeedsADate() throws Exception {
        member("Nodate " + tag);
        CollectionReport screen = Desk.open(CollectionReport.class, "Nodate " + tag);
        screen.findViewById(R.id.fabdate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the date field untouched must toast Select Date and leave the dialog
        // open instead of filtering.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(Desk.toasted("Select Date"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void joinedMembersAreListed() throws Exception {
        member("Joiner " + tag);
        // No assertion here beyond what Desk.open does with the member's name.
        Desk.open(JoinMember.class, "Joiner " + tag);
    }

    @Test
    public void memberReportListsTheMembers() throws Exception {
        member("Listed " + tag);
        Desk.open(MemReport.class, "Listed " + tag);
    }

    @Test
    public void planReportSumsEachPlansCollection() throws Exception {
        String plan = record("add_plan.php", "gymid", gym, "plan_name", "Gold " + tag, "price", "900", "duo", "30", "type", "Days");
        member("Golden " + tag, "plan_id", plan, "paid_amount", "900", "due_amount", "0");
        member("Golden2 " + tag, "plan_id", plan, "paid_amount", "400", "due_amount", "500");
        PlanReport screen = Desk.open(PlanReport.class, "Gold " + tag);
        // The plan's row, found by its name, must hold 1300: the paid amounts 900 + 400. The 500
        // due from the second member isn't part of that figure.
        assertTrue(Desk.texts(Desk.row(screen.findViewById(R.id.rv_report), "Gold " + tag)).contains("1300"));
    }

    @Test
    public void planReportFiltersByADateOrARange() throws Exception {
        String plan = record("add_plan.php", "gymid", gym, "plan_name", "Dated " + tag, "price", "1000", "duo", "30", "type", "Days");
        member("Dater " + tag, "plan_id", plan, "paid_amount", "900", "due_amount", "100");
        PlanReport screen = Desk.open(PlanReport.class, "Dated " + tag);
        LocalDate today = LocalDate.now();
        // Desk.dateFields reports which date inputs show: none at first, a single date after
        // rb_date, and a from and a to after rb_daterange.
        assertEquals("", Desk.dateFields(screen));
        screen.findViewById(R.id.rb_date).performClick();
        assertEquals("date", Desk.dateFields(screen));
        // Yesterday has no payment on this plan, so its row is gone; picking today brings it back
        // with the 900 paid.
        Desk.pickDate(screen, R.id.rel_date, today.minusDays(1));
        assertTrue(Desk.row(screen.findViewById(R.id.rv_report), "Dated " + tag) == null);
        Desk.pickDate(screen, R.id.rel_date, today);
        assertTrue(Desk.texts(Desk.rowOf(screen, R.id.rv_report, "Dated " + tag)).contains("900"));
        screen.findViewById(R.id.rb_daterange).performClick();
        assertEquals("from to", Desk.dateFields(screen));
        // A range from yesterday to today takes in today's payment again.
        Desk.pickDate(screen, R.id.llfrom, today.minusDays(1));
        Desk.pickDate(screen, R.id.llto, today);
        assertTrue(Desk.texts(Desk.rowOf(screen, R.id.rv_report, "Dated " + tag)).contains("900"));
    }

    @Test
    public void promotionEventsListWhereMembersHeardOfTheGym() throws Exception {
        // about_gym records where the member heard of the gym. The screen must list that answer
        // and leave out the member who gave none.
        member("Promoted " + tag, "about_gym", "Newspaper");
        member("Unpromoted " + tag);
        PromotionEvent screen = Desk.open(PromotionEvent.class, "Promoted " + tag);
        assertTrue(Desk.shows(screen, "Newspaper"));
        assertTrue(!Desk.shows(screen, "Unpromoted " + tag));
    }

    @Test
    public void referredMembersShowTheirReferrer() throws Exception {
        String by = member("Referrer " + tag);
        // The referrer's member_id goes into the referred field, and the report must show the
        // referrer's name with the referred member.
        member("Referred " + tag, "referred", by);
        ReferredReport screen = Desk.open(ReferredReport.class, "Referred " + tag);
        assertTrue(Desk.shows(screen, "Referrer " + tag));
    }

    @Test
    public void renewedMembersAreListed() throws Exception {
        String id = member("Renewer " + tag);
        // Renews for 60 days with a further 300 paid. The report must show the new expiry
        // formatted with the pattern MMM dd, yyyy, whose month name follows the default locale.
        Desk.call("member_renewal.php", "gymid", gym, "id", id, "paid_amount", "300", "due_amount", "0",
                "start_date", LocalDate.now().toString(), "expiry_date", LocalDate.now().plusDays(60).toString());
        RenewedMember screen = Desk.open(RenewedMember.class, "Renewer " + tag);
        assertTrue(Desk.shows(screen, LocalDate.now().plusDays(60).format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy"))));
    }

    @Test
    public void taxReportListsInvoicesWithTheirTax() throws Exception {
        String tax = record("add_tax.php", "gymid", gym, "tax", "GST" + tag, "percentage", "18");
        member("Taxed " + tag, "tax_id", tax, "paid_amount", "1180", "due_amount", "0");
        // An 18 percent tax on 1180 paid with nothing due: 1000 plus 18 percent is 1180, so the
        // tax within it is 180.0, the text the screen is opened on.
        TaxReport screen = Desk.open(TaxReport.class, "180.0");
        assertTrue(Desk.shows(screen, "GST" + tag));
    }

    @Test
    public void taxReportFiltersByADateOrARange() throws Exception {
        String tax = record("add_tax.php", "gymid", gym, "tax", "VAT" + tag, "percentage", "18");
        member("Taxdate " + tag, "tax_id", tax, "paid_amount", "1180", "due_amount", "0");
        TaxReport screen = Desk.open(TaxReport.class, "180.0");
        RecyclerView list = screen.findViewById(R.id.rv_report);
        LocalDate today = LocalDate.now();
        assertEquals("", Desk.dateFields(screen));
        screen.findViewById(R.id.rb_date).performClick();
        assertEquals("date", Desk.dateFields(screen));
        // Yesterday holds no invoice, so the list has 0 items; today holds the one just made, so
        // it has 1.
        Desk.pickDate(screen, R.id.rel_date, today.minusDays(1));
        assertEquals(0, list.getAdapter().getItemCount());
        Desk.pickDate(screen, R.id.rel_date, today);
        assertEquals(1, list.getAdapter().getItemCount());
        screen.findViewById(R.id.rb_daterange).performClick();
        assertEquals("from to", Desk.dateFields(screen));
        // Switching to a range empties the list until both ends are picked; yesterday to today
        // then shows the invoice again.
        assertEquals(0, list.getAdapter().getItemCount());
        Desk.pickDate(screen, R.id.llfrom, today.minusDays(1));
        Desk.pickDate(screen, R.id.llto, today);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void todaysBirthdaysAreListed() throws Exception {
        member("Birthday " + tag, "dob", LocalDate.now().minusYears(30).toString());
        member("Otherday " + tag, "dob", LocalDate.now().minusYears(30).plusDays(2).toString());
        TodayEvent screen = Desk.open(TodayEvent.class, "Birthday " + tag);
        // One date of birth falls today 30 years back and the other two days later; only the first
        // is a birthday today, so the second must not show.
        assertTrue(!Desk.shows(screen, "Otherday " + tag));
    }

    @Test
    public void trainerPtReportListsTheTrainersMembers() throws Exception {
        String trainer = record("add_trainer.php", "gymid", gym, "trainer_name", "Coach " + tag, "cell_phone", "9111111111");
        member("Trained " + tag, "trainer_id", trainer);
        TrainerPtReport screen = Screens.start(TrainerPtReport.class, new Intent());
        // Picking the trainer by name is what loads that trainer's members, so the wait below
        // follows it.
        pick(screen.findViewById(R.id.trainer_type), "Coach " + tag);
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Trained " + tag), 10000));
    }

    @Test
    public void transactionsAndTheirDetailsShowTheDue() throws Exception {
        member("Ledger " + tag, "paid_amount", "500", "due_amount", "100");
        TransactionReport screen = Desk.open(TransactionReport.class, "Ledger " + tag);
        View row = Desk.row(screen.findViewById(R.id.rv_report), "Ledger " + tag);
        assertNotNull(row);
        // The row must read 600, the 500 paid plus 100 due.
        assertTrue(Desk.texts(row).contains("600"));
        // Clicking the row opens DetailsTransReport, which is given 5000 ms to start. There tv_due
        // must read 100.0 once loaded, and both Credit and Debit entries must show.
        click(row);
        Activity d = Screens.next(screen, 5000);
        assertTrue(d instanceof DetailsTransReport);
        assertTrue(Screens.idleUntil(() -> "100.0".equals(((TextView) d.findViewById(R.id.tv_due)).getText().toString()), 10000));
        assertTrue(Desk.shows(d, "Credit"));
        assertTrue(Desk.shows(d, "Debit"));
    }

    @Test
    public void planReportRangeNeedsAStartDateFirst() {
        PlanReport screen = Screens.start(PlanReport.class, new Intent());
        // Picking the end of a range before its start must toast Select Date From; the tax report
        // below is held to the same rule.
        screen.findViewById(R.id.llto).performClick();
        assertTrue(Desk.toasted("Select Date From"));
    }

    @Test
    public void taxReportRangeNeedsAStartDateFirst() {
        TaxReport screen = Screens.start(TaxReport.class, new Intent());
        screen.findViewById(R.id.llto).performClick();
        assertTrue(Desk.toasted("Select Date From"));
    }
}
