/*
 * Handles a tap on a dashboard tile by opening the screen its title names, adding a type or range
 * extra where one screen serves several lists. Checks run in a fixed order and the first match
 * returns. An expired subscription shows the upgrade dialog, a displayed count of "0" shows a
 * message, "NA" shows the access dialog, and only then are titles matched. Member-list taps also
 * save a "position" value in the appSession preferences.
 */
package app.dashboard.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.amodule.application.attandance.activity.AttandanceToday;
import com.talvaza.ggms.amodule.application.dueAmt.activity.ManageDueAmt;
import com.talvaza.ggms.amodule.application.enquiry.activity.ManageEnquiry;
import com.talvaza.ggms.amodule.application.expense.activity.ExpenseManager;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggms.amodule.application.report.collection.activity.CollectionReport;
import com.talvaza.ggms.amodule.application.report.renewMemReport.RenewedMember;
import com.talvaza.ggms.amodule.application.trainer.activity.ManageTrainer;

class DashboardItemClickListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    /**
     * expired is fixed when the tile was bound and is not re-evaluated on tap.
     */
    final boolean expired;
    final DashboardAdapter.DashboardViewHolder viewHolder;
    final DashboardItem item;

    DashboardItemClickListener(DashboardAdapter adapter, boolean expired, DashboardAdapter.DashboardViewHolder viewHolder, DashboardItem item) {
        this.adapter = adapter;
        this.expired = expired;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        SharedPreferences prefs;
        SharedPreferences.Editor editor;

        if (expired) {
            adapter.showUpgradeDialog();
            return;
        }

        // Compares the text on screen after formatting, so only an exact "0" matches; "0.0" does
        // not.
        if (viewHolder.countText.getText().toString().equals("0")) {
            AddMember.showMessage(adapter.context, "No Member found", "i");
            return;
        }

        if (viewHolder.countText.getText().toString().equalsIgnoreCase("NA")) {
            adapter.showAccessDenied();
            return;
        }

        // Title checks use contains, so order matters wherever one title holds another. "Due
        // Amount Reminder" is tested before "Due Amount", which would otherwise catch it.
        if (item.getTitle().contains("Live Members")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "live");
            adapter.context.startActivity(intent);

            // The branches save position values 0 through 5, each paired with its type extra.
            // commit writes synchronously before the method returns.
            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "1");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Total Members")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "total");
            adapter.context.startActivity(intent);

            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "0");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Expired Members")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired");
            adapter.context.startActivity(intent);

            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "2");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Expired (1-3 Days)")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired13");
            adapter.context.startActivity(intent);

            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "3");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Expired (4-7 Days)")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired47");
            adapter.context.startActivity(intent);

            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "4");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Expired (8-15 Days)")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired815");
            adapter.context.startActivity(intent);

            prefs = adapter.context.getSharedPreferences("appSession", 0);
            editor = prefs.edit();
            editor.putString("position", "5");
            editor.commit();
            return;
        }

        if (item.getTitle().contains("Renewed Members")) {
            intent = new Intent(adapter.context, RenewedMember.class);
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Due Amount Reminder")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "dAmtReminder");
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Birthdays")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "birthday");
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Anniversarys")) {
            intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "anni");
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Total Collection")) {
            intent = new Intent(adapter.context, CollectionReport.class);
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Total Expense")) {
            intent = new Intent(adapter.context, ExpenseManager.class);
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Due Amount")) {
            intent = new Intent(adapter.context, ManageDueAmt.class);
            // Passes the raw item count, not the shortened text shown on the tile.
            intent.putExtra("allDue", item.getCount());
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Today Followup")) {
            intent = new Intent(adapter.context, ManageEnquiry.class);
            intent.putExtra("type", "today");
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().contains("Checked In")) {
            intent = new Intent(adapter.context, AttandanceToday.class);
            adapter.context.startActivity(intent);
            return;
        }

        // From here on, titles must match in full, ignoring case.
        if (item.getTitle().equalsIgnoreCase("Collection (1-7 Days)")) {
            intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "7days");
            intent.putExtra("range", "This Week");
            adapter.context.startActivity(intent);
            return;
        }

        // The month name comes from the default locale. With currentMonth 2 in English, the title
        // must be "Collection (March)" to match, and currentMonth is the value read when the
        // holder was created.
        String monthName = adapter.getMonthName(adapter.currentMonth);
        if (item.getTitle().equalsIgnoreCase("Collection (" + monthName + ")")) {
            intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "month");
            intent.putExtra("range", "This Month");
            adapter.context.startActivity(intent);
            return;
        }

        int year = adapter.currentYear;
        // The year is the one read when the holder was created, not at the moment of the tap.
        if (item.getTitle().equalsIgnoreCase("Collection (" + year + ")")) {
            intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "year");
            intent.putExtra("range", "This Year");
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().equalsIgnoreCase("Total Enquiry")) {
            intent = new Intent(adapter.context, ManageEnquiry.class);
            adapter.context.startActivity(intent);
            return;
        }

        if (item.getTitle().equalsIgnoreCase("Total Trainer")) {
            intent = new Intent(adapter.context, ManageTrainer.class);
            adapter.context.startActivity(intent);
            return;
        }

        // A title that matches nothing falls through with no action.
        if (item.getTitle().equalsIgnoreCase("No Access")) {
            adapter.showAccessDenied();
        }
    }
}
