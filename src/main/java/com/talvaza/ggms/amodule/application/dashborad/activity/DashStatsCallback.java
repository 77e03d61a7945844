/*
 * Handles the dashboard statistics response. It parses the string into JSON, checks the error flag
 * and copies the counts into the appDash preferences. It then rebuilds the activity's card list
 * and its SMS and WhatsApp buttons from those counts. The spinner is hidden and the dashboard
 * shown before any of this, so both happen whether or not the data proves usable. Cards are gated
 * by the activity's comma-wrapped userPermission string, and each denied statistic gets a "99"
 * no-access card in its place.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import java.util.ArrayList;

import app.dashboard.ui.DashboardAdapter;
import app.dashboard.ui.DashboardItem;
import org.json.JSONException;
import org.json.JSONObject;

class DashStatsCallback implements com.android.volley.Response.Listener<String> {

    final MainActivity activity;

    DashStatsCallback(MainActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onResponse(String response) {
        // These run before parsing, so an error response or a parse failure still leaves the
        // spinner hidden and the dashboard layout visible.
        activity.loadingBar.setVisibility(View.GONE);
        activity.dashLayout.setVisibility(View.VISIBLE);
        JSONObject object = new JsonParser(response).parseJson();
        try {
            // The flag is compared as the text "false"; Android's getString turns a JSON boolean
            // false into "false", so it passes. Any other value counts as failure and shows the
            // message. A missing "error" key throws and lands in the catch at the end without a
            // message.
            if (!object.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Something went wrong!", "e");
                return;
            }

            // Every key read with plain getString is required. One missing key throws
            // JSONException and jumps to the catch at the end, so nothing is saved and no cards
            // are built for that response.
            String live_member = object.getString("live_member");
            String total_member = object.getString("total_member");
            String expired_member = object.getString("expired_member");
            String mem_exp_1_3 = object.getString("mem_exp_1_3");
            String mem_exp_4_7 = object.getString("mem_exp_4_7");
            String mem_exp_8_15 = object.getString("mem_exp_8_15");
            String total_collection = object.getString("total_collection");
            String due_amount = object.getString("due_amount");
            String due_amount_reminder = object.getString("due_amount_reminder");
            String birthdays = object.getString("birthdays");
            String anniversarys = object.getString("anniversarys");
            String followup = object.getString("followup");
            String checkin = object.getString("checkin");
            // renewed_mem is the one optional key; when absent it becomes "NA", which later also
            // drops the Renewed Members card.
            String renewed_mem = object.has("renewed_mem") ? object.getString("renewed_mem") : "NA";
            String VipMember = object.getString("member_vip");
            String PtMember = object.getString("member_pt");
            String GroupMember = object.getString("member_groupx");
            String pt_expired = object.getString("pt_expired");
            String group_expired = object.getString("group_expired");
            String total_trainer = object.getString("trainer");
            String mem_col_7day = object.getString("mem_col_7day");
            String mem_col_month = object.getString("mem_col_month");
            String mem_col_year = object.getString("mem_col_year");
            String total_enquiry = object.getString("total_enquiry");
            String expense = object.getString("expense");
            // Android's getString returns a JSON null as the text "null", which is why these six
            // message counts are checked for both "" and "null" below.
            String creditSMS = object.getString("Credit_Message");
            String leftSMS = object.getString("Left_Message");
            String usedSMS = object.getString("Used_Message");
            String creditWMSG = object.getString("WCredit_Message");
            String leftWMSG = object.getString("WLeft_Message");
            String usedWMSG = object.getString("WUsed_Message");

            // Stored keys carry a "d" prefix and some are renamed; e.g. followup goes to
            // "dtodayfollowup" and expense to "dtotalenxpense". Code reading these values must use
            // these exact keys.
            SharedPreferences appDashSession = activity.getSharedPreferences("appDash", Context.MODE_PRIVATE);
            SharedPreferences.Editor editdash = appDashSession.edit();
            editdash.putString("dlive_member", live_member);
            editdash.putString("dtotal_member", total_member);
            editdash.putString("dexpired_member", expired_member);
            editdash.putString("dmem_exp_1_3", mem_exp_1_3);
            editdash.putString("dmem_exp_4_7", mem_exp_4_7);
            editdash.putString("dmem_exp_8_15", mem_exp_8_15);
            editdash.putString("dtotal_collection", total_collection);
            editdash.putString("ddue_amount", due_amount);
            editdash.putString("ddue_amount_reminder", due_amount_reminder);
            editdash.putString("dbirthdays", birthdays);
            editdash.putString("danniversarys", anniversarys);
            editdash.putString("dtodayfollowup", followup);
            editdash.putString("dcheckin", checkin);
            editdash.putString("drenewed", renewed_mem);
            editdash.putString("dtotal_trainer", total_trainer);
            editdash.putString("d7d_collection", mem_col_7day);
            editdash.putString("dMt_collection", mem_col_month);
            editdash.putString("dYr_collection", mem_col_year);
            editdash.putString("dtotalenq", total_enquiry);
            editdash.putString("dtotalenxpense", expense);
            // Message counts are written only when present, so an empty or null value keeps the
            // count stored earlier instead of blanking it.
            if (!creditSMS.equals("") && !creditSMS.equals("null")) {
                editdash.putString("dcrd_msg", creditSMS);
            }
            if (!leftSMS.equals("") && !leftSMS.equals("null")) {
                editdash.putString("dlft_msg", leftSMS);
            }
            if (!usedSMS.equals("") && !usedSMS.equals("null")) {
                editdash.putString("dusd_msg", usedSMS);
            }
            if (!creditWMSG.equals("") && !creditWMSG.equals("null")) {
                editdash.putString("dcrd_w_msg", creditWMSG);
            }
            if (!leftWMSG.equals("") && !leftWMSG.equals("null")) {
                editdash.putString("dlft_w_msg", leftWMSG);
            }
            if (!usedWMSG.equals("") && !usedWMSG.equals("null")) {
                editdash.putString("dusd_w_msg", usedWMSG);
            }
            // apply() schedules the write in the background, then commit() writes the same edits
            // synchronously.
            editdash.apply();
            editdash.commit();

            // A new list replaces the previous cards on each successful response, so repeated
            // refreshes do not pile up cards.
            activity.dashboardCards = new ArrayList<>();
            // Permissions are matched as comma-wrapped tokens, so userPermission must start and
            // end with a comma for its first and last entries to match. E.g. ",home,checkin,"
            // grants both, while "home,checkin" grants neither.
            if (activity.userPermission.contains(",home,")) {
                if (activity.userPermission.contains(",live_mem,")) {
                    // A granted card gets a fixed id from "1" to "20" plus the server value. A
                    // denied one gets id "99", the no-access icon and "NA", but keeps its title
                    // and its place in the list.
                    activity.dashboardCards.add(new DashboardItem("1", R.drawable.users, "Live Members", live_member));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Live Members", "NA"));
                }
                if (activity.userPermission.contains(",total_member,")) {
                    activity.dashboardCards.add(new DashboardItem("2", R.drawable.dash_members, "Total Members", total_member));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Total Members", "NA"));
                }
                if (activity.userPermission.contains(",t_expired,")) {
                    activity.dashboardCards.add(new DashboardItem("3", R.drawable.dash_members, "Expired Members", expired_member));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Expired Members", "NA"));
                }
                if (activity.userPermission.contains(",7day_expired,")) {
                    // All three expiry windows share the ,7day_expired, permission, so they are
                    // granted or denied together.
                    activity.dashboardCards.add(new DashboardItem("4", R.drawable.users, "Expired (1-3 Days)", mem_exp_1_3));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Expired (1-3 Days)", "NA"));
                }
                if (activity.userPermission.contains(",7day_expired,")) {
                    activity.dashboardCards.add(new DashboardItem("5", R.drawable.users, "Expired (4-7 Days)", mem_exp_4_7));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Expired (4-7 Days)", "NA"));
                }
                if (activity.userPermission.contains(",7day_expired,")) {
                    activity.dashboardCards.add(new DashboardItem("6", R.drawable.users, "Expired (8-15 Days)", mem_exp_8_15));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Expired (8-15 Days)", "NA"));
                }
                // When the value is "NA", the Renewed Members card is left out entirely rather
                // than shown as denied. This happens whether the key was missing or the server
                // sent "NA", and the list then has 19 cards instead of 20.
                if (!renewed_mem.equals("NA")) {
                    if (activity.userPermission.contains(",membe_planrenewal,")) {
                        activity.dashboardCards.add(new DashboardItem("7", R.drawable.users, "Renewed Members", renewed_mem));
                    } else {
                        activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Renewed Members", "NA"));
                    }
                }
                if (activity.userPermission.contains(",7day_collection,")) {
                    activity.dashboardCards.add(new DashboardItem("8", R.drawable.dash_totalcollection, "Collection (1-7 Days)", mem_col_7day));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Collection (1-7 Days)", "NA"));
                }
                if (activity.userPermission.contains(",mday_collection,")) {
                    // The label comes from the activity's monthName for currentMonth, and the year
                    // card below uses currentYear, both read when the response arrives.
                    activity.dashboardCards.add(new DashboardItem("9", R.drawable.dash_totalcollection,
                        "Collection (" + activity.monthName(activity.currentMonth) + ")", mem_col_month));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess,
                        "Collection (" + activity.monthName(activity.currentMonth) + ")", "NA"));
                }
                if (activity.userPermission.contains(",yday_collection,")) {
                    activity.dashboardCards.add(new DashboardItem("10", R.drawable.dash_totalcollection,
                        "Collection (" + activity.currentYear + ")", mem_col_year));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess,
                        "Collection (" + activity.currentYear + ")", "NA"));
                }
                if (activity.userPermission.contains(",t_collection,")) {
                    activity.dashboardCards.add(new DashboardItem("11", R.drawable.dash_totalcollection, "Total Collection", total_collection));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Total Collection", "NA"));
                }
                if (activity.userPermission.contains(",view_exp,")) {
                    activity.dashboardCards.add(new DashboardItem("12", R.drawable.nav_expenses, "Total Expense", expense));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Total Expense", "NA"));
                }
                if (activity.userPermission.contains(",gym_dueamount,")) {
                    activity.dashboardCards.add(new DashboardItem("13", R.drawable.dash_dueamt, "Due Amount", due_amount));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Due Amount", "NA"));
                }
                if (activity.userPermission.contains(",tday_reminder,")) {
                    activity.dashboardCards.add(new DashboardItem("14", R.drawable.dash_dueamt, "Due Amount Reminder", due_amount_reminder));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Due Amount Reminder", "NA"));
                }
                // Birthdays and anniversaries both depend on the ,today_event, permission.
                if (activity.userPermission.contains(",today_event,")) {
                    activity.dashboardCards.add(new DashboardItem("15", R.drawable.dash_birthday, "Birthdays", birthdays));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Birthdays", "NA"));
                }
                if (activity.userPermission.contains(",today_event,")) {
                    activity.dashboardCards.add(new DashboardItem("16", R.drawable.dash_anni, "Anniversarys", anniversarys));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Anniversarys", "NA"));
                }
                if (activity.userPermission.contains(",manage_enquiry,")) {
                    activity.dashboardCards.add(new DashboardItem("17", R.drawable.dash_followup, "Total Enquiry", total_enquiry));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Total Enquiry", "NA"));
                }
                if (activity.userPermission.contains(",delayd_followup,")) {
                    activity.dashboardCards.add(new DashboardItem("18", R.drawable.dash_followup, "Today Followup", followup));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Today Followup", "NA"));
                }
                if (activity.userPermission.contains(",checkin,")) {
                    activity.dashboardCards.add(new DashboardItem("19", R.drawable.dash_checkedin, "Checked In", checkin));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Checked In", "NA"));
                }
                if (activity.userPermission.contains(",manage_stafftrainer,")) {
                    activity.dashboardCards.add(new DashboardItem("20", R.drawable.dash_trainer, "Total Trainer", total_trainer));
                } else {
                    activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "Total Trainer", "NA"));
                }
            } else {
                // Without ,home, the list holds a single placeholder card showing "00" in place of
                // all the statistics.
                activity.dashboardCards.add(new DashboardItem("99", R.drawable.dash_noaccess, "No Access", "00"));
            }
            // A fresh adapter is built over the new list and set on the list view each time.
            activity.dashboardAdapter = new DashboardAdapter(activity, activity.dashboardCards);
            activity.dashboardList.setAdapter(activity.dashboardAdapter);

            // WhatsApp / SMS credit badge logic
            if (!creditSMS.equals("") && !creditSMS.equals("null") && Double.parseDouble(creditSMS) != 0) {
                // The SMS button appears only when the credit is present and parses to a non-zero
                // number, so "0" or "0.0" hides it. The short-circuit && keeps parseDouble from
                // running on "" or "null".
                activity.smsButton.setVisibility(View.VISIBLE);
                if (!leftSMS.equals("") && !leftSMS.equals("null")) {
                    // If the remaining count is empty or null, the badge's visibility and text
                    // stay as they were.
                    activity.smsBadgeText.setVisibility(View.VISIBLE);
                    // Counts above 999 are truncated to a long and passed to formatCount; e.g.
                    // "1500.7" is passed as 1500, while "250" is shown exactly as received.
                    if (Double.parseDouble(leftSMS) > 999) {
                        String count = DashboardAdapter.formatCount((long) Double.parseDouble(leftSMS));
                        activity.smsBadgeText.setText(count);
                    } else {
                        activity.smsBadgeText.setText(leftSMS);
                    }
                }
            } else {
                // With no credit, both the button and its badge are hidden.
                activity.smsButton.setVisibility(View.GONE);
                activity.smsBadgeText.setVisibility(View.GONE);
            }

            // The WhatsApp button and badge follow the same rules, using the W-prefixed credit and
            // remaining counts.
            if (!creditWMSG.equals("") && !creditWMSG.equals("null") && Double.parseDouble(creditWMSG) != 0) {
                activity.whatsappButton.setVisibility(View.VISIBLE);
                if (!leftWMSG.equals("") && !leftWMSG.equals("null")) {
                    activity.whatsappBadgeText.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(leftWMSG) > 999) {
                        String count = DashboardAdapter.formatCount((long) Double.parseDouble(leftWMSG));
                        activity.whatsappBadgeText.setText(count);
                    } else {
                        activity.whatsappBadgeText.setText(leftWMSG);
                    }
                }
            } else {
                activity.whatsappButton.setVisibility(View.GONE);
                activity.whatsappBadgeText.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here. The stack trace is printed and the screen keeps
            // whatever state the earlier steps left, with no message to the user.
            e.printStackTrace();
        }
    }
}
