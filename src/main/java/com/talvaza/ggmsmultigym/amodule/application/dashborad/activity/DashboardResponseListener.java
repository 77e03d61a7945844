/*
 * Handles a successful dashboard response: it parses the body into a JSON object, copies the
 * counts into the "appDash" preferences, rebuilds the activity's tile list from the user's
 * permission string, installs a new adapter on the dashboard RecyclerView, and shows or hides the
 * SMS and WhatsApp counters in the toolbar. All state lives on the activity, whose fields are read
 * and replaced directly. A response whose error field is not "false" only shows a message. Any
 * missing required key ends the whole method in the JSONException catch.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import app.dashboard.DashboardAdapter;
import app.dashboard.DashboardItem;
import app.resources.DrawableIds;
import app.resources.StringIds;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class DashboardResponseListener implements Response.Listener<String> {
    /**
     * The activity is the shared state for this callback: its views, permission string, month and
     * year fields and tile list are read and replaced directly.
     */
    final MainActivity activity;

    DashboardResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        
        // Progress is hidden and the dashboard layout shown before parsing, so both happen even
        // when the body reports an error or fails to parse.
        activity.pbar.setVisibility(View.GONE);
        activity.lldash.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {

            // Success requires error to read exactly false. Any other text goes to the final else
            // branch and shows a generic message without touching tiles or preferences.
            String error = jsonObject.getString("error");

            if(error.equals("false"))
            {
                // Each required key here throws if absent, and this happens before anything is
                // written to preferences, so a partial response leaves the previously stored
                // values untouched.
                String liveMember = jsonObject.getString("live_member");

                String totalMember = jsonObject.getString("total_member");

                String expiredMember = jsonObject.getString("expired_member");

                String memExp1_3 = jsonObject.getString("mem_exp_1_3");

                String memExp4_7 = jsonObject.getString("mem_exp_4_7");

                String memExp8_15 = jsonObject.getString("mem_exp_8_15");

                String totalCollection = jsonObject.getString("total_collection");

                String dueAmount = jsonObject.getString("due_amount");

                String dueAmountReminder = jsonObject.getString("due_amount_reminder");

                String birthdays = jsonObject.getString("birthdays");

                String anniversarys = jsonObject.getString("anniversarys");

                String followup = jsonObject.getString("followup");

                String checkin = jsonObject.getString("checkin");

                // renewed_mem and freeze_mem are optional. When either is absent, both its tile
                // value and its stored value become NA instead of aborting the parse.
                String Renewed = "NA";
                if(jsonObject.has("renewed_mem"))
                {
                    Renewed = jsonObject.getString("renewed_mem");
                }

                String freezed = "NA";
                if(jsonObject.has("freeze_mem"))
                {
                    freezed = jsonObject.getString("freeze_mem");
                }

                // These values are required like the others: if any key is absent, getString
                // throws and the whole update is abandoned in the catch.
                String member_vip = jsonObject.getString("member_vip");
                String member_pt = jsonObject.getString("member_pt");
                String member_groupx = jsonObject.getString("member_groupx");
                String ptexpired = jsonObject.getString("pt_expired");
                String groupexpired = jsonObject.getString("group_expired");

                // The trainer count feeds the last tile, id 20, when manage_stafftrainer is
                // granted.
                String totalTrainer = jsonObject.getString("trainer");

                // The 7-day, month and year collections feed tiles 8, 9 and 10.
                String collection7day = jsonObject.getString("mem_col_7day");
                String collectionMonth = jsonObject.getString("mem_col_month");
                String collectionYear = jsonObject.getString("mem_col_year");

                // The enquiry and expense totals feed tiles 17 and 12.
                String totalenq = jsonObject.getString("total_enquiry");

                String totalexpense = jsonObject.getString("total_expense");


                // Message credit, remaining and used counts arrive as strings and may be empty or
                // the literal text null. Both cases are filtered before storing and before driving
                // the toolbar counters.
                String crd_msg = jsonObject.getString("Credit_Message");
                String lft_msg = jsonObject.getString("Left_Message");
                String usd_msg = jsonObject.getString("Used_Message");

                //whatsapp
                String crd_w_msg = jsonObject.getString("WCredit_Message");
                String lft_w_msg = jsonObject.getString("WLeft_Message");
                String usd_w_msg = jsonObject.getString("WUsed_Message");

                // Most keys are the JSON name with a d prefix, for example live_member stored as
                // dlive_member, while left_org keeps its own name. Nothing is saved until apply at
                // the end of this block.
                SharedPreferences.Editor mEditor = activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit();
                mEditor.putString("dlive_member", liveMember);
                mEditor.putString("dtotal_member", totalMember);
                mEditor.putString("dexpired_member", expiredMember);
                mEditor.putString("dmem_exp_1_3", memExp1_3);
                mEditor.putString("dmem_exp_4_7", memExp4_7);
                mEditor.putString("dmem_exp_8_15", memExp8_15);
                mEditor.putString("dtotal_collection",totalCollection);
                mEditor.putString("ddue_amount",dueAmount);
                mEditor.putString("ddue_amount_reminder",dueAmountReminder);


                mEditor.putString("dbirthdays",birthdays);
                mEditor.putString("danniversarys",anniversarys);
                mEditor.putString("dtodayfollowup",followup);
                mEditor.putString("dcheckin",checkin);

                mEditor.putString("drenewed",Renewed);
                mEditor.putString("dfreeze",freezed);

                mEditor.putString("dtotal_trainer",totalTrainer);

                mEditor.putString("d7d_collection",collection7day);
                mEditor.putString("dMt_collection",collectionMonth);
                mEditor.putString("dYr_collection",collectionYear);

                mEditor.putString("dtotalenq",totalenq);
                mEditor.putString("dtotalenxpense",totalexpense);

                // Left_org is read inline. If it is missing, the exception fires after the editor
                // has been filled but before apply, so none of these edits are saved.
                mEditor.putString("left_org", jsonObject.getString("Left_org"));

                // Message counts are stored only when they are non-empty and not the literal text
                // null. Otherwise the key is left alone, so the value saved by an earlier response
                // stays in place.
                if(!crd_msg.equals(""))
                    if(!crd_msg.equals("null"))
                        mEditor.putString("dcrd_msg", crd_msg);
                if(!lft_msg.equals(""))
                    if(!lft_msg.equals("null"))
                        mEditor.putString("dlft_msg", lft_msg);
                if(!usd_msg.equals(""))
                    if(!usd_msg.equals("null"))
                        mEditor.putString("dusd_msg", usd_msg);

                // WhatsApp counts pass through the same empty and null filter under their own
                // keys.
                if(!crd_w_msg.equals(""))
                    if(!crd_w_msg.equals("null"))
                        mEditor.putString("dcrd_w_msg", crd_w_msg);
                if(!lft_w_msg.equals(""))
                    if(!lft_w_msg.equals("null"))
                        mEditor.putString("dlft_w_msg", lft_w_msg);
                if(!usd_w_msg.equals(""))
                    if(!usd_w_msg.equals("null"))
                        mEditor.putString("dusd_w_msg", usd_w_msg);

                // apply queues the write in the background, then commit writes the same edits
                // synchronously on this thread.
                mEditor.apply();
                mEditor.commit();

                // The tile list is replaced rather than appended to, so each response produces a
                // fresh set of tiles.
                activity.dataList = new ArrayList<>();
                // Permissions are matched as comma-wrapped substrings, so userPermission must
                // carry a comma before and after each token. For example, ",home,live_mem," passes
                // both the home and live_mem checks, while "home,live_mem" passes neither.
                if(activity.userPermission.contains(",home,"))
                {

                    // Each metric becomes exactly one tile in a fixed order. A granted token gives
                    // the tile its own id, icon and value. A missing token gives id 99, the
                    // no-access icon and the value NA, so tile positions stay the same either way.
                    if(activity.userPermission.contains(",live_mem,"))
                    {
                        activity.dataList.add(new DashboardItem("1", DrawableIds.users,activity.getString(StringIds.live_members),liveMember));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.live_members),"NA"));
                    }

                    if(activity.userPermission.contains(",total_member,"))
                    {
                        activity.dataList.add(new DashboardItem("2",DrawableIds.dash_members,activity.getString(StringIds.total_members),totalMember));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.total_members),"NA"));
                    }

                    if(activity.userPermission.contains(",t_expired,"))
                    {
                        activity.dataList.add(new DashboardItem("3",DrawableIds.dash_members,activity.getString(StringIds.expired_members),expiredMember));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.expired_members),"NA"));
                    }

                    // All three expiry tiles (1-3, 4-7 and 8-15 days) depend on the single
                    // 7day_expired token, so they are granted or denied together.
                    if(activity.userPermission.contains(",7day_expired,"))
                    {
                        activity.dataList.add(new DashboardItem("4", DrawableIds.users,activity.getString(StringIds.expired_1_3_days),memExp1_3));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.expired_1_3_days),"NA"));
                    }

                    if(activity.userPermission.contains(",7day_expired,"))
                    {
                        activity.dataList.add(new DashboardItem("5", DrawableIds.users,activity.getString(StringIds.expired_4_7_days),memExp4_7));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.expired_4_7_days),"NA"));
                    }

                    if(activity.userPermission.contains(",7day_expired,"))
                    {
                        activity.dataList.add(new DashboardItem("6", DrawableIds.users,activity.getString(StringIds.expired_8_15_days),memExp8_15));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.expired_8_15_days),"NA"));
                    }
                    
                    // The Renewed and Freezed tiles use literal English titles rather than string
                    // resources, and their value may be the NA default when the response lacked
                    // the key.
                    if(activity.userPermission.contains(",membe_planrenewal,"))
                    {
                        activity.dataList.add(new DashboardItem("7", DrawableIds.users,"Renewed Members",Renewed));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,"Renewed Members","NA"));
                    }

                    if(activity.userPermission.contains(",freez_mem_report,"))
                    {
                        activity.dataList.add(new DashboardItem("71", DrawableIds.users,"Freezed Members",freezed));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,"Freezed Members","NA"));
                    }

                    // The 7-day, month and year collection tiles each have their own token, unlike
                    // the expiry tiles.
                    if(activity.userPermission.contains(",7day_collection,"))
                    {
                        activity.dataList.add(new DashboardItem("8", DrawableIds.dash_totalcollection,activity.getString(StringIds.collection_1_7_days),collection7day));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.collection_1_7_days),"NA"));
                    }

                    // The month tile title appends the month name from getMonthName(currentMonth)
                    // in parentheses. The year tile reuses the same collection_m string, with
                    // currentYear in parentheses.
                    if(activity.userPermission.contains(",mday_collection,"))
                    {
                        activity.dataList.add(new DashboardItem("9", DrawableIds.dash_totalcollection,activity.getString(StringIds.collection_m)+" ("+ activity.getMonthName(activity.currentMonth)+")",collectionMonth));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.collection_m)+" ("+ activity.getMonthName(activity.currentMonth)+")","NA"));
                    }

                    if(activity.userPermission.contains(",yday_collection,"))
                    {
                        activity.dataList.add(new DashboardItem("10", DrawableIds.dash_totalcollection,activity.getString(StringIds.collection_m)+" ("+ activity.currentYear+")",collectionYear));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.collection_m)+" ("+ activity.currentYear+")","NA"));
                    }

                    if(activity.userPermission.contains(",t_collection,"))
                    {
                        activity.dataList.add(new DashboardItem("11", DrawableIds.dash_totalcollection,activity.getString(StringIds.total_collection),totalCollection));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.total_collection),"NA"));
                    }

                    if(activity.userPermission.contains(",view_exp,"))
                    {
                        activity.dataList.add(new DashboardItem("12", DrawableIds.nav_expenses,activity.getString(StringIds.total_expense),totalexpense));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.total_expense),"NA"));
                    }

                    // Due amount and today's reminder amount are separate tiles with separate
                    // tokens, both using the due-amount icon.
                    if(activity.userPermission.contains(",gym_dueamount,"))
                    {
                        activity.dataList.add(new DashboardItem("13", DrawableIds.dash_dueamt,activity.getString(StringIds.due_amount_m),dueAmount));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.due_amount_m),"NA"));
                    }

                    if(activity.userPermission.contains(",tday_reminder,"))
                    {
                        activity.dataList.add(new DashboardItem("14", DrawableIds.dash_dueamt,activity.getString(StringIds.due_amount_reminder_m),dueAmountReminder));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.due_amount_reminder_m),"NA"));
                    }

                    // Birthdays and anniversaries share the today_event token.
                    if(activity.userPermission.contains(",today_event,"))
                    {
                        activity.dataList.add(new DashboardItem("15", DrawableIds.dash_birthday,activity.getString(StringIds.birthdays),birthdays));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.birthdays),"NA"));
                    }

                    if(activity.userPermission.contains(",today_event,"))
                    {
                        activity.dataList.add(new DashboardItem("16", DrawableIds.dash_anni,activity.getString(StringIds.anniversarys),anniversarys));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.anniversarys),"NA"));
                    }

                    if(activity.userPermission.contains(",manage_enquiry,"))
                    {
                        activity.dataList.add(new DashboardItem("17", DrawableIds.dash_followup,activity.getString(StringIds.total_enquiry),totalenq));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.total_enquiry),"NA"));
                    }

                    // The follow-up tile is gated by delayd_followup, so the permission string
                    // must contain that exact token.
                    if(activity.userPermission.contains(",delayd_followup,"))
                    {
                        activity.dataList.add(new DashboardItem("18", DrawableIds.dash_followup,activity.getString(StringIds.today_followup),followup));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.today_followup),"NA"));
                    }

                    if(activity.userPermission.contains(",tottday_checkin,"))
                    {
                        activity.dataList.add(new DashboardItem("19", DrawableIds.dash_checkedin,activity.getString(StringIds.checked_in),checkin));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.checked_in),"NA"));
                    }

                    if(activity.userPermission.contains(",manage_stafftrainer,"))
                    {
                        activity.dataList.add(new DashboardItem("20", DrawableIds.dash_trainer,activity.getString(StringIds.total_trainer),totalTrainer));
                    }else{
                        activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.total_trainer),"NA"));
                    }

                }else{
                    // Without the home token, the grid gets a single no-access tile whose value is
                    // 00, and no metric tiles are added.
                    activity.dataList.add(new DashboardItem("99",DrawableIds.dash_noaccess,activity.getString(StringIds.no_access),"00"));
                }
                // show the dashboard tiles
                activity.dashboardAdapter = new DashboardAdapter(activity, activity.dataList);
                // A new adapter is built over the new list on every response instead of reusing
                // the old one.
                activity.rv_dash.setAdapter(activity.dashboardAdapter);

                // The nested checks pair their two else branches with the inner and outer ifs. The
                // first else runs when crd_msg is the text null, the second when it is empty. Both
                // hide the counter and the badge.
                if(!crd_msg.equals(""))
                    if(!crd_msg.equals("null")) {
                        // The credit must parse as a number: parseDouble throws
                        // NumberFormatException on other text, and only JSONException is caught
                        // here. A credit of 0 hides both views.
                        if (Double.parseDouble(crd_msg) != 0) {
                            activity.toolbar_smsct.setVisibility(View.VISIBLE);
                            // When the remaining count is empty or null, the counter stays visible
                            // but the badge keeps its previous visibility and text.
                            if(!lft_msg.equals(""))
                                if(!lft_msg.equals("null")) {
                                    activity.smsBadge.setVisibility(View.VISIBLE);
                                    // Values above 999 are shortened by
                                    // DashboardAdapter.formatCount, so 1500 is passed as 1500L,
                                    // while 999 and below are shown as received. Long.parseLong
                                    // needs whole-number text, so a value such as 1500.0 passes
                                    // the double check and then throws.
                                    if(Double.parseDouble(lft_msg) > 999) {
                                        String formatedLeft = DashboardAdapter.formatCount(Long.parseLong(lft_msg));
                                        activity.smsBadge.setText(formatedLeft);
                                    }else activity.smsBadge.setText(lft_msg);
                                }
                        }else{
                            // A parsed credit of 0 or 0.0 hides both the counter and the badge.
                            activity.toolbar_smsct.setVisibility(View.GONE); activity.smsBadge.setVisibility(View.GONE);
                        }
                    }else{  activity.toolbar_smsct.setVisibility(View.GONE); activity.smsBadge.setVisibility(View.GONE);
                    }else{  activity.toolbar_smsct.setVisibility(View.GONE); activity.smsBadge.setVisibility(View.GONE);
                    }

                // The WhatsApp counter and badge follow the same rules, using the W-prefixed
                // values.
                if(!crd_w_msg.equals(""))
                    if(!crd_w_msg.equals("null")) {
                        // As with SMS, a WhatsApp credit of 0 hides the counter and badge, and a
                        // non-numeric credit throws.
                        if(Double.parseDouble(crd_w_msg) != 0) {
                            activity.toolbar_whatsappct.setVisibility(View.VISIBLE);
                            if (!lft_w_msg.equals(""))
                                if (!lft_w_msg.equals("null")) {
                                    activity.whatsappBadge.setVisibility(View.VISIBLE);
                                    // A remaining count of 1500 becomes formatCount(1500L);
                                    // anything up to 999 is shown as received.
                                    if (Double.parseDouble(lft_w_msg) > 999) {
                                        String formatedWLeft = DashboardAdapter.formatCount(Long.parseLong(lft_w_msg));
                                        activity.whatsappBadge.setText(formatedWLeft);
                                    }else activity.whatsappBadge.setText(lft_w_msg);
                                }
                        }else{
                            activity.toolbar_whatsappct.setVisibility(View.GONE); activity.whatsappBadge.setVisibility(View.GONE);
                        }
                    }else{  activity.toolbar_whatsappct.setVisibility(View.GONE); activity.whatsappBadge.setVisibility(View.GONE);
                    }else{  activity.toolbar_whatsappct.setVisibility(View.GONE); activity.whatsappBadge.setVisibility(View.GONE);
                    }

            }else{
                // Any error value other than false shows a generic message through
                // AddMember.showMessage with type e, and leaves tiles and preferences unchanged.
                AddMember.showMessage(activity, "Something went wrong!", "e");
            }

        } catch (JSONException e) {
            // Every JSON read happens before apply and before dataList is replaced. A missing key
            // therefore only prints the stack trace, saves nothing, and leaves the old tile grid
            // in place.
            e.printStackTrace();
        }
    }
}
