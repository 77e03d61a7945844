/*
 * Handles a click on one dashboard tile by running an if/else chain where the first matching
 * branch wins. Three gates come first: the upgrade flag, then the count text shown in the holder
 * at click time. Only after those does the tile title pick a destination activity. Most branches
 * add a "type" extra for the target screen, and several member-list branches also save a
 * "position" string in the private "appSession" preferences. If nothing matches, the click does
 * nothing.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.resources.StringIds;

import com.talvaza.ggmsmultigym.amodule.application.attandance.activity.AttandanceToday;
import com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity.ManageDueAmt;
import com.talvaza.ggmsmultigym.amodule.application.enquiry.activity.ManageEnquiry;
import com.talvaza.ggmsmultigym.amodule.application.expense.activity.ExpenseManager;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggmsmultigym.amodule.application.report.collection.activity.CollectionReport;
import com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport.RenewedMember;
import com.talvaza.ggmsmultigym.amodule.application.usermgt.activity.UserManagment;

/**
 * Routes a dashboard tile click to its screen, or to a dialog.
 */
class DashboardItemClickListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    /**
     * When true, every click opens the upgrade dialog before any count or title is looked at.
     */
    final boolean upgradeNeeded;
    /**
     * Supplies the count view whose currently displayed text, not the item's stored count, decides
     * the "0" and "NA" cases.
     */
    final DashboardAdapter.DashboardHolder holder;
    /**
     * Its title selects the destination. Its count is read only by the due-amount branch.
     */
    final DashboardItem item;

    DashboardItemClickListener(DashboardAdapter adapter, boolean upgradeNeeded,
                               DashboardAdapter.DashboardHolder holder, DashboardItem item) {
        this.adapter = adapter;
        this.upgradeNeeded = upgradeNeeded;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Order matters: the gates run before any title test, and title tests use contains() first and
     * exact matches later. A title that contains an earlier string is routed there even if a later
     * test would also fit.
     */
    @Override
    public void onClick(View view) {
        // Opens the screen that matches the tile's title
        if (upgradeNeeded) {
            adapter.showUpgradeDialog();
        } else if (holder.count.getText().toString().equals("0")) {
            AddMember.showMessage(adapter.context, adapter.context.getString(StringIds.no_member_found), "i");
        } else if (holder.count.getText().toString().equalsIgnoreCase("NA")) {
            adapter.showAccessDialog();
        }
        else if (item.getTitle().contains(adapter.context.getString(StringIds.live_members))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "live");
            adapter.context.startActivity(intent);
            // Only the member-list branches for total, live, expired and the three expiry ranges
            // and frozen members write "position". Other destinations leave whatever value was
            // stored last.
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            // Values 0 to 5 and 12 are stored under "position"; commit writes them synchronously,
            // here after the activity is started.
            editor.putString("position", "1");
            // commit() blocks the UI thread until the write finishes, and its boolean result is
            // ignored here.
            editor.commit();
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.total_members))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "total");
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "0");
            editor.commit();
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.expired_members))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired");
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "2");
            editor.commit();
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.expired_1_3_days))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired13");
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "3");
            editor.commit();
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.expired_4_7_days))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired47");
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "4");
            editor.commit();
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.expired_8_15_days))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "expired815");
            adapter.context.startActivity(intent);
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "5");
            editor.commit();
        } else if (item.getTitle().contains("Renewed Members")) {
            Intent intent = new Intent(adapter.context, RenewedMember.class);
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains("Freezed Members")) {
            // Unlike the other member tiles, "position" is written before the activity starts.
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            editor.putString("position", "12");
            editor.commit();
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "freezed");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.due_amount_reminder_m))) {
            // This test runs before the plain due-amount test further down, so a title containing
            // the reminder label is taken here first.
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "dAmtReminder");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.birthdays))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "birthday");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.anniversarys))) {
            Intent intent = new Intent(adapter.context, MemberManagment.class);
            intent.putExtra("type", "anni");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.total_collection))) {
            Intent intent = new Intent(adapter.context, CollectionReport.class);
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.total_expense))) {
            Intent intent = new Intent(adapter.context, ExpenseManager.class);
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.due_amount_m))) {
            Intent intent = new Intent(adapter.context, ManageDueAmt.class);
            // Passes the tile's own count on as "allDue".
            intent.putExtra("allDue", item.getCount());
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.today_followup))) {
            Intent intent = new Intent(adapter.context, ManageEnquiry.class);
            intent.putExtra("type", "today");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().contains(adapter.context.getString(StringIds.checked_in))) {
            Intent intent = new Intent(adapter.context, AttandanceToday.class);
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.collection_1_7_days))) {
            Intent intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "7days");
            intent.putExtra("range", "This Week");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.collection_m) + " (" + adapter.getMonthName(adapter.month) + ")")) {
            Intent intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "month");
            intent.putExtra("range", "This Month");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.collection_m) + " (" + adapter.year + ")")) {
            Intent intent = new Intent(adapter.context, CollectionReport.class);
            intent.putExtra("type", "year");
            intent.putExtra("range", "This Year");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.total_enquiry))) {
            Intent intent = new Intent(adapter.context, ManageEnquiry.class);
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.total_trainer))) {
            Intent intent = new Intent(adapter.context, UserManagment.class);
            intent.putExtra("type", "trainer");
            adapter.context.startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(adapter.context.getString(StringIds.no_access))) {
            adapter.showAccessDialog();
        }
    }
}
